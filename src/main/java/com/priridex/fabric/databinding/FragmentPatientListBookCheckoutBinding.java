/*
 * Declares the data-binding type for the patient-list checkout layout, with typed fields for its
 * add-patient button, close icon, divider, RecyclerView and title. Every factory forwards the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The result is then cast to
 * this type. The overloads that take no component fill in DataBindingUtil.getDefaultComponent(),
 * so callers normally need only the inflater or the view.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class FragmentPatientListBookCheckoutBinding extends ViewDataBinding {
    @NonNull
    public final Button addPatientCta;

    @NonNull
    public final ImageView close;

    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView rvPatientList;

    @NonNull
    public final TextView title;

    public FragmentPatientListBookCheckoutBinding(Object _bindingComponent, View _root,
            Button addPatientCta, ImageView close, View divider,
            RecyclerView rvPatientList, TextView title) {
        // The 0 is the number of observable local fields the base class tracks for this layout;
        // none are declared, which matches the concrete subclass, whose onFieldChange always
        // returns false.
        super(_bindingComponent, _root, 0);
        this.addPatientCta = addPatientCta;
        this.close = close;
        this.divider = divider;
        this.rvPatientList = rvPatientList;
        this.title = title;
    }

    @NonNull
    public static FragmentPatientListBookCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so attachment is
        // decided by inflateInternal rather than by this class.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPatientListBookCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPatientListBookCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the library returning the binding class registered for
        // fragment_patient_list_book_checkout.
        return (FragmentPatientListBookCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_list_book_checkout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPatientListBookCheckoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the inflated view has no parent and no
        // parent layout params.
        return (FragmentPatientListBookCheckoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_patient_list_book_checkout, null, false, component);
    }

    public static FragmentPatientListBookCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPatientListBookCheckoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding class to build for the given view; the
        // cast relies on that view having come from this layout.
        return (FragmentPatientListBookCheckoutBinding) ViewDataBinding.bind(component, view, R.layout.fragment_patient_list_book_checkout);
    }
}
