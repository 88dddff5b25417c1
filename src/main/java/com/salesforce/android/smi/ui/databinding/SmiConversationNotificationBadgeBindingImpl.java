/*
 * Binds the notification badge to the view model's notificationBadge LiveData, using the bit mask
 * mDirtyFlags to track what changed: 0x1 for the LiveData value, 0x2 for the view model and 0x4
 * for a full refresh. Setting the view model, a LiveData change and invalidateAll each set a bit
 * and request a rebind. executeBindings then takes and clears the mask under the lock,
 * re-registers the observer on the current LiveData in slot 0, and feeds the value to two binding
 * adapters that set the badge content and its visibility.
 */
package com.salesforce.android.smi.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationBindingAdapters;
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel;
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState;

public final class SmiConversationNotificationBadgeBindingImpl extends SmiConversationNotificationBadgeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the array built by mapBindings: slot 0 is the root
        // ConstraintLayout, 1 the icon and 2 the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notification_icon, 1);
        sViewsWithIds.put(R.id.notification_button, 2);
    }

    public SmiConversationNotificationBadgeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size, one slot per tracked view; null means the layout has no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SmiConversationNotificationBadgeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root so it no longer carries a layout
        // marker.
        this.smiConversationNotificationBadge.setTag(null);
        // Stores this binding on the root view so later lookups of the view return the same
        // binding object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so the first pass shows the current state, even with no view
        // model set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x4 alone is enough because executeBindings tests
                // against 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was ignored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable ConversationViewModel ViewModel) {
        // The field is written before the flag so a rebind that runs next already sees the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding about the change, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                // Slot 0 is the notificationBadge LiveData registered in executeBindings; only a
                // whole-value change (BR._all) sets bit 0x1 and returns true to ask for a rebind.
                LiveData<?> viewModelNotificationBadge = (LiveData<?>) object;
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask in one locked step means a change during the rebind
            // sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<NotificationBadgeState> viewModelNotificationBadge = null;
        NotificationBadgeState viewModelNotificationBadgeGetValue = null;
        ConversationViewModel viewModel = mViewModel;
        boolean viewModelNotificationBadgeLiveDataGetValueNotificationBadgeStateNone = false;

        // 0x7 covers all three bits, so any change recomputes the badge state.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.notificationBadge
                    viewModelNotificationBadge = viewModel.getNotificationBadge();
                }
                // Runs even when the LiveData is null, so an observer left on a previous model's
                // LiveData is dropped.
                updateLiveDataRegistration(0, viewModelNotificationBadge);

                // With no view model or no LiveData the value stays null; null is not
                // NotificationBadgeState.None, so the visibility flag passed on is true.
                if (viewModelNotificationBadge != null) {
                    // read viewModel.notificationBadge.getValue()
                    viewModelNotificationBadgeGetValue = viewModelNotificationBadge.getValue();
                }

                // read (viewModel.notificationBadge.getValue()) != (NotificationBadgeState.None)
                viewModelNotificationBadgeLiveDataGetValueNotificationBadgeStateNone = (viewModelNotificationBadgeGetValue) != (NotificationBadgeState.None);
        }
        // Example: a value of NotificationBadgeState.None gives visibleOrGone false, while any
        // other state gives true together with that state.
        if ((dirtyFlags & 0x7L) != 0) {
            ConversationBindingAdapters.setNotificationBadge(this.smiConversationNotificationBadge, viewModelNotificationBadgeGetValue);
            CommonBindingAdapters.visibleOrGone(this.smiConversationNotificationBadge, viewModelNotificationBadgeLiveDataGetValueNotificationBadgeStateNone);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.notificationBadge
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
