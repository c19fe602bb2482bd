/*
 * Fetches this device's Firebase messaging token when the service is created and registers it with
 * the backend. onCreate sets up the shared notification channel on Android O and later, then calls
 * register. register's background task stores the token under deviceToken and starts
 * TokenSendAsyncTask. That task reads user_seq and deviceToken back from CustomPreference and
 * posts them. On a 200 reply it saves endpointArn and subscriptionArn to the same preferences.
 */
package net.galrenix.www.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.firebase.iid.FirebaseInstanceId;

import net.galrenix.www.R;
import net.galrenix.www.common.CommonUtil;
import net.galrenix.www.common.CustomPreference;
import net.galrenix.www.parser.JSONParser;

import org.json.JSONException;
import org.json.JSONObject;

public class GCMTokenService extends Service
{
    private CustomPreference customPreference;
    private GoogleCloudMessaging gcm;
    FirebaseInstanceId fcm;

    @Override
    public void onCreate()
    {
        super.onCreate();
        CommonUtil.myLog("onCreate is called");
        customPreference = CustomPreference.getInstance();

        gcm = GoogleCloudMessaging.getInstance(getBaseContext());
        fcm = FirebaseInstanceId.getInstance();

        // The channel id getbolkeepers is the one NatureFirebaseMessagingService builds its
        // notifications with, so on Android O and later its notifications depend on this block
        // having run.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(
                    Context.NOTIFICATION_SERVICE);

            NotificationChannel mChannel =
                    new NotificationChannel("getbolkeepers", "getbolkeepers",NotificationManager.IMPORTANCE_HIGH);

            // Configure the notification channel.
            mChannel.setDescription("channel description");

            mChannel.enableLights(true);
            // Sets the notification light color for notifications posted to this
            // channel, if the device supports this feature.
            mChannel.setLightColor(getResources().getColor(R.color.colorPrimary));

            mChannel.enableVibration(true);
            // A 1 ms delay then 1000 ms of vibration, the same pattern
            // NatureFirebaseMessagingService sets on each notification.
            mChannel.setVibrationPattern(new long[]{1,1000});

            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            notificationManager.createNotificationChannel(mChannel);
        }

        // Called last so customPreference and fcm are assigned before the background task uses
        // them.
        register();

    }

    private void register() {

        AsyncTask<Void,Void,Boolean> async;
         async = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                String registrationId = "";
                registrationId = fcm.getToken();
                Log.i("GCMTokenService", "registrationId : " + registrationId);
                // The token is saved before TokenSendAsyncTask starts because that task reads it
                // back from preferences, not from this variable.
                customPreference.put("deviceToken", registrationId);
                // Uses the thread pool executor so the send does not wait behind other AsyncTasks
                // on the default serial executor.
                new TokenSendAsyncTask().executeOnExecutor(THREAD_POOL_EXECUTOR);
                return true;
            }
        };

        async.execute(null, null, null);
    }

    private class TokenSendAsyncTask extends AsyncTask<String, String, String>{
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        protected void onCancelled()
        {
            super.onCancelled();
        }

        @Override
        protected void onPostExecute(String result)
        {
            super.onPostExecute(result);
            boolean is_success = result.equals("200");

        }

        @Override
        protected String doInBackground(String... arg) {
            // Both values come from preferences and default to an empty string, so a missing
            // user_seq is still passed to sendToken as "".
            String responseOfSendToken
                    = JSONParser.sendToken("http://api.tidalflat.example:5325/aws/devices",
                    customPreference.getValue("user_seq",""),
                    customPreference.getValue("deviceToken",""));

            // An empty reply is treated as no response and becomes the fixed string
            // servernotresponser instead of a status code.
            if(!responseOfSendToken.equals("")) {
                // The reply is read as a status code and a body joined by @!, so 200@!body splits
                // into code 200 and body.
                String result[] = responseOfSendToken.split("@!");
                String code = result[0];
                String body = result[1];
                if(code.equals("200")) {
                    // A JSONException is swallowed, so a malformed body or a missing key stops the
                    // writes at that point and leaves earlier stored values in place.
                    try {
                        JSONObject object = new JSONObject(body);
                        JSONObject resultObj = object.getJSONObject("result");
                        if(resultObj!=null) {
                            customPreference.put("endpointArn", resultObj.getString("endpointArn"));
                            customPreference.put("subscriptionArn", resultObj.getString("subscriptionArn"));
                        }
                    } catch (JSONException e) { }
                }
                // Any status code, not only 200, is handed to onPostExecute.
                return code;


            } else
                return "servernotresponser";

        }
    }

    /**
     * Returning null means the service cannot be bound and runs only when started.
     */
    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

}
