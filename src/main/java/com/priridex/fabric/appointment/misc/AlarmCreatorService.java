/*
 * Runs once per start request on a background handler thread to fetch the server's timestamp. When
 * the timestamp arrives, it stores it with the device's elapsed-realtime reading, asks
 * AppointmentService to raise alarms and broadcasts "alarmsRaisedAfterBoot" locally.
 * onStartCommand only queues a message, and AlarmHandler does the blocking network work, retrying
 * with a doubling wait for up to an hour. If the hour passes without success, it enables
 * InternetReceiver so a later broadcast can finish the job. Each job stops the service with its
 * own start ID.
 */
package com.priridex.fabric.appointment.misc;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.os.SystemClock;

import com.android.volley.plus.Request;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.android.volley.plus.RequestTickle;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.misc.PriridexStringRequest;

import org.json.JSONObject;

public class AlarmCreatorService extends Service {

    /**
     * Looper of the worker thread made in onCreate; onDestroy quits it, which ends that thread.
     */
    private Looper serviceLooper;

    private AlarmHandler handler;

    /**
     * Set to the service itself so the handler's preference, broadcast and package-manager calls
     * all use one Context.
     */
    private Context context;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        context = this;

        // Handle start requests on a separate thread with background priority.
        HandlerThread thread = new HandlerThread("ServiceStartArguments", Process.THREAD_PRIORITY_BACKGROUND);
        thread.start();

        serviceLooper = thread.getLooper();
        handler = new AlarmHandler(serviceLooper);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        Message msg = handler.obtainMessage();

        // For each start request, send a message to start a job and deliver the
        // start ID so we know which request we're stopping when we finish the job
        msg.arg1 = startId;
        // The message carries no other data because every job does the same work; arg1 only
        // identifies the request for stopSelf.
        handler.sendMessage(msg);

        // If we get killed, after returning from here, restart
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Quitting the looper drops queued jobs that have not started yet.
        serviceLooper.quit();
        super.onDestroy();
    }

    private final class AlarmHandler extends Handler {

        /**
         * These are fields, not locals. backoffMillis is reset at the start of each job, so every
         * job starts the doubling again from the initial value.
         */
        int initialBackoffMinutes = 2;

        int backoffMillis = initialBackoffMinutes * 60 * 1000;

        /**
         * One hour: the loop starts no new attempt once this much wall-clock time has passed since
         * the job began.
         */
        int timeoutMillis = 60 * 60 * 1000;

        public AlarmHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            int attempts = 0;
            super.handleMessage(msg);
            backoffMillis = initialBackoffMinutes * 60 * 1000;

            long endTime = System.currentTimeMillis() + timeoutMillis;
            boolean areAlarmsRaised = false;

            // Retry with a doubling back-off until the timeout is reached
            while (System.currentTimeMillis() < endTime) {
                // Holding the handler's monitor is required for wait(), which releases the lock
                // while it waits.
                synchronized (this) {
                    try {

                        // Without a network the request is skipped, but the back-off still
                        // doubles, so offline attempts also use up the hour.
                        boolean isNetworkAvailable = AppUtils.isNetworkAvailable(context);
                        attempts++;

                        if (isNetworkAvailable) {
                            // Get timestamp from server
                            String url = Utils.getBaseApiUrlWithLocale() + "/timestamp";

                            try {
                                PriridexStringRequest request = new PriridexStringRequest(Request.Method.GET, url, null, null, null, null);
                                RequestTickle requestQueue = VolleyTickle.newRequestTickle(getBaseContext());
                                requestQueue.add(request);

                                // The request runs synchronously on this thread, which is why the
                                // job must stay off the main thread; a null result falls through
                                // to the back-off.
                                String result = VolleyTickle.parseResponse(requestQueue.start());

                                if (result != null) {
                                    JSONObject jsonObject = new JSONObject(result);

                                    if (jsonObject.has("timestamp")) {
                                        String timestampFromServer = jsonObject.getString("timestamp");

                                        try {
                                            final SharedPreferences sharedPreferences = FabricApplication.getSharedPreference(context);
                                            SharedPreferences.Editor editor = sharedPreferences.edit();
                                            editor.putBoolean("areAlarmsRaisedAfterBootUp", true);
                                            editor.putString("serverTimeStampAfterBoot", timestampFromServer);
                                            // elapsedRealtime counts from boot and is not changed
                                            // by wall-clock adjustments, so it is stored beside
                                            // the server timestamp as a paired reference point.
                                            editor.putLong("elaspedRealTime", SystemClock.elapsedRealtime());
                                            editor.commit();

                                            AppointmentService.startRaisingAlarms(context);

                                            Intent raisedIntent = new Intent("alarmsRaisedAfterBoot");
                                            LocalBroadcastManager.getInstance(context).sendBroadcast(raisedIntent);

                                            areAlarmsRaised = true;
                                            // Success leaves the loop at once and skips the wait
                                            // below.
                                            break;
                                        } catch (Exception e) {
                                            areAlarmsRaised = false;
                                            e.printStackTrace();
                                        }
                                    }

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        // Doubling happens before the first wait, so the waits run 4, 8, 16 and 32
                        // minutes. Attempts start near minutes 0, 4, 12 and 28, and the last wait
                        // ends at about the 60-minute deadline, which gives roughly four attempts.
                        backoffMillis = backoffMillis * 2;
                        wait(backoffMillis);

                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }

            // Fall back to InternetReceiver if the alarms could not be raised here
            if (!areAlarmsRaised) {
                ComponentName receiver = new ComponentName(context, InternetReceiver.class);
                int receiverStatus = context.getPackageManager().getComponentEnabledSetting(receiver);
                // Only a disabled receiver is switched on, and DONT_KILL_APP keeps the app process
                // alive through the state change.
                if (receiverStatus == PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
                    context.getPackageManager().setComponentEnabledSetting(receiver,
                            PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                }
            }

            // Stop the service using the startId, so that we don't stop
            // the service in the middle of handling another job
            stopSelf(msg.arg1);
        }
    }

}
