/*
 * Binds the item_device_autostart_banner layout: a LinearLayout root with a required Button,
 * button_settings, and a TextView, text_view_msg. inflate creates the view tree and passes it to
 * bind, which looks up both children and fails fast, naming the first one it cannot find.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class ItemDeviceAutostartBannerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button buttonSettings;

  @NonNull
  public final TextView textViewMsg;

  public ItemDeviceAutostartBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSettings, @NonNull TextView textViewMsg) {
    this.rootView = rootView;
    this.buttonSettings = buttonSettings;
    this.textViewMsg = textViewMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceAutostartBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceAutostartBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take the parent's layout params
    // and keeps the returned view the root. Attaching afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_device_autostart_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceAutostartBannerBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the missing view for the error message.
    int id;
    missingId: {
      id = R.id.button_settings;
      Button buttonSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettings == null) {
        break missingId;
      }

      // Example: if button_settings is found but text_view_msg is not, the second break leaves id
      // at R.id.text_view_msg and the exception names that view.
      id = R.id.text_view_msg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      return new ItemDeviceAutostartBannerBinding((LinearLayout) rootView, buttonSettings,
          textViewMsg);
    }
    // getResourceName returns the full package:type/entry name, and it throws
    // Resources.NotFoundException if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
