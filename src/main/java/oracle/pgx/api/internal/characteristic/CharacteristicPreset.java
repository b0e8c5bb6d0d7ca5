package oracle.pgx.api.internal.characteristic;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The predefined presets of workload characteristics.
 */
public enum CharacteristicPreset implements WorkloadCharacteristicPreset {
  /**
   * The characteristics of an analysis run without explicit ones.
   */
  ANALYSIS(ParallelismCharacteristic.PARALLEL);

  private final List<WorkloadCharacteristic> characteristics;

  CharacteristicPreset(WorkloadCharacteristic... characteristics) {
    this.characteristics = Collections.unmodifiableList(Arrays.asList(characteristics));
  }

  @Override
  public List<WorkloadCharacteristic> toList() {
    return characteristics;
  }
}
