/*
 * Binds the item_snooze_dialogfragment layout: a LinearLayout root with three RadioButtons and
 * three RelativeLayouts, paired by name. bind looks up all six by id in the order min_10,
 * min_10_rl, min_15, min_15_rl, min_5, min_5_rl. It stops at the first missing one, so a returned
 * binding has every field set.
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

public final class ItemSnoozeDialogfragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton min10;

  @NonNull
  public final RelativeLayout min10Rl;

  @NonNull
  public final RadioButton min15;

  @NonNull
  public final RelativeLayout min15Rl;

  @NonNull
  public final RadioButton min5;

  @NonNull
  public final RelativeLayout min5Rl;

  /**
   * Parameters follow the 10, 15, 5 order of the fields, each button before its RelativeLayout. A
   * direct caller must keep that order, since buttons and layouts of the same type are easy to
   * swap.
   */
  public ItemSnoozeDialogfragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton min10, @NonNull RelativeLayout min10Rl, @NonNull RadioButton min15,
      @NonNull RelativeLayout min15Rl, @NonNull RadioButton min5, @NonNull RelativeLayout min5Rl) {
    this.rootView = rootView;
    this.min10 = min10;
    this.min10Rl = min10Rl;
    this.min15 = min15;
    this.min15Rl = min15Rl;
    this.min5 = min5;
    this.min5Rl = min5Rl;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSnoozeDialogfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSnoozeDialogfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. If attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_snooze_dialogfragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSnoozeDialogfragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Example: if both min_15 and min_5_rl are absent, the block exits at min_15, so only that
    // name appears in the exception.
    missingId: {
      id = R.id.min_10;
      RadioButton min10 = ViewBindings.findChildViewById(rootView, id);
      if (min10 == null) {
        break missingId;
      }

      id = R.id.min_10_rl;
      RelativeLayout min10Rl = ViewBindings.findChildViewById(rootView, id);
      if (min10Rl == null) {
        break missingId;
      }

      id = R.id.min_15;
      RadioButton min15 = ViewBindings.findChildViewById(rootView, id);
      if (min15 == null) {
        break missingId;
      }

      id = R.id.min_15_rl;
      RelativeLayout min15Rl = ViewBindings.findChildViewById(rootView, id);
      if (min15Rl == null) {
        break missingId;
      }

      id = R.id.min_5;
      RadioButton min5 = ViewBindings.findChildViewById(rootView, id);
      if (min5 == null) {
        break missingId;
      }

      id = R.id.min_5_rl;
      RelativeLayout min5Rl = ViewBindings.findChildViewById(rootView, id);
      if (min5Rl == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ItemSnoozeDialogfragmentBinding((LinearLayout) rootView, min10, min10Rl, min15,
          min15Rl, min5, min5Rl);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
