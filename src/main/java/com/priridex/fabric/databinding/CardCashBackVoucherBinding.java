/*
 * Holds typed references to the ten views of the cash-back voucher card and the
 * VoucherCardViewData the card displays. Callers set the card through setVoucherCard, which the
 * Impl subclass implements to store it in mVoucherCard and schedule a rebind; getVoucherCard just
 * returns that field. The static inflate and bind methods build the binding from
 * R.layout.card_cash_back_voucher, and the short forms pass DataBindingUtil's default component.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.appointment.VoucherCardViewData;

public abstract class CardCashBackVoucherBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardSuperDescription;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView giftCardCode;

  @NonNull
  public final TextView giftCardTitle;

  @NonNull
  public final TextView voucherAmount;

  @NonNull
  public final ConstraintLayout voucherCodeSection;

  @NonNull
  public final TextView voucherDescription;

  @NonNull
  public final TextView voucherInstructions;

  @NonNull
  public final ImageView voucherLockIcon;

  @NonNull
  public final ImageView voucherLogo;

  @Bindable
  public VoucherCardViewData mVoucherCard;

  /**
   * Views arrive in alphabetical order of their names, not layout order. The impl's slot indexes
   * must match this list position by position.
   */
  public CardCashBackVoucherBinding(Object _bindingComponent, View _root,
      TextView cardSuperDescription, TextView copyText, TextView giftCardCode,
      TextView giftCardTitle, TextView voucherAmount, ConstraintLayout voucherCodeSection,
      TextView voucherDescription, TextView voucherInstructions, ImageView voucherLockIcon,
      ImageView voucherLogo) {
    super(_bindingComponent, _root, 0);
    this.cardSuperDescription = cardSuperDescription;
    this.copyText = copyText;
    this.giftCardCode = giftCardCode;
    this.giftCardTitle = giftCardTitle;
    this.voucherAmount = voucherAmount;
    this.voucherCodeSection = voucherCodeSection;
    this.voucherDescription = voucherDescription;
    this.voucherInstructions = voucherInstructions;
    this.voucherLockIcon = voucherLockIcon;
    this.voucherLogo = voucherLogo;
  }

  /**
   * Accepts null. The impl then clears the texts, hides the code section and instructions, and
   * shows the lock icon.
   */
  public abstract void setVoucherCard(@Nullable VoucherCardViewData voucherCard);

  @Nullable
  public final VoucherCardViewData getVoucherCard() {
    return mVoucherCard;
  }

  @NonNull
  public static CardCashBackVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardCashBackVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardCashBackVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CardCashBackVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_cash_back_voucher, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardCashBackVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller adds the returned root to its
    // container.
    return (CardCashBackVoucherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.card_cash_back_voucher, null, false, component);
  }

  public static CardCashBackVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardCashBackVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardCashBackVoucherBinding) ViewDataBinding.bind(component, view, R.layout.card_cash_back_voucher);
  }
}
