/*
 * Declares the typed view fields and the prescription variable for the record_prescription layout.
 * Its static inflate and bind entry points all end in ViewDataBinding with that layout id. The
 * concrete binding supplies setPrescription, which also writes mPrescription, and getPrescription
 * returns whatever was last set.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public abstract class RecordPrescriptionBinding extends ViewDataBinding {

    @Bindable
    public com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Prescription mPrescription;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView downloadBtn;
    @NonNull
    public final android.widget.RelativeLayout footer;
    public RecordPrescriptionBinding(Object _bindingComponent, View _root
        , com.priridex.fabric.core.ui.widgets.TextView downloadBtn
        , android.widget.RelativeLayout footer
        , com.priridex.fabric.core.ui.widgets.TextView headerText
        , android.widget.LinearLayout medicineCard
        , android.widget.ImageView menu
        , com.priridex.fabric.core.ui.widgets.LabelTextView newTag
        , androidx.cardview.widget.CardView prescription
        , com.priridex.fabric.core.ui.widgets.TextView viewOriginalBtn
    ) {
        // The 2 sizes the table of observed fields. It matches slots 0 and 1, which the
        // implementation registers for title and isNew.
        super(_bindingComponent, _root, 2);
            this.downloadBtn = downloadBtn;
            this.footer = footer;
            this.headerText = headerText;
            this.medicineCard = medicineCard;
            this.menu = menu;
            this.newTag = newTag;
            this.prescription = prescription;
            this.viewOriginalBtn = viewOriginalBtn;
    }
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView headerText;
    @NonNull
    public final android.widget.LinearLayout medicineCard;
    @NonNull
    public final android.widget.ImageView menu;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.LabelTextView newTag;
    @NonNull
    public final androidx.cardview.widget.CardView prescription;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView viewOriginalBtn;
    public abstract void setPrescription(@Nullable com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Prescription Prescription);
    @Nullable
    public final RecordViewModels.Prescription getPrescription() {
        return mPrescription;
    }

    /**
     * Delegates to the component overload with the default component and no parent, so the
     * inflated view is not attached anywhere.
     */
    @NonNull
    public static RecordPrescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, LayoutInflater adds the inflated view to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static RecordPrescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    @Deprecated
    public static RecordPrescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // inflateInternal inflates record_prescription and returns the binding built for it. The
        // cast assumes that layout maps to this class.
        return (RecordPrescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_prescription, root, attachToRoot, component);
    }


    @NonNull
    @Deprecated
    public static RecordPrescriptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (RecordPrescriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.record_prescription, null, false, component);
    }

    /**
     * Binds an already-inflated record_prescription view instead of inflating a new one, using the
     * default component.
     */
    public static RecordPrescriptionBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecordPrescriptionBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        return (RecordPrescriptionBinding)ViewDataBinding.bind(component, view, R.layout.record_prescription);
    }
}
