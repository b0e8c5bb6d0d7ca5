package oracle.pgx.api.internal.characteristic;

/**
 * A trait of how an analysis is to be run. Each kind of characteristic is its own type.
 */
public interface WorkloadCharacteristic {
}
