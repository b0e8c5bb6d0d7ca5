package oracle.pgx.api;

import oracle.pgx.common.types.PropertyType;

/**
 * A handle on a named scalar held on the engine, such as the output of a program.
 *
 * @param <T> the type of the value
 */
public class Scalar<T> {

  private final String name;
  private final PropertyType type;

  public Scalar(String name, PropertyType type) {
    this.name = name;
    this.type = type;
  }

  /**
   * Returns the name of this scalar.
   *
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the type of this scalar's value.
   *
   * @return the property type
   */
  public PropertyType getType() {
    return type;
  }
}
