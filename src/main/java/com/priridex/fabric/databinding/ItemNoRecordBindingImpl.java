/*
 * Implements the item_no_record binding by recording what changed in a bit mask and applying it in
 * executeBindings. Setting the timeline view model observes it as slot 0, marks it dirty and
 * schedules a rebind. Each rebind re-observes the model's noDataContainerVisibility flag as slot
 * 1, then shows the root RelativeLayout when the flag is true and hides it with GONE otherwise.
 * Change callbacks from either observable only set dirty bits, and mDirtyFlags is read and written
 * under the instance lock.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;
import com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel;

public final class ItemNoRecordBindingImpl extends ItemNoRecordBinding {

    /**
     * Maps each child id to its slot in the array that mapBindings fills: slot 0 is the root, and
     * slots 1 to 3 hold the image, title and message, which the private constructor casts back by
     * index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reminder_paceholder, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ItemNoRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemNoRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order (image, message, title), so the message comes from
        // slot 3 and the title from slot 2, as the map assigns them.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            , bindingComponent
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's plain tag and then storing this binding under the dataBinding key
        // lets the library recover this instance from the view. invalidateAll then replaces the
        // all-ones starting value of mDirtyFlags with 0x4 and queues the first full bind.
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than or-ing leaves only the full-rebind bit set; any one of the
                // three bits is enough for executeBindings to recompute visibility.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 188 belongs to this layout; any other id returns false so the caller
        // can tell the variable was not applied, and a value of the wrong type fails the cast.
        if (188 == variableId) {
            setTimelineViewModel((RecordTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimelineViewModel(@Nullable RecordTimelineViewModel TimelineViewModel) {
        // Re-registering slot 0 moves observation from the previous model to this one, or drops it
        // when the new value is null; id 188 is then announced to this binding's own listeners
        // before a rebind is requested.
        updateRegistration(0, TimelineViewModel);
        this.mTimelineViewModel = TimelineViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the view model and 1 for its
        // visibility flag; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTimelineViewModel((RecordTimelineViewModel) object, fieldId);
            case 1 :
                return onChangeTimelineViewModelNoDataContainerVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineViewModel(RecordTimelineViewModel TimelineViewModel, int fieldId) {
        // Only field id 0, which data binding uses for a change to the whole object, marks the
        // bit; any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineViewModelNoDataContainerVisibility(androidx.databinding.ObservableBoolean TimelineViewModelNoDataContainerVisibility, int fieldId) {
        // ObservableBoolean.set notifies with field id 0, so each change of the flag sets bit 0x2
        // and returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing under the lock means a change that arrives while the views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int TimelineViewModelNoDataContainerVisibilityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean TimelineViewModelNoDataContainerVisibility = null;
        boolean timelineViewModelNoDataContainerVisibilityGetBoolean1 = false;
        RecordTimelineViewModel timelineViewModel = mTimelineViewModel;

        // Any of bits 0x1, 0x2 or 0x4 means the flag may have changed, so it is always re-read in
        // full; no bit has a narrower path of its own.
        if ((dirtyFlags & 0x7L) != 0) {

                if (timelineViewModel != null) {
                    TimelineViewModelNoDataContainerVisibility = timelineViewModel.noDataContainerVisibility;
                }
                // Called even with null so that a replaced or cleared model stops being observed
                // through slot 1.
                updateRegistration(1, TimelineViewModelNoDataContainerVisibility);

                if (TimelineViewModelNoDataContainerVisibility != null) {
                    timelineViewModelNoDataContainerVisibilityGetBoolean1 = TimelineViewModelNoDataContainerVisibility.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(timelineViewModelNoDataContainerVisibilityGetBoolean1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // Worked cases: no model, or a model with a null flag, leaves the boolean false
                // and gives View.GONE; a model whose flag holds true gives View.VISIBLE.
                TimelineViewModelNoDataContainerVisibilityViewVISIBLEViewGONE = ((timelineViewModelNoDataContainerVisibilityGetBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(TimelineViewModelNoDataContainerVisibilityViewVISIBLEViewGONE);
        }
    }
    // Dirty bits: 0x1 view model, 0x2 noDataContainerVisibility, 0x4 full rebind.
    public long mDirtyFlags = 0xffffffffffffffffL;
}
