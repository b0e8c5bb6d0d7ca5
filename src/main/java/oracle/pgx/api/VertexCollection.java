package oracle.pgx.api;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import oracle.pgx.api.internal.CollectionProxy;
import oracle.pgx.common.PgxId;
import oracle.pgx.common.types.CollectionType;

/**
 * A collection of vertices held on the engine; each operation is one call to the core.
 *
 * @param <ID> the type of the vertex ids
 */
public abstract class VertexCollection<ID> extends PgxCollection<PgxVertex<ID>, ID> {

  protected VertexCollection(PgxGraph graph, PgxId id, String name, CollectionType collectionType) {
    super(graph, id, name, collectionType);
  }

  /**
   * Creates the client-side object of a collection that the engine created from this one.
   *
   * @param collectionId the id of the new collection
   * @param name the name of the new collection
   * @return the new collection
   */
  protected abstract VertexCollection<ID> createCollection(PgxId collectionId, String name);

  @Override
  public PgxFuture<PgxCollection<PgxVertex<ID>, ID>> cloneAsync(String newName) {
    return core.cloneCollection(getSessionContext(), getId(), newName)
        .thenApply(collectionInfo -> createCollection(collectionInfo.getCollectionId(), collectionInfo.getName()));
  }

  @Override
  public PgxFuture<Void> addAllElementsAsync(Collection<PgxVertex<ID>> source) {
    return core.addAllElements(getSessionContext(), getId(), ids(source));
  }

  @Override
  public PgxFuture<Void> removeAllElementsAsync(Collection<PgxVertex<ID>> source) {
    return core.removeAllElements(getSessionContext(), getId(), ids(source));
  }

  @Override
  public PgxFuture<Void> clearAsync() {
    return core.clearCollection(getSessionContext(), getId());
  }

  @Override
  protected PgxFuture<CollectionProxy> getProxyAsync() {
    return core.getCollectionProxy(getSessionContext(), getId());
  }

  @Override
  public PgxFuture<Void> destroyAsync() {
    return core.destroyCollection(getSessionContext(), getId());
  }

  @Override
  public PgxFuture<PgxCollection<PgxVertex<ID>, ID>> toMutableAsync(String newName) {
    return cloneAsync(newName);
  }

  @Override
  public PgxFuture<Boolean> isMutableAsync() {
    return PgxFuture.completedFuture(isMutable());
  }

  @Override
  public boolean isMutable() {
    return true;
  }

  @Override
  public PgxFuture<Boolean> containsAsync(PgxVertex<ID> element) {
    return core.containsElement(getSessionContext(), getId(), element.getId());
  }

  private static <ID> List<Object> ids(Collection<PgxVertex<ID>> vertices) {
    return vertices.stream().map(PgxVertex::getId).collect(Collectors.toList());
  }
}
