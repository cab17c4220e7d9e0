/*
 * Single-method callback passing a list position and an integer id to its implementer.
 */
package in.lanrorix.app.utils;

public interface CartItemsDeleteInterface {
    void mainItemdelete( int position, int id);
}
