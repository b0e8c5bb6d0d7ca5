package oracle.pgx.api.filter;

/**
 * A filter expression evaluated on vertices.
 */
public class VertexFilter extends GraphFilter {

  public VertexFilter(String filterExpression) {
    super(filterExpression);
  }
}
