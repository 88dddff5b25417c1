/*
 * Writes a snippet's title and bullet string into two text views using a two-bit dirty mask.
 * setSnippet sets 0x1 and invalidateAll sets 0x2, and executeBindings reads and clears the mask
 * under the lock before setting the text. No fields are observed, so changes inside a snippet
 * object reach the views only through a new setSnippet call or an invalidation. When embedded, the
 * parent binding calls setSnippet and then runs this binding's pending work in its own pass.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.DetailsSnippetObject;

public final class LayoutProfileOtherDetailsWithoutButtonBindingImpl extends LayoutProfileOtherDetailsWithoutButtonBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the title text, 2 the list text, and 3 the divider, which
        // is found by id alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider_title, 3);
    }

    public LayoutProfileOtherDetailsWithoutButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private LayoutProfileOtherDetailsWithoutButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewDetailsList.setTag(null);
        this.textViewTitleOtherDetails.setTag(null);
        // Registers this binding on the root so later lookups reuse it instead of mapping the
        // views again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own passes the 0x3 mask in executeBindings, so the next pass rewrites
                // both text views.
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
        if (BR.snippet == variableId) {
            setSnippet((DetailsSnippetObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change, because no fields are observed here.
        return false;
    }

    @Override
    public final void setSnippet(@Nullable DetailsSnippetObject Snippet) {
        this.mSnippet = Snippet;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so the next pass rewrites both text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.snippet);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailsSnippetObject snippet = mSnippet;
        String snippetTitle = null;
        String snippetStringOfBullets = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null snippet leaves both strings null, which clears both text views. Otherwise
                // the title goes to the title view and getStringOfBullets to the list view.
                if (snippet != null) {
                    // read snippet.title
                    snippetTitle = snippet.getTitle();
                    // read snippet.getStringOfBullets()
                    snippetStringOfBullets = snippet.getStringOfBullets();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textViewDetailsList, snippetStringOfBullets);
            TextViewBindingAdapter.setText(this.textViewTitleOtherDetails, snippetTitle);
        }
    }
    /**
     * Every bit is set at first, so the binding is pending until the constructor's invalidateAll
     * sets the value to 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
