/*
 * Binds one Doctors object to the verified doctor details layout: name, specialities,
 * qualifications, a rating bar fed from csat, experience with its label, a consultations-completed
 * count and a profile image. setDoctor and invalidateAll set bits in mDirtyFlags and call
 * requestRebind. executeBindings later takes a snapshot of the bits, reads the doctor once and
 * writes the views when bit 0x1 (new doctor) or 0x2 (full refresh) is set. A missing or zero
 * experience hides both the value and its label.
 */
package com.priridex.fabric.module.consult.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.module.consult.BR;
import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.Doctors;

@SuppressWarnings("unchecked")
public final class ItemVerifiedDoctorDetailsBindingImpl extends ItemVerifiedDoctorDetailsBinding  {

    /**
     * Views found by id only: label_qualification, label_dr_badges and rl_dr_badges fill slots 9
     * to 11, and executeBindings writes none of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_qualification, 9);
        sViewsWithIds.put(R.id.label_dr_badges, 10);
        sViewsWithIds.put(R.id.rl_dr_badges, 11);
    }

    public ItemVerifiedDoctorDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 12 slots: slot 0 is the root, 1 to 8 come from binding tags in the layout, and
        // 9 to 11 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ItemVerifiedDoctorDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent constructor's parameter order, not in slot order; for
        // example, experience is slot 6 and labelExperience is slot 5.
        super(bindingComponent, root
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (RatingBar) bindings[4]
            , (RecyclerView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The binding tags of the bound views and of the root ConstraintLayout are cleared once
        // mapping is done.
        this.experience.setTag(null);
        this.labelExperience.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.noOfConsultantsDone.setTag(null);
        this.profileImage.setTag(null);
        this.qualification.setTag(null);
        this.ratingBar.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A first full bind runs even with no doctor. It clears the texts, sets the rating to 0
        // and hides experience, its label and the count.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh and lies inside the 0x3 mask that executeBindings
                // tests. It replaces the all-bits starting value of mDirtyFlags.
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
        // Only BR.doctor is accepted; any other id returns false and changes nothing.
        if (BR.doctor == variableId) {
            setDoctor((com.priridex.fabric.module.consult.model.Doctors) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDoctor(@Nullable com.priridex.fabric.module.consult.model.Doctors Doctor) {
        this.mDoctor = Doctor;
        synchronized(this) {
            // The bit is set under the lock that executeBindings uses for its snapshot, so a
            // doctor set during a bind is picked up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.doctor);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields inside Doctors are not observed, so edits to the object already set show only
        // after another setDoctor or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the pending bits in one locked step, so bits set during this pass are
        // kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Doctors doctor = mDoctor;
        // Non-zero for a new doctor or a full refresh; it gates every view write below.
        long doctorChanged = dirtyFlags & 0x3L;
        boolean consultsDoneHidden = true;
        int experienceVisibility = 0;
        Integer doctorConsultsDone1;
        Integer doctorYearsOfExperience1;
        boolean doctorConsultsDoneNull;
        boolean doctorYearsOfExperienceNull;
        String doctorSpecialities;
        String doctorName;
        String doctorQualifications;
        String doctorProfilePicture;
        float doctorCsatFloatParseFloatDoctorCsat;

        if (doctorChanged != 0) {
            String doctorCsat;
            // A null doctor is treated as one whose every field is null.
            if (doctor != null) {
                doctorCsat = doctor.getCsat();
                doctorSpecialities = doctor.getSpecialities();
                doctorName = doctor.getName();
                doctorConsultsDone1 = doctor.getConsultsDone();
                doctorQualifications = doctor.getQualifications();
                doctorYearsOfExperience1 = doctor.getYearsOfExperience();
                doctorProfilePicture = doctor.getProfilePicture();
            } else {
                doctorProfilePicture = null;
                doctorCsat = null;
                doctorSpecialities = null;
                doctorName = null;
                doctorConsultsDone1 = null;
                doctorQualifications = null;
                doctorYearsOfExperience1 = null;
            }
            // csat is parsed for the rating bar, so "4.5" gives 4.5f. Missing or non-decimal text
            // gives 0.
            try {
                doctorCsatFloatParseFloatDoctorCsat = Float.parseFloat(doctorCsat);
            } catch (NullPointerException | NumberFormatException e) {
                doctorCsatFloatParseFloatDoctorCsat = 0.0F;
            }
            doctorConsultsDoneNull = doctorConsultsDone1 == null;
            doctorYearsOfExperienceNull = doctorYearsOfExperience1 == null;
            if (doctorChanged != 0) {
                if (doctorConsultsDoneNull) {
                    // 0x1000 here and 0x400 below record that the count or the experience value is
                    // present. They are read later to decide whether that value is tested for
                    // zero.
                    dirtyFlags = dirtyFlags | 0x20L | 0x2000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (doctorYearsOfExperienceNull) {
                    dirtyFlags = dirtyFlags | 0x8L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4L | 0x400L;
                }
            }
        } else {
            doctorConsultsDoneNull = false;
            doctorYearsOfExperienceNull = false;
            doctorCsatFloatParseFloatDoctorCsat = 0.0F;
            doctorSpecialities = null;
            doctorName = null;
            doctorProfilePicture = null;
            doctorConsultsDone1 = null;
            doctorYearsOfExperience1 = null;
            doctorQualifications = null;
        }
        long bindFlags = dirtyFlags & 0x3L;
        Spanned experienceText;
        Spanned consultsDoneText;
        if (bindFlags != 0) {
            // A null experience gives quantity 0 for the plural choice, while the null Integer
            // itself is the format argument; the line is hidden in that case.
            int doctorYearsOfExperience = doctorYearsOfExperienceNull ? 0 : doctorYearsOfExperience1.intValue();
            int doctorConsultsDone = doctorConsultsDoneNull ? 0 : doctorConsultsDone1.intValue();
            String experienceString = experience.getResources()
                    .getQuantityString(R.plurals.years_experience, doctorYearsOfExperience, doctorYearsOfExperience1);
            // Uses online_consultation_completed with the boxed count, and a missing count is
            // formatted as 0.
            String consultsDoneString = noOfConsultantsDone.getResources()
                    .getString(R.string.online_consultation_completed, Integer.valueOf(doctorConsultsDone));
            experienceText = Html.fromHtml(experienceString);
            consultsDoneText = Html.fromHtml(consultsDoneString);
        } else {
            experienceText = null;
            consultsDoneText = null;
        }
        // a missing or zero value hides its view
        boolean experienceHidden = (dirtyFlags & 0x400L) != 0 && ViewDataBinding.safeUnbox(doctorYearsOfExperience1) == 0;
        // Worked case: a count of 3 sets 0x1000 and unboxes to 3, so noConsultsDone is false and
        // the count shows, while a count of 0 makes it true and hides it. The experience test on
        // the line above works the same way with 0x400.
        boolean noConsultsDone = (dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(doctorConsultsDone1) == 0;
        int consultsDoneVisibility;
        if (bindFlags != 0) {
            // A null experience never set 0x400, so it is forced to hidden here.
            if (doctorYearsOfExperienceNull) {
                experienceHidden = true;
            }
            // consultsDoneHidden starts true, so a null count stays hidden.
            if (!doctorConsultsDoneNull) {
                consultsDoneHidden = noConsultsDone;
            }
            if (bindFlags != 0) {
                dirtyFlags |= experienceHidden ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= consultsDoneHidden ? 0x80L : 0x40L;
            }
            // One visibility value drives both experience and labelExperience, so the label is
            // never shown without its value.
            experienceVisibility = experienceHidden ? View.GONE : View.VISIBLE;
            consultsDoneVisibility = consultsDoneHidden ? View.GONE : View.VISIBLE;
        } else {
            consultsDoneVisibility = 0;
        }

        // No view is touched unless the doctor changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {
                this.experience.setVisibility(experienceVisibility);
                this.experience.setText(experienceText);
                this.labelExperience.setVisibility(experienceVisibility);
                this.noOfConsultantsDone.setVisibility(consultsDoneVisibility);
                this.noOfConsultantsDone.setText(consultsDoneText);
            ImageViewBindingAttribute.loadImage(this.profileImage, doctorProfilePicture, null, true, null, false, false, null);
            // The library adapter skips setText when the text is unchanged. qualification is the
            // only text set this way.
            TextViewBindingAdapter.setText(this.qualification, doctorQualifications);
            // The adapter calls setRating only when the value differs from the bar's current
            // rating.
            RatingBarBindingAdapter.setRating(this.ratingBar, doctorCsatFloatParseFloatDoctorCsat);
                this.subtitle.setText(doctorSpecialities);
                this.title.setText(doctorName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
