/*
 * Gives typed access to the views of the proof-tagging layout: a done button, a date area, a
 * background image, three radio buttons inside a horizontally scrolling group, a toolbar and
 * captions. inflate creates the layout and hands its root to bind. bind finds every child by id
 * and either builds the instance or throws naming the first id it could not find. bind can also be
 * called on a view inflated by other code, as long as that view is a ConstraintLayout.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;

public final class FragmentTagProofBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the view it receives to ConstraintLayout, so a root of a
   * different type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final ImageView ivBackground;

  /**
   * The three radio buttons are bound individually as well as through rgProofType, so callers can
   * check or style one option without searching the group.
   */
  @NonNull
  public final RadioButton rbBill;

  @NonNull
  public final RadioButton rbPrescription;

  @NonNull
  public final RadioButton rbReport;

  @NonNull
  public final RadioGroup rgProofType;

  @NonNull
  public final HorizontalScrollView scrollViewProofType;

  /**
   * This is the app's own Toolbar widget class, so bind fails if the view under this id is of
   * another type.
   */
  @NonNull
  public final Toolbar tbTagProof;

  @NonNull
  public final TextView tvAppointmentDate;

  @NonNull
  public final TextView tvAppointmentDateCaption;

  @NonNull
  public final TextView tvSelectType;

  /**
   * Assigns every reference unchanged. Only bind guarantees that none of them is null.
   */
  public FragmentTagProofBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnDone,
      @NonNull ConstraintLayout clDate, @NonNull ImageView ivBackground,
      @NonNull RadioButton rbBill, @NonNull RadioButton rbPrescription,
      @NonNull RadioButton rbReport, @NonNull RadioGroup rgProofType,
      @NonNull HorizontalScrollView scrollViewProofType, @NonNull Toolbar tbTagProof,
      @NonNull TextView tvAppointmentDate, @NonNull TextView tvAppointmentDateCaption,
      @NonNull TextView tvSelectType) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.clDate = clDate;
    this.ivBackground = ivBackground;
    this.rbBill = rbBill;
    this.rbPrescription = rbPrescription;
    this.rbReport = rbReport;
    this.rgProofType = rgProofType;
    this.scrollViewProofType = scrollViewProofType;
    this.tbTagProof = tbTagProof;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentDateCaption = tvAppointmentDateCaption;
    this.tvSelectType = tvSelectType;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the rootView field itself.
    return rootView;
  }

  @NonNull
  public static FragmentTagProofBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root whose XML layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTagProofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root and not the
    // parent. Attaching happens in the step that follows.
    View root = inflater.inflate(R.layout.fragment_tag_proof, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTagProofBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // Lookups run in the declared order, and the first missing view ends the block. For example,
    // if both rb_bill and tv_select_type were absent, only rb_bill would be reported.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.rb_bill;
      RadioButton rbBill = ViewBindings.findChildViewById(rootView, id);
      if (rbBill == null) {
        break missingId;
      }

      id = R.id.rb_prescription;
      RadioButton rbPrescription = ViewBindings.findChildViewById(rootView, id);
      if (rbPrescription == null) {
        break missingId;
      }

      id = R.id.rb_report;
      RadioButton rbReport = ViewBindings.findChildViewById(rootView, id);
      if (rbReport == null) {
        break missingId;
      }

      id = R.id.rg_proof_type;
      RadioGroup rgProofType = ViewBindings.findChildViewById(rootView, id);
      if (rgProofType == null) {
        break missingId;
      }

      id = R.id.scroll_view_proof_type;
      HorizontalScrollView scrollViewProofType = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewProofType == null) {
        break missingId;
      }

      id = R.id.tb_tag_proof;
      Toolbar tbTagProof = ViewBindings.findChildViewById(rootView, id);
      if (tbTagProof == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date;
      TextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tv_appointment_date_caption;
      TextView tvAppointmentDateCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDateCaption == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      // Reached only after all twelve child lookups have returned non-null views.
      return new FragmentTagProofBinding((ConstraintLayout) rootView, btnDone, clDate, ivBackground,
          rbBill, rbPrescription, rbReport, rgProofType, scrollViewProofType, tbTagProof,
          tvAppointmentDate, tvAppointmentDateCaption, tvSelectType);
    }
    // Converts the id saved by the failed lookup into its resource name, so the exception message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
