/*
 * Reads incoming SMS broadcasts and can filter them by exact sender and by a regular expression
 * over the whole displayed body. For each message that passes, it writes six characters taken from
 * a fixed position of the body into a shared EditText, then notifies an optional callback. Callers
 * set up the instance through setCallback, edit, setFilter and setPhoneNumberFilter before
 * messages arrive; if edit was never called, the setText call throws and the exception is only
 * logged.
 */
package in.lanrorix.app.autootp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.util.Log;
import android.widget.EditText;

public class SmsReceiver extends BroadcastReceiver {
    /**
     * Static, so the EditText given to any instance is the one every instance writes to.
     */
    private static EditText edt;

    private OnSmsCatchListener<String> callback;
    private String filter;
    private String phoneNumberFilter;

    public void setCallback(OnSmsCatchListener<String> callback) {
        this.callback = callback;
    }


    public void edit(EditText editText) {
        edt = editText;
    }


    public SmsReceiver() {}

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            try {
                // Each element is one raw PDU byte array; a missing "pdus" extra leaves pdusArr
                // null, and the resulting exception is only logged by the catch below.
                Object[] pdusArr = (Object[]) bundle.get("pdus");
                for (int i = 0; i < pdusArr.length; i++) {
                    SmsMessage currentMessage = getIncomingMessage(pdusArr[i], bundle);
                    System.out.println("phoneNumber" + currentMessage.getDisplayMessageBody());

                    String messageBody = currentMessage.getMessageBody();
                    String senderNumber = currentMessage.getOriginatingAddress();

                    // Exact string match on the originating address; a mismatch returns from
                    // onReceive, so any remaining PDUs of the same broadcast are skipped too.
                    if (phoneNumberFilter != null && !phoneNumberFilter.equals(senderNumber)) {
                        return;
                    }

                    String message = currentMessage.getDisplayMessageBody();
                    System.out.println("phoneNumber" + message);

                    // matches requires the pattern to cover the entire body, not just part of it.
                    if (filter != null && !message.matches(filter)) {
                        return;
                    }

                    // The OTP sits at a fixed position in the message body
                    String phoneNumber = messageBody.substring(12, 18);
                    // substring(12, 18) takes indices 12 to 17, so the body "Your OTP is 482913"
                    // yields "482913"; a body shorter than 18 characters throws, ending processing
                    // through the catch.
                    System.out.println("phoneNumber" + phoneNumber);
                    edt.setText(phoneNumber);

                    // The callback gets the full display body, not the extracted characters, and
                    // runs only after the EditText has been set.
                    if (callback != null) {
                        callback.onSmsCatch(message);
                    }
                }

            } catch (Exception e) {
                Log.e("SmsReceiver", "Exception smsReceiver" + e);
            }
        }
    }

    private SmsMessage getIncomingMessage(Object aObject, Bundle bundle) {
        SmsMessage currentSMS;
        // From API 23 the PDU is parsed with the broadcast's "format" extra; older versions use
        // the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String format = bundle.getString("format");
            currentSMS = SmsMessage.createFromPdu((byte[]) aObject, format);
        } else {
            currentSMS = SmsMessage.createFromPdu((byte[]) aObject);
        }
        return currentSMS;
    }

    public void setPhoneNumberFilter(String phoneNumberFilter) {
        this.phoneNumberFilter = phoneNumberFilter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
