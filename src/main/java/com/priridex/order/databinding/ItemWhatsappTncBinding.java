/*
 * Holds typed references to a terms row: a ConstraintLayout root with an asterisk text and a terms
 * text. inflate builds the view and calls bind. bind finds both texts by id before constructing
 * the holder, or throws naming the one missing.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.order.R;

public final class ItemWhatsappTncBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView asterisk;

  @NonNull
  public final TextView tncText;

  public ItemWhatsappTncBinding(@NonNull ConstraintLayout rootView, @NonNull TextView asterisk,
      @NonNull TextView tncText) {
    this.rootView = rootView;
    this.asterisk = asterisk;
    this.tncText = tncText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsappTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsappTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at inflate time. Attachment happens in the next step,
    // and only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_whatsapp_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsappTncBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.asterisk;
      // If asterisk is missing the method stops here, so tnc_text is never looked up and the
      // message names asterisk.
      TextView asterisk = ViewBindings.findChildViewById(rootView, id);
      if (asterisk == null) {
        break missingId;
      }

      id = R.id.tnc_text;
      TextView tncText = ViewBindings.findChildViewById(rootView, id);
      if (tncText == null) {
        break missingId;
      }

      return new ItemWhatsappTncBinding((ConstraintLayout) rootView, asterisk, tncText);
    }
    // Throws NullPointerException instead of returning null, so callers get either a complete
    // holder or an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
