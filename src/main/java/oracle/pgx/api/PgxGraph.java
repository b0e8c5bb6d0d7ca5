package oracle.pgx.api;

import oracle.pgx.api.graphalteration.GraphAlterationBuilder;
import oracle.pgx.api.graphalteration.internal.GraphAlterationBuilderImpl;
import oracle.pgx.common.PgxId;

/**
 * A graph loaded on the engine, bound to the session that holds it.
 */
public class PgxGraph {

  private final PgxSession session;
  private final PgxId id;
  private final String name;

  public PgxGraph(PgxSession session, PgxId id, String name) {
    this.session = session;
    this.id = id;
    this.name = name;
  }

  /**
   * Returns the id of this graph on the engine.
   *
   * @return the graph id
   */
  public PgxId getId() {
    return id;
  }

  /**
   * Returns the name of this graph.
   *
   * @return the graph name
   */
  public String getName() {
    return name;
  }

  /**
   * Returns the session this graph belongs to.
   *
   * @return the session
   */
  public PgxSession getSession() {
    return session;
  }

  /**
   * Creates a new builder to alter this graph.
   *
   * @return the builder
   */
  public GraphAlterationBuilder alterGraph() {
    return new GraphAlterationBuilderImpl(this);
  }
}
