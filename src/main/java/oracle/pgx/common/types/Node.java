package oracle.pgx.common.types;

/**
 * The type token of a vertex.
 */
public final class Node {

  private Node() {
  }
}
