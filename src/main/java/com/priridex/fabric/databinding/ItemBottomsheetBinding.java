/*
 * Wraps the item_bottomsheet layout, which consists of one app TextView that is itself the root.
 * inflate expands the layout, and bind null-checks and casts the root, since there are no children
 * to look up.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemBottomsheetBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemBottomsheetBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomsheetBinding bind(@NonNull View rootView) {
    // Without this check, null would pass the cast and produce a binding whose root is null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be the app's widgets TextView, not android.widget.TextView, or the cast throws
    // ClassCastException.
    return new ItemBottomsheetBinding((TextView) rootView);
  }
}
