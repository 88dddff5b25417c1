/*
 * Declares the typed binding for the activity_section_all_cards layout, which exposes its single
 * FrameLayout as container. Every static inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and fills in DataBindingUtil's default binding component when none is
 * given. The bind helpers wrap a view already inflated from the same layout. The view updates
 * themselves live in ActivitySectionAllCardsBindingImpl.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;

public abstract class ActivitySectionAllCardsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The 0 passed up is the count of observable fields this binding tracks, so no field listeners
   * are ever created.
   */
  public ActivitySectionAllCardsBinding(Object _bindingComponent, View _root, FrameLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @NonNull
  public static ActivitySectionAllCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false,
    // so the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySectionAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySectionAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null it supplies layout params, and the inflated view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_section_all_cards, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySectionAllCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means the layout is inflated detached and without parent-derived layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_section_all_cards, null, false, component);
  }

  public static ActivitySectionAllCardsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySectionAllCardsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root inflated from activity_section_all_cards for the returned binding to
    // match this type.
    return (ActivitySectionAllCardsBinding)ViewDataBinding.bind(component, view, R.layout.activity_section_all_cards);
  }
}
