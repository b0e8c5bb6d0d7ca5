/*
 * Each override narrows the inherited return type to this vertex-specific builder, so a chain
 * started by GraphAlterationBuilder.addEmptyVertexProvider stays typed without casts. The
 * interface declares nothing new. Through the parent interfaces the chain can go on to further
 * alterations or to build.
 */
package oracle.pgx.api.graphalteration;

import java.util.List;

import oracle.pgx.common.types.IdType;
import oracle.pgx.common.types.PropertyType;
import oracle.pgx.config.GraphPropertyConfig;

/**
 * A builder to add a vertex provider without defining a property location to a new version of a PGX
 * {@link oracle.pgx.api.PgxGraph}.
 */
public interface GraphAlterationEmptyVertexProviderBuilder extends GraphAlterationEmptyProviderBuilder {

  @Override
  GraphAlterationEmptyVertexProviderBuilder setLabel(String label);

  @Override
  GraphAlterationEmptyVertexProviderBuilder setKeyType(IdType keyType);

  @Override
  GraphAlterationEmptyVertexProviderBuilder setKeyColumn(Object keyColumn);

  /**
   * The parent contract says a key mapping maps the provider's keys to IDs. addEmptyVertexProvider
   * documents that such a mapping is created.
   */
  @Override
  GraphAlterationEmptyVertexProviderBuilder createKeyMapping(boolean createKeyMapping);

  @Override
  GraphAlterationEmptyVertexProviderBuilder addProperty(String propertyName, PropertyType propertyType);

  @Override
  GraphAlterationEmptyVertexProviderBuilder addProperty(String propertyName, PropertyType propertyType, int dimension);

  @Override
  GraphAlterationEmptyVertexProviderBuilder addProperty(GraphPropertyConfig graphPropertyConfig);

  @Override
  GraphAlterationEmptyVertexProviderBuilder addProperties(GraphPropertyConfig[] graphPropertyConfigs);

  @Override
  GraphAlterationEmptyVertexProviderBuilder addProperties(List<GraphPropertyConfig> graphPropertyConfigs);
}
