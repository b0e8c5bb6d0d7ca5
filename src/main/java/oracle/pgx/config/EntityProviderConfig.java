/*
 * A mutable configuration object for one vertex or edge provider. It holds the provider's name,
 * label, key type and key column, whether to create a key mapping, its property list and, for an
 * edge provider, the names of its source and destination vertex providers. Each field has a getter
 * and a setter that do no checks. toString prints a compact summary.
 */
package oracle.pgx.config;

import java.util.ArrayList;
import java.util.List;

import oracle.pgx.common.types.IdType;

/**
 * The configuration of a vertex or edge provider of a graph. An edge provider also names the vertex providers of its
 * sources and destinations.
 */
public class EntityProviderConfig {

  private String name;
  private String label;
  private IdType keyType;
  /**
   * Typed only as Object, so any value is accepted and nothing here checks it against keyType.
   */
  private Object keyColumn;
  /**
   * Defaults to false until setCreateKeyMapping is called.
   */
  private boolean createKeyMapping;
  /**
   * Starts empty rather than null, so a new config prints properties=[]. setProperties can still
   * replace it with null.
   */
  private List<GraphPropertyConfig> properties = new ArrayList<>();
  private String sourceVertexProvider;
  private String destinationVertexProvider;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public IdType getKeyType() {
    return keyType;
  }

  public void setKeyType(IdType keyType) {
    this.keyType = keyType;
  }

  public Object getKeyColumn() {
    return keyColumn;
  }

  public void setKeyColumn(Object keyColumn) {
    this.keyColumn = keyColumn;
  }

  public boolean isCreateKeyMapping() {
    return createKeyMapping;
  }

  public void setCreateKeyMapping(boolean createKeyMapping) {
    this.createKeyMapping = createKeyMapping;
  }

  /**
   * Returns the stored list itself, not a copy, so adding to it changes this config.
   */
  public List<GraphPropertyConfig> getProperties() {
    return properties;
  }

  public void setProperties(List<GraphPropertyConfig> properties) {
    this.properties = properties;
  }

  public String getSourceVertexProvider() {
    return sourceVertexProvider;
  }

  public void setSourceVertexProvider(String sourceVertexProvider) {
    this.sourceVertexProvider = sourceVertexProvider;
  }

  public String getDestinationVertexProvider() {
    return destinationVertexProvider;
  }

  public void setDestinationVertexProvider(String destinationVertexProvider) {
    this.destinationVertexProvider = destinationVertexProvider;
  }

  @Override
  public String toString() {
    // Only sourceVertexProvider decides whether the arrow part is printed. An edge provider
    // livesIn from person to city with nothing else set prints livesIn(person->city){label=null,
    // keyType=null, properties=[]}, while a vertex provider person prints person{label=null, ...}.
    return name + (sourceVertexProvider == null ? "" : "(" + sourceVertexProvider + "->" + destinationVertexProvider
        + ")") + "{label=" + label + ", keyType=" + keyType + ", properties=" + properties + "}";
  }
}
