package oracle.pgx.api;

/**
 * A handle on a named map held on the engine.
 */
public class PgxMap {

  private final String name;

  public PgxMap(String name) {
    this.name = name;
  }

  /**
   * Returns the name of this map.
   *
   * @return the name
   */
  public String getName() {
    return name;
  }
}
