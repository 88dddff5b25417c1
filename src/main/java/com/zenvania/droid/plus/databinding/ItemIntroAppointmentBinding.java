/*
 * Binds item_intro_appointment, a card holding a header and a footer text view. Every path goes
 * the same way: inflate without attaching, attach on request, then resolve both children by id in
 * bind.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.R;

public final class ItemIntroAppointmentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textViewFooter;

  @NonNull
  public final TextView textViewHeader;

  public ItemIntroAppointmentBinding(@NonNull CardView rootView,
      @NonNull TextView textViewFooter, @NonNull TextView textViewHeader) {
    this.rootView = rootView;
    this.textViewFooter = textViewFooter;
    this.textViewHeader = textViewHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIntroAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntroAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below when attachToParent is set.
    View root = inflater.inflate(R.layout.item_intro_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntroAppointmentBinding bind(@NonNull View rootView) {
    int id;
    // Footer is looked up first, so when both views are missing the error names text_view_footer.
    missingId: {
      id = R.id.text_view_footer;
      TextView textViewFooter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooter == null) {
        break missingId;
      }

      id = R.id.text_view_header;
      TextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeader == null) {
        break missingId;
      }

      return new ItemIntroAppointmentBinding((CardView) rootView, textViewFooter, textViewHeader);
    }
    // Reached only by leaving the block early; when both lookups succeed the method returns from
    // inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
