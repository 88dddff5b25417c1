/*
 * Binds the item_paid_doctor_list layout, a LinearLayout root, to typed references for its doctor
 * name, photo, experience, fees and speciality text, a RelativeLayout card and a start-consult
 * button. Both inflate overloads go through bind. bind resolves the seven children in a fixed
 * order and stops at the first one absent, throwing with that id's resource name. Otherwise it
 * returns a holder whose final fields never change.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;

public final class ItemPaidDoctorListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView docNameTv;

  @NonNull
  public final BezelImageView docPhotoIv;

  @NonNull
  public final TextView doctorExpTv;

  @NonNull
  public final TextView doctorFeesTv;

  @NonNull
  public final TextView doctorSpecialityTv;

  @NonNull
  public final RelativeLayout paidDocCardRl;

  @NonNull
  public final Button startConsultDocBtn;

  public ItemPaidDoctorListBinding(@NonNull LinearLayout root, @NonNull TextView docNameTv,
      @NonNull BezelImageView docPhotoIv, @NonNull TextView doctorExpTv,
      @NonNull TextView doctorFeesTv, @NonNull TextView doctorSpecialityTv,
      @NonNull RelativeLayout paidDocCardRl, @NonNull Button startConsultDocBtn) {
    this.root = root;
    this.docNameTv = docNameTv;
    this.docPhotoIv = docPhotoIv;
    this.doctorExpTv = doctorExpTv;
    this.doctorFeesTv = doctorFeesTv;
    this.doctorSpecialityTv = doctorSpecialityTv;
    this.paidDocCardRl = paidDocCardRl;
    this.startConsultDocBtn = startConsultDocBtn;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPaidDoctorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidDoctorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from the
    // parent without adding the view. The explicit addView below is the only attach, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_paid_doctor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaidDoctorListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.doc_name_tv;
      // findChildViewById is generic, so each result is cast to the declared local type. A view
      // that has the id but another class throws ClassCastException instead of being reported as
      // missing.
      TextView docNameTv = ViewBindings.findChildViewById(rootView, id);
      if (docNameTv == null) {
        break missingId;
      }

      id = R.id.doc_photo_iv;
      BezelImageView docPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (docPhotoIv == null) {
        break missingId;
      }

      id = R.id.doctor_exp_tv;
      TextView doctorExpTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorExpTv == null) {
        break missingId;
      }

      id = R.id.doctor_fees_tv;
      TextView doctorFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorFeesTv == null) {
        break missingId;
      }

      id = R.id.doctor_speciality_tv;
      TextView doctorSpecialityTv = ViewBindings.findChildViewById(rootView, id);
      if (doctorSpecialityTv == null) {
        break missingId;
      }

      // Example: if paid_doc_card_rl is absent, the five lookups above succeed and the exception
      // names paid_doc_card_rl. start_consult_doc_btn is never checked.
      id = R.id.paid_doc_card_rl;
      RelativeLayout paidDocCardRl = ViewBindings.findChildViewById(rootView, id);
      if (paidDocCardRl == null) {
        break missingId;
      }

      id = R.id.start_consult_doc_btn;
      Button startConsultDocBtn = ViewBindings.findChildViewById(rootView, id);
      if (startConsultDocBtn == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ItemPaidDoctorListBinding((LinearLayout) rootView, docNameTv, docPhotoIv,
          doctorExpTv, doctorFeesTv, doctorSpecialityTv, paidDocCardRl, startConsultDocBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
