package oracle.pgx.api;

import oracle.pgx.common.PgxId;
import oracle.pgx.common.types.CollectionType;

/**
 * A mutable set of vertices held on the engine.
 *
 * @param <ID> the type of the vertex ids
 */
public class VertexSet<ID> extends VertexCollection<ID> {

  private final PgxGraph graph;

  public VertexSet(PgxGraph graph, PgxId id, String name) {
    super(graph, id, name, CollectionType.SET);
    this.graph = graph;
  }

  @Override
  protected VertexCollection<ID> createCollection(PgxId collectionId, String name) {
    return new VertexSet<>(graph, collectionId, name);
  }
}
