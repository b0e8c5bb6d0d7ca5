/*
 * Drives CompiledProgram against a StandInEngine that reads only a procedure header. Each test
 * compiles PROGRAM through a session, runs it with positional arguments and optional workload
 * characteristics, then inspects the request the engine recorded last. The tests also cover
 * equality of compiled programs, the checks and conversions convertArg applies to each single
 * value, and the difference between errors that fail the returned future and errors that throw at
 * once.
 */
package oracle.pgx.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import oracle.pgx.api.internal.Argument;
import oracle.pgx.api.internal.characteristic.CharacteristicPreset;
import oracle.pgx.api.internal.characteristic.ParallelismCharacteristic;
import oracle.pgx.api.internal.characteristic.WorkloadCharacteristicSet;
import oracle.pgx.common.PgxId;
import oracle.pgx.common.types.ArgumentType;
import oracle.pgx.common.types.PropertyType;

import org.junit.jupiter.api.Test;

import standin.StandInEngine;

class CompiledProgramTest {

  /**
   * The header declares four inputs before the semicolon and one output after it, and a return
   * type of long. So the program expects five arguments, and its runs ask for Long.class. The
   * empty body is never read.
   */
  private static final String PROGRAM =
      "procedure spread(G: graph, weight: edgeProp<double>, root: node, steps: int; total: double) : long { }";

  private final StandInEngine engine = new StandInEngine();
  private final PgxSession session = new PgxSession(engine, new SessionContext("test"));
  private final PgxGraph graph = new PgxGraph(session, PgxId.generateFromUuid(), "g");
  private final EdgeProperty weight = new EdgeProperty(PgxId.generateFromUuid());
  /**
   * The vertex reaches the engine as its id, which is why the expected argument list holds 7L.
   */
  private final PgxVertex<Long> root = new PgxVertex<>(7L);
  /**
   * An output scalar is passed by its name, so this one appears as "total" among the recorded
   * argument values.
   */
  private final Scalar<Double> total = new Scalar<>("total", PropertyType.DOUBLE);

  @Test
  void compiledProgramRunsInTheEngineUntilItIsDestroyed() throws Exception {
    CompiledProgram program = session.compileProgram(PROGRAM);
    assertEquals("spread", program.getId());
    assertTrue(program.getCompilerOutput().contains("spread"));

    // The arguments go in header order. The graph and the property are sent as their ids, the
    // vertex as its id and the scalar as its name; the int 3 is sent unchanged.
    program.run(graph, weight, root, 3, total);
    StandInEngine.AnalysisRequest request = engine.getLastRequest();
    assertEquals("spread", request.analysisId);
    assertEquals(Arrays.asList(graph.getId(), weight.getPropertyId(), 7L, 3, "total"),
        request.arguments.stream().map(Argument::getValue).collect(Collectors.toList()));
    assertEquals(Long.class, request.expectedReturnType);
    // With no characteristics given, the run asks for PARALLEL.
    assertEquals(characteristics(ParallelismCharacteristic.PARALLEL), request.characteristics);

    program.run(Collections.singletonList(ParallelismCharacteristic.SEQUENTIAL), graph, weight, root, 3, total);
    assertEquals(characteristics(ParallelismCharacteristic.SEQUENTIAL), engine.getLastRequest().characteristics);
    // The ANALYSIS preset also resolves to PARALLEL, as the next assertion checks.
    program.run(CharacteristicPreset.ANALYSIS, graph, weight, root, 3, total);
    assertEquals(characteristics(ParallelismCharacteristic.PARALLEL), engine.getLastRequest().characteristics);

    // Destroying the program removes it from the engine, so the next run's future fails and run
    // throws ExecutionException.
    program.destroyAsync().get();
    assertThrows(ExecutionException.class, () -> program.run(graph, weight, root, 3, total));
  }

  @Test
  void programsAreEqualByNameAndSession() throws Exception {
    // Compiling the same text twice in one session gives equal programs with equal hash codes. A
    // different session, or a different procedure name, gives an unequal program.
    CompiledProgram program = session.compileProgram(PROGRAM);
    CompiledProgram again = session.compileProgram(PROGRAM);
    assertEquals(program, again);
    assertEquals(program.hashCode(), again.hashCode());
    PgxSession other = new PgxSession(engine, new SessionContext("other"));
    assertNotEquals(program, other.compileProgram(PROGRAM));
    assertNotEquals(program, session.compileProgram(PROGRAM.replace("spread", "gather")));
  }

  @Test
  void convertArgChecksEachValue() throws Exception {
    // A null value is refused. The last argument is the argument's position, which the message
    // quotes, as "Argument 2" below shows.
    assertThrows(IllegalArgumentException.class, () -> CompiledProgram.convertArg(null, ArgumentType.INT_IN, 1));
    IllegalArgumentException wrongClass = assertThrows(IllegalArgumentException.class,
        () -> CompiledProgram.convertArg(1, ArgumentType.LONG_IN, 2));
    assertEquals("Argument 2 must be of type Long, but is of type Integer.", wrongClass.getMessage());
    // A BigDecimal given for a DOUBLE_IN argument comes back as the double 0.5.
    assertEquals(0.5, CompiledProgram.convertArg(new BigDecimal("0.5"), ArgumentType.DOUBLE_IN, 1).getValue());
    // A scalar whose type is LONG is refused for an INT_OUT argument.
    assertThrows(IllegalArgumentException.class,
        () -> CompiledProgram.convertArg(new Scalar<Long>("n", PropertyType.LONG), ArgumentType.INT_OUT, 1));
    // A map argument is sent as the map's name.
    assertEquals("visits", CompiledProgram.convertArg(new PgxMap("visits"), ArgumentType.MAP, 1).getValue());
  }

  @Test
  void badArgumentsFailTheFutureButConflictingCharacteristicsThrow() throws Exception {
    CompiledProgram program = session.compileProgram(PROGRAM);
    // Passing four of the five arguments does not throw here; the count mismatch only fails the
    // returned future.
    PgxFuture<?> missing = program.runAsync(graph, weight, root, total);
    ExecutionException failure = assertThrows(ExecutionException.class, missing::get);
    assertEquals("Wrong number of arguments: 5 expected, 4 given.", failure.getCause().getMessage());

    // Conflicting parallelism characteristics, unlike a wrong argument count, throw at once from
    // runAsync.
    assertThrows(IllegalArgumentException.class, () -> program.runAsync(
        Arrays.asList(ParallelismCharacteristic.PARALLEL, ParallelismCharacteristic.SEQUENTIAL),
        graph, weight, root, 3, total));
  }

  private static WorkloadCharacteristicSet characteristics(ParallelismCharacteristic parallelism) {
    return WorkloadCharacteristicSet.of(Collections.singleton(parallelism));
  }
}
