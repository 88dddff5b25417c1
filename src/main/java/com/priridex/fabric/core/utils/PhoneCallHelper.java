/*
 * Opens the dialer for a phone number, optionally with an extension, after asking for the
 * CALL_PHONE permission through CompatActivity. makeCall builds a tel: URI and hands a
 * CallPermissionListener to the activity's permission request. When that request completes
 * successfully, the listener tracks the optional analytics event and starts an ACTION_DIAL intent.
 * Nothing happens if the activity is not alive or is not a CompatActivity.
 */
package com.priridex.fabric.core.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.priridex.fabric.core.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.common.CompatActivity;
import com.priridex.pel.android.Event;

import java.util.ArrayList;

public final class PhoneCallHelper {

  public static final String TEL = "tel:";

  public static void makeCall(final Activity activity, String phone) {
    makeCall(activity, phone, null, null);
  }

  public static void makeCall(Activity activity, String phoneNumber, String ext, Event event) {
    if (CentralUtils.isActivityAlive(activity)) {
      if (activity instanceof CompatActivity) {
        // an extension is appended after a comma so the dialer sends it after connecting
        Uri uri;
        // Example: number "5551234" with extension "12" gives tel:5551234,12, and an empty or null
        // extension gives tel:5551234.
        if (TextUtils.isEmpty(ext)) {
          uri = Uri.parse(TEL + phoneNumber);
        } else {
          uri = Uri.parse(TEL + phoneNumber + "," + ext);
        }
        CallPermissionListener
          listener =
            new CallPermissionListener(activity, uri, ext, event);
        ((CompatActivity) activity).requestPermission(listener, Manifest.permission.CALL_PHONE);
      }
    }
  }

  public static final class CallPermissionListener
    extends CompatActivity.OnPermissionChangedListener {
    public final Activity activity;
    public final Uri uri;
    public final String extension;
    public final Event event;

    public CallPermissionListener(
      Activity activity, Uri uri, String extension, Event event) {
      this.activity = activity;
      this.uri = uri;
      this.extension = extension;
      this.event = event;
    }

    /**
     * Per-permission changes are not used; only onRequestComplete acts.
     */
    @Override public void onPermissionChange(boolean granted, boolean enabled, String permission) {
      // no impl
    }

    @Override
    public void onRequestComplete(
      boolean success, ArrayList<String> granted, ArrayList<String> denied) {
      // Only a successful request goes further. Both branches then track the event and open the
      // dialer, but the extension hint toast is shown only when CALL_PHONE is actually granted.
      if (success) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
          == PackageManager.PERMISSION_GRANTED) {
          try {
            if (event != null) {
              PelManager.getInstance().trackEvent(event);
            }
            // ACTION_DIAL fills in the number in the dialer rather than placing the call, so the
            // user still confirms the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(uri);
            activity.startActivity(intent);
            if (!TextUtils.isEmpty(extension)) {
              Toast.makeText(activity, R.string.extension_info, Toast.LENGTH_SHORT).show();
            }
          } catch (ActivityNotFoundException activityNotFoundException) {
            // When no app handles the dial intent, the user sees a toast and the exception is
            // reported to Crashlytics.
            Toast.makeText(activity, R.string.no_dialar_app, Toast.LENGTH_SHORT).show();
            LogUtils.logException(activityNotFoundException);
          }
        } else {
          try {
            if (event != null) {
              PelManager.getInstance().trackEvent(event);
            }
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(uri);
            activity.startActivity(intent);
          } catch (ActivityNotFoundException activityNotFoundException) {
            Toast.makeText(activity, R.string.no_dialar_app, Toast.LENGTH_SHORT).show();
            LogUtils.logException(activityNotFoundException);
          }
        }
      }
    }
  }
}
