/*
 * Checks that BuiltinAlgorithms passes each call to the engine as an analysis request. It verifies
 * the analysis id, the argument values and types in order, the Void return class and the default
 * PARALLEL characteristic. A reflective sweep calls every public method and shows that each one
 * sends an id matching its own name. Across all methods, every id in BuiltinAlgorithms.Type is
 * sent exactly once.
 */
package oracle.pgx.api.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

import oracle.pgx.api.SessionContext;
import oracle.pgx.api.internal.characteristic.ParallelismCharacteristic;
import oracle.pgx.api.internal.characteristic.WorkloadCharacteristicSet;
import oracle.pgx.common.PgxId;

import org.junit.jupiter.api.Test;

import standin.StandInEngine;

class BuiltinAlgorithmsTest {

  private final StandInEngine engine = new StandInEngine();
  private final BuiltinAlgorithms algorithms = new BuiltinAlgorithms(engine);
  private final SessionContext context = new SessionContext("test");

  @Test
  void pagerankReachesTheEngineWithItsArgumentsInOrder() throws Exception {
    PgxId graph = PgxId.generateFromUuid();
    PgxId rank = PgxId.generateFromUuid();

    // The engine runs nothing, so the future completes with null.
    assertNull(algorithms.pgxBuiltinK1aPagerank(context, graph, 0.001, 0.85, 100, true, rank).get());

    StandInEngine.AnalysisRequest request = engine.getLastRequest();
    assertEquals("pgx_builtin_k1a_pagerank", request.analysisId);
    assertEquals(Arrays.asList(graph, 0.001, 0.85, 100, true, rank),
        request.arguments.stream().map(Argument::getValue).collect(Collectors.toList()));
    // Each value is sent with its argument type, in the same position: graph, two doubles, an int,
    // a boolean and a node property.
    assertEquals("[GRAPH, DOUBLE_IN, DOUBLE_IN, INT_IN, BOOL_IN, NODE_PROPERTY]",
        request.arguments.stream().map(Argument::getType).collect(Collectors.toList()).toString());
    assertEquals(Void.class, request.expectedReturnType);
    assertEquals(WorkloadCharacteristicSet.of(Collections.singleton(ParallelismCharacteristic.PARALLEL)),
        request.characteristics);
  }

  @Test
  void everyMethodSendsTheIdOfItsOwnTypeConstant() throws Exception {
    Set<String> sent = new HashSet<>();
    int methods = 0;
    // Only public methods count, so private helpers, if any, are skipped.
    for (Method method : BuiltinAlgorithms.class.getDeclaredMethods()) {
      if (!Modifier.isPublic(method.getModifiers())) {
        continue;
      }
      Object[] args = new Object[method.getParameterCount()];
      Class<?>[] types = method.getParameterTypes();
      for (int i = 0; i < args.length; i++) {
        args[i] = defaultValue(types[i]);
      }
      // Every public method is assumed to take the session context first, so that slot is
      // overwritten after the defaults are filled in.
      args[0] = context;
      ((Future<?>) method.invoke(algorithms, args)).get();
      String id = engine.getLastRequest().analysisId;
      // The id with underscores removed must equal the lowercased method name. For example,
      // pgx_builtin_k1a_pagerank becomes pgxbuiltink1apagerank, which matches
      // pgxBuiltinK1aPagerank.
      assertEquals(method.getName().toLowerCase(), id.replace("_", ""), "method and id differ");
      sent.add(id);
      methods++;
    }
    Set<String> typeIds = Arrays.stream(BuiltinAlgorithms.Type.values())
        .map(BuiltinAlgorithms.Type::getId).collect(Collectors.toSet());
    // The ids sent must equal all Type ids, and the method count must equal their number. So no id
    // is skipped and none is sent twice.
    assertEquals(typeIds, sent);
    assertEquals(typeIds.size(), methods);
  }

  /**
   * Primitive parameters need non-null values, because reflective invoke cannot unbox null. Every
   * other type gets null.
   */
  private static Object defaultValue(Class<?> type) {
    if (type == boolean.class) {
      return false;
    }
    if (type == int.class) {
      return 0;
    }
    if (type == long.class) {
      return 0L;
    }
    return type == double.class ? 0.0 : null;
  }
}
