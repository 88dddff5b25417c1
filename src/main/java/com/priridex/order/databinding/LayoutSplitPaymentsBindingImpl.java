/*
 * Keeps the split-payments views in step with a SplitPaymentDetailsViewModel and sends two clicks
 * back to it. Changes are recorded as bits in mDirtyFlags: one bit per observed value, a
 * model-swap bit and a full-refresh bit. setPaymentsDetails, invalidateAll and the onFieldChange
 * handlers only set bits and schedule a rebind. executeBindings later takes the bits, reads only
 * the affected observables, re-registers listeners on them and writes only the affected views.
 * Clicks pass through two OnClickListener instances to _internalCallbackOnClick, which calls
 * whatever model is current.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.recyclerview.DiffObservableList;
import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.module.order.delivery.BottomSheetPaymentDetailItemViewModel;
import com.priridex.fabric.module.order.delivery.SplitPaymentDetailsViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class LayoutSplitPaymentsBindingImpl extends LayoutSplitPaymentsBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    /**
     * Views that have an id but no bound value; mapBindings puts them in slots 9 and 10 of the
     * bindings array, so the super constructor receives them as paymentDetailsView and
     * paymentInfo.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.payment_details_view, 9);
        sViewsWithIds.put(R.id.payment_info, 10);
    }
    // OnClickListener
    @Nullable
    public final OnClickListener onConfirmCallback;
    /**
     * Source ids 1 (toggle) and 2 (confirm), given at construction, send both listeners through
     * _internalCallbackOnClick, which chooses the model method by that id.
     */
    @Nullable
    public final OnClickListener onToggleCallback;

    public LayoutSplitPaymentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array size: slot 0 is the root ConstraintLayout, 1 to 8 are the bound
        // views, and 9 and 10 are the id-only views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutSplitPaymentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (Button) bindings[8]
            , (ImageView) bindings[7]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[6]
            );
        this.amountDetails.setTag(null);
        this.confirmButton.setTag(null);
        this.iconToogle.setTag(null);
        this.layoutViewDetail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.orderAmountTv.setTag(null);
        this.orderDiscountTv.setTag(null);
        this.paymentDetails.setTag(null);
        this.stateText.setTag(null);
        // Tagging the root with this instance lets DataBindingUtil.getBinding, or a later bind on
        // the same view, return this binding instead of making another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onConfirmCallback = new OnClickListener(this, 2);
        onToggleCallback = new OnClickListener(this, 1);
        // Runs last so both callbacks exist before any bind pass can attach them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so the next pass rereads all eight observables and also reattaches the click
                // listeners, which only this bit triggers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data; the bits are cleared only at the
            // start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the paymentsDetails variable exists here. Any other id returns false so the caller
        // can tell the layout lacks it, and a wrong object type for this id fails the cast.
        if (BR.paymentsDetails == variableId) {
            setPaymentsDetails((SplitPaymentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPaymentsDetails(@Nullable SplitPaymentDetailsViewModel PaymentsDetails) {
        this.mPaymentsDetails = PaymentsDetails;
        synchronized(this) {
            // 0x100 marks a model swap. It falls inside every value mask in executeBindings, so
            // all eight observables are reread and re-registered, but it misses the 0x200 listener
            // block.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding's own bindable property about the new model before the
        // rebind is queued.
        notifyPropertyChanged(BR.paymentsDetails);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // slot n maps to dirty bit 1 << n; for example, slot 5 (getAmountPayable) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscountInfo((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsExpanded((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmDeliveryText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelExpandToggleIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelAmountText((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsDiscountAvailable((MutableLiveData<Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelPaymentDetails((DiffObservableList<BottomSheetPaymentDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(MutableLiveData<Boolean> ViewModelIsEnabled, int fieldId) {
        // Only a whole-value notification (BR._all) sets bit 0x1; returning true makes the base
        // class request a rebind, while false leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountInfo(ObservableField<String> ViewModelDiscountInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(ObservableBoolean ViewModelIsExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmDeliveryText(ObservableField<String> ViewModelConfirmDeliveryText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpandToggleIcon(ObservableInt ViewModelExpandToggleIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAmountText(ObservableField<String> ViewModelAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDiscountAvailable(MutableLiveData<Integer> ViewModelIsDiscountAvailable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 follows the same rule; its bit 0x80 later makes only the RecyclerView items be
     * rebound.
     */
    private boolean onChangeViewModelPaymentDetails(DiffObservableList<BottomSheetPaymentDetailItemViewModel> ViewModelPaymentDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives while views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once per pass. With a null model, every observable stays null and each view gets
        // its local's default: null text, false, 0 or a null list.
        SplitPaymentDetailsViewModel viewModel = mPaymentsDetails;
        int viewModelExpandToggleIconGet = 0;
        ObservableField<String> viewModelDiscountInfo = null;
        String viewModelDiscountInfoGet = null;
        DiffObservableList<BottomSheetPaymentDetailItemViewModel> viewModelPaymentDetails = null;
        String viewModelConfirmDeliveryTextGet = null;
        boolean viewModelIsEnabledGetValueGetBooleanValueViewModelIsEnabled = false;
        String viewModelIsExpandedStateText = null;
        int viewModelIsDiscountAvailableVisibility = 0;
        boolean viewModelIsExpandedGet = false;
        String viewModelAmountTextGet = null;
        Boolean viewModelIsEnabledGetValue = null;
        LiveData<Boolean> viewModelIsEnabled = null;
        Integer viewModelIsDiscountAvailableGetValue = null;
        ObservableBoolean viewModelIsExpanded = null;
        LiveData<Integer> viewModelIsDiscountAvailable = null;
        ObservableField<String> viewModelConfirmDeliveryText = null;
        int viewModelIsExpandedViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelAmountText = null;
        ObservableInt viewModelExpandToggleIcon = null;

        // 0x3ff covers the eight slot bits plus 0x100 and 0x200, and each block below tests its
        // own slot bit together with those two.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.getOptionEnabled();
                    }
                    // Registering again on every pass moves the listener when the model returns a
                    // different LiveData instance, and drops it when that value is null.
                    updateLiveDataRegistration(0, viewModelIsEnabled);


                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.getValue()
                        viewModelIsEnabledGetValue = viewModelIsEnabled.getValue();
                    }


                    // read viewModel.isEnabled.getValue().booleanValue()
                    viewModelIsEnabledGetValueGetBooleanValueViewModelIsEnabled = ViewDataBinding.safeUnbox(viewModelIsEnabledGetValue);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.discountInfo
                        viewModelDiscountInfo = viewModel.getAmountSaved();
                    }
                    updateRegistration(1, viewModelDiscountInfo);


                    if (viewModelDiscountInfo != null) {
                        // read viewModel.discountInfo.get()
                        viewModelDiscountInfoGet = viewModelDiscountInfo.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isExpanded
                        viewModelIsExpanded = viewModel.getViewToggleState();
                    }
                    updateRegistration(2, viewModelIsExpanded);


                    // true picks the see_less string and View.VISIBLE for amountDetails; false or
                    // a null model picks view_detailed_bill and View.GONE.
                    if (viewModelIsExpanded != null) {
                        // read viewModel.isExpanded.get()
                        viewModelIsExpandedGet = viewModelIsExpanded.get();
                    }


                if((dirtyFlags & 0x304L) != 0) {
                    if(viewModelIsExpandedGet) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.isExpanded.get() ? see_less : view_detailed_bill
                    viewModelIsExpandedStateText = stateText.getResources().getString(((viewModelIsExpandedGet) ? (R.string.see_less) : (R.string.view_detailed_bill)));
                    // read viewModel.isExpanded.get() ? View.VISIBLE : View.GONE
                    viewModelIsExpandedViewVISIBLEViewGONE = ((viewModelIsExpandedGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmDeliveryText
                        viewModelConfirmDeliveryText = viewModel.getButtonText();
                    }
                    updateRegistration(3, viewModelConfirmDeliveryText);


                    if (viewModelConfirmDeliveryText != null) {
                        // read viewModel.confirmDeliveryText.get()
                        viewModelConfirmDeliveryTextGet = viewModelConfirmDeliveryText.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expandToggleIcon
                        viewModelExpandToggleIcon = viewModel.getViewToggleIcon();
                    }
                    updateRegistration(4, viewModelExpandToggleIcon);


                    // The icon is an int resource value; with no model it stays 0 and is still
                    // passed to bindVectorSrc.
                    if (viewModelExpandToggleIcon != null) {
                        // read viewModel.expandToggleIcon.get()
                        viewModelExpandToggleIconGet = viewModelExpandToggleIcon.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.amountText
                        viewModelAmountText = viewModel.getAmountPayable();
                    }
                    updateRegistration(5, viewModelAmountText);


                    if (viewModelAmountText != null) {
                        // read viewModel.amountText.get()
                        viewModelAmountTextGet = viewModelAmountText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDiscountAvailable
                        viewModelIsDiscountAvailable = viewModel.getAmountSavedVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelIsDiscountAvailable);


                    // The Integer is used directly as a visibility code, where 0 is View.VISIBLE
                    // and 8 is View.GONE, so a null value unboxes to 0 and shows orderDiscountTv.
                    if (viewModelIsDiscountAvailable != null) {
                        // read viewModel.isDiscountAvailable.getValue()
                        viewModelIsDiscountAvailableGetValue = viewModelIsDiscountAvailable.getValue();
                    }


                    // read viewModel.isDiscountAvailable.getValue().intValue()
                    viewModelIsDiscountAvailableVisibility = ViewDataBinding.safeUnbox(viewModelIsDiscountAvailableGetValue);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentDetails
                        viewModelPaymentDetails = viewModel.getPaymentDetailsList();
                    }
                    // Registering at slot 7 means a notification from the list sets 0x80 and
                    // reruns only setItems.
                    updateRegistration(7, viewModelPaymentDetails);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x308L) != 0) {

            // Each write uses the same mask as its read. A change flagged 0x2 alone passes only
            // the 0x302 test, so it rewrites only orderDiscountTv's text.
            TextViewBindingAdapter.setText(this.confirmButton, viewModelConfirmDeliveryTextGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Listeners are set only on the first pass or after invalidateAll, since they never
            // change; a model swap (0x100) leaves them in place.
            this.confirmButton.setOnClickListener(onConfirmCallback);
            this.layoutViewDetail.setOnClickListener(onToggleCallback);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.confirmButton.setEnabled(viewModelIsEnabledGetValueGetBooleanValueViewModelIsEnabled);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            ImageViewBindingAttribute.bindVectorSrc(this.iconToogle, viewModelExpandToggleIconGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            TextViewBindingAdapter.setText(this.orderAmountTv, viewModelAmountTextGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            TextViewBindingAdapter.setText(this.orderDiscountTv, viewModelDiscountInfoGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.orderDiscountTv.setVisibility(viewModelIsDiscountAvailableVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            RecyclerViewBindingAttribute.setItems(this.paymentDetails, viewModelPaymentDetails);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Both views follow the one expanded flag, so the section and its label cannot
            // disagree.
            this.amountDetails.setVisibility(viewModelIsExpandedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.stateText, viewModelIsExpandedStateText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click made before a model is set, or after it is
        // set to null, does nothing.
        SplitPaymentDetailsViewModel viewModel = mPaymentsDetails;

        switch(sourceId) {
            // Case 2 comes from onConfirmCallback on confirmButton and case 1 from
            // onToggleCallback on layoutViewDetail; any other id is ignored.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onConfirmDelivery();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onToggle();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
