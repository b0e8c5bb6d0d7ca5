/*
 * Writes every setter straight into the EntityProviderConfig given to the constructor, which is
 * kept as it was passed and not copied. Nothing is validated here. Setters can be called in any
 * order and return this same object, so they chain. The delegating calls return the alteration
 * builder, or a new provider builder, so after one of them the chain no longer reaches this
 * object.
 */
package oracle.pgx.api.graphalteration.internal;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.PgxGraph;
import oracle.pgx.api.graphalteration.GraphAlterationBuilder;
import oracle.pgx.api.graphalteration.GraphAlterationEmptyEdgeProviderBuilder;
import oracle.pgx.api.graphalteration.GraphAlterationEmptyVertexProviderBuilder;
import oracle.pgx.common.types.IdType;
import oracle.pgx.common.types.PropertyType;
import oracle.pgx.config.EntityProviderConfig;
import oracle.pgx.config.GraphPropertyConfig;

/**
 * Fills the config of one empty vertex or edge provider. Its setters return this class, which is both the vertex and
 * the edge builder; every other call goes to the alteration builder that created it, so one chain can go on and end in
 * a build.
 */
public class GraphAlterationEmptyProviderBuilderImpl
        implements GraphAlterationEmptyVertexProviderBuilder, GraphAlterationEmptyEdgeProviderBuilder {

    /**
     * Takes every call that is not about this provider's config, so a chain can go back to the
     * whole alteration.
     */
    private final GraphAlterationBuilder alterationBuilder;
    /**
     * This provider's config, written in place by each setter; the class keeps no other state.
     */
    private final EntityProviderConfig config;

    /**
     * Package-private, so only code in this package can create the builder and hand it the config
     * to fill.
     */
    GraphAlterationEmptyProviderBuilderImpl(GraphAlterationBuilder alterationBuilder, EntityProviderConfig config) {
        this.alterationBuilder = alterationBuilder;
        this.config = config;
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl setLabel(String label) {
        config.setLabel(label);
        return this;
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl setKeyType(IdType keyType) {
        config.setKeyType(keyType);
        return this;
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl setKeyColumn(Object keyColumnIdx) {
        config.setKeyColumn(keyColumnIdx);
        return this;
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl createKeyMapping(boolean createKeyMapping) {
        config.setCreateKeyMapping(createKeyMapping);
        return this;
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl addProperty(String propName, PropertyType propType) {
        // Passes dimension 0. All single-property overloads end in the GraphPropertyConfig
        // overload, so a change to how one property is stored is made only there.
        return addProperty(propName, propType, 0);
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl addProperty(String propName, PropertyType propType, int propDimension) {
        return addProperty(new GraphPropertyConfig(propName, propType, propDimension));
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl addProperty(GraphPropertyConfig propConfig) {
        // Adds to the list that getProperties returns; no check for an existing property of the
        // same name is made here.
        config.getProperties().add(propConfig);
        return this;
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl addProperties(GraphPropertyConfig[] propConfigs) {
        // Arrays.asList wraps the array without copying it, and the List overload adds its
        // entries; a null array throws NullPointerException.
        return addProperties(Arrays.asList(propConfigs));
    }

    @Override
    public GraphAlterationEmptyProviderBuilderImpl addProperties(List<GraphPropertyConfig> propConfigs) {
        config.getProperties().addAll(propConfigs);
        return this;
    }

    /**
     * Unlike the other delegating calls this returns nothing, so it ends a chain; the version goes
     * to the alteration builder, not to this provider's config.
     */
    @Override
    public void setDataSourceVersion(String dataSourceVersion) {
        alterationBuilder.setDataSourceVersion(dataSourceVersion);
    }

    @Override
    public GraphAlterationBuilder cascadeEdgeProviderRemovals(boolean cascade) {
        // The chain goes on from the alteration builder, so this provider's setters can no longer
        // be reached from it.
        return alterationBuilder.cascadeEdgeProviderRemovals(cascade);
    }

    @Override
    public GraphAlterationBuilder addVertexProvider(String conf) throws IOException {
        return alterationBuilder.addVertexProvider(conf);
    }

    @Override
    public GraphAlterationBuilder addVertexProvider(EntityProviderConfig vertexProviderConfig) {
        return alterationBuilder.addVertexProvider(vertexProviderConfig);
    }

    @Override
    public GraphAlterationEmptyVertexProviderBuilder addEmptyVertexProvider(String vertexProviderName) {
        // Leaves this builder behind; its config keeps whatever was set before this call.
        return alterationBuilder.addEmptyVertexProvider(vertexProviderName);
    }

    @Override
    public GraphAlterationBuilder removeVertexProvider(String vertexProviderName) {
        return alterationBuilder.removeVertexProvider(vertexProviderName);
    }

    @Override
    public GraphAlterationBuilder addEdgeProvider(String conf) throws IOException {
        return alterationBuilder.addEdgeProvider(conf);
    }

    @Override
    public GraphAlterationBuilder addEdgeProvider(EntityProviderConfig edgeProviderConfig) {
        return alterationBuilder.addEdgeProvider(edgeProviderConfig);
    }

    @Override
    public GraphAlterationEmptyEdgeProviderBuilder addEmptyEdgeProvider(String edgeProviderName,
            String srcVertexProviderName, String dstVertexProviderName) {
        return alterationBuilder.addEmptyEdgeProvider(edgeProviderName, srcVertexProviderName, dstVertexProviderName);
    }

    @Override
    public GraphAlterationBuilder removeEdgeProvider(String edgeProviderName) {
        return alterationBuilder.removeEdgeProvider(edgeProviderName);
    }

    @Override
    public PgxFuture<PgxGraph> buildAsync(String graphName) {
        // Every setter has already written to the config, so the build sees them without any flush
        // step here.
        return alterationBuilder.buildAsync(graphName);
    }

    @Override
    public PgxFuture<PgxGraph> buildNewSnapshotAsync() {
        return alterationBuilder.buildNewSnapshotAsync();
    }
}
