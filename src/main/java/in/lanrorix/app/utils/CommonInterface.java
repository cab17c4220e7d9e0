/*
 * Single-method callback that passes one response string to its implementer.
 */
package in.lanrorix.app.utils;

public interface CommonInterface {
    void successMessage(String response);
}
