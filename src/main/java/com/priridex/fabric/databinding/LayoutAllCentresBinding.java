/*
 * Binds a layout with a frame root that holds a list, its container, an empty-state text and a
 * booking button, and gives each a typed final field. inflate always builds the tree unattached,
 * adds it to the parent on request and then calls bind. bind looks up the four children in a fixed
 * order and stops at the first one absent. It reports that child's resource name in a
 * NullPointerException. The fields are set once in the constructor and never reassigned.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.ListView;

public final class LayoutAllCentresBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnBookAppointment;

  @NonNull
  public final TextView internalEmpty;

  @NonNull
  public final ListView list;

  @NonNull
  public final RelativeLayout listContainer;

  public LayoutAllCentresBinding(@NonNull FrameLayout rootView, @NonNull Button btnBookAppointment,
      @NonNull TextView internalEmpty, @NonNull ListView list,
      @NonNull RelativeLayout listContainer) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.internalEmpty = internalEmpty;
    this.list = list;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public final FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllCentresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllCentresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching is left to the lines
    // below. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.layout_all_centres, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllCentresBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null exits the block. If both internalEmpty
    // and list are missing, the exception names internalEmpty, because it is checked first.
    missingId: {
      Button btnBookAppointment = ViewBindings.findChildViewById(rootView, R.id.btnBookAppointment);
      if (btnBookAppointment == null) {
        id = R.id.btnBookAppointment;
        break missingId;
      }
      TextView internalEmpty = ViewBindings.findChildViewById(rootView, R.id.internalEmpty);
      if (internalEmpty == null) {
        id = R.id.internalEmpty;
        break missingId;
      }
      ListView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      RelativeLayout listContainer = ViewBindings.findChildViewById(rootView, R.id.listContainer);
      if (listContainer == null) {
        id = R.id.listContainer;
        break missingId;
      }
      // The root must be a FrameLayout, or this cast throws ClassCastException after all four
      // lookups have succeeded.
      return new LayoutAllCentresBinding((FrameLayout) rootView, btnBookAppointment, internalEmpty,
          list, listContainer);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
