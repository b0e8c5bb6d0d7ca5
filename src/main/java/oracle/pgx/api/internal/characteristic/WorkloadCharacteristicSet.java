package oracle.pgx.api.internal.characteristic;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import oracle.pgx.common.util.ErrorMessages;

/**
 * The workload characteristics of one analysis run: at most one of each kind.
 */
public final class WorkloadCharacteristicSet {

  private final Map<Class<?>, WorkloadCharacteristic> characteristics;

  private WorkloadCharacteristicSet(Map<Class<?>, WorkloadCharacteristic> characteristics) {
    this.characteristics = characteristics;
  }

  /**
   * Creates the set of the given characteristics.
   *
   * @param characteristics the characteristics; the same one may appear more than once
   * @return the set
   * @throws IllegalArgumentException if two different characteristics are of one kind
   */
  public static WorkloadCharacteristicSet of(Collection<? extends WorkloadCharacteristic> characteristics) {
    Map<Class<?>, WorkloadCharacteristic> byKind = new LinkedHashMap<>();
    for (WorkloadCharacteristic characteristic : characteristics) {
      WorkloadCharacteristic previous = byKind.putIfAbsent(characteristic.getClass(), characteristic);
      if (previous != null && !previous.equals(characteristic)) {
        throw new IllegalArgumentException(
            ErrorMessages.getMessage("CONFLICTING_CHARACTERISTICS", previous, characteristic));
      }
    }
    return new WorkloadCharacteristicSet(byKind);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof WorkloadCharacteristicSet
        && characteristics.equals(((WorkloadCharacteristicSet) o).characteristics);
  }

  @Override
  public int hashCode() {
    return characteristics.hashCode();
  }

  @Override
  public String toString() {
    return characteristics.values().toString();
  }
}
