package oracle.pgx.common.util;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Records the puts and removes made on it, in the order they were made.
 *
 * @param <K> the type of the keys
 * @param <V> the type of the values
 */
public class ChangeTrackingMap<K, V> {

  private final List<ChangeSetEntry<K, V>> changes = new ArrayList<>();

  /**
   * Records that a key was put with a value.
   *
   * @param key the key
   * @param value the value
   */
  public void put(K key, V value) {
    changes.add(new ChangeSetEntry<>(key, value, ChangeType.ADD));
  }

  /**
   * Records that a key was removed.
   *
   * @param key the key
   */
  public void remove(K key) {
    changes.add(new ChangeSetEntry<>(key, null, ChangeType.REMOVE));
  }

  /**
   * Returns the recorded changes in order.
   *
   * @return the changes
   */
  public List<ChangeSetEntry<K, V>> getChanges() {
    return Collections.unmodifiableList(changes);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ChangeTrackingMap && changes.equals(((ChangeTrackingMap<?, ?>) o).changes);
  }

  @Override
  public int hashCode() {
    return changes.hashCode();
  }

  @Override
  public String toString() {
    return changes.toString();
  }

  /**
   * The kinds of changes.
   */
  public enum ChangeType {
    ADD,
    REMOVE
  }

  /**
   * One recorded change.
   *
   * @param <K> the type of the key
   * @param <V> the type of the value
   */
  public static final class ChangeSetEntry<K, V> {

    private final K key;
    private final V value;
    private final ChangeType changeType;

    @JsonCreator
    public ChangeSetEntry(@JsonProperty("key") K key, @JsonProperty("value") V value,
        @JsonProperty("changeType") ChangeType changeType) {
      this.key = key;
      this.value = value;
      this.changeType = changeType;
    }

    public K getKey() {
      return key;
    }

    public V getValue() {
      return value;
    }

    public ChangeType getChangeType() {
      return changeType;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof ChangeSetEntry)) {
        return false;
      }
      ChangeSetEntry<?, ?> that = (ChangeSetEntry<?, ?>) o;
      return Objects.equals(key, that.key) && Objects.equals(value, that.value) && changeType == that.changeType;
    }

    @Override
    public int hashCode() {
      return Objects.hash(key, value, changeType);
    }

    @Override
    public String toString() {
      return changeType + " " + key;
    }
  }
}
