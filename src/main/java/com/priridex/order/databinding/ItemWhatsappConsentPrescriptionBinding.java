/*
 * Gives typed access to a consent layout: a ConstraintLayout root with a notice text, a separator,
 * a terms list, a check box and a Group. inflate creates the tree and hands its root to bind. bind
 * looks each child up by id in a fixed order and either builds the holder with all five views or
 * throws, naming the first one missing. The fields are final, so a holder keeps pointing at the
 * views found at bind time.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemWhatsappConsentPrescriptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView getNotificationOnWhatsapp;

  /**
   * Typed as a plain View, so the layout may use any view class under this id.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView tncRecyclerView;

  @NonNull
  public final CheckBox whatsappCheckBox;

  /**
   * A ConstraintLayout Group, which is itself a view and is found by id like the others.
   */
  @NonNull
  public final Group whatsappConsentSection;

  public ItemWhatsappConsentPrescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView getNotificationOnWhatsapp, @NonNull View separator,
      @NonNull RecyclerView tncRecyclerView, @NonNull CheckBox whatsappCheckBox,
      @NonNull Group whatsappConsentSection) {
    this.rootView = rootView;
    this.getNotificationOnWhatsapp = getNotificationOnWhatsapp;
    this.separator = separator;
    this.tncRecyclerView = tncRecyclerView;
    this.whatsappCheckBox = whatsappCheckBox;
    this.whatsappConsentSection = whatsappConsentSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappConsentPrescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappConsentPrescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and never attaches here. addView below does that
    // only when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_whatsapp_consent_prescription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappConsentPrescriptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the error names the
      // earliest. For example, if both the separator and the check box are absent, only separator
      // is reported.
      id = R.id.get_notification_on_whatsapp;
      TextView getNotificationOnWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (getNotificationOnWhatsapp == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tnc_recycler_view;
      RecyclerView tncRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tncRecyclerView == null) {
        break missingId;
      }

      id = R.id.whatsapp_check_box;
      CheckBox whatsappCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCheckBox == null) {
        break missingId;
      }

      id = R.id.whatsapp_consent_section;
      Group whatsappConsentSection = ViewBindings.findChildViewById(rootView, id);
      if (whatsappConsentSection == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemWhatsappConsentPrescriptionBinding((ConstraintLayout) rootView,
          getNotificationOnWhatsapp, separator, tncRecyclerView, whatsappCheckBox,
          whatsappConsentSection);
    }
    // id still holds the failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
