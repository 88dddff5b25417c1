/*
 * Copies ShipmentDetailsViewModel values into the item_shipment_details views and keeps them
 * current. Setters and observable callbacks OR bits into mDirtyFlags under the object's lock and
 * request a rebind. executeBindings later takes and clears those bits in one step and updates only
 * the views whose inputs changed. The view model's itemCount ObservableField is watched through
 * local slot 0, so a change to it sets bit 0x1 and refreshes only drugItemCount. A change of the
 * whole view model or invalidateAll refreshes every bound view.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemShipmentDetailsBindingImpl extends ItemShipmentDetailsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // shipment_info has an id but no bound expression, so it is mapped to binding slot 6 by id
        // instead of being bound.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shipment_info, 6);
    }

    public ItemShipmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-entry array (slots 0 to 6) with the views found in root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemShipmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 divider, 4 drugItemCount, 2 drugName, 5 drugPriceInfo, 3
        // shipmentDeliveryDate, 6 shipmentInfo, 0 shipmentLayout, the root.
        super(bindingComponent, root
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tags used to locate the bound views are cleared. shipmentInfo is skipped because it was
        // found by id.
        this.divider.setTag(null);
        this.drugItemCount.setTag(null);
        this.drugName.setTag(null);
        this.drugPriceInfo.setTag(null);
        this.shipmentDeliveryDate.setTag(null);
        this.shipmentLayout.setTag(null);
        // Lets bind and DataBindingUtil.getBinding find this binding from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x7 and 0x6, so every view-writing branch runs on the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id so callers can tell that this layout has no such
        // variable.
        if (BR.item_shipment_detail == variableId) {
            setItemShipmentDetail((com.priridex.fabric.module.order.delivery.ShipmentDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemShipmentDetail(@Nullable com.priridex.fabric.module.order.delivery.ShipmentDetailsViewModel ItemShipmentDetail) {
        this.mItemShipmentDetail = ItemShipmentDetail;
        synchronized(this) {
            // 0x2 means the whole view model changed. It selects both the full refresh branch and
            // the itemCount branch.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own bindable property, separate from scheduling the
        // view update.
        notifyPropertyChanged(BR.item_shipment_detail);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (itemCount) is the only registered observable, so other slots are ignored.
        if (localFieldId != 0) {
            return false;
        }
        // local field 0 is itemShipmentDetail.itemCount
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter running during this pass sets
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String drugNameText = null;
        int dividerVisibility = 0;
        java.lang.String itemShipmentDetailItemCountGet = null;
        com.priridex.fabric.module.order.delivery.ShipmentDetailsViewModel itemShipmentDetail = mItemShipmentDetail;
        androidx.databinding.ObservableField<java.lang.String> itemShipmentDetailItemCount = null;
        android.text.SpannedString itemShipmentDetailPriceShipment = null;
        java.lang.String itemShipmentDetailDeliveryTimeText = null;
        int itemShipmentDetailIndex = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                if (itemShipmentDetail != null) {
                    // read itemShipmentDetail.itemCount
                    itemShipmentDetailItemCount = itemShipmentDetail.getItemCount();
                }
                // Moves the listener from the previously watched ObservableField to the current
                // one, or drops it when the view model or field is null.
                updateRegistration(0, itemShipmentDetailItemCount);


                if (itemShipmentDetailItemCount != null) {
                    // read itemShipmentDetail.itemCount.get()
                    itemShipmentDetailItemCountGet = itemShipmentDetailItemCount.get();
                }
            // Index, delivery text and price are read only when the view model itself changed or
            // everything was invalidated. An itemCount-only change (0x1) skips this block.
            if ((dirtyFlags & 0x6L) != 0) {

                if (itemShipmentDetail != null) {
                    itemShipmentDetailIndex = itemShipmentDetail.getIndex();
                    itemShipmentDetailDeliveryTimeText = itemShipmentDetail.getDeliveryTimeText();
                    itemShipmentDetailPriceShipment = itemShipmentDetail.getPriceShipment();
                }
                // With a null view model the index stays 0, so notFirstItem is true and the
                // divider shows. Index 1 gives GONE, and index 2 gives VISIBLE.
                boolean notFirstItem = itemShipmentDetailIndex != 1;
                // Formats R.string.shipment_item with the index as its argument, for example 2 for
                // the second shipment.
                drugNameText = drugName.getResources().getString(R.string.shipment_item, Integer.valueOf(itemShipmentDetailIndex));
                if((dirtyFlags & 0x6L) != 0) {
                    if(notFirstItem) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // the divider is hidden for the first item
                dividerVisibility = notFirstItem ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The written values may be null defaults when the view model is null, which leaves
            // the texts empty.
            this.divider.setVisibility(dividerVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugName, drugNameText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugPriceInfo, itemShipmentDetailPriceShipment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shipmentDeliveryDate, itemShipmentDetailDeliveryTimeText);
        }
        // Runs for any dirty bit, including an itemCount-only change, because drugItemCount is the
        // only view that depends on the observable field.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugItemCount, itemShipmentDetailItemCountGet);
        }
    }
    // 0x1L: itemShipmentDetail.itemCount, 0x2L: itemShipmentDetail, 0x4L: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
