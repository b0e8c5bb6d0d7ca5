package oracle.pgx.api.internal.characteristic;

import java.util.List;

/**
 * A named set of workload characteristics.
 */
public interface WorkloadCharacteristicPreset {

  /**
   * Returns the characteristics of this preset.
   *
   * @return the characteristics
   */
  List<WorkloadCharacteristic> toList();
}
