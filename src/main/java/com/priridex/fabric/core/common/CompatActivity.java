/*
 * An AppCompatActivity base that runs runtime permission requests and reports the outcome through
 * an OnPermissionChangedListener. requestPermission records each permission in a PermissionStates
 * map as granted (1) or denied (2). If every permission is already granted it finishes at once;
 * otherwise it asks the system for the denied ones and logs the prompt to Firebase Analytics.
 * onRequestPermissionsResult updates the same map and removes answered entries from
 * pendingPermissions, reporting completion once that list is empty. If the system would show no
 * rationale for any answered permission, it shows a Snackbar that can open the app's settings
 * page. requestInProgress keeps requests from overlapping, and setContentView keeps mLayoutRoot
 * pointing at the Snackbar anchor.
 */
package com.priridex.fabric.core.common;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.fabric.core.R;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CompatActivity extends AppCompatActivity {

  /**
   * Passed with every permission request; onRequestPermissionsResult does not compare it, so any
   * result routed to this activity is handled the same way.
   */
  public static final int REQUEST_CODE = 0;
  /**
   * Anchor for the settings Snackbar, set by both setContentView overloads; while it is null, no
   * Snackbar is shown.
   */
  public View mLayoutRoot;
  /**
   * Stays true from the start of a request until all pending permissions are answered, all were
   * already granted, or an empty result arrives.
   */
  public boolean requestInProgress;
  /**
   * Permissions sent to the system and not yet answered; each result removes its entries by name.
   */
  public ArrayList<String> pendingPermissions;
  /**
   * Granted/denied map for the current request, replaced by every call to requestPermission.
   */
  public PermissionStates permissionStates;
  public OnPermissionChangedListener permissionListener = null;
  /**
   * Context for rationale strings and for launching the settings screen; requestPermission always
   * sets it to this activity.
   */
  public CompatActivity requestActivity;

  /**
   * A dead activity counts as not granted, so callers get false rather than a permission check on
   * a finished activity.
   */
  public static boolean checkPermission(Activity activity, String permission) {

    return CentralUtils.isActivityAlive(activity)
      && ContextCompat.checkSelfPermission(activity,
      permission) == PackageManager.PERMISSION_GRANTED;
  }

  public final void requestPermission(OnPermissionChangedListener listener,
                                      String... requestedPermissions) {

    // This returns early when the activity is no longer alive, or when permissions were passed and
    // an earlier request is still marked in progress. Otherwise the state below is reset.
    if (!CentralUtils.isActivityAlive(this)
      || (requestedPermissions != null && requestedPermissions.length > 0 && requestInProgress)) {
      return;
    }

    // State is reset before the loop so that grants and listeners from an earlier request do not
    // carry into this one.
    requestInProgress = true;
    requestActivity = this;
    permissionListener = listener;
    permissionStates = new PermissionStates();

    for (String requestedPermission : requestedPermissions) {

      boolean hasPermission = checkPermission(this, requestedPermission);

      if (hasPermission) {

        permissionStates.states.put(requestedPermission, 1);

        // Either location permission sets has_location_permission; a denied permission leaves the
        // stored flag as it was.
        if (requestedPermission.equals(Manifest.permission.ACCESS_FINE_LOCATION)
          || requestedPermission.equals(Manifest.permission.ACCESS_COARSE_LOCATION)) {
          SharedPreferences preferences = getSharedPreferences("permission_requested",
                                                               MODE_PRIVATE);
          SharedPreferences.Editor editor = preferences.edit();
          editor.putBoolean("has_location_permission", true);
          editor.apply();
        }

        if (permissionListener != null) {
          permissionListener.onPermissionChange(true, false, requestedPermission);
        }

      } else {
        permissionStates.states.put(requestedPermission, 2);
      }
    }

    ArrayList<String> successPermissions = permissionStates.getPermissionsByState(1);

    // Example: asking for CAMERA and CALL_PHONE with only CAMERA granted gives 1 success against 2
    // requested, so the code falls through and prompts for CALL_PHONE.
    if (successPermissions.size() == requestedPermissions.length) {

      requestInProgress = false;

      if (permissionListener != null) {
        permissionListener.onRequestComplete(true, successPermissions,
                                             permissionStates.getPermissionsByState(2));
      }
      return;
    }

    // Only the permissions in state 2 are requested, so the system prompt never lists one that was
    // already granted.
    pendingPermissions = permissionStates.getPermissionsByState(2);
    ActivityCompat.requestPermissions(this, pendingPermissions.toArray(new String[0]),
                                      REQUEST_CODE);

    // The analytics event is sent after the prompt is requested and lists the same pending
    // permissions.
    FirebaseAnalyticsManager analyticsManager = new FirebaseAnalyticsManager(
      FirebaseAnalytics.getInstance(this));
    analyticsManager.trackAppPermissionViewed(pendingPermissions.toArray(new String[0]));
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    if (!CentralUtils.isActivityAlive(this)) { return; }

    // A result that arrives before any requestPermission call on this instance returns here,
    // without calling super.
    if (pendingPermissions == null || permissionStates == null) { return; }

    // An interrupted request answers with empty arrays. It ends the request, so that the next
    // requestPermission asks again.
    if (grantResults == null || grantResults.length == 0) { requestInProgress = false; }

    // grantResults is indexed by the permissions position, so it must be at least as long. Empty
    // arrays skip the loop.
    if (permissions != null && grantResults != null && permissions.length <= grantResults.length) {

      // Becomes true once the system would show a rationale for any answered permission, and is
      // not queried again after that. If it stays false for all of them, the settings Snackbar is
      // offered below.
      boolean shouldShowRationaleCalled = false;

      for (int i = 0; i < permissions.length; i++) {

        // Removal is by name, so a permission that is not in pendingPermissions is simply ignored.
        pendingPermissions.remove(permissions[i]);

        boolean isGranted = false;

        if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {

          permissionStates.states.put(permissions[i], 1);
          isGranted = true;
        } else {
          permissionStates.states.put(permissions[i], 2);
        }

        if (permissionListener != null) {
          // shouldShowRationale is always passed as false here, even when the system would show a
          // rationale.
          permissionListener.onPermissionChange(isGranted, false, permissions[i]);
        }

        if (!shouldShowRationaleCalled) {
          shouldShowRationaleCalled = ActivityCompat.shouldShowRequestPermissionRationale(this,
                                                                                          permissions[i]);
        }
      }

      if (pendingPermissions.isEmpty()) {

        requestInProgress = false;

        if (permissionListener != null) {

          ArrayList<String> successPermissions = permissionStates.getPermissionsByState(1);
          ArrayList<String> failurePermissions = permissionStates.getPermissionsByState(2);

          // Success means no permission in the map is denied, and the map also counts permissions
          // that were granted before the prompt.
          permissionListener.onRequestComplete(failurePermissions.isEmpty(), successPermissions,
                                               failurePermissions);
        }
      }

      // This also runs after completion. The message lists every denied permission in the map, not
      // only those answered in this callback.
      if (!shouldShowRationaleCalled) {

        final Context context = requestActivity;
        ArrayList<String> failPermissions = permissionStates.getPermissionsByState(2);
        StringBuilder permissionString = new StringBuilder();

        if (!CollectionUtils.isEmptyList(failPermissions) && context != null) {

          for (int i = 0; i < failPermissions.size(); i++) {

            String content = "";

            // Only these five permissions have rationale text. Others, ACCESS_COARSE_LOCATION
            // among them, add nothing, and if none match, the Snackbar is skipped.
            switch (failPermissions.get(i)) {

              case Manifest.permission.ACCESS_FINE_LOCATION:
                content = context.getString(R.string.permission_location_rationale);
                break;
              case Manifest.permission.RECEIVE_SMS:
                content = context.getString(R.string.permission_sms_rationale);
                break;
              case Manifest.permission.CAMERA:
                content = context.getString(R.string.permission_camera_rationale);
                break;
              case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                content = context.getString(R.string.permission_write_rationale);
                break;
              case Manifest.permission.CALL_PHONE:
                content = context.getString(R.string.permission_call_rationale);
                break;
              default:
                break;
            }

            if (!content.isEmpty()) {

              // Example: denied CAMERA and CALL_PHONE give the camera text, a newline, then the
              // call text. The order follows HashMap iteration, so it is not fixed.
              if (permissionString.length() > 0) {
                permissionString.append('\n').append(content);
              } else {
                permissionString.append(content);
              }
            }
          }
        }

        String message = permissionString.toString();

        if (!message.isEmpty() && mLayoutRoot != null) {

          final Snackbar snackbar = Snackbar.make(mLayoutRoot, message,
                                               Snackbar.LENGTH_LONG);

          snackbar.setAction(getString(R.string.enable), view -> {
            // Opens this app's page in the system settings; a missing settings screen is logged.
            try {
              requestActivity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                  Uri.fromParts("package", requestActivity.getPackageName(), null)));
            } catch (RuntimeException e) {
              LogUtils.logException(e);
            }
          })
            .show();
        }
      }
    }

    // super is reached whenever the activity is alive and a request is being tracked, whether or
    // not the result arrays were usable.
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  /**
   * Both overloads take the first child of android.R.id.content as mLayoutRoot, which is the set
   * layout or view. They fall back to the content frame when it has no children, and to null when
   * the frame is not found.
   */
  @Override
  public final void setContentView(int layoutResID) {

    super.setContentView(layoutResID);
    ViewGroup contentRoot = findViewById(android.R.id.content);
    if (contentRoot != null && contentRoot.getChildCount() > 0) {
      mLayoutRoot = contentRoot.getChildAt(0);
    } else {
      mLayoutRoot = contentRoot;
    }
  }

  @Override
  public void setContentView(View view) {

    super.setContentView(view);
    ViewGroup contentRoot = findViewById(android.R.id.content);

    if (contentRoot != null && contentRoot.getChildCount() > 0) {
      mLayoutRoot = contentRoot.getChildAt(0);
    } else {
      mLayoutRoot = contentRoot;
    }
  }

  /**
   * Subclasses must implement onPermissionChange; onRequestComplete is optional and does nothing
   * by default. In onPermissionChange, state true means that one permission is granted; in
   * onRequestComplete, it means none in the map is denied.
   */
  public abstract static class OnPermissionChangedListener {

    public abstract void onPermissionChange(boolean state, boolean shouldShowRationale,
                                            String permission);

    public void onRequestComplete(boolean state, ArrayList<String> successPermissions,
                                  ArrayList<String> failPermissions) {
    }
  }

  // Tracks each permission's state: 1 = granted, 2 = denied.
  public static final class PermissionStates {

    public final HashMap<String, Integer> states = new HashMap<>();

    /**
     * Builds a new list on each call, in HashMap order. The stored Integer is unboxed for the
     * comparison, so values are compared by number.
     */
    public final ArrayList<String> getPermissionsByState(int state) {

      ArrayList<String> permissions = new ArrayList<>();

      for (Map.Entry<String, Integer> entry : states.entrySet()) {

        if (entry.getValue() == state) {
          permissions.add(entry.getKey());
        }
      }
      return permissions;
    }
  }
}
