/*
 * Binds the system-message layout: a FrameLayout root with one required TextView,
 * system_message_title. bind looks the title up among the root's descendants and fails at once
 * when it is absent. A layout edit that drops or renames the title therefore fails at bind time
 * rather than as a null later on.
 */
package com.priridex.feature.chats.sendbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.feature.chats.sendbird.R;

public final class LayoutSystemMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView systemMessageTitle;

  private LayoutSystemMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView systemMessageTitle) {
    this.rootView = rootView;
    this.systemMessageTitle = systemMessageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the binding is built the same way whether or not a parent is
    // given.
    View root = inflater.inflate(R.layout.layout_system_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSystemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The id is recorded before the search, so after the break it names the view that was missing.
    missingId: {
      id = R.id.system_message_title;
      TextView systemMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageTitle == null) {
        break missingId;
      }

      return new LayoutSystemMessageBinding((FrameLayout) rootView, systemMessageTitle);
    }
    // The resulting message ends with the full resource name, in the form
    // package:id/system_message_title, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
