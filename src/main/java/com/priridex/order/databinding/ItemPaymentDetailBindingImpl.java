/*
 * Binds one payment-detail row to a PaymentDetailItemModel, copying its label, value, text
 * styling, description and two visibility flags into the row's views and forwarding clicks on
 * creditsInfo to the model's onItemClick. Setting the model or calling invalidateAll records a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and pushes the values to the views in one pass. The model's fields are read as
 * plain values, so changes made inside the model show only after the setter or invalidateAll runs
 * again.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;
import com.priridex.order.R;

/**
 * Also serves as the click target: the OnClickListener built in the constructor calls back into
 * _internalCallbackOnClick with source ID 1.
 */
public final class ItemPaymentDetailBindingImpl extends ItemPaymentDetailBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * Maps the mrp_text_label view ID to slot 7, so mapBindings fills that slot by ID lookup; slot
     * 7 is then passed to the base constructor as its LinearLayout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mrp_text_label, 7);
    }

    @NonNull
    public final android.widget.LinearLayout planLayout;

    @NonNull
    public final android.widget.TextView valueText;

    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView altValueText;

    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView descriptionText;

    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a replaced model and bit 0x2 a full invalidation, and executeBindings tests
     * the mask 0x3 for either; the starting value -1 marks everything dirty until the
     * constructor's invalidateAll assigns 0x2.
     */
    public long mDirtyFlags = -1L;

    public ItemPaymentDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for eight slots, indices 0 to 7, which covers the highest index read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemPaymentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.ImageView) bindings[2]
                , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
        );
        // Tags on the mapped views are cleared once the views have been located, since the lookup
        // has no further use for them.
        creditsInfo.setTag(null);
        labelName.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        planLayout = (android.widget.LinearLayout) bindings[3];
        planLayout.setTag(null);
        valueText = (android.widget.TextView) bindings[4];
        valueText.setTag(null);
        altValueText = (com.priridex.fabric.core.ui.widgets.TextView) bindings[5];
        altValueText.setTag(null);
        descriptionText = (com.priridex.fabric.core.ui.widgets.TextView) bindings[6];
        descriptionText.setTag(null);
        // Stores this binding on the root under the dataBinding key so the binding can be fetched
        // again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and the listener exist, because it schedules the first
        // executeBindings pass that reads them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x2 alone already reaches every
            // update in executeBindings, including those guarded by the model mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-invalidation bit, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other variable ID so the caller can tell the value was not taken;
        // a value of the wrong type for paymentDetailModel fails with a ClassCastException at the
        // cast.
        boolean variableSet = true;
        if (BR.paymentDetailModel == variableId) {
            setPaymentDetailModel((com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPaymentDetailModel(@Nullable com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailItemModel PaymentDetailModel) {
        // The field is written before the dirty bit so the requested pass sees the new model; null
        // is accepted and resets the row to the defaults set up in executeBindings.
        this.mPaymentDetailModel = PaymentDetailModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.paymentDetailModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model is null: null texts, text size 0 px,
        // colour 0, typeface value 0, and GONE for both creditsInfo and descriptionText.
        java.lang.String paymentDetailModelHeaderLabel = null;
        java.lang.String paymentDetailModelValue = null;
        float paymentDetailModelTextSize = 0f;
        int paymentDetailModelTextColor = 0;
        // Read once into a local so every value in this pass comes from the same model even if the
        // field is replaced meanwhile.
        com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailItemModel paymentDetailModel = mPaymentDetailModel;
        boolean paymentDetailModelHealthCashInfoVisible = false;
        int paymentDetailModelHealthCashInfoVisibleVisibleGone = 0;
        int paymentDetailModelTextTypeFace = 0;
        java.lang.CharSequence paymentDetailModelDescription = null;
        boolean paymentDetailModelIsHealthPlanEnabled = false;
        boolean notPaymentDetailModelIsHealthPlanEnabled = false;
        boolean paymentDetailModelDescriptionTextAndroidVisibilityGone = false;
        int paymentDetailModelTextTypeFaceDescriptionTextAndroidVisibilityGone = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (paymentDetailModel != null) {
                    // read paymentDetailModel.label
                    paymentDetailModelHeaderLabel = paymentDetailModel.label;
                    // read paymentDetailModel.value
                    paymentDetailModelValue = paymentDetailModel.value;
                    // read paymentDetailModel.textSize
                    paymentDetailModelTextSize = paymentDetailModel.textSize;
                    // read paymentDetailModel.textColor
                    paymentDetailModelTextColor = paymentDetailModel.textColor;
                    // read paymentDetailModel.healthCashInfoVisible
                    paymentDetailModelHealthCashInfoVisible = paymentDetailModel.healthCashInfoVisible;
                    // read paymentDetailModel.description
                    paymentDetailModelDescription = paymentDetailModel.description;
                    // read paymentDetailModel.isHealthPlanEnabled
                    paymentDetailModelIsHealthPlanEnabled = paymentDetailModel.isHealthPlanEnabled;
                    // read paymentDetailModel.textTypeFace
                    paymentDetailModelTextTypeFace = paymentDetailModel.textTypeFace;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDetailModelHealthCashInfoVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read paymentDetailModel.healthCashInfoVisible ? View.VISIBLE : View.GONE
                paymentDetailModelHealthCashInfoVisibleVisibleGone = ((paymentDetailModelHealthCashInfoVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read paymentDetailModel.description == null
                paymentDetailModelDescriptionTextAndroidVisibilityGone = (paymentDetailModelDescription) == (null);
                // read !paymentDetailModel.isHealthPlanEnabled
                notPaymentDetailModelIsHealthPlanEnabled = !paymentDetailModelIsHealthPlanEnabled;
            if((dirtyFlags & 0x3L) != 0) {
                if(paymentDetailModelDescriptionTextAndroidVisibilityGone) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read paymentDetailModel.description == null ? View.GONE : View.VISIBLE
                paymentDetailModelTextTypeFaceDescriptionTextAndroidVisibilityGone = ((paymentDetailModelDescriptionTextAndroidVisibilityGone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Only a full invalidation attaches the listener; clickListener never changes, so
        // replacing the model does not need to attach it again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.creditsInfo.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: healthCashInfoVisible false, description null and isHealthPlanEnabled
            // true give creditsInfo GONE, descriptionText GONE, planLayout bound with true and
            // altValueText bound with false.
            this.creditsInfo.setVisibility(paymentDetailModelHealthCashInfoVisibleVisibleGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelName, paymentDetailModelHeaderLabel);
            this.labelName.setTextColor(paymentDetailModelTextColor);
            // The model's textSize is applied in raw pixels; labelName and altValueText share the
            // model's colour, size and typeface, while valueText gets only the text.
            this.labelName.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, paymentDetailModelTextSize);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.bindTypeFace(this.labelName, paymentDetailModelTextTypeFace);
            com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.planLayout, paymentDetailModelIsHealthPlanEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, paymentDetailModelValue);
            // The same value string goes to both valueText and altValueText, and the two views get
            // opposite flags: planLayout receives isHealthPlanEnabled while altValueText receives
            // its negation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.altValueText, paymentDetailModelValue);
            this.altValueText.setTextColor(paymentDetailModelTextColor);
            this.altValueText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, paymentDetailModelTextSize);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.bindTypeFace(this.altValueText, paymentDetailModelTextTypeFace);
            com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.altValueText, notPaymentDetailModelIsHealthPlanEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, paymentDetailModelDescription);
            this.descriptionText.setVisibility(paymentDetailModelTextTypeFaceDescriptionTextAndroidVisibilityGone);
        }
    }

    /**
     * sourceId is not checked, since clickListener is the only listener. The model is copied to a
     * local so the null check and the call use the same reference, and with no model set the click
     * does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // paymentDetailModel != null
        boolean paymentDetailModelJavaLangObjectNull = false;
        // paymentDetailModel
        com.priridex.fabric.module.order.paymentdetails.viewmodel.PaymentDetailItemModel paymentDetailModel = mPaymentDetailModel;



        paymentDetailModelJavaLangObjectNull = (paymentDetailModel) != (null);
        if (paymentDetailModelJavaLangObjectNull) {


            paymentDetailModel.onItemClick();
        }
    }
}
