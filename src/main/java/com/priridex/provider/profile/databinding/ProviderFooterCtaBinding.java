/*
 * Holds the views of the provider_footer_cta layout as final fields, along with the
 * ProfileFooterView they display. Static inflate and bind factories create instances. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * resource, and the result is cast to this type. A subclass must supply setFooterView, which
 * stores the value and schedules a refresh of the views. getFooterView only reads the stored
 * field.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProfileFooterView;

public abstract class ProviderFooterCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonFooterPrimaryText;

  @NonNull
  public final ConstraintLayout footerCtaView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineVerticalCenter;

  @NonNull
  public final ImageView imageViewFooterButton;

  @NonNull
  public final ImageView imageViewFooterProvider;

  @NonNull
  public final TextView textViewLocality;

  @NonNull
  public final TextView textViewNoBookings;

  @NonNull
  public final TextView textViewProviderName;

  @NonNull
  public final View viewDivider;

  @Bindable
  public ProfileFooterView mFooterView;

  public ProviderFooterCtaBinding(Object _bindingComponent, View _root,
      TextView buttonFooterPrimaryText, ConstraintLayout footerCtaView, Guideline guidelineEnd,
      Guideline guidelineStart, Guideline guidelineVerticalCenter,
      ImageView imageViewFooterButton, ImageView imageViewFooterProvider,
      TextView textViewLocality, TextView textViewNoBookings, TextView textViewProviderName,
      View viewDivider) {
    // The last argument is the count of observable fields the binding listens to. Zero means no
    // field listeners are registered, so the views refresh only after setFooterView or an
    // invalidation.
    super(_bindingComponent, _root, 0);
    this.buttonFooterPrimaryText = buttonFooterPrimaryText;
    this.footerCtaView = footerCtaView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineVerticalCenter = guidelineVerticalCenter;
    this.imageViewFooterButton = imageViewFooterButton;
    this.imageViewFooterProvider = imageViewFooterProvider;
    this.textViewLocality = textViewLocality;
    this.textViewNoBookings = textViewNoBookings;
    this.textViewProviderName = textViewProviderName;
    this.viewDivider = viewDivider;
  }

  /**
   * The implementation shown stores the value in mFooterView, marks it dirty and requests a
   * rebind. Null is accepted and leaves the views empty on the next pass.
   */
  public abstract void setFooterView(@Nullable ProfileFooterView footerView);

  @Nullable
  public final ProfileFooterView getFooterView() {
    return mFooterView;
  }

  @NonNull
  public static ProviderFooterCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the returned root is not attached to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderFooterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderFooterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning the binding class registered for
    // R.layout.provider_footer_cta, which must be a subclass of this type.
    return (ProviderFooterCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.provider_footer_cta, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProviderFooterCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false makes the inflater drop the root's layout
    // params, since there is no parent to resolve them against.
    return (ProviderFooterCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.provider_footer_cta, null, false, bindingComponent);
  }

  public static ProviderFooterCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderFooterCtaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that was already inflated from provider_footer_cta instead of inflating a new
    // one.
    return (ProviderFooterCtaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.provider_footer_cta);
  }
}
