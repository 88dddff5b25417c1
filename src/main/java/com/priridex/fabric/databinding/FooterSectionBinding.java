/*
 * Abstract data-binding class for the footer section layout. It exposes the disclaimer view, the
 * WhatsApp notification label, the consent check box and the constraint Group around the consent
 * controls, plus a bindable WhatsAppConsentViewModel variable. Every inflate and bind factory
 * delegates to ViewDataBinding's internal inflation or binding against the footer_section layout
 * resource. When no component is passed, they use DataBindingUtil's default component. The
 * view-model setter and the binding logic are implemented by the concrete subclass.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.accounts.whatsapp.WhatsAppConsentViewModel;
import com.priridex.book.ui.checkin.AppointmentDisclaimerView;
import com.priridex.fabric.R;

public abstract class FooterSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppointmentDisclaimerView footerTexts;

  @NonNull
  public final TextView getNotificationOnWhatsapp;

  @NonNull
  public final CheckBox whatsappCheckBox;

  @NonNull
  public final Group whatsappConsentSection;

  /**
   * Written by the subclass setter and read on every rebind. null is allowed and is handled by the
   * binding code.
   */
  @Bindable
  public WhatsAppConsentViewModel mWhatsAppConsentViewModel;

  public FooterSectionBinding(Object _bindingComponent, View _root,
      AppointmentDisclaimerView footerTexts, TextView getNotificationOnWhatsapp,
      CheckBox whatsappCheckBox, Group whatsappConsentSection) {
    // The final argument is the count of observable local fields this binding tracks. It matches
    // the two LiveData slots, 0 and 1, that the subclass registers.
    super(_bindingComponent, _root, 2);
    this.footerTexts = footerTexts;
    this.getNotificationOnWhatsapp = getNotificationOnWhatsapp;
    this.whatsappCheckBox = whatsappCheckBox;
    this.whatsappConsentSection = whatsappConsentSection;
  }

  public abstract void setWhatsAppConsentViewModel(
      @Nullable WhatsAppConsentViewModel whatsAppConsentViewModel);

  @Nullable
  public WhatsAppConsentViewModel getWhatsAppConsentViewModel() {
    // Returns the last value set, not a value read back from the views.
    return mWhatsAppConsentViewModel;
  }

  @NonNull
  public static FooterSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the resulting root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FooterSectionBinding>inflateInternal(inflater, R.layout.footer_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FooterSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FooterSectionBinding>inflateInternal(inflater, R.layout.footer_section, null, false, component);
  }

  public static FooterSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data-binding mapper which binding class to build for this view. The
    // cast assumes that class is a FooterSectionBinding.
    return (FooterSectionBinding)bind(component, view, R.layout.footer_section);
  }
}
