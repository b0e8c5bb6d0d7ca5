package oracle.pgx.common.util;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The texts of the library's error messages, by key.
 */
public final class ErrorMessages {

  private static final ResourceBundle MESSAGES = ResourceBundle.getBundle("oracle.pgx.common.util.error_messages");

  private ErrorMessages() {
  }

  /**
   * Returns the message of a key with its placeholders filled in.
   *
   * @param key the key of the message
   * @param args the values of the placeholders
   * @return the message
   */
  public static String getMessage(String key, Object... args) {
    return MessageFormat.format(MESSAGES.getString(key), args);
  }
}
