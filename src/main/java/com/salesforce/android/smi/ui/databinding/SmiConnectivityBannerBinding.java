/*
 * Declares the connectivity banner's root layout, its three text views and two bindable variables,
 * a banner type and a conversation view model. A subclass supplies the setters; the getters return
 * the stored fields. The inflate overloads all end in inflateInternal with the
 * smi_connectivity_banner layout, and bind attaches to a view already inflated from it. Overloads
 * that take no component use DataBindingUtil's default component.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.conversation.BannerType;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;

public abstract class SmiConnectivityBannerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout connectivityBanner;

  @NonNull
  public final TextView connectivityBannerBusinessHoursText;

  @NonNull
  public final TextView connectivityBannerOfflineText;

  @NonNull
  public final TextView connectivityBannerOnlineText;

  /**
   * Written only through the subclass setters; the getters return null until a setter has run.
   */
  @Bindable
  public BannerType mBannerType;

  @Bindable
  public ConversationViewModel mViewModel;

  /**
   * Unlike the sibling bindings, this constructor takes the root first and the component last. The
   * 0 passed to the superclass is the count of observable local fields, so this layout watches
   * none.
   */
  public SmiConnectivityBannerBinding(View _root,
      TextView connectivityBannerBusinessHoursText, TextView connectivityBannerOfflineText,
      TextView connectivityBannerOnlineText, ConstraintLayout connectivityBanner, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.connectivityBanner = connectivityBanner;
    this.connectivityBannerBusinessHoursText = connectivityBannerBusinessHoursText;
    this.connectivityBannerOfflineText = connectivityBannerOfflineText;
    this.connectivityBannerOnlineText = connectivityBannerOnlineText;
  }

  public abstract void setBannerType(@Nullable BannerType bannerType);

  @Nullable
  public final BannerType getBannerType() {
    return mBannerType;
  }

  public abstract void setViewModel(@Nullable ConversationViewModel viewModel);

  @Nullable
  public final ConversationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent; the result is not attached to anything.
   */
  @NonNull
  public static SmiConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static SmiConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmiConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmiConnectivityBannerBinding>inflateInternal(inflater, R.layout.smi_connectivity_banner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SmiConnectivityBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmiConnectivityBannerBinding>inflateInternal(inflater, R.layout.smi_connectivity_banner, null, false, component);
  }

  /**
   * The view must come from the smi_connectivity_banner layout, because the result is cast to this
   * type.
   */
  @NonNull
  public static SmiConnectivityBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmiConnectivityBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SmiConnectivityBannerBinding)bind(component, view, R.layout.smi_connectivity_banner);
  }
}
