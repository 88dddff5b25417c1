/*
 * Abstract data binding for the unavailable-items bottom sheet layout, holding six non-null view
 * references that BottomSheetUnavailableItemsBindingImpl looks up and passes to the constructor.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.bottom_sheet_unavailable_items, and bind goes through ViewDataBinding.bind. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), so callers
 * normally use those.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.order.R;

public abstract class BottomSheetUnavailableItemsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final Guideline guidelineMiddle;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatButton primaryCta;

  @NonNull
  public final AppCompatButton secondaryCta;

  @NonNull
  public final TextView subtext;

  public BottomSheetUnavailableItemsBinding(Object _bindingComponent, View _root,
      ImageView dismissBtn, Guideline guidelineMiddle, TextView header,
      AppCompatButton primaryCta, AppCompatButton secondaryCta, TextView subtext) {
    // The zero is the number of local observable slots; the layout has no observable values to
    // watch, so no field listeners are ever registered.
    super(_bindingComponent, _root, 0);
    this.dismissBtn = dismissBtn;
    this.guidelineMiddle = guidelineMiddle;
    this.header = header;
    this.primaryCta = primaryCta;
    this.secondaryCta = secondaryCta;
    this.subtext = subtext;
  }

  @NonNull
  public static BottomSheetUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root also supplies the layout
    // params read from the XML.
    return (BottomSheetUnavailableItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_unavailable_items, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetUnavailableItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent means the root view's layout_ attributes from the XML are not turned into
    // layout params.
    return (BottomSheetUnavailableItemsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_unavailable_items, null, false, component);
  }

  public static BottomSheetUnavailableItemsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetUnavailableItemsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, already inflated; the layout id tells the library
    // which binding class to build.
    return (BottomSheetUnavailableItemsBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_unavailable_items);
  }
}
