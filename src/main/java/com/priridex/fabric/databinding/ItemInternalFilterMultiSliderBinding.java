/*
 * Binds the item_internal_filter_multi_slider layout, whose root is a Material RangeSlider.
 * inflate creates it and bind casts the root. The same RangeSlider is exposed as both rootView and
 * sliderMultiInternalFilter.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.RangeSlider;
import com.priridex.fabric.R;

public final class ItemInternalFilterMultiSliderBinding implements ViewBinding {
  @NonNull
  public final RangeSlider rootView;

  /**
   * Same object as rootView; the slider is the layout's root, so no id lookup is done.
   */
  @NonNull
  public final RangeSlider sliderMultiInternalFilter;

  public ItemInternalFilterMultiSliderBinding(@NonNull final RangeSlider rootView,
      @NonNull final RangeSlider sliderMultiInternalFilter) {
    this.rootView = rootView;
    this.sliderMultiInternalFilter = sliderMultiInternalFilter;
  }

  @Override
  @NonNull
  public RangeSlider getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalFilterMultiSliderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalFilterMultiSliderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false makes inflate return the RangeSlider rather than parent; attaching happens afterward,
    // and only when asked.
    final View root = inflater.inflate(R.layout.item_internal_filter_multi_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalFilterMultiSliderBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RangeSlider; the null case was already
    // rejected above.
    final RangeSlider sliderMultiInternalFilter = (RangeSlider) rootView;

    return new ItemInternalFilterMultiSliderBinding((RangeSlider) rootView,
        sliderMultiInternalFilter);
  }
}
