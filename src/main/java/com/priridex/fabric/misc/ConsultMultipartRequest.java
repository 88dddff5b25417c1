/*
 * Builds a Volley multipart request aimed at the backend host that sends a fixed header map and
 * decodes the reply into the caller's class. The constructor fills headers once: the default set,
 * then the profile token when non-empty, Accept, source and, when a context is given, the device
 * id. getHeaders returns that map afterwards. getParams merges the base parameters with
 * extraHeaders, and parseNetworkResponse turns the body into a T with the shared Gson instance
 * before deliverResponse passes it to the listener.
 */
package com.priridex.fabric.misc;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.request.MultiPartRequest;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.network.BackendHost;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

/**
 * Multipart request that sends the default headers plus the profile token and device id,
 * adds the given extra values to the base ones, and deserializes the response body with Gson
 * into the given class.
 */
public final class ConsultMultipartRequest<T> extends MultiPartRequest<T> {
  
  public final Class<T> clazz;
  public final Response.Listener<T> listener;
  /**
   * Merged into the map from getParams(), not into the headers sent by getHeaders().
   */
  public final Map<String, String> extraHeaders;
  public ArrayMap headers = null;
  /**
   * Created once in the constructor and reused for every response this request parses.
   */
  public final Gson gson;


  public ConsultMultipartRequest(final int method, final String url,
                                 final Class<T> clazz, int type, final String profileToken,
                                 Map<String, String> extraHeaders,
                                 final Response.Listener<T> listener,
                                 final Response.ErrorListener errorListener,
                                 final Context context) {
    super(method, BackendHost.url(url), listener, errorListener);
    this.gson = new Gson();
    this.clazz = clazz;
    this.extraHeaders = extraHeaders;
    this.listener = listener;
    // Field initializers have already set headers to null by this point, so the default header map
    // always becomes the base here.
    if (headers == null) {
        headers = NetworkUtils.getDefaultHeaders();
    }
    if (!TextUtils.isEmpty(profileToken)) {
      if (type == 0) {
        headers.put("X-PROFILE-TOKEN", profileToken);
      }
      headers.put("X-PROFILE-TOKEN", profileToken);
    }
    headers.put("Accept", "application/json");
    headers.put("source","Android");
    if (context != null) {
        headers.put("x-device-id", DeviceUtils.getDeviceId(context));
    }
  }

  @Override
  public Map<String, String> getParams() throws AuthFailureError {
    // Entries from extraHeaders are put last, so they win on a shared key; for example, base {a=1}
    // with extra {a=2} yields {a=2}.
    final Map<String, String> superHeaders = super.getParams();
    final HashMap<String, String> headers = new HashMap<>();
    if (superHeaders != null) {
      headers.putAll(superHeaders);
    }
    if (extraHeaders != null) {
      headers.putAll(extraHeaders);
    }
    return headers;
  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    // The constructor always assigns headers, so the superclass fallback is only reached if the
    // field is later set to null.
    if (headers == null) {
      return super.getHeaders();
    } else {
        return headers;
    }
  }

  @Override
  public Response<T> parseNetworkResponse(final NetworkResponse response) {
    try {
      // Bytes are decoded with the charset from the response headers. An unknown charset or
      // malformed JSON is logged and returned as a ParseError response.
      final String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
      final T data = gson.fromJson(json, clazz);
      // Derives the cache entry from the response's cache headers so Volley can store the parsed
      // result.
      final Cache.Entry cache = HttpHeaderParser.parseCacheHeaders(response);
      return new Response<>(data, cache);
    } catch (final UnsupportedEncodingException e) {
      LogUtils.logException(e);
      return new Response<>(new ParseError(e));
    } catch (final JsonSyntaxException e) {
      LogUtils.logException(e);
      return new Response<>(new ParseError(e));
    }
  }

  @Override
  public void deliverResponse(final T response) {
    // With a null listener the parsed response is simply dropped.
    if(listener != null)
      listener.onResponse(response);
  }

  public Class<T> getClazz() {
    return clazz;
  }

}
