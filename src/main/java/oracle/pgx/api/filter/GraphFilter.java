package oracle.pgx.api.filter;

/**
 * A filter expression that an analysis applies to the elements of a graph.
 */
public class GraphFilter {

  private final String filterExpression;

  public GraphFilter(String filterExpression) {
    this.filterExpression = filterExpression;
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "[" + filterExpression + "]";
  }
}
