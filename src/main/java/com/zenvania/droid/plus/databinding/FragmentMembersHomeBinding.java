/*
 * Declares the view handles and the bindable MemberHomeViewModel for the members home layout, and
 * leaves setMemberHomeViewModel to a concrete subclass. The static inflate and bind methods are
 * the entry points. Each delegates to ViewDataBinding with R.layout.fragment_members_home, uses
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvania.droid.plus.R;
import com.zenvania.droid.plus.common.databinding.LayoutErrorBinding;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.view.members.viewmodel.MemberHomeViewModel;

/**
 * A subclass supplies the views found in the inflated tree through the constructor; the fields are
 * final, so they stay fixed for the binding's life.
 */
public abstract class FragmentMembersHomeBinding extends ViewDataBinding {
    @NonNull
    public final TextView textViewAddAdult;

    @NonNull
    public final Button btnAddChild;

    @NonNull
    public final TextView textViewMemberTitle;

    @NonNull
    public final Button btnAddAdult;

    /**
     * Included layouts are exposed as their own bindings, so the toolbar and error views are
     * reached through layoutToolbarMarketing and layoutError.
     */
    @NonNull
    public final ToolbarWithButtonBinding layoutToolbarMarketing;

    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView txtEmail;

    @NonNull
    public final TextView textViewAddChild;

    @NonNull
    public final RecyclerView recyclerViewChildren;

    @NonNull
    public final SwipeRefreshLayout layoutRefresh;

    @NonNull
    public final TextView textViewMemberOnboard;

    @NonNull
    public final ImageView imageViewMemberHome;

    @NonNull
    public final RecyclerView recyclerViewAdult;

    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView txtDisclaimer;

    @NonNull
    public final ConstraintLayout layoutDisclaimer;

    @NonNull
    public final RecyclerView rvDisclaimer;

    @NonNull
    public final LayoutErrorBinding layoutError;

    @Bindable
    public MemberHomeViewModel memberHomeViewModel;

    public FragmentMembersHomeBinding(Object _bindingComponent, View _root,
                                      Button btnAddAdult, Button btnAddChild,
                                      ImageView imageViewMemberHome, ConstraintLayout layoutDisclaimer,
                                      LayoutErrorBinding layoutError, SwipeRefreshLayout layoutRefresh,
                                      ToolbarWithButtonBinding layoutToolbarMarketing,
                                      RecyclerView recyclerViewAdult, RecyclerView recyclerViewChildren,
                                      RecyclerView rvDisclaimer, TextView textViewAddAdult,
                                      TextView textViewAddChild, TextView textViewMemberOnboard,
                                      TextView textViewMemberTitle,
                                      com.priridex.fabric.core.ui.widgets.TextView txtDisclaimer,
                                      com.priridex.fabric.core.ui.widgets.TextView txtEmail) {
        // The 3 tells the base class how many local observable fields this binding tracks, which
        // sizes its listener slots.
        super(_bindingComponent, _root, 3);
        this.textViewAddAdult = textViewAddAdult;
        this.btnAddChild = btnAddChild;
        this.textViewMemberTitle = textViewMemberTitle;
        this.btnAddAdult = btnAddAdult;
        this.layoutToolbarMarketing = layoutToolbarMarketing;
        this.txtEmail = txtEmail;
        this.textViewAddChild = textViewAddChild;
        this.recyclerViewChildren = recyclerViewChildren;
        this.layoutRefresh = layoutRefresh;
        this.textViewMemberOnboard = textViewMemberOnboard;
        this.imageViewMemberHome = imageViewMemberHome;
        this.recyclerViewAdult = recyclerViewAdult;
        this.txtDisclaimer = txtDisclaimer;
        this.layoutDisclaimer = layoutDisclaimer;
        this.rvDisclaimer = rvDisclaimer;
        this.layoutError = layoutError;
    }

    public abstract void setMemberHomeViewModel(@Nullable MemberHomeViewModel memberHomeViewModel);

    @Nullable
    public MemberHomeViewModel getMemberHomeViewModel() {
        return memberHomeViewModel;
    }

    @NonNull
    public static FragmentMembersHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the root is inflated detached and the caller has to add it to a
        // view hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMembersHomeBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMembersHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The overloads taking a component are deprecated; the non-deprecated ones above call them
        // with DataBindingUtil.getDefaultComponent().
        return (FragmentMembersHomeBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.fragment_members_home, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMembersHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        return (FragmentMembersHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_members_home, root,
                attachToRoot, component);
    }

    /**
     * Attaches to an already inflated view; the layout id passed on lets ViewDataBinding.bind
     * resolve the binding for fragment_members_home.
     */
    public static FragmentMembersHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMembersHomeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMembersHomeBinding) ViewDataBinding.bind(component, view, R.layout.fragment_members_home);
    }

}
