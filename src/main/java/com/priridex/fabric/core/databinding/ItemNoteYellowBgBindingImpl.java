/*
 * Binding for item_note_yellow_bg that writes the note string into textViewNote. The views are
 * found once through mapBindings. setNote sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the bits under the object's lock and sets the text when the note or the
 * whole binding is dirty.
 */
package com.priridex.fabric.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.BR;
import com.priridex.fabric.core.R;

public final class ItemNoteYellowBgBindingImpl extends ItemNoteYellowBgBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final AppCompatTextView textViewNote;

    /**
     * The value 1 marks the note as changed and the value 2 marks a full refresh. Starting at -1
     * sets every bit, so pending bindings are reported until the first binding pass.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_bulb_icon, 2);
    }

    public ItemNoteYellowBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemNoteYellowBgBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2]);

        CardView cardView = (CardView) bindings[0];
        cardView.setTag(null);

        textViewNote = (AppCompatTextView) bindings[1];
        textViewNote.setTag(null);

        // Storing this binding under the dataBinding tag on the root ties the binding to its view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending note bit is replaced. The mask 3 in
            // executeBindings still updates the note for the value 2.
            mDirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void setNote(@Nullable String note) {
        this.mNote = note;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(BR.note);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setNote that arrives during this pass
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String note = mNote;
        // The mask 3 covers both bits: after setNote the flags are 1, after invalidateAll they are
        // 2, and either value updates the text.
        if (((dirtyFlags & 3L) != 0L)) {
            TextViewBindingAdapter.setText(textViewNote, note);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the note variable is handled, and any other id returns false. A value that is not a
        // String makes the cast throw ClassCastException.
        if (BR.note == variableId) {
            setNote((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
