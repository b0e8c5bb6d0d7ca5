/*
 * Holds the values given to the constructor and hands them back unchanged; it has no setters and
 * every field is final.
 */
package oracle.pgx.api.internal;

import oracle.pgx.common.types.ArgumentType;
import oracle.pgx.common.types.ReturnType;

/**
 * What the engine tells about a program it compiled: its id, signature and the compiler's output.
 */
public class CompiledProgramMetaData {

  private final String id;
  private final ReturnType returnType;
  private final ArgumentType[] argumentTypes;
  private final String compilerOutput;

  public CompiledProgramMetaData(String id, ReturnType returnType, ArgumentType[] argumentTypes,
      String compilerOutput) {
    this.id = id;
    this.returnType = returnType;
    this.argumentTypes = argumentTypes;
    this.compilerOutput = compilerOutput;
  }

  public String getId() {
    return id;
  }

  public ReturnType getReturnType() {
    return returnType;
  }

  /**
   * Returns the stored array itself, not a copy, so writing into it changes what this object
   * reports.
   */
  public ArgumentType[] getArgumentTypes() {
    return argumentTypes;
  }

  public String getCompilerOutput() {
    return compilerOutput;
  }
}
