/*
 * Binds a sync status bar to a RecordTimelineViewModel. The integer syncState decides which of the
 * loader, the small loader, the retry text and the bar itself are shown, and the SyncMsg string
 * fills the status text. Setting the view model, or a change in any observed field, only ORs a bit
 * into dirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object's lock and writes only the views whose inputs changed. Three listener slots are used:
 * 0 for syncState, 1 for SyncMsg and 2 for the view model, and onFieldChange routes each slot to
 * its own bit.
 */
package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.ui.materialdesign.MaterialProgressBar;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel;

public final class RecordSyncBarBindingImpl extends RecordSyncBarBinding  {

    // 0x1: syncState, 0x2: SyncMsg, 0x4: timelineViewModel, 0x8: full rebind
    public long dirtyFlags = -1L;

    public RecordSyncBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is mapped into six slots: 0 is the FrameLayout root, 1 the bar, 2 the status
        // text, 3 the retry text, 4 the small loader and 5 the loader. The private constructor
        // casts each slot to the type the base class field expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private RecordSyncBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialProgressBar) bindings[5],
                (RelativeLayout) bindings[1], (MaterialProgressBar) bindings[4],
                (TextView) bindings[3], (TextView) bindings[2]);
        // The tag is cleared on every mapped view once it has been found, so none of them keeps a
        // layout tag afterwards.
        this.loader.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.recordSyncBar.setTag(null);
        this.smallLoader.setTag(null);
        this.tvSyncRetry.setTag(null);
        this.tvSyncStatus.setTag(null);
        // Storing the binding on the root under the data binding id lets it be looked up again
        // from that view.
        root.setTag(R.id.dataBinding, this);
        // Marks a full rebind so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because the full-rebind bit already covers every other
                // bit and older bits need not be kept.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 188 is accepted; for any other id the method returns false and leaves the
        // binding untouched. The cast throws if the object is not a RecordTimelineViewModel.
        if (188 == variableId) {
            setTimelineViewModel((RecordTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTimelineViewModel(@Nullable RecordTimelineViewModel TimelineViewModel) {
        // Listens to the new view model in slot 2, which replaces whatever was registered there
        // before, so its changes reach onChangeTimelineViewModel.
        updateRegistration(2, TimelineViewModel);
        this.mTimelineViewModel = TimelineViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // Uses the same id 188 that setVariable accepts, telling observers of this binding that
        // the variable changed.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot number matches the one passed to updateRegistration, so the cast in each case
        // fits the object registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeTimelineViewModelSyncState((ObservableInt) object, fieldId);
            case 1 :
                return onChangeTimelineViewModelSyncMsg((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeTimelineViewModel((RecordTimelineViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimelineViewModelSyncState(ObservableInt TimelineViewModelSyncState, int fieldId) {
        // Only a change reported with field id 0 marks syncState dirty; any other id returns false
        // and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineViewModelSyncMsg(ObservableField<String> TimelineViewModelSyncMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineViewModel(RecordTimelineViewModel TimelineViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RecordTimelineViewModel timelineViewModel = mTimelineViewModel;
        int tvSyncRetryVisibility = 0;
        String timelineViewModelSyncMsgGet = null;
        int recordSyncBarVisibility = 0;
        int loaderVisibility = 0;
        int smallLoaderVisibility = 0;

        // 0xf covers all four bits. 0xd is syncState, view model or full rebind, and 0xe is
        // SyncMsg, view model or full rebind.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableInt timelineViewModelSyncState = null;
                int syncState = 0;
                if (timelineViewModel != null) {
                    // read timelineViewModel.syncState
                    timelineViewModelSyncState = timelineViewModel.syncState;
                }
                // Slot 0 is re-pointed at the current syncState on each pass; when there is no
                // view model the field is null, which drops the earlier registration.
                updateRegistration(0, timelineViewModelSyncState);

                if (timelineViewModelSyncState != null) {
                    // read timelineViewModel.syncState.get()
                    syncState = timelineViewModelSyncState.get();
                }

                // Worked example: syncState 4 shows the retry text and the bar and hides both
                // loaders. 2 shows the small loader and the bar. -1 shows only the large loader
                // and hides the bar. Any other value, including 0 when there is no view model,
                // shows just the bar.
                boolean syncStateEquals4 = syncState == 4;
                boolean syncStateEquals2 = syncState == 2;
                boolean syncStateEqualsMinus1 = syncState == -1;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (syncStateEquals4) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (syncStateEquals2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (syncStateEqualsMinus1) {
                            dirtyFlags |= 0x20L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x400L;
                    }
                }

                // read timelineViewModel.syncState == 4 ? View.VISIBLE : View.GONE
                tvSyncRetryVisibility = ((syncStateEquals4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read timelineViewModel.syncState == 2 ? View.VISIBLE : View.GONE
                smallLoaderVisibility = ((syncStateEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read timelineViewModel.syncState == -1 ? View.VISIBLE : View.GONE
                loaderVisibility = ((syncStateEqualsMinus1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read timelineViewModel.syncState == -1 ? View.GONE : View.VISIBLE
                recordSyncBarVisibility = ((syncStateEqualsMinus1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> timelineViewModelSyncMsg = null;
                if (timelineViewModel != null) {
                    // read timelineViewModel.SyncMsg
                    timelineViewModelSyncMsg = timelineViewModel.SyncMsg;
                }
                // Slot 1 follows the current SyncMsg field in the same way that slot 0 follows
                // syncState.
                updateRegistration(1, timelineViewModelSyncMsg);

                if (timelineViewModelSyncMsg != null) {
                    // read timelineViewModel.SyncMsg.get()
                    timelineViewModelSyncMsgGet = timelineViewModelSyncMsg.get();
                }
            }
        }
        // Views are written only when the bits for their inputs were taken, so a SyncMsg change
        // alone leaves every visibility as it is.
        if ((dirtyFlags & 0xdL) != 0) {
            this.loader.setVisibility(loaderVisibility);
            this.recordSyncBar.setVisibility(recordSyncBarVisibility);
            this.smallLoader.setVisibility(smallLoaderVisibility);
            this.tvSyncRetry.setVisibility(tvSyncRetryVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null message, as happens when there is no view model, is passed straight to
            // setText.
            TextViewBindingAdapter.setText(this.tvSyncStatus, timelineViewModelSyncMsgGet);
        }
    }
}
