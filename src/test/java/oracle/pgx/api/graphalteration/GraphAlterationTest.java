/*
 * Tests the graph alteration builder end to end against a StandInEngine that holds the graph
 * people. That graph has vertex providers person and city and the edge provider livesIn from
 * person to city. The tests chain removals and additions, including an edge provider read from a
 * JSON file, and inspect both the alteration the engine received and the providers of the graph it
 * built. They also check that the source graph is unchanged, that a snapshot keeps the name but
 * gets a new id, and how unnamed builds and missing files behave.
 */
package oracle.pgx.api.graphalteration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import oracle.pgx.api.PgxGraph;
import oracle.pgx.api.PgxSession;
import oracle.pgx.api.SessionContext;
import oracle.pgx.api.graphalteration.internal.GraphAlterationBuilderImpl;
import oracle.pgx.common.types.IdType;
import oracle.pgx.common.types.PropertyType;
import oracle.pgx.config.EntityProviderConfig;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import standin.StandInEngine;

class GraphAlterationTest {

  private final StandInEngine engine = new StandInEngine();
  private final PgxSession session = new PgxSession(engine, new SessionContext("test"));
  private final PgxGraph graph = new PgxGraph(session, engine.registerGraph("people",
      Arrays.asList(provider("person", null, null), provider("city", null, null)),
      Collections.singletonList(provider("livesIn", "person", "city"))), "people");

  @Test
  void alterationChainBuildsANewGraph(@TempDir Path folder) throws Exception {
    Path definition = folder.resolve("worksAt.json");
    // Writes an edge provider definition to a file, so that addEdgeProvider can read it by path.
    new ObjectMapper().writeValue(definition.toFile(), provider("worksAt", "person", "account"));

    GraphAlterationBuilder builder = graph.alterGraph();
    builder.setDataSourceVersion("v2");
    // With cascading on, removing city also drops livesIn, whose destination is city. The graph
    // then gains account and worksAt, leaving vertex providers person and account and the single
    // edge provider worksAt.
    PgxGraph altered = builder.cascadeEdgeProviderRemovals(true)
        .removeVertexProvider("city")
        .addEmptyVertexProvider("account")
        .setLabel("Account")
        .setKeyType(IdType.LONG)
        .addProperty("balance", PropertyType.DOUBLE)
        .addEdgeProvider(definition.toString())
        .build("accounts");

    GraphAlterationBuilderImpl received = engine.getLastAlteration();
    assertEquals("v2", received.getDataSourceVersion());
    assertTrue(received.isCascadeEdgeProviderRemovals());
    assertEquals(Collections.singletonList("city"), received.getVertexProvidersToRemove());
    EntityProviderConfig account = received.getVertexProvidersToAdd().get(0);
    assertEquals("Account", account.getLabel());
    assertEquals(IdType.LONG, account.getKeyType());
    // The empty vertex provider comes out of the builder with key mapping turned on.
    assertTrue(account.isCreateKeyMapping());
    assertEquals("[balance:DOUBLE]", account.getProperties().toString());
    assertEquals("account", received.getEdgeProvidersToAdd().get(0).getDestinationVertexProvider());

    assertEquals("accounts", altered.getName());
    StandInEngine.HeldGraph held = engine.getGraph(altered.getId());
    assertEquals(Arrays.asList("person", "account"), names(held.vertexProviders));
    assertEquals(Collections.singletonList("worksAt"), names(held.edgeProviders));
    // The source graph still has both of its vertex providers; the alteration produced a separate
    // graph.
    assertEquals(Arrays.asList("person", "city"), names(engine.getGraph(graph.getId()).vertexProviders));

    // No removal is made here, so livesIn stays and visited is appended after it. The snapshot
    // keeps the name people but gets a new id.
    PgxGraph snapshot = graph.alterGraph().addEmptyEdgeProvider("visited", "person", "city").buildNewSnapshot();
    assertEquals("people", snapshot.getName());
    assertNotEquals(graph.getId(), snapshot.getId());
    assertEquals(Arrays.asList("livesIn", "visited"), names(engine.getGraph(snapshot.getId()).edgeProviders));
  }

  @Test
  void anonymousBuildGetsAGeneratedName() throws Exception {
    // With no name given, the engine makes one up, and the client reports the same name the engine
    // stored.
    PgxGraph anonymous = graph.alterGraph().removeEdgeProvider("livesIn").build();
    assertNotNull(anonymous.getName());
    assertEquals(anonymous.getName(), engine.getGraph(anonymous.getId()).name);
    assertEquals(Collections.emptyList(), engine.getGraph(anonymous.getId()).edgeProviders);
  }

  @Test
  void missingDefinitionIsAnIOException(@TempDir Path folder) {
    String missing = folder.resolve("missing.json").toString();
    // A missing definition file throws IOException from the add call itself, before anything is
    // built.
    assertThrows(IOException.class, () -> graph.alterGraph().addVertexProvider(missing));
    assertThrows(IOException.class, () -> graph.alterGraph().addEdgeProvider(missing));
  }

  private static List<String> names(List<EntityProviderConfig> providers) {
    return providers.stream().map(EntityProviderConfig::getName).collect(Collectors.toList());
  }

  /**
   * Only the name and the endpoints are set. A null source marks a vertex provider, and its
   * toString then omits the arrow part.
   */
  private static EntityProviderConfig provider(String name, String source, String destination) {
    EntityProviderConfig provider = new EntityProviderConfig();
    provider.setName(name);
    provider.setSourceVertexProvider(source);
    provider.setDestinationVertexProvider(destination);
    return provider;
  }
}
