package oracle.pgx.api;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionStage;
import java.util.function.Function;

/**
 * A {@link CompletableFuture} whose dependent stages are PgxFutures as well, so that chained calls keep this type.
 *
 * @param <T> the type of the result
 */
public class PgxFuture<T> extends CompletableFuture<T> {

  @Override
  public <U> PgxFuture<U> newIncompleteFuture() {
    return new PgxFuture<>();
  }

  @Override
  public <U> PgxFuture<U> thenApply(Function<? super T, ? extends U> fn) {
    // newIncompleteFuture makes every dependent stage a PgxFuture, so the cast holds.
    return (PgxFuture<U>) super.thenApply(fn);
  }

  @Override
  public <U> PgxFuture<U> thenCompose(Function<? super T, ? extends CompletionStage<U>> fn) {
    return (PgxFuture<U>) super.thenCompose(fn);
  }

  /**
   * Returns a future that is already completed with the given value.
   *
   * @param value the value
   * @param <U> the type of the value
   * @return the completed future
   */
  public static <U> PgxFuture<U> completedFuture(U value) {
    PgxFuture<U> future = new PgxFuture<>();
    future.complete(value);
    return future;
  }

  /**
   * Returns a future that is already completed exceptionally with the given throwable.
   *
   * @param throwable the cause of the failure
   * @param <U> the type of the future
   * @return the failed future
   */
  public static <U> PgxFuture<U> exceptionallyCompletedFuture(Throwable throwable) {
    PgxFuture<U> future = new PgxFuture<>();
    future.completeExceptionally(throwable);
    return future;
  }
}
