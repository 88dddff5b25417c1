/*
 * Declares the data-binding holder for the item_book_coupon layout: ten view fields covering the
 * apply button, code container and code text, logo, title, subtext, read-more group, divider,
 * description and subtext switch. A concrete subclass fills these fields. Every inflate and bind
 * overload passes the layout ID to ViewDataBinding's inflateInternal or bind, and uses
 * DataBindingUtil's default component when none is supplied. The library then builds the concrete
 * binding registered for that layout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.CircularImageView;

@SuppressWarnings("unused")
public abstract class ItemBookCouponBinding extends ViewDataBinding {
  @NonNull
  public final Button applyCoupon;

  @NonNull
  public final ConstraintLayout couponCode;

  @NonNull
  public final TextView couponCodeText;

  @NonNull
  public final TextView couponDescription;

  @NonNull
  public final CircularImageView couponLogo;

  @NonNull
  public final Group couponReadMore;

  @NonNull
  public final TextView couponSubtext;

  @NonNull
  public final TextView couponTitle;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtextSwitch;

  /**
   * _root is the inflated layout root. The final super argument 0 is the number of observable
   * local fields, so this binding tracks no observables.
   */
  public ItemBookCouponBinding(Object _bindingComponent, View _root,
      Button applyCoupon, ConstraintLayout couponCode, TextView couponCodeText,
      TextView couponDescription, CircularImageView couponLogo, Group couponReadMore,
      TextView couponSubtext, TextView couponTitle, View divider, TextView subtextSwitch) {
    super(_bindingComponent, _root, 0);
    this.applyCoupon = applyCoupon;
    this.couponCode = couponCode;
    this.couponCodeText = couponCodeText;
    this.couponDescription = couponDescription;
    this.couponLogo = couponLogo;
    this.couponReadMore = couponReadMore;
    this.couponSubtext = couponSubtext;
    this.couponTitle = couponTitle;
    this.divider = divider;
    this.subtextSwitch = subtextSwitch;
  }

  /**
   * Goes through the overload with no parent and no attach, so no container LayoutParams apply to
   * the root.
   */
  @NonNull
  public static ItemBookCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBookCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; it is handed to the library together with the layout ID, parent and
   * attach flag, and the library does the inflation and creates the binding.
   */
  @Deprecated
  @NonNull
  public static ItemBookCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookCouponBinding>inflateInternal(inflater, R.layout.item_book_coupon, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBookCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookCouponBinding>inflateInternal(inflater, R.layout.item_book_coupon, null, false, component);
  }

  @NonNull
  public static ItemBookCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the view and layout ID; the cast assumes
    // the view was inflated from item_book_coupon.
    return (ItemBookCouponBinding)bind(component, view, R.layout.item_book_coupon);
  }
}
