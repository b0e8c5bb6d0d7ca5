package oracle.pgx.api;

/**
 * A vertex of a graph, known by its id.
 *
 * @param <ID> the type of the vertex id
 */
public class PgxVertex<ID> {

  private final ID id;

  public PgxVertex(ID id) {
    this.id = id;
  }

  /**
   * Returns the id of this vertex.
   *
   * @return the vertex id
   */
  public ID getId() {
    return id;
  }

  /**
   * Returns the form in which this vertex is sent to the engine: its id.
   *
   * @return the serialized vertex
   */
  public Object serialize() {
    return id;
  }
}
