package oracle.pgx.api;

/**
 * Identifies the session on the engine that a call belongs to.
 */
public class SessionContext {

  private final String sessionId;

  public SessionContext(String sessionId) {
    this.sessionId = sessionId;
  }

  /**
   * Returns the id of the session.
   *
   * @return the session id
   */
  public String getSessionId() {
    return sessionId;
  }
}
