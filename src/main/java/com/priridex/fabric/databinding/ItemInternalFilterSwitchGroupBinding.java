/*
 * Declares the view handles and the static entry points for the switch-group filter row layout.
 * The concrete subclass implements setFilter and the binding pass. Callers get an instance in one
 * of two ways: one of the inflate overloads, which inflate item_internal_filter_switch_group, or
 * bind on a view already inflated from it. Overloads without a component pass DataBindingUtil's
 * default component along. The one bindable variable is the Filter in mFilter. The four view
 * fields are fixed once the constructor runs and never change.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.search.omnihelpers.Filter;

public abstract class ItemInternalFilterSwitchGroupBinding extends ViewDataBinding {

    /**
     * Only the subclass's setFilter writes this field, and getFilter returns it unchanged. It is
     * null until a filter is set, and null is also a legal value afterwards.
     */
    @Bindable
    public Filter mFilter;

    @NonNull
    public final TextView filterHeading;
    @NonNull
    public final TextView filterSubHeading;
    @NonNull
    public final SwitchCompat filterSwitch;
    @NonNull
    public final ConstraintLayout switchGroupInternalFilter;

    /**
     * The zero tells the superclass there are no observable local fields, so no change listeners
     * are registered. The subclass must pass the views in exactly this parameter order, taken from
     * its binding map.
     */
    public ItemInternalFilterSwitchGroupBinding(Object _bindingComponent, View _root, TextView filterHeading, TextView filterSubHeading, SwitchCompat filterSwitch, ConstraintLayout switchGroupInternalFilter) {
        super(_bindingComponent, _root, 0);
        this.filterHeading = filterHeading;
        this.filterSubHeading = filterSubHeading;
        this.filterSwitch = filterSwitch;
        this.switchGroupInternalFilter = switchGroupInternalFilter;
    }

    /**
     * Implementations store the filter and schedule a rebind rather than touching views directly.
     * Passing null empties the heading text on the next pass.
     */
    public abstract void setFilter(@Nullable Filter filter);

    @Nullable
    public final Filter getFilter() {
        return mFilter;
    }

    @NonNull
    public static ItemInternalFilterSwitchGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends up in the (inflater, component) overload, which passes a null parent and false for
        // attach, so the returned root has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemInternalFilterSwitchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout resource is fixed. The cast throws ClassCastException if the binding registered
     * for that layout is not a subtype of this class.
     */
    @Deprecated
    @NonNull
    public static ItemInternalFilterSwitchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((ItemInternalFilterSwitchGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_internal_filter_switch_group, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ItemInternalFilterSwitchGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemInternalFilterSwitchGroupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_internal_filter_switch_group, null, false, component));
    }


    /**
     * For a view that is already inflated; view is expected to be the root of
     * item_internal_filter_switch_group.
     */
    public static ItemInternalFilterSwitchGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemInternalFilterSwitchGroupBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInternalFilterSwitchGroupBinding)ViewDataBinding.bind(component, view, R.layout.item_internal_filter_switch_group);
    }
}
