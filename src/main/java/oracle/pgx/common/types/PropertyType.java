package oracle.pgx.common.types;

/**
 * The types of property and scalar values, each with the Java class of its values.
 */
public enum PropertyType {
  INTEGER(Integer.class),
  LONG(Long.class),
  FLOAT(Float.class),
  DOUBLE(Double.class),
  BOOLEAN(Boolean.class),
  STRING(String.class),
  VERTEX(Node.class),
  EDGE(Edge.class);

  private final Class<?> typeClass;

  PropertyType(Class<?> typeClass) {
    this.typeClass = typeClass;
  }

  /**
   * Returns the class of this type's values.
   *
   * @return the class
   */
  public Class<?> getTypeClass() {
    return typeClass;
  }

  /**
   * Returns the type whose values are of the given class.
   *
   * @param typeClass the class
   * @return the type, or null if no type has that class
   */
  public static PropertyType getTypeFor(Class<?> typeClass) {
    for (PropertyType type : values()) {
      if (type.typeClass == typeClass) {
        return type;
      }
    }
    return null;
  }
}
