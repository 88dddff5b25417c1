/*
 * Declares the view handles and the static entry points for the radio-group filter layout. The
 * concrete subclass implements setFilter and the binding pass. Instances come either from an
 * inflate overload, which inflates item_internal_filters_radio_group_new, or from bind on a view
 * already inflated from it. Overloads without a component pass DataBindingUtil's default component
 * along. The bound Filter is kept in mFilter. The six view fields include the RadioGroup, the
 * search text view and filterWhatsPrime, which is typed as a plain framework TextView, unlike the
 * other text fields.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.search.omnihelpers.Filter;

public abstract class ItemInternalFiltersRadioGroupNewBinding extends ViewDataBinding {

    /**
     * Only the subclass's setFilter writes this, and getFilter returns it. It is null until a
     * filter is set.
     */
    @Bindable
    public Filter mFilter;
    @NonNull
    public final AppCompatTextView filterHeading;
    @NonNull
    public final RadioGroup filterRadioGroup;
    @NonNull
    public final AppCompatTextView filterSearchTextView;
    @NonNull
    public final AppCompatTextView filterSubHeading;
    @NonNull
    public final AppCompatTextView filterTitle;
    @NonNull
    public final TextView filterWhatsPrime;

    /**
     * The zero means no observable local fields. The subclass supplies the views from its binding
     * map in exactly this parameter order.
     */
    public ItemInternalFiltersRadioGroupNewBinding(Object _bindingComponent, View _root, AppCompatTextView filterHeading, RadioGroup filterRadioGroup, AppCompatTextView filterSearchTextView, AppCompatTextView filterSubHeading, AppCompatTextView filterTitle, TextView filterWhatsPrime) {
        super(_bindingComponent, _root, 0);
        this.filterHeading = filterHeading;
        this.filterRadioGroup = filterRadioGroup;
        this.filterSearchTextView = filterSearchTextView;
        this.filterSubHeading = filterSubHeading;
        this.filterTitle = filterTitle;
        this.filterWhatsPrime = filterWhatsPrime;
    }

    /**
     * Implementations store the filter and request a rebind. A null filter later hides the
     * heading, title and search views.
     */
    public abstract void setFilter(@Nullable Filter filter);

    @Nullable
    public final Filter getFilter() {
        return mFilter;
    }

    @NonNull
    public static ItemInternalFiltersRadioGroupNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches the (inflater, component) overload, which uses a null parent and no attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ItemInternalFiltersRadioGroupNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemInternalFiltersRadioGroupNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed. The cast throws ClassCastException if the binding
        // registered for that layout is not a subtype of this class.
        return ((ItemInternalFiltersRadioGroupNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_internal_filters_radio_group_new, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static ItemInternalFiltersRadioGroupNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ItemInternalFiltersRadioGroupNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_internal_filters_radio_group_new, null, false, component));
    }


    /**
     * view is expected to be the root of item_internal_filters_radio_group_new, already inflated.
     */
    public static ItemInternalFiltersRadioGroupNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemInternalFiltersRadioGroupNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemInternalFiltersRadioGroupNewBinding)ViewDataBinding.bind(component, view, R.layout.item_internal_filters_radio_group_new);
    }
}
