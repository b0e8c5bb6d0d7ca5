package oracle.pgx.api.internal;

import oracle.pgx.common.PgxId;

/**
 * What the engine tells about a collection it created.
 */
public class CollectionInfo {

  private final PgxId collectionId;
  private final String name;

  public CollectionInfo(PgxId collectionId, String name) {
    this.collectionId = collectionId;
    this.name = name;
  }

  public PgxId getCollectionId() {
    return collectionId;
  }

  public String getName() {
    return name;
  }
}
