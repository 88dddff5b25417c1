// A stand-in for the Sendbird Chat SDK (com.sendbird.android), which no Maven registry serves.
// The SDK's platform calls go to the app's backend (stubs/ server) under /sendbird/v3, through the
// app's one backend setting (BackendHost); results are handed back on the main thread, as the SDK does.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import com.priridex.fabric.core.network.BackendHost;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class ChatServer {

    static final String HOST = "https://sendbird.example/sendbird/v3";

    interface Call<T> {
        T run() throws SendBirdException;
    }

    interface Result<T> {
        void deliver(T value, SendBirdException e);
    }

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "sendbird-api");
        thread.setDaemon(true);
        return thread;
    });
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ChatServer() {
    }

    /** Runs call off the main thread and hands its value or error to result on the main thread. */
    static <T> void async(final Call<T> call, final Result<T> result) {
        EXECUTOR.execute(() -> {
            T value = null;
            SendBirdException error = null;
            try {
                value = call.run();
            } catch (SendBirdException e) {
                error = e;
            }
            if (result != null) {
                final T v = value;
                final SendBirdException e = error;
                MAIN.post(() -> result.deliver(v, e));
            }
        });
    }

    static JSONObject get(String path) throws SendBirdException {
        return request("GET", path, null);
    }

    static JSONObject post(String path, JSONObject body) throws SendBirdException {
        return request("POST", path, body);
    }

    static JSONObject put(String path, JSONObject body) throws SendBirdException {
        return request("PUT", path, body);
    }

    static JSONObject delete(String path) throws SendBirdException {
        return request("DELETE", path, null);
    }

    private static JSONObject request(String method, String path, JSONObject body) throws SendBirdException {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(BackendHost.url(HOST + path)).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(SendBird.Options.connectionTimeoutSeconds * 1000);
            connection.setReadTimeout(SendBird.Options.responseTimeoutSeconds * 1000);
            connection.setRequestProperty("Accept", "application/json");
            String token = SendBird.sessionToken;
            if (token != null) {
                connection.setRequestProperty("Session-Key", token);
            }
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : read(in);
            JSONObject json = text.isEmpty() ? new JSONObject() : new JSONObject(text);
            if (status >= 400 || json.optBoolean("error")) {
                throw new SendBirdException(json.optString("message", "HTTP " + status), json.optInt("code", status));
            }
            return json;
        } catch (IOException e) {
            throw new SendBirdException(e.getMessage(), SendBirdException.ERR_NETWORK);
        } catch (JSONException e) {
            throw new SendBirdException(e.getMessage(), SendBirdException.ERR_MALFORMED_DATA);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
