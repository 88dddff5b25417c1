/*
 * Binds the more-details layout to final, typed fields on a RelativeLayout root. It holds fifteen
 * children: three TextView labels, three LinearLayout rows, three EditText fields and six CheckBox
 * widgets, in yes/no-named pairs. inflate inflates the layout and passes the root to bind. bind
 * resolves every child by id in alphabetical order, then builds the binding or throws
 * NullPointerException naming the first missing id. Nothing in this class links the paired
 * CheckBox widgets, checks one against another, or reads any view's content; it only hands out
 * references.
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
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;

public final class LayoutInfoMoreDetailsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * This field is typed as LinearLayout, not RadioGroup, so no group-selection API is reachable
   * through it.
   */
  @NonNull
  public final LinearLayout allergiesRadioGroup;

  @NonNull
  public final TextView allergiesTxt;

  @NonNull
  public final TextView diagonsticConditionTxt;

  @NonNull
  public final LinearLayout diagonsticRadioGroup;

  @NonNull
  public final EditText editAllergies;

  @NonNull
  public final EditText editDiagnosedCondition;

  @NonNull
  public final EditText editMedication;

  @NonNull
  public final TextView medicationText;

  /**
   * This is the app's CheckBox widget type; the yes and no boxes of each pair are independent
   * fields, and nothing here keeps them exclusive.
   */
  @NonNull
  public final CheckBox radioAllergiesNo;

  @NonNull
  public final CheckBox radioAllergiesYes;

  @NonNull
  public final CheckBox radioDiagnosedNo;

  @NonNull
  public final CheckBox radioDiagnosedYes;

  @NonNull
  public final LinearLayout radioGroupMedication;

  @NonNull
  public final CheckBox radioMedicationNo;

  @NonNull
  public final CheckBox radioMedicationYes;

  /**
   * The constructor only stores the references it is given; bind is the path that ensures each one
   * was actually found.
   */
  public LayoutInfoMoreDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allergiesRadioGroup, @NonNull TextView allergiesTxt,
      @NonNull TextView diagonsticConditionTxt, @NonNull LinearLayout diagonsticRadioGroup,
      @NonNull EditText editAllergies, @NonNull EditText editDiagnosedCondition,
      @NonNull EditText editMedication, @NonNull TextView medicationText,
      @NonNull CheckBox radioAllergiesNo, @NonNull CheckBox radioAllergiesYes,
      @NonNull CheckBox radioDiagnosedNo, @NonNull CheckBox radioDiagnosedYes,
      @NonNull LinearLayout radioGroupMedication, @NonNull CheckBox radioMedicationNo,
      @NonNull CheckBox radioMedicationYes) {
    this.rootView = rootView;
    this.allergiesRadioGroup = allergiesRadioGroup;
    this.allergiesTxt = allergiesTxt;
    this.diagonsticConditionTxt = diagonsticConditionTxt;
    this.diagonsticRadioGroup = diagonsticRadioGroup;
    this.editAllergies = editAllergies;
    this.editDiagnosedCondition = editDiagnosedCondition;
    this.editMedication = editMedication;
    this.medicationText = medicationText;
    this.radioAllergiesNo = radioAllergiesNo;
    this.radioAllergiesYes = radioAllergiesYes;
    this.radioDiagnosedNo = radioDiagnosedNo;
    this.radioDiagnosedYes = radioDiagnosedYes;
    this.radioGroupMedication = radioGroupMedication;
    this.radioMedicationNo = radioMedicationNo;
    this.radioMedicationYes = radioMedicationYes;
  }

  @Override
  @NonNull
  public final RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInfoMoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInfoMoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; a non-null parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.layout_info_more_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInfoMoreDetailsBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Fifteen lookups run in alphabetical id order, from allergies_radio_group to
      // radio_medication_yes, and each one can end the block early.
      id = R.id.allergies_radio_group;
      LinearLayout allergiesRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (allergiesRadioGroup == null) {
        break missingId;
      }

      id = R.id.allergies_txt;
      TextView allergiesTxt = ViewBindings.findChildViewById(rootView, id);
      if (allergiesTxt == null) {
        break missingId;
      }

      id = R.id.diagonstic_condition_txt;
      TextView diagonsticConditionTxt = ViewBindings.findChildViewById(rootView, id);
      if (diagonsticConditionTxt == null) {
        break missingId;
      }

      id = R.id.diagonstic_radio_group;
      LinearLayout diagonsticRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (diagonsticRadioGroup == null) {
        break missingId;
      }

      id = R.id.edit_allergies;
      EditText editAllergies = ViewBindings.findChildViewById(rootView, id);
      if (editAllergies == null) {
        break missingId;
      }

      id = R.id.edit_diagnosed_condition;
      EditText editDiagnosedCondition = ViewBindings.findChildViewById(rootView, id);
      if (editDiagnosedCondition == null) {
        break missingId;
      }

      id = R.id.edit_medication;
      EditText editMedication = ViewBindings.findChildViewById(rootView, id);
      if (editMedication == null) {
        break missingId;
      }

      id = R.id.medication_text;
      TextView medicationText = ViewBindings.findChildViewById(rootView, id);
      if (medicationText == null) {
        break missingId;
      }

      // The six CheckBox lookups come last alphabetically, so a missing label, row or text field
      // is reported before any missing box.
      id = R.id.radio_allergies_no;
      CheckBox radioAllergiesNo = ViewBindings.findChildViewById(rootView, id);
      if (radioAllergiesNo == null) {
        break missingId;
      }

      id = R.id.radio_allergies_yes;
      CheckBox radioAllergiesYes = ViewBindings.findChildViewById(rootView, id);
      if (radioAllergiesYes == null) {
        break missingId;
      }

      id = R.id.radio_diagnosed_no;
      CheckBox radioDiagnosedNo = ViewBindings.findChildViewById(rootView, id);
      if (radioDiagnosedNo == null) {
        break missingId;
      }

      id = R.id.radio_diagnosed_yes;
      CheckBox radioDiagnosedYes = ViewBindings.findChildViewById(rootView, id);
      if (radioDiagnosedYes == null) {
        break missingId;
      }

      id = R.id.radio_group_medication;
      LinearLayout radioGroupMedication = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMedication == null) {
        break missingId;
      }

      id = R.id.radio_medication_no;
      CheckBox radioMedicationNo = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicationNo == null) {
        break missingId;
      }

      id = R.id.radio_medication_yes;
      CheckBox radioMedicationYes = ViewBindings.findChildViewById(rootView, id);
      if (radioMedicationYes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, only after all fifteen
      // children were found.
      return new LayoutInfoMoreDetailsBinding((RelativeLayout) rootView, allergiesRadioGroup,
          allergiesTxt, diagonsticConditionTxt, diagonsticRadioGroup, editAllergies,
          editDiagnosedCondition, editMedication, medicationText, radioAllergiesNo,
          radioAllergiesYes, radioDiagnosedNo, radioDiagnosedYes, radioGroupMedication,
          radioMedicationNo, radioMedicationYes);
    }
    // Example: the first eight ids are present but radio_allergies_no is absent, so id holds
    // radio_allergies_no and the message ends in ":id/radio_allergies_no"; the remaining six ids
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
