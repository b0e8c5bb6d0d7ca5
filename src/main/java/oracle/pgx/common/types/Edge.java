package oracle.pgx.common.types;

/**
 * The type token of an edge.
 */
public final class Edge {

  private Edge() {
  }
}
