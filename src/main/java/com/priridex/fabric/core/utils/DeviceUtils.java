/*
 * Gathers device facts for the rest of the app: a stable identifier, density buckets, API-level
 * checks, dp-to-pixel conversion, network state and the Google Play credential hint picker.
 * Dependency injection supplies each instance with the application context, a GoogleApiClient and
 * PreferenceUtils, while the static helpers need only the Context or Activity passed in.
 * getDeviceUuid is the one method that keeps state: it stores the identifier it derives in
 * preferences, so later calls return the same string. The two hint methods build a HintRequest and
 * both go through showHintPicker, and the chosen hint comes back to the calling Activity.
 */
package com.priridex.fabric.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.IntentSender;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.core.app.ActivityCompat;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.iid.FirebaseInstanceId;

import dagger.hilt.android.qualifiers.ApplicationContext;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

import javax.inject.Inject;

@SuppressWarnings("SpellCheckingInspection")
public final class DeviceUtils {

    /**
     * Thresholds in dpi for getDeviceResolutionByDpi, which returns one of these four values as
     * the bucket. SMALL is the floor for anything under 360.
     */
    public static final int DEVICE_RESOLUTION_EXTRA_LARGE = 600;
    public static final int DEVICE_RESOLUTION_LARGE = 400;
    public static final int DEVICE_RESOLUTION_MEDIUM = 360;
    public static final int DEVICE_RESOLUTION_SMALL = 0;

    public final Context appContext;
    public final DeviceUuidFactory uuidFactory;
    /**
     * Read only by showHintPicker, which passes it to the credentials API to build the picker
     * intent.
     */
    public final GoogleApiClient googleApiClient;
    /**
     * Backs getDeviceUuid's cache under the key device_id.
     */
    public final PreferenceUtils preferenceUtils;

    @Inject
    public DeviceUtils(
            @ApplicationContext final Context context,
            final DeviceUuidFactory uuidFactory,
            final GoogleApiClient googleApiClient,
            final PreferenceUtils preferenceUtils
    ) {
        this.appContext = context;
        this.uuidFactory = uuidFactory;
        this.googleApiClient = googleApiClient;
        this.preferenceUtils = preferenceUtils;
    }

    /**
     * Reads the static DeviceUuidFactory.uuid field rather than the injected uuidFactory. A null
     * field, or a RuntimeException while reading it, gives an empty string, never null.
     */
    public String getDeviceId() {
        UUID deviceUuid = null;
        try {
            deviceUuid = DeviceUuidFactory.uuid;
        } catch (RuntimeException e) {
            LogUtils.logException(e);
        }
        return deviceUuid == null ? "" : deviceUuid.toString();
    }

    /**
     * @deprecated Use dependency injection instead
     */
    @kotlin.Deprecated(message = "Use dependency injection instead")
    public static String getDeviceId(final Context context) {
        UUID deviceUuid = null;
        try {
            // Constructs a DeviceUuidFactory with the given context before the static field is
            // read, and the instance itself is discarded. Any Exception, including one from that
            // constructor, is logged and yields an empty string.
            new DeviceUuidFactory(context);
            deviceUuid = DeviceUuidFactory.uuid;
        } catch (Exception e) {
            LogUtils.logException(e);
        }
        return deviceUuid == null ? "" : deviceUuid.toString();
    }

    /**
     * Maps densityDpi to a name by comparing it against the platform density constants. Anything
     * at or above DENSITY_XXHIGH (480) lands on xxxhigh, through either the first branch or the
     * final else. Below that, each name is one step above the constant it is compared with, so 320
     * dpi returns xxhigh and 160 dpi returns high.
     */
    public String getDeviceScreenSize() {
        int density = appContext.getResources().getDisplayMetrics().densityDpi;
        String densityName = "";
        if (density >= DisplayMetrics.DENSITY_XXXHIGH) {
            densityName = "xxxhigh";
        } else if (density < DisplayMetrics.DENSITY_XXHIGH) {
            if (density >= DisplayMetrics.DENSITY_XHIGH) {
                densityName = "xxhigh";
            } else if (density >= DisplayMetrics.DENSITY_HIGH) {
                densityName = "xhigh";
            } else if (density >= DisplayMetrics.DENSITY_MEDIUM) {
                densityName = "high";
            } else if (density >= DisplayMetrics.DENSITY_LOW) {
                densityName = "medium";
            } else if (density < DisplayMetrics.DENSITY_LOW) {
                densityName = "low";
            }
        } else {
            densityName = "xxxhigh";
        }
        return densityName;
    }

    /**
     * Reads the Activity's own display metrics, not the injected context, and returns the largest
     * threshold that densityDpi reaches. For example, 420 dpi is below 600 but at least 400, so it
     * returns DEVICE_RESOLUTION_LARGE, while 320 dpi returns 0.
     */
    public static int getDeviceResolutionByDpi(final Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int value;
        if (metrics.densityDpi >= DEVICE_RESOLUTION_EXTRA_LARGE) {
            value = DEVICE_RESOLUTION_EXTRA_LARGE;
        }
        else if (metrics.densityDpi >= DEVICE_RESOLUTION_LARGE) {
            value = DEVICE_RESOLUTION_LARGE;
        }
        else if (metrics.densityDpi >= DEVICE_RESOLUTION_MEDIUM) {
            value = DEVICE_RESOLUTION_MEDIUM;
        }
        else {
            value = DEVICE_RESOLUTION_SMALL;
        }

        return value;
    }

    /**
     * @deprecated Use Context Extensions instead
     */
    @kotlin.Deprecated(message = "Use Context Extensions instead")
    public static boolean isNetConnected(Context context) {
        // A null context returns false without touching the system service. Otherwise the result
        // is true only for an active network that is connected or still connecting.
        boolean isNetConnected = false;
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null && info.isConnectedOrConnecting()) {
                isNetConnected = true;
            }
        }
        return isNetConnected;
    }

    /**
     * Each hasX check compares the running SDK_INT with one release code and is true on that
     * release and on every later one.
     */
    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean hasMarshmallow() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }

    public static boolean hasNougat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean hasNougatMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1;
    }

    public static boolean hasOreo() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static boolean hasOreoMr1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    }

    public static boolean hasPie() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    public static boolean hasQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    public static boolean hasS() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }

    public static boolean hasT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }

    public static boolean hasU() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
    }

    /**
     * applyDimension scales dp by the display density, and the int cast truncates toward zero: 10
     * dp at density 2.625 gives 26.25, which is returned as 26.
     */
    public static int dpToPx(final Context context, final float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Asks the picker to offer email addresses only. The chosen hint comes back to the Activity
     * under requestCode.
     */
    public void requestEmailHint(final Activity activity, final int requestCode) {
        HintRequest hintRequest = new HintRequest.Builder()
                .setEmailAddressIdentifierSupported(true)
                .build();
        showHintPicker(activity, hintRequest, requestCode);
    }

    public void requestMobileNumberHint(final Activity activity, final int requestCode) {
        HintRequest hintRequest = new HintRequest.Builder()
                .setPhoneNumberIdentifierSupported(true)
                .build();
        showHintPicker(activity, hintRequest, requestCode);
    }

    /**
     * Builds the picker PendingIntent from the injected GoogleApiClient and starts it for result
     * on the given Activity, with no fill-in intent, no flag changes and no options. A
     * SendIntentException is logged and dropped, so the caller receives no result for that
     * requestCode.
     */
    public void showHintPicker(final Activity activity, final HintRequest hintRequest, final int requestCode) {
        @SuppressWarnings("deprecation")
        PendingIntent intent = Auth.CredentialsApi.getHintPickerIntent(googleApiClient, hintRequest);
        try {
            ActivityCompat.startIntentSenderForResult(activity, intent.getIntentSender(), requestCode, null,
                    0, 0, 0, null);
        } catch (IntentSender.SendIntentException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Returns the identifier cached under device_id when it is non-empty; otherwise it derives
     * one, stores it and returns it. The method is synchronized so that two first calls cannot
     * each derive and store a different random value. nameUUIDFromBytes is deterministic, so the
     * same ANDROID_ID always hashes to the same UUID.
     */
    @SuppressLint("HardwareIds")
    @SuppressWarnings({"CharsetObjectCanBeUsed", "deprecation", "SpellCheckingInspection", "Deprecation"})
    public synchronized String getDeviceUuid() {
        final String device_uuid_key = "device_id";
        String deviceUUID = preferenceUtils.getStringPreference(device_uuid_key);
        if (!TextUtils.isEmpty(deviceUUID)) {
            return deviceUUID;
        }
        final String androidId = Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // When ANDROID_ID matches this literal it is not used. The Firebase instance id is
            // hashed instead, and a random UUID is the last resort if that id is null.
            if (!"9774d56d682e549c".equals(androidId)) {
                final UUID uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));
                deviceUUID = uuid.toString();
            } else {
                final String fID = FirebaseInstanceId.getInstance().getId();
                if (fID != null) {
                    final UUID uuid = UUID.nameUUIDFromBytes(fID.getBytes("utf8"));
                    deviceUUID = uuid.toString();
                } else {
                    final UUID uuid = UUID.randomUUID();
                    deviceUUID = uuid.toString();
                }
            }
        } catch (UnsupportedEncodingException e) {
            final UUID uuid = UUID.randomUUID();
            deviceUUID = uuid.toString();
        }
        // Storing before returning is what lets later calls skip derivation, so a random UUID
        // chosen once keeps being reused.
        preferenceUtils.set(device_uuid_key, deviceUUID);
        return deviceUUID;
    }
}
