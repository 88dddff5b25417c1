/*
 * Binds a treatment-plan view model to a card layout: it fills the header, total and discount
 * texts, shows or hides a tag from a Boolean field, and wires three buttons to the model's click
 * handlers. Setting the model, or a change in one of its four observable fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object's lock and touches only the views whose inputs changed. updateRegistration ties each
 * observable field to a slot number, and changes come back through onFieldChange with that slot,
 * which closes the loop.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class RecordTreatmentPlanBindingImpl extends RecordTreatmentPlanBinding  {

    /**
     * Maps view ids that carry no binding expression to slots 8 to 13 of the 14-slot array built
     * by mapBindings; slots 0 to 7 hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.heading_key, 8);
        VIEWS_WITH_IDS.put(R.id.heading_value, 9);
        VIEWS_WITH_IDS.put(R.id.treatments, 10);
        VIEWS_WITH_IDS.put(R.id.discount, 11);
        VIEWS_WITH_IDS.put(R.id.total, 12);
        VIEWS_WITH_IDS.put(R.id.footer, 13);
    }
    // listeners
    public OnClickListenerImpl menuListener;
    public OnClickListenerImpl1 viewOriginalListener;
    public OnClickListenerImpl2 downloadListener;
    /**
     * Pending-change bits are 0x1 isNew, 0x2 total, 0x4 discount, 0x8 title, 0x10 the plan
     * variable and 0x20 a full invalidate. The value starts as all ones and is reset to 0x20 by
     * the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public RecordTreatmentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent compBindings, @NonNull View root) {
        // Builds the 14-slot view array from the root and the id table, then hands it to the
        // private constructor.
        this(compBindings, root, ViewDataBinding.mapBindings(compBindings, root, 14, null, VIEWS_WITH_IDS));
    }
    private RecordTreatmentPlanBindingImpl(androidx.databinding.DataBindingComponent compBindings, View root, Object[] bindings) {
        // Each array slot is cast to the view type the superclass constructor expects at that
        // position, so a layout whose view types differ fails here with a ClassCastException.
        super(compBindings, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[11]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[4]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[8]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.LabelTextView) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[12]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
            );
        this.discountValue.setTag(null);
        this.downloadBtn.setTag(null);
        this.headerText.setTag(null);
        this.menu.setTag(null);
        this.newTag.setTag(null);
        this.totalValue.setTag(null);
        this.treatmentPlan.setTag(null);
        this.viewOriginalBtn.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so later lookups of
        // the root's binding find this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags rather than ORing them. 0x20 falls inside every mask
        // executeBindings tests (0x3f, 0x31, 0x32, 0x34, 0x38, 0x30), so the next pass rebinds all
        // views.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is isNew, 1
     * total, 2 discount and 3 title. A true result tells the base class that a rebind is needed;
     * unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return mimNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return mimTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return mimDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return mimTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks isNew dirty (bit 0x1), and any other id is ignored. The three handlers
     * below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean mimNew(androidx.databinding.ObservableField<java.lang.Boolean> mimNew, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean mimTotal(androidx.databinding.ObservableField<java.lang.String> mimTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean mimDiscount(androidx.databinding.ObservableField<java.lang.String> mimDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean mimTitle(androidx.databinding.ObservableField<java.lang.String> mimTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 198, the same id setTreatmentPlan reports through
     * notifyPropertyChanged. Any other id returns false and changes nothing, and a value of the
     * wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (198 == variableId) {
            setTreatmentPlan((com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the plan outside the lock, then marks bit 0x10, which lies in every view mask. A new
     * plan, or null, therefore refreshes all texts, the tag's visibility and the three listeners.
     */
    @Override
    public void setTreatmentPlan(@Nullable com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan TreatmentPlan) {
        this.mTreatmentPlan = TreatmentPlan;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(198);
        requestRebind();
    }

    /**
     * With a null plan every read stays null: the tag is hidden because safeUnbox of null gives
     * false, the three texts are set to null and the click listeners are cleared. Example: after
     * only the total field changes, dirtyFlags is 0x2, so only the 0x32 branch runs and only
     * totalValue is rewritten.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int treatmentPlanNewViewGone = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> treatmentPlanNew = null;
        java.lang.String treatmentPlanTitle = null;
        boolean treatmentPlanJavaLangObjectNull = false;
        boolean treatmentPlanNewJavaLangObjectNull = false;
        com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan treatmentPlan = mTreatmentPlan;
        androidx.databinding.ObservableField<java.lang.String> treatmentPlanDiscount = null;
        java.lang.Boolean treatmentPlanNewGet = null;
        androidx.databinding.ObservableField<java.lang.String> treatmentPlanTotal = null;
        OnClickListenerImpl treatmentPlanOnClickMenuAndroidxDatabindingViewAttr = null;
        OnClickListenerImpl1 treatmentPlanOnClickViewOriginalAndroidxDatabindingViewAttr = null;
        OnClickListenerImpl2 treatmentPlanOnClickDownloadAndroidxDatabindingViewAttr = null;
        java.lang.String treatmentPlanDiscount_ = null;
        androidx.databinding.ObservableField<java.lang.String> treatmentPlanTitle1 = null;
        java.lang.String treatmentPlanTotal_ = null;

        // 0x3f covers all six bits, so when no bit is set nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {

                // read treatmentPlan != null
                treatmentPlanJavaLangObjectNull = (treatmentPlan) != (null);
            if((dirtyFlags & 0x31L) != 0) {

                        if (treatmentPlanJavaLangObjectNull) {

                                // read treatmentPlan.isNew
                                treatmentPlanNew = treatmentPlan.isNew;
                        }
                    // Registers slot 0 even when the field is null, which drops the listener on a
                    // previous plan's isNew so its changes stop reaching this binding.
                    updateRegistration(0, treatmentPlanNew);
                if (treatmentPlanNew != null) {

                        // read treatmentPlan.isNew.get()
                        treatmentPlanNewGet = treatmentPlanNew.get();
                }

                // read safeUnbox(treatmentPlan.isNew.get())
                treatmentPlanNewJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(treatmentPlanNewGet);
                // Both a null and a false isNew give false here and hide the tag with GONE; only a
                // true value makes it VISIBLE.
                if((dirtyFlags & 0x31L) != 0) {
                    if(treatmentPlanNewJavaLangObjectNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read safeUnbox(treatmentPlan.isNew.get()) ? View.VISIBLE : View.GONE
                treatmentPlanNewViewGone = ((treatmentPlanNewJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Runs when total changed, the plan changed or everything was invalidated (0x2, 0x10
            // or 0x20). The same shape repeats for discount with 0x34 and title with 0x38.
            if((dirtyFlags & 0x32L) != 0) {

                        if (treatmentPlanJavaLangObjectNull) {

                            // read treatmentPlan.total
                            treatmentPlanTotal = treatmentPlan.total;
                        }
                    updateRegistration(1, treatmentPlanTotal);

                    if (treatmentPlanTotal != null) {

                        // read treatmentPlan.total.get()
                        treatmentPlanTotal_ = treatmentPlanTotal.get();
                    }
            }
            if((dirtyFlags & 0x34L) != 0) {

                        if (treatmentPlanJavaLangObjectNull) {

                            // read treatmentPlan.discount
                            treatmentPlanDiscount = treatmentPlan.discount;
                        }
                    updateRegistration(2, treatmentPlanDiscount);

                    if (treatmentPlanDiscount != null) {

                        // read treatmentPlan.discount.get()
                        treatmentPlanDiscount_ = treatmentPlanDiscount.get();
                    }
            }
            if((dirtyFlags & 0x38L) != 0) {

                        if (treatmentPlanJavaLangObjectNull) {

                            // read treatmentPlan.title
                            treatmentPlanTitle1 = treatmentPlan.title;
                        }
                    updateRegistration(3, treatmentPlanTitle1);

                    if (treatmentPlanTitle1 != null) {

                        // read treatmentPlan.title.get()
                        treatmentPlanTitle = treatmentPlanTitle1.get();
                    }
            }

                // Listeners depend only on the plan reference, not on its fields, so they are
                // rebound only for bit 0x10 or 0x20.
                if((dirtyFlags & 0x30L) != 0) {

                        if (treatmentPlanJavaLangObjectNull) {

                                // Each listener object is created once and then reused, with
                                // setValue pointing it at the current plan.
                                if (menuListener == null) {
                                    menuListener = new OnClickListenerImpl();
                                }
                                treatmentPlanOnClickMenuAndroidxDatabindingViewAttr = menuListener.setValue(treatmentPlan);

                                if (viewOriginalListener == null) {
                                    viewOriginalListener = new OnClickListenerImpl1();
                                }
                                treatmentPlanOnClickViewOriginalAndroidxDatabindingViewAttr = viewOriginalListener.setValue(treatmentPlan);

                                if (downloadListener == null) {
                                    downloadListener = new OnClickListenerImpl2();
                                }
                                treatmentPlanOnClickDownloadAndroidxDatabindingViewAttr = downloadListener.setValue(treatmentPlan);
                        }
                }
        }
        // With a null plan the three locals stay null, so this removes the click handlers from the
        // buttons.
        if ((dirtyFlags & 0x30L) != 0) {

            this.downloadBtn.setOnClickListener(treatmentPlanOnClickDownloadAndroidxDatabindingViewAttr);
            this.menu.setOnClickListener(treatmentPlanOnClickMenuAndroidxDatabindingViewAttr);
            this.viewOriginalBtn.setOnClickListener(treatmentPlanOnClickViewOriginalAndroidxDatabindingViewAttr);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, treatmentPlanTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.newTag.setVisibility(treatmentPlanNewViewGone);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalValue, treatmentPlanTotal_);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountValue, treatmentPlanDiscount_);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan value;
        /**
         * Returns null for a null plan, so passing the result to setOnClickListener clears the
         * handler instead of attaching one whose onClick would dereference null.
         */
        public final OnClickListenerImpl setValue(com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan value) {
            this.value = value;
            if (value == null)
                return null;
            return this;
        }
        @Override
        public final void onClick(android.view.View view) {
            // Forwards the click to the plan's menu handler; OnClickListenerImpl1 and
            // OnClickListenerImpl2 do the same for the view-original and download handlers.
            this.value.onClickMenu(view);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan value;
        public final OnClickListenerImpl1 setValue(com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan value) {
            this.value = value;
            if (value == null)
                return null;
            return this;
        }
        @Override
        public final void onClick(android.view.View view) {
            this.value.onClickViewOriginal(view);
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan value;
        public final OnClickListenerImpl2 setValue(com.priridex.fabric.phr.records.recorddetails.RecordViewModels.TreatmentPlan value) {
            this.value = value;
            if (value == null)
                return null;
            return this;
        }
        @Override
        public final void onClick(android.view.View view) {
            this.value.onClickDownload(view);
        }
    }
}
