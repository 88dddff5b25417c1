/*
 * Turns one AppointmentDetailsView model into text and visibility for the appointment card.
 * setAppointmentDetailsView stores the model, sets bit 0x1 and schedules a rebind, while
 * invalidateAll sets bit 0x2. executeBindings runs its work when either bit is present: it reads
 * six strings from the model, writes each into its TextView, and shows that view only when the
 * string is non-empty. The shared mDirtyFlags is read and written under the instance lock, while
 * the model field is written outside it. dividerVertical and imgHeaderIcon take no text and follow
 * the emptiness of the countdown and header texts.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.AppointmentDetailsView;

@SuppressWarnings("ALL")
public final class BpsV4AppointmentDetailsBindingImpl extends BpsV4AppointmentDetailsBinding   {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        // Only layout_followup is placed by this table, in slot 9. Slots 0 to 8 are filled by
        // mapBindings without it.
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.layout_followup, 9);
    }

    public BpsV4AppointmentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9, the highest used being layout_followup's 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
    }
    /**
     * Slot 0 becomes appointmentDetailsContainer. Each cast must match the type of the view that
     * mapBindings puts in that slot.
     */
    private BpsV4AppointmentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        // Tags are cleared on the nine views from slots 0 to 8. layoutFollowup, located through
        // sViewIds, is left as it is.
        this.appointmentDetailsContainer.setTag(null);
        this.changeTime.setTag(null);
        this.dividerVertical.setTag(null);
        this.imgHeaderIcon.setTag(null);
        this.priridexPromiseFooter.setTag(null);
        this.priridexPromiseHeader.setTag(null);
        this.tvAppointmentDateTime.setTag(null);
        this.tvAppointmentHeader.setTag(null);
        this.tvCountDownTime.setTag(null);
        // Registering under the dataBinding key lets a later bind on this root return this same
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and 0x1 the model-change bit. executeBindings
                // treats either one, through the mask 0x3, the same way.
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
        // 8 is the generated id of the appointmentDetailsView variable
        if (8 == variableId) {
            // A null value passes the cast and clears the model. An object of another type throws
            // ClassCastException.
            setAppointmentDetailsView((AppointmentDetailsView) variable);
        }
        else {
            // Any other id leaves all state unchanged and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAppointmentDetailsView(@Nullable AppointmentDetailsView AppointmentDetailsView) {
        // The field is written without the lock; only the flag update below is synchronized.
        this.mAppointmentDetailsView = AppointmentDetailsView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires property-change callbacks with id 8, the same id setVariable checks, before the
        // rebind is scheduled.
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass are applied together.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock gives the rest of the method a
            // private snapshot. Bits set by a setter during the pass stay in mDirtyFlags for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all six getters use the same model even if the setter runs
        // meanwhile.
        AppointmentDetailsView appointmentDetailsView = mAppointmentDetailsView;
        java.lang.String appointmentDetailsViewChangeTimeText = null;
        // The visibility locals start at 0, which is View.VISIBLE, and keep that value only on a
        // pass where neither dirty bit is set, when they are not applied anyway.
        int appointmentDetailsViewChangeTimeTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewChangeTimeTextViewVISIBLE = 0;
        java.lang.String appointmentDetailsViewAppointmentDateTime = null;
        java.lang.String appointmentDetailsViewPriridexPromiseText = null;
        int appointmentDetailsViewAppointmentDateTimeEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentDateTimeViewVISIBLE = 0;
        int appointmentDetailsViewPriridexPromiseTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewPriridexPromiseTextViewVISIBLE = 0;
        int appointmentDetailsViewAppointmentTimeDifferenceTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentTimeDifferenceTextViewVISIBLE = 0;
        java.lang.String appointmentDetailsViewAppointmentTimeDifferenceText = null;
        java.lang.String appointmentDetailsViewPriridexPromiseDisplayText = null;
        int appointmentDetailsViewPriridexPromiseDisplayTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewPriridexPromiseDisplayTextViewVISIBLE = 0;
        int appointmentDetailsViewAppointmentHeaderTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentHeaderTextViewVISIBLE = 0;
        java.lang.String appointmentDetailsViewAppointmentHeaderText = null;
        boolean appointmentDetailsViewChangeTimeTextEmpty = false;
        boolean appointmentDetailsViewAppointmentDateTimeEmpty = false;
        boolean appointmentDetailsViewPriridexPromiseTextEmpty = false;
        boolean appointmentDetailsViewAppointmentTimeDifferenceTextEmpty = false;
        boolean appointmentDetailsViewPriridexPromiseDisplayTextEmpty = false;
        boolean appointmentDetailsViewAppointmentHeaderTextEmpty = false;

        // Values are computed only when the model changed (0x1) or everything was invalidated
        // (0x2). For example, the constructor's state 0x2 gives 0x2 & 0x3 = 2, which is non-zero,
        // so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all six strings null, which TextUtils.isEmpty counts as
                // empty, so every view whose visibility is set ends up GONE.
                if (appointmentDetailsView != null) {
                    appointmentDetailsViewChangeTimeText = appointmentDetailsView.getChangeTimeText();
                    appointmentDetailsViewAppointmentDateTime = appointmentDetailsView.getAppointmentDateTime();
                    appointmentDetailsViewPriridexPromiseText = appointmentDetailsView.getPriridexPromiseText();
                    appointmentDetailsViewAppointmentTimeDifferenceText = appointmentDetailsView.getAppointmentTimeDifferenceText();
                    appointmentDetailsViewPriridexPromiseDisplayText = appointmentDetailsView.getPriridexPromiseDisplayText();
                    appointmentDetailsViewAppointmentHeaderText = appointmentDetailsView.getAppointmentHeaderText();
                }


                // isEmpty is true for null and for a zero-length string. A string of spaces counts
                // as non-empty and stays visible.
                appointmentDetailsViewChangeTimeTextEmpty = TextUtils.isEmpty(appointmentDetailsViewChangeTimeText);
                appointmentDetailsViewAppointmentDateTimeEmpty = TextUtils.isEmpty(appointmentDetailsViewAppointmentDateTime);
                appointmentDetailsViewPriridexPromiseTextEmpty = TextUtils.isEmpty(appointmentDetailsViewPriridexPromiseText);
                appointmentDetailsViewAppointmentTimeDifferenceTextEmpty = TextUtils.isEmpty(appointmentDetailsViewAppointmentTimeDifferenceText);
                appointmentDetailsViewPriridexPromiseDisplayTextEmpty = TextUtils.isEmpty(appointmentDetailsViewPriridexPromiseDisplayText);
                appointmentDetailsViewAppointmentHeaderTextEmpty = TextUtils.isEmpty(appointmentDetailsViewAppointmentHeaderText);
            // Each pair of bits records, only in the local snapshot, which branch its text took.
            // For the change-time text 0x20 means empty and 0x10 non-empty, so an empty text on a
            // model change gives 0x1 | 0x20 = 0x21.
            if((dirtyFlags & 0x3L) != 0) {
                if(appointmentDetailsViewChangeTimeTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Date-time text: 0x200 when empty, 0x100 otherwise.
                if(appointmentDetailsViewAppointmentDateTimeEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Promise text: 0x8 when empty, 0x4 otherwise.
                if(appointmentDetailsViewPriridexPromiseTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Countdown text: 0x2000 when empty, 0x1000 otherwise.
                if(appointmentDetailsViewAppointmentTimeDifferenceTextEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Promise display text: 0x800 when empty, 0x400 otherwise.
                if(appointmentDetailsViewPriridexPromiseDisplayTextEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Header text: 0x80 when empty, 0x40 otherwise.
                if(appointmentDetailsViewAppointmentHeaderTextEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // empty texts hide their views
                appointmentDetailsViewChangeTimeTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewChangeTimeTextViewVISIBLE = ((appointmentDetailsViewChangeTimeTextEmpty) ? (View.GONE) : (View.VISIBLE));
                appointmentDetailsViewAppointmentDateTimeEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentDateTimeViewVISIBLE = ((appointmentDetailsViewAppointmentDateTimeEmpty) ? (View.GONE) : (View.VISIBLE));
                appointmentDetailsViewPriridexPromiseTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewPriridexPromiseTextViewVISIBLE = ((appointmentDetailsViewPriridexPromiseTextEmpty) ? (View.GONE) : (View.VISIBLE));
                appointmentDetailsViewAppointmentTimeDifferenceTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentTimeDifferenceTextViewVISIBLE = ((appointmentDetailsViewAppointmentTimeDifferenceTextEmpty) ? (View.GONE) : (View.VISIBLE));
                appointmentDetailsViewPriridexPromiseDisplayTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewPriridexPromiseDisplayTextViewVISIBLE = ((appointmentDetailsViewPriridexPromiseDisplayTextEmpty) ? (View.GONE) : (View.VISIBLE));
                appointmentDetailsViewAppointmentHeaderTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentHeaderTextViewVISIBLE = ((appointmentDetailsViewAppointmentHeaderTextEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Same mask as the computing block, so views are touched only on a pass that also computed
        // their values. A pass with neither bit set leaves every text and visibility as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.changeTime, appointmentDetailsViewChangeTimeText);
            this.changeTime.setVisibility(appointmentDetailsViewChangeTimeTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewChangeTimeTextViewVISIBLE);
            // The divider has no text of its own and follows the countdown text: an empty
            // countdown hides both the countdown and the divider.
            this.dividerVertical.setVisibility(appointmentDetailsViewAppointmentTimeDifferenceTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentTimeDifferenceTextViewVISIBLE);
            // The header icon likewise follows the header text, so a model with no header text
            // shows neither.
            this.imgHeaderIcon.setVisibility(appointmentDetailsViewAppointmentHeaderTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentHeaderTextViewVISIBLE);
            // The footer shows the promise display text, while the header view shows the plain
            // promise text. Each hides on its own string's emptiness, so one can be visible
            // without the other.
            TextViewBindingAdapter.setText(this.priridexPromiseFooter, appointmentDetailsViewPriridexPromiseDisplayText);
            this.priridexPromiseFooter.setVisibility(appointmentDetailsViewPriridexPromiseDisplayTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewPriridexPromiseDisplayTextViewVISIBLE);
            TextViewBindingAdapter.setText(this.priridexPromiseHeader, appointmentDetailsViewPriridexPromiseText);
            this.priridexPromiseHeader.setVisibility(appointmentDetailsViewPriridexPromiseTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewPriridexPromiseTextViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvAppointmentDateTime, appointmentDetailsViewAppointmentDateTime);
            this.tvAppointmentDateTime.setVisibility(appointmentDetailsViewAppointmentDateTimeEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentDateTimeViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvAppointmentHeader, appointmentDetailsViewAppointmentHeaderText);
            this.tvAppointmentHeader.setVisibility(appointmentDetailsViewAppointmentHeaderTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentHeaderTextViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvCountDownTime, appointmentDetailsViewAppointmentTimeDifferenceText);
            this.tvCountDownTime.setVisibility(appointmentDetailsViewAppointmentTimeDifferenceTextEmptyPracticoLangAndroidViewVisibleGoneAppointmentDetailsViewAppointmentTimeDifferenceTextViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
