/*
 * Abstract data binding for the item_whatsapp_consent layout, exposing its check box and a
 * bindable WhatsAppConsentViewModel variable. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and those without a
 * component argument pass DataBindingUtil's default component. The concrete subclass implements
 * the setter and the rebinding logic.
 */
package com.priridex.accounts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;

public abstract class ItemWhatsappConsentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBoxWhatsappConsent;

  /**
   * The subclass setter writes this field and then schedules a rebind; getWhatsAppConsentViewModel
   * reads it back.
   */
  @Bindable
  public WhatsAppConsentViewModel mWhatsAppConsentViewModel;

  public ItemWhatsappConsentBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox checkBoxWhatsappConsent) {
    // The 2 tells ViewDataBinding how many observable fields this binding tracks, matching the two
    // LiveData values the implementation observes.
    super(_bindingComponent, _root, 2);
    this.checkBoxWhatsappConsent = checkBoxWhatsappConsent;
  }

  public abstract void setWhatsAppConsentViewModel(
      @Nullable WhatsAppConsentViewModel whatsAppConsentViewModel);

  @Nullable
  public WhatsAppConsentViewModel getWhatsAppConsentViewModel() {
    return mWhatsAppConsentViewModel;
  }

  @NonNull
  public static ItemWhatsappConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatsappConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.priridex.accounts.R.layout.item_whatsapp_consent, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWhatsappConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWhatsappConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view wherever it
    // is needed.
    return ViewDataBinding.inflateInternal(inflater, com.priridex.accounts.R.layout.item_whatsapp_consent, null, false, component);
  }

  public static ItemWhatsappConsentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWhatsappConsentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view's binding having been created from item_whatsapp_consent.
    return (ItemWhatsappConsentBinding)bind(component, view, com.priridex.accounts.R.layout.item_whatsapp_consent);
  }
}
