/*
 * STAND-IN, NOT THE ENGINE. This class stands in for the graph analytics engine (Core) and its admin side (Control)
 * so that the client library can run without it. It keeps its state in memory and runs no algorithm: an analysis is
 * only checked and recorded, and its result holds no value; a program is not compiled, only its header is read.
 * The methods below the Core and Control ones are the host's side: they register what a real engine would load and
 * show what it received.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.SessionContext;
import oracle.pgx.api.admin.Control;
import oracle.pgx.api.graphalteration.internal.GraphAlterationBuilderImpl;
import oracle.pgx.api.internal.AnalysisResult;
import oracle.pgx.api.internal.Argument;
import oracle.pgx.api.internal.BuiltinAlgorithms;
import oracle.pgx.api.internal.CollectionInfo;
import oracle.pgx.api.internal.CollectionProxy;
import oracle.pgx.api.internal.CompiledProgramMetaData;
import oracle.pgx.api.internal.Core;
import oracle.pgx.api.internal.GraphInfo;
import oracle.pgx.api.internal.characteristic.WorkloadCharacteristicSet;
import oracle.pgx.common.MemoryUnit;
import oracle.pgx.common.PgxId;
import oracle.pgx.common.pojo.admin.ResourceElasticityStatus;
import oracle.pgx.common.types.ArgumentType;
import oracle.pgx.common.types.ReturnType;
import oracle.pgx.config.EntityProviderConfig;

public class StandInEngine implements Core, Control {

  private static final ObjectMapper MAPPER = new ObjectMapper();
  private static final Pattern HEADER =
      Pattern.compile("procedure\\s+(\\w+)\\s*\\(([^;)]*)(?:;([^)]*))?\\)\\s*(?::\\s*(\\w+))?");
  private static final Pattern ARGUMENT = Pattern.compile("(\\w+)\\s*:\\s*(\\w+)");
  private static final Map<String, String> SCALARS = new HashMap<>();
  private static final Map<String, ReturnType> RETURN_TYPES = new HashMap<>();

  static {
    String[][] scalars = {{"int", "INT"}, {"long", "LONG"}, {"float", "FLOAT"}, {"double", "DOUBLE"},
        {"bool", "BOOL"}, {"string", "STRING"}, {"node", "NODE_ID"}, {"edge", "EDGE_ID"}};
    for (String[] scalar : scalars) {
      SCALARS.put(scalar[0], scalar[1]);
    }
    RETURN_TYPES.put("void", ReturnType.VOID);
    RETURN_TYPES.put("int", ReturnType.INTEGER);
    RETURN_TYPES.put("long", ReturnType.LONG);
    RETURN_TYPES.put("float", ReturnType.FLOAT);
    RETURN_TYPES.put("double", ReturnType.DOUBLE);
    RETURN_TYPES.put("bool", ReturnType.BOOLEAN);
    RETURN_TYPES.put("string", ReturnType.STRING);
  }

  private AnalysisRequest lastRequest;
  private final Map<String, CompiledProgramMetaData> programs = new HashMap<>();
  private final Map<PgxId, Map<Long, Set<Object>>> partitions = new HashMap<>();
  private final Map<PgxId, Set<Object>> collections = new HashMap<>();
  private final Map<PgxId, HeldGraph> graphs = new HashMap<>();
  private GraphAlterationBuilderImpl lastAlteration;
  private int anonymousGraphs;
  private final Set<String> hosts = new LinkedHashSet<>(Collections.singleton("localhost"));
  // The memory of the JVM this stand-in runs in, until it is changed.
  private int maxAttainableMemorySize = (int) (Runtime.getRuntime().maxMemory() >> 20);
  private MemoryUnit maxAttainableMemoryUnit = MemoryUnit.MB;

  // ---- Core: analyses ----

  @Override
  public <T> PgxFuture<AnalysisResult<T>> runAnalysis(SessionContext sessionContext, String analysisId,
      Argument[] args, Class<T> expectedReturnType, WorkloadCharacteristicSet workloadCharacteristics) {
    boolean builtin = Arrays.stream(BuiltinAlgorithms.Type.values()).anyMatch(type -> type.getId().equals(analysisId));
    if (!builtin && !programs.containsKey(analysisId)) {
      return failed("unknown analysis: " + analysisId);
    }
    lastRequest = new AnalysisRequest(analysisId, Arrays.asList(args), expectedReturnType, workloadCharacteristics);
    // Unlike the engine, which returns the value the analysis computes, this stub always completes
    // with a result holding null, whatever expectedReturnType asks for.
    return PgxFuture.completedFuture(new AnalysisResult<>(null));
  }

  /**
   * Reads only the header {@code procedure NAME(IN ARGS; OUT ARGS) : TYPE}; each argument is {@code name: type}.
   */
  @Override
  public PgxFuture<CompiledProgramMetaData> compileProgram(SessionContext sessionContext, String programCode) {
    Matcher header = HEADER.matcher(programCode);
    if (!header.find()) {
      return failed("no procedure header found");
    }
    List<ArgumentType> argumentTypes = new ArrayList<>();
    for (int group = 2; group <= 3; group++) {
      Matcher argument = ARGUMENT.matcher(header.group(group) == null ? "" : header.group(group));
      while (argument.find()) {
        ArgumentType type = argumentType(argument.group(2), group == 3);
        if (type == null) {
          return failed("unknown type of argument " + argument.group(1) + ": " + argument.group(2));
        }
        argumentTypes.add(type);
      }
    }
    ReturnType returnType = RETURN_TYPES.get(header.group(4) == null ? "void" : header.group(4));
    if (returnType == null) {
      return failed("unknown return type: " + header.group(4));
    }
    String id = header.group(1);
    String output = "compiled " + id + ": " + argumentTypes.size() + " arguments, returns " + returnType;
    CompiledProgramMetaData metaData =
        new CompiledProgramMetaData(id, returnType, argumentTypes.toArray(new ArgumentType[0]), output);
    programs.put(id, metaData);
    return PgxFuture.completedFuture(metaData);
  }

  private static ArgumentType argumentType(String type, boolean out) {
    switch (type) {
      case "graph":
        return ArgumentType.GRAPH;
      case "nodeProp":
        return ArgumentType.NODE_PROPERTY;
      case "edgeProp":
        return ArgumentType.EDGE_PROPERTY;
      case "nodeSet":
      case "edgeSet":
        return ArgumentType.COLLECTION;
      case "map":
        return ArgumentType.MAP;
      case "filter":
        return ArgumentType.GENERIC_FILTER;
      default:
        String scalar = SCALARS.get(type);
        return scalar == null ? null : ArgumentType.valueOf(scalar + (out ? "_OUT" : "_IN"));
    }
  }

  @Override
  public PgxFuture<Void> destroyAnalysis(SessionContext sessionContext, String analysisId, boolean ignoreNotFound) {
    return done(programs.remove(analysisId) != null || ignoreNotFound, "unknown program: " + analysisId);
  }

  // ---- Core: partitions and collections ----

  @Override
  public PgxFuture<CollectionProxy> getComponentCollectionProxy(SessionContext sessionContext,
      PgxId collectionNamespace, long componentId) {
    return withComponent(collectionNamespace, componentId, CollectionProxy::new);
  }

  @Override
  public PgxFuture<Void> destroyWrappedCollection(SessionContext sessionContext, PgxId collectionNamespace,
      boolean ignoreNotFound) {
    return done(partitions.remove(collectionNamespace) != null || ignoreNotFound,
        "unknown partition: " + collectionNamespace);
  }

  @Override
  public PgxFuture<CollectionInfo> createCollectionFromComponent(SessionContext sessionContext,
      PgxId collectionNamespace, long componentId, String newName) {
    return withComponent(collectionNamespace, componentId, component -> newCollection(component, newName));
  }

  @Override
  public PgxFuture<Boolean> containsElementWrappedCollection(SessionContext sessionContext,
      PgxId collectionNamespace, long componentId, Object elementId) {
    return withComponent(collectionNamespace, componentId, component -> component.contains(elementId));
  }

  @Override
  public PgxFuture<CollectionInfo> cloneCollection(SessionContext sessionContext, PgxId collectionId,
      String newName) {
    return withCollection(collectionId, collection -> newCollection(collection, newName));
  }

  @Override
  public PgxFuture<Void> addAllElements(SessionContext sessionContext, PgxId collectionId,
      Collection<Object> elementIds) {
    return withCollection(collectionId, collection -> {
      collection.addAll(elementIds);
      return null;
    });
  }

  @Override
  public PgxFuture<Void> removeAllElements(SessionContext sessionContext, PgxId collectionId,
      Collection<Object> elementIds) {
    return withCollection(collectionId, collection -> {
      collection.removeAll(elementIds);
      return null;
    });
  }

  @Override
  public PgxFuture<Void> clearCollection(SessionContext sessionContext, PgxId collectionId) {
    return withCollection(collectionId, collection -> {
      collection.clear();
      return null;
    });
  }

  @Override
  public PgxFuture<CollectionProxy> getCollectionProxy(SessionContext sessionContext, PgxId collectionId) {
    return withCollection(collectionId, CollectionProxy::new);
  }

  @Override
  public PgxFuture<Void> destroyCollection(SessionContext sessionContext, PgxId collectionId) {
    return done(collections.remove(collectionId) != null, "unknown collection: " + collectionId);
  }

  @Override
  public PgxFuture<Boolean> containsElement(SessionContext sessionContext, PgxId collectionId, Object elementId) {
    return withCollection(collectionId, collection -> collection.contains(elementId));
  }

  private <T> PgxFuture<T> withComponent(PgxId collectionNamespace, long componentId,
      Function<Set<Object>, T> action) {
    Set<Object> component = partitions.getOrDefault(collectionNamespace, Collections.emptyMap()).get(componentId);
    return component == null ? failed("unknown component " + componentId + " of partition " + collectionNamespace)
        : PgxFuture.completedFuture(action.apply(component));
  }

  private <T> PgxFuture<T> withCollection(PgxId collectionId, Function<Set<Object>, T> action) {
    Set<Object> collection = collections.get(collectionId);
    return collection == null ? failed("unknown collection: " + collectionId)
        : PgxFuture.completedFuture(action.apply(collection));
  }

  private CollectionInfo newCollection(Set<Object> elements, String name) {
    PgxId id = PgxId.generateFromUuid();
    collections.put(id, new LinkedHashSet<>(elements));
    return new CollectionInfo(id, name);
  }

  // ---- Core: graph alteration ----

  /**
   * Applies the removals (with cascade, the edge providers of a removed vertex provider go too), then the additions.
   */
  @Override
  public PgxFuture<GraphInfo> alterGraph(SessionContext sessionContext, PgxId graphId,
      GraphAlterationBuilderImpl alteration, String newGraphName, boolean newSnapshot) {
    HeldGraph graph = graphs.get(graphId);
    if (graph == null) {
      return failed("unknown graph: " + graphId);
    }
    lastAlteration = alteration;
    List<String> removedVertexProviders = alteration.getVertexProvidersToRemove();
    List<EntityProviderConfig> vertexProviders = new ArrayList<>(graph.vertexProviders);
    vertexProviders.removeIf(provider -> removedVertexProviders.contains(provider.getName()));
    vertexProviders.addAll(alteration.getVertexProvidersToAdd());
    List<EntityProviderConfig> edgeProviders = new ArrayList<>(graph.edgeProviders);
    edgeProviders.removeIf(provider -> alteration.getEdgeProvidersToRemove().contains(provider.getName())
        || alteration.isCascadeEdgeProviderRemovals()
        && (removedVertexProviders.contains(provider.getSourceVertexProvider())
        || removedVertexProviders.contains(provider.getDestinationVertexProvider())));
    edgeProviders.addAll(alteration.getEdgeProvidersToAdd());
    String name = newGraphName != null ? newGraphName : "anonymous_graph_" + (++anonymousGraphs);
    return PgxFuture.completedFuture(new GraphInfo(registerGraph(name, vertexProviders, edgeProviders), name));
  }

  // ---- Control ----

  @Override
  public PgxFuture<ResourceElasticityStatus> getResourceElasticityStatus() {
    ResourceElasticityStatus status = new ResourceElasticityStatus();
    status.hosts = new ArrayList<>(hosts);
    status.maxAttainableMemorySize = maxAttainableMemorySize;
    status.maxAttainableMemoryUnit = maxAttainableMemoryUnit;
    return PgxFuture.completedFuture(status);
  }

  @Override
  public PgxFuture<Void> updateMaxAttainableResources(int memorySize, MemoryUnit memoryUnit) {
    maxAttainableMemorySize = memorySize;
    maxAttainableMemoryUnit = memoryUnit;
    return PgxFuture.completedFuture(null);
  }

  @Override
  public PgxFuture<JsonNode> addHost(String hostname) {
    hosts.add(hostname);
    return PgxFuture.completedFuture(MAPPER.valueToTree(Collections.singletonMap("hosts", hosts)));
  }

  @Override
  public PgxFuture<JsonNode> removeHost(String hostname) {
    if (!hosts.remove(hostname)) {
      return failed("not a host: " + hostname);
    }
    return PgxFuture.completedFuture(MAPPER.valueToTree(Collections.singletonMap("hosts", hosts)));
  }

  // ---- the host's side ----

  /**
   * Loads a graph with the given providers.
   */
  public PgxId registerGraph(String name, List<EntityProviderConfig> vertexProviders,
      List<EntityProviderConfig> edgeProviders) {
    PgxId id = PgxId.generateFromUuid();
    graphs.put(id, new HeldGraph(name, vertexProviders, edgeProviders));
    return id;
  }

  /**
   * Loads a partition: the vertex ids of each component number.
   */
  public PgxId registerPartition(Map<Long, ? extends Collection<?>> components) {
    Map<Long, Set<Object>> partition = new HashMap<>();
    components.forEach((componentId, vertexIds) -> partition.put(componentId, new LinkedHashSet<>(vertexIds)));
    PgxId namespace = PgxId.generateFromUuid();
    partitions.put(namespace, partition);
    return namespace;
  }

  public HeldGraph getGraph(PgxId graphId) {
    return graphs.get(graphId);
  }

  public boolean holdsPartition(PgxId collectionNamespace) {
    return partitions.containsKey(collectionNamespace);
  }

  public AnalysisRequest getLastRequest() {
    return lastRequest;
  }

  public GraphAlterationBuilderImpl getLastAlteration() {
    return lastAlteration;
  }

  private static <T> PgxFuture<T> failed(String message) {
    return PgxFuture.exceptionallyCompletedFuture(new NoSuchElementException(message));
  }

  private static PgxFuture<Void> done(boolean succeeded, String failure) {
    return succeeded ? PgxFuture.completedFuture(null) : failed(failure);
  }

  /**
   * One analysis run as the engine received it.
   */
  public static final class AnalysisRequest {
    public final String analysisId;
    public final List<Argument> arguments;
    public final Class<?> expectedReturnType;
    public final WorkloadCharacteristicSet characteristics;

    AnalysisRequest(String analysisId, List<Argument> arguments, Class<?> expectedReturnType,
        WorkloadCharacteristicSet characteristics) {
      this.analysisId = analysisId;
      this.arguments = arguments;
      this.expectedReturnType = expectedReturnType;
      this.characteristics = characteristics;
    }

    @Override
    public String toString() {
      return analysisId + " " + arguments + " returning " + expectedReturnType.getSimpleName() + " " + characteristics;
    }
  }

  /**
   * A graph as the engine holds it: its name and providers.
   */
  public static final class HeldGraph {
    public final String name;
    public final List<EntityProviderConfig> vertexProviders;
    public final List<EntityProviderConfig> edgeProviders;

    HeldGraph(String name, List<EntityProviderConfig> vertexProviders, List<EntityProviderConfig> edgeProviders) {
      this.name = name;
      this.vertexProviders = vertexProviders;
      this.edgeProviders = edgeProviders;
    }

    @Override
    public String toString() {
      return name + ": vertex providers " + vertexProviders + ", edge providers " + edgeProviders;
    }
  }
}
