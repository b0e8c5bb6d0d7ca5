package oracle.pgx.api.internal.characteristic;

/**
 * Whether an analysis runs in parallel or sequentially.
 */
public enum ParallelismCharacteristic implements WorkloadCharacteristic {
  PARALLEL,
  SEQUENTIAL
}
