package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.todo.model.ReferralTodoCardViewModel;

public abstract class TodoReferralCardBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout inviteCodeShareContainer;

  @NonNull
  public final ImageView inviteEarnImage;

  @NonNull
  public final TextView inviteEarnSubTitle;

  @NonNull
  public final TextView inviteEarnTitle;

  @NonNull
  public final AppCompatButton referralShareButton;

  @NonNull
  public final TodoCtaLayoutBinding todoCtaLayout;

  @NonNull
  public final TextView yourInviteCode;

  /**
   * Holds the last value given to setReferral, and may be null. The implementation reads it when
   * it rebinds and when the share button is clicked.
   */
  @Bindable
  public ReferralTodoCardViewModel referral;

  public TodoReferralCardBinding(Object _bindingComponent, View _root,
      ConstraintLayout inviteCodeShareContainer, ImageView inviteEarnImage, TextView inviteEarnSubTitle,
      TextView inviteEarnTitle, AppCompatButton referralShareButton, TodoCtaLayoutBinding todoCtaLayout,
      TextView yourInviteCode) {
    super(_bindingComponent, _root, 1);
    this.inviteCodeShareContainer = inviteCodeShareContainer;
    this.inviteEarnImage = inviteEarnImage;
    this.inviteEarnSubTitle = inviteEarnSubTitle;
    this.inviteEarnTitle = inviteEarnTitle;
    this.referralShareButton = referralShareButton;
    this.todoCtaLayout = todoCtaLayout;
    this.yourInviteCode = yourInviteCode;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change
   * later and not during this call.
   */
  public abstract void setReferral(@Nullable ReferralTodoCardViewModel referral);

  @Nullable
  public final ReferralTodoCardViewModel getReferral() {
    return referral;
  }

  /**
   * Uses no parent and no attach, with the default binding component.
   */
  @NonNull
  public static TodoReferralCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parent supplies layout params, and the root is added to it only when attachToParent is
   * true.
   */
  @NonNull
  public static TodoReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TodoReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Only this overload passes parent and attachToParent through to inflateInternal.
    return (TodoReferralCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.todo_referral_card, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static TodoReferralCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false here, so the returned root has no parent.
    return (TodoReferralCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.todo_referral_card, null, false, component);
  }

  public static TodoReferralCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TodoReferralCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (TodoReferralCardBinding)ViewDataBinding.bind(component, view, R.layout.todo_referral_card);
  }
}
