/*
 * Callback interface with five methods, each receiving a response string, so one listener handles
 * several distinct replies.
 */
package in.lanrorix.app.utils.fonts;

public interface CommonResponseInterface {
    void commonResponsesuccessMessage(String response);
    void pickiupResponse(String response);
    void droparrived(String response);
    void startJourny(String response);
    void onBoarding(String response);

}
