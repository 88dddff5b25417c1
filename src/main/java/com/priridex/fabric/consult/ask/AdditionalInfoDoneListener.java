package com.priridex.fabric.consult.ask;

import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.priridex.fabric.R;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.model.ConsultProfile;

import java.util.Map;

/**
 * Done button listener on the Toolbar of the fragment. Returns all the additional info parameters
 * to the callee
 */
public final class AdditionalInfoDoneListener implements Toolbar.OnMenuItemClickListener {

    public final AdditionalInfoFragment fragment;

    public AdditionalInfoDoneListener(AdditionalInfoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Always returns true, so the click counts as handled even for other items or when validation
     * fails.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_moreinfo_done) {
            // Every check runs, so all invalid fields are marked red at once. Any failure clears
            // this flag.
            boolean allFieldsAreValid = true;

            // Red marks from a previous attempt are cleared before checking again.
            fragment.resetHintColors();

            // Without an attached listener nothing is validated or sent.
            if (fragment.activityListener != null) {
                if (fragment.selectedProfiles != null) {
                    if (fragment.nameField != null) {
                        if (TextUtils.isEmpty(fragment.nameField.getText().toString())) {
                            fragment.nameField.setHintTextColor(
                                    ContextCompat.getColor(fragment.getContext(), R.color.red_error));
                            allFieldsAreValid = false;
                        }
                    }

                    if (fragment.emailField != null && !StringUtils.isValidEmail(fragment.emailField.getText().toString())) {
                        // The text itself turns red only when something was typed; otherwise only
                        // the hint is coloured.
                        if (fragment.emailField.getText().length() > 0) {
                            fragment.emailField.setTextColor(
                                    ContextCompat.getColor(fragment.getContext(), R.color.red_error));
                        }
                        fragment.emailField.setHintTextColor(
                                ContextCompat.getColor(fragment.getContext(), R.color.red_error));
                        allFieldsAreValid = false;
                    }

                    if (fragment.genderSpinner != null && TextUtils.isEmpty(fragment.selectedGender)) {
                        ((TextView) fragment.genderSpinner.getChildAt(0)).setTextColor(
                                ContextCompat.getColor(fragment.getContext(), R.color.red_error));
                        allFieldsAreValid = false;
                    }

                    if (fragment.ageField != null && TextUtils.isEmpty(fragment.ageField.getText().toString())) {
                        fragment.ageField.setHintTextColor(
                                ContextCompat.getColor(fragment.getContext(), R.color.red_error));
                        allFieldsAreValid = false;
                    }

                    if (!allFieldsAreValid && fragment.scrollView != null) {
                        fragment.scrollView.scrollTo(0, fragment.scrollView.getVerticalScrollbarPosition());
                    }
                } else {
                    // Without selected profiles no result is ever sent.
                    allFieldsAreValid = false;
                }

                if (fragment.medicationYesBox.isChecked()) {
                    String medicationTypedText = fragment.medicationField.getText().toString().trim();

                    if (TextUtils.isEmpty(medicationTypedText)) {
                        fragment.medicationField.setText("");
                        fragment.medicationField.setHintTextColor(
                                ContextCompat.getColor(fragment.getContext(), R.color.red_error));

                        // The flag is set before requestFocus so that the focus change can be told
                        // apart from a user tap. When several fields are empty, the last one
                        // requested (allergies) ends up focused.
                        fragment.ignoreFocusChange = true;
                        fragment.medicationField.requestFocus();
                        allFieldsAreValid = false;
                    }
                }

                if (fragment.diagnosedYesBox.isChecked()) {
                    String diagnosisTypedText = fragment.diagnosedField.getText().toString().trim();

                    if (TextUtils.isEmpty(diagnosisTypedText)) {
                        fragment.diagnosedField.setText("");
                        fragment.diagnosedField.setHintTextColor(
                                ContextCompat.getColor(fragment.getContext(), R.color.red_error));

                        fragment.ignoreFocusChange = true;
                        fragment.diagnosedField.requestFocus();
                        allFieldsAreValid = false;
                    }
                }

                if (fragment.allergiesYesBox.isChecked()) {
                    String allergiesTypedText = fragment.allergiesField.getText().toString().trim();

                    if (TextUtils.isEmpty(allergiesTypedText)) {
                        fragment.allergiesField.setText("");
                        fragment.allergiesField.setHintTextColor(
                                ContextCompat.getColor(fragment.getContext(), R.color.red_error));

                        fragment.ignoreFocusChange = true;
                        fragment.allergiesField.requestFocus();
                        allFieldsAreValid = false;
                    }
                }

                if (allFieldsAreValid) {

                    // The last entry of the selected profiles is the one being edited
                    ConsultProfile.UserInfo userInfo = null;
                    // Keeps the value of the last entry in iteration order. An empty map leaves it
                    // null, and no result is sent.
                    for (Map.Entry<Long, ConsultProfile.UserInfo> entry : fragment.selectedProfiles.entrySet()) {
                        userInfo = entry.getValue();
                    }
                    if (userInfo != null) {
                        // Only a profile with id -1 takes its name from the field and, further
                        // down, is marked as a relative.
                        if (userInfo.id == -1) {
                            userInfo.name = fragment.nameField.getText().toString();
                        }

                        userInfo.weight_in_kgs = fragment.weightText.getText().toString();
                        userInfo.height_in_cms = fragment.heightCms;

                        // Each status has three states: true for Yes, false for No, null when
                        // neither box is ticked.
                        userInfo.allergy_status = fragment.allergiesYesBox.isChecked();
                        if (!userInfo.allergy_status && !fragment.allergiesNoBox.isChecked()) {
                            userInfo.allergy_status = null;
                        }

                        userInfo.medication_status = fragment.medicationYesBox.isChecked();
                        if (!userInfo.medication_status && !fragment.medicationNoBox.isChecked()) {
                            userInfo.medication_status = null;
                        }

                        userInfo.diagnosed_condition_status = fragment.diagnosedYesBox.isChecked();
                        if (!userInfo.diagnosed_condition_status && !fragment.diagnosedNoBox.isChecked()) {
                            userInfo.diagnosed_condition_status = null;
                        }

                        // Stores the trimmed text as HTML. When Yes is not ticked, the old text is
                        // replaced by an empty string.
                        userInfo.medications = fragment.medicationYesBox.isChecked() ?
                                String.valueOf(Html.toHtml(new SpannableString(fragment.medicationField.getText().toString().trim())))
                                : "";

                        userInfo.allergies = fragment.allergiesYesBox.isChecked() ?
                                String.valueOf(Html.toHtml(new SpannableString(fragment.allergiesField.getText().toString().trim())))
                                : "";

                        userInfo.prev_diagnosed_conditions = fragment.diagnosedYesBox.isChecked() ?
                                String.valueOf(Html.toHtml(new SpannableString(fragment.diagnosedField.getText().toString().trim())))
                                : "";

                        userInfo.occupation = fragment.selectedOccupation;
                        userInfo.gender = ConsultUtils.getGender(fragment.selectedGender);
                        userInfo.age = Integer.parseInt(fragment.ageField.getText().toString());

                        String email = fragment.emailField.getText().toString();
                        if (userInfo.id == -1) {
                            userInfo.is_relative = true;
                        }

                        if (!TextUtils.isEmpty(email)) {
                            userInfo.email = email;
                        } else {
                            userInfo.email = "";
                        }
                        // The someone-else flag is cleared once details are saved.
                        if (userInfo.isSomeOneElse) {
                            userInfo.isSomeOneElse = false;
                        }

                        // The map sent is the same instance whose entry was just updated.
                        Bundle resultBundle = androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("bundle_result_type", 402));
                        resultBundle.putSerializable("bundle_selected_profile", fragment.selectedProfiles);

                        fragment.activityListener.onFragmentInteraction(resultBundle);
                    }
                }
            }
        }
        return true;
    }
}
