package oracle.pgx.common;

/**
 * The units in which an amount of memory is given.
 */
public enum MemoryUnit {
  B,
  KB,
  MB,
  GB,
  TB
}
