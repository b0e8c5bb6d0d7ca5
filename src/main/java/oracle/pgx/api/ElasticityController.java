package oracle.pgx.api;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.concurrent.ExecutionException;
import java.util.function.Function;

import oracle.pgx.api.admin.Control;
import oracle.pgx.common.MemoryUnit;
import oracle.pgx.common.pojo.admin.ResourceElasticityStatus;

public class ElasticityController {

  /**
   * Every call chains on this one future, so if it failed, every method below fails with
   * ExecutionException.
   */
  private PgxFuture<Control> control;

  public ElasticityController(PgxFuture<Control> control) {
    this.control = control;
  }

  private <T> PgxFuture<T> onControl(Function<Control, PgxFuture<T>> fun) {
    // thenCompose flattens the future returned by the Control call into a single future.
    return control.thenCompose(fun);
  }

  /**
   * Retrieve the resource elasticity status of the PGX instance.
   *
   * @return Status of PGX instance
   */
  public ResourceElasticityStatus getResourceElasticityStatus() throws InterruptedException, ExecutionException {
    return onControl(Control::getResourceElasticityStatus).get();
  }

  /**
   * Update maximum attainable memory size.
   *
   * @param memorySize the maximum attainable memory size
   * @param memoryUnit the memory unit, e.g. MB
   */
  public Void updateMaxAttainableResources(int memorySize, MemoryUnit memoryUnit)
    throws InterruptedException, ExecutionException {
    // Blocks until the update finishes. The result is always null.
    onControl(ctrl -> ctrl.updateMaxAttainableResources(memorySize, memoryUnit)).get();
    return null;
  }

  /**
   * Add host with specified hostname to PGX instance.
   *
   * @param hostname the hostname
   */
  public JsonNode addHost(String hostname) throws InterruptedException, ExecutionException {
    // Blocks until the host is added, returning the instance's JSON reply.
    return onControl(ctrl -> ctrl.addHost(hostname)).get();
  }

  /**
   * Remove host with specified hostname from PGX instance.
   *
   * @param hostname the hostname
   */
  public JsonNode removeHost(String hostname) throws InterruptedException, ExecutionException {
    return onControl(ctrl -> ctrl.removeHost(hostname)).get();
  }
}
