package oracle.pgx.common.pojo;

/**
 * Base of the request bodies that are sent with a state-changing HTTP method.
 */
public abstract class UnsafeHttpMethodRequest {

}
