/*
 * Each override only narrows the return type of an inherited empty-provider setter to this
 * edge-specific builder, so a fluent chain stays typed without casting. The interface adds no
 * methods of its own. GraphAlterationBuilder.addEmptyEdgeProvider hands out instances once it has
 * the edge provider name and its source and destination vertex provider names. The parent extends
 * GraphAlterationBuilder, so the same chain can go on to other alterations or to build.
 */
package oracle.pgx.api.graphalteration;

import java.util.List;

import oracle.pgx.common.types.IdType;
import oracle.pgx.common.types.PropertyType;
import oracle.pgx.config.GraphPropertyConfig;

/**
 * A builder to add an edge provider without defining a property location to a new version of a PGX
 * {@link oracle.pgx.api.PgxGraph}.
 */
public interface GraphAlterationEmptyEdgeProviderBuilder extends GraphAlterationEmptyProviderBuilder {

   @Override
   GraphAlterationEmptyEdgeProviderBuilder setLabel(String label);

   @Override
   GraphAlterationEmptyEdgeProviderBuilder setKeyType(IdType keyType);

   /**
    * The key column is passed as an Object. The parent contract describes it as the index of the
    * key column, starting at 0.
    */
   @Override
   GraphAlterationEmptyEdgeProviderBuilder setKeyColumn(Object keyIndex);

   @Override
   GraphAlterationEmptyEdgeProviderBuilder createKeyMapping(boolean createKeyMapping);

   @Override
   GraphAlterationEmptyEdgeProviderBuilder addProperty(String propertyName, PropertyType propertyType);

   @Override
   GraphAlterationEmptyEdgeProviderBuilder addProperty(String propertyName, PropertyType propertyType, int propertyDimension);

   @Override
   GraphAlterationEmptyEdgeProviderBuilder addProperty(GraphPropertyConfig graphPropertyConfig);

   @Override
   GraphAlterationEmptyEdgeProviderBuilder addProperties(GraphPropertyConfig[] graphPropertyConfigs);

   @Override
   GraphAlterationEmptyEdgeProviderBuilder addProperties(List<GraphPropertyConfig> graphPropertyConfigs);

}
