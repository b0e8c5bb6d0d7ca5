/*
 * Serializable request carrying one public hostname string for Jackson.
 */
package oracle.pgx.common.pojo.admin;

import com.fasterxml.jackson.annotation.JsonInclude;

import oracle.pgx.common.pojo.UnsafeHttpMethodRequest;

public class JoinLeaveMachineRequest extends UnsafeHttpMethodRequest {

    /**
     * Default inclusion writes hostname to JSON even when null.
     */
    @JsonInclude()
    public String hostname;

}
