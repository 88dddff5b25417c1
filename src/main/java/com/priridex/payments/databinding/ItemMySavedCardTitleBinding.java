/*
 * Holds direct references to a saved-card title row: four ConstraintLayout guidelines and the
 * title TextView. Every static inflate and bind overload ends in a ViewDataBinding call with the
 * item_my_saved_card_title layout and casts the result to this type. The variants without a
 * component argument pass DataBindingUtil's default component.
 */
package com.priridex.payments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.payments.R;

public abstract class ItemMySavedCardTitleBinding extends ViewDataBinding {

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final TextView mySavedCardTitleTv;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  public ItemMySavedCardTitleBinding(Object _bindingComponent, View _root,
      Guideline bottomGuideline, Guideline leftGuideline,
      TextView mySavedCardTitleTv, Guideline rightGuideline, Guideline topGuideline) {
    // The 0 is the count of observed local fields, which matches the implementation's
    // onFieldChange always returning false.
    super(_bindingComponent, _root, 0);
    this.bottomGuideline = bottomGuideline;
    this.leftGuideline = leftGuideline;
    this.mySavedCardTitleTv = mySavedCardTitleTv;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static ItemMySavedCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with false, root only supplies layout params and
    // the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMySavedCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMySavedCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemMySavedCardTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_saved_card_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMySavedCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so no container's layout params are applied to
    // the inflated root.
    return (ItemMySavedCardTitleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_saved_card_title, null, false, component);
  }

  public static ItemMySavedCardTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMySavedCardTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ItemMySavedCardTitleBinding)bind(component, view, R.layout.item_my_saved_card_title);
  }
}
