/*
 * An immutable description of one provider property: its name, its property type and its
 * dimension, which Jackson fills in through the annotated constructor. toString prints name:type
 * and appends [dimension] only when the dimension is positive, so balance with DOUBLE and 0 prints
 * balance:DOUBLE, while a dimension of 3 adds [3].
 */
package oracle.pgx.config;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import oracle.pgx.common.types.PropertyType;

/**
 * The configuration of one property of a vertex or edge provider.
 */
public class GraphPropertyConfig {

  private final String name;
  private final PropertyType type;
  private final int dimension;

  @JsonCreator
  public GraphPropertyConfig(@JsonProperty("name") String name, @JsonProperty("type") PropertyType type,
      @JsonProperty("dimension") int dimension) {
    this.name = name;
    this.type = type;
    this.dimension = dimension;
  }

  public String getName() {
    return name;
  }

  public PropertyType getType() {
    return type;
  }

  public int getDimension() {
    return dimension;
  }

  @Override
  public String toString() {
    return name + ":" + type + (dimension > 0 ? "[" + dimension + "]" : "");
  }
}
