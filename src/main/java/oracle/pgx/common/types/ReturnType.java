package oracle.pgx.common.types;

/**
 * The types that an analysis can return, each with the Java class of its value.
 */
public enum ReturnType {
  VOID(Void.class),
  BOOLEAN(Boolean.class),
  INTEGER(Integer.class),
  LONG(Long.class),
  FLOAT(Float.class),
  DOUBLE(Double.class),
  STRING(String.class);

  private final Class<?> typeClass;

  ReturnType(Class<?> typeClass) {
    this.typeClass = typeClass;
  }

  /**
   * Returns the class of the value of this type.
   *
   * @param <T> the type of the value
   * @return the class
   */
  @SuppressWarnings("unchecked")
  public <T> Class<T> getTypeClass() {
    return (Class<T>) typeClass;
  }
}
