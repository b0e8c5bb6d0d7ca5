package oracle.pgx.api;

/**
 * An edge of a graph, known by its id.
 */
public class PgxEdge {

  private final long id;

  public PgxEdge(long id) {
    this.id = id;
  }

  /**
   * Returns the form in which this edge is sent to the engine: its id.
   *
   * @return the serialized edge
   */
  public Object serialize() {
    return id;
  }
}
