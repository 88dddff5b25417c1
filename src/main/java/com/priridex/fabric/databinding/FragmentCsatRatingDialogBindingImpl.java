/*
 * Concrete CSAT dialog binding that copies the strings of one CsatRatingDialogData into seven
 * views. setCsatView stores the object, marks bit 0x1 and schedules a rebind. executeBindings then
 * reads all seven values and writes the six texts and the image together. Nothing is observed, so
 * invalidateAll's bit 0x2 is the only other trigger for a pass.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData;

public final class FragmentCsatRatingDialogBindingImpl extends FragmentCsatRatingDialogBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider, barrier and rating bar are keyed by id; the root takes slot 0 and the
        // seven bound views take slots 1 to 7, for 11 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.barrier_info_views, 9);
        sViewsWithIds.put(R.id.dialog_rating_bar, 10);
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCsatRatingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentCsatRatingDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RatingBar) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // The tags on the bound views are cleared once their slots are filled, leaving each tag
        // free for other use.
        this.dialogCta.setTag(null);
        this.dialogFooter.setTag(null);
        this.dialogImage.setTag(null);
        this.dialogInfoDescription.setTag(null);
        this.dialogInfoSubText.setTag(null);
        this.dialogInfoTitle.setTag(null);
        this.dialogTitle.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing this under the dataBinding tag lets a later DataBindingUtil lookup on root
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; it shares mask 0x3 with the csatView bit, so either
                // one triggers the same complete refresh.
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
        // 42 is the variable id of csatView; any other id is refused and reported as false.
        if (42 == variableId) {
            setCsatView((com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCsatView(@Nullable com.priridex.fabric.home.aurora.data.entity.CsatRatingDialogData csatView) {
        this.csatView = csatView;
        synchronized(this) {
            // There is no finer split than bit 0x1, so any new object causes every field to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is ever registered for observation in this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setCsatView call during the pass
        // leaves a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CsatRatingDialogData csatView = this.csatView;
        String csatViewInfoDescription = null;
        String csatViewInfoTitle = null;
        String csatViewFooter = null;
        String csatViewTitle = null;
        String csatViewCtaText = null;
        String csatViewImageUrl = null;
        String csatViewInfoSubText = null;

        // A null csatView leaves all seven locals null, so the block below clears every text and
        // passes a null URL for the image.
        if ((dirtyFlags & 0x3L) != 0 && csatView != null) {
            csatViewInfoDescription = csatView.getInfoDescription();
            csatViewInfoTitle = csatView.getInfoTitle();
            csatViewFooter = csatView.getFooter();
            csatViewTitle = csatView.getTitle();
            csatViewCtaText = csatView.getCtaText();
            csatViewImageUrl = csatView.getImageUrl();
            csatViewInfoSubText = csatView.getInfoSubText();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.dialogCta, csatViewCtaText);
            TextViewBindingAdapter.setText(this.dialogFooter, csatViewFooter);
            // The placeholder is resolved through AppCompatResources from the image view's own
            // context on every pass that reaches this block.
            com.priridex.fabric.databinding.ImageViewBindingAttribute.setImageUsingGlide(this.dialogImage, csatViewImageUrl,
                    AppCompatResources.getDrawable(this.dialogImage.getContext(), R.drawable.ic_doctor_placeholder_new), true);
            TextViewBindingAdapter.setText(this.dialogInfoDescription, csatViewInfoDescription);
            TextViewBindingAdapter.setText(this.dialogInfoSubText, csatViewInfoSubText);
            TextViewBindingAdapter.setText(this.dialogInfoTitle, csatViewInfoTitle);
            TextViewBindingAdapter.setText(this.dialogTitle, csatViewTitle);
        }
    }
}
