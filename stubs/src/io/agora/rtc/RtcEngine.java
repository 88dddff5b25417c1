// A stand-in for the Agora RTC SDK (io.agora.rtc:full-sdk), whose served AAR runs only on a device's
// native libraries and needs a camera and microphone. This plain engine keeps the call's state
// (channel joined, local audio and video muted, front or back camera, preview) and reports it to
// the event handler as the real engine does, so the app's call logic can run; no media flows.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.internal.EncryptionConfig;
import io.agora.rtc.video.VideoCanvas;

public abstract class RtcEngine {

    private static Engine instance;

    /** The one engine of the process; a second create gives the same engine. */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) {
        if (instance == null) {
            instance = new Engine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    /**
     * A plain SurfaceView that nothing is ever drawn on, unlike the SDK's renderer view.
     */
    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public abstract int enableVideo();

    public abstract int startPreview();

    public abstract int stopPreview();

    public abstract int enableEncryption(boolean enabled, EncryptionConfig config);

    public abstract int joinChannel(String token, String channelName, String optionalInfo, int optionalUid);

    public abstract int leaveChannel();

    public abstract int muteLocalAudioStream(boolean muted);

    public abstract int muteLocalVideoStream(boolean muted);

    public abstract int switchCamera();

    public abstract int setupLocalVideo(VideoCanvas local);

    public abstract int setupRemoteVideo(VideoCanvas remote);

    static final class Engine extends RtcEngine {
        private static final int ERR_NOT_READY = -3;
        private static final int ERR_INVALID_ARGUMENT = -2;
        private static final int ERR_REFUSED = -5;

        private final IRtcEngineEventHandler handler;
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean videoEnabled;
        private boolean previewing;
        private boolean audioMuted;
        private boolean videoMuted;
        private boolean frontCamera = true;
        private boolean encrypted;
        private String channel;
        private int uid;
        private long joinedAt;

        Engine(IRtcEngineEventHandler handler) {
            this.handler = handler;
        }

        @Override
        public int enableVideo() {
            videoEnabled = true;
            return 0;
        }

        @Override
        public int startPreview() {
            if (!videoEnabled) {
                return ERR_NOT_READY;
            }
            previewing = true;
            return 0;
        }

        @Override
        public int stopPreview() {
            previewing = false;
            return 0;
        }

        @Override
        public int enableEncryption(boolean enabled, EncryptionConfig config) {
            if (enabled && (config == null || config.encryptionKey == null || config.encryptionKey.isEmpty())) {
                return ERR_INVALID_ARGUMENT;
            }
            encrypted = enabled;
            return 0;
        }

        @Override
        public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
            if (channelName == null || channelName.isEmpty()) {
                return ERR_INVALID_ARGUMENT;
            }
            if (channel != null) {
                return ERR_REFUSED;
            }
            channel = channelName;
            // With uid 0 the SDK gets a uid from its server; this stub derives one from the
            // channel name, masking the sign bit and setting the lowest bit, so it is always
            // positive and odd, never 0.
            uid = optionalUid != 0 ? optionalUid : (channelName.hashCode() & 0x7fffffff) | 1;
            joinedAt = SystemClock.elapsedRealtime();
            final String joined = channel;
            final int joinedUid = uid;
            // Events are posted to the main thread here, whereas the SDK calls its handler on its
            // own thread.
            main.post(() -> {
                handler.onJoinChannelSuccess(joined, joinedUid, 0);
                handler.onRtcStats(stats());
                handler.onLocalAudioStats(audioStats());
                handler.onLocalVideoStats(videoStats());
            });
            return 0;
        }

        @Override
        public int leaveChannel() {
            if (channel == null) {
                return 0;
            }
            final IRtcEngineEventHandler.RtcStats stats = stats();
            channel = null;
            previewing = false;
            main.post(() -> handler.onLeaveChannel(stats));
            return 0;
        }

        @Override
        public int muteLocalAudioStream(boolean muted) {
            audioMuted = muted;
            if (channel != null) {
                final IRtcEngineEventHandler.LocalAudioStats stats = audioStats();
                main.post(() -> handler.onLocalAudioStats(stats));
            }
            return 0;
        }

        @Override
        public int muteLocalVideoStream(boolean muted) {
            videoMuted = muted;
            if (channel != null) {
                final IRtcEngineEventHandler.LocalVideoStats stats = videoStats();
                main.post(() -> handler.onLocalVideoStats(stats));
            }
            return 0;
        }

        @Override
        public int switchCamera() {
            if (!videoEnabled) {
                return ERR_NOT_READY;
            }
            frontCamera = !frontCamera;
            return 0;
        }

        @Override
        public int setupLocalVideo(VideoCanvas local) {
            return local == null || local.view == null ? ERR_INVALID_ARGUMENT : 0;
        }

        @Override
        public int setupRemoteVideo(VideoCanvas remote) {
            return remote == null || remote.view == null ? ERR_INVALID_ARGUMENT : 0;
        }

        private IRtcEngineEventHandler.RtcStats stats() {
            IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
            stats.totalDuration = channel == null ? 0 : (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
            // Counts only the local user; the SDK counts everyone in the channel.
            stats.users = channel == null ? 0 : 1;
            return stats;
        }

        private IRtcEngineEventHandler.LocalAudioStats audioStats() {
            IRtcEngineEventHandler.LocalAudioStats stats = new IRtcEngineEventHandler.LocalAudioStats();
            stats.numChannels = audioMuted ? 0 : 1;
            return stats;
        }

        private IRtcEngineEventHandler.LocalVideoStats videoStats() {
            IRtcEngineEventHandler.LocalVideoStats stats = new IRtcEngineEventHandler.LocalVideoStats();
            // A fixed 15 while previewing and unmuted, otherwise 0; the SDK reports measured
            // rates.
            stats.sentFrameRate = videoMuted || !previewing ? 0 : 15;
            return stats;
        }
    }
}
