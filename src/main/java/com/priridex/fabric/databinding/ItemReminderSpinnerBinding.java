/*
 * Holds the views of the item_reminder_spinner layout, a single-TextView layout in which the root
 * doubles as text1, so both fields refer to one object. inflate always inflates detached,
 * optionally attaches by hand, then hands the root to bind, which only checks for null and casts.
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

public final class ItemReminderSpinnerBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public ItemReminderSpinnerBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view, so bind receives the TextView
    // itself and not the parent.
    View root = inflater.inflate(R.layout.item_reminder_spinner, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderSpinnerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 is the root cast again, not a separate child found by ID.
    TextView text1 = (TextView) rootView;

    return new ItemReminderSpinnerBinding((TextView) rootView, text1);
  }
}
