/*
 * Declares the data-binding class for activity_medicine_info: typed fields for its views and for
 * three included layouts, plus the model variable that drives them. The concrete subclass supplies
 * setModel and the code that turns model state into view state. Every inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, using
 * DataBindingUtil's default component when none is given, so callers receive whatever concrete
 * binding the data-binding library maps to this layout.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.ui.widgets.AdvancedWebView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.medicineinfo.MedicineInfoViewModel;
import com.priridex.fabric.module.order.ui.CartLayout;
import com.priridex.order.R;

public abstract class ActivityMedicineInfoBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addToCartView;
    @NonNull
    public final TextView buyTextView;
    /**
     * Written by the subclass's setModel and read by getModel and by the click callback; it stays
     * null until a model is set.
     */
    @Bindable
    public MedicineInfoViewModel mModel;
    @NonNull
    public final CartLayout cartLayout;
    @NonNull
    public final LayoutOrderErrorBinding errorLayout;
    @NonNull
    public final ItemDrugCardMedicineInfoBinding itemDrugCard;
    @NonNull
    public final LinearLayout multiDrugView;
    @NonNull
    public final LayoutOrderProgressBinding progressLayout;
    @NonNull
    public final TextView selectedDrugCountTextView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AdvancedWebView webView;

    public ActivityMedicineInfoBinding(Object _bindingComponent, View _root, ConstraintLayout addToCartView2, TextView buyTextView2, CartLayout cartLayout2, LayoutOrderErrorBinding errorLayout2, ItemDrugCardMedicineInfoBinding itemDrugCard2, LinearLayout multiDrugView2, LayoutOrderProgressBinding progressLayout2, TextView selectedDrugCountTextView2, Toolbar toolbar2, AdvancedWebView webView2) {
        // 9 is the number of observable slots this binding can watch, matching the local field ids
        // 0 to 8 handled by the subclass's onFieldChange.
        super(_bindingComponent, _root, 9);
        this.addToCartView = addToCartView2;
        this.buyTextView = buyTextView2;
        this.cartLayout = cartLayout2;
        this.errorLayout = errorLayout2;
        this.itemDrugCard = itemDrugCard2;
        this.multiDrugView = multiDrugView2;
        this.progressLayout = progressLayout2;
        this.selectedDrugCountTextView = selectedDrugCountTextView2;
        this.toolbar = toolbar2;
        this.webView = webView2;
    }

    /**
     * The subclass stores the model and schedules a rebind; with a null model the next pass falls
     * back to defaults such as 0, false and null.
     */
    public abstract void setModel(@Nullable MedicineInfoViewModel medicineInfoViewModel);

    @Nullable
    public final MedicineInfoViewModel getModel() {
        return this.mModel;
    }

    @NonNull
    public static ActivityMedicineInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload with the default component, which inflates with no
        // parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMedicineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMedicineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A null root gives the inflated views no layout params from a parent; attachToRoot is
        // passed through unchanged to the library inflater.
        return (ActivityMedicineInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_medicine_info, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityMedicineInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityMedicineInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_medicine_info, null, false, component);
    }

    public static ActivityMedicineInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMedicineInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind hands the view and this layout id to the data-binding library,
        // which creates the concrete binding class for the layout; the cast relies on that
        // mapping.
        return (ActivityMedicineInfoBinding) ViewDataBinding.bind(component, view, R.layout.activity_medicine_info);
    }
}
