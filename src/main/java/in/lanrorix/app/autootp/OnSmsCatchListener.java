package in.lanrorix.app.autootp;

/**
 * Use this when Sms Message Catch Callback
 */
public interface OnSmsCatchListener<T> {
    /**
     * Use this when Sms Message catch
     * <p>
     * When set the Catch Sms Message and a message appears, call method
     *
     * @param message The Catch Sms Message
     */
    void onSmsCatch(String message);
}
