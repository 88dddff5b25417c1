/*
 * Holds the nine views of the terms and conditions layout: a container, an icon, title and body
 * texts, a custom terms view, a consent checkbox with its label text, and two ConstraintLayout
 * Groups. No variables or observed fields exist, so callers read and drive these views directly.
 * The static helpers inflate the layout or bind an existing view, filling in the default component
 * when none is given.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4TermsAndConditionsView;

public abstract class BpsV4TermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Group dataAndPrivacyGroup;

  @NonNull
  public final BpsV4TermsAndConditionsView disclaimerTexts;

  @NonNull
  public final TextView getNotificationOnWhatsapp;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout termsConditionsContainer;

  @NonNull
  public final TextView textViewBody;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final CheckBox whatsappCheckBox;

  /**
   * Like dataAndPrivacyGroup, this is a Group whose visibility carries over to each view it
   * references.
   */
  @NonNull
  public final Group whatsappConsentSection;

  /**
   * The parameters follow the field names alphabetically, not the layout slot order, so the
   * subclass must map each slot to the right position.
   */
  public BpsV4TermsAndConditionsBinding(Object _bindingComponent, View _root,
      Group dataAndPrivacyGroup, BpsV4TermsAndConditionsView disclaimerTexts,
      TextView getNotificationOnWhatsapp, ImageView imageIcon,
      ConstraintLayout termsConditionsContainer, TextView textViewBody, TextView textViewTitle,
      CheckBox whatsappCheckBox, Group whatsappConsentSection) {
    super(_bindingComponent, _root, 0);
    this.dataAndPrivacyGroup = dataAndPrivacyGroup;
    this.disclaimerTexts = disclaimerTexts;
    this.getNotificationOnWhatsapp = getNotificationOnWhatsapp;
    this.imageIcon = imageIcon;
    this.termsConditionsContainer = termsConditionsContainer;
    this.textViewBody = textViewBody;
    this.textViewTitle = textViewTitle;
    this.whatsappCheckBox = whatsappCheckBox;
    this.whatsappConsentSection = whatsappConsentSection;
  }

  @NonNull
  public static BpsV4TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's layout parameters are not resolved
    // until it is added to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BpsV4TermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpsV4TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_terms_and_conditions, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BpsV4TermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_terms_and_conditions, null, false, component);
  }

  @Deprecated
  public static BpsV4TermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of the terms and conditions layout.
    return (BpsV4TermsAndConditionsBinding)bind(component, view, R.layout.bps_v4_terms_and_conditions);
  }
}
