package oracle.pgx.api.internal;

import oracle.pgx.api.filter.GraphFilter;
import oracle.pgx.common.PgxId;
import oracle.pgx.common.types.ArgumentType;

/**
 * One argument of an analysis: its type and the value sent to the engine. IN arguments carry the value itself or the
 * id of the object they refer to; OUT scalars carry the name of the scalar that receives the result.
 */
public final class Argument {

  private final ArgumentType type;
  private final Object value;

  private Argument(ArgumentType type, Object value) {
    this.type = type;
    this.value = value;
  }

  public ArgumentType getType() {
    return type;
  }

  public Object getValue() {
    return value;
  }

  @Override
  public String toString() {
    return type + "=" + value;
  }

  /**
   * @param graphId the id of the graph
   * @return the GRAPH argument
   */
  public static Argument createGraphArg(PgxId graphId) {
    return new Argument(ArgumentType.GRAPH, graphId);
  }

  /**
   * @param propertyId the id of the vertex property
   * @return the NODE_PROPERTY argument
   */
  public static Argument createNodePropertyArg(PgxId propertyId) {
    return new Argument(ArgumentType.NODE_PROPERTY, propertyId);
  }

  /**
   * @param propertyId the id of the edge property
   * @return the EDGE_PROPERTY argument
   */
  public static Argument createEdgePropertyArg(PgxId propertyId) {
    return new Argument(ArgumentType.EDGE_PROPERTY, propertyId);
  }

  /**
   * @param collectionId the id of the collection
   * @return the COLLECTION argument
   */
  public static Argument createCollectionArg(PgxId collectionId) {
    return new Argument(ArgumentType.COLLECTION, collectionId);
  }

  /**
   * @param mapName the name of the map
   * @return the MAP argument
   */
  public static Argument createMapArg(String mapName) {
    return new Argument(ArgumentType.MAP, mapName);
  }

  /**
   * @param filter the filter
   * @return the GENERIC_FILTER argument
   */
  public static Argument createGenericFilterArg(GraphFilter filter) {
    return new Argument(ArgumentType.GENERIC_FILTER, filter);
  }

  /**
   * @param vertexId the id of the vertex
   * @return the NODE_ID_IN argument
   */
  public static Argument createNodeIdInArg(Object vertexId) {
    return new Argument(ArgumentType.NODE_ID_IN, vertexId);
  }

  /**
   * @param scalarName the name of the scalar that receives the vertex
   * @return the NODE_ID_OUT argument
   */
  public static Argument createNodeIdOutArg(String scalarName) {
    return new Argument(ArgumentType.NODE_ID_OUT, scalarName);
  }

  /**
   * @param edgeId the id of the edge
   * @return the EDGE_ID_IN argument
   */
  public static Argument createEdgeIdInArg(Object edgeId) {
    return new Argument(ArgumentType.EDGE_ID_IN, edgeId);
  }

  /**
   * @param scalarName the name of the scalar that receives the edge
   * @return the EDGE_ID_OUT argument
   */
  public static Argument createEdgeIdOutArg(String scalarName) {
    return new Argument(ArgumentType.EDGE_ID_OUT, scalarName);
  }

  /**
   * @param value the value
   * @return the BOOL_IN argument
   */
  public static Argument createBooleanInArg(boolean value) {
    return new Argument(ArgumentType.BOOL_IN, value);
  }

  /**
   * @param scalarName the name of the scalar that receives the value
   * @return the BOOL_OUT argument
   */
  public static Argument createBooleanOutArg(String scalarName) {
    return new Argument(ArgumentType.BOOL_OUT, scalarName);
  }

  /**
   * @param value the value
   * @return the INT_IN argument
   */
  public static Argument createIntInArg(int value) {
    return new Argument(ArgumentType.INT_IN, value);
  }

  /**
   * @param scalarName the name of the scalar that receives the value
   * @return the INT_OUT argument
   */
  public static Argument createIntOutArg(String scalarName) {
    return new Argument(ArgumentType.INT_OUT, scalarName);
  }

  /**
   * @param value the value
   * @return the LONG_IN argument
   */
  public static Argument createLongInArg(long value) {
    return new Argument(ArgumentType.LONG_IN, value);
  }

  /**
   * @param scalarName the name of the scalar that receives the value
   * @return the LONG_OUT argument
   */
  public static Argument createLongOutArg(String scalarName) {
    return new Argument(ArgumentType.LONG_OUT, scalarName);
  }

  /**
   * @param value the value
   * @return the FLOAT_IN argument
   */
  public static Argument createFloatInArg(float value) {
    return new Argument(ArgumentType.FLOAT_IN, value);
  }

  /**
   * @param scalarName the name of the scalar that receives the value
   * @return the FLOAT_OUT argument
   */
  public static Argument createFloatOutArg(String scalarName) {
    return new Argument(ArgumentType.FLOAT_OUT, scalarName);
  }

  /**
   * @param value the value
   * @return the DOUBLE_IN argument
   */
  public static Argument createDoubleInArg(double value) {
    return new Argument(ArgumentType.DOUBLE_IN, value);
  }

  /**
   * @param scalarName the name of the scalar that receives the value
   * @return the DOUBLE_OUT argument
   */
  public static Argument createDoubleOutArg(String scalarName) {
    return new Argument(ArgumentType.DOUBLE_OUT, scalarName);
  }

  /**
   * @param value the value
   * @return the STRING_IN argument
   */
  public static Argument createStringInArg(String value) {
    return new Argument(ArgumentType.STRING_IN, value);
  }

  /**
   * @param scalarName the name of the scalar that receives the value
   * @return the STRING_OUT argument
   */
  public static Argument createStringOutArg(String scalarName) {
    return new Argument(ArgumentType.STRING_OUT, scalarName);
  }
}
