/*
 * Holds typed references to the views of the provider profile V2 screen layout and the view model
 * variable bound to it. It also offers static factories that either inflate that layout or attach
 * to an already inflated view. The overloads without a component argument pass DataBindingUtil's
 * default component on to the overloads that take one. Those hand the layout id to
 * ViewDataBinding, which builds the binding object for this layout. Callers set the view model
 * through the abstract setter.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV2;

public abstract class ActivityProviderProfileV2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ComposeView footerCta;

  @NonNull
  public final FrameLayout fragmentContainerWithFooter;

  @NonNull
  public final FrameLayout fragmentContainerWithoutFooter;

  @NonNull
  public final ComposeView profileLazyColumn;

  /**
   * Binding of an included footer layout rather than a plain view, so callers reach its inner
   * views and variables through it.
   */
  @NonNull
  public final ProviderFooterInstantCtaBinding providerFooterInstantCta;

  @NonNull
  public final Toolbar toolbarProviderProfile;

  /**
   * Read when bindings are evaluated; assign it through setViewModel rather than directly, because
   * only the setter marks it dirty and requests a rebind.
   */
  @Bindable
  public ProviderProfileViewModelV2 mViewModel;

  public ActivityProviderProfileV2Binding(Object _bindingComponent, View _root,
      ConstraintLayout constraintLayout, ComposeView footerCta,
      FrameLayout fragmentContainerWithFooter, FrameLayout fragmentContainerWithoutFooter,
      ComposeView profileLazyColumn,
      ProviderFooterInstantCtaBinding providerFooterInstantCta, Toolbar toolbarProviderProfile) {
    // The 3 is the count of observable local fields this binding can track; onFieldChange in the
    // concrete binding handles ids 0 to 2.
    super(_bindingComponent, _root, 3);
    this.constraintLayout = constraintLayout;
    this.footerCta = footerCta;
    this.fragmentContainerWithFooter = fragmentContainerWithFooter;
    this.fragmentContainerWithoutFooter = fragmentContainerWithoutFooter;
    this.profileLazyColumn = profileLazyColumn;
    this.providerFooterInstantCta = providerFooterInstantCta;
    this.toolbarProviderProfile = toolbarProviderProfile;
  }

  public abstract void setViewModel(@Nullable ProviderProfileViewModelV2 viewModel);

  @Nullable
  public ProviderProfileViewModelV2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityProviderProfileV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProviderProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProviderProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding built for it; the cast assumes that layout maps to this class.
    return (ActivityProviderProfileV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_provider_profile_v2, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityProviderProfileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityProviderProfileV2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_provider_profile_v2, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_provider_profile_v2; the default component is
   * supplied.
   */
  public static ActivityProviderProfileV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProviderProfileV2Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityProviderProfileV2Binding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_provider_profile_v2);
  }
}
