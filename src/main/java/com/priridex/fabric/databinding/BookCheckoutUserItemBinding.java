/*
 * Declares the patient row used in book checkout: two buttons, a divider, a barrier, five text
 * views and a bindable item of type PatientListItemView. Subclasses supply setItem, which stores
 * the item and schedules a rebind; getItem reads the field back. The bind and inflate overloads
 * without a component use DataBindingUtil's default one. All of them end in ViewDataBinding.bind
 * or inflateInternal with R.layout.book_checkout_user_item, cast to this type.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.PatientListItemView;

public abstract class BookCheckoutUserItemBinding extends ViewDataBinding {

    @NonNull
    public final Button ctaEdit;

    @NonNull
    public final Button ctaSelect;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView email;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView patientPhoto;

    @NonNull
    public final TextView phoneNumber;

    @NonNull
    public final TextView relationAndAge;

    @NonNull
    public final Barrier userDetails;

    @Bindable
    public PatientListItemView item;

    /**
     * The view arguments arrive already resolved from the layout, and the Impl passes them from
     * its index array in exactly this order.
     */
    public BookCheckoutUserItemBinding(Object bindingComponent, View root, Button ctaEdit, Button ctaSelect, View divider, TextView email, TextView name, TextView patientPhoto, TextView phoneNumber, TextView relationAndAge, Barrier userDetails) {
        // Zero local fields: the row observes no field inside item and only rebinds when setItem
        // or invalidateAll is called.
        super(bindingComponent, root, 0);
        this.ctaEdit = ctaEdit;
        this.ctaSelect = ctaSelect;
        this.divider = divider;
        this.email = email;
        this.name = name;
        this.patientPhoto = patientPhoto;
        this.phoneNumber = phoneNumber;
        this.relationAndAge = relationAndAge;
        this.userDetails = userDetails;
    }

    public static BookCheckoutUserItemBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BookCheckoutUserItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public final PatientListItemView getItem() {
        return item;
    }

    /**
     * In the Impl, this stores the value and marks the row dirty. A null item blanks every text
     * and sets the name, email, phone and relation views to GONE on the next pass.
     */
    public abstract void setItem(@Nullable PatientListItemView patientListItemView);

    @Deprecated
    public static BookCheckoutUserItemBinding bind(@NonNull View root, @Nullable Object component) {
        return (BookCheckoutUserItemBinding) ViewDataBinding.bind(component, root,  R.layout.book_checkout_user_item);
    }

    @NonNull
    public static BookCheckoutUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BookCheckoutUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (BookCheckoutUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.book_checkout_user_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BookCheckoutUserItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (BookCheckoutUserItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.book_checkout_user_item, null, false, component);
    }
}
