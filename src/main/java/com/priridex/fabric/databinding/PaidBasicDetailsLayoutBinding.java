/*
 * Binds the paid_basic_details_layout tree to typed fields. inflate creates the hierarchy and
 * optionally attaches it, then bind searches the root for each required child in a fixed order. An
 * instance is built only when every lookup succeeds. The first absent id stops the search and
 * raises a NullPointerException naming that resource, so views later in the order are never
 * checked. Fields are final and set only by the constructor, so a binding always reflects the tree
 * it was built from.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.core.ui.widgets.TextView;

/**
 * View binding for paid_basic_details_layout, with a LinearLayout root and fourteen required child
 * views. Except for LinearLayout and RadioGroup, the widget types come from
 * com.priridex.fabric.core.ui.widgets, not android.widget.
 */
public final class PaidBasicDetailsLayoutBinding implements ViewBinding {
    /**
     * This is the same object bind receives, cast to LinearLayout, and the object getRoot returns.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextInputEditText ageEditText;
    @NonNull
    public final TextInputLayout ageEditTextLayout;
    @NonNull
    public final TextView ageErrorMsg;
    @NonNull
    public final Button continueBtn;
    @NonNull
    public final TextInputEditText emailEditText;
    @NonNull
    public final TextInputLayout emailEditTextLayout;
    @NonNull
    public final TextView emailErrorMsg;
    /**
     * The group is bound on its own; the two radio buttons below are found by searching from the
     * root, not from this group.
     */
    @NonNull
    public final RadioGroup genderRadioGroup;
    @NonNull
    public final TextInputEditText nameEditText;
    @NonNull
    public final TextInputLayout nameEditTextLayout;
    @NonNull
    public final TextView nameErrorMsg;
    @NonNull
    public final RadioButton radioBtnFemale;
    @NonNull
    public final RadioButton radioBtnMale;
    @NonNull
    public final TextView tvAbout;

    /**
     * Stores the arguments without checking them; non-null values are guaranteed only when the
     * instance comes from bind.
     */
    public PaidBasicDetailsLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextInputEditText ageEditText, @NonNull TextInputLayout ageEditTextLayout, @NonNull TextView ageErrorMsg, @NonNull Button continueBtn, @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailEditTextLayout, @NonNull TextView emailErrorMsg, @NonNull RadioGroup genderRadioGroup, @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameEditTextLayout, @NonNull TextView nameErrorMsg, @NonNull RadioButton radioBtnFemale, @NonNull RadioButton radioBtnMale, @NonNull TextView tvAbout) {
        this.rootView = rootView;
        this.ageEditText = ageEditText;
        this.ageEditTextLayout = ageEditTextLayout;
        this.ageErrorMsg = ageErrorMsg;
        this.continueBtn = continueBtn;
        this.emailEditText = emailEditText;
        this.emailEditTextLayout = emailEditTextLayout;
        this.emailErrorMsg = emailErrorMsg;
        this.genderRadioGroup = genderRadioGroup;
        this.nameEditText = nameEditText;
        this.nameEditTextLayout = nameEditTextLayout;
        this.nameErrorMsg = nameErrorMsg;
        this.radioBtnFemale = radioBtnFemale;
        this.radioBtnMale = radioBtnMale;
        this.tvAbout = tvAbout;
    }

    @Override
    @NonNull
    public final LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaidBasicDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent and no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaidBasicDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, then added by hand, so root is the layout's own
        // LinearLayout rather than the parent. When attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.paid_basic_details_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaidBasicDetailsLayoutBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress; it is the value the code after the block reports when
        // a child is missing.
        int id;
        // A break from any lookup jumps past the constructor call to the throw at the end.
        missingId: {
            id = R.id.age_editText;
            // Lookups run in this order. For example, if both age_editText and tv_about are
            // absent, the exception names age_editText because it is checked first.
            TextInputEditText ageEditText = ViewBindings.findChildViewById(rootView, id);
            if (ageEditText == null) {
                break missingId;
            }
            id = R.id.age_editText_layout;
            TextInputLayout ageEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageEditTextLayout == null) {
                break missingId;
            }
            id = R.id.age_error_msg;
            TextView ageErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (ageErrorMsg == null) {
                break missingId;
            }
            id = R.id.continue_btn;
            Button continueBtn = ViewBindings.findChildViewById(rootView, id);
            if (continueBtn == null) {
                break missingId;
            }
            id = R.id.email_editText;
            TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
            if (emailEditText == null) {
                break missingId;
            }
            id = R.id.email_editText_layout;
            TextInputLayout emailEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailEditTextLayout == null) {
                break missingId;
            }
            id = R.id.email_error_msg;
            TextView emailErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (emailErrorMsg == null) {
                break missingId;
            }
            id = R.id.gender_radio_group;
            // Unlike most fields here, this RadioGroup is the android.widget type, matching the
            // import.
            RadioGroup genderRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (genderRadioGroup == null) {
                break missingId;
            }
            id = R.id.name_editText;
            TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
            if (nameEditText == null) {
                break missingId;
            }
            id = R.id.name_editText_layout;
            TextInputLayout nameEditTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameEditTextLayout == null) {
                break missingId;
            }
            id = R.id.name_error_msg;
            TextView nameErrorMsg = ViewBindings.findChildViewById(rootView, id);
            if (nameErrorMsg == null) {
                break missingId;
            }
            id = R.id.radioBtn_female;
            // Like the male button below, this is searched from rootView, so it is found even if
            // it sits outside genderRadioGroup.
            RadioButton radioBtnFemale = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnFemale == null) {
                break missingId;
            }
            id = R.id.radioBtn_male;
            RadioButton radioBtnMale = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnMale == null) {
                break missingId;
            }
            id = R.id.tv_about;
            TextView tvAbout = ViewBindings.findChildViewById(rootView, id);
            if (tvAbout == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new PaidBasicDetailsLayoutBinding((LinearLayout) rootView, ageEditText,
                    ageEditTextLayout, ageErrorMsg, continueBtn, emailEditText, emailEditTextLayout,
                    emailErrorMsg, genderRadioGroup, nameEditText, nameEditTextLayout,
                    nameErrorMsg, radioBtnFemale, radioBtnMale, tvAbout);
        }
        // Turns the last attempted id into its "package:type/entry" resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
