/*
 * Binds one recent-search row, a text view showing a stored search string and a delete image
 * button, to a MessageSearchViewModel. Each setter records its input in mDirtyFlags and requests a
 * rebind. executeBindings later copies and clears those bits under the lock and writes the text
 * into the row. Click listeners are attached only on a full rebind, and both route into
 * _internalCallbackOnClick by id. That method reads the current view model and text when the tap
 * happens, not when the row was bound.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.generated.callback.OnClickListener;
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel;

public final class SmiRecentSearchItemBindingImpl extends SmiRecentSearchItemBinding implements OnClickListener.Listener {

    // Dirty bits: 0x1 viewModel, 0x2 text, 0x4 full rebind
    public long mDirtyFlags = -1L;

    /**
     * Listener for the delete button; its id 2 selects the delete branch of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final OnClickListener mCallback2;
    /**
     * Listener for the text view; its id 1 selects the branch that copies the entry into the
     * search bar.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public SmiRecentSearchItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three binding slots: 0 is the root ConstraintLayout, 1 the body text and 2 the delete
        // button, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SmiRecentSearchItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageButton) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.recentSearchActionDelete.setTag(null);
        this.textRecentSearchBody.setTag(null);
        // Stores this binding on the root so later lookups of the view return the same binding
        // object.
        root.setTag(R.id.dataBinding, this);
        // The ids passed here must match the case labels in _internalCallbackOnClick.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Invalidates all binding expressions and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 falls inside both masks in executeBindings
                // and so already covers every other bit.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Indicates whether any binding still has pending updates.
     *
     * @return {@code true} if pending updates have not been evaluated.
     */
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
        // Returns false for a variable id this layout does not declare, so a caller can tell the
        // value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No mask in executeBindings tests 0x1, so a new view model alone redraws nothing; the
            // click handlers pick it up from mViewModel when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public final void setText(@Nullable java.lang.String Text) {
        this.mText = Text;
        synchronized(this) {
            // 0x2 lies inside the 0x6 mask, so the next pass rewrites the body text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is never a field change to report.
        return false;
    }

    /**
     * Executes pending data bindings.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits together under the lock means a setter that runs
            // mid-pass sets bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // text
        java.lang.String text = mText;

        // The listeners are fixed objects, so they only need attaching on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recentSearchActionDelete.setOnClickListener(this.mCallback2);
            this.textRecentSearchBody.setOnClickListener(this.mCallback1);
        }
        // 0x6 is text (0x2) or full rebind (0x4); for example, setText("shoes") leaves 0x2, 0x2 &
        // 0x6 = 2, so "shoes" is written.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.textRecentSearchBody, text);
        }
    }

    // Callback 1: tapping the entry puts its text into the search bar; callback 2: deletes the entry
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // viewModel
                com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel viewModel1 = mViewModel;
                // text
                java.lang.String text1 = mText;

                // With no view model set, a tap does nothing; a null text is passed through
                // unchanged.
                if (viewModel1 != null) {
                    viewModel1.updateSearchbarText(text1);
                }
                break;
            }
            case 2: {
                // viewModel
                com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel viewModel2 = mViewModel;
                // text
                java.lang.String text2 = mText;

                // Deletes by the row's current text, so the row's text must still equal the stored
                // entry.
                if (viewModel2 != null) {
                    viewModel2.deleteRecentSearchItem(text2);
                }
                break;
            }
        }
    }
}
