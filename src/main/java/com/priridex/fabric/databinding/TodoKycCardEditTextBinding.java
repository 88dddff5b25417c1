package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextInputLayout;
import com.priridex.fabric.todo.model.KycEditTodoCardViewModel;

public abstract class TodoKycCardEditTextBinding extends ViewDataBinding {

    @NonNull
    public final TextInputEditText kycEditText2;

    @NonNull
    public final TodoCtaLayoutBinding todoCtaLayout;

    @NonNull
    public final TextView todoKycGenDescTv;

    @NonNull
    public final TextView todoKycGenTitleTv;

    /**
     * This TextInputLayout is com.priridex.fabric.core.ui.widgets.TextInputLayout, while the edit
     * text is Material's TextInputEditText.
     */
    @NonNull
    public final TextInputLayout todoKycTil;

    @Bindable
    public KycEditTodoCardViewModel mKycEdit;
    @Nullable
    public final KycEditTodoCardViewModel getKycEdit() {
        return mKycEdit;
    }
    public abstract void setKycEdit(@Nullable KycEditTodoCardViewModel kycEdit);

    public TodoKycCardEditTextBinding(Object _bindingComponent, View _root,
                                         TextInputEditText kycEditText2, TodoCtaLayoutBinding todoCtaLayout,
                                         TextView todoKycGenDescTv, TextView todoKycGenTitleTv,
                                         TextInputLayout todoKycTil) {
        // Reserves 4 observable local field ids for the subclass to register.
        super(_bindingComponent, _root, 4);
        this.kycEditText2 = kycEditText2;
        this.todoCtaLayout = todoCtaLayout;
        this.todoKycGenDescTv = todoKycGenDescTv;
        this.todoKycGenTitleTv = todoKycGenTitleTv;
        this.todoKycTil = todoKycTil;
    }
    @NonNull
    public static TodoKycCardEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TodoKycCardEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TodoKycCardEditTextBinding) ViewDataBinding.inflateInternal(inflater, com.priridex.fabric.R.layout.todo_kyc_card_edit_text, root, attachToRoot, component);
    }
    @NonNull
    public static TodoKycCardEditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TodoKycCardEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching the view.
        return (TodoKycCardEditTextBinding) ViewDataBinding.inflateInternal(inflater, com.priridex.fabric.R.layout.todo_kyc_card_edit_text, null, false, component);
    }
    public static TodoKycCardEditTextBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TodoKycCardEditTextBinding bind(@NonNull View view, @Nullable Object component) {
        return (TodoKycCardEditTextBinding)ViewDataBinding.bind(component, view, com.priridex.fabric.R.layout.todo_kyc_card_edit_text);
    }
}
