/*
 * Gives typed access to a fee layout rooted in a LinearLayout with four required text views.
 * inflate inflates the layout detached, optionally attaches it, and hands it to bind. bind
 * resolves each child by id and either returns a holder with all of them or throws, naming the
 * first id not found. layoutPlusListingFee and root hold the same view.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvania.droid.plus.common.R;

public final class LayoutPlusListingFeeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout layoutPlusListingFee;

  @NonNull
  public final TextView textViewConsultationFeeTitle;

  @NonNull
  public final TextView textViewDoctorFee;

  @NonNull
  public final TextView textViewDoctorFeeStrike;

  @NonNull
  public final TextView textViewFeeDiscount;

  public LayoutPlusListingFeeBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout layoutPlusListingFee,
      @NonNull TextView textViewConsultationFeeTitle, @NonNull TextView textViewDoctorFee,
      @NonNull TextView textViewDoctorFeeStrike, @NonNull TextView textViewFeeDiscount) {
    this.root = root;
    this.layoutPlusListingFee = layoutPlusListingFee;
    this.textViewConsultationFeeTitle = textViewConsultationFeeTitle;
    this.textViewDoctorFee = textViewDoctorFee;
    this.textViewDoctorFeeStrike = textViewDoctorFeeStrike;
    this.textViewFeeDiscount = textViewFeeDiscount;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutPlusListingFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlusListingFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root itself is returned. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.layout_plus_listing_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlusListingFeeBinding bind(@NonNull View rootView) {
    // The root doubles as layoutPlusListingFee, so a root that is not a LinearLayout fails this
    // cast before any lookup runs.
    LinearLayout layoutPlusListingFee = (LinearLayout) rootView;

    // id always holds the id currently being looked up, so after a break it identifies the view
    // that was not found.
    int id;
    // Any null lookup breaks out of this labelled block and skips the return. Lookups run in a
    // fixed order, so if both text_view_doctor_fee and text_view_fee_discount are absent, the
    // error names text_view_doctor_fee.
    missingId: {
      id = R.id.text_view_consultation_fee_title;
      TextView textViewConsultationFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewConsultationFeeTitle == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_fee;
      TextView textViewDoctorFee = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorFee == null) {
        break missingId;
      }

      id = R.id.text_view_doctor_fee_strike;
      TextView textViewDoctorFeeStrike = ViewBindings.findChildViewById(rootView, id);
      if (textViewDoctorFeeStrike == null) {
        break missingId;
      }

      id = R.id.text_view_fee_discount;
      TextView textViewFeeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeeDiscount == null) {
        break missingId;
      }

      return new LayoutPlusListingFeeBinding((LinearLayout) rootView, layoutPlusListingFee,
          textViewConsultationFeeTitle, textViewDoctorFee, textViewDoctorFeeStrike,
          textViewFeeDiscount);
    }
    // The local variable may share the label's name because Java keeps labels in their own
    // namespace. getResourceName turns the int id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
