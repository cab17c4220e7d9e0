/*
 * Single-method callback that hands an integer id to its implementer.
 */
package in.lanrorix.app.utils;

public interface AddTestInterface {
     void addTestId(int id);
}
