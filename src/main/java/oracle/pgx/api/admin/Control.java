package oracle.pgx.api.admin;

import com.fasterxml.jackson.databind.JsonNode;

import oracle.pgx.api.PgxFuture;
import oracle.pgx.common.MemoryUnit;
import oracle.pgx.common.pojo.admin.ResourceElasticityStatus;

/**
 * The administrative side of the engine: its hosts and its memory.
 */
public interface Control {

  /**
   * Reads the hosts of the engine and its maximum attainable memory.
   *
   * @return a PgxFuture with the status
   */
  PgxFuture<ResourceElasticityStatus> getResourceElasticityStatus();

  /**
   * Changes the maximum attainable memory of the engine.
   *
   * @param memorySize the maximum attainable memory size
   * @param memoryUnit the memory unit
   * @return a PgxFuture that completes when the maximum is changed
   */
  PgxFuture<Void> updateMaxAttainableResources(int memorySize, MemoryUnit memoryUnit);

  /**
   * Adds a host to the engine.
   *
   * @param hostname the hostname
   * @return a PgxFuture with the engine's reply
   */
  PgxFuture<JsonNode> addHost(String hostname);

  /**
   * Removes a host from the engine.
   *
   * @param hostname the hostname
   * @return a PgxFuture with the engine's reply
   */
  PgxFuture<JsonNode> removeHost(String hostname);
}
