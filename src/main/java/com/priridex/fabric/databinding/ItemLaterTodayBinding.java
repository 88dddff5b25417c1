/*
 * Wraps the item_later_today layout, whose root is itself the header text view, so bind searches
 * for no children and only casts the root. Callers get a binding from an inflate overload or from
 * bind on an already inflated view, then read headerReminder or getRoot.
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

public final class ItemLaterTodayBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView headerReminder;

  public ItemLaterTodayBinding(@NonNull TextView rootView, @NonNull TextView headerReminder) {
    this.rootView = rootView;
    this.headerReminder = headerReminder;
  }

  @Override
  @NonNull
  public final TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLaterTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLaterTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_later_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLaterTodayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the cast throws ClassCastException if the root is not this TextView
    // type.
    TextView headerReminder = (TextView) rootView;

    return new ItemLaterTodayBinding((TextView) rootView, headerReminder);
  }
}
