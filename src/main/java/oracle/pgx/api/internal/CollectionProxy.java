package oracle.pgx.api.internal;

import java.util.Collection;

/**
 * The element ids of a collection as read from the engine.
 */
public class CollectionProxy {

  private final Collection<?> elementIds;

  public CollectionProxy(Collection<?> elementIds) {
    this.elementIds = elementIds;
  }

  /**
   * Returns the number of elements.
   *
   * @return the size of the collection
   */
  public int size() {
    return elementIds.size();
  }
}
