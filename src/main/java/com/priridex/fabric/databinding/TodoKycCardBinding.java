package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.ProfileProgressBar;
import com.priridex.fabric.todo.model.KycTodoCardViewModel;

public abstract class TodoKycCardBinding extends ViewDataBinding {

    @NonNull
    public final ProfileProgressBar profileProgressBar;

    @NonNull
    public final TextView profileProgressTextView;

    @NonNull
    public final Group progressGroup;

    @NonNull
    public final TodoCtaLayoutBinding todoCtaLayout;

    @NonNull
    public final TextView todoKycDescriptionTv;

    @NonNull
    public final TextView todoKycGenTitleTv;

    @NonNull
    public final CardView todoPromocardCardview;

    @Bindable
    public KycTodoCardViewModel mKycCard;
    @Nullable
    public final KycTodoCardViewModel getKycCard() {
        return mKycCard;
    }
    public abstract void setKycCard(@Nullable KycTodoCardViewModel kycCard);

    public TodoKycCardBinding(Object _bindingComponent, View _root, ProfileProgressBar profileProgressBar,
                                 TextView profileProgressTextView, Group progressGroup,
                                 TodoCtaLayoutBinding todoCtaLayout, TextView todoKycDescriptionTv,
                                 TextView todoKycGenTitleTv, CardView todoPromocardCardview) {
        super(_bindingComponent, _root, 3);
        this.profileProgressBar = profileProgressBar;
        this.profileProgressTextView = profileProgressTextView;
        this.progressGroup = progressGroup;
        this.todoCtaLayout = todoCtaLayout;
        this.todoKycDescriptionTv = todoKycDescriptionTv;
        this.todoKycGenTitleTv = todoKycGenTitleTv;
        this.todoPromocardCardview = todoPromocardCardview;
    }
    @NonNull
    public static TodoKycCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TodoKycCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TodoKycCardBinding) ViewDataBinding.inflateInternal(inflater, com.priridex.fabric.R.layout.todo_kyc_card, root, attachToRoot, component);
    }
    @NonNull
    public static TodoKycCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static TodoKycCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the new view is not attached anywhere.
        return (TodoKycCardBinding) ViewDataBinding.inflateInternal(inflater, com.priridex.fabric.R.layout.todo_kyc_card, null, false, component);
    }
    public static TodoKycCardBinding bind(@NonNull View view) {
        // Uses the default DataBindingComponent, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TodoKycCardBinding bind(@NonNull View view, @Nullable Object component) {
        return (TodoKycCardBinding)ViewDataBinding.bind(component, view, com.priridex.fabric.R.layout.todo_kyc_card);
    }
}
