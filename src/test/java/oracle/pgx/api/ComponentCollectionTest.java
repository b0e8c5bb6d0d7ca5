/*
 * Exercises ComponentCollection, a read-only view of one component of a partition held by
 * StandInEngine. The constructor registers two components and wraps component 0. The tests read
 * membership and size, copy the component into an independent mutable collection, and check that
 * every mutator is refused. They also check that destroying the component drops the whole
 * partition, and how ignoreNotFound affects a second destroy.
 */
package oracle.pgx.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import oracle.pgx.common.PgxId;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

import standin.StandInEngine;

class ComponentCollectionTest {

  private final StandInEngine engine = new StandInEngine();
  private final PgxGraph graph =
      new PgxGraph(new PgxSession(engine, new SessionContext("test")), PgxId.generateFromUuid(), "g");
  private final PgxId partition;
  private final ComponentCollection<Long> component;
  private final PgxVertex<Long> member = new PgxVertex<>(1L);
  private final PgxVertex<Long> other = new PgxVertex<>(4L);

  ComponentCollectionTest() {
    // Component 0 holds vertices 1, 2 and 3 and component 1 holds 4 and 5. So member (1) is inside
    // the wrapped component 0 and other (4) is outside it.
    Map<Long, List<Long>> components = new HashMap<>();
    components.put(0L, Arrays.asList(1L, 2L, 3L));
    components.put(1L, Arrays.asList(4L, 5L));
    partition = engine.registerPartition(components);
    component = new ComponentCollection<>(graph, partition, 0);
  }

  @Test
  void componentIsReadAndCopiedIntoAMutableSet() throws Exception {
    assertTrue(component.containsAsync(member).get());
    assertFalse(component.containsAsync(other).get());
    assertEquals(3, component.sizeAsync().get());

    // The copy is a new engine collection filled from the component, so changes to it leave the
    // component alone.
    PgxCollection<PgxVertex<Long>, Long> copy = component.toMutableAsync("copy").get();
    assertEquals("copy", copy.getName());
    assertTrue(copy.isMutable());
    assertEquals(3, copy.sizeAsync().get());
    copy.addAllElementsAsync(Collections.singletonList(other)).get();
    assertTrue(copy.containsAsync(other).get());
    copy.removeAllElementsAsync(Collections.singletonList(member)).get();
    assertFalse(copy.containsAsync(member).get());
    // Adding vertex 4 and then removing vertex 1 gives 3 + 1 - 1 = 3. The component itself also
    // stays at 3.
    assertEquals(3, copy.sizeAsync().get());
    assertEquals(3, component.sizeAsync().get());
    assertEquals(3, component.cloneAsync("clone").get().sizeAsync().get());
    copy.clearAsync().get();
    assertEquals(0, copy.sizeAsync().get());

    // Destroying the component removes its whole partition from the engine, not just component 0.
    component.destroyAsync().get();
    assertFalse(engine.holdsPartition(partition));
  }

  @Test
  void componentRefusesEveryMutator() throws Exception {
    List<PgxVertex<Long>> vertices = Collections.singletonList(other);
    // Each mutator throws IllegalStateException synchronously instead of returning a failed
    // future.
    for (Executable mutator : Arrays.<Executable>asList(() -> component.addAllElementsAsync(vertices),
        () -> component.removeAllElementsAsync(vertices), component::clearAsync)) {
      IllegalStateException refused = assertThrows(IllegalStateException.class, mutator);
      assertEquals("This collection is immutable and cannot be changed.", refused.getMessage());
    }
    assertFalse(component.isMutable());
    assertFalse(component.isMutableAsync().get());
  }

  @Test
  @SuppressWarnings("deprecation")
  void destroyingADroppedPartitionFailsUnlessNotFoundIsIgnored() throws Exception {
    // The first destroy drops the partition. A second one with ignoreNotFound false fails its
    // future, while with true it completes normally.
    component.destroyAsync(false).get();
    assertThrows(ExecutionException.class, () -> component.destroyAsync(false).get());
    component.destroyAsync(true).get();
  }
}
