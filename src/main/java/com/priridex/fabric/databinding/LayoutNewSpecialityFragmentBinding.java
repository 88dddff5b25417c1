/*
 * Gives typed access to the new speciality layout, whose FrameLayout root holds one required
 * apply-filter button of the app's own Button type. inflate produces the root detached, adds it to
 * the parent on request and binds it. bind fails if the button cannot be found below the root.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;

public final class LayoutNewSpecialityFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnApplyFilter;

  public LayoutNewSpecialityFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnApplyFilter) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewSpecialityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewSpecialityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent contributes only layout parameters; addView below runs only
    // on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_new_speciality_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewSpecialityFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btn_apply_filter;
      Button btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the button is the only view that can be reported
      // missing.
      return new LayoutNewSpecialityFragmentBinding((FrameLayout) rootView, btnApplyFilter);
    }
    // With a single lookup, the message always names btn_apply_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
