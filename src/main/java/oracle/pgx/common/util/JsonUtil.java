package oracle.pgx.common.util;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * Helpers for values that travel as JSON.
 */
public final class JsonUtil {

  private static final ObjectMapper MAPPER = new ObjectMapper();

  private JsonUtil() {
  }

  /**
   * Writes a value as JSON and reads it back as the given class, such as an Integer read back as a Long.
   *
   * @param value the value
   * @param type the class to read it as
   * @param <T> the type to read it as
   * @return the value as the given class
   * @throws IOException if the value cannot be written or read as that class
   */
  public static <T> T reparseObject(Object value, Class<T> type) throws IOException {
    return MAPPER.readValue(MAPPER.writeValueAsBytes(value), type);
  }
}
