/*
 * Accumulates requested changes to one graph and sends them to the session's core in a single call
 * when a build method runs. Provider additions and removals, the cascade flag and the data source
 * version are only stored. buildAsync and buildNewSnapshotAsync both go through alterGraph, which
 * passes this builder itself to the core, so the core reads the stored state through the public
 * getters. Nothing is cleared after a build, so building again sends every accumulated change once
 * more.
 */
package oracle.pgx.api.graphalteration.internal;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.PgxGraph;
import oracle.pgx.api.PgxSession;
import oracle.pgx.api.graphalteration.GraphAlterationBuilder;
import oracle.pgx.api.graphalteration.GraphAlterationEmptyEdgeProviderBuilder;
import oracle.pgx.api.graphalteration.GraphAlterationEmptyVertexProviderBuilder;
import oracle.pgx.config.EntityProviderConfig;

/**
 * Collects the alterations of one {@link PgxGraph} and hands them to the core when the new graph is built. The getters
 * are read by the core.
 */
public class GraphAlterationBuilderImpl implements GraphAlterationBuilder {

    /**
     * Used only by readProvider to parse stored provider definitions.
     */
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final PgxGraph graph;
    private String dataSourceVersion;
    private boolean cascadeEdgeProviderRemovals;
    /**
     * The lists keep call order and accept duplicates. Nothing here checks the names against the
     * graph or each other, so a provider both added and removed is sent in both lists.
     */
    private final List<EntityProviderConfig> vertexProvidersToAdd = new ArrayList<>();
    private final List<EntityProviderConfig> edgeProvidersToAdd = new ArrayList<>();
    private final List<String> vertexProvidersToRemove = new ArrayList<>();
    private final List<String> edgeProvidersToRemove = new ArrayList<>();

    public GraphAlterationBuilderImpl(PgxGraph graph) {
        this.graph = graph;
    }

    @Override
    public void setDataSourceVersion(String dataSourceVersion) {
        this.dataSourceVersion = dataSourceVersion;
    }

    @Override
    public GraphAlterationBuilder cascadeEdgeProviderRemovals(boolean cascade) {
        this.cascadeEdgeProviderRemovals = cascade;
        return this;
    }

    @Override
    public GraphAlterationBuilder addVertexProvider(String conf) throws IOException {
        // readProvider runs first, so a missing or unreadable file throws IOException before
        // anything is added to the list.
        return addVertexProvider(readProvider(conf));
    }

    @Override
    public GraphAlterationBuilder addVertexProvider(EntityProviderConfig vertexProviderConfig) {
        vertexProvidersToAdd.add(vertexProviderConfig);
        return this;
    }

    @Override
    public GraphAlterationEmptyVertexProviderBuilder addEmptyVertexProvider(String vertexProviderName) {
        EntityProviderConfig config = emptyProvider(vertexProviderName);
        // The config is stored before the sub-builder is returned. The sub-builder holds the same
        // object, so its later settings reach the list without a second add.
        addVertexProvider(config);
        return new GraphAlterationEmptyProviderBuilderImpl(this, config);
    }

    @Override
    public GraphAlterationBuilder removeVertexProvider(String vertexProviderName) {
        vertexProvidersToRemove.add(vertexProviderName);
        return this;
    }

    @Override
    public GraphAlterationBuilder addEdgeProvider(String conf) throws IOException {
        return addEdgeProvider(readProvider(conf));
    }

    @Override
    public GraphAlterationBuilder addEdgeProvider(EntityProviderConfig edgeProviderConfig) {
        edgeProvidersToAdd.add(edgeProviderConfig);
        return this;
    }

    @Override
    public GraphAlterationEmptyEdgeProviderBuilder addEmptyEdgeProvider(String edgeProviderName,
            String srcVertexProviderName, String dstVertexProviderName) {
        EntityProviderConfig config = emptyProvider(edgeProviderName);
        config.setSourceVertexProvider(srcVertexProviderName);
        config.setDestinationVertexProvider(dstVertexProviderName);
        addEdgeProvider(config);
        return new GraphAlterationEmptyProviderBuilderImpl(this, config);
    }

    @Override
    public GraphAlterationBuilder removeEdgeProvider(String edgeProviderName) {
        edgeProvidersToRemove.add(edgeProviderName);
        return this;
    }

    @Override
    public PgxFuture<PgxGraph> buildAsync(String graphName) {
        // Passes the caller's name with the new-snapshot flag false.
        return alterGraph(graphName, false);
    }

    @Override
    public PgxFuture<PgxGraph> buildNewSnapshotAsync() {
        // Passes the current graph's name with the new-snapshot flag true; altering a graph named
        // people, for example, sends the name people.
        return alterGraph(graph.getName(), true);
    }

    public String getDataSourceVersion() {
        return dataSourceVersion;
    }

    public boolean isCascadeEdgeProviderRemovals() {
        return cascadeEdgeProviderRemovals;
    }

    public List<EntityProviderConfig> getVertexProvidersToAdd() {
        // Each getter returns the live list, not a copy, so whoever reads it sees the builder's
        // state and can change it.
        return vertexProvidersToAdd;
    }

    public List<EntityProviderConfig> getEdgeProvidersToAdd() {
        return edgeProvidersToAdd;
    }

    public List<String> getVertexProvidersToRemove() {
        return vertexProvidersToRemove;
    }

    public List<String> getEdgeProvidersToRemove() {
        return edgeProvidersToRemove;
    }

    private PgxFuture<PgxGraph> alterGraph(String graphName, boolean newSnapshot) {
        PgxSession session = graph.getSession();
        // The builder itself is the alteration description sent to the core. The returned graph
        // info is wrapped in a PgxGraph bound to the source graph's session.
        return session.getCore().alterGraph(session.getSessionContext(), graph.getId(), this, graphName, newSnapshot)
                .thenApply(graphInfo -> new PgxGraph(session, graphInfo.getGraphId(), graphInfo.getName()));
    }

    /**
     * An empty provider has no property location, so its keys are always mapped to ids.
     */
    private static EntityProviderConfig emptyProvider(String name) {
        EntityProviderConfig config = new EntityProviderConfig();
        config.setName(name);
        config.setCreateKeyMapping(true);
        return config;
    }

    /**
     * Reads a stored provider definition: a JSON file at the given path.
     */
    private static EntityProviderConfig readProvider(String conf) throws IOException {
        return MAPPER.readValue(new File(conf), EntityProviderConfig.class);
    }
}
