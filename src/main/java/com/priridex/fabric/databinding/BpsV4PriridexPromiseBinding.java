/*
 * Exposes the promise layout's views as final fields. These are an appointment note with a title
 * and subtext, and a promise card with its title, spacer and BpsV4PriridexPromisesView list. The
 * root ConstraintLayout is exposed too. Inflate overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with R.layout.bps_v4_priridex_promise. The bind overloads work
 * the same way through ViewDataBinding.bind, and the concrete subclass supplies the views by
 * calling the constructor.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.BpsV4PriridexPromisesView;

/**
 * Base binding for bps_v4_priridex_promise. It holds eight views and declares no variables.
 */
public abstract class BpsV4PriridexPromiseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout appointmentNote;
    @NonNull
    public final TextView noteSubtext;
    @NonNull
    public final TextView noteTitle;
    /**
     * A custom view type: the layout must hold a view of this class under priridex_promise_list,
     * or the cast in the subclass constructor fails with ClassCastException.
     */
    @NonNull
    public final BpsV4PriridexPromisesView priridexPromiseList;
    @NonNull
    public final LinearLayout promiseCard;
    @NonNull
    public final View promiseCardSpace;
    @NonNull
    public final ConstraintLayout promiseConstraintLayout;
    @NonNull
    public final TextView promiseTitle;

    public BpsV4PriridexPromiseBinding(Object _bindingComponent, View _root, LinearLayout appointmentNote, TextView noteSubtext, TextView noteTitle, BpsV4PriridexPromisesView priridexPromiseList, LinearLayout promiseCard, View promiseCardSpace, ConstraintLayout promiseConstraintLayout, TextView promiseTitle) {
        // 0 observable fields are tracked, matching the subclass, whose onFieldChange always
        // returns false.
        super(_bindingComponent, _root, 0);
        this.appointmentNote = appointmentNote;
        this.noteSubtext = noteSubtext;
        this.noteTitle = noteTitle;
        this.priridexPromiseList = priridexPromiseList;
        this.promiseCard = promiseCard;
        this.promiseCardSpace = promiseCardSpace;
        this.promiseConstraintLayout = promiseConstraintLayout;
        this.promiseTitle = promiseTitle;
    }

    @NonNull
    public static BpsV4PriridexPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the parent supplies layout params, and the root is
        // added to it only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static BpsV4PriridexPromiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BpsV4PriridexPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the layout id being bps_v4_priridex_promise.
        return (BpsV4PriridexPromiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_priridex_promise, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static BpsV4PriridexPromiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned root is detached and gets no layout params from a
        // container, so the caller must add it.
        return (BpsV4PriridexPromiseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_priridex_promise, null, false, bindingComponent);
    }

    /**
     * Expects a view whose layout is bps_v4_priridex_promise, using the default component.
     */
    public static BpsV4PriridexPromiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static BpsV4PriridexPromiseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding already stored on the view when one exists, otherwise builds one.
        return (BpsV4PriridexPromiseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.bps_v4_priridex_promise);
    }
}
