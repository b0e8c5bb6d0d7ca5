/*
 * Checks ElasticityController, which reaches its Control through a future and waits on it for each
 * call. Against a StandInEngine that starts with the single host localhost, the tests add and
 * remove hosts and change the memory limit. They also check that a failed Control future makes
 * every call throw, and that a JoinLeaveMachineRequest always writes its hostname.
 */
package oracle.pgx.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import oracle.pgx.api.admin.Control;
import oracle.pgx.common.MemoryUnit;
import oracle.pgx.common.pojo.admin.JoinLeaveMachineRequest;
import oracle.pgx.common.pojo.admin.ResourceElasticityStatus;

import org.junit.jupiter.api.Test;

import standin.StandInEngine;

class ElasticityControllerTest {

  @Test
  void hostsAndMemoryChangeInTheEngine() throws Exception {
    ElasticityController controller =
        new ElasticityController(PgxFuture.<Control>completedFuture(new StandInEngine()));
    assertEquals(Arrays.asList("localhost"), controller.getResourceElasticityStatus().hosts);

    // addHost returns the JSON of the whole host list after the addition.
    assertEquals("{\"hosts\":[\"localhost\",\"a\"]}", controller.addHost("a").toString());
    controller.addHost("b");
    // After adding b and removing a, the list keeps insertion order: localhost, then b.
    assertEquals("{\"hosts\":[\"localhost\",\"b\"]}", controller.removeHost("a").toString());
    controller.updateMaxAttainableResources(16, MemoryUnit.GB);

    ResourceElasticityStatus status = controller.getResourceElasticityStatus();
    assertEquals(Arrays.asList("localhost", "b"), status.hosts);
    assertEquals(16, status.maxAttainableMemorySize);
    assertEquals(MemoryUnit.GB, status.maxAttainableMemoryUnit);
    // Host a is already gone, so the engine fails the future and the controller throws
    // ExecutionException.
    assertThrows(ExecutionException.class, () -> controller.removeHost("a"));
  }

  @Test
  void joinLeaveRequestAlwaysWritesTheHostname() throws Exception {
    // An unset hostname is still written, as null, rather than left out.
    assertEquals("{\"hostname\":null}", new ObjectMapper().writeValueAsString(new JoinLeaveMachineRequest()));
  }

  @Test
  void failedControlFailsEveryCall() {
    ElasticityController controller =
        new ElasticityController(PgxFuture.exceptionallyCompletedFuture(new IllegalStateException("no control")));
    assertThrows(ExecutionException.class, controller::getResourceElasticityStatus);
    assertThrows(ExecutionException.class, () -> controller.updateMaxAttainableResources(1, MemoryUnit.GB));
    assertThrows(ExecutionException.class, () -> controller.addHost("a"));
    assertThrows(ExecutionException.class, () -> controller.removeHost("a"));
  }
}
