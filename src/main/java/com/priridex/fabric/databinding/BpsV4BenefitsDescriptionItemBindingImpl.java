/*
 * Fills a benefit row from a BenefitsDescriptionView. setBenefitsDescriptionView stores the model,
 * sets dirty bit 0x1, announces id 18 and schedules a rebind. invalidateAll sets bit 0x2 instead,
 * and either bit is enough for executeBindings to copy the model's icon and text into the image
 * and text views. The guideline is only located by id and receives no data.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.BenefitsDescriptionView;

@SuppressWarnings("ALL")
public final class BpsV4BenefitsDescriptionItemBindingImpl extends BpsV4BenefitsDescriptionItemBinding   {

    @Nullable
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        // Only the guideline, slot 3, is placed by id. The root, image and text take slots 0, 1
        // and 2 without this table, which is why mapBindings is asked for 4 slots.
        sViewIds.put(R.id.start_guideline, 3);
    }

    public BpsV4BenefitsDescriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    /**
     * The argument order (slots 1, 3, 2) follows the parent constructor's parameter order, not the
     * slot numbers.
     */
    private BpsV4BenefitsDescriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (Guideline) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the image, the root and the text; the guideline, located through
        // sViewIds, is left alone.
        this.imgBenefit.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtBenefits.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate, separate from the model-change bit 0x1 set by the
                // setter.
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
        // 18 is the generated id of the benefitsDescriptionView variable
        if (18 == variableId) {
            // A null variable passes the cast and clears the model. Any other type throws
            // ClassCastException.
            setBenefitsDescriptionView((BenefitsDescriptionView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBenefitsDescriptionView(@Nullable BenefitsDescriptionView BenefitsDescriptionView) {
        this.mBenefitsDescriptionView = BenefitsDescriptionView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 18 matches the id that setVariable checks.
        notifyPropertyChanged(18);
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
            // Snapshot and reset under the lock, so a setter call during this pass sets its bit
            // again for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BenefitsDescriptionView benefitsDescriptionView = mBenefitsDescriptionView;
        java.lang.String benefitsDescriptionViewIcon = null;
        java.lang.String benefitsDescriptionViewText = null;

        // Runs on a model change (0x1) or a full invalidate (0x2). For example, the constructor's
        // 0x2 & 0x3 = 2 is non-zero, so the first pass binds.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, so the text view receives null text and
                // the image call a null icon.
                if (benefitsDescriptionView != null) {
                    benefitsDescriptionViewIcon = benefitsDescriptionView.getIcon();
                    benefitsDescriptionViewText = benefitsDescriptionView.getText();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the icon string to ImageViewBindingAttribute.setImageUsingGlide, with null
            // and false as the remaining arguments. It is called on every dirty pass, even when
            // the icon has not changed.
            ImageViewBindingAttribute.setImageUsingGlide(this.imgBenefit, benefitsDescriptionViewIcon, null, false);
            TextViewBindingAdapter.setText(this.txtBenefits, benefitsDescriptionViewText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
