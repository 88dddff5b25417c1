/*
 * Binds the item_popup_dialogfragment layout, a LinearLayout root, to four RadioButtons and four
 * RelativeLayouts named for always allow, no notification, notification with screen off and
 * notification with screen on. Each inflate path ends in bind. bind resolves the eight ids in
 * declared order, each radio button before its matching _rl layout, and throws for the first id
 * missing. The fields only hold the views: this class sets no listeners and does not link the
 * radio buttons to one another.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemPopupDialogfragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RadioButton alwaysAllow;

  @NonNull
  public final RelativeLayout alwaysAllowRl;

  @NonNull
  public final RadioButton noNotification;

  @NonNull
  public final RelativeLayout noNotificationRl;

  @NonNull
  public final RadioButton notificationScreenOff;

  @NonNull
  public final RelativeLayout notificationScreenOffRl;

  @NonNull
  public final RadioButton notificationScreenOn;

  @NonNull
  public final RelativeLayout notificationScreenOnRl;

  /**
   * The parameters pair each radio button with the RelativeLayout named after it, in the same
   * order that bind finds them.
   */
  public ItemPopupDialogfragmentBinding(@NonNull LinearLayout root,
      @NonNull RadioButton alwaysAllow, @NonNull RelativeLayout alwaysAllowRl,
      @NonNull RadioButton noNotification, @NonNull RelativeLayout noNotificationRl,
      @NonNull RadioButton notificationScreenOff,
      @NonNull RelativeLayout notificationScreenOffRl,
      @NonNull RadioButton notificationScreenOn,
      @NonNull RelativeLayout notificationScreenOnRl) {
    this.root = root;
    this.alwaysAllow = alwaysAllow;
    this.alwaysAllowRl = alwaysAllowRl;
    this.noNotification = noNotification;
    this.noNotificationRl = noNotificationRl;
    this.notificationScreenOff = notificationScreenOff;
    this.notificationScreenOffRl = notificationScreenOffRl;
    this.notificationScreenOn = notificationScreenOn;
    this.notificationScreenOnRl = notificationScreenOnRl;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPopupDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater does not attach. addView below attaches
    // only when asked, and it throws on a null parent.
    View root = inflater.inflate(R.layout.item_popup_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupDialogfragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.always_allow;
      // Each lookup casts to the declared type. A view found under the id but of another class
      // raises ClassCastException instead of the missing-view error.
      RadioButton alwaysAllow = ViewBindings.findChildViewById(rootView, id);
      if (alwaysAllow == null) {
        break missingId;
      }

      id = R.id.always_allow_rl;
      RelativeLayout alwaysAllowRl = ViewBindings.findChildViewById(rootView, id);
      if (alwaysAllowRl == null) {
        break missingId;
      }

      id = R.id.no_notification;
      RadioButton noNotification = ViewBindings.findChildViewById(rootView, id);
      if (noNotification == null) {
        break missingId;
      }

      id = R.id.no_notification_rl;
      RelativeLayout noNotificationRl = ViewBindings.findChildViewById(rootView, id);
      if (noNotificationRl == null) {
        break missingId;
      }

      id = R.id.notification_screen_off;
      RadioButton notificationScreenOff = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenOff == null) {
        break missingId;
      }

      // Example: if notification_screen_off_rl is absent, the five lookups before it succeed, the
      // block is left here, and the message names notification_screen_off_rl. The screen-on pair
      // is never looked up.
      id = R.id.notification_screen_off_rl;
      RelativeLayout notificationScreenOffRl = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenOffRl == null) {
        break missingId;
      }

      id = R.id.notification_screen_on;
      RadioButton notificationScreenOn = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenOn == null) {
        break missingId;
      }

      id = R.id.notification_screen_on_rl;
      RelativeLayout notificationScreenOnRl = ViewBindings.findChildViewById(rootView, id);
      if (notificationScreenOnRl == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout for the cast
      // to pass.
      return new ItemPopupDialogfragmentBinding((LinearLayout) rootView, alwaysAllow,
          alwaysAllowRl, noNotification, noNotificationRl, notificationScreenOff,
          notificationScreenOffRl, notificationScreenOn, notificationScreenOnRl);
    }
    // id still holds the value assigned just before the failed lookup, and getResourceName turns
    // it into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
