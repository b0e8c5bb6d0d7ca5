package oracle.pgx.common.pojo.admin;

import java.util.List;

import oracle.pgx.common.MemoryUnit;

/**
 * The hosts of the engine and the maximum memory it can attain.
 */
public class ResourceElasticityStatus {

    public List<String> hosts;

    public int maxAttainableMemorySize;

    public MemoryUnit maxAttainableMemoryUnit;

}
