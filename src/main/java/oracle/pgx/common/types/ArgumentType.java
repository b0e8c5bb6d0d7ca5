package oracle.pgx.common.types;

/**
 * The types of the arguments of an analysis. IN types carry a value into the analysis, OUT types name the scalar that
 * receives one.
 */
public enum ArgumentType {
  GRAPH,
  NODE_PROPERTY,
  EDGE_PROPERTY,
  COLLECTION,
  MAP,
  GENERIC_FILTER,
  NODE_ID_IN,
  NODE_ID_OUT,
  EDGE_ID_IN,
  EDGE_ID_OUT,
  BOOL_IN,
  BOOL_OUT,
  INT_IN,
  INT_OUT,
  LONG_IN,
  LONG_OUT,
  FLOAT_IN,
  FLOAT_OUT,
  DOUBLE_IN,
  DOUBLE_OUT,
  STRING_IN,
  STRING_OUT
}
