/*
 * Exposes one graph component as a read-only vertex set. Reads and membership checks go to the
 * core with the collection namespace id plus the component number, and every mutator throws.
 * Cloning asks the core to copy the component into a new collection, which comes back wrapped as a
 * mutable VertexSet.
 */
package oracle.pgx.api;

import java.util.Collection;

import oracle.pgx.api.internal.CollectionProxy;
import oracle.pgx.common.PgxId;
import oracle.pgx.common.types.CollectionType;
import oracle.pgx.common.util.ErrorMessages;

/**
 * A {@link ComponentCollection} is an immutable {@link VertexCollection}.
 */
public class ComponentCollection<ID> extends VertexCollection<ID> {

  /**
   * Picks which component within the namespace this object stands for, so it is passed with every
   * component-scoped core call.
   */
  private final long componentId;
  private final PgxGraph graph;

  public ComponentCollection(PgxGraph graph, PgxId collectionNamespace, long componentId) {
    // The namespace id's string form doubles as the collection name, and the SET type rules out
    // duplicate vertices.
    super(graph, collectionNamespace, collectionNamespace.toString(), CollectionType.SET);
    this.componentId = componentId;
    this.graph = graph;
  }

  @Override
  public PgxFuture<PgxCollection<PgxVertex<ID>, ID>> cloneAsync(String newName) {
    // A clone cannot be another immutable view, so it goes through toMutableAsync and yields a new
    // mutable copy.
    return toMutableAsync(newName);
  }

  @Override
  protected VertexCollection<ID> createCollection(PgxId collectionId, String name) {
    return new VertexSet<>(graph, collectionId, name);
  }

  @Override
  public PgxFuture<Void> addAllElementsAsync(Collection<PgxVertex<ID>> source) {
    // Throws at the call itself instead of returning a failed future.
    throw new IllegalStateException(ErrorMessages.getMessage("IMMUTABLE_COLLECTION"));
  }

  @Override
  public PgxFuture<Void> removeAllElementsAsync(Collection<PgxVertex<ID>> source) {
    throw new IllegalStateException(ErrorMessages.getMessage("IMMUTABLE_COLLECTION"));
  }

  @Override
  public PgxFuture<Void> clearAsync() {
    throw new IllegalStateException(ErrorMessages.getMessage("IMMUTABLE_COLLECTION"));
  }

  @Override
  protected PgxFuture<CollectionProxy> getProxyAsync() {
    // Contents are scoped by componentId, so two components sharing one namespace give different
    // vertices.
    return core.getComponentCollectionProxy(getSessionContext(), getId(), componentId);
  }

  @Override
  public PgxFuture<Void> destroyAsync() {
    return core.destroyWrappedCollection(getSessionContext(), getId());
  }

  @Deprecated
  public PgxFuture<Void> destroyAsync(boolean ignoreNotFound) {
    return core.destroyWrappedCollection(getSessionContext(), getId(), ignoreNotFound);
  }

  @Override
  public PgxFuture<PgxCollection<PgxVertex<ID>, ID>> toMutableAsync(String newName) {
    return core.createCollectionFromComponent(getSessionContext(), getId(), componentId, newName)
        .thenApply(collectionInfo -> createCollection(collectionInfo.getCollectionId(), collectionInfo.getName()));
  }

  @Override
  public PgxFuture<Boolean> isMutableAsync() {
    // Answered locally without a core round trip.
    return PgxFuture.completedFuture(false);
  }

  @Override
  public boolean isMutable() {
    return false;
  }

  @Override
  public PgxFuture<Boolean> containsAsync(PgxVertex<ID> element) {
    // Only the vertex id is sent, and membership is checked within this component.
    return core.containsElementWrappedCollection(getSessionContext(), getId(), componentId, element.getId());
  }
}
