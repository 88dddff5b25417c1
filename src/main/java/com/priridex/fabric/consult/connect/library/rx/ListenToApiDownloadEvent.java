/*
 * Turns an HTTP file download into an Observable of progress percentages. subscribe builds a
 * RxDownloadListener that serves as the success, error and progress callback of one
 * PriridexDownloadRequest. startDownload then reads the auth token and account id from
 * preferences, chooses a Uri or a file-path target, and queues the request on a new RequestTickle.
 * Progress is emitted as doubles from 0 to 100. Success completes without emitting a value, and a
 * VolleyError is sent to onError.
 */
package com.priridex.fabric.consult.connect.library.rx;

import android.content.Context;
import android.net.Uri;

import androidx.collection.ArrayMap;

import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.network.PriridexDownloadRequest;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 *
 * The class delegates the downloading to a {@link PriridexDownloadRequest} using {@link VolleyTickle}
 * RxDownloadListener implements the {@link Response.Listener}, {@link Response.ErrorListener}, {@link Response.ProgressListener}
 * listeners
 */
public final class ListenToApiDownloadEvent
        implements ObservableOnSubscribe<Double> {

    public final String url;
    /**
     * Stays null when the path constructor is used, and startDownload uses that null to pick the
     * path-based request.
     */
    public Uri destinationUri = null;
    public final Context context;
    /**
     * Used only when destinationUri is null.
     */
    public String downloadPath = "";

    public ListenToApiDownloadEvent(String url, Uri destinationUri, Context context) {
        this.url = url;
        this.destinationUri = destinationUri;
        this.context = context;
    }

    /**
     * Leaves destinationUri null so the download is written to this file path.
     */
    public ListenToApiDownloadEvent(String url, String downloadPath, Context context) {
        this.url = url;
        this.context = context;
        this.downloadPath = downloadPath;
    }

    /**
     * Holds a copy of the download settings plus the subscriber's emitter, so each subscription's
     * callbacks report only to that subscriber.
     */
    public static final class RxDownloadListener
            implements Response.Listener<String>, Response.ErrorListener, Response.ProgressListener {
        public final String url;
        public final Uri destinationUri;
        public final ObservableEmitter<Double> emitter;
        public final Context context;
        public final String downloadPath;

        public RxDownloadListener(ObservableEmitter<Double> emitter, String url, Uri destinationUri, String downloadPath, Context context) {
            this.url = url;
            this.destinationUri = destinationUri;
            this.downloadPath = downloadPath;
            this.emitter = emitter;
            this.context = context;
        }

        @Override
        public final void onResponse(String response) {
            // Each callback first checks disposal, so responses arriving after unsubscription are
            // dropped.
            if (emitter.isDisposed()) {
                return;
            }
            // The response string is not emitted; a subscriber learns of success only through
            // completion.
            emitter.onComplete();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            if (emitter.isDisposed()) {
                return;
            }
            emitter.onError(error);
        }

        @Override
        public void onProgress(long transferred, long total) {
            if (emitter.isDisposed()) {
                return;
            }
            // Converts bytes to a percentage, for example 512 of 2048 transferred gives 512 *
            // 100.0 / 2048 = 25.0.
            final double progress = (double) transferred * 100.0D / (double) total;
            emitter.onNext(progress);
        }

        public final void startDownload() {
            PreferenceUtils mPreferenceUtils = new PreferenceUtils(context);
            // The token and the account id header both fall back to an empty string when the
            // preference is unset.
            String authKey = mPreferenceUtils.getStringPreference("profile_token", "");
            ArrayMap headers = new ArrayMap();
            headers.put("priridex_account_id", mPreferenceUtils.getStringPreference("login_user_id", ""));
            PriridexDownloadRequest request;
            // A non-null Uri selects the context-based constructor that writes to that Uri;
            // otherwise the request writes to downloadPath.
            if (destinationUri != null) {
                request = new PriridexDownloadRequest(
                        context,
                        url,
                        destinationUri,
                        authKey,
                        headers,
                        (Response.Listener<String>) this,
                        this
                );
            } else {
                request = new PriridexDownloadRequest(
                        url,
                        downloadPath,
                        authKey,
                        headers,
                        (Response.Listener<String>) this,
                        this
                );
            }

            // Wires onProgress into the request so percentages reach the emitter.
            request.progressListener = this;
            // Each download gets its own RequestTickle, built from the stored context, which runs
            // this single request.
            RequestTickle tickle = VolleyTickle.newRequestTickle(this.context, null);
            tickle.add(request);
            tickle.start();
        }
    }

    /**
     * Overridden method of the {@link ObservableOnSubscribe#subscribe(ObservableEmitter)}
     *
     * @param emitter {@link Emitter} Observable
     */
    @Override
    public final void subscribe(ObservableEmitter<Double> emitter) {
        // Every subscription starts a new download with its own listener.
        new RxDownloadListener(emitter, url, destinationUri, downloadPath, context).startDownload();
    }
}
