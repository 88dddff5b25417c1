/*
 * Implements the record details binding by recording changes in a bit mask, then pushing a
 * RecordDetail's seven observable strings and its rebook handler into the card's views. setDetails
 * and the per-field onChange methods only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears the mask, re-reads just the affected fields, re-registers
 * observers on them, and writes texts, visibilities and the click listener. Bits 0x1 to 0x40 stand
 * for slug, hospitalUrl, description, hospitalName, title, date and rebookName, 0x80 for the
 * details variable, and 0x100 for a full invalidation, so every update mask includes the last two.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.fabric.R;

public final class RecordDetailsBindingImpl extends RecordDetailsBinding {

    /**
     * Maps the ids of views that carry no binding expression to their slots 11 to 14 in the
     * bindings array, so mapBindings can still hand them to the base constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.hospital_details, 11);
        sViewsWithIds.put(R.id.shared_by, 12);
        sViewsWithIds.put(R.id.hospital_logo, 13);
        sViewsWithIds.put(R.id.appointment_with, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    // listeners
    public com.priridex.fabric.databinding.RecordDetailsBindingImpl.OnClickListenerImpl mDetailsOnClickRebookAndroidViewViewOnClickListener;

    public RecordDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array: slots 0 to 10 come from views tagged in the
        // layout, and slots 11 to 14 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private RecordDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[14]
            , (com.priridex.fabric.core.ui.widgets.Button) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (com.priridex.fabric.core.ui.widgets.NetworkImageView) bindings[13]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[6]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[10]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[12]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[2]
            );
        // Resets each bound view's tag to null now that the view is held in a field.
        this.bookBtn.setTag(null);
        this.bookContainer.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.details.setTag(null);
        this.divider.setTag(null);
        this.divider2.setTag(null);
        this.hospitalName.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.rebookName.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root under the dataBinding id, so DataBindingUtil.getBinding
        // can find this instance from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty so that the first executeBindings fills every view, even before
        // setDetails is called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone matches every mask in executeBindings, so
                // this single bit forces a full pass.
                mDirtyFlags = 0x100L;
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
        // 46 is the same id setDetails reports through notifyPropertyChanged. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (46 == variableId) {
            setDetails((com.priridex.fabric.phr.records.recorddetails.RecordViewModels.RecordDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetails(@Nullable com.priridex.fabric.phr.records.recorddetails.RecordViewModels.RecordDetail Details) {
        // Stored before the 0x80 bit is set, so the pass that sees the bit reads this value. That
        // bit makes every field be re-read through the new object.
        this.mDetails = Details;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, 0 for slug
        // through 6 for rebookName. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailsSlug((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDetailsHospitalUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDetailsDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDetailsHospitalName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDetailsTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetailsDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDetailsRebookName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailsSlug(androidx.databinding.ObservableField<java.lang.String> DetailsSlug, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports, and any other id
        // is ignored. Bit 0x1 drives the visibility of bookContainer and divider2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of divider and mboundView5.
     */
    private boolean onChangeDetailsHospitalUrl(androidx.databinding.ObservableField<java.lang.String> DetailsHospitalUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes only the description text.
     */
    private boolean onChangeDetailsDescription(androidx.databinding.ObservableField<java.lang.String> DetailsDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes only the hospitalName text.
     */
    private boolean onChangeDetailsHospitalName(androidx.databinding.ObservableField<java.lang.String> DetailsHospitalName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes only the title text.
     */
    private boolean onChangeDetailsTitle(androidx.databinding.ObservableField<java.lang.String> DetailsTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes only the date text.
     */
    private boolean onChangeDetailsDate(androidx.databinding.ObservableField<java.lang.String> DetailsDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes only the rebookName text.
     */
    private boolean onChangeDetailsRebookName(androidx.databinding.ObservableField<java.lang.String> DetailsRebookName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change arriving during this
        // pass then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsSlugGet = null;
        android.view.View.OnClickListener detailsOnClickRebookAndroidViewViewOnClickListener = null;
        int detailsSlugDetailsSlugEmpty8View2Visible = 0;
        java.lang.String detailsHospitalUrlGet = null;
        int detailsHospitalUrlDetailsHospitalUrlEmpty8View0Visible = 0;
        java.lang.String detailsDescriptionGet = null;
        java.lang.String detailsHospitalNameGet = null;
        // Read once, so every block below works from the same object even if setDetails runs
        // meanwhile.
        com.priridex.fabric.phr.records.recorddetails.RecordViewModels.RecordDetail details = mDetails;
        java.lang.String detailsTitleGet = null;
        boolean detailsSlugDetailsSlugEmpty = false;
        boolean detailsHospitalUrlDetailsHospitalUrlEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> detailsSlug = null;
        java.lang.String detailsDateGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailsHospitalUrl = null;
        androidx.databinding.ObservableField<java.lang.String> detailsDescription = null;
        java.lang.String detailsRebookNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> detailsHospitalName = null;
        androidx.databinding.ObservableField<java.lang.String> detailsTitle = null;
        androidx.databinding.ObservableField<java.lang.String> detailsDate = null;
        androidx.databinding.ObservableField<java.lang.String> detailsRebookName = null;

        // 0x1ff is the union of all nine bits; with none of them set, there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Runs for a slug change, a new details object or a full invalidation. Each field
            // below repeats the same read, register and get steps under its own bit.
            if ((dirtyFlags & 0x181L) != 0) {
                    if (details != null) {
                        // read details.slug
                        detailsSlug = details.slug;
                    }
                    // Moves the slot-0 observer to the current slug field, or drops it when
                    // details is null, so later set calls on an old object no longer mark this
                    // binding dirty.
                    updateRegistration(0, detailsSlug);


                    // A null details leaves the string null, which TextUtils.isEmpty treats as
                    // empty.
                    if (detailsSlug != null) {
                        // read details.slug.get()
                        detailsSlugGet = detailsSlug.get();
                    }


                    // read TextUtils.isEmpty(details.slug.get())
                    detailsSlugDetailsSlugEmpty = android.text.TextUtils.isEmpty(detailsSlugGet);
                if((dirtyFlags & 0x181L) != 0) {
                    if(detailsSlugDetailsSlugEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read TextUtils.isEmpty(details.slug.get()) ? View.GONE : View.VISIBLE
                    detailsSlugDetailsSlugEmpty8View2Visible = ((detailsSlugDetailsSlugEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    if (details != null) {
                        // read details.hospitalUrl
                        detailsHospitalUrl = details.hospitalUrl;
                    }
                    updateRegistration(1, detailsHospitalUrl);


                    // As with slug, a null or empty URL yields GONE and anything else yields
                    // VISIBLE.
                    if (detailsHospitalUrl != null) {
                        // read details.hospitalUrl.get()
                        detailsHospitalUrlGet = detailsHospitalUrl.get();
                    }


                    // read TextUtils.isEmpty(details.hospitalUrl.get())
                    detailsHospitalUrlDetailsHospitalUrlEmpty = android.text.TextUtils.isEmpty(detailsHospitalUrlGet);
                if((dirtyFlags & 0x182L) != 0) {
                    if(detailsHospitalUrlDetailsHospitalUrlEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read TextUtils.isEmpty(details.hospitalUrl.get()) ? View.GONE : View.VISIBLE
                    detailsHospitalUrlDetailsHospitalUrlEmpty8View0Visible = ((detailsHospitalUrlDetailsHospitalUrlEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    if (details != null) {
                        // read details.description
                        detailsDescription = details.description;
                    }
                    updateRegistration(2, detailsDescription);


                    if (detailsDescription != null) {
                        // read details.description.get()
                        detailsDescriptionGet = detailsDescription.get();
                    }
            }
                // The rebook handler is a plain method rather than an observable, so it is
                // refreshed only when details itself changes or on a full invalidation. While
                // details is null, the local stays null.
                if ((dirtyFlags & 0x180L) != 0) {
                        if (details != null) {
                            // read details::onClickRebook
                            if (mDetailsOnClickRebookAndroidViewViewOnClickListener == null) {
                                mDetailsOnClickRebookAndroidViewViewOnClickListener = new com.priridex.fabric.databinding.RecordDetailsBindingImpl.OnClickListenerImpl();
                            }
                            // setValue points the shared listener at details and returns it.
                            // Because details is non-null here, the result is the listener itself.
                            detailsOnClickRebookAndroidViewViewOnClickListener = mDetailsOnClickRebookAndroidViewViewOnClickListener.setValue(details);
                        }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (details != null) {
                            // read details.hospitalName
                            detailsHospitalName = details.hospitalName;
                        }
                        updateRegistration(3, detailsHospitalName);


                        if (detailsHospitalName != null) {
                            // read details.hospitalName.get()
                            detailsHospitalNameGet = detailsHospitalName.get();
                        }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (details != null) {
                            // read details.title
                            detailsTitle = details.title;
                        }
                        updateRegistration(4, detailsTitle);


                        if (detailsTitle != null) {
                            // read details.title.get()
                            detailsTitleGet = detailsTitle.get();
                        }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (details != null) {
                            // read details.date
                            detailsDate = details.date;
                        }
                        updateRegistration(5, detailsDate);


                        if (detailsDate != null) {
                            // read details.date.get()
                            detailsDateGet = detailsDate.get();
                        }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (details != null) {
                            // read details.rebookName
                            detailsRebookName = details.rebookName;
                        }
                        updateRegistration(6, detailsRebookName);


                        if (detailsRebookName != null) {
                            // read details.rebookName.get()
                            detailsRebookNameGet = detailsRebookName.get();
                        }
                }
        }
        // A null listener here removes any earlier click handler from bookBtn.
        if ((dirtyFlags & 0x180L) != 0) {

            this.bookBtn.setOnClickListener(detailsOnClickRebookAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Example: with slug "" or null, both views become GONE; with slug "abc", both become
            // VISIBLE.
            this.bookContainer.setVisibility(detailsSlugDetailsSlugEmpty8View2Visible);
            this.divider2.setVisibility(detailsSlugDetailsSlugEmpty8View2Visible);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged,
            // and a null string shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, detailsDateGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, detailsDescriptionGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Example: a null hospitalUrl hides both divider and mboundView5, and any non-empty
            // URL shows them.
            this.divider.setVisibility(detailsHospitalUrlDetailsHospitalUrlEmpty8View0Visible);
            this.mboundView5.setVisibility(detailsHospitalUrlDetailsHospitalUrlEmpty8View0Visible);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hospitalName, detailsHospitalNameGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rebookName, detailsRebookNameGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, detailsTitleGet);
        }
    }
    /**
     * Forwards clicks to onClickRebook on the RecordDetail last passed to setValue. One instance
     * is reused across rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public com.priridex.fabric.phr.records.recorddetails.RecordViewModels.RecordDetail value;
        public final OnClickListenerImpl setValue(com.priridex.fabric.phr.records.recorddetails.RecordViewModels.RecordDetail value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener, rather than one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public final void onClick(android.view.View view) {
            value.onClickRebook(view);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
