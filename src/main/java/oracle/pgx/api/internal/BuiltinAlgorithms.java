/*
 * Exposes each built-in graph algorithm as one method that packs its Java parameters into an
 * Argument array. That array goes to runAnalysis, inherited from AbstractBuiltinAlgorithms,
 * together with the algorithm's lower-case name string, the expected result class and a PARALLEL
 * or SEQUENTIAL flag. Every method is synchronized on the instance, so calls from several threads
 * reach runAnalysis one at a time. Each method returns the PgxFuture that runAnalysis gives back.
 * Each name string equals getId() of one constant of the nested Type enum, written out as a
 * literal. Graphs, properties and collections travel as PgxId handles, vertices as plain Objects,
 * and map arguments as Strings.
 */
package oracle.pgx.api.internal;

import static oracle.pgx.api.internal.Argument.*;

import java.util.Locale;

import javax.inject.Inject;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.SessionContext;
import oracle.pgx.api.filter.GraphFilter;
import oracle.pgx.api.filter.VertexFilter;
import oracle.pgx.api.internal.characteristic.ParallelismCharacteristic;
import oracle.pgx.common.PgxId;

/**
 * Declares no fields of its own, so everything a call needs arrives through its parameters or
 * through the superclass that the constructor hands CoreAnalysisApi to. Because every method holds
 * the instance lock until runAnalysis returns its future, a slow runAnalysis delays all other
 * algorithm calls on the same object.
 */
public class BuiltinAlgorithms extends AbstractBuiltinAlgorithms {


  /**
   * The letter-and-number code after PGX_BUILTIN_ places each constant under one of the javadoc
   * headings below, for example K for centrality and P for shortest path. A trailing U in the code
   * goes with the undirected variants, and a trailing R goes with the reverse variants.
   */
  public enum Type {

    /**
     * Minimum spanning tree
     */
    PGX_BUILTIN_A1_PRIM, PGX_BUILTIN_A1U_PRIM,
    /**
     * Community detection
     */
    PGX_BUILTIN_C1_COMMUNITY_DETECTION_LABEL_PROPAGATION, PGX_BUILTIN_C2_COMMUNITY_DETECTION_CONDUCTANCE_MINIMIZATION, PGX_BUILTIN_C3_INFOMAP, PGX_BUILTIN_C4_LOUVAIN, PGX_BUILTIN_C4B_LOUVAIN_DIRECTED, PGX_BUILTIN_C5_SPEAKER_LISTENER_LABEL_PROPAGATION, PGX_BUILTIN_C5B_FILTERED_SPEAKER_LISTENER_LABEL_PROPAGATION, PGX_BUILTIN_C5C_FILTERED_WEIGHTED_SPEAKER_LISTENER_LABEL_PROPAGATION, PGX_BUILTIN_C6_WEIGHTED_SPEAKER_LISTENER_LABEL_PROPAGATION,
    /**
     * Connectedness
     */
    PGX_BUILTIN_G2A_STRONGLY_CONNECTED_COMPONENTS_KOSARAJU, PGX_BUILTIN_G2B_STRONGLY_CONNECTED_COMPONENTS_TARJAN, PGX_BUILTIN_G3_WEAKLY_CONNECTED_COMPONENTS,
    /**
     * Centrality
     */
    PGX_BUILTIN_K10_ARTICLE_RANK, PGX_BUILTIN_K1A_PAGERANK, PGX_BUILTIN_K1B_PAGERANK_APPROXIMATE, PGX_BUILTIN_K1C_PAGERANK_WEIGHTED, PGX_BUILTIN_K2_PERSONALIZED_PAGERANK, PGX_BUILTIN_K2B_PERSONALIZED_PAGERANK_FROM_SET, PGX_BUILTIN_K2C_PERSONALIZED_WEIGHTED_PAGERANK, PGX_BUILTIN_K2D_PERSONALIZED_WEIGHTED_PAGERANK_FROM_SET, PGX_BUILTIN_K3A_NODE_BETWEENNESS_CENTRALITY, PGX_BUILTIN_K3B_APPROX_NODE_BETWEENNESS_CENTRALITY, PGX_BUILTIN_K3C_APPROX_NODE_BETWEENNESS_CENTRALITY_FROM_SEEDS, PGX_BUILTIN_K4A_CLOSENESS_CENTRALITY_UNIT_LENGTH, PGX_BUILTIN_K4B_CLOSENESS_CENTRALITY_DOUBLE_LENGTH, PGX_BUILTIN_K5_HITS, PGX_BUILTIN_K6_EIGENVECTOR_CENTRALITY, PGX_BUILTIN_K7A_OUTDEGREE_CENTRALITY, PGX_BUILTIN_K7B_INDEGREE_CENTRALITY, PGX_BUILTIN_K7C_DEGREE_CENTRALITY, PGX_BUILTIN_K8_RANDOM_WALK_WITH_RESTART, PGX_BUILTIN_K9_HARMONIC_CENTRALITY,
    /**
     * Link prediction
     */
    PGX_BUILTIN_L1_WHOM_TO_FOLLOW,
    /**
     * Property counting
     */
    PGX_BUILTIN_M1A_PROPERTY_COUNT_LONG, PGX_BUILTIN_M1B_PROPERTY_COUNT_INT,
    /**
     * Path Finding
     */
    PGX_BUILTIN_O10_ALL_REACHABLE_VERTICES_EDGES, PGX_BUILTIN_O11_ALL_REACHABLE_VERTICES_EDGES_FILTERED, PGX_BUILTIN_O12_ENUMERATE_SIMPLE_PATHS, PGX_BUILTIN_O1_FILTERED_BFS, PGX_BUILTIN_O2_FILTERED_DFS, PGX_BUILTIN_O6_COMPUTE_SUPERNODES, PGX_BUILTIN_O7_COMPUTE_DISTANCE_INDEX, PGX_BUILTIN_O8_LIMITED_PATH_FINDING_UNDIRECTED, PGX_BUILTIN_O9_LIMITED_PATH_FINDING_UNDIRECTED_FILTERED,
    /**
     * Shortest path
     */
    PGX_BUILTIN_P1A_SINGLE_SOURCE_SINGLE_DESTINATION_DIJKSTRA, PGX_BUILTIN_P1AU_SINGLE_SOURCE_SINGLE_DESTINATION_DIJKSTRA_UNDIRECTED, PGX_BUILTIN_P1B_SINGLE_SOURCE_SINGLE_DESTINATION_FILTERED_DIJKSTRA, PGX_BUILTIN_P1BU_SINGLE_SOURCE_SINGLE_DESTINATION_FILTERED_DIJKSTRA_UNDIRECTED, PGX_BUILTIN_P1C_SINGLE_SOURCE_ALL_DESTINATIONS_DIJKSTRA, PGX_BUILTIN_P2_SINGLE_SOURCE_SINGLE_DESTINATION_BIDIRECTIONAL_DIJKSTRA, PGX_BUILTIN_P2B_SINGLE_SOURCE_SINGLE_DESTINATION_FILTERED_BIDIRECTIONAL_DIJKSTRA, PGX_BUILTIN_P2BU_SINGLE_SOURCE_SINGLE_DESTINATION_FILTERED_BIDIRECTIONAL_DIJKSTRA_UNDIRECTED, PGX_BUILTIN_P2U_SINGLE_SOURCE_SINGLE_DESTINATION_BIDIRECTIONAL_DIJKSTRA_UNDIRECTED, PGX_BUILTIN_P3_SINGLE_SOURCE_ALL_DESTINATIONS_BELLMAN_FORD, PGX_BUILTIN_P3A_SINGLE_SOURCE_SINGLE_DESTINATION_BELLMAN_FORD, PGX_BUILTIN_P3R_SINGLE_SOURCE_ALL_DESTINATIONS_BELLMAN_FORD_REVERSE, PGX_BUILTIN_P3U_SINGLE_SOURCE_ALL_DESTINATIONS_BELLMAN_FORD, PGX_BUILTIN_P5_FATTEST_PATH, PGX_BUILTIN_P4_SINGLE_SOURCE_ALL_DESTINATIONS_HOP_DISTANCE, PGX_BUILTIN_P4R_SINGLE_SOURCE_ALL_DESTINATIONS_HOP_DISTANCE_REVERSE, PGX_BUILTIN_P4U_SINGLE_SOURCE_ALL_DESTINATIONS_HOP_DISTANCE_UNDIRECTED, PGX_BUILTIN_P5U_FATTEST_PATH_UNDIRECTED,
    /**
     * Ranking and recommendation
     */
    PGX_BUILTIN_R1B_SALSA, PGX_BUILTIN_R2_PERSONALIZED_SALSA, PGX_BUILTIN_R2A_MATRIX_FACTORIZATION_TRAINING, PGX_BUILTIN_R2B_MATRIX_FACTORIZATION_RECOMMENDATIONS, PGX_BUILTIN_R3_PERSONALIZED_SALSA_FROM_SET,
    /**
     * Structural analysis
     */
    PGX_BUILTIN_S10_BIPARTITE_CHECK, PGX_BUILTIN_S11_DIAMETER, PGX_BUILTIN_S12_PERIPHERY, PGX_BUILTIN_S13_LOCAL_CLUSTERING_COEFFICIENT, PGX_BUILTIN_S13D_LOCAL_CLUSTERING_COEFFICIENT, PGX_BUILTIN_S13U_LOCAL_CLUSTERING_COEFFICIENT, PGX_BUILTIN_S14A_FIND_CYCLE, PGX_BUILTIN_S14B_FIND_CYCLE_FROM_NODE, PGX_BUILTIN_S15A_REACHABILITY, PGX_BUILTIN_S15B_REACHABILITY_UNDIRECTED, PGX_BUILTIN_S16A_TOPOLOGICAL_SORT, PGX_BUILTIN_S16B_TOPOLOGICAL_SCHEDULE, PGX_BUILTIN_S1_TRIANGLE_COUNTING, PGX_BUILTIN_S1B_TRIANGLE_COUNTING_UNDIRECTED, PGX_BUILTIN_S2_ADAMIC_ADAR_COUNTING, PGX_BUILTIN_S2D_ADAMIC_ADAR_COUNTING, PGX_BUILTIN_S3_CONDUCTANCE, PGX_BUILTIN_S4_PARTITION_MODULARITY, PGX_BUILTIN_S5_PARTITION_CONDUCTANCE, PGX_BUILTIN_S6_OUT_DEGREE_DISTRIBUTION, PGX_BUILTIN_S7_IN_DEGREE_DISTRIBUTION, PGX_BUILTIN_S8_SPARSIFICATION, PGX_BUILTIN_S9_KCORE;

    /**
     * Returns the lower-case name of this algorithm, used as its id.
     *
     * @return The id
     */
    public String getId() {
      return this.name().toLowerCase(Locale.ROOT);
    }
  }

  /**
   * Marked for injection so a dependency-injection container can build this object with its
   * CoreAnalysisApi. The constructor does nothing but forward that object to
   * AbstractBuiltinAlgorithms.
   */
  @Inject
  public BuiltinAlgorithms(CoreAnalysisApi coreAnalysisApi) {
    super(coreAnalysisApi);
  }

  /**
   * Sends the graph, a weight edge property and an in_mst edge property, in that order. The future
   * is typed Double to match the Double.class passed as the result class, and the run is flagged
   * PARALLEL.
   */
  public synchronized PgxFuture<Double> pgxBuiltinA1Prim(SessionContext sessionContext, PgxId G, PgxId weight, PgxId in_mst) {
    // Every method in this class follows this shape: a literal name, then an Argument array whose
    // first entry is always the graph, then the result class and the parallelism flag. The array
    // entries keep the order of the Java parameters after sessionContext, each wrapped by the
    // factory matching its kind.
    return runAnalysis(sessionContext, "pgx_builtin_a1_prim", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createEdgePropertyArg(in_mst)}, Double.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same arguments, result class and PARALLEL flag as pgxBuiltinA1Prim. Only the name string
   * differs, and it selects the a1u variant.
   */
  public synchronized PgxFuture<Double> pgxBuiltinA1uPrim(SessionContext sessionContext, PgxId G, PgxId weight, PgxId in_mst) {
    return runAnalysis(sessionContext, "pgx_builtin_a1u_prim", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createEdgePropertyArg(in_mst)}, Double.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * max_iter goes in as an int input and label as a node property handle, after the graph. The
   * result comes back as Long.
   */
  public synchronized PgxFuture<Long> pgxBuiltinC1CommunityDetectionLabelPropagation(SessionContext sessionContext, PgxId G, int max_iter, PgxId label) {
    return runAnalysis(sessionContext, "pgx_builtin_c1_community_detection_label_propagation", new Argument[]{createGraphArg(G), createIntInArg(max_iter), createNodePropertyArg(label)}, Long.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same layout as the label propagation method: graph, one int, one node property. Here the int
   * is max_iterations and the property handle is community_id.
   */
  public synchronized PgxFuture<Long> pgxBuiltinC2CommunityDetectionConductanceMinimization(SessionContext sessionContext, PgxId G, int max_iterations, PgxId community_id) {
    return runAnalysis(sessionContext, "pgx_builtin_c2_community_detection_conductance_minimization", new Argument[]{createGraphArg(G), createIntInArg(max_iterations), createNodePropertyArg(community_id)}, Long.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Mixes handles and scalars in one array. rank is a node property and weight an edge property;
   * tau and tol follow as doubles and max_iter as an int. The module node property comes last, and
   * the result is Long.
   */
  public synchronized PgxFuture<Long> pgxBuiltinC3Infomap(SessionContext sessionContext, PgxId G, PgxId rank, PgxId weight, double tau, double tol, int max_iter, PgxId module) {
    return runAnalysis(sessionContext, "pgx_builtin_c3_infomap", new Argument[]{createGraphArg(G), createNodePropertyArg(rank), createEdgePropertyArg(weight), createDoubleInArg(tau), createDoubleInArg(tol), createIntInArg(max_iter), createNodePropertyArg(module)}, Long.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns PgxFuture<Void>, paired with Void.class, so the future signals completion but carries
   * no value. max_iter and nbr_pass both go in as int inputs ahead of the double tol. Two adjacent
   * ints mean a swapped call-site argument still compiles.
   */
  public synchronized PgxFuture<Void> pgxBuiltinC4Louvain(SessionContext sessionContext, PgxId G, PgxId weight, int max_iter, int nbr_pass, double tol, PgxId communityId) {
    return runAnalysis(sessionContext, "pgx_builtin_c4_louvain", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createIntInArg(max_iter), createIntInArg(nbr_pass), createDoubleInArg(tol), createNodePropertyArg(communityId)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same parameters, layout and flag as pgxBuiltinC4Louvain; the name string routes the call to
   * the directed variant.
   */
  public synchronized PgxFuture<Void> pgxBuiltinC4bLouvainDirected(SessionContext sessionContext, PgxId G, PgxId weight, int max_iter, int nbr_pass, double tol, PgxId communityId) {
    return runAnalysis(sessionContext, "pgx_builtin_c4b_louvain_directed", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createIntInArg(max_iter), createIntInArg(nbr_pass), createDoubleInArg(tol), createNodePropertyArg(communityId)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * delimiter is wrapped by createStringInArg and sits between the double threshold and the labels
   * node property.
   */
  public synchronized PgxFuture<Void> pgxBuiltinC5SpeakerListenerLabelPropagation(SessionContext sessionContext, PgxId G, int max_iter, double threshold, String delimiter, PgxId labels) {
    return runAnalysis(sessionContext, "pgx_builtin_c5_speaker_listener_label_propagation", new Argument[]{createGraphArg(G), createIntInArg(max_iter), createDoubleInArg(threshold), createStringInArg(delimiter), createNodePropertyArg(labels)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Adds a GraphFilter, wrapped by createGenericFilterArg, between delimiter and labels; otherwise
   * the layout matches pgxBuiltinC5SpeakerListenerLabelPropagation.
   */
  public synchronized PgxFuture<Void> pgxBuiltinC5bFilteredSpeakerListenerLabelPropagation(SessionContext sessionContext, PgxId G, int max_iter, double threshold, String delimiter, GraphFilter filter, PgxId labels) {
    return runAnalysis(sessionContext, "pgx_builtin_c5b_filtered_speaker_listener_label_propagation", new Argument[]{createGraphArg(G), createIntInArg(max_iter), createDoubleInArg(threshold), createStringInArg(delimiter), createGenericFilterArg(filter), createNodePropertyArg(labels)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Combines the weighted and filtered forms: the weight edge property comes before the filter,
   * and labels stays last.
   */
  public synchronized PgxFuture<Void> pgxBuiltinC5cFilteredWeightedSpeakerListenerLabelPropagation(SessionContext sessionContext, PgxId G, int max_iter, double threshold, String delimiter, PgxId weight, GraphFilter filter, PgxId labels) {
    return runAnalysis(sessionContext, "pgx_builtin_c5c_filtered_weighted_speaker_listener_label_propagation", new Argument[]{createGraphArg(G), createIntInArg(max_iter), createDoubleInArg(threshold), createStringInArg(delimiter), createEdgePropertyArg(weight), createGenericFilterArg(filter), createNodePropertyArg(labels)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Weighted form without a filter. The weight edge property is placed after delimiter and before
   * labels, the same slot it takes in the filtered weighted method.
   */
  public synchronized PgxFuture<Void> pgxBuiltinC6WeightedSpeakerListenerLabelPropagation(SessionContext sessionContext, PgxId G, int max_iter, double threshold, String delimiter, PgxId weight, PgxId labels) {
    return runAnalysis(sessionContext, "pgx_builtin_c6_weighted_speaker_listener_label_propagation", new Argument[]{createGraphArg(G), createIntInArg(max_iter), createDoubleInArg(threshold), createStringInArg(delimiter), createEdgePropertyArg(weight), createNodePropertyArg(labels)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Only two arguments, the graph and the scc node property. The result is Long and the run is
   * flagged PARALLEL.
   */
  public synchronized PgxFuture<Long> pgxBuiltinG2aStronglyConnectedComponentsKosaraju(SessionContext sessionContext, PgxId G, PgxId scc) {
    return runAnalysis(sessionContext, "pgx_builtin_g2a_strongly_connected_components_kosaraju", new Argument[]{createGraphArg(G), createNodePropertyArg(scc)}, Long.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same two arguments and Long result as the Kosaraju method, but flagged SEQUENTIAL. It is the
   * only connected-components method here that is.
   */
  public synchronized PgxFuture<Long> pgxBuiltinG2bStronglyConnectedComponentsTarjan(SessionContext sessionContext, PgxId G, PgxId scc) {
    return runAnalysis(sessionContext, "pgx_builtin_g2b_strongly_connected_components_tarjan", new Argument[]{createGraphArg(G), createNodePropertyArg(scc)}, Long.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Takes the graph and the comp_id node property, returns Long, and is flagged PARALLEL like the
   * Kosaraju method.
   */
  public synchronized PgxFuture<Long> pgxBuiltinG3WeaklyConnectedComponents(SessionContext sessionContext, PgxId G, PgxId comp_id) {
    return runAnalysis(sessionContext, "pgx_builtin_g3_weakly_connected_components", new Argument[]{createGraphArg(G), createNodePropertyArg(comp_id)}, Long.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * tol and damp are doubles, max_iter an int and norm a boolean, followed by the rank node
   * property. The parameter list is identical to pgxBuiltinK1aPagerank, so only the name string
   * tells the two apart.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK10ArticleRank(SessionContext sessionContext, PgxId G, double tol, double damp, int max_iter, boolean norm, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_k10_article_rank", new Argument[]{createGraphArg(G), createDoubleInArg(tol), createDoubleInArg(damp), createIntInArg(max_iter), createBooleanInArg(norm), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Layout shared by the PageRank-style methods: graph, tol, damp, max_iter, norm, then rank.
   * Because tol and damp are both doubles, swapping them at a call site compiles without
   * complaint.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK1aPagerank(SessionContext sessionContext, PgxId G, double tol, double damp, int max_iter, boolean norm, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_k1a_pagerank", new Argument[]{createGraphArg(G), createDoubleInArg(tol), createDoubleInArg(damp), createIntInArg(max_iter), createBooleanInArg(norm), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Differs from pgxBuiltinK1aPagerank by having no norm flag, so the array goes straight from
   * max_iter to rank.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK1bPagerankApproximate(SessionContext sessionContext, PgxId G, double tol, double damp, int max_iter, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_k1b_pagerank_approximate", new Argument[]{createGraphArg(G), createDoubleInArg(tol), createDoubleInArg(damp), createIntInArg(max_iter), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Inserts a weight edge property between norm and rank; the other arguments keep the
   * pgxBuiltinK1aPagerank order.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK1cPagerankWeighted(SessionContext sessionContext, PgxId G, double tol, double damp, int max_iter, boolean norm, PgxId weight, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_k1c_pagerank_weighted", new Argument[]{createGraphArg(G), createDoubleInArg(tol), createDoubleInArg(damp), createIntInArg(max_iter), createBooleanInArg(norm), createEdgePropertyArg(weight), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * The vertex v is an Object passed through createNodeIdInArg right after the graph. This method
   * does not check its type, so whatever key the caller supplies is handed on as is.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK2PersonalizedPagerank(SessionContext sessionContext, PgxId G, Object v, double tol, double damp, int max_iter, boolean norm, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_k2_personalized_pagerank", new Argument[]{createGraphArg(G), createNodeIdInArg(v), createDoubleInArg(tol), createDoubleInArg(damp), createIntInArg(max_iter), createBooleanInArg(norm), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Replaces the single vertex with source, a collection handle wrapped by createCollectionArg, in
   * the same second slot of the array.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK2bPersonalizedPagerankFromSet(SessionContext sessionContext, PgxId G, PgxId source, double tol, double damp, int max_iter, boolean norm, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_k2b_personalized_pagerank_from_set", new Argument[]{createGraphArg(G), createCollectionArg(source), createDoubleInArg(tol), createDoubleInArg(damp), createIntInArg(max_iter), createBooleanInArg(norm), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Single-vertex personalization plus a weight edge property placed between norm and rank.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK2cPersonalizedWeightedPagerank(SessionContext sessionContext, PgxId G, Object v, double tol, double damp, int max_iter, boolean norm, PgxId weight, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_k2c_personalized_weighted_pagerank", new Argument[]{createGraphArg(G), createNodeIdInArg(v), createDoubleInArg(tol), createDoubleInArg(damp), createIntInArg(max_iter), createBooleanInArg(norm), createEdgePropertyArg(weight), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Collection-based source plus a weight edge property. As in
   * pgxBuiltinK2cPersonalizedWeightedPagerank, the last two entries are weight and rank.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK2dPersonalizedWeightedPagerankFromSet(SessionContext sessionContext, PgxId G, PgxId source, double tol, double damp, int max_iter, boolean norm, PgxId weight, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_k2d_personalized_weighted_pagerank_from_set", new Argument[]{createGraphArg(G), createCollectionArg(source), createDoubleInArg(tol), createDoubleInArg(damp), createIntInArg(max_iter), createBooleanInArg(norm), createEdgePropertyArg(weight), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * The exact form takes only the graph and the bc node property, with no seed count or seed set.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK3aNodeBetweennessCentrality(SessionContext sessionContext, PgxId G, PgxId bc) {
    return runAnalysis(sessionContext, "pgx_builtin_k3a_node_betweenness_centrality", new Argument[]{createGraphArg(G), createNodePropertyArg(bc)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * num_seeds is an int input placed before the bc node property.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK3bApproxNodeBetweennessCentrality(SessionContext sessionContext, PgxId G, int num_seeds, PgxId bc) {
    return runAnalysis(sessionContext, "pgx_builtin_k3b_approx_node_betweenness_centrality", new Argument[]{createGraphArg(G), createIntInArg(num_seeds), createNodePropertyArg(bc)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * seeds arrives as a collection handle, in the slot that num_seeds takes in the approximate
   * form.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK3cApproxNodeBetweennessCentralityFromSeeds(SessionContext sessionContext, PgxId G, PgxId seeds, PgxId bc) {
    return runAnalysis(sessionContext, "pgx_builtin_k3c_approx_node_betweenness_centrality_from_seeds", new Argument[]{createGraphArg(G), createCollectionArg(seeds), createNodePropertyArg(bc)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Boolean rather than Void, paired with Boolean.class. The arguments are the graph and
   * the cc node property.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinK4aClosenessCentralityUnitLength(SessionContext sessionContext, PgxId G, PgxId cc) {
    return runAnalysis(sessionContext, "pgx_builtin_k4a_closeness_centrality_unit_length", new Argument[]{createGraphArg(G), createNodePropertyArg(cc)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Adds a weight edge property before cc. The Boolean result and PARALLEL flag match the
   * unit-length form.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinK4bClosenessCentralityDoubleLength(SessionContext sessionContext, PgxId G, PgxId weight, PgxId cc) {
    return runAnalysis(sessionContext, "pgx_builtin_k4b_closeness_centrality_double_length", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodePropertyArg(cc)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Passes two node properties, auth then hub, after the int max_iter. Both are PgxId handles, so
   * a swapped pair at the call site still compiles.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK5Hits(SessionContext sessionContext, PgxId G, int max_iter, PgxId auth, PgxId hub) {
    return runAnalysis(sessionContext, "pgx_builtin_k5_hits", new Argument[]{createGraphArg(G), createIntInArg(max_iter), createNodePropertyArg(auth), createNodePropertyArg(hub)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Two booleans, use_l2norm then use_inEdges, follow the double max_diff. Swapping them at a call
   * site would not be caught, since both have the same type.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK6EigenvectorCentrality(SessionContext sessionContext, PgxId G, int max_iter, double max_diff, boolean use_l2norm, boolean use_inEdges, PgxId ec) {
    return runAnalysis(sessionContext, "pgx_builtin_k6_eigenvector_centrality", new Argument[]{createGraphArg(G), createIntInArg(max_iter), createDoubleInArg(max_diff), createBooleanInArg(use_l2norm), createBooleanInArg(use_inEdges), createNodePropertyArg(ec)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Graph plus the oc node property, flagged PARALLEL with a Void result.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK7aOutdegreeCentrality(SessionContext sessionContext, PgxId G, PgxId oc) {
    return runAnalysis(sessionContext, "pgx_builtin_k7a_outdegree_centrality", new Argument[]{createGraphArg(G), createNodePropertyArg(oc)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Graph plus the ic node property, in the same layout as the out-degree method.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK7bIndegreeCentrality(SessionContext sessionContext, PgxId G, PgxId ic) {
    return runAnalysis(sessionContext, "pgx_builtin_k7b_indegree_centrality", new Argument[]{createGraphArg(G), createNodePropertyArg(ic)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Graph plus the dc node property, in the same layout as the other two degree methods.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK7cDegreeCentrality(SessionContext sessionContext, PgxId G, PgxId dc) {
    return runAnalysis(sessionContext, "pgx_builtin_k7c_degree_centrality", new Argument[]{createGraphArg(G), createNodePropertyArg(dc)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * visit_count is a String passed to createMapArg, unlike the PgxId handles used for properties
   * and collections. The run is flagged SEQUENTIAL and returns Void.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK8RandomWalkWithRestart(SessionContext sessionContext, PgxId G, Object source, int length, double reset_prob, String visit_count) {
    return runAnalysis(sessionContext, "pgx_builtin_k8_random_walk_with_restart", new Argument[]{createGraphArg(G), createNodeIdInArg(source), createIntInArg(length), createDoubleInArg(reset_prob), createMapArg(visit_count)}, Void.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Graph plus the HC node property, flagged PARALLEL with a Void result.
   */
  public synchronized PgxFuture<Void> pgxBuiltinK9HarmonicCentrality(SessionContext sessionContext, PgxId G, PgxId HC) {
    return runAnalysis(sessionContext, "pgx_builtin_k9_harmonic_centrality", new Argument[]{createGraphArg(G), createNodePropertyArg(HC)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * After the source vertex come top_k, circle_of_trust and max_iter as ints, then tol and
   * damping_factor as doubles, then salsa_max_iter and salsa_tol, and finally hubs and auths as
   * collection handles. Runs of same-typed parameters make positional mistakes at call sites
   * compile silently.
   */
  public synchronized PgxFuture<Void> pgxBuiltinL1WhomToFollow(SessionContext sessionContext, PgxId G, Object source, int top_k, int circle_of_trust, int max_iter, double tol, double damping_factor, int salsa_max_iter, double salsa_tol, PgxId hubs, PgxId auths) {
    return runAnalysis(sessionContext, "pgx_builtin_l1_whom_to_follow", new Argument[]{createGraphArg(G), createNodeIdInArg(source), createIntInArg(top_k), createIntInArg(circle_of_trust), createIntInArg(max_iter), createDoubleInArg(tol), createDoubleInArg(damping_factor), createIntInArg(salsa_max_iter), createDoubleInArg(salsa_tol), createCollectionArg(hubs), createCollectionArg(auths)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * property and propertyCount are both node property handles, passed in that order after the
   * graph.
   */
  public synchronized PgxFuture<Void> pgxBuiltinM1aPropertyCountLong(SessionContext sessionContext, PgxId G, PgxId property, PgxId propertyCount) {
    return runAnalysis(sessionContext, "pgx_builtin_m1a_property_count_long", new Argument[]{createGraphArg(G), createNodePropertyArg(property), createNodePropertyArg(propertyCount)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same layout and flag as the long variant; only the name string selects the int version.
   */
  public synchronized PgxFuture<Void> pgxBuiltinM1bPropertyCountInt(SessionContext sessionContext, PgxId G, PgxId property, PgxId propertyCount) {
    return runAnalysis(sessionContext, "pgx_builtin_m1b_property_count_int", new Argument[]{createGraphArg(G), createNodePropertyArg(property), createNodePropertyArg(propertyCount)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * src and dst are node ids and k is an int. Two collection handles and a map given by the f_dist
   * String follow, and the result is typed through Boolean.class.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinO10AllReachableVerticesEdges(SessionContext sessionContext, PgxId G, Object src, Object dst, int k, PgxId verticesOnPath, PgxId edgesOnPath, String f_dist) {
    return runAnalysis(sessionContext, "pgx_builtin_o10_all_reachable_vertices_edges", new Argument[]{createGraphArg(G), createNodeIdInArg(src), createNodeIdInArg(dst), createIntInArg(k), createCollectionArg(verticesOnPath), createCollectionArg(edgesOnPath), createMapArg(f_dist)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * The filter sits between k and the verticesOnPath collection; otherwise the layout is identical
   * to pgxBuiltinO10AllReachableVerticesEdges.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinO11AllReachableVerticesEdgesFiltered(SessionContext sessionContext, PgxId G, Object src, Object dst, int k, GraphFilter filter, PgxId verticesOnPath, PgxId edgesOnPath, String f_dist) {
    return runAnalysis(sessionContext, "pgx_builtin_o11_all_reachable_vertices_edges_filtered", new Argument[]{createGraphArg(G), createNodeIdInArg(src), createNodeIdInArg(dst), createIntInArg(k), createGenericFilterArg(filter), createCollectionArg(verticesOnPath), createCollectionArg(edgesOnPath), createMapArg(f_dist)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Extends the O10 layout with three more collection handles, pathLengths, pathVertices and
   * pathEdges, after the f_dist map. It returns Void rather than Boolean and is flagged
   * SEQUENTIAL.
   */
  public synchronized PgxFuture<Void> pgxBuiltinO12EnumerateSimplePaths(SessionContext sessionContext, PgxId G, Object src, Object dst, int k, PgxId verticesOnPath, PgxId edgesOnPath, String f_dist, PgxId pathLengths, PgxId pathVertices, PgxId pathEdges) {
    return runAnalysis(sessionContext, "pgx_builtin_o12_enumerate_simple_paths", new Argument[]{createGraphArg(G), createNodeIdInArg(src), createNodeIdInArg(dst), createIntInArg(k), createCollectionArg(verticesOnPath), createCollectionArg(edgesOnPath), createMapArg(f_dist), createCollectionArg(pathLengths), createCollectionArg(pathVertices), createCollectionArg(pathEdges)}, Void.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Takes two VertexFilter values, filter then navigator. Both go through the same
   * createGenericFilterArg, so in the array they are told apart only by position.
   */
  public synchronized PgxFuture<Void> pgxBuiltinO1FilteredBfs(SessionContext sessionContext, PgxId G, Object root, boolean init_with_inf, VertexFilter filter, VertexFilter navigator, int max_depth, PgxId dist, PgxId parent) {
    return runAnalysis(sessionContext, "pgx_builtin_o1_filtered_bfs", new Argument[]{createGraphArg(G), createNodeIdInArg(root), createBooleanInArg(init_with_inf), createGenericFilterArg(filter), createGenericFilterArg(navigator), createIntInArg(max_depth), createNodePropertyArg(dist), createNodePropertyArg(parent)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same parameters, layout and PARALLEL flag as pgxBuiltinO1FilteredBfs; the name string selects
   * the depth-first form.
   */
  public synchronized PgxFuture<Void> pgxBuiltinO2FilteredDfs(SessionContext sessionContext, PgxId G, Object root, boolean init_with_inf, VertexFilter filter, VertexFilter navigator, int max_depth, PgxId dist, PgxId parent) {
    return runAnalysis(sessionContext, "pgx_builtin_o2_filtered_dfs", new Argument[]{createGraphArg(G), createNodeIdInArg(root), createBooleanInArg(init_with_inf), createGenericFilterArg(filter), createGenericFilterArg(navigator), createIntInArg(max_depth), createNodePropertyArg(dist), createNodePropertyArg(parent)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * superNodeMapping is a String handed to createMapArg, and superNodes is a collection handle
   * after it. The run is flagged SEQUENTIAL with a Void result.
   */
  public synchronized PgxFuture<Void> pgxBuiltinO6ComputeSupernodes(SessionContext sessionContext, PgxId g, int k, String superNodeMapping, PgxId superNodes) {
    return runAnalysis(sessionContext, "pgx_builtin_o6_compute_supernodes", new Argument[]{createGraphArg(g), createIntInArg(k), createMapArg(superNodeMapping), createCollectionArg(superNodes)}, Void.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Takes the same k, superNodeMapping and superNodes as pgxBuiltinO6ComputeSupernodes, in the
   * same order, plus a distances node property. It is flagged PARALLEL.
   */
  public synchronized PgxFuture<Void> pgxBuiltinO7ComputeDistanceIndex(SessionContext sessionContext, PgxId g, int k, String superNodeMapping, PgxId superNodes, PgxId distances) {
    return runAnalysis(sessionContext, "pgx_builtin_o7_compute_distance_index", new Argument[]{createGraphArg(g), createIntInArg(k), createMapArg(superNodeMapping), createCollectionArg(superNodes), createNodePropertyArg(distances)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Integer. After src, dst, k and maxHopsArg, the array lists superNodes before
   * superNodeMapping, the reverse of their order in the O6 and O7 methods, then distances, path
   * and pathEdges.
   */
  public synchronized PgxFuture<Integer> pgxBuiltinO8LimitedPathFindingUndirected(SessionContext sessionContext, PgxId g, Object src, Object dst, int k, int maxHopsArg, PgxId superNodes, String superNodeMapping, PgxId distances, PgxId path, PgxId pathEdges) {
    return runAnalysis(sessionContext, "pgx_builtin_o8_limited_path_finding_undirected", new Argument[]{createGraphArg(g), createNodeIdInArg(src), createNodeIdInArg(dst), createIntInArg(k), createIntInArg(maxHopsArg), createCollectionArg(superNodes), createMapArg(superNodeMapping), createNodePropertyArg(distances), createCollectionArg(path), createCollectionArg(pathEdges)}, Integer.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Filtered form of the O8 call. The filter is inserted after distances and before the path and
   * pathEdges collections, and the result stays Integer with a SEQUENTIAL flag.
   */
  public synchronized PgxFuture<Integer> pgxBuiltinO9LimitedPathFindingUndirectedFiltered(SessionContext sessionContext, PgxId g, Object src, Object dst, int k, int maxHopsArg, PgxId superNodes, String superNodeMapping, PgxId distances, GraphFilter filter, PgxId path, PgxId pathEdges) {
    return runAnalysis(sessionContext, "pgx_builtin_o9_limited_path_finding_undirected_filtered", new Argument[]{createGraphArg(g), createNodeIdInArg(src), createNodeIdInArg(dst), createIntInArg(k), createIntInArg(maxHopsArg), createCollectionArg(superNodes), createMapArg(superNodeMapping), createNodePropertyArg(distances), createGenericFilterArg(filter), createCollectionArg(path), createCollectionArg(pathEdges)}, Integer.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * root and dest are node ids following the weight edge property, and parent and parent_edge are
   * node properties. The Boolean result comes from a run flagged SEQUENTIAL.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP1aSingleSourceSingleDestinationDijkstra(SessionContext sessionContext, PgxId G, PgxId weight, Object root, Object dest, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p1a_single_source_single_destination_dijkstra", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(root), createNodeIdInArg(dest), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Boolean.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Same arguments, Boolean result and SEQUENTIAL flag as the directed single-destination method;
   * the name string selects the undirected variant.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP1auSingleSourceSingleDestinationDijkstraUndirected(SessionContext sessionContext, PgxId G, PgxId weight, Object root, Object dest, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p1au_single_source_single_destination_dijkstra_undirected", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(root), createNodeIdInArg(dest), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Boolean.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * The filter goes between dest and parent; otherwise the layout matches
   * pgxBuiltinP1aSingleSourceSingleDestinationDijkstra.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP1bSingleSourceSingleDestinationFilteredDijkstra(SessionContext sessionContext, PgxId G, PgxId weight, Object root, Object dest, GraphFilter filter, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p1b_single_source_single_destination_filtered_dijkstra", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(root), createNodeIdInArg(dest), createGenericFilterArg(filter), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Boolean.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Undirected counterpart of the filtered single-destination method, with the same argument order
   * and SEQUENTIAL flag.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP1buSingleSourceSingleDestinationFilteredDijkstraUndirected(SessionContext sessionContext, PgxId G, PgxId weight, Object root, Object dest, GraphFilter filter, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p1bu_single_source_single_destination_filtered_dijkstra_undirected", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(root), createNodeIdInArg(dest), createGenericFilterArg(filter), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Boolean.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * All-destinations form: there is no dest, and a distance node property comes before parent and
   * parent_edge. The result is Void and the run is SEQUENTIAL.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP1cSingleSourceAllDestinationsDijkstra(SessionContext sessionContext, PgxId G, PgxId weight, Object root, PgxId distance, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p1c_single_source_all_destinations_dijkstra", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(root), createNodePropertyArg(distance), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Void.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Uses src and dst as parameter names but the same layout as
   * pgxBuiltinP1aSingleSourceSingleDestinationDijkstra, and is likewise SEQUENTIAL with a Boolean
   * result.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP2SingleSourceSingleDestinationBidirectionalDijkstra(SessionContext sessionContext, PgxId G, PgxId weight, Object src, Object dst, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p2_single_source_single_destination_bidirectional_dijkstra", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(src), createNodeIdInArg(dst), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Boolean.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Filtered bidirectional form, flagged PARALLEL. The filter goes between dst and parent.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP2bSingleSourceSingleDestinationFilteredBidirectionalDijkstra(SessionContext sessionContext, PgxId G, PgxId weight, Object src, Object dst, GraphFilter filter, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p2b_single_source_single_destination_filtered_bidirectional_dijkstra", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(src), createNodeIdInArg(dst), createGenericFilterArg(filter), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Undirected counterpart of the filtered bidirectional method, with the same argument order and
   * PARALLEL flag.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP2buSingleSourceSingleDestinationFilteredBidirectionalDijkstraUndirected(SessionContext sessionContext, PgxId G, PgxId weight, Object src, Object dst, GraphFilter filter, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p2bu_single_source_single_destination_filtered_bidirectional_dijkstra_undirected", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(src), createNodeIdInArg(dst), createGenericFilterArg(filter), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Unfiltered undirected bidirectional form, with the same layout as
   * pgxBuiltinP2SingleSourceSingleDestinationBidirectionalDijkstra and flagged SEQUENTIAL.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP2uSingleSourceSingleDestinationBidirectionalDijkstraUndirected(SessionContext sessionContext, PgxId G, PgxId weight, Object src, Object dst, PgxId parent, PgxId parent_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p2u_single_source_single_destination_bidirectional_dijkstra_undirected", new Argument[]{createGraphArg(G), createEdgePropertyArg(weight), createNodeIdInArg(src), createNodeIdInArg(dst), createNodePropertyArg(parent), createNodePropertyArg(parent_edge)}, Boolean.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Edge lengths come in as the len edge property, then root, then three node properties: dist,
   * prev and prev_edge. The run is flagged PARALLEL with a Void result.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP3SingleSourceAllDestinationsBellmanFord(SessionContext sessionContext, PgxId G, PgxId len, Object root, PgxId dist, PgxId prev, PgxId prev_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p3_single_source_all_destinations_bellman_ford", new Argument[]{createGraphArg(G), createEdgePropertyArg(len), createNodeIdInArg(root), createNodePropertyArg(dist), createNodePropertyArg(prev), createNodePropertyArg(prev_edge)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Single-destination variant: dest takes the slot after root, there is no dist property, and the
   * result becomes Boolean.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinP3aSingleSourceSingleDestinationBellmanFord(SessionContext sessionContext, PgxId G, PgxId len, Object root, Object dest, PgxId prev, PgxId prev_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p3a_single_source_single_destination_bellman_ford", new Argument[]{createGraphArg(G), createEdgePropertyArg(len), createNodeIdInArg(root), createNodeIdInArg(dest), createNodePropertyArg(prev), createNodePropertyArg(prev_edge)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same arguments and layout as pgxBuiltinP3SingleSourceAllDestinationsBellmanFord; the name
   * string selects the reverse form.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP3rSingleSourceAllDestinationsBellmanFordReverse(SessionContext sessionContext, PgxId G, PgxId len, Object root, PgxId dist, PgxId prev, PgxId prev_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p3r_single_source_all_destinations_bellman_ford_reverse", new Argument[]{createGraphArg(G), createEdgePropertyArg(len), createNodeIdInArg(root), createNodePropertyArg(dist), createNodePropertyArg(prev), createNodePropertyArg(prev_edge)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same arguments and layout as the directed all-destinations method; the name string selects the
   * u variant.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP3uSingleSourceAllDestinationsBellmanFord(SessionContext sessionContext, PgxId G, PgxId len, Object root, PgxId dist, PgxId prev, PgxId prev_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p3u_single_source_all_destinations_bellman_ford", new Argument[]{createGraphArg(G), createEdgePropertyArg(len), createNodeIdInArg(root), createNodePropertyArg(dist), createNodePropertyArg(prev), createNodePropertyArg(prev_edge)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Takes the capacity edge property and root, then the parent_node, parent_edge and fat node
   * properties. The run is flagged SEQUENTIAL.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP5FattestPath(SessionContext sessionContext, PgxId G, PgxId capacity, Object root, PgxId parent_node, PgxId parent_edge, PgxId fat) {
    return runAnalysis(sessionContext, "pgx_builtin_p5_fattest_path", new Argument[]{createGraphArg(G), createEdgePropertyArg(capacity), createNodeIdInArg(root), createNodePropertyArg(parent_node), createNodePropertyArg(parent_edge), createNodePropertyArg(fat)}, Void.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Takes no edge weight: after root come the dist, prev and prev_edge node properties. The run is
   * flagged PARALLEL.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP4SingleSourceAllDestinationsHopDistance(SessionContext sessionContext, PgxId G, Object root, PgxId dist, PgxId prev, PgxId prev_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p4_single_source_all_destinations_hop_distance", new Argument[]{createGraphArg(G), createNodeIdInArg(root), createNodePropertyArg(dist), createNodePropertyArg(prev), createNodePropertyArg(prev_edge)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same arguments as pgxBuiltinP4SingleSourceAllDestinationsHopDistance; the name string selects
   * the reverse form.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP4rSingleSourceAllDestinationsHopDistanceReverse(SessionContext sessionContext, PgxId G, Object root, PgxId dist, PgxId prev, PgxId prev_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p4r_single_source_all_destinations_hop_distance_reverse", new Argument[]{createGraphArg(G), createNodeIdInArg(root), createNodePropertyArg(dist), createNodePropertyArg(prev), createNodePropertyArg(prev_edge)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same arguments as the directed hop-distance method; the name string selects the undirected
   * form.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP4uSingleSourceAllDestinationsHopDistanceUndirected(SessionContext sessionContext, PgxId G, Object root, PgxId dist, PgxId prev, PgxId prev_edge) {
    return runAnalysis(sessionContext, "pgx_builtin_p4u_single_source_all_destinations_hop_distance_undirected", new Argument[]{createGraphArg(G), createNodeIdInArg(root), createNodePropertyArg(dist), createNodePropertyArg(prev), createNodePropertyArg(prev_edge)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same arguments and SEQUENTIAL flag as pgxBuiltinP5FattestPath, routed to the undirected
   * variant.
   */
  public synchronized PgxFuture<Void> pgxBuiltinP5uFattestPathUndirected(SessionContext sessionContext, PgxId G, PgxId capacity, Object root, PgxId parent_node, PgxId parent_edge, PgxId fat) {
    return runAnalysis(sessionContext, "pgx_builtin_p5u_fattest_path_undirected", new Argument[]{createGraphArg(G), createEdgePropertyArg(capacity), createNodeIdInArg(root), createNodePropertyArg(parent_node), createNodePropertyArg(parent_edge), createNodePropertyArg(fat)}, Void.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * is_left is a node property handle given before tol and max_iter, and rank is the last
   * argument.
   */
  public synchronized PgxFuture<Void> pgxBuiltinR1bSalsa(SessionContext sessionContext, PgxId G, PgxId is_left, double tol, int max_iter, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_r1b_salsa", new Argument[]{createGraphArg(G), createNodePropertyArg(is_left), createDoubleInArg(tol), createIntInArg(max_iter), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * The vertex v precedes is_left, and damp comes before tol. This is the same order as in
   * pgxBuiltinR3PersonalizedSalsaFromSet.
   */
  public synchronized PgxFuture<Void> pgxBuiltinR2PersonalizedSalsa(SessionContext sessionContext, PgxId G, Object v, PgxId is_left, double damp, double tol, int max_iter, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_r2_personalized_salsa", new Argument[]{createGraphArg(G), createNodeIdInArg(v), createNodePropertyArg(is_left), createDoubleInArg(damp), createDoubleInArg(tol), createIntInArg(max_iter), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Double. After is_left and the weight edge property come three doubles (learning_rate,
   * change_per_step, lambda), then max_step and vector_length as ints, with dest_property last.
   */
  public synchronized PgxFuture<Double> pgxBuiltinR2aMatrixFactorizationTraining(SessionContext sessionContext, PgxId G, PgxId is_left, PgxId weight, double learning_rate, double change_per_step, double lambda, int max_step, int vector_length, PgxId dest_property) {
    return runAnalysis(sessionContext, "pgx_builtin_r2a_matrix_factorization_training", new Argument[]{createGraphArg(G), createNodePropertyArg(is_left), createEdgePropertyArg(weight), createDoubleInArg(learning_rate), createDoubleInArg(change_per_step), createDoubleInArg(lambda), createIntInArg(max_step), createIntInArg(vector_length), createNodePropertyArg(dest_property)}, Double.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * user is a node id. The int vector_length sits between is_left and the feature node property,
   * and estimated_rating is the final node property.
   */
  public synchronized PgxFuture<Void> pgxBuiltinR2bMatrixFactorizationRecommendations(SessionContext sessionContext, PgxId G, Object user, PgxId is_left, int vector_length, PgxId feature, PgxId estimated_rating) {
    return runAnalysis(sessionContext, "pgx_builtin_r2b_matrix_factorization_recommendations", new Argument[]{createGraphArg(G), createNodeIdInArg(user), createNodePropertyArg(is_left), createIntInArg(vector_length), createNodePropertyArg(feature), createNodePropertyArg(estimated_rating)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Collection-based form of pgxBuiltinR2PersonalizedSalsa: source is a collection handle in the
   * slot the single vertex takes there.
   */
  public synchronized PgxFuture<Void> pgxBuiltinR3PersonalizedSalsaFromSet(SessionContext sessionContext, PgxId G, PgxId source, PgxId is_left, double damp, double tol, int max_iter, PgxId rank) {
    return runAnalysis(sessionContext, "pgx_builtin_r3_personalized_salsa_from_set", new Argument[]{createGraphArg(G), createCollectionArg(source), createNodePropertyArg(is_left), createDoubleInArg(damp), createDoubleInArg(tol), createIntInArg(max_iter), createNodePropertyArg(rank)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Boolean and passes the graph with the is_left node property.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinS10BipartiteCheck(SessionContext sessionContext, PgxId G, PgxId is_left) {
    return runAnalysis(sessionContext, "pgx_builtin_s10_bipartite_check", new Argument[]{createGraphArg(G), createNodePropertyArg(is_left)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Integer. The boolean diameterOn precedes the eccentricity node property.
   */
  public synchronized PgxFuture<Integer> pgxBuiltinS11Diameter(SessionContext sessionContext, PgxId G, boolean diameterOn, PgxId eccentricity) {
    return runAnalysis(sessionContext, "pgx_builtin_s11_diameter", new Argument[]{createGraphArg(G), createBooleanInArg(diameterOn), createNodePropertyArg(eccentricity)}, Integer.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Void. The periphery argument is a collection handle, not a node property, and follows
   * the peripheryOn boolean.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS12Periphery(SessionContext sessionContext, PgxId G, boolean peripheryOn, PgxId periphery) {
    return runAnalysis(sessionContext, "pgx_builtin_s12_periphery", new Argument[]{createGraphArg(G), createBooleanInArg(peripheryOn), createCollectionArg(periphery)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Graph plus the lcc node property, flagged PARALLEL with a Void result.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS13LocalClusteringCoefficient(SessionContext sessionContext, PgxId G, PgxId lcc) {
    return runAnalysis(sessionContext, "pgx_builtin_s13_local_clustering_coefficient", new Argument[]{createGraphArg(G), createNodePropertyArg(lcc)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same layout as the plain local clustering method; the d suffix in the name string picks this
   * variant.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS13dLocalClusteringCoefficient(SessionContext sessionContext, PgxId G, PgxId lcc) {
    return runAnalysis(sessionContext, "pgx_builtin_s13d_local_clustering_coefficient", new Argument[]{createGraphArg(G), createNodePropertyArg(lcc)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same layout again; the u suffix in the name string picks this variant.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS13uLocalClusteringCoefficient(SessionContext sessionContext, PgxId G, PgxId lcc) {
    return runAnalysis(sessionContext, "pgx_builtin_s13u_local_clustering_coefficient", new Argument[]{createGraphArg(G), createNodePropertyArg(lcc)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Boolean and passes two collection handles, cycle_nodes then cycle_edges.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinS14aFindCycle(SessionContext sessionContext, PgxId G, PgxId cycle_nodes, PgxId cycle_edges) {
    return runAnalysis(sessionContext, "pgx_builtin_s14a_find_cycle", new Argument[]{createGraphArg(G), createCollectionArg(cycle_nodes), createCollectionArg(cycle_edges)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Adds the start node s, as a node id, before the two cycle collections.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinS14bFindCycleFromNode(SessionContext sessionContext, PgxId G, Object s, PgxId cycle_nodes, PgxId cycle_edges) {
    return runAnalysis(sessionContext, "pgx_builtin_s14b_find_cycle_from_node", new Argument[]{createGraphArg(G), createNodeIdInArg(s), createCollectionArg(cycle_nodes), createCollectionArg(cycle_edges)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Integer. source and dest are node ids, followed by the int maxHops.
   */
  public synchronized PgxFuture<Integer> pgxBuiltinS15aReachability(SessionContext sessionContext, PgxId G, Object source, Object dest, int maxHops) {
    return runAnalysis(sessionContext, "pgx_builtin_s15a_reachability", new Argument[]{createGraphArg(G), createNodeIdInArg(source), createNodeIdInArg(dest), createIntInArg(maxHops)}, Integer.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same arguments and Integer result as pgxBuiltinS15aReachability; the name string selects the
   * undirected form.
   */
  public synchronized PgxFuture<Integer> pgxBuiltinS15bReachabilityUndirected(SessionContext sessionContext, PgxId G, Object source, Object dest, int maxHops) {
    return runAnalysis(sessionContext, "pgx_builtin_s15b_reachability_undirected", new Argument[]{createGraphArg(G), createNodeIdInArg(source), createNodeIdInArg(dest), createIntInArg(maxHops)}, Integer.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Returns Boolean and passes the graph with the top_order node property.
   */
  public synchronized PgxFuture<Boolean> pgxBuiltinS16aTopologicalSort(SessionContext sessionContext, PgxId G, PgxId top_order) {
    return runAnalysis(sessionContext, "pgx_builtin_s16a_topological_sort", new Argument[]{createGraphArg(G), createNodePropertyArg(top_order)}, Boolean.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * source is a collection handle placed before the top_sched node property; the result is Void.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS16bTopologicalSchedule(SessionContext sessionContext, PgxId G, PgxId source, PgxId top_sched) {
    return runAnalysis(sessionContext, "pgx_builtin_s16b_topological_schedule", new Argument[]{createGraphArg(G), createCollectionArg(source), createNodePropertyArg(top_sched)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * This and the undirected variant are the only methods whose array holds nothing but the graph.
   * The count comes back as Long.
   */
  public synchronized PgxFuture<Long> pgxBuiltinS1TriangleCounting(SessionContext sessionContext, PgxId G) {
    return runAnalysis(sessionContext, "pgx_builtin_s1_triangle_counting", new Argument[]{createGraphArg(G)}, Long.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same single-argument layout and Long result as pgxBuiltinS1TriangleCounting, routed to the
   * undirected form.
   */
  public synchronized PgxFuture<Long> pgxBuiltinS1bTriangleCountingUndirected(SessionContext sessionContext, PgxId G) {
    return runAnalysis(sessionContext, "pgx_builtin_s1b_triangle_counting_undirected", new Argument[]{createGraphArg(G)}, Long.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * aa goes through createEdgePropertyArg, not createNodePropertyArg, and is the only argument
   * after the graph.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS2AdamicAdarCounting(SessionContext sessionContext, PgxId G, PgxId aa) {
    return runAnalysis(sessionContext, "pgx_builtin_s2_adamic_adar_counting", new Argument[]{createGraphArg(G), createEdgePropertyArg(aa)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * Same edge-property layout as pgxBuiltinS2AdamicAdarCounting; the d suffix in the name string
   * selects this variant.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS2dAdamicAdarCounting(SessionContext sessionContext, PgxId G, PgxId aa) {
    return runAnalysis(sessionContext, "pgx_builtin_s2d_adamic_adar_counting", new Argument[]{createGraphArg(G), createEdgePropertyArg(aa)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * num is a long wrapped by createLongInArg, after the member node property. The result is
   * Double.
   */
  public synchronized PgxFuture<Double> pgxBuiltinS3Conductance(SessionContext sessionContext, PgxId G, PgxId member, long num) {
    return runAnalysis(sessionContext, "pgx_builtin_s3_conductance", new Argument[]{createGraphArg(G), createNodePropertyArg(member), createLongInArg(num)}, Double.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * num_comp is a long after the member node property, and the result is Double.
   */
  public synchronized PgxFuture<Double> pgxBuiltinS4PartitionModularity(SessionContext sessionContext, PgxId G, PgxId member, long num_comp) {
    return runAnalysis(sessionContext, "pgx_builtin_s4_partition_modularity", new Argument[]{createGraphArg(G), createNodePropertyArg(member), createLongInArg(num_comp)}, Double.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * min_cond is a String wrapped by createDoubleOutArg, the only use of that factory in this
   * class. The Double result still comes back through the future.
   */
  public synchronized PgxFuture<Double> pgxBuiltinS5PartitionConductance(SessionContext sessionContext, PgxId G, PgxId member, long num_comp, String min_cond) {
    return runAnalysis(sessionContext, "pgx_builtin_s5_partition_conductance", new Argument[]{createGraphArg(G), createNodePropertyArg(member), createLongInArg(num_comp), createDoubleOutArg(min_cond)}, Double.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * distribution is a String passed to createMapArg. The run is flagged SEQUENTIAL, as in
   * pgxBuiltinS7InDegreeDistribution.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS6OutDegreeDistribution(SessionContext sessionContext, PgxId G, String distribution) {
    return runAnalysis(sessionContext, "pgx_builtin_s6_out_degree_distribution", new Argument[]{createGraphArg(G), createMapArg(distribution)}, Void.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * Same layout and SEQUENTIAL flag as the out-degree distribution method, routed to the in-degree
   * form.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS7InDegreeDistribution(SessionContext sessionContext, PgxId G, String distribution) {
    return runAnalysis(sessionContext, "pgx_builtin_s7_in_degree_distribution", new Argument[]{createGraphArg(G), createMapArg(distribution)}, Void.class, ParallelismCharacteristic.SEQUENTIAL);
  }

  /**
   * The double e comes first, then the keepCount node property and the sim edge property.
   */
  public synchronized PgxFuture<Void> pgxBuiltinS8Sparsification(SessionContext sessionContext, PgxId G, double e, PgxId keepCount, PgxId sim) {
    return runAnalysis(sessionContext, "pgx_builtin_s8_sparsification", new Argument[]{createGraphArg(G), createDoubleInArg(e), createNodePropertyArg(keepCount), createEdgePropertyArg(sim)}, Void.class, ParallelismCharacteristic.PARALLEL);
  }

  /**
   * min_core and max_core are longs passed in that order, and a swapped pair still compiles. The
   * method returns Long and is flagged PARALLEL.
   */
  public synchronized PgxFuture<Long> pgxBuiltinS9Kcore(SessionContext sessionContext, PgxId G, long min_core, long max_core, PgxId k_core) {
    return runAnalysis(sessionContext, "pgx_builtin_s9_kcore", new Argument[]{createGraphArg(G), createLongInArg(min_core), createLongInArg(max_core), createNodePropertyArg(k_core)}, Long.class, ParallelismCharacteristic.PARALLEL);
  }

}
