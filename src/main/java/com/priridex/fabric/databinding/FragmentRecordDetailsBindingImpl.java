/*
 * Binds a RecordDetailsViewModel to the record details screen. Its observable fields drive the
 * visibility of the bottom bar, error view and loader, the error text, the retry button's click
 * listener and the items of the records RecyclerView. Setting the view model, or a change in any
 * observed field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits under the lock and touches only the views whose masks they hit. The included
 * toolbar binding receives every invalidation, pending-binding check, lifecycle owner and
 * execution pass that this binding gets.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.phr.records.recorddetails.RecordDetailsViewModel;

/**
 * Each dirty bit stands for one source of change, as the flag mapping at the end of the class
 * lists, and each view is updated under a mask made of the bits it depends on.
 */
public final class FragmentRecordDetailsBindingImpl extends FragmentRecordDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots cover the views indexed 0 to 10. The LinearLayout in slot 1 includes the
        // toolbar layout, whose binding goes into slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {8},
            new int[] {com.priridex.fabric.R.layout.toolbar});
        // These views carry ids but no expressions, so they are mapped into slots 9 and 10 by id
        // alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.R.id.bottom_loader, 9);
        sViewsWithIds.put(com.priridex.fabric.R.id.snackbar_container, 10);
    }
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.TextView mboundView5;
    @NonNull
    public final com.priridex.fabric.core.ui.widgets.Button mboundView6;
    /**
     * This field is created on the first bind and reused after that. Each rebind points it at the
     * current view model, so no new listener is made per pass.
     */
    public OnClickListenerImpl mRecordDetailsRetrySyncingAndroidViewViewOnClickListener;

    public FragmentRecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree and fills an array of 11 slots at the indices given
        // by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the layout puts there. A wrong cast throws
        // ClassCastException when the binding is built.
        super(bindingComponent, root
            , (RelativeLayout) bindings[7]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[9]
            , (LinearLayout) bindings[4]
            , (com.priridex.fabric.ui.materialdesign.MaterialProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (com.priridex.fabric.core.databinding.ToolbarBinding) bindings[8]
            );
        // Clears the tags that mapBindings used to find these views, so they keep no lookup
        // markers.
        this.bottomBar.setTag(null);
        this.errorView.setTag(null);
        this.loader.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        this.mboundView5 = (com.priridex.fabric.core.ui.widgets.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.priridex.fabric.core.ui.widgets.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.recordRv.setTag(null);
        // mark the included toolbar binding as contained in this one
        if (this.toolbar != null) {
            // Registers the toolbar as a contained binding, so its changes reach onFieldChange as
            // local field 1.
            setContainedBinding(this.toolbar);
        }
        // Stores this binding on the root view under the library's dataBinding id, so a later
        // lookup on root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first pass refreshes every view, because all masks include the invalidateAll bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x80 is the invalidateAll bit, and every mask tested in
                // executeBindings (0xc1, 0xc0, 0xc4, 0xc8, 0xd0, 0xe0) contains it. This one bit
                // is therefore enough to refresh every view.
                mDirtyFlags = 0x80L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if either this binding or the included toolbar still has dirty
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 157 is the id of the recordDetails variable
        if (157 == variableId) {
            setRecordDetails((com.priridex.fabric.phr.records.recorddetails.RecordDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecordDetails(@Nullable com.priridex.fabric.phr.records.recorddetails.RecordDetailsViewModel RecordDetails) {
        // The field is assigned before the flag is set, so the next executeBindings reads the new
        // view model.
        this.mRecordDetails = RecordDetails;
        synchronized(this) {
            // The value 0x40 is in every mask, so replacing the view model re-reads and
            // re-registers all five observable fields.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own recordDetails property, then schedules a pass.
        notifyPropertyChanged(157);
        super.requestRebind();
    }
    /**
     * The toolbar must observe with the same lifecycle owner as the outer binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, with 1 held by the contained
        // toolbar. Slot n sets bit 1<<n; for example, slot 4 (fetching) sets 0x10. Returning true
        // tells the library that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRecordDetailsIsRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((com.priridex.fabric.core.databinding.ToolbarBinding) object, fieldId);
            case 2 :
                return onChangeRecordDetailsRecordViewModelsList((androidx.databinding.ObservableArrayList<com.priridex.fabric.phr.records.recorddetails.RecordViewModels.BaseRecordViewModel>) object, fieldId);
            case 3 :
                return onChangeRecordDetailsMErrorDisplay((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeRecordDetailsFetching((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeRecordDetailsMErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecordDetailsIsRefreshing(androidx.databinding.ObservableBoolean RecordDetailsIsRefreshing, int fieldId) {
        // Field id 0 is what notifyChange reports when the whole observable changes. Any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.priridex.fabric.core.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Bit 0x2 is outside 0xfd and outside every view mask, so a toolbar-only change reaches
        // only executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The list's slot 2 maps to bit 0x4, which is tested with 0xc4 before the RecyclerView items
     * are reset.
     */
    private boolean onChangeRecordDetailsRecordViewModelsList(androidx.databinding.ObservableArrayList<com.priridex.fabric.phr.records.recorddetails.RecordViewModels.BaseRecordViewModel> RecordDetailsRecordViewModelsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordDetailsMErrorDisplay(androidx.databinding.ObservableBoolean RecordDetailsMErrorDisplay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordDetailsFetching(androidx.databinding.ObservableField<java.lang.Boolean> RecordDetailsFetching, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecordDetailsMErrorMessage(androidx.databinding.ObservableField<java.lang.String> RecordDetailsMErrorMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock. A change that arrives mid-pass
        // sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String recordDetailsMErrorMessageGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> recordDetailsFetching = null;
        int recordDetailsIsRefreshingViewVISIBLEViewGONE1 = 0;
        com.priridex.fabric.phr.records.recorddetails.RecordDetailsViewModel recordDetails = mRecordDetails;
        int recordDetailsFetchingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean recordDetailsMErrorDisplay = null;
        androidx.databinding.ObservableField<java.lang.String> recordDetailsMErrorMessage = null;
        androidx.databinding.ObservableArrayList<com.priridex.fabric.phr.records.recorddetails.RecordViewModels.BaseRecordViewModel> recordDetailsRecordViewModelsList = null;
        boolean recordDetailsMErrorDisplayGet = false;
        androidx.databinding.ObservableBoolean recordDetailsIsRefreshing = null;
        boolean recordDetailsFetchingGetValue = false;
        int recordDetailsMErrorDisplayViewVISIBLEViewGONE = 0;
        OnClickListenerImpl recordDetailsRetrySyncingOnClickListener = null;

        // The mask 0xfd covers every low bit except the toolbar's 0x2. When only the toolbar
        // changed, nothing is read from the view model.
        if ((dirtyFlags & 0xfdL) != 0) {


            // The mask 0xc1 is isRefreshing (0x1) combined with the view-model bit (0x40) and the
            // invalidateAll bit (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (recordDetails != null) {
                        // read recordDetails.mIsRefreshing
                        recordDetailsIsRefreshing = recordDetails.mIsRefreshing;
                    }
                // Moves the slot-0 listener onto the current ObservableBoolean, or drops it when
                // the value is null. Later set() calls then land in onFieldChange case 0.
                updateRegistration(0, recordDetailsIsRefreshing);


                        // read recordDetails.mIsRefreshing.get()
                        boolean recordDetailsIsRefreshingGet = false;
                        // If the view model or the field is null, the value stays false and the
                        // loader becomes GONE.
                        if (recordDetailsIsRefreshing != null) {
                            recordDetailsIsRefreshingGet = recordDetailsIsRefreshing.get();
                        }
                        if((dirtyFlags & 0xc1L) != 0) {
                            if(recordDetailsIsRefreshingGet) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read recordDetails.mIsRefreshing.get() ? View.VISIBLE : View.GONE
                        recordDetailsIsRefreshingViewVISIBLEViewGONE1 = ((recordDetailsIsRefreshingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The listener is built only when a view model is present. Otherwise it stays null,
            // and the setOnClickListener call below installs null on the retry button.
            if ((dirtyFlags & 0xc0L) != 0 && recordDetails != null) {
                    // read recordDetails::retrySyncing
                        recordDetailsRetrySyncingOnClickListener = (((mRecordDetailsRetrySyncingAndroidViewViewOnClickListener == null) ? (mRecordDetailsRetrySyncingAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mRecordDetailsRetrySyncingAndroidViewViewOnClickListener)).setValue(recordDetails);
                }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (recordDetails != null) {
                        // read recordDetails.recordViewModelsList
                        recordDetailsRecordViewModelsList = recordDetails.recordViewModelsList;
                    }
                // Registers slot 2 on the list, so changes to its contents mark 0x4 dirty.
                updateRegistration(2, recordDetailsRecordViewModelsList);
                }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (recordDetails != null) {
                        // read recordDetails.mErrorDisplay
                        recordDetailsMErrorDisplay = recordDetails.mErrorDisplay;
                    }
                // With a null view model the registration is dropped and mErrorDisplay reads
                // false, so the error view is hidden.
                updateRegistration(3, recordDetailsMErrorDisplay);


                        // read recordDetails.mErrorDisplay.get()
                        if (recordDetailsMErrorDisplay != null) {
                            recordDetailsMErrorDisplayGet = recordDetailsMErrorDisplay.get();
                        }
                        if((dirtyFlags & 0xc8L) != 0) {
                            if(recordDetailsMErrorDisplayGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read recordDetails.mErrorDisplay.get() ? View.VISIBLE : View.GONE
                        recordDetailsMErrorDisplayViewVISIBLEViewGONE = ((recordDetailsMErrorDisplayGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (recordDetails != null) {
                        // read recordDetails.fetching
                        recordDetailsFetching = recordDetails.fetching;
                    }
                updateRegistration(4, recordDetailsFetching);


                        // read recordDetails.fetching.get()
                        recordDetailsFetchingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(recordDetailsFetching != null ? recordDetailsFetching.get() : null);
                        if((dirtyFlags & 0xd0L) != 0) {
                            if(recordDetailsFetchingGetValue) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read recordDetails.fetching.get() ? View.VISIBLE : View.GONE
                        recordDetailsFetchingViewVISIBLEViewGONE = ((recordDetailsFetchingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (recordDetails != null) {
                        // read recordDetails.mErrorMessage
                        recordDetailsMErrorMessage = recordDetails.mErrorMessage;
                    }
                // Registers slot 5 so that edits to the message text mark 0x20 dirty.
                updateRegistration(5, recordDetailsMErrorMessage);


                // A null field leaves the text null, and setText receives null.
                if (recordDetailsMErrorMessage != null) {
                    // read recordDetails.mErrorMessage.get()
                    recordDetailsMErrorMessageGet = recordDetailsMErrorMessage.get();
                }
                }
        }

        // Views are updated by group. If only fetching changed, dirtyFlags is 0x10, only the 0xd0
        // test passes, and only bottomBar's visibility is set.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.bottomBar.setVisibility(recordDetailsFetchingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.errorView.setVisibility(recordDetailsMErrorDisplayViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.loader.setVisibility(recordDetailsIsRefreshingViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, recordDetailsMErrorMessageGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView6.setOnClickListener(recordDetailsRetrySyncingOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The list is passed as it is and can be null when there is no view model.
            com.priridex.fabric.phr.records.recordtimeline.RecyclerViewBinding.setViewModels(this.recordRv, recordDetailsRecordViewModelsList);
        }
        // The toolbar's own bindings run at the end of every pass, whatever the local flags are.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that clicks are sent to. It is replaced on each rebind through
         * setValue.
         */
        public RecordDetailsViewModel value;
        @Override
        public void onClick(View view) {
            // onClick relies on value being non-null. setValue returns no listener for a null
            // value, so this listener is not installed in that case.
            this.value.retrySyncing(view); 
        }

        public OnClickListenerImpl setValue(RecordDetailsViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the click listener in the same
            // expression.
            return value == null ? null : this;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordDetails.mIsRefreshing
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): recordDetails.recordViewModelsList
        flag 3 (0x8L): recordDetails.mErrorDisplay
        flag 4 (0x10L): recordDetails.fetching
        flag 5 (0x20L): recordDetails.mErrorMessage
        flag 6 (0x40L): recordDetails
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): recordDetails.mErrorDisplay.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): recordDetails.mErrorDisplay.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): recordDetails.fetching.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): recordDetails.fetching.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): recordDetails.mIsRefreshing.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): recordDetails.mIsRefreshing.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
