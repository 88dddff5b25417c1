package com.priridex.fabric.misc;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.AuthFailureError;
import com.android.volley.plus.error.ParseError;
import com.android.volley.plus.request.JsonRequest;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.core.network.BackendHost;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.NetworkUtils;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/**
 * JSON request that sends the default headers plus the profile token and device id,
 * and deserializes the response body with Gson into the given class.
 */
public final class ConsultJsonParamRequest<T> extends JsonRequest<T> {
  
  public final Class<T> clazz;
  public final Response.Listener<T> listener;
  public ArrayMap headers = null;

  /**
   * The main constructor
   *
   * @param url           the url for the request
   * @param clazz         the class type the response is deserialized into
   * @param contentBody   the content body of the request
   * @param listener      the listener callback
   * @param errorListener the error callback
   * @param profileToken  sent as X-PROFILE-TOKEN when not empty
   */
  public ConsultJsonParamRequest(final int method, final String url,
                                 final Class<T> clazz, final String profileToken, final String contentBody,
                                 final Response.Listener<T> listener,
                                 final Response.ErrorListener errorListener,
                                 Context context) {
    super(method, BackendHost.url(url) ,contentBody, listener, errorListener);
    this.clazz = clazz;
    this.listener = listener;
    // The field initializer has just set headers to null, so the default headers are always loaded
    // here.
    if (headers == null) {
        headers = NetworkUtils.getDefaultHeaders();
    }
    // A null or empty token adds no X-PROFILE-TOKEN header here.
    if (!TextUtils.isEmpty(profileToken)) {
      headers.put("X-PROFILE-TOKEN", profileToken);
    }
    // These puts come after the defaults and replace any default value with the same name.
    headers.put("Accept", "application/json");
    headers.put("API-Version", "2.0");
    headers.put("source","Android");
    if (context != null) {
        headers.put("x-device-id", DeviceUtils.getDeviceId(context));
    }

  }

  @Override
  public Map<String, String> getHeaders() throws AuthFailureError {
    // The constructor always assigns headers, so this returns the map built there.
    if (headers == null) {
      return super.getHeaders();
    } else {
      return headers;
    }
  }


  @Override
  public Response<T> parseNetworkResponse(final NetworkResponse response) {
    try {
      // Decodes the body with the charset named in the Content-Type header.
      final String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
      final Gson gsonBuilder = new Gson();
      // An empty body gives null data rather than an error.
      final T data = gsonBuilder.fromJson(json, clazz);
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
}
