package oracle.pgx.api.internal;

import java.util.Collection;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.SessionContext;
import oracle.pgx.api.graphalteration.internal.GraphAlterationBuilderImpl;
import oracle.pgx.common.PgxId;

/**
 * The engine as the client library sees it: every call of the library ends here.
 */
public interface Core extends CoreAnalysisApi {

  /**
   * Compiles a program.
   *
   * @param sessionContext the session the program belongs to
   * @param programCode the text of the program
   * @return a PgxFuture with the program's metadata and the compiler output
   */
  PgxFuture<CompiledProgramMetaData> compileProgram(SessionContext sessionContext, String programCode);

  /**
   * Makes the engine forget a compiled program; an unknown id fails the future.
   */
  default PgxFuture<Void> destroyAnalysis(SessionContext sessionContext, String analysisId) {
    return destroyAnalysis(sessionContext, analysisId, false);
  }

  /**
   * Makes the engine forget a compiled program.
   *
   * @param sessionContext the session the program belongs to
   * @param analysisId the id of the program
   * @param ignoreNotFound if false, an unknown id fails the future
   * @return a PgxFuture that completes when the program is gone
   */
  PgxFuture<Void> destroyAnalysis(SessionContext sessionContext, String analysisId, boolean ignoreNotFound);

  /**
   * Reads one component of a partition.
   *
   * @param sessionContext the session
   * @param collectionNamespace the namespace of the partition
   * @param componentId the component number
   * @return a PgxFuture with the component's element ids
   */
  PgxFuture<CollectionProxy> getComponentCollectionProxy(SessionContext sessionContext, PgxId collectionNamespace,
      long componentId);

  /**
   * Drops a partition with all its components; an unknown partition fails the future.
   */
  default PgxFuture<Void> destroyWrappedCollection(SessionContext sessionContext, PgxId collectionNamespace) {
    return destroyWrappedCollection(sessionContext, collectionNamespace, false);
  }

  /**
   * Drops a partition with all its components.
   *
   * @param sessionContext the session
   * @param collectionNamespace the namespace of the partition
   * @param ignoreNotFound if false, an unknown partition fails the future
   * @return a PgxFuture that completes when the partition is gone
   */
  PgxFuture<Void> destroyWrappedCollection(SessionContext sessionContext, PgxId collectionNamespace,
      boolean ignoreNotFound);

  /**
   * Copies one component of a partition into a new mutable collection.
   *
   * @param sessionContext the session
   * @param collectionNamespace the namespace of the partition
   * @param componentId the component number
   * @param newName the name of the new collection
   * @return a PgxFuture with the new collection's id and name
   */
  PgxFuture<CollectionInfo> createCollectionFromComponent(SessionContext sessionContext, PgxId collectionNamespace,
      long componentId, String newName);

  /**
   * Tells whether one component of a partition holds an element.
   *
   * @param sessionContext the session
   * @param collectionNamespace the namespace of the partition
   * @param componentId the component number
   * @param elementId the id of the element
   * @return a PgxFuture with true if the component holds the element
   */
  PgxFuture<Boolean> containsElementWrappedCollection(SessionContext sessionContext, PgxId collectionNamespace,
      long componentId, Object elementId);

  /**
   * Copies a collection into a new one.
   *
   * @param sessionContext the session
   * @param collectionId the id of the collection
   * @param newName the name of the new collection
   * @return a PgxFuture with the new collection's id and name
   */
  PgxFuture<CollectionInfo> cloneCollection(SessionContext sessionContext, PgxId collectionId, String newName);

  /**
   * Adds elements to a mutable collection.
   *
   * @param sessionContext the session
   * @param collectionId the id of the collection
   * @param elementIds the ids of the elements to add
   * @return a PgxFuture that completes when the elements are added
   */
  PgxFuture<Void> addAllElements(SessionContext sessionContext, PgxId collectionId, Collection<Object> elementIds);

  /**
   * Removes elements from a mutable collection.
   *
   * @param sessionContext the session
   * @param collectionId the id of the collection
   * @param elementIds the ids of the elements to remove
   * @return a PgxFuture that completes when the elements are removed
   */
  PgxFuture<Void> removeAllElements(SessionContext sessionContext, PgxId collectionId, Collection<Object> elementIds);

  /**
   * Removes all elements from a mutable collection.
   *
   * @param sessionContext the session
   * @param collectionId the id of the collection
   * @return a PgxFuture that completes when the collection is empty
   */
  PgxFuture<Void> clearCollection(SessionContext sessionContext, PgxId collectionId);

  /**
   * Reads a mutable collection.
   *
   * @param sessionContext the session
   * @param collectionId the id of the collection
   * @return a PgxFuture with the collection's element ids
   */
  PgxFuture<CollectionProxy> getCollectionProxy(SessionContext sessionContext, PgxId collectionId);

  /**
   * Drops a mutable collection.
   *
   * @param sessionContext the session
   * @param collectionId the id of the collection
   * @return a PgxFuture that completes when the collection is gone; an unknown collection fails it
   */
  PgxFuture<Void> destroyCollection(SessionContext sessionContext, PgxId collectionId);

  /**
   * Tells whether a mutable collection holds an element.
   *
   * @param sessionContext the session
   * @param collectionId the id of the collection
   * @param elementId the id of the element
   * @return a PgxFuture with true if the collection holds the element
   */
  PgxFuture<Boolean> containsElement(SessionContext sessionContext, PgxId collectionId, Object elementId);

  /**
   * Builds a new graph, or a new snapshot of a graph, from a graph and the alterations of a builder.
   *
   * @param sessionContext the session
   * @param graphId the id of the graph to alter
   * @param alteration the alterations to apply
   * @param newGraphName the name of the new graph; null for an anonymous graph
   * @param newSnapshot if true, the result is a new snapshot of the graph, under its name
   * @return a PgxFuture with the new graph's id and name
   */
  PgxFuture<GraphInfo> alterGraph(SessionContext sessionContext, PgxId graphId, GraphAlterationBuilderImpl alteration,
      String newGraphName, boolean newSnapshot);
}
