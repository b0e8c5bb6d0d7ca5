package oracle.pgx.api;

import java.util.Collection;

import oracle.pgx.api.internal.CollectionProxy;
import oracle.pgx.api.internal.Core;
import oracle.pgx.common.PgxId;
import oracle.pgx.common.types.CollectionType;

/**
 * A collection of graph elements held on the engine.
 *
 * @param <E> the type of the elements
 * @param <ID> the type of the element ids
 */
public abstract class PgxCollection<E, ID> extends PgxManagedObject {

  protected final Core core;
  private final PgxGraph graph;
  private final PgxId id;
  private final String name;
  private final CollectionType collectionType;

  protected PgxCollection(PgxGraph graph, PgxId id, String name, CollectionType collectionType) {
    this.core = graph.getSession().getCore();
    this.graph = graph;
    this.id = id;
    this.name = name;
    this.collectionType = collectionType;
  }

  /**
   * Returns the id of this collection on the engine.
   *
   * @return the collection id
   */
  public PgxId getId() {
    return id;
  }

  @Override
  public String getName() {
    return name;
  }

  /**
   * Returns the context of the session this collection belongs to.
   *
   * @return the session context
   */
  public SessionContext getSessionContext() {
    return graph.getSession().getSessionContext();
  }

  /**
   * Counts the elements of this collection.
   *
   * @return a PgxFuture with the number of elements
   */
  public PgxFuture<Integer> sizeAsync() {
    return getProxyAsync().thenApply(CollectionProxy::size);
  }

  /**
   * Copies this collection into a new collection.
   *
   * @param newName the name of the new collection
   * @return a PgxFuture with the new collection
   */
  public abstract PgxFuture<PgxCollection<E, ID>> cloneAsync(String newName);

  /**
   * Adds the given elements to this collection.
   *
   * @param source the elements to add
   * @return a PgxFuture that completes when the elements are added
   */
  public abstract PgxFuture<Void> addAllElementsAsync(Collection<E> source);

  /**
   * Removes the given elements from this collection.
   *
   * @param source the elements to remove
   * @return a PgxFuture that completes when the elements are removed
   */
  public abstract PgxFuture<Void> removeAllElementsAsync(Collection<E> source);

  /**
   * Removes all elements from this collection.
   *
   * @return a PgxFuture that completes when the collection is empty
   */
  public abstract PgxFuture<Void> clearAsync();

  /**
   * Reads the element ids of this collection from the engine.
   *
   * @return a PgxFuture with the proxy of this collection
   */
  protected abstract PgxFuture<CollectionProxy> getProxyAsync();

  /**
   * Copies this collection into a new mutable collection.
   *
   * @param newName the name of the new collection
   * @return a PgxFuture with the new collection
   */
  public abstract PgxFuture<PgxCollection<E, ID>> toMutableAsync(String newName);

  /**
   * Tells whether this collection can be changed.
   *
   * @return a PgxFuture with true if the collection is mutable
   */
  public abstract PgxFuture<Boolean> isMutableAsync();

  /**
   * Tells whether this collection can be changed.
   *
   * @return true if the collection is mutable
   */
  public abstract boolean isMutable();

  /**
   * Tells whether this collection holds the given element.
   *
   * @param element the element
   * @return a PgxFuture with true if the element is in this collection
   */
  public abstract PgxFuture<Boolean> containsAsync(E element);

  @Override
  public String toString() {
    return toString(entry("name", name), entry("type", collectionType));
  }
}
