/*
 * Declares the view fields and the consultView variable of the instant-consult section layout, and
 * provides static entry points that inflate or bind item_profile_instant_consult_section through
 * data binding. The concrete object comes from ViewDataBinding.inflateInternal or bind and is cast
 * to this type; storing the variable and scheduling a rebind is left to setConsultView in a
 * subclass.
 */
package com.priridex.provider.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderConsultView;

public abstract class ItemProfileInstantConsultSectionBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final Button buttonInstantConsult;
    @NonNull
    public final ImageView imageViewIcon;
    @NonNull
    public final TextView textViewLabel;
    @NonNull
    public final TextView textViewSubtitle;
    @NonNull
    public final TextView textViewTitle;
    @Bindable
    public ProviderConsultView mConsultView;

    public ItemProfileInstantConsultSectionBinding(Object _bindingComponent, View _root, Barrier barrier, Button buttonInstantConsult, ImageView imageViewIcon, TextView textViewLabel, TextView textViewSubtitle, TextView textViewTitle) {
        // The 0 tells the base class this binding watches no observable fields.
        super(_bindingComponent, _root, 0);
        this.barrier = barrier;
        this.buttonInstantConsult = buttonInstantConsult;
        this.imageViewIcon = imageViewIcon;
        this.textViewLabel = textViewLabel;
        this.textViewSubtitle = textViewSubtitle;
        this.textViewTitle = textViewTitle;
    }

    /**
     * A subclass stores the value and schedules a rebind.
     */
    public abstract void setConsultView(@Nullable ProviderConsultView ConsultView);

    @Nullable
    public final ProviderConsultView getConsultView() {
        return mConsultView;
    }

    @NonNull
    public static ItemProfileInstantConsultSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileInstantConsultSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters to
        // the inflated view.
        return (ItemProfileInstantConsultSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_instant_consult_section, root, attachToRoot, component);
    }

    @NonNull
    public static ItemProfileInstantConsultSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemProfileInstantConsultSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached and gets no layout parameters from
        // a parent.
        return (ItemProfileInstantConsultSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_profile_instant_consult_section, null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ItemProfileInstantConsultSectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemProfileInstantConsultSectionBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for the view against layout
        // item_profile_instant_consult_section and casts it to this type.
        return (ItemProfileInstantConsultSectionBinding) ViewDataBinding.bind(component, view, R.layout.item_profile_instant_consult_section);
    }
}
