/*
 * Holds a view binding for a placeholder slot-day layout whose root is itself the carousel linear
 * layout, so both fields refer to the same view. inflate creates the view and bind wraps it, and
 * no data is bound.
 */
package com.priridex.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.priridex.book.R;

public final class ItemDummySlotDayBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDummySlotCarousel;

  public ItemDummySlotDayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDummySlotCarousel) {
    this.rootView = rootView;
    this.layoutDummySlotCarousel = layoutDummySlotCarousel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDummySlotDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDummySlotDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the parent's layout parameters apply; the view is
    // added by hand below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dummy_slot_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDummySlotDayBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the carousel layout, and a root that is not a LinearLayout fails here
    // with ClassCastException.
    LinearLayout layoutDummySlotCarousel = (LinearLayout) rootView;

    return new ItemDummySlotDayBinding((LinearLayout) rootView, layoutDummySlotCarousel);
  }
}
