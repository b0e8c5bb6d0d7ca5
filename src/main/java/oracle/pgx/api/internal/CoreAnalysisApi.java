package oracle.pgx.api.internal;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.SessionContext;
import oracle.pgx.api.internal.characteristic.WorkloadCharacteristicSet;

/**
 * The engine's entry point for running analyses.
 */
public interface CoreAnalysisApi {

  /**
   * Runs an analysis, a built-in one or a compiled program, on the engine.
   *
   * @param sessionContext the session the analysis runs in
   * @param analysisId the id of the analysis
   * @param args the arguments, in the analysis's positional order
   * @param expectedReturnType the class of the return value
   * @param workloadCharacteristics how the analysis is to be run
   * @param <T> the type of the return value
   * @return a PgxFuture with the result
   */
  <T> PgxFuture<AnalysisResult<T>> runAnalysis(SessionContext sessionContext, String analysisId, Argument[] args,
      Class<T> expectedReturnType, WorkloadCharacteristicSet workloadCharacteristics);
}
