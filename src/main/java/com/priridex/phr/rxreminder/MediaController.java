/*
 * Wraps one MediaPlayer that loops an alarm sound on the alarm stream. The constructor takes the
 * first non-null URI from the default alarm ringtone, the system alarm alert and the system
 * ringtone, then prepares the player synchronously. If no URI is found or preparation throws
 * IOException, player stays null, and start, pause, stop and release all do nothing.
 */
package com.priridex.phr.rxreminder;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.provider.Settings;

import com.priridex.fabric.core.utils.LogUtils;

import java.io.IOException;

public final class MediaController {
    public static final String EXCEPTION_REMINDER_ALARM_URI_IS_NULL = "Medicine Reminder Alert Uri is NULL";

    public MediaPlayer player;

    public MediaController(Context context) {
        Uri yourReminderAlert;
        if (RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM) != null) {
            yourReminderAlert = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        } else if (Settings.System.DEFAULT_ALARM_ALERT_URI != null) {
            yourReminderAlert = Settings.System.DEFAULT_ALARM_ALERT_URI;
        } else if (Settings.System.DEFAULT_RINGTONE_URI != null) {
            yourReminderAlert = Settings.System.DEFAULT_RINGTONE_URI;
        } else {
            LogUtils.logException(new Exception(EXCEPTION_REMINDER_ALARM_URI_IS_NULL));
            yourReminderAlert = null;
        }

        if (yourReminderAlert != null) {
            try {
                player = new MediaPlayer();
                player.setAudioStreamType(AudioManager.STREAM_ALARM);
                player.setDataSource(context, yourReminderAlert);
                player.prepare();
                if (player != null)
                    player.setLooping(true);
            } catch (IOException e) {
                LogUtils.logException(e);
                // The half-built player is released before the reference is dropped, so failed
                // setup does not hold its native resources.
                player.release();
                player = null;
            }
        }
    }

    public final void start() {
        // start is called only when the sound is not already playing.
        if (player != null && !player.isPlaying())
            player.start();
    }

    public final void pause() {
        if (player != null)
            player.pause();
    }

    public final void stop() {
        if (player != null)
            player.stop();
    }

    public final void release() {
        if (player != null)
            player.release();
    }
}
