package oracle.pgx.api.internal;

import oracle.pgx.common.PgxId;

/**
 * What the engine tells about a graph it created.
 */
public class GraphInfo {

  private final PgxId graphId;
  private final String name;

  public GraphInfo(PgxId graphId, String name) {
    this.graphId = graphId;
    this.name = name;
  }

  public PgxId getGraphId() {
    return graphId;
  }

  public String getName() {
    return name;
  }
}
