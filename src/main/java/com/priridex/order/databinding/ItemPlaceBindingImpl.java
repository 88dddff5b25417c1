/*
 * Binds a single TextView to a PlaceItemViewModel, showing the model's placeName and calling
 * onClicked on each click. The setter and invalidateAll set bits in mDirtyFlags and request a
 * rebind, and executeBindings clears them under the lock and writes the text. The constructor maps
 * the view, tags the root and calls invalidateAll so the first pass attaches the listener.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.order.BR;

/**
 * Acts as the click target; clickListener reports source ID 1 to _internalCallbackOnClick.
 */
public final class ItemPlaceBindingImpl extends ItemPlaceBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    // views
    @NonNull
    public final android.widget.TextView placeNameText;
    // listeners
    @Nullable
    public final com.priridex.order.generated.callback.OnClickListener clickListener;

    // dirty flags
    public long mDirtyFlags = -1L;

    public ItemPlaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no ID table, so only the view at index 0 is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        this.placeNameText = (android.widget.TextView) bindings[0];
        this.placeNameText.setTag(null);
        // Uses the data binding library's R for the dataBinding key that stores this binding on
        // the root.
        root.setTag(R.id.dataBinding, this);
        // listeners
        clickListener = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        // Assigns 0x2 and schedules the first pass, which attaches clickListener and sets the
        // initial text.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any ID other than itemViewModel returns false so the caller can tell the value was not
        // taken.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.priridex.fabric.module.order.location.places.PlaceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setItemViewModel(@Nullable com.priridex.fabric.module.order.location.places.PlaceItemViewModel ItemViewModel) {
        // Stored before bit 0x1 so the pass requested below reads it; null clears the text.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so edits inside the model need the setter or
        // invalidateAll to show.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock so bits set during the pass trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelPlaceName = null;
        com.priridex.fabric.module.order.location.places.PlaceItemViewModel itemViewModel = mItemViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.placeName
                    itemViewModelPlaceName = itemViewModel.placeName;
                }
        }
        // Only a full invalidation attaches the listener, because clickListener never changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.placeNameText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeNameText, itemViewModelPlaceName);
        }
    }

    /**
     * Copies the model to a local so the check and the call use one reference; a null model makes
     * the click do nothing, and sourceId is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel != null
        boolean itemViewModelJavaLangObjectNull = false;
        // itemViewModel
        com.priridex.fabric.module.order.location.places.PlaceItemViewModel itemViewModel = mItemViewModel;



        itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
        if (itemViewModelJavaLangObjectNull) {


            itemViewModel.onClicked();
        }
    }
}
