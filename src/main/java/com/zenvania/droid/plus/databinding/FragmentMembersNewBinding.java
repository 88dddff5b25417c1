/*
 * Declares the view references and factory methods for the fragment_members_new layout: fourteen
 * views and included bindings, fixed at construction, plus the NewMemberHomeViewModel variable.
 * Every static inflate and bind method passes through ViewDataBinding with that layout id and
 * returns the result cast to this type. The subclass implements setMemberHomeViewModel and moves
 * values from the model into these views.
 */
package com.zenvania.droid.plus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.common.databinding.LayoutErrorBinding;
import com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding;
import com.zenvania.droid.plus.view.members.viewmodel.NewMemberHomeViewModel;

public abstract class FragmentMembersNewBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnAddAdult;

    @NonNull
    public final TextView btnAddChild;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final CardView layoutAdult;

    @NonNull
    public final LayoutErrorBinding layoutError;

    @NonNull
    public final CardView layoutMinor;

    @NonNull
    public final ToolbarWithButtonBinding layoutToolbarMarketing;

    @NonNull
    public final RecyclerView recyclerViewAdult;

    @NonNull
    public final RecyclerView recyclerViewChildren;

    @NonNull
    public final TextView textViewAddAdult;

    @NonNull
    public final TextView textViewAddAdultCount;

    @NonNull
    public final TextView textViewAddMinor;

    @NonNull
    public final TextView textViewAddMinorCount;

    @NonNull
    public final TextView textViewMemberOnboard;

    /**
     * Assigning this public field directly marks nothing dirty, so setMemberHomeViewModel must be
     * used for the views to be rebound.
     */
    @Bindable
    public NewMemberHomeViewModel mMemberHomeViewModel;

    public FragmentMembersNewBinding(Object _bindingComponent, View _root
        , TextView btnAddAdult
        , TextView btnAddChild
        , Button btnSave
        , CardView layoutAdult
        , LayoutErrorBinding layoutError
        , CardView layoutMinor
        , ToolbarWithButtonBinding layoutToolbarMarketing
        , RecyclerView recyclerViewAdult
        , RecyclerView recyclerViewChildren
        , TextView textViewAddAdult
        , TextView textViewAddAdultCount
        , TextView textViewAddMinor
        , TextView textViewAddMinorCount
        , TextView textViewMemberOnboard
    ) {
        // The 3 reserves local observer ids; the subclass's onFieldChange uses ids 0 to 2 for the
        // view-object LiveData, the error include and the toolbar include.
        super(_bindingComponent, _root, 3);
        this.btnAddAdult = btnAddAdult;
        this.btnAddChild = btnAddChild;
        this.btnSave = btnSave;
        this.layoutAdult = layoutAdult;
        this.layoutError = layoutError;
        this.layoutMinor = layoutMinor;
        this.layoutToolbarMarketing = layoutToolbarMarketing;
        this.recyclerViewAdult = recyclerViewAdult;
        this.recyclerViewChildren = recyclerViewChildren;
        this.textViewAddAdult = textViewAddAdult;
        this.textViewAddAdultCount = textViewAddAdultCount;
        this.textViewAddMinor = textViewAddMinor;
        this.textViewAddMinorCount = textViewAddMinorCount;
        this.textViewMemberOnboard = textViewMemberOnboard;
    }

    /**
     * The implementation stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setMemberHomeViewModel(@Nullable NewMemberHomeViewModel memberHomeViewModel);

    @Nullable
    public NewMemberHomeViewModel getMemberHomeViewModel() {
        return mMemberHomeViewModel;
    }

    /**
     * Uses the default binding component. The root supplies layout params even when attachToRoot
     * is false.
     */
    @NonNull
    public static FragmentMembersNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMembersNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that has already been inflated, and the result assumes the view came from
     * fragment_members_new.
     */
    public static FragmentMembersNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMembersNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMembersNewBinding>inflateInternal(inflater, com.zenvania.droid.plus.R.layout.fragment_members_new, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentMembersNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflating with no parent means the layout params of the XML root are not resolved
        // against any container.
        return ViewDataBinding.<FragmentMembersNewBinding>inflateInternal(inflater, com.zenvania.droid.plus.R.layout.fragment_members_new, null, false, component);
    }

    /**
     * Looks up or creates the binding for the view against this layout id and casts the result to
     * this type.
     */
    @Deprecated
    public static FragmentMembersNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMembersNewBinding)bind(component, view, com.zenvania.droid.plus.R.layout.fragment_members_new);
    }
}
