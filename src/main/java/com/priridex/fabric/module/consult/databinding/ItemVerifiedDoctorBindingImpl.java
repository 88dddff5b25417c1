/*
 * Binds one Doctors object to the verified doctor list item: name, specialities, a rating line
 * built from csat, an experience line, a consultations-done count and a profile image. setDoctor
 * or invalidateAll sets bits in mDirtyFlags and calls requestRebind. executeBindings later takes a
 * snapshot of those bits, reads the doctor once and writes the views. Bit 0x1 marks a new doctor
 * and 0x2 a full refresh, and views are written only when one of them (mask 0x3) is set.
 */
package com.priridex.fabric.module.consult.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.module.consult.BR;
import com.priridex.fabric.module.consult.R;
import com.priridex.fabric.module.consult.model.Doctors;

@SuppressWarnings("unchecked")
public final class ItemVerifiedDoctorBindingImpl extends ItemVerifiedDoctorBinding  {

    /**
     * Views the layout identifies only by id, mapped to their slot in the bindings array: rating
     * goes to slot 7 and dot to slot 8. executeBindings writes neither of them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rating, 7);
        sViewsWithIds.put(R.id.dot, 8);
    }

    public ItemVerifiedDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into 9 slots. Slots 7 and 8 come from sViewsWithIds
        // and the rest from the layout's binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ItemVerifiedDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the superclass constructor's parameter order, not in slot order;
        // slot 0 is the root ConstraintLayout, passed as layout2.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[8]
            , (AppCompatTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        // The binding tags were only needed by mapBindings, so they are cleared here, which leaves
        // the view tags free.
        this.experience.setTag(null);
        this.layout2.setTag(null);
        this.noOfConsultantsDone.setTag(null);
        this.profileImage.setTag(null);
        this.ratingValue.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root lets DataBindingUtil.getBinding(root) return it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces a first full bind so every view gets a value even before setDoctor is called.
        // With no doctor, the texts are cleared and both counters are hidden.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x2, a full refresh that falls inside the 0x3
                // mask executeBindings checks. The field starts with all bits set, and the
                // constructor's call narrows it to this value.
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
        // Only the doctor variable is known, so any other id changes nothing and returns false. A
        // value of another type fails the cast.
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
        this.doctor = Doctor;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to take its snapshot,
            // so a doctor set during a bind is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the new doctor at once. The views themselves change
        // only when the scheduled executeBindings runs.
        notifyPropertyChanged(BR.doctor);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field of the doctor is observed. Changes made inside an already set Doctors object
        // reach the views only after setDoctor or invalidateAll is called again.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copies and clears the pending bits in one locked step, so bits set while this pass runs
        // stay for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Doctors doctor = this.doctor;
        // Non-zero when the doctor was set (0x1) or a full refresh was requested (0x2). Every view
        // write below depends on it.
        long doctorChanged = dirtyFlags & 0x3L;
        boolean consultsDoneHidden = true;
        int experienceVisibility = 0;
        Integer doctorConsultsDone1;
        Integer doctorYearsOfExperience1;
        boolean doctorConsultsDoneNull;
        boolean doctorYearsOfExperienceNull;
        Spanned ratingText;
        String doctorProfilePicture;
        String doctorSpecialities;
        String doctorName;

        if (doctorChanged != 0) {
            String doctorCsat;
            // A null doctor is bound like one whose every field is null, which clears the texts
            // and hides both counters.
            if (doctor != null) {
                doctorCsat = doctor.getCsat();
                doctorSpecialities = doctor.getSpecialities();
                doctorName = doctor.getName();
                doctorConsultsDone1 = doctor.getConsultsDone();
                doctorYearsOfExperience1 = doctor.getYearsOfExperience();
                doctorProfilePicture = doctor.getProfilePicture();
            } else {
                doctorProfilePicture = null;
                doctorCsat = null;
                doctorSpecialities = null;
                doctorName = null;
                doctorConsultsDone1 = null;
                doctorYearsOfExperience1 = null;
            }
            // The rating line is a formatted string resource with csat as its argument; a null
            // csat is passed on as it is.
            String ratingString = ratingValue.getResources().getString(R.string.doctor_rating, doctorCsat);
            doctorConsultsDoneNull = doctorConsultsDone1 == null;
            doctorYearsOfExperienceNull = doctorYearsOfExperience1 == null;
            if (doctorChanged != 0) {
                if (doctorConsultsDoneNull) {
                    // 0x1000 here and 0x400 below record that the count or the experience value is
                    // present. executeBindings reads them further down to decide whether to test
                    // that value for zero.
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
            // Html.fromHtml renders markup in the resource text, so the rating view gets styled
            // spans rather than raw tags.
            ratingText = Html.fromHtml(ratingString);
        } else {
            doctorConsultsDoneNull = false;
            doctorYearsOfExperienceNull = false;
            doctorSpecialities = null;
            ratingText = null;
            doctorName = null;
            doctorConsultsDone1 = null;
            doctorYearsOfExperience1 = null;
            doctorProfilePicture = null;
        }
        long bindFlags = dirtyFlags & 0x3L;
        Spanned experienceText;
        Spanned consultsDoneText;
        if (bindFlags != 0) {
            // A missing value counts as 0 when the plural form is chosen, while the boxed value
            // itself is the format argument. In English, for example, 1 picks the "one" form and 5
            // picks "other".
            int doctorYearsOfExperience = doctorYearsOfExperienceNull ? 0 : doctorYearsOfExperience1.intValue();
            int doctorConsultsDone = doctorConsultsDoneNull ? 0 : doctorConsultsDone1.intValue();
            String experienceString = experience.getResources()
                    .getQuantityString(R.plurals.years_experience, doctorYearsOfExperience, doctorYearsOfExperience1);
            // The count is formatted from a plain string resource, and a missing count is
            // formatted as 0.
            String consultsDoneString = noOfConsultantsDone.getResources()
                    .getString(R.string.consultation_done, Integer.valueOf(doctorConsultsDone));
            experienceText = Html.fromHtml(experienceString);
            consultsDoneText = Html.fromHtml(consultsDoneString);
        } else {
            experienceText = null;
            consultsDoneText = null;
        }
        // a missing or zero value hides its view
        boolean experienceHidden = (dirtyFlags & 0x400L) != 0 && ViewDataBinding.safeUnbox(doctorYearsOfExperience1) == 0;
        // Worked case: a count of 12 sets 0x1000 and unboxes to 12, so noConsultsDone is false and
        // the count shows, while a count of 0 makes it true. The experience test on the line above
        // works the same way with 0x400.
        boolean noConsultsDone = (dirtyFlags & 0x1000L) != 0 && ViewDataBinding.safeUnbox(doctorConsultsDone1) == 0;
        int consultsDoneVisibility;
        if (bindFlags != 0) {
            // A null experience value never set 0x400, so the test above left experienceHidden
            // false; it is forced to hidden here.
            if (doctorYearsOfExperienceNull) {
                experienceHidden = true;
            }
            // consultsDoneHidden starts true, so a null count stays hidden. Only a present,
            // non-zero count makes the view visible.
            if (!doctorConsultsDoneNull) {
                consultsDoneHidden = noConsultsDone;
            }
            if (bindFlags != 0) {
                dirtyFlags |= experienceHidden ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= consultsDoneHidden ? 0x80L : 0x40L;
            }
            // GONE rather than INVISIBLE, so a hidden line takes no space in the item.
            experienceVisibility = experienceHidden ? View.GONE : View.VISIBLE;
            consultsDoneVisibility = consultsDoneHidden ? View.GONE : View.VISIBLE;
        } else {
            consultsDoneVisibility = 0;
        }

        // No view is touched unless the doctor changed or a full refresh was requested.
        if ((dirtyFlags & 0x3L) != 0) {
                this.experience.setVisibility(experienceVisibility);
                this.experience.setText(experienceText);
                this.noOfConsultantsDone.setVisibility(consultsDoneVisibility);
                this.noOfConsultantsDone.setText(consultsDoneText);
            // The profile picture string and fixed option arguments are handed to
            // ImageViewBindingAttribute.loadImage, which fills profileImage.
            ImageViewBindingAttribute.loadImage(this.profileImage, doctorProfilePicture, null, true, null, false, false, null);
                this.ratingValue.setText(ratingText);
                this.subtitle.setText(doctorSpecialities);
                this.title.setText(doctorName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
