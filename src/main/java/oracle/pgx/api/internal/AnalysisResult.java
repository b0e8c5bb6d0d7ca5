package oracle.pgx.api.internal;

/**
 * The outcome of an analysis run on the engine.
 *
 * @param <T> the type of the return value
 */
public class AnalysisResult<T> {

  private final T returnValue;

  public AnalysisResult(T returnValue) {
    this.returnValue = returnValue;
  }

  /**
   * Returns the value the analysis returned; null for an analysis that returns nothing.
   *
   * @return the return value
   */
  public T getReturnValue() {
    return returnValue;
  }

  @Override
  public String toString() {
    return "AnalysisResult[returnValue=" + returnValue + "]";
  }
}
