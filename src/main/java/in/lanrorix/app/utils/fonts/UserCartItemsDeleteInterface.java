/*
 * Single-method callback that passes a list position and an integer id.
 */
package in.lanrorix.app.utils.fonts;

public interface UserCartItemsDeleteInterface {
    void userdelete(int position, int testid);
}
