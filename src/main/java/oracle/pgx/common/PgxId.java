package oracle.pgx.common;

import java.util.UUID;

/**
 * The id of an object held on the engine.
 */
public final class PgxId {

  private final UUID uuid;

  private PgxId(UUID uuid) {
    this.uuid = uuid;
  }

  /**
   * Generates a new random id.
   *
   * @return the id
   */
  public static PgxId generateFromUuid() {
    return new PgxId(UUID.randomUUID());
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof PgxId && uuid.equals(((PgxId) o).uuid);
  }

  @Override
  public int hashCode() {
    return uuid.hashCode();
  }

  @Override
  public String toString() {
    return uuid.toString();
  }
}
