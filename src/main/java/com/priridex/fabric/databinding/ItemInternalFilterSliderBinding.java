/*
 * Binds the item_internal_filter_slider layout, whose root is a Material Slider. inflate creates
 * it and bind casts the root. The same Slider is stored as both rootView and sliderInternalFilter.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.slider.Slider;
import com.priridex.fabric.R;

public final class ItemInternalFilterSliderBinding implements ViewBinding {
  @NonNull
  public final Slider rootView;

  /**
   * Same object as rootView; bind reuses the cast root rather than searching by id.
   */
  @NonNull
  public final Slider sliderInternalFilter;

  public ItemInternalFilterSliderBinding(@NonNull final Slider rootView,
      @NonNull final Slider sliderInternalFilter) {
    this.rootView = rootView;
    this.sliderInternalFilter = sliderInternalFilter;
  }

  @Override
  @NonNull
  public Slider getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternalFilterSliderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternalFilterSliderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // false keeps the Slider as the return value instead of parent; attachToParent then adds it
    // explicitly.
    final View root = inflater.inflate(R.layout.item_internal_filter_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternalFilterSliderBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the root is not a Slider; null was rejected just above.
    final Slider sliderInternalFilter = (Slider) rootView;

    return new ItemInternalFilterSliderBinding((Slider) rootView, sliderInternalFilter);
  }
}
