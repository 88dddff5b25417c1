/*
 * Keeps the timeline-record item's views in step with a RecordsTimelineItemViewModel. setObj
 * stores the model and marks it dirty, the model's two ObservableBoolean fields report changes
 * through onFieldChange, and executeBindings later copies model values into text, visibility and
 * click listeners. These methods share mDirtyFlags as a bit set, changed under the instance lock:
 * 0x1 for sync status, 0x2 for error status, 0x4 for a new model and 0x8 for a full invalidation.
 * executeBindings takes and clears the bits in one step and refreshes only the view groups whose
 * mask overlaps them.
 */
package com.priridex.fabric.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.phr.records.recordtimeline.RecordsTimelineItemViewModel;

public final class ItemTimelineRecordBindingImpl extends ItemTimelineRecordBinding  {

    /**
     * Maps five layout IDs to binding slots 19 to 23. These are views located by resource ID
     * rather than by binding tag: the three guidelines, the day container and the sync-state
     * container.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vertical_right_guideline, 19);
        sViewsWithIds.put(R.id.vertical_guideline, 20);
        sViewsWithIds.put(R.id.horizontal_guideline, 21);
        sViewsWithIds.put(R.id.day_container, 22);
        sViewsWithIds.put(R.id.container_sync_state, 23);
    }
    // views
    @NonNull
    public final TextView sharedByTxt;
    /**
     * Held here rather than in the base class; its visibility follows obj.errorStatus, and it is
     * the only view refreshed when just that flag changes.
     */
    @NonNull
    public final LinearLayout errorContainer;
    /**
     * Shares its visibility with sharedByTxt, so both hide together when sharedBy is empty.
     */
    @NonNull
    public final View sharedByDivider;
    // listeners
    public OnClickListenerImpl itemClickListener;
    /**
     * The click listeners are created on the first bind and reused afterwards, and each rebind
     * only points them at the current model.
     */
    public OnClickListenerImpl1 optionClickListener;
    public OnClickListenerImpl2 retryClickListener;

    public ItemTimelineRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills 24 slots: tagged views go by their binding index and
        // the sViewsWithIds views by their mapped slot, with slot 0 holding the CardView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ItemTimelineRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type the base class expects, so the numbers must match the
        // layout's binding indices; for example, slot 23 is containerSyncState and slot 19 is
        // verticalRightGuideline.
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[23]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[15]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.priridex.fabric.core.ui.widgets.NetworkImageView) bindings[18]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[11]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[16]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[9]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[10]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[12]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[14]
            , (com.priridex.fabric.core.ui.widgets.LabelTextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.day.setTag(null);
        this.divider.setTag(null);
        this.heading.setTag(null);
        this.hospitalLogo.setTag(null);
        this.hospitalName.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        // These three views exist only in this class and are set after super returns, because the
        // base constructor has no parameter for them.
        this.sharedByTxt = (com.priridex.fabric.core.ui.widgets.TextView) bindings[1];
        this.sharedByTxt.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[13];
        this.errorContainer.setTag(null);
        this.sharedByDivider = (android.view.View) bindings[2];
        this.sharedByDivider.setTag(null);
        this.menu.setTag(null);
        this.month.setTag(null);
        this.recordContainer.setTag(null);
        this.recordInfo.setTag(null);
        this.recordSharedBy.setTag(null);
        this.subheading.setTag(null);
        this.subheadingTwo.setTag(null);
        this.syncing.setTag(null);
        this.textViewRetry.setTag(null);
        this.tvReadStatus.setTag(null);
        // Stores this binding on the root under the dataBinding tag, so a later bind or lookup on
        // the same view returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits, including the all-ones
                // starting value, with the full-invalidation bit 0x8, which overlaps all three
                // refresh masks in executeBindings.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone observable change such as 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the ID this class uses for obj, the same one setObj passes to
        // notifyPropertyChanged; any other ID is reported as not set.
        if (115 == variableId) {
            setObj((com.priridex.fabric.phr.records.recordtimeline.RecordsTimelineItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObj(@Nullable com.priridex.fabric.phr.records.recordtimeline.RecordsTimelineItemViewModel Obj) {
        this.mObj = Obj;
        synchronized(this) {
            // Bit 0x4 overlaps all three refresh masks, so a new model refreshes every bound view
            // and re-registers both observables.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field IDs match the updateRegistration slots in executeBindings: 0 for
        // obj.syncStatus and 1 for obj.errorStatus.
        switch (localFieldId) {
            case 0 :
                return onChangeObjSyncStatus((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeObjErrorStatus((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeObjErrorStatus(androidx.databinding.ObservableBoolean ObjErrorStatus, int fieldId) {
        // fieldId 0 is the whole-object notification an ObservableBoolean sends when set;
        // returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeObjSyncStatus(androidx.databinding.ObservableBoolean ObjSyncStatus, int fieldId) {
        // Works the same way as onChangeObjErrorStatus but marks bit 0x1, so only the syncing view
        // is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String objMonth = null;
        java.lang.String objSubheading = null;
        java.lang.String objSubheadingtwo = null;
        int objSyncStatusVisibilityInt8Int0Int8 = 0;
        // The model is read once, so a setObj made during this pass takes effect on the next one.
        com.priridex.fabric.phr.records.recordtimeline.RecordsTimelineItemViewModel obj = mObj;
        boolean objReadStatus = false;
        int objReadStatusVisibility = 0;
        ObservableBoolean objErrorStatus = null;
        ObservableBoolean objSyncStatus = null;
        boolean objErrorStatusGet = false;
        boolean objSyncStatusGet = false;
        int objSharedByVisibility = 0;
        int objErrorStatusVisibility = 0;
        java.lang.String objDay = null;
        int objSubheadingTwoVisibility = 0;
        SpannableStringBuilder objRecordInfo = null;
        java.lang.String objHospitalLogoUrl = null;
        java.lang.String objHeading = null;
        java.lang.String objHospitalName = null;
        java.lang.String objSharedBy = null;
        int objSubheadingVisibility = 0;
        int objHospitalLogoUrlVisibility = 0;
        OnClickListenerImpl objItemClicked = null;
        OnClickListenerImpl1 objOptionClick = null;
        OnClickListenerImpl2 objRetryClicked = null;

        // Example: after only errorStatus changes, the flags are 0x2; 0x2 & 0xd is 0, 0x2 & 0xe is
        // non-zero and 0x2 & 0xc is 0, so only errorContainer is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // Reached for a sync change, a new model or a full invalidation; an error-only change
            // skips it.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (obj != null) {
                        // read obj.syncStatus
                        objSyncStatus = obj.syncStatus;
                    }
                    // Moves observation slot 0 to the current model's syncStatus, or stops
                    // observing when that is null, so the flag of a replaced model no longer
                    // triggers rebinds.
                    updateRegistration(0, objSyncStatus);


                    if (objSyncStatus != null) {
                        // read obj.syncStatus.get()
                        objSyncStatusGet = objSyncStatus.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(objSyncStatusGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read obj.syncStatus.get() ? View.GONE : View.VISIBLE
                    objSyncStatusVisibilityInt8Int0Int8 = ((objSyncStatusGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Bits 0x2, 0x4 and 0x8 reach this block, so errorStatus is read again on its own
            // change, on a new model or on a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (obj != null) {
                        // read obj.errorStatus
                        objErrorStatus = obj.errorStatus;
                    }
                    // Re-registers slot 1 in the same way for errorStatus.
                    updateRegistration(1, objErrorStatus);


                    if (objErrorStatus != null) {
                        // read obj.errorStatus.get()
                        objErrorStatusGet = objErrorStatus.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(objErrorStatusGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read obj.errorStatus.get() ? View.VISIBLE : View.GONE
                    objErrorStatusVisibility = ((objErrorStatusGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Runs only for a new model or a full invalidation (0x4 or 0x8), so plain observable
            // changes skip all text and listener work.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model every value keeps its default: texts become null,
                    // listeners become null and clear any click handlers, readStatus is false, and
                    // every optional row is hidden because TextUtils.isEmpty treats null as empty.
                    if (obj != null) {
                        // read obj.month
                        objMonth = obj.month;
                        // read obj.readStatus
                        objReadStatus = obj.readStatus;
                        // read obj.subheading
                        objSubheading = obj.subheading;
                        // read obj::itemClicked
                        objItemClicked = (((itemClickListener == null) ? (itemClickListener = new OnClickListenerImpl()) : itemClickListener).setValue(obj));
                        // read obj.subheadingtwo
                        objSubheadingtwo = obj.subheadingtwo;
                        // read obj::optionClick
                        objOptionClick = (((optionClickListener == null) ? (optionClickListener = new OnClickListenerImpl1()) : optionClickListener).setValue(obj));
                        // read obj.recordInfo
                        objRecordInfo = obj.recordInfo;
                        // read obj.sharedBy
                        objSharedBy = obj.sharedBy;
                        // read obj.day
                        objDay = obj.day;
                        // read obj.hospitalLogoUrl
                        objHospitalLogoUrl = obj.hospitalLogoUrl;
                        // read obj.heading
                        objHeading = obj.heading;
                        // read obj.hospitalName
                        objHospitalName = obj.hospitalName;
                        // read obj::retryClicked
                        objRetryClicked = (((retryClickListener == null) ? (retryClickListener = new OnClickListenerImpl2()) : retryClickListener).setValue(obj));
                    }

                if((dirtyFlags & 0xcL) != 0) {
                    if(objReadStatus) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read obj.readStatus ? View.INVISIBLE : View.VISIBLE
                    objReadStatusVisibility = ((objReadStatus) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                    // Empty or null strings hide their rows; for example, a sharedBy of "" makes
                    // both sharedByTxt and sharedByDivider GONE.
                    boolean objSubheadingEmpty = false;
                    boolean objSubheadingTwoEmpty = false;
                    boolean objSharedByEmpty = false;
                    boolean objHospitalLogoUrlEmpty = false;


                    objSubheadingEmpty = TextUtils.isEmpty(objSubheading);
                    objSubheadingTwoEmpty = TextUtils.isEmpty(objSubheadingtwo);
                    objSharedByEmpty = TextUtils.isEmpty(objSharedBy);
                    objHospitalLogoUrlEmpty = TextUtils.isEmpty(objHospitalLogoUrl);

                if((dirtyFlags & 0xcL) != 0) {
                    if(objSubheadingEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(objSubheadingTwoEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(objSharedByEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(objHospitalLogoUrlEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read TextUtils.isEmpty(obj.subheading) ? View.GONE : View.VISIBLE
                    objSubheadingVisibility = ((objSubheadingEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(obj.subheadingtwo) ? View.GONE : View.VISIBLE
                    objSubheadingTwoVisibility = ((objSubheadingTwoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(obj.sharedBy) ? View.GONE : View.VISIBLE
                    objSharedByVisibility = ((objSharedByEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read TextUtils.isEmpty(obj.hospitalLogoUrl) ? View.GONE : View.VISIBLE
                    objHospitalLogoUrlVisibility = ((objHospitalLogoUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // One visibility derived from hospitalLogoUrl drives divider, hospitalLogo, hospitalName
        // and recordSharedBy, so these four show or hide together.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.day, objDay);
            this.divider.setVisibility(objHospitalLogoUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heading, objHeading);
            this.hospitalLogo.setVisibility(objHospitalLogoUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalName, objHospitalName);
            this.hospitalName.setVisibility(objHospitalLogoUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sharedByTxt, objSharedBy);
            this.sharedByTxt.setVisibility(objSharedByVisibility);
            this.sharedByDivider.setVisibility(objSharedByVisibility);
            this.menu.setOnClickListener(objOptionClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.month, objMonth);
            this.recordContainer.setOnClickListener(objItemClicked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recordInfo, objRecordInfo);
            this.recordSharedBy.setVisibility(objHospitalLogoUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheading, objSubheading);
            this.subheading.setVisibility(objSubheadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subheadingTwo, objSubheadingtwo);
            this.subheadingTwo.setVisibility(objSubheadingTwoVisibility);
            this.textViewRetry.setOnClickListener(objRetryClicked);
            // A true readStatus uses INVISIBLE rather than GONE, so the label keeps its space and
            // the row layout does not shift.
            this.tvReadStatus.setVisibility(objReadStatusVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This is the inverse of the flag: syncing is GONE while syncStatus is true, and
            // visible when it is false or the model is null.
            this.syncing.setVisibility(objSyncStatusVisibilityInt8Int0Int8);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Shown only while errorStatus is true; with a null model or null status it stays
            // GONE.
            this.errorContainer.setVisibility(objErrorStatusVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public RecordsTimelineItemViewModel value;
        /**
         * Returns null for a null model so the view gets no listener; otherwise it returns this,
         * now pointing at the given model.
         */
        public OnClickListenerImpl setValue(RecordsTimelineItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the model the listener was last set
            // to.
            value.itemClicked(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public RecordsTimelineItemViewModel value;
        public OnClickListenerImpl1 setValue(RecordsTimelineItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to the menu icon, this forwards the click to the model's optionClick.
            value.optionClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public RecordsTimelineItemViewModel value;
        public OnClickListenerImpl2 setValue(RecordsTimelineItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Attached to textViewRetry inside the error container, this forwards the click to the
            // model's retryClicked.
            value.retryClicked(view); 
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
