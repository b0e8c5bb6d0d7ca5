package oracle.pgx.api;

import java.util.concurrent.ExecutionException;

import oracle.pgx.api.internal.Core;

/**
 * A session on the engine: every object created through it is bound to its {@link SessionContext}.
 */
public class PgxSession {

  private final Core core;
  private final SessionContext sessionContext;

  public PgxSession(Core core, SessionContext sessionContext) {
    this.core = core;
    this.sessionContext = sessionContext;
  }

  /**
   * Returns the core that all calls of this session go to.
   *
   * @return the core
   */
  public Core getCore() {
    return core;
  }

  /**
   * Returns the context of this session.
   *
   * @return the session context
   */
  public SessionContext getSessionContext() {
    return sessionContext;
  }

  /**
   * Compiles a program in this session.
   *
   * @param programCode the text of the program
   * @return a PgxFuture with the compiled program
   */
  public PgxFuture<CompiledProgram> compileProgramAsync(String programCode) {
    return core.compileProgram(sessionContext, programCode)
        .thenApply(metaData -> new CompiledProgram(this, metaData, metaData.getCompilerOutput()));
  }

  /**
   * Compiles a program in this session.
   *
   * @param programCode the text of the program
   * @return the compiled program
   * @throws InterruptedException in case the thread is interrupted while waiting for the compilation
   * @throws ExecutionException in case the program could not be compiled
   */
  public CompiledProgram compileProgram(String programCode) throws ExecutionException, InterruptedException {
    return compileProgramAsync(programCode).get();
  }
}
