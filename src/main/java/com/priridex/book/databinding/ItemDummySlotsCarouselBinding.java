/*
 * Wraps the placeholder slots-carousel layout, whose only handle is its root linear layout;
 * inflate creates the view, and bind rejects null and casts.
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

public final class ItemDummySlotsCarouselBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemDummySlotsCarouselBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDummySlotsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDummySlotsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attachment happens below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dummy_slots_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDummySlotsCarouselBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null view fails at once with a NullPointerException whose message is the parameter name.
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ItemDummySlotsCarouselBinding((LinearLayout) rootView);
  }
}
