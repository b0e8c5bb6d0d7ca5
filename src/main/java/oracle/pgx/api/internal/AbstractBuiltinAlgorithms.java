package oracle.pgx.api.internal;

import java.util.Collections;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.SessionContext;
import oracle.pgx.api.internal.characteristic.ParallelismCharacteristic;
import oracle.pgx.api.internal.characteristic.WorkloadCharacteristicSet;

/**
 * Runs built-in analyses through the {@link CoreAnalysisApi} and hands back their return values.
 */
public abstract class AbstractBuiltinAlgorithms {

  private final CoreAnalysisApi coreAnalysisApi;

  protected AbstractBuiltinAlgorithms(CoreAnalysisApi coreAnalysisApi) {
    this.coreAnalysisApi = coreAnalysisApi;
  }

  /**
   * Runs one built-in analysis with the given parallelism as its only workload characteristic.
   *
   * @param sessionContext the session the analysis runs in
   * @param analysisId the id of the analysis
   * @param args the arguments, in the analysis's positional order
   * @param expectedReturnType the class of the return value
   * @param parallelism how the analysis is to be run
   * @param <T> the type of the return value
   * @return a PgxFuture with the return value of the analysis
   */
  protected <T> PgxFuture<T> runAnalysis(SessionContext sessionContext, String analysisId, Argument[] args,
      Class<T> expectedReturnType, ParallelismCharacteristic parallelism) {
    WorkloadCharacteristicSet characteristics = WorkloadCharacteristicSet.of(Collections.singletonList(parallelism));
    return coreAnalysisApi.runAnalysis(sessionContext, analysisId, args, expectedReturnType, characteristics)
        .thenApply(AnalysisResult::getReturnValue);
  }
}
