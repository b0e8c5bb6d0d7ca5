package oracle.pgx.common.types;

/**
 * The kinds of collections.
 */
public enum CollectionType {
  SET
}
