/*
 * Turns incoming push data messages into system notifications. onMessageReceived parses the data
 * map as JSON into fields (title, body, senderId, messageType) and then, by messageType, calls
 * sendNotification for order updates or messageStyleNotification for a started journey. Those
 * builders read the same fields, so the fields must be set before a builder runs. Each builder
 * gets the NotificationManager, builds on the channel id from resources and posts with sender_id
 * as the notification id, so a newer message with the same senderId replaces the one on screen.
 * Fields live on the service instance and persist between messages.
 */
package in.lanrorix.app.notification.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.lanrorix.app.R;
import in.lanrorix.app.ui.view.BattomNavigationActivity;
import in.lanrorix.app.ui.view.MyOrderActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService{

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * The journey fields are filled only when their keys are present, so on the same service
     * instance they can keep a value from an earlier message.
     */
    private String trakinLink;
    private String Mmobile;
    private String msg;
    private String pName;
    private String pMobile;
    private String pOtp;
    private String msgTitle;
    private String userEmail;
    private String Otp;
    private String messageType;
    /**
     * Starts null; sendNotification uses it to pick big-picture style when set and big-text style
     * when null.
     */
    private Bitmap bitmap = null;
    /**
     * Used as the notification id in every notify call here, and put in intents under
     * "notificationId".
     */
    private int sender_id;
    private String getMessageId;
    private String url;

    /******************Notification******************/
    private PendingIntent pendingIntent;
    private NotificationCompat.Builder notificationBuilder;
    private NotificationCompat.BigPictureStyle notiStyle;
    NotificationManager notificationManager;
    private String bookingId;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Check if message contains a data payload.
        System.out.println("testtest");
        Log.d(TAG, "Message data payload: " + remoteMessage.getData());

        System.out.println("testtest");

        // Only data payloads are handled; a message whose data map is empty posts nothing from
        // this method.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            try{

                // The data map holds only strings, so getInt("senderId") parses text such as "42"
                // into 42; a non-numeric value throws JSONException, and no notification is
                // posted.
                JSONObject jsonObject = new JSONObject(remoteMessage.getData());
                // getString and getInt throw when a key is absent, so title, body, senderId and
                // messageType are all required before any branch runs.
                msgTitle = jsonObject.getString("title");
                msg = jsonObject.getString("body");
                sender_id = jsonObject.getInt("senderId");
                messageType = jsonObject.getString("messageType");
                System.out.println("messageType" + messageType);
                // The comparison ignores case, so "order syn" also matches.
                if (messageType.equalsIgnoreCase("Order Syn")){
                    sendNotification(msg, bitmap, msgTitle);

                }
                else if (messageType.equalsIgnoreCase("Start Journey")){
                    // The journey keys are optional; each is read only if present.
                    if (jsonObject.has("PhelbotomistName"))
                    {
                        pName=jsonObject.getString("PhelbotomistName");
                    }
                    if (jsonObject.has("PhelbotomistTrackLink"))
                    {
                        trakinLink=jsonObject.getString("PhelbotomistTrackLink");
                    }
                    if (jsonObject.has("PhelbotomistMobile"))
                    {
                        pMobile=jsonObject.getString("PhelbotomistMobile");
                    }
                    if (jsonObject.has("PhelboOTP"))
                    {
                        pOtp=jsonObject.getString("PhelboOTP");
                    }
                    messageStyleNotification(pName,pMobile,pOtp,trakinLink);

                }
                else{
                    // For any other type, a pending intent to the bottom-navigation screen is
                    // stored in the shared field, and this branch makes no notify call.
                    Intent intent = new Intent(this, BattomNavigationActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // FLAG_ONE_SHOT lets the intent fire once; request code 0 with the same
                    // component makes it match, and reuse, any existing pending intent for that
                    // screen.
                    pendingIntent = PendingIntent.getActivity(this, 0 , intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                }

            }  catch (JSONException e) {
                e.printStackTrace();

            }

        }}

    /* Downloads a bitmap from the given URL */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;

        } catch (Exception e) {
            e.printStackTrace();
            return null;

        }
    }

    /*Normal Simple Notification*/
    private void sendNotification(String messageBody, Bitmap image, String TitleMsg) {
        notificationManager = (NotificationManager)   getSystemService(Context.NOTIFICATION_SERVICE);
        String s = getString(R.string.default_notification_channel_id);

        notificationBuilder = new NotificationCompat.Builder(this, s);

        // "Order Syn" taps open the order screen; other types open the bottom-navigation screen.
        // CLEAR_TOP reuses an existing instance of the target and drops the activities above it.
        if (messageType.equalsIgnoreCase("Order Syn")) {
            Intent intent = new Intent(this, MyOrderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }else {
            Intent intent = new Intent(this, BattomNavigationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        }

        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setContentTitle(TitleMsg)
                .setContentText(messageBody);
        notificationBuilder.setAutoCancel(true);
        // A non-null image shows as a big picture when expanded; otherwise the full body text is
        // shown expanded.
        if (image!=null){
            notiStyle = new NotificationCompat.BigPictureStyle();
            notiStyle.bigPicture(image);
            notificationBuilder.setStyle(notiStyle);

        }
        else {
            NotificationCompat.BigTextStyle notiStyle1 = new NotificationCompat.BigTextStyle();
            notiStyle1.bigText(messageBody);
            notificationBuilder.setStyle(notiStyle1);
        }

        notificationBuilder.setContentIntent(pendingIntent);

        // Channels exist only from API 26. Creating a channel whose id already exists updates its
        // description, here set to the latest body, rather than adding a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(s, "Channel human readable title", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription(messageBody);
            notificationChannel.enableLights(true);
            notificationChannel.setLockscreenVisibility(111);
            notificationManager.createNotificationChannel(notificationChannel);

        }

        // Reusing sender_id as the id replaces any notification already shown for that sender.
        notificationManager.notify(sender_id, notificationBuilder.build());
    }

    /*HeadUp Notification And Notification Action*/
    private void headsUpNotification(String messageBody, String msgTitle) {
        // Builds a high-priority notification with the default sound, vibration and lights, and
        // one action that opens a fixed web page through ACTION_VIEW.
        notificationManager = (NotificationManager)   getSystemService(Context.NOTIFICATION_SERVICE);
        String s = getString(R.string.default_notification_channel_id);

        notificationBuilder = new NotificationCompat.Builder(this, s)
                .setSmallIcon(R.drawable.ic_notifications_black_24dp)
                .setContentTitle(msgTitle)
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH);

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.journaldev.com/15126/swift-function"));
        PendingIntent pendingIntent=PendingIntent.getActivity(this,0,intent,0);

        /***************NotificationAction**************/
        Intent broadcastIntent = new Intent(String.valueOf(sender_id));
        broadcastIntent.putExtra("notificationId", sender_id);
        PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent, 0);

        notificationBuilder.addAction(R.drawable.ic_baseline_navigation_24, "Tracking Location", pendingIntent);
        notificationManager.notify(sender_id, notificationBuilder.build());
    }

    /*Message Style Notification*/

    private void messageStyleNotification(String pName,String pMobile,String pOtp,String trackingLink) {

        // Tapping the notification body opens the order screen through getLaunchIntent, carrying
        // sender_id as an extra.
        PendingIntent launchIntent = getLaunchIntent(sender_id, this);

        notificationManager = (NotificationManager)   getSystemService(Context.NOTIFICATION_SERVICE);
        String s = getString(R.string.default_notification_channel_id);
        notificationBuilder = new NotificationCompat.
                Builder(this, s).setSmallIcon(R.drawable.ic_notifications_black_24dp);
        notificationBuilder.setContentTitle("Message" + "s");

        // The CharSequence passed to MessagingStyle is the user display name, here the message
        // body; the conversation title is the message title.
        NotificationCompat.MessagingStyle messagingStyle = new
                NotificationCompat.MessagingStyle(msg)
                .setConversationTitle(msgTitle);

        // addMessage takes text, timestamp and sender, so the name and the OTP are the message
        // texts and "NAME" and "HAPPY CODE" are shown as their senders, both with timestamp 0.
        messagingStyle.addMessage(pName, 0,"NAME");
        messagingStyle.addMessage(pOtp, 0, "HAPPY CODE");


        notificationBuilder.setStyle(messagingStyle);
        notificationBuilder.setContentIntent(launchIntent);

        /****************Action 1*************/

        PendingIntent pendingIntent = null;
        // The tracking action is added only when a tracking link arrived.
        if (trackingLink != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(trackingLink));
            pendingIntent=PendingIntent.getActivity(this,0,intent,PendingIntent.FLAG_IMMUTABLE);
        }

        // ACTION_DIAL opens the dialer with the number filled in; it places no call by itself.
        Intent intent1 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + pMobile));
        // This pending intent and the tracking one both use request code 0, but they differ in
        // action and data, so the system keeps them apart instead of one replacing the other.
        PendingIntent pendingIntent1=PendingIntent.getActivity(this,0,intent1,PendingIntent.FLAG_IMMUTABLE);

        /***************NotificationAction**************/
        Intent broadcastIntent = new Intent(String.valueOf(sender_id));
        broadcastIntent.putExtra("notificationId", sender_id);
        PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent, PendingIntent.FLAG_IMMUTABLE);

        notificationBuilder.addAction(android.R.drawable.ic_delete , "Call", pendingIntent1);
        if (pendingIntent != null) {
            notificationBuilder.addAction(R.drawable.ic_baseline_navigation_24 , "Phelbo Tracking ", pendingIntent);
        }

        notificationManager.notify(sender_id, notificationBuilder.build());
    }

    /**
     * NEW_TASK with CLEAR_TASK starts the order screen as the root of a fresh task.
     * FLAG_CANCEL_CURRENT drops any matching earlier pending intent, so the new notificationId
     * extra is used; without it, an existing match would keep its old extras.
     */
    public PendingIntent getLaunchIntent(int senderId, Context context) {

        Intent notificationIntent = new Intent(context,  MyOrderActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        notificationIntent.putExtra("notificationId", senderId);
        return PendingIntent.getActivity(context, 0, notificationIntent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /******************bigTextStyleNotification******************/
    private void bigTextStyleNotification() {

        // The explicit intent names this service class and is wrapped as a broadcast for the
        // DISMISS action.
        Intent broadcastIntent = new Intent(getBaseContext(),  MyFirebaseMessagingService.class);
        broadcastIntent.putExtra("notificationId", sender_id);
        PendingIntent actionIntent = PendingIntent.getBroadcast(getBaseContext(), 0, broadcastIntent, 0);


        PendingIntent launchIntent = getLaunchIntent(sender_id, this);

        notificationManager = (NotificationManager)   getSystemService(Context.NOTIFICATION_SERVICE);
        String s = getString(R.string.default_notification_channel_id);
        notificationBuilder = new NotificationCompat.
                Builder(this, s).setSmallIcon(R.drawable.ic_notifications_black_24dp);

        // The large icon is decoded from the same drawable used as the small icon.
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_notifications_black_24dp));

        notificationBuilder.setContentTitle("Big Text Style");

        NotificationCompat.BigTextStyle notiStyle = new NotificationCompat.BigTextStyle();
        // The expanded text is the lorem_ipsum string resource, not data from the message.
        notiStyle.bigText(getResources().
                getString(R.string.lorem_ipsum));
        notificationBuilder.setStyle(notiStyle);

        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(launchIntent);

        notificationBuilder.addAction(android.R.drawable.ic_delete , "DISMISS", actionIntent);
        // The OPEN APP action reuses the same launch intent as tapping the notification.
        notificationBuilder.addAction(android.R.drawable.ic_menu_send  , "OPEN APP", launchIntent);

        notificationManager.notify(sender_id, notificationBuilder.build());
    }

}
