/*
 * Binds a RecordTimelineViewModel to the record-timeline screen: the recycler view's items, the
 * swipe-refresh state, the progress container's visibility, the add-record click and the included
 * no-record layout. The view model itself is observed at registration slot 2, and its
 * mTimelineItems, mIsRefreshing and loadingVisibility fields at slots 1, 3 and 4. Each observed
 * change sets one bit in mDirtyFlags and asks for a rebind. executeBindings takes the bits under
 * the lock and updates only the views whose masks match. The included item_no_record binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentRecordTimelineBindingImpl extends FragmentRecordTimelineBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // item_no_record is included inside view slot 2 (dataLayout), and its binding occupies
        // slot 6 of the ten-slot array.
        sIncludes.setIncludes(2, 
            new String[] {"item_no_record"},
            new int[] {6},
            new int[] {com.priridex.fabric.R.layout.item_no_record});
        // progress_bar, progressText and snackbar_container have ids but no expressions, so they
        // are mapped to slots 7, 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.R.id.progress_bar, 7);
        sViewsWithIds.put(com.priridex.fabric.R.id.progressText, 8);
        sViewsWithIds.put(com.priridex.fabric.R.id.snackbar_container, 9);
    }
    // listeners
    public com.priridex.fabric.databinding.FragmentRecordTimelineBindingImpl.OnClickListenerImpl clickListenerC;

    public FragmentRecordTimelineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One pass of mapBindings fills slots 0 to 9; slot 0 is the root RelativeLayout, which is
        // passed on as reminderListRl.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRecordTimelineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.priridex.fabric.databinding.ItemNoRecordBinding) bindings[6]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[8]
            , (com.priridex.fabric.ui.SuperSwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
            );
        this.addRecord.setTag(null);
        this.dataLayout.setTag(null);
        // Ties the included layout to this binding's rebind cycle; it is local field 0 in
        // onFieldChange.
        setContainedBinding(this.noRecordLayout);
        this.progressContainer.setTag(null);
        this.recordRefreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.reminderListRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask executeBindings tests (0x3e, 0x26, 0x24, 0x2c, 0x34), so
                // this single bit forces a full bind.
                mDirtyFlags = 0x20L;
        }
        noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 188 is the only id routed to setTimelineViewModel; any other id returns false.
        if (188 == variableId) {
            setTimelineViewModel((com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTimelineViewModel(@Nullable com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel TimelineViewModel) {
        // Observes the view model itself at slot 2, so a notification with fieldId 0 sets bit 0x4
        // through onChangeTimelineViewModel; passing null drops the previous registration.
        updateRegistration(2, TimelineViewModel);
        this.mTimelineViewModel = TimelineViewModel;
        synchronized(this) {
            // Bit 0x4 is in masks 0x26, 0x24, 0x2c and 0x34, so a new view model refreshes the
            // items, the click listener, the refresh state and the progress visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 match the count of 5 given to the base constructor: 0 is the included
        // layout, and 1 to 4 are the registrations made in setTimelineViewModel and
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseItemNoRecordLayout((com.priridex.fabric.databinding.ItemNoRecordBinding) object, fieldId);
            case 1 :
                return onChangeTimelineViewModelMTimelineItems((androidx.databinding.ObservableArrayList<com.priridex.fabric.phr.records.recordtimeline.RecordsTimelineItemViewModel>) object, fieldId);
            case 2 :
                return onChangeTimelineViewModel((com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel) object, fieldId);
            case 3 :
                return onChangeTimelineViewModelIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTimelineViewModelLoadingVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBaseItemNoRecordLayout(com.priridex.fabric.databinding.ItemNoRecordBinding BaseItemNoRecordLayout, int fieldId) {
        // Each handler reacts only to fieldId 0 and sets its own bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineViewModelMTimelineItems(androidx.databinding.ObservableArrayList<com.priridex.fabric.phr.records.recordtimeline.RecordsTimelineItemViewModel> TimelineViewModelMTimelineItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineViewModel(com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel TimelineViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineViewModelIsRefreshing(androidx.databinding.ObservableBoolean TimelineViewModelIsRefreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimelineViewModelLoadingVisibility(androidx.databinding.ObservableBoolean TimelineViewModelLoadingVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot, then clear under the lock; bits set by changes during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults describe a null view model: no items, isRefreshing false (so swipe stays
        // enabled), the progress container GONE and no click listener.
        androidx.databinding.ObservableBoolean timelineViewModelIsRefreshing = null;
        boolean timelineViewModelIsRefreshingGet = false;
        int androidVisibilityTimelineViewModelLoadingVisibilityGetViewVISIBLEViewGONE = 0;
        boolean timelineViewModelLoadingVisibilityGet = false;
        androidx.databinding.ObservableArrayList<com.priridex.fabric.phr.records.recordtimeline.RecordsTimelineItemViewModel> timelineViewModelMTimelineItems = null;
        androidx.databinding.ObservableBoolean timelineViewModelLoadingVisibility = null;
        com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel timelineViewModel = mTimelineViewModel;
        boolean timelineViewModelIsRefreshingNot = false;
        com.priridex.fabric.databinding.FragmentRecordTimelineBindingImpl.OnClickListenerImpl timelineViewModelOnAddRecordClickedListener = null;

        // 0x3e joins bits 0x2 through 0x20; a change only to the no-record layout (0x1) skips
        // every read.
        if ((dirtyFlags & 0x3eL) != 0) {



                if ((dirtyFlags & 0x26L) != 0) {
                        if (timelineViewModel != null) {
                            // read timelineViewModel.mTimelineItems
                            timelineViewModelMTimelineItems = timelineViewModel.mTimelineItems;
                        }
                        // Re-registers slot 1 on the current list so that its change notifications
                        // reach onChangeTimelineViewModelMTimelineItems.
                        updateRegistration(1, timelineViewModelMTimelineItems);
                }
                // The click stub is updated only when the view model changes or on full
                // invalidation; for a null view model the listener stays null and addRecord's old
                // listener is removed.
                if (((dirtyFlags & 0x24L) != 0) && (timelineViewModel != null)) {
                        // timelineViewModel::onAddRecordClicked
                        if (clickListenerC == null) {
                            clickListenerC = new com.priridex.fabric.databinding.FragmentRecordTimelineBindingImpl.OnClickListenerImpl();
                        }
                        timelineViewModelOnAddRecordClickedListener = clickListenerC.setValue(timelineViewModel);
                }
                if ((dirtyFlags & 0x2cL) != 0) {
                        if (timelineViewModel != null) {
                            // read timelineViewModel.mIsRefreshing
                            timelineViewModelIsRefreshing = timelineViewModel.mIsRefreshing;
                        }
                        updateRegistration(3, timelineViewModelIsRefreshing);


                        // Example: mIsRefreshing true gives get() true and the negation false, so
                        // below the layout shows refreshing and is disabled; false enables it
                        // again.
                        if (timelineViewModelIsRefreshing != null) {
                            // read timelineViewModel.mIsRefreshing.get()
                            timelineViewModelIsRefreshingGet = timelineViewModelIsRefreshing.get();
                        }


                        // read !timelineViewModel.mIsRefreshing.get()
                        timelineViewModelIsRefreshingNot = !timelineViewModelIsRefreshingGet;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (timelineViewModel != null) {
                            // read timelineViewModel.loadingVisibility
                            timelineViewModelLoadingVisibility = timelineViewModel.loadingVisibility;
                        }
                        updateRegistration(4, timelineViewModelLoadingVisibility);


                        // loadingVisibility true shows the progress container (VISIBLE); false, or
                        // a null field, collapses it (GONE).
                        if (timelineViewModelLoadingVisibility != null) {
                            // read timelineViewModel.loadingVisibility.get()
                            timelineViewModelLoadingVisibilityGet = timelineViewModelLoadingVisibility.get();
                        }
                    // Marks the chosen branch on the local copy only; mDirtyFlags is not changed.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(timelineViewModelLoadingVisibilityGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read timelineViewModel.loadingVisibility.get() ? View.VISIBLE : View.GONE
                        androidVisibilityTimelineViewModelLoadingVisibilityGetViewVISIBLEViewGONE = ((timelineViewModelLoadingVisibilityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Runs for a new view model or a full invalidation; the included layout and
        // RecyclerViewBinding.onRefreshListener also receive null when the view model is null.
        if ((dirtyFlags & 0x24L) != 0) {

            this.addRecord.setOnClickListener(timelineViewModelOnAddRecordClickedListener);
            this.noRecordLayout.setTimelineViewModel(timelineViewModel);
            com.priridex.fabric.phr.records.recordtimeline.RecyclerViewBinding.onRefreshListener(this.recordRefreshLayout, timelineViewModel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.progressContainer.setVisibility(androidVisibilityTimelineViewModelLoadingVisibilityGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The enabled state is always the inverse of the refreshing state read above.
            this.recordRefreshLayout.setEnabled(timelineViewModelIsRefreshingNot);
            this.recordRefreshLayout.setRefreshing(timelineViewModelIsRefreshingGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Hands the current list, possibly null, to RecyclerViewBinding.setItems when the
            // list, the view model or a full invalidation is flagged.
            com.priridex.fabric.phr.records.recordtimeline.RecyclerViewBinding.setItems(this.recyclerView, timelineViewModelMTimelineItems);
        }
        // The included layout binds after this one, within the same pass.
        executeBindingsOn(noRecordLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel value;
        /**
         * Returns null for a null view model so no stub is attached; clicks on addRecord go to
         * onAddRecordClicked with the clicked view.
         */
        public final OnClickListenerImpl setValue(com.priridex.fabric.phr.records.recordtimeline.RecordTimelineViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public final void onClick(android.view.View arg0) { 
            this.value.onAddRecordClicked(arg0); 
        }
    }
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same lifecycle owner as this binding.
        noRecordLayout.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): noRecordLayout
        flag 1 (0x2L): timelineViewModel.mTimelineItems
        flag 2 (0x4L): timelineViewModel
        flag 3 (0x8L): timelineViewModel.mIsRefreshing
        flag 4 (0x10L): timelineViewModel.loadingVisibility
        flag 5 (0x20L): all (set by invalidateAll)
        flag 6 (0x40L): !timelineViewModel.loadingVisibility.get()
        flag 7 (0x80L): timelineViewModel.loadingVisibility.get()
    flag mapping end*/
}
