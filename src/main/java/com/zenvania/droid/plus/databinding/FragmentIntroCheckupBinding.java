/*
 * Holds typed references to the views of the fragment_intro_checkup layout, two included layouts
 * held as their own bindings, and the bindable CheckupIntroViewModel. The static inflate and bind
 * overloads follow one path: those without a component argument supply DataBindingUtil's default
 * component and forward, ending in ViewDataBinding calls keyed by R.layout.fragment_intro_checkup.
 * The view model setter is abstract, so a concrete subclass decides which views update when a
 * model is set.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.LayoutErrorBinding;
import com.zenvania.droid.plus.view.home.viewmodel.CheckupIntroViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentIntroCheckupBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCheckupIntro;
    @NonNull
    public final CheckBox checkboxShareReport;
    @NonNull
    public final TextInputEditText etCity;
    @NonNull
    public final TextInputEditText etMemberName;
    /**
     * Included error layout, reached through its own binding object rather than as a plain view.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;
    @NonNull
    public final ToolbarWhiteBinding layoutToolbarWhite;
    @NonNull
    public final RecyclerView listInfo;
    @NonNull
    public final RadioButton radioButtonFemale;
    @NonNull
    public final RadioButton radioButtonMale;
    /**
     * Typed as a LinearLayout, so RadioGroup methods such as check are not available on this
     * reference.
     */
    @NonNull
    public final LinearLayout radioGroupGender;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textGoodToKnow;
    /**
     * Typed as an ImageView, so image methods rather than text ones apply here.
     */
    @NonNull
    public final ImageView textViewLabel;
    @NonNull
    public final TextView textViewMessagePlusMarketing;
    @NonNull
    public final TextView textViewTitlePlusMarketing;
    @NonNull
    public final TextInputLayout tilMemberAge;
    @NonNull
    public final TextInputLayout tilMemberName;
    @NonNull
    public final TextInputLayout tilMemberRelationship;
    /**
     * Backing field for getCheckupIntroViewModel; assign it through setCheckupIntroViewModel so
     * the subclass can mark views for rebinding.
     */
    @Bindable
    public CheckupIntroViewModel mCheckupIntroViewModel;

    public FragmentIntroCheckupBinding(Object _bindingComponent, View _root,
            Button btnCheckupIntro, CheckBox checkboxShareReport, TextInputEditText etCity,
            TextInputEditText etMemberName, LayoutErrorBinding layoutError,
            ToolbarWhiteBinding layoutToolbarWhite, RecyclerView listInfo, RadioButton radioButtonFemale,
            RadioButton radioButtonMale, LinearLayout radioGroupGender, NestedScrollView scrollView,
            TextView textGoodToKnow, ImageView textViewLabel, TextView textViewMessagePlusMarketing,
            TextView textViewTitlePlusMarketing, TextInputLayout tilMemberAge, TextInputLayout tilMemberName,
            TextInputLayout tilMemberRelationship) {
        // The 10 reserves ten slots in ViewDataBinding for observable fields a subclass may
        // register, such as LiveData exposed by the view model.
        super(_bindingComponent, _root, 10);
        this.btnCheckupIntro = btnCheckupIntro;
        this.checkboxShareReport = checkboxShareReport;
        this.etCity = etCity;
        this.etMemberName = etMemberName;
        this.layoutError = layoutError;
        this.layoutToolbarWhite = layoutToolbarWhite;
        this.listInfo = listInfo;
        this.radioButtonFemale = radioButtonFemale;
        this.radioButtonMale = radioButtonMale;
        this.radioGroupGender = radioGroupGender;
        this.scrollView = scrollView;
        this.textGoodToKnow = textGoodToKnow;
        this.textViewLabel = textViewLabel;
        this.textViewMessagePlusMarketing = textViewMessagePlusMarketing;
        this.textViewTitlePlusMarketing = textViewTitlePlusMarketing;
        this.tilMemberAge = tilMemberAge;
        this.tilMemberName = tilMemberName;
        this.tilMemberRelationship = tilMemberRelationship;
    }

    /**
     * Null is accepted and clears the model from the binding.
     */
    public abstract void setCheckupIntroViewModel(@Nullable CheckupIntroViewModel checkupIntroViewModel);

    @Nullable
    public final CheckupIntroViewModel getCheckupIntroViewModel() {
        // Null until a model has been set.
        return mCheckupIntroViewModel;
    }

    @NonNull
    public static FragmentIntroCheckupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving the caller to place the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIntroCheckupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params; with true the inflated tree
        // is added to root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentIntroCheckupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here, inflating the checkup layout by id and returning its
        // binding as this type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_checkup, root, attachToRoot,
                component);
    }

    @Deprecated
    @NonNull
    public static FragmentIntroCheckupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_intro_checkup, null, false,
                component);
    }

    public static FragmentIntroCheckupBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_intro_checkup, such as a fragment's root in
        // onViewCreated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIntroCheckupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view's layout is fragment_intro_checkup, the layout id passed to
        // ViewDataBinding.bind.
        return (FragmentIntroCheckupBinding) ViewDataBinding.bind(component, view, R.layout.fragment_intro_checkup);
    }
}
