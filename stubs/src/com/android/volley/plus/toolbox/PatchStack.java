// Stand-in for VolleyPlus (com.android.volley.plus), which Maven Central does not serve: PATCH requests.
package com.android.volley.plus.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Carries out Volley's PATCH requests. On a phone HttpURLConnection is OkHttp underneath and sends PATCH;
 * the JVM's HttpURLConnection refuses the method (ProtocolException), so BridgeStack hands PATCH here, to OkHttp.
 */
final class PatchStack {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private PatchStack() {
    }

    static HttpResponse execute(Request<?> request, Map<String, String> additionalHeaders)
            throws IOException, AuthFailureError {
        Map<String, String> headers = new HashMap<>(request.getHeaders());
        headers.putAll(additionalHeaders);
        byte[] body = request.getBody();
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(request.getUrl())
                .patch(RequestBody.create(body == null ? new byte[0] : body, MediaType.parse(request.getBodyContentType())));
        for (Map.Entry<String, String> header : headers.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            List<Header> out = new ArrayList<>();
            for (String name : response.headers().names()) {
                out.add(new Header(name, response.header(name)));
            }
            return new HttpResponse(response.code(), out, response.body() == null ? new byte[0] : response.body().bytes());
        }
    }
}
