/*
 * Implements the drug substitute item: it maps the inflated views into slots, records which inputs
 * changed as bits in mDirtyFlags, and copies drug data into the views when the framework calls
 * executeBindings. Setters store the value, set a bit and request a rebind, and invalidateAll sets
 * the full-refresh bit and also invalidates the included note binding. executeBindings takes and
 * clears the bits under the object lock, reads the sku, label and note from the drug, and writes
 * only to the views whose inputs changed. The note binding is run last, after it has been given
 * its new text.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.BR;

public final class ItemDrugSubstituteInfoBindingImpl extends ItemDrugSubstituteInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root ConstraintLayout, 1 and 2 the two text views, 3 the included
        // note and 4 the card.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The note layout sits directly inside slot 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"item_note_yellow_bg"},
            new int[] {3},
            new int[] {com.priridex.fabric.core.R.layout.item_note_yellow_bg});
        sViewsWithIds = new android.util.SparseIntArray();
        // The card has no binding expression, so it is found by its id and stored in slot 4.
        sViewsWithIds.put(com.priridex.order.R.id.card_view_drug_label, 4);
    }

    public ItemDrugSubstituteInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDrugSubstituteInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.priridex.fabric.core.databinding.ItemNoteYellowBgBinding) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to locate these views once they are mapped.
        this.textViewDrugName.setTag(null);
        this.textViewTag.setTag(null);
        androidx.databinding.ViewDataBinding containedBinding = this.viewNote;
        if (containedBinding != null) {
            // Links the note binding to this one as its container.
            setContainedBinding(containedBinding);
        }
        // Lets a later ViewDataBinding.bind or getBinding on the root view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Makes the first executeBindings pass fill every view, even before any variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks of executeBindings (0xc and 0xe), so after this call every
                // view is rewritten.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty bits, so it has to be invalidated separately.
        viewNote.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included note binding also counts as pending here.
        if (viewNote.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isInfoScreen == variableId) {
            // The cast unboxes the value, so passing null for this id throws NullPointerException.
            setIsInfoScreen((boolean) variable);
        }
        else if (BR.drug == variableId) {
            setDrug((Drugs.Drug) variable);
        }
        else {
            // Returns false for an id this layout has no variable for, and nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setIsInfoScreen(boolean IsInfoScreen) {
        this.mIsInfoScreen = IsInfoScreen;
        synchronized(this) {
            // Bit 0x2 is only in the 0xe mask, so a change of the flag recomputes only the note.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isInfoScreen);
        requestRebind();
    }

    @Override
    public final void setDrug(@Nullable Drugs.Drug Drug) {
        this.mDrug = Drug;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new drug rewrites the name, the tag and the note.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.drug);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        viewNote.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0 is the included note binding
        if (localFieldId != 0) {
            // Returning false tells the framework that no rebind is needed for this change.
            return false;
        }
        // Only a change reported for all properties (BR._all) sets bit 0x1; a change of a single
        // property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isInfoScreen = mIsInfoScreen;
        Drugs.Drug drug = mDrug;
        java.lang.String drugTextViewDrugName = null;
        java.lang.String drugTextViewTagPromoText = null;
        java.lang.String drugGetNoteIsInfoScreen = null;

        if ((dirtyFlags & 0xeL) != 0) {
                // Example: after setIsInfoScreen alone the bits are 0x2; 0x2 & 0xe is nonzero but
                // 0x2 & 0xc is zero, so only the note is recomputed and the name and tag keep
                // their text.
                if ((dirtyFlags & 0xcL) != 0) {
                    // A null drug leaves all three strings null, which clears the views below.
                    if (drug != null) {
                        // read drug.sku
                        drugTextViewDrugName = drug.sku;
                        // read drug.getLabel()
                        drugTextViewTagPromoText = drug.getLabel();
                    }
                }
                // The note depends on both the drug and the flag, so it is recomputed when either
                // one changes.
                if (drug != null) {
                    // read drug.getNote(isInfoScreen)
                    drugGetNoteIsInfoScreen = drug.getNote(isInfoScreen);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDrugName, drugTextViewDrugName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTag, drugTextViewTagPromoText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs before executeBindingsOn, so the included binding's pass sees the new note
            // text.
            this.viewNote.setNote(drugGetNoteIsInfoScreen);
        }
        // Called on every pass, whatever bits were set in this binding.
        executeBindingsOn(this.viewNote);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewNote
        flag 1 (0x2L): isInfoScreen
        flag 2 (0x4L): drug
        flag 3 (0x8L): null
    flag mapping end*/
}
