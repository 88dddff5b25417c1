/*
 * Declares the views of the feedback share bottom sheet (a container, a RecyclerView, and the
 * referral message and code texts) together with a bindable ShareViewModel. Subclasses must
 * implement setShareModel to store and apply the model, and the static factories inflate or bind
 * the layout through the data binding library. TextView here is the module's own widget class
 * rather than the platform one.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.feedback.ShareViewModel;
import com.priridex.order.R;

public abstract class FragmentFeedbackShareBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvReferralMsg;

  @NonNull
  public final TextView tvReferrerCode;

  @Bindable
  public ShareViewModel mShareModel;

  public FragmentFeedbackShareBinding(Object _bindingComponent, View _root,
      LinearLayout bottomSheet, RecyclerView recyclerView, TextView tvReferralMsg,
      TextView tvReferrerCode) {
    // The 0 means this layout registers no local observable slots.
    super(_bindingComponent, _root, 0);
    this.bottomSheet = bottomSheet;
    this.recyclerView = recyclerView;
    this.tvReferralMsg = tvReferralMsg;
    this.tvReferrerCode = tvReferrerCode;
  }

  /**
   * Implemented in a subclass, which decides how the model reaches the views.
   */
  public abstract void setShareModel(@Nullable ShareViewModel shareModel);

  @Nullable
  public final ShareViewModel getShareModel() {
    return mShareModel;
  }

  @NonNull
  public static FragmentFeedbackShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The cast only holds when the library maps this layout id to a subclass of this type.
    return (FragmentFeedbackShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_share, null, false, _bindingComponent);
  }

  @NonNull
  public static FragmentFeedbackShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFeedbackShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // When attachToRoot is true the root is added to root, and the returned binding still refers
    // to the layout's top view.
    return (FragmentFeedbackShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feedback_share, root, attachToRoot, _bindingComponent);
  }

  public static FragmentFeedbackShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFeedbackShareBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Binds an already-inflated view from this layout instead of inflating a new one.
    return (FragmentFeedbackShareBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_feedback_share);
  }
}
