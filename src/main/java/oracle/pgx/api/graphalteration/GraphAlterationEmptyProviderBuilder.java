package oracle.pgx.api.graphalteration;

import java.util.List;

import oracle.pgx.common.types.IdType;
import oracle.pgx.common.types.PropertyType;
import oracle.pgx.config.GraphPropertyConfig;

/**
 * A builder to add a {@link oracle.pgx.config.EntityProviderConfig} without defining a property location to a new
 * version of a PGX {@link oracle.pgx.api.PgxGraph}.
 */
public interface GraphAlterationEmptyProviderBuilder extends GraphAlterationBuilder {

    /**
     * Sets the label of the vertex or edge provider being defined.
     *
     * @param label the label
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder setLabel(String label);

    /**
     * Sets the key type for this {@link oracle.pgx.config.EntityProviderConfig}.
     * <p>
     * If a key is defined, a key mapping will be created automatically.
     *
     * @param keyType the value for keyType
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder setKeyType(IdType keyType);

    /**
     * Sets the specific column in the row locations where to find the key of this
     * {@link oracle.pgx.config.EntityProviderConfig}.
     * <p>
     * This allows us to define the location of a key for entities that are referenced by edge providers.
     *
     * @param keyColumnIdx the index of the key column, starting with 0.
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder setKeyColumn(Object keyColumnIdx);

    /**
     * Create a key mapping for the entities defined by this {@link oracle.pgx.config.EntityProviderConfig}.
     *
     * @param createKeyMapping whether the key mapping should be created or not.
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder createKeyMapping(boolean createKeyMapping);

    /**
     * Add a property provider to this {@link oracle.pgx.config.EntityProviderConfig}
     *
     * @param propName the name of the property
     * @param propType the type of the property
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder addProperty(String propName, PropertyType propType);

    /**
     * Add a property provider to this {@link oracle.pgx.config.EntityProviderConfig}
     *
     * @param propName the name of the property
     * @param propType the type of the property
     * @param propDimension the dimension of the property
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder addProperty(String propName, PropertyType propType, int propDimension);

    /**
     * Add a property provider to this {@link oracle.pgx.config.EntityProviderConfig}
     *
     * @param propConfig the property provider configuration
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder addProperty(GraphPropertyConfig propConfig);

    /**
     * Add property providers to this {@link oracle.pgx.config.EntityProviderConfig}
     *
     * @param propConfigs the property provider configurations
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder addProperties(GraphPropertyConfig[] propConfigs);

    /**
     * Add property providers to this {@link oracle.pgx.config.EntityProviderConfig}
     *
     * @param propConfigs the property provider configurations
     * @return the builder
     */
    GraphAlterationEmptyProviderBuilder addProperties(List<GraphPropertyConfig> propConfigs);
}
