/*
 * Pushes a Bills model's observable values into the record_bill views through dirty bits.
 * setBills, invalidateAll and the per-field change callbacks set bits in mDirtyFlags under a lock
 * and request a rebind. executeBindings takes a snapshot of the flags and clears them, then reads
 * only the affected fields. It also re-registers observers on them, then updates only the views
 * tied to those bits. The bits are 0x1 totalAmountText, 0x2 isNew, 0x4 totalAmount, 0x8 amountDue,
 * 0x10 title, 0x20 amountPaid, 0x40 detailsInVisible, 0x80 the Bills variable, and 0x100
 * invalidate all. Four reusable click listeners forward clicks to methods on the current Bills.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recorddetails.RecordViewModels;

public final class RecordBillBindingImpl extends RecordBillBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // footer has an id but takes no bound value. This map tells mapBindings to put the view
        // with R.id.footer at index 14 of the bindings array, where the constructor reads it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footer, 14);
    }
    // views
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // variables
    public OnClickListenerImpl mDownloadClickListener;
    public OnClickListenerImpl1 mMenuClickListener;
    public OnClickListenerImpl2 mViewOriginalClickListener;
    public OnClickListenerImpl3 mViewDetailsClickListener;

    // state
    public long mDirtyFlags = -1L;

    public RecordBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 15 views, indices 0 to 14, into the array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private RecordBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.LabelTextView) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[13]
            );
        // mapBindings has already located each view, so their tags are cleared. Index 14, footer,
        // is found by id through sViewsWithIds and keeps its tag.
        this.bill.setTag(null);
        this.details.setTag(null);
        this.detailsBtn.setTag(null);
        this.detailsPointer.setTag(null);
        this.downloadBtn.setTag(null);
        this.headerText.setTag(null);
        this.instructions.setTag(null);
        this.mboundView4 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.menu.setTag(null);
        this.newTag.setTag(null);
        this.viewOriginalBtn.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, so the library can later
        // find the binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind, so the views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask tested in executeBindings includes 0x100, so
                // this one bit alone refreshes every view and listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including those for a single field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for variable id 20, the Bills variable. Any other id returns false, so the
     * caller knows this layout has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setBills passes to notifyPropertyChanged.
        if (20 == variableId) {
            setBills((com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Bills) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBills(@Nullable com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Bills Bills) {
        // Every mask in executeBindings includes 0x80. A new model therefore re-reads all seven
        // fields and rebuilds the listeners.
        this.mBills = Bills;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Reports the change of property 20 to observers of this binding before the rebind is
        // requested.
        notifyPropertyChanged(20);
        requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 totalAmountText,
     * 1 isNew, 2 totalAmount, 3 amountDue, 4 title, 5 amountPaid, 6 detailsInVisible. Returning
     * true lets the library schedule a rebind. Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBillsTotalAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBillsIsNew((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeBillsTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeBillsAmountDue((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBillsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeBillsAmountPaid((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeBillsDetailsInVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    // A field id of 0 means the whole observable changed.
    private boolean onChangeBillsTitle(androidx.databinding.ObservableField<java.lang.String> Bills_title, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 is tested by mask 0x190, which refreshes headerText.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeBillsIsNew(androidx.databinding.ObservableField<java.lang.Boolean> Bills_isNew, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is tested by mask 0x182, which recomputes newTag's visibility.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeBillsTotalAmount(androidx.databinding.ObservableField<java.lang.String> Bills_totalAmount, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 is tested by mask 0x184, which refreshes mboundView5.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeBillsAmountDue(androidx.databinding.ObservableField<java.lang.String> Bills_amountDue, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 is tested by mask 0x188, which refreshes mboundView7.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeBillsTotalAmountText(androidx.databinding.ObservableField<java.lang.String> Bills_totalAmountText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is tested by mask 0x181, which refreshes mboundView4.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeBillsAmountPaid(androidx.databinding.ObservableField<java.lang.String> Bills_amountPaid, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 is tested by mask 0x1a0, which refreshes mboundView6.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeBillsDetailsInVisible(androidx.databinding.ObservableField<java.lang.Boolean> Bills_detailsInVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x40 is tested by mask 0x1c0, which refreshes details, detailsBtn and
            // detailsPointer together.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Runs the pending updates. Every value starts null, false or 0, so a null model or null field
     * leaves its view at those defaults.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock. A change arriving while this runs
            // sets fresh bits and leads to another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billsTitleGet = null;
        com.priridex.fabric.phr.records.recorddetails.RecordViewModels.Bills bills = mBills;
        androidx.databinding.ObservableField<java.lang.String> billsTitle = null;
        java.lang.String billsTotalAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> billsTotalAmountText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> billsIsNew = null;
        int billsIsNewViewVISIBLEViewGONE = 0;
        int detailsPointerAndroidDrawableIcDownCheveronSystemBlueDetailsPointerAndroidDrawableIcUpCheveronSystemBlue = 0;
        java.lang.String billsTotalAmountTextGet = null;
        java.lang.String billsAmountPaidGet = null;
        java.lang.String detailsBtnAndroidResourcesViewDetailsDetailsBtnAndroidResourcesHideDetails = null;
        android.view.View.OnClickListener downloadBtnAndroidViewViewOnClickListenerBillsOnClickDownload = null;
        android.view.View.OnClickListener menuAndroidViewViewOnClickListenerBillsOnClickMenu = null;
        java.lang.String billsAmountDueGet = null;
        androidx.databinding.ObservableField<java.lang.String> billsTotalAmount = null;
        androidx.databinding.ObservableField<java.lang.Boolean> billsDetailsInVisible = null;
        androidx.databinding.ObservableField<java.lang.String> billsAmountDue = null;
        androidx.databinding.ObservableField<java.lang.String> billsAmountPaid = null;
        java.lang.Boolean billsIsNewGet = null;
        boolean safeUnboxBillsIsNewGet = false;
        java.lang.Boolean billsDetailsInVisibleGet = null;
        boolean safeUnboxBillsDetailsInVisibleGet = false;
        android.view.View.OnClickListener instructionsAndroidViewViewOnClickListenerBillsViewDetails = null;
        android.view.View.OnClickListener viewOriginalBtnAndroidViewViewOnClickListenerBillsOnClickViewOriginal = null;
        int billsDetailsInVisibleViewVISIBLEViewGONE = 0;

        // 0x1ff covers bits 0x1 through 0x100. Every later mask lies inside it, so with no bits
        // set nothing is read and no view is touched.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x180L) != 0) {
                // With a null model all four listeners stay null, and the click handlers below are
                // removed.
                if(bills != null) {
                    // read (bills)::viewDetails
                    instructionsAndroidViewViewOnClickListenerBillsViewDetails = (((mViewDetailsClickListener == null) ? (mViewDetailsClickListener = new OnClickListenerImpl3()) : mViewDetailsClickListener).setValue(bills));
                    // read (bills)::onClickViewOriginal
                    viewOriginalBtnAndroidViewViewOnClickListenerBillsOnClickViewOriginal = (((mViewOriginalClickListener == null) ? (mViewOriginalClickListener = new OnClickListenerImpl2()) : mViewOriginalClickListener).setValue(bills));
                    // read (bills)::onClickMenu
                    menuAndroidViewViewOnClickListenerBillsOnClickMenu = (((mMenuClickListener == null) ? (mMenuClickListener = new OnClickListenerImpl1()) : mMenuClickListener).setValue(bills));
                    // read (bills)::onClickDownload
                    downloadBtnAndroidViewViewOnClickListenerBillsOnClickDownload = (((mDownloadClickListener == null) ? (mDownloadClickListener = new OnClickListenerImpl()) : mDownloadClickListener).setValue(bills));
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (bills != null) {
                        // read Bills.isNew
                        billsIsNew = bills.isNew;
                    }
                    // Observes the current isNew object in slot 1 and replaces any earlier one. A
                    // null value, as when the model is null, drops the observer.
                    updateRegistration(1, billsIsNew);


                    if (billsIsNew != null) {
                        // read Bills.isNew.get()
                        billsIsNewGet = billsIsNew.get();
                    }
                    // safeUnbox maps a null Boolean to false. A null model or null isNew value
                    // therefore gives GONE, hiding newTag.
                    safeUnboxBillsIsNewGet = ViewDataBinding.safeUnbox(billsIsNewGet);

                if((dirtyFlags & 0x182L) != 0) {
                    if(safeUnboxBillsIsNewGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read Bills.isNew.get() ? View.VISIBLE : View.GONE
                billsIsNewViewVISIBLEViewGONE = ((safeUnboxBillsIsNewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x181L) != 0) {

                    if (bills != null) {
                        // read Bills.totalAmountText
                        billsTotalAmountText = bills.totalAmountText;
                    }
                    // Slot 0 matches case 0 in onFieldChange, so a later change to totalAmountText
                    // sets bit 0x1.
                    updateRegistration(0, billsTotalAmountText);


                    if (billsTotalAmountText != null) {
                        // read Bills.totalAmountText.get()
                        billsTotalAmountTextGet = billsTotalAmountText.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (bills != null) {
                        // read Bills.totalAmount
                        billsTotalAmount = bills.totalAmount;
                    }
                    // Slot 2 matches case 2, so a change to totalAmount sets bit 0x4.
                    updateRegistration(2, billsTotalAmount);


                    if (billsTotalAmount != null) {
                        // read Bills.totalAmount.get()
                        billsTotalAmountGet = billsTotalAmount.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (bills != null) {
                        // read Bills.amountDue
                        billsAmountDue = bills.amountDue;
                    }
                    // Slot 3 matches case 3, so a change to amountDue sets bit 0x8.
                    updateRegistration(3, billsAmountDue);


                    if (billsAmountDue != null) {
                        // read Bills.amountDue.get()
                        billsAmountDueGet = billsAmountDue.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (bills != null) {
                        // read Bills.title
                        billsTitle = bills.title;
                    }
                    // Slot 4 matches case 4, so a change to title sets bit 0x10.
                    updateRegistration(4, billsTitle);


                    if (billsTitle != null) {
                        // read Bills.title.get()
                        billsTitleGet = billsTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (bills != null) {
                        // read Bills.amountPaid
                        billsAmountPaid = bills.amountPaid;
                    }
                    // Slot 5 matches case 5, so a change to amountPaid sets bit 0x20.
                    updateRegistration(5, billsAmountPaid);


                    if (billsAmountPaid != null) {
                        // read Bills.amountPaid.get()
                        billsAmountPaidGet = billsAmountPaid.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (bills != null) {
                        // read Bills.detailsInVisible
                        billsDetailsInVisible = bills.detailsInVisible;
                    }
                    // Slot 6 matches case 6, so a change to detailsInVisible sets bit 0x40.
                    updateRegistration(6, billsDetailsInVisible);


                    if (billsDetailsInVisible != null) {
                        // read Bills.detailsInVisible.get()
                        billsDetailsInVisibleGet = billsDetailsInVisible.get();
                    }
                    // null becomes false. For example, false gives a visible details panel,
                    // hide_details as the button text and the up chevron. true gives GONE,
                    // view_details and the down chevron.
                    safeUnboxBillsDetailsInVisibleGet = ViewDataBinding.safeUnbox(billsDetailsInVisibleGet);


                if((dirtyFlags & 0x1c0L) != 0) {
                    if(safeUnboxBillsDetailsInVisibleGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read Bills.detailsInVisible.get() ? @drawable/ic_down_cheveron_system_blue : @drawable/ic_up_cheveron_system_blue
                    detailsPointerAndroidDrawableIcDownCheveronSystemBlueDetailsPointerAndroidDrawableIcUpCheveronSystemBlue = ((safeUnboxBillsDetailsInVisibleGet) ? (R.drawable.ic_down_cheveron_system_blue) : (R.drawable.ic_up_cheveron_system_blue));
                    // read Bills.detailsInVisible.get() ? View.GONE : View.VISIBLE
                    billsDetailsInVisibleViewVISIBLEViewGONE = ((safeUnboxBillsDetailsInVisibleGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Bills.detailsInVisible.get() ? @string/view_details : @string/hide_details
                    detailsBtnAndroidResourcesViewDetailsDetailsBtnAndroidResourcesHideDetails = ((safeUnboxBillsDetailsInVisibleGet) ? (detailsBtn.getResources().getString(R.string.view_details)) : (detailsBtn.getResources().getString(R.string.hide_details)));
            }
        }

        // Views are written only when their own bits are set. For example, a change to amountPaid
        // alone sets 0x20, and only mask 0x1a0 matches, so only mboundView6 is rewritten.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.details.setVisibility(billsDetailsInVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailsBtn, detailsBtnAndroidResourcesViewDetailsDetailsBtnAndroidResourcesHideDetails);
            this.detailsPointer.setImageResource(detailsPointerAndroidDrawableIcDownCheveronSystemBlueDetailsPointerAndroidDrawableIcUpCheveronSystemBlue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null listener here, from a null model, removes click handling from these four
            // views.
            this.downloadBtn.setOnClickListener(downloadBtnAndroidViewViewOnClickListenerBillsOnClickDownload);
            this.instructions.setOnClickListener(instructionsAndroidViewViewOnClickListenerBillsViewDetails);
            this.menu.setOnClickListener(menuAndroidViewViewOnClickListenerBillsOnClickMenu);
            this.viewOriginalBtn.setOnClickListener(viewOriginalBtnAndroidViewViewOnClickListenerBillsOnClickViewOriginal);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, billsTitleGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // totalAmountText goes to view 4, with null passed through when the model or field is
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, billsTotalAmountTextGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, billsTotalAmountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, billsAmountPaidGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, billsAmountDueGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Uses the VISIBLE or GONE value worked out from isNew above.
            this.newTag.setVisibility(billsIsNewViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks forward to, replaced by setValue on each rebind.
         */
        public RecordViewModels.Bills value;
        @Override
        public void onClick(android.view.View view) {
            // Relies on value being non-null. setValue returns null for a null model, so the
            // listener is only installed while a model is set.
            this.value.onClickDownload(view); 
        }

        /**
         * Returns this only for a non-null model. executeBindings then installs either a
         * forwarding listener or nothing.
         */
        public OnClickListenerImpl setValue(RecordViewModels.Bills value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as the listener above, forwarding menu clicks to onClickMenu.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RecordViewModels.Bills value;
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickMenu(view); 
        }

        /**
         * Returns null for a null model, as in the download listener.
         */
        public OnClickListenerImpl1 setValue(RecordViewModels.Bills value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding the view-original button's clicks to onClickViewOriginal.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RecordViewModels.Bills value;
        @Override
        public void onClick(android.view.View view) {
            // Receives the clicked view and passes it on unchanged.
            this.value.onClickViewOriginal(view); 
        }

        public OnClickListenerImpl2 setValue(RecordViewModels.Bills value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, installed on the instructions layout and forwarding to viewDetails.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public RecordViewModels.Bills value;
        @Override
        public void onClick(android.view.View view) {
            // Does not toggle detailsInVisible itself. The panel only changes when the model
            // updates that field and bit 0x40 triggers a rebind.
            this.value.viewDetails(view); 
        }

        public OnClickListenerImpl3 setValue(RecordViewModels.Bills value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

}
