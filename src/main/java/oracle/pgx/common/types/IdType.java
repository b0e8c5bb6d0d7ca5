package oracle.pgx.common.types;

/**
 * The types of vertex and edge keys.
 */
public enum IdType {
  INTEGER,
  LONG,
  STRING
}
