/*
 * Drives a series of library calls against one StandInEngine and prints each step. main registers
 * a graph named "people" on the engine and wraps it in a PgxSession and a PgxGraph. It then runs
 * the analysis, collection, change-set, alteration and elasticity sections in that order. Every
 * section except the change-set one shares that engine, and most read back its getLastRequest,
 * getGraph or holdsPartition after a call to show what reached it. The change-set section uses no
 * engine and only round-trips a ChangeSet through JSON. In three places a failing call is caught
 * and its message printed.
 */
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import oracle.pgx.api.CompiledProgram;
import oracle.pgx.api.ComponentCollection;
import oracle.pgx.api.EdgeProperty;
import oracle.pgx.api.ElasticityController;
import oracle.pgx.api.PgxCollection;
import oracle.pgx.api.PgxFuture;
import oracle.pgx.api.PgxGraph;
import oracle.pgx.api.PgxSession;
import oracle.pgx.api.PgxVertex;
import oracle.pgx.api.Scalar;
import oracle.pgx.api.SessionContext;
import oracle.pgx.api.VertexProperty;
import oracle.pgx.api.admin.Control;
import oracle.pgx.api.internal.BuiltinAlgorithms;
import oracle.pgx.api.internal.ChangeSet;
import oracle.pgx.api.internal.EdgeChanges;
import oracle.pgx.api.internal.ElementChanges;
import oracle.pgx.api.internal.VertexChanges;
import oracle.pgx.common.MemoryUnit;
import oracle.pgx.common.PgxId;
import oracle.pgx.common.pojo.admin.JoinLeaveMachineRequest;
import oracle.pgx.common.types.IdType;
import oracle.pgx.common.types.PropertyType;
import oracle.pgx.config.EntityProviderConfig;

import standin.StandInEngine;

/**
 * Runs each job of the library against the stand-in engine and prints what the engine received.
 */
public class Example {

  /**
   * Shared Jackson mapper for the change set round trip, the provider file read by the alteration
   * builder, and the printed elasticity status and join/leave requests.
   */
  private static final ObjectMapper MAPPER = new ObjectMapper();

  public static void main(String[] args) throws Exception {
    StandInEngine engine = new StandInEngine();
    PgxSession session = new PgxSession(engine, new SessionContext("example-session"));
    // The graph is registered with two vertex providers, person and city, and one edge provider,
    // livesIn, from person to city. The id the engine returns becomes the graph's id, and the
    // client-side PgxGraph gets the same name, "people".
    PgxGraph graph = new PgxGraph(session, engine.registerGraph("people",
        Arrays.asList(provider("person", null, null), provider("city", null, null)),
        Collections.singletonList(provider("livesIn", "person", "city"))), "people");

    analysis(engine, session, graph);
    collections(engine, graph);
    changes();
    alteration(engine, graph);
    elasticity(engine);
  }

  private static void analysis(StandInEngine engine, PgxSession session, PgxGraph graph) throws Exception {
    System.out.println("== built-in analyses");
    BuiltinAlgorithms algorithms = new BuiltinAlgorithms(engine);
    SessionContext context = session.getSessionContext();
    // The property id is generated on the client and passed to the analyses as their output
    // target; PageRank and degree centrality below both receive this same id.
    VertexProperty rank = new VertexProperty(PgxId.generateFromUuid());
    // get blocks until the future completes, so getLastRequest on the next line reads the request
    // of this call.
    algorithms.pgxBuiltinK1aPagerank(context, graph.getId(), 0.001, 0.85, 100, true, rank.getPropertyId()).get();
    System.out.println("engine received: " + engine.getLastRequest());
    Long triangles = algorithms.pgxBuiltinS1TriangleCounting(context, graph.getId()).get();
    System.out.println("engine received: " + engine.getLastRequest() + ", returned " + triangles
        + " (the stand-in runs no algorithm)");
    algorithms.pgxBuiltinK7cDegreeCentrality(context, graph.getId(), rank.getPropertyId()).get();
    System.out.println("engine received: " + engine.getLastRequest());

    System.out.println("== compiled program");
    // compileProgram waits on compileProgramAsync. The procedure declares five parameters: graph,
    // edge property, node and int, then the output total after the semicolon. Its body is empty.
    CompiledProgram program = session.compileProgram(
        "procedure spread(G: graph, weight: edgeProp<double>, root: node, steps: int; total: double) { }");
    System.out.println("id: " + program.getId() + ", compiler output: " + program.getCompilerOutput());
    EdgeProperty weight = new EdgeProperty(PgxId.generateFromUuid());
    PgxVertex<Long> root = new PgxVertex<>(1L);
    Scalar<Double> total = new Scalar<>("total", PropertyType.DOUBLE);
    // The arguments follow the declared order: graph, weight, root, 3 for steps, then total for
    // the output.
    program.run(graph, weight, root, 3, total);
    System.out.println("engine received: " + engine.getLastRequest());
    try {
      // The int for steps is left out, so four arguments meet five parameters; the failure is
      // expected as an ExecutionException, and its cause's message is printed.
      program.run(graph, weight, root, total);
    } catch (ExecutionException e) {
      System.out.println("run with an argument missing: " + e.getCause().getMessage());
    }
    program.destroyAsync().get();
    System.out.println("destroyed " + program);
  }

  private static void collections(StandInEngine engine, PgxGraph graph) throws Exception {
    System.out.println("== component collection");
    Map<Long, List<Long>> components = new HashMap<>();
    components.put(0L, Arrays.asList(1L, 2L, 3L));
    components.put(1L, Arrays.asList(4L, 5L));
    // In this map, component 0 holds vertex ids 1, 2 and 3 and component 1 holds 4 and 5. The
    // collection below is bound to index 0 of the registered partition.
    PgxId partition = engine.registerPartition(components);
    ComponentCollection<Long> component = new ComponentCollection<>(graph, partition, 0);
    // Vertex 1 is in component 0 and vertex 4 in component 1 of the map above, so the contains
    // calls test one member and one non-member.
    PgxVertex<Long> member = new PgxVertex<>(1L);
    PgxVertex<Long> other = new PgxVertex<>(4L);
    System.out.println("contains vertex 1: " + component.containsAsync(member).get()
        + ", contains vertex 4: " + component.containsAsync(other).get()
        + ", size: " + component.sizeAsync().get());
    // The copy is a separate engine collection named component0, and vertex 4 is added to the copy
    // only.
    PgxCollection<PgxVertex<Long>, Long> copy = component.toMutableAsync("component0").get();
    System.out.println("copy " + copy.getName() + " size: " + copy.sizeAsync().get());
    copy.addAllElementsAsync(Collections.singletonList(other)).get();
    System.out.println("copy size after adding vertex 4: " + copy.sizeAsync().get());
    try {
      // get is never called here, so the catch sees only an IllegalStateException thrown by the
      // call itself, not a failure carried in the future.
      component.addAllElementsAsync(Collections.singletonList(other));
    } catch (IllegalStateException e) {
      System.out.println("add on the component refused: " + e.getMessage());
    }
    // After the component collection is destroyed, the engine is asked whether it still holds the
    // partition behind it.
    component.destroyAsync().get();
    System.out.println("partition still held: " + engine.holdsPartition(partition));
  }

  private static void changes() throws Exception {
    System.out.println("== element changes");
    // Vertex 10 has two labels added and one of them removed again, plus a long and a float
    // property. Vertex 1 gets only an age. Edge 100 is created with vertex ids 10 and 1 and a
    // label, while edge 5 is named by its id alone.
    ChangeSet changeSet = new ChangeSet();
    VertexChanges newVertex = changeSet.getOrCreateVertexChanges(10);
    newVertex.addLabel("Person");
    newVertex.addLabel("Employee");
    newVertex.removeLabel("Person");
    newVertex.setPropertyValue("age", 42L);
    newVertex.setPropertyValue("score", 0.5f);
    changeSet.getOrCreateVertexChanges(1).setPropertyValue("age", 7L);
    EdgeChanges newEdge = changeSet.getOrCreateEdgeChanges(100, 10, 1);
    newEdge.setLabel("knows");
    newEdge.setPropertyValue("since", 2020L);
    changeSet.getOrCreateEdgeChanges(5).setPropertyValue("since", 1999L);
    String json = MAPPER.writeValueAsString(changeSet);
    System.out.println(json);

    // fixProperties is given the declared type of each property name: age and score for vertices,
    // since for edges. printProperties then shows the runtime class of each value read back.
    ChangeSet readBack = MAPPER.readValue(json, ChangeSet.class);
    Map<String, PropertyType> vertexTypes = new HashMap<>();
    vertexTypes.put("age", PropertyType.LONG);
    vertexTypes.put("score", PropertyType.FLOAT);
    readBack.fixProperties(vertexTypes, Collections.singletonMap("since", PropertyType.LONG));
    for (VertexChanges changes : readBack.getVertexChanges()) {
      printProperties("vertex " + changes.getId(), changes);
    }
    for (EdgeChanges changes : readBack.getEdgeChanges()) {
      printProperties("edge " + changes.getId(), changes);
    }
  }

  /**
   * Prints one line per property update with the value's simple class name; a null value would
   * throw a NullPointerException at getClass.
   */
  private static void printProperties(String element, ElementChanges changes) {
    changes.getPropertyUpdates().forEach((name, value) ->
        System.out.println(element + " " + name + " = " + value + " (" + value.getClass().getSimpleName() + ")"));
  }

  private static void alteration(StandInEngine engine, PgxGraph graph) throws Exception {
    System.out.println("== graph alteration");
    // addEdgeProvider(String) reads a provider from a JSON file at that path, so the definition is
    // written to a file in a new temporary directory. worksAt runs from person to account, the
    // provider added in the same chain below.
    Path definition = Files.createTempDirectory("providers").resolve("worksAt.json");
    MAPPER.writeValue(definition.toFile(), provider("worksAt", "person", "account"));
    // livesIn ends at city, which this chain removes, and cascadeEdgeProviderRemovals(true) passes
    // the request to carry removals over to such edge providers. The empty account provider gets a
    // label, a LONG key type and a DOUBLE balance property.
    PgxGraph altered = graph.alterGraph()
        .cascadeEdgeProviderRemovals(true)
        .removeVertexProvider("city")
        .addEmptyVertexProvider("account")
        .setLabel("Account")
        .setKeyType(IdType.LONG)
        .addProperty("balance", PropertyType.DOUBLE)
        .addEdgeProvider(definition.toString())
        .build("people_accounts");
    System.out.println("built " + altered.getName() + " -> " + engine.getGraph(altered.getId()));
    // No name is given here: the builder passes the current graph's name, people, to the core with
    // the new-snapshot flag set.
    PgxGraph snapshot = graph.alterGraph().addEmptyVertexProvider("company").buildNewSnapshot();
    System.out.println("new snapshot " + snapshot.getName() + " -> " + engine.getGraph(snapshot.getId()));
  }

  private static void elasticity(StandInEngine engine) throws Exception {
    System.out.println("== elasticity");
    // The controller takes its Control as a future, and completedFuture hands it the engine
    // already resolved.
    ElasticityController controller = new ElasticityController(PgxFuture.<Control>completedFuture(engine));
    System.out.println("status: " + MAPPER.writeValueAsString(controller.getResourceElasticityStatus()));
    // host-a is added and then removed while host-b stays, and the memory maximum is then set to
    // 16 GB, so the second status reflects these four calls.
    System.out.println("add host-a: " + controller.addHost("host-a"));
    System.out.println("add host-b: " + controller.addHost("host-b"));
    System.out.println("remove host-a: " + controller.removeHost("host-a"));
    controller.updateMaxAttainableResources(16, MemoryUnit.GB);
    System.out.println("status: " + MAPPER.writeValueAsString(controller.getResourceElasticityStatus()));
    try {
      // unknown-host was never added; the failure is expected as an ExecutionException, and its
      // cause's message is printed.
      controller.removeHost("unknown-host");
    } catch (ExecutionException e) {
      System.out.println("remove unknown-host: " + e.getCause().getMessage());
    }
    // hostname is a public field set directly. The second request leaves it unset, to show how
    // Jackson writes the object without it.
    JoinLeaveMachineRequest request = new JoinLeaveMachineRequest();
    request.hostname = "host-b";
    System.out.println("join/leave request: " + MAPPER.writeValueAsString(request));
    System.out.println("join/leave request without hostname: "
        + MAPPER.writeValueAsString(new JoinLeaveMachineRequest()));
  }

  /**
   * Vertex providers pass null for source and destination; only the edge providers name the two
   * vertex providers they connect.
   */
  private static EntityProviderConfig provider(String name, String source, String destination) {
    EntityProviderConfig provider = new EntityProviderConfig();
    provider.setName(name);
    provider.setSourceVertexProvider(source);
    provider.setDestinationVertexProvider(destination);
    return provider;
  }
}
