package oracle.pgx.api;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Objects;
import java.util.StringJoiner;

/**
 * An object that lives on the engine under a name and can be destroyed there.
 */
public abstract class PgxManagedObject {

  /**
   * Returns the name of this object.
   *
   * @return the name
   */
  public abstract String getName();

  /**
   * Destroys this object on the engine.
   *
   * @return a PgxFuture that completes when the object is destroyed
   */
  public abstract PgxFuture<Void> destroyAsync();

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    return Objects.equals(getName(), ((PgxManagedObject) obj).getName());
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(getName());
  }

  /**
   * Formats this object as {@code ClassName[key=value, ...]}.
   *
   * @param entries the entries to show
   * @return the text
   */
  @SafeVarargs
  protected final String toString(Map.Entry<String, Object>... entries) {
    StringJoiner joiner = new StringJoiner(", ", getClass().getSimpleName() + "[", "]");
    for (Map.Entry<String, Object> entry : entries) {
      joiner.add(entry.getKey() + "=" + entry.getValue());
    }
    return joiner.toString();
  }

  /**
   * Creates an entry for {@link #toString(Map.Entry[])}.
   *
   * @param key the key
   * @param value the value
   * @return the entry
   */
  protected static Map.Entry<String, Object> entry(String key, Object value) {
    return new AbstractMap.SimpleImmutableEntry<>(key, value);
  }
}
