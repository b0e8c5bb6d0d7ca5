package oracle.pgx.api;

import oracle.pgx.common.PgxId;

/**
 * A handle on a vertex property held on the engine.
 */
public class VertexProperty {

  private final PgxId propertyId;

  public VertexProperty(PgxId propertyId) {
    this.propertyId = propertyId;
  }

  /**
   * Returns the id of this property on the engine.
   *
   * @return the property id
   */
  public PgxId getPropertyId() {
    return propertyId;
  }
}
