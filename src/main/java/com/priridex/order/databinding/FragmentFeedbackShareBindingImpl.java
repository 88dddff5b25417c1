/*
 * Pushes a ShareViewModel's credits message, share message and referral code into three text views
 * of the share layout. setShareModel and invalidateAll only mark bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * three getters once, and writes all three texts together. The constructor takes the layout's
 * views by slot from mapBindings; the bottom sheet and recycler view are reached only through the
 * id table.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.feedback.ShareViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class FragmentFeedbackShareBindingImpl extends FragmentFeedbackShareBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    public final TextView creditsMessage;

    /**
     * Bit 0x1 marks a replaced model and bit 0x2 marks everything stale; the starting -1 sets
     * every bit, but the constructor's invalidateAll overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentFeedbackShareBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentFeedbackShareBindingImpl(DataBindingComponent bindingComponent, View root,
                                             Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.creditsMessage = (TextView) bindings[3];
        this.creditsMessage.setTag(null);
        this.tvReferralMsg.setTag(null);
        this.tvReferrerCode.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped, which does no harm
            // because executeBindings tests both bits through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the shareModel id is handled; any other id is ignored and reported as not set by
        // returning false.
        if (BR.shareModel == variableId) {
            setShareModel((ShareViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setShareModel(@Nullable ShareViewModel ShareModel) {

        // The field is written before the flag is set, so the rebind requested below sees the new
        // model; a null model clears all three texts on the next pass.
        this.mShareModel = ShareModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and resetting the flags in one locked step means a setShareModel call that
            // races with this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String shareModelCreditsMessage = null;
        String shareModelShareMessage = null;
        ShareViewModel shareModel = mShareModel;
        String shareModelReferralCode = null;

        // Example: after only setShareModel the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // getters run; with flags 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (shareModel != null) {
                    // read shareModel.creditsMessage
                    shareModelCreditsMessage = shareModel.getCreditsMessage();
                    // read shareModel.shareMessage
                    shareModelShareMessage = shareModel.getShareMessage();
                    // read shareModel.referralCode
                    shareModelReferralCode = shareModel.getReferralCode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The credits text goes through the library adapter, which skips the update when the
            // text is unchanged; the other two texts call the widget's setText directly.
            TextViewBindingAdapter.setText(this.creditsMessage, shareModelCreditsMessage);
            this.tvReferralMsg.setText(shareModelShareMessage);
            this.tvReferrerCode.setText(shareModelReferralCode);
        }
    }

}
