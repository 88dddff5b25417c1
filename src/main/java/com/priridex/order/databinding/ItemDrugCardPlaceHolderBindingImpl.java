/*
 * Shows or hides parts of a drug placeholder card from three boolean fields of a
 * DrugPlaceHolderItemViewModel. setPlaceHolder or invalidateAll sets a dirty bit and requests a
 * rebind. executeBindings then reads show, showPackInfo and showManufacturer once and applies them
 * to the root layout and two text views. No field is observed, so later changes to those booleans
 * reach the views only when setPlaceHolder or invalidateAll is called again.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.newhome.DrugPlaceHolderItemViewModel;
import com.priridex.order.BR;

public final class ItemDrugCardPlaceHolderBindingImpl extends ItemDrugCardPlaceHolderBinding  {

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView manufacturerTextView;
    @NonNull
    public final android.widget.TextView packInfoTextView;

    public ItemDrugCardPlaceHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: slot 0 is the root LinearLayout, slot 1 the manufacturer text and slot
        // 2 the pack info text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemDrugCardPlaceHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.manufacturerTextView = (android.widget.TextView) bindings[1];
        this.manufacturerTextView.setTag(null);
        this.packInfoTextView = (android.widget.TextView) bindings[2];
        this.packInfoTextView.setTag(null);
        // Registering this binding on the root view under the library's dataBinding id lets it be
        // found again from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with bit 0x2, which the single mask 0x3 in executeBindings
                // includes, so the next pass re-applies all three views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.placeHolder is taken, and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.placeHolder == variableId) {
            setPlaceHolder((DrugPlaceHolderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is enough for the next pass to re-read all three booleans, because every view here
     * shares the one mask 0x3.
     */
    public void setPlaceHolder(@Nullable DrugPlaceHolderItemViewModel PlaceHolder) {
        this.mPlaceHolder = PlaceHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.placeHolder);
        super.requestRebind();
    }

    /**
     * Always returns false, because this binding registers no observables and so no field event
     * can arrive.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: show true, showPackInfo false and showManufacturer true turn the placeholder
     * drawing on, make pack info GONE and make manufacturer VISIBLE. With a null placeholder all
     * three stay false, so both texts are GONE and showPlaceHolder receives false.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setPlaceHolder call during this
        // pass leaves a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int placeHolderShowManufacturerViewVisibility = 0;
        boolean placeHolderShow = false;
        int placeHolderShowPackInfoViewVisibility = 0;
        boolean placeHolderShowPackInfo = false;
        com.priridex.fabric.module.order.newhome.DrugPlaceHolderItemViewModel placeHolder = mPlaceHolder;
        boolean placeHolderShowManufacturer = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (placeHolder != null) {
                    // read placeHolder.showPackInfo
                    placeHolderShowPackInfo = placeHolder.showPackInfo;
                    // read placeHolder.show
                    placeHolderShow = placeHolder.show;
                    // read placeHolder.showManufacturer
                    placeHolderShowManufacturer = placeHolder.showManufacturer;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeHolderShowPackInfo) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(placeHolderShowManufacturer) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read placeHolder.showPackInfo ? View.VISIBLE : View.GONE
                placeHolderShowPackInfoViewVisibility = ((placeHolderShowPackInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read placeHolder.showManufacturer ? View.VISIBLE : View.GONE
                placeHolderShowManufacturerViewVisibility = ((placeHolderShowManufacturer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The show flag goes to PlaceHolderDrawable for the root layout, while the two
            // visibilities are set directly on the text views.
            com.priridex.fabric.module.order.ui.PlaceHolderDrawable.showPlaceHolder(this.rootLayout, placeHolderShow);
            this.manufacturerTextView.setVisibility(placeHolderShowManufacturerViewVisibility);
            this.packInfoTextView.setVisibility(placeHolderShowPackInfoViewVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): placeHolder
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): !placeHolder.showPackInfo
        flag 3 (0x8L): placeHolder.showPackInfo
        flag 4 (0x10L): !placeHolder.showManufacturer
        flag 5 (0x20L): placeHolder.showManufacturer
    flag mapping end*/
}
