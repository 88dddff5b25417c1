/*
 * Holds header names, client constants and string keys for network clients and converters, and
 * builds data for each request. getDefaultHeaders returns a new map of the version, client name,
 * user agent and time-zone headers, built from build and device info. getSecurityParams adds a
 * device fingerprint and a device name, using the injected application context.
 * parseIgnoreCacheHeaders builds a Volley cache entry with its own expiry times instead of the
 * server's cache rules. parseResponse turns a Volley response into a string and returns an empty
 * string on failure.
 */
package com.priridex.fabric.core.utils;

import android.content.Context;
import android.os.Build;

import androidx.collection.ArrayMap;

import com.android.volley.plus.Cache;
import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.toolbox.HttpHeaderParser;
import com.android.volley.plus.toolbox.VolleyTickle;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class NetworkUtils {

  /**
   * Header names sent with requests; changing a value changes the header name that goes out on the
   * wire.
   */
  public static final String API_VERSION = "API-Version";
  public static final String ACCEPT_TYPE_JSON = "application/json";

  public static final String HEADER_FABRIC_TOKEN = "X-FABRIC-API-TOKEN";
  public static final String HEADER_AUTH_USER = "X-AUTH-USER";
  public static final String HEADER_AUTH_TOKEN = "X-AUTH-TOKEN";

  public static final String HEADER_CLIENT_NAME = "client-name";
  public static final String HEADER_SOURCE_ATTRIBUTION = "source-attribution";
  @NotNull public static final String SOURCE = "Source";
  public static final String HEADER_ACCEPT_LANGUAGE = "Accept-Language";

  public static final String HEADER_USER_AGENT = "User-Agent";
  public static final String HEADER_TIME_ZONE = "time-zone";
  public static final String HEADER_PROFILE_TOKEN = "X-PROFILE-TOKEN";
  public static final String HEADER_SUBSCRIPTION_AUTH_TOKEN = "X-SUBSCRIPTION-AUTH-TOKEN";
  public static final String HEADER_PRIRIDEX_ACCOUNT_ID = "Priridex-Account-Id";
  public static final String HEADER_X_DROID_VERSION = "X-DROID-VERSION";
  public static final String HEADER_X_DROID_VERSION_CODE = "X-DROID-VERSION-CODE";
  public static final String HEADER_X_ABHA_ADDRESS = "x-auth-abha-address";
  // Client name sent with requests
  public static final String CLIENT_NAME = "Acme Android App";
  public static final String ACCEPT = "Accept";
  public static final String ANDROID = "Android";

  // Cache soft TTL value that will be used in volley cache header specifying the minutes in
  // which it should hit the server
  public static final int DEFAULT_CACHE_SOFT_TTL_MINUTES = 3;

  public static final String VERSION = "version";

  public static final String NETWORK_COMMUNICATOR_BASE =
    "network_communicator_base";
  public static final String NETWORK_CLIENT_BASE = "client_base";
  public static final String NETWORK_CLIENT_BASE_HEALTH_API = "client_base_health_api";
  public static final String NETWORK_CLIENT_CONSULT_BASE = "client_consult_base";
  public static final String NETWORK_CLIENT_HOME = "client_home";
  public static final String NETWORK_CLIENT_HEALTH_APP = "client_health_app";
  public static final String NETWORK_CLIENT_ACCOUNTS = "client_accounts";
  public static final String NETWORK_CLIENT_LOGOUT = "client_logout";
  public static final String NETWORK_CLIENT_FIT = "client_fit";
  public static final String NETWORK_CLIENT_TODO = "client_todo";
  public static final String NETWORK_CLIENT_PAYMENTS = "client_payments";
  public static final String NETWORK_CLIENT_MARKETPLACE = "client_marketplace_api_base";
  public static final String NETWORK_CLIENT_DOSE = "client_dose";
  public static final String NETWORK_CLIENT_DOSE_COMMON = "client_dose_common";
  public static final String OK_HTTP_BASE = "ok_http_base";
  public static final String OK_HTTP_ABDM = "ok_http_abdm";
  public static final String CONVERTER_MOSHI = "converter_moshi";
  public static final String CONVERTER_GSON = "converter_gson";
  public static final String RETROFIT_ADAPTER_COROUTINE = "retrofit_adapter_coroutine";
  public static final String NETWORK_CLIENT_CONSULT = "client_consult";
  public static final int TIMEOUT = 10;

  public final Context context;

  @Inject
  public NetworkUtils(@ApplicationContext Context context) {
    this.context = context;
  }

  /**
   * Builds a fresh map on each call, so callers can add request-specific headers without affecting
   * other requests. The client-version header joins "Android", a hyphen and the app version
   * string.
   */
  public static ArrayMap<String, String> getDefaultHeaders() {
    final ArrayMap<String, String> requestHeaders = new ArrayMap<>();
    String outPutStr = ANDROID;
    requestHeaders.put(HEADER_X_DROID_VERSION, "6.12.1");
    requestHeaders.put(HEADER_X_DROID_VERSION_CODE, String.valueOf(795));
    requestHeaders.put(HEADER_CLIENT_NAME, CLIENT_NAME);
    requestHeaders.put("client-version", outPutStr + '-' + "6.12.1");
    // The User-Agent is the manufacturer, the model and the OS release, separated by single
    // spaces.
    final StringBuilder userAgent = new StringBuilder();
    userAgent.append(Build.MANUFACTURER).append(" ");
    userAgent.append(Build.MODEL).append(" ");
    userAgent.append(Build.VERSION.RELEASE);
    requestHeaders.put(HEADER_USER_AGENT, userAgent.toString());
    // The ID of the device's current default time zone, such as "Europe/Berlin"; it is read at
    // call time, so a zone change shows up on the next call.
    requestHeaders.put(HEADER_TIME_ZONE, TimeZone.getDefault().getID());
    return requestHeaders;
  }

  /**
   * Returns a new map with fingerprint, device_name and client_name; the fingerprint comes from
   * DeviceUtils using the application context.
   */
  public Map<String, String> getSecurityParams() {
    HashMap<String, String> params = new HashMap<>();

    params.put("fingerprint", DeviceUtils.getDeviceId(context));
    String manufacturer = Build.MANUFACTURER;
    String model = Build.MODEL;
    // Adds the manufacturer only when the model does not already start with it. For example,
    // manufacturer "Maker" with model "X1" gives "Maker X1", while the model "Maker X1" stays as
    // is. The check is case-sensitive.
    if (!model.startsWith(manufacturer)) {
      model = manufacturer + " " + model;
    }
    params.put("device_name", model);
    params.put("client_name", CLIENT_NAME);

    return params;
  }

  public static Cache.Entry parseIgnoreCacheHeaders(
    NetworkResponse response, long cacheExpiryInMillis) {
    // Ignores Cache-Control and Expires: only Date, ETag and the body are taken from the response,
    // though all headers are kept on the entry.
    long now = System.currentTimeMillis();

    Map<String, String> headers = response.headers;
    long serverDate = 0;
    String serverEtag = null;
    String headerValue;

    headerValue = headers.get("Date");
    if (headerValue != null) {
      // serverDate stays 0 when the Date header is absent.
      serverDate = HttpHeaderParser.parseDateAsEpoch(headerValue);
    }

    serverEtag = headers.get("ETag");

    final long cacheHitButRefreshedInMillis =
      TimeUnit.MINUTES.toMillis(DEFAULT_CACHE_SOFT_TTL_MINUTES);
    final long cacheExpiredInMillis = TimeUnit.HOURS.toMillis(24);
    //populating cacheSoftTtl and ttl expiry from caller if provided
    long softExpire = cacheExpiryInMillis > 0
      ? cacheExpiryInMillis
      : now + cacheHitButRefreshedInMillis;
    // A positive cacheExpiryInMillis is used unchanged as both expiry times, so callers pass an
    // absolute time, not a duration. Otherwise, with now = 1,000,000, softTtl is 1,180,000 (now +
    // 3 minutes) and ttl is 87,400,000 (now + 24 hours).
    long finalExpire = cacheExpiryInMillis > 0
      ? cacheExpiryInMillis
      : now + cacheExpiredInMillis;
    Cache.Entry entry = new Cache.Entry();
    entry.data = response.data;
    entry.etag = serverEtag;
    entry.softTtl = softExpire;
    entry.ttl = finalExpire;
    entry.serverDate = serverDate;
    entry.responseHeaders = headers;

    return entry;
  }

  /**
   * Returns an empty string for a null response or when parsing throws, and both cases are
   * reported through LogUtils. An empty body and a failure therefore look the same to callers.
   */
  public static String parseResponse(NetworkResponse response) {
    String result = "";
    if (response != null) {
      try {
        result = VolleyTickle.parseResponse(response);
      } catch (Exception e) {
        LogUtils.logException(e);
      }
    } else {
      LogUtils.logException(new NullPointerException("Trying to parse null response"));
    }
    return result;
  }
}
