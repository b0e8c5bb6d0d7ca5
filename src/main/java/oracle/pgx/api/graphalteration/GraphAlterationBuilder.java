package oracle.pgx.api.graphalteration;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.PgxGraph;
import oracle.pgx.config.EntityProviderConfig;

/**
 * A {@link GraphAlterationBuilder} is a builder used to chain alterations to a PGX Graph object, and then create the
 * altered graph.
 * <p>
 * The provided builder methods can be used to fluidly describe the changes to real in the original {@link PgxGraph}.
 */
public interface GraphAlterationBuilder {
    /**
     * Specify the minimal version identifier of the data source when a snapshot was created for this {@link
     * GraphAlterationBuilder}.
     *
     * @param dataSourceVersion the minimal version identifier
     */
    void setDataSourceVersion(String dataSourceVersion);

    /**
     * Set whether this alteration will use the cascading feature for edge provider removals.
     *
     * @param cascade if true, when a vertex provider is removed, all the edge providers referencing the removed
     *                vertex provider will be removed as well.
     * @return the builder
     */
    GraphAlterationBuilder cascadeEdgeProviderRemovals(boolean cascade);

    /**
     * Adds a vertex provider based a previously store definition of that vertex provider.
     *
     * @param conf the identifier of the vertex provider and the format does not have to be of a specific format.
     * Depending on how the graph configuration provider is implemented, there might be specific requirements
     * on this value.
     * @return the builder
     * @throws IOException if the specified provider cannot be read from the data source
     */
    GraphAlterationBuilder addVertexProvider(String conf) throws IOException;

    /**
     * Adds a vertex provider.
     *
     * @param vertexProviderConfig a vertex provider config
     * @return the builder
     */
    GraphAlterationBuilder addVertexProvider(EntityProviderConfig vertexProviderConfig);

    /**
     * Adds a vertex provider, but without defining a property location
     * <p>
     * The new vertex provider must have a key. A key mapping will be created ({@link GraphAlterationEmptyVertexProviderBuilder#createKeyMapping(boolean)})
     * to map the keys to IDs.
     *
     * @param vertexProviderName the name of the vertex provider
     * @return the builder to add a key column and properties.
     */
    GraphAlterationEmptyVertexProviderBuilder addEmptyVertexProvider(String vertexProviderName);

    /**
     * Remove the vertex provider with the given name.
     *
     * @param vertexProviderName the name of the vertex provider
     * @return the builder
     */
    GraphAlterationBuilder removeVertexProvider(String vertexProviderName);

    /**
     * Adds an edge provider based a previously store definition of that edge provider.
     *
     * @param conf the identifier of the edge provider and the format does not have to be of a specific format.
     * Depending on how the graph configuration provider is implemented, there might be specific requirements
     * on this value.
     * @return the builder
     * @throws IOException if the specified provider cannot be read from the data source
     */
    GraphAlterationBuilder addEdgeProvider(String conf) throws IOException;

    /**
     * Adds a edge provider.
     *
     * @param edgeProviderConfig an edge provider config
     * @return the builder
     */
    GraphAlterationBuilder addEdgeProvider(EntityProviderConfig edgeProviderConfig);

    /**
     * Adds an edge provider, but without defining a property location
     * <p>
     * The new edge provider must have a key. A key mapping will be created (see {@link GraphAlterationEmptyEdgeProviderBuilder#createKeyMapping(boolean)})
     * to map the keys to IDs.
     *
     * @param edgeProviderName the name of the edge provider
     * @param srcVertexProviderName the name of the source vertex provider
     * @param dstVertexProviderName the name of the destination provider
     * @return the builder to set the label and the properties.
     */
    GraphAlterationEmptyEdgeProviderBuilder addEmptyEdgeProvider(String edgeProviderName, String srcVertexProviderName,
            String dstVertexProviderName);

    /**
     * Remove the edge provider with the given name.
     *
     * @param edgeProviderName the name of the edge provider
     * @return the builder
     */
    GraphAlterationBuilder removeEdgeProvider(String edgeProviderName);

    /**
     * Asynchronously build and load a new {@link PgxGraph} with the given name with all the previously defined alterations
     * applied.
     *
     * @param graphName the name of the newly created graph.
     * @return a {@link PgxFuture} containing the resulting graph.
     */
    PgxFuture<PgxGraph> buildAsync(String graphName);

    /**
     * Asynchronously build and load a new anonymous {@link PgxGraph} with all the alterations applied.
     * @return a {@link PgxFuture} containing the resulting graph.
     */
    default PgxFuture<PgxGraph> buildAsync() {
        // A null graph name is what makes the resulting graph anonymous, so the named and
        // anonymous variants share one implementation.
        return buildAsync(null);
    }

    /**
     * Synchronously build and load a new {@link PgxGraph} with the given name with all the previously defined alterations
     * applied.
     *
     * @param graphName the name of the newly created graph.
     * @return the resulting graph.
     * @throws ExecutionException exception that is thrown during the evaluation of the {@link #buildAsync}.
     * @throws InterruptedException if the calling thread is interrupted during the task
     */
    default PgxGraph build(String graphName) throws ExecutionException, InterruptedException {
        // Blocks until the asynchronous build finishes. A failure inside the build surfaces as an
        // ExecutionException wrapping the cause, not as the original exception.
        return buildAsync(graphName).get();
    }

    /**
     * Synchronously build and load a new anonymous {@link PgxGraph} with all the alterations applied.
     * @return the resulting graph.
     * @throws ExecutionException exception that is thrown during the evaluation of the {@link #buildAsync}.
     * @throws InterruptedException if the calling thread is interrupted during the task
     */
    default PgxGraph build() throws ExecutionException, InterruptedException {
        // Delegates to the anonymous asynchronous build, so it inherits the null-name behaviour
        // and blocks on the future the same way.
        return buildAsync().get();
    }

    /**
     * Asynchronously alter the {@link PgxGraph} object with all the previously defined alterations and
     * takes a new snapshot of this PgxGraph based on the configuration.
     *
     * @return a {@link PgxFuture} containing the resulting graph.
     */
    PgxFuture<PgxGraph> buildNewSnapshotAsync();

    /**
     * Synchronously alter the {@link PgxGraph} object with all the previously defined alterations and
     * takes a new snapshot of this PgxGraph based on the configuration.
     *
     * @return the resulting graph.
     * @throws ExecutionException exception that is thrown during the evaluation of the {@link #buildNewSnapshotAsync()}.
     * @throws InterruptedException if the calling thread is interrupted during the task
     */
    default PgxGraph buildNewSnapshot() throws ExecutionException, InterruptedException {
        // Blocks on the snapshot future. Errors raised while altering the graph arrive wrapped in
        // ExecutionException.
        return buildNewSnapshotAsync().get();
    }
}
