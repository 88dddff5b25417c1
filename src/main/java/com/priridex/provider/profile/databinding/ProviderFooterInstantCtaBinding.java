/*
 * Holds the single instant-consult CTA text view of the provider_footer_instant_cta layout
 * together with its InstantConsultFooterView. Static factories inflate or bind that layout through
 * ViewDataBinding and cast the result. A subclass implements setFooterView to store the value and
 * schedule a rebind.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.InstantConsultFooterView;

public abstract class ProviderFooterInstantCtaBinding extends ViewDataBinding {
  @NonNull
  public final TextView instantCta;

  @Bindable
  public InstantConsultFooterView mFooterView;

  public ProviderFooterInstantCtaBinding(Object _bindingComponent, View _root,
      TextView instantCta) {
    // Registers 0 observable fields, so the view updates only through the setter or an
    // invalidation.
    super(_bindingComponent, _root, 0);
    this.instantCta = instantCta;
  }

  /**
   * The implementation marks the footer dirty and requests a rebind. Null is accepted.
   */
  public abstract void setFooterView(@Nullable InstantConsultFooterView footerView);

  @Nullable
  public final InstantConsultFooterView getFooterView() {
    return mFooterView;
  }

  @NonNull
  public static ProviderFooterInstantCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload that takes a component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProviderFooterInstantCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProviderFooterInstantCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the binding class registered for R.layout.provider_footer_instant_cta.
    return (ProviderFooterInstantCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.provider_footer_instant_cta, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ProviderFooterInstantCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a root that is not attached to any parent.
    return (ProviderFooterInstantCtaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.provider_footer_instant_cta, null, false, bindingComponent);
  }

  public static ProviderFooterInstantCtaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProviderFooterInstantCtaBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view already inflated from this layout.
    return (ProviderFooterInstantCtaBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.provider_footer_instant_cta);
  }
}
