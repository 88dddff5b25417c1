/*
 * Data-binding base class for the bottom_sheet_generic layout. It holds the five views that have
 * ids and offers static inflate and bind factories. Every factory hands the layout resource to
 * ViewDataBinding, which builds the generated subclass and returns it cast to this type. The
 * overloads without a component argument pass DataBindingUtil's default component.
 */
package com.priridex.fabric.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.R;

public abstract class BottomSheetGenericBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dismissBtn;

  @NonNull
  public final ImageView doctorAwayImage;

  @NonNull
  public final TextView header;

  @NonNull
  public final AppCompatButton lostOpportunityCta;

  @NonNull
  public final TextView subtext;

  /**
   * Passing 0 as the last argument tells ViewDataBinding that this layout observes no fields. The
   * views arrive already resolved, so each field is set once and is never null afterwards.
   */
  public BottomSheetGenericBinding(Object _bindingComponent, View _root,
      ImageView dismissBtn, ImageView doctorAwayImage, TextView header,
      AppCompatButton lostOpportunityCta, TextView subtext) {
    super(_bindingComponent, _root, 0);
    this.dismissBtn = dismissBtn;
    this.doctorAwayImage = doctorAwayImage;
    this.header = header;
    this.lostOpportunityCta = lostOpportunityCta;
    this.subtext = subtext;
  }

  @NonNull
  public static BottomSheetGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload so that every inflate path goes through the same
    // inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The cast is needed because
    // inflateInternal returns the generic ViewDataBinding type.
    return (BottomSheetGenericBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_generic, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy.
    return (BottomSheetGenericBinding)ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_generic, null, false, component);
  }

  public static BottomSheetGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetGenericBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from bottom_sheet_generic instead of inflating a new
    // one.
    return (BottomSheetGenericBinding)ViewDataBinding.bind(component, view, R.layout.bottom_sheet_generic);
  }
}
