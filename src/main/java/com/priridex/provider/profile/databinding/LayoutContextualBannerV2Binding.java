/*
 * Declares the view fields of the second contextual banner layout and the static entry points that
 * create or attach a binding for it. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout_contextual_banner_v2
 * resource. When no component is passed, DataBindingUtil's default component is used. The library
 * returns the concrete LayoutContextualBannerV2BindingImpl, whose constructor fills these fields
 * from the views it mapped out of the inflated hierarchy.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.provider.profile.R;

public abstract class LayoutContextualBannerV2Binding extends ViewDataBinding {
  @NonNull
  public final TextView bannerText;

  @NonNull
  public final RecyclerView contextualBulletPoints;

  @NonNull
  public final TextView contextualInfo;

  @NonNull
  public final ConstraintLayout contextualInfoView;

  @NonNull
  public final ImageView contextualLogo;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView fulfilledBy;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ConstraintLayout priridexCareRoot;

  public LayoutContextualBannerV2Binding(Object _bindingComponent, View _root,
      TextView bannerText, RecyclerView contextualBulletPoints,
      TextView contextualInfo, ConstraintLayout contextualInfoView, ImageView contextualLogo,
      View dividerView, TextView fulfilledBy, ImageView infoIcon,
      ConstraintLayout priridexCareRoot) {
    // Zero registers no observable field slots, which matches the Impl having no field listeners.
    super(_bindingComponent, _root, 0);
    this.bannerText = bannerText;
    this.contextualBulletPoints = contextualBulletPoints;
    this.contextualInfo = contextualInfo;
    this.contextualInfoView = contextualInfoView;
    this.contextualLogo = contextualLogo;
    this.dividerView = dividerView;
    this.fulfilledBy = fulfilledBy;
    this.infoIcon = infoIcon;
    this.priridexCareRoot = priridexCareRoot;
  }

  @NonNull
  public static LayoutContextualBannerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContextualBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    LayoutContextualBannerV2Binding e;
    // The cast holds only because this layout id resolves to this binding type; another layout id
    // here would fail at runtime.
    e = (LayoutContextualBannerV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_contextual_banner_v2, root, attachToRoot, component);
    return e;
  }

  public static LayoutContextualBannerV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutContextualBannerV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from layout_contextual_banner_v2, otherwise the cast to this type fails.
    return (LayoutContextualBannerV2Binding)ViewDataBinding.bind(component, view, R.layout.layout_contextual_banner_v2);
  }

  @NonNull
  public static LayoutContextualBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes through the component-taking overload, so every inflate with a parent shares one
    // path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutContextualBannerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    LayoutContextualBannerV2Binding e;
    // Inflates detached, with no parent and no attachment.
    e = (LayoutContextualBannerV2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_contextual_banner_v2, null, false, component);
    return e;
  }
}
