package oracle.pgx.common.util;

import java.util.List;

/**
 * Records the additions and removals made on it, in the order they were made.
 *
 * @param <E> the type of the elements
 */
public class ChangeTrackingSet<E> {

  private final ChangeTrackingMap<E, E> changes = new ChangeTrackingMap<>();

  /**
   * Records that an element was added.
   *
   * @param element the element
   */
  public void trackAdd(E element) {
    changes.put(element, element);
  }

  /**
   * Records that an element was removed.
   *
   * @param element the element
   */
  public void trackRemove(E element) {
    changes.remove(element);
  }

  /**
   * Returns the recorded changes in order.
   *
   * @return the changes
   */
  public List<ChangeTrackingMap.ChangeSetEntry<E, E>> getChanges() {
    return changes.getChanges();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ChangeTrackingSet && changes.equals(((ChangeTrackingSet<?>) o).changes);
  }

  @Override
  public int hashCode() {
    return changes.hashCode();
  }

  @Override
  public String toString() {
    return changes.toString();
  }
}
