package oracle.pgx.api;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import oracle.pgx.api.filter.GraphFilter;
import oracle.pgx.api.internal.AnalysisResult;
import oracle.pgx.api.internal.Argument;
import oracle.pgx.api.internal.CompiledProgramMetaData;
import oracle.pgx.api.internal.Core;
import oracle.pgx.api.internal.characteristic.CharacteristicPreset;
import oracle.pgx.api.internal.characteristic.WorkloadCharacteristic;
import oracle.pgx.api.internal.characteristic.WorkloadCharacteristicPreset;
import oracle.pgx.api.internal.characteristic.WorkloadCharacteristicSet;
import oracle.pgx.common.types.ArgumentType;
import oracle.pgx.common.types.Edge;
import oracle.pgx.common.types.Node;
import oracle.pgx.common.types.PropertyType;
import oracle.pgx.common.types.ReturnType;
import oracle.pgx.common.util.ErrorMessages;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A CompiledProgram is the object representation of a compiled program.
 */
public class CompiledProgram extends PgxManagedObject {

  private static final Logger LOG = LoggerFactory.getLogger(CompiledProgram.class);

  private final PgxSession session;
  private final String id;
  private final String compilerOutput;
  private final Core core;
  private final ReturnType returnType;
  private final ArgumentType[] argumentTypes;

  CompiledProgram(PgxSession session, CompiledProgramMetaData metaData, String compilerOutput) {
    this.session = session;
    this.id = metaData.getId();
    this.compilerOutput = compilerOutput;
    this.core = this.session.getCore();
    returnType = metaData.getReturnType();
    argumentTypes = metaData.getArgumentTypes();
  }

  /**
   * Returns the name of the program (this is the same as the program's ID).
   *
   * @return the program's name.
   */
  @Override
  public String getName() {
    return getId();
  }

  /**
   * Returns the ID of this program.
   *
   * @return ID of this program.
   */
  public String getId() {
    return id;
  }

  /**
   * Returns the compiler output for this program.
   *
   * @return compiler output for this program.
   */
  public String getCompilerOutput() {
    return compilerOutput;
  }

  /**
   * Returns the session which created this program.
   *
   * @return session which created this program
   */
  public PgxSession getSession() {
    return session;
  }

  @Override
  public PgxFuture<Void> destroyAsync() {
    return core.destroyAnalysis(session.getSessionContext(), id);
  }

  @Deprecated
  public PgxFuture<Void> destroyAsync(boolean ignoreNotFound) {
    return core.destroyAnalysis(session.getSessionContext(), id, ignoreNotFound);
  }

  /**
   * PgxFuture method that executes this program with provided arguments.
   *
   * @param <T>
   *     return type of this program
   * @param args
   *     list of arguments to run the program with
   *
   * @return a PgxFuture that wraps the result of the program.
   */
  public <T> PgxFuture<AnalysisResult<T>> runAsync(Object... args) {
    // Without explicit characteristics, the ANALYSIS preset is used.
    return runAsync(CharacteristicPreset.ANALYSIS, args);
  }

  /**
   * PgxFuture method executing this program with a provided list of arguments and workload characteristics to use for
   * execution.
   *
   * @param characteristics
   *     workload characteristics which can be applied to this program execution
   * @param args
   *     list of arguments to run this program with
   *
   * @return a computation result wrapper of the program execution.
   */
  public <T> PgxFuture<AnalysisResult<T>> runAsync(Collection<WorkloadCharacteristic> characteristics,
      Object... args) {
    WorkloadCharacteristicSet workloadCharacteristics = WorkloadCharacteristicSet.of(characteristics);
    // The characteristic set is built before the arguments are checked, so a bad characteristics
    // collection fails first.
    return runAsync(args, (sessionId, analysisId, arguments, expectedReturnType) -> core
        .runAnalysis(sessionId, analysisId, arguments, expectedReturnType, workloadCharacteristics));
  }

  /**
   * PgxFuture method executing this program with a provided list of arguments and workload characteristics to use for
   * execution.
   *
   * @param characteristics
   *     a preset of predefined workload characteristics which can be applied to this program execution
   * @param args
   *     list of arguments to run this program with
   *
   * @return a computation result wrapper of the program execution.
   */
  public <T> PgxFuture<AnalysisResult<T>> runAsync(WorkloadCharacteristicPreset characteristics, Object... args) {
    return runAsync(characteristics.toList(), args);
  }

  /**
   * Shared path for every runAsync overload. Any Throwable, including argument-count or conversion
   * errors, becomes an exceptionally completed future instead of being thrown, so run callers see
   * it as an ExecutionException.
   */
  private <T> PgxFuture<AnalysisResult<T>> runAsync(Object[] args, RunAnalysisCall<T> runAnalysisCall) {
    try {
      // The count must match exactly. A null array, as from passing an explicit null to the
      // varargs, is reported as 0 supplied arguments.
      if (args == null || args.length != argumentTypes.length) {
        throw new IllegalArgumentException(ErrorMessages
            .getMessage("ARGUMENT_LENGTH_MISMATCH", argumentTypes.length, args == null ? 0 : args.length));
      }

      Argument[] arguments = new Argument[args.length];
      for (int i = 0; i < args.length; i++) {
        // Positions in error messages are 1-based: the first argument is reported as index 1.
        arguments[i] = convertArg(args[i], argumentTypes[i], i + 1);
      }

      // T comes from the caller, so a wrong type parameter only fails later, when the result is
      // used.
      Class<T> expectedReturnType = returnType.getTypeClass();
      return runAnalysisCall.runAnalysis(session.getSessionContext(), id, arguments, expectedReturnType);
    } catch (Throwable th) {
      return PgxFuture.exceptionallyCompletedFuture(th);
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (!super.equals(obj)) {
      return false;
    }

    // This is reached only when super.equals returned true.
    CompiledProgram that = (CompiledProgram) obj;

    if (!session.equals(that.session)) {
      return false;
    }
    // A null return type or argument types on this side skips that comparison.
    if (returnType != null && !returnType.equals(that.returnType)) {
      return false;
    }
    if (argumentTypes != null && !Arrays.equals(argumentTypes, that.argumentTypes)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals. Null session, return type or argument types hash as 0.
    return super.hashCode() + Objects.hashCode(session) + Objects.hashCode(returnType) + Arrays
        .hashCode(argumentTypes);
  }

  /**
   * A null value is rejected for every type. IN types pass the value itself or the id of the
   * referenced object. OUT types require a Scalar of the matching property type and pass its name.
   * idx is used only in messages.
   */
  public static Argument convertArg(Object obj, ArgumentType type, int idx) throws Exception {
    LOG.debug("convert {} into {} (index = {})", obj, type, idx);
    if (obj == null) {
      throw new IllegalArgumentException(ErrorMessages.getMessage("ARGUMENT_CANNOT_BE_NULL"));
    }

    switch (type) {
      case NODE_PROPERTY:
        return Argument.createNodePropertyArg(expect(obj, idx, VertexProperty.class).getPropertyId());
      case NODE_ID_IN:
        return Argument.createNodeIdInArg(expect(obj, idx, PgxVertex.class).serialize());
      case NODE_ID_OUT:
        return Argument.createNodeIdOutArg(expectScalar(obj, idx, Node.class));
      case EDGE_ID_IN:
        return Argument.createEdgeIdInArg(expect(obj, idx, PgxEdge.class).serialize());
      case EDGE_ID_OUT:
        return Argument.createEdgeIdOutArg(expectScalar(obj, idx, Edge.class));
      case EDGE_PROPERTY:
        return Argument.createEdgePropertyArg(expect(obj, idx, EdgeProperty.class).getPropertyId());
      case BOOL_IN:
        return Argument.createBooleanInArg(expect(obj, idx, Boolean.class));
      case BOOL_OUT:
        return Argument.createBooleanOutArg(expectScalar(obj, idx, Boolean.class));
      case INT_IN:
        return Argument.createIntInArg(expect(obj, idx, Integer.class));
      case INT_OUT:
        return Argument.createIntOutArg(expectScalar(obj, idx, Integer.class));
      case LONG_IN:
        return Argument.createLongInArg(expect(obj, idx, Long.class));
      case LONG_OUT:
        return Argument.createLongOutArg(expectScalar(obj, idx, Long.class));
      case STRING_IN:
        return Argument.createStringInArg(expect(obj, idx, String.class));
      case STRING_OUT:
        return Argument.createStringOutArg(expectScalar(obj, idx, String.class));
      case FLOAT_IN:
        return Argument.createFloatInArg(expect(obj, idx, Float.class));
      case FLOAT_OUT:
        return Argument.createFloatOutArg(expectScalar(obj, idx, Float.class));
      case DOUBLE_IN:
        // Only BigDecimal is converted here, possibly losing precision. Other numbers such as
        // Integer or Float still fail the Double check.
        if (obj instanceof BigDecimal) {
          obj = ((BigDecimal) obj).doubleValue();
        }
        return Argument.createDoubleInArg(expect(obj, idx, Double.class));
      case DOUBLE_OUT:
        return Argument.createDoubleOutArg(expectScalar(obj, idx, Double.class));
      case GRAPH:
        return Argument.createGraphArg(expect(obj, idx, PgxGraph.class).getId());
      case COLLECTION:
        return Argument.createCollectionArg(expect(obj, idx, PgxCollection.class).getId());
      case MAP:
        // Maps are referenced by name, while graphs and collections pass getId().
        return Argument.createMapArg(expect(obj, idx, PgxMap.class).getName());
      case GENERIC_FILTER:
        return Argument.createGenericFilterArg(expect(obj, idx, GraphFilter.class));

      default:
        throw new UnsupportedOperationException(type.toString());
    }
  }

  private static <T> T expect(Object obj, int idx, Class<T> type) {
    // Subclasses are accepted, but boxed types are never widened: an Integer given for LONG_IN is
    // rejected.
    if (!type.isAssignableFrom(obj.getClass())) {
      throw new IllegalArgumentException(ErrorMessages
          .getMessage("ARGUMENT_TYPE_MISMATCH", type.getSimpleName(), idx, obj.getClass().getSimpleName()));
    }
    // The check above guarantees this cast succeeds.
    return (T) obj;
  }

  private static String expectScalar(Object obj, int idx, Class<?> type) {
    Scalar<?> scalar = expect(obj, idx, Scalar.class);
    // The scalar's own type must equal the property type for the class. For example, a Long scalar
    // given for INT_OUT is rejected.
    if (scalar.getType() != PropertyType.getTypeFor(type)) {
      throw new IllegalArgumentException(ErrorMessages
          .getMessage("ARGUMENT_SCALAR_TYPE_MISMATCH", type.getSimpleName(), idx,
              scalar.getType().getTypeClass().getSimpleName()));
    }
    return scalar.getName();
  }

  /**
   * Returns this program's return type.
   *
   * @return the return type of this program.
   */
  public ReturnType getReturnType() {
    return returnType;
  }

  /**
   * Returns this program's argument types.
   *
   * @return the arguments' types of this program.
   */
  public ArgumentType[] getArgumentTypes() {
    // This is the same array used to validate run arguments, so changing it changes what later
    // runs accept.
    return argumentTypes;
  }

  @Override
  public String toString() {
    return toString(entry("name", getName()));
  }

  /**
   * Executes this program with provided arguments.
   *
   * @param args
   *     list of arguments to run the program with
   *
   * @return the result of the program.
   *
   * @throws InterruptedException
   *     in case the thread is interrupted while waiting for execution
   * @throws ExecutionException
   *     in case the program could not be executed
   */
  public <T> AnalysisResult<T> run(Object... args) throws ExecutionException, InterruptedException {
    // Blocks until the program finishes. Argument errors also arrive here wrapped in
    // ExecutionException.
    return this.<T>runAsync(args).get();
  }

  /**
   * Executes this program.
   *
   * @param characteristics
   *     a list of workload characteristics
   * @param args
   *     list of arguments to run the program with
   *
   * @return a computation result wrapper of the program execution
   *
   * @throws InterruptedException
   *     in case the thread is interrupted while waiting for execution
   * @throws ExecutionException
   *     in case the program could not be executed
   */
  public <T> AnalysisResult<T> run(Collection<WorkloadCharacteristic> characteristics, Object... args)
      throws ExecutionException, InterruptedException {
    return this.<T>runAsync(characteristics, args).get();
  }

  /**
   * Executes this program.
   *
   * @param characteristics
   *     a preset of predefined workload characteristics which can be applied to this program execution.
   * @param args
   *     list of arguments to run the program with
   *
   * @return a computation result wrapper of the program execution.
   *
   * @throws InterruptedException
   *     in case the thread is interrupted while waiting for execution
   * @throws ExecutionException
   *     in case the program could not be executed
   */
  public <T> AnalysisResult<T> run(WorkloadCharacteristicPreset characteristics, Object... args)
      throws ExecutionException, InterruptedException {
    return this.<T>runAsync(characteristics, args).get();
  }

  /**
   * Lets the shared validation path vary only how the analysis is finally invoked.
   */
  private interface RunAnalysisCall<T> {

    PgxFuture<AnalysisResult<T>> runAnalysis(SessionContext sessionContext, String analysisId, Argument[] arguments,
        Class<T> expectedReturnType);
  }

}
