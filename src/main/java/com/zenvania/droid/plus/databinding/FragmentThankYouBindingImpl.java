/*
 * Connects a ThankYouViewModel to the thank-you layout, where the only bound value is the toolbar
 * view model passed to the included toolbar layout; the title, image, onboarding text and button
 * are located by id only. Setting the view model ORs bit 0x2 and requests a rebind, and
 * invalidateAll, called from the constructor, replaces the bits with 0x4. executeBindings takes
 * and clears the bits, reads getPlusToolbarViewModel when either bit is set, hands it to the
 * toolbar and then runs the toolbar's own pending bindings.
 */
package com.zenvania.droid.plus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvania.droid.plus.BR;
import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.view.init.viewmodel.ThankYouViewModel;

public final class FragmentThankYouBindingImpl extends FragmentThankYouBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 6 slots: the root is 0, the included toolbar is 1 and the four id-only views are 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"toolbar_with_button"},
                new int[] {1}, new int[] {R.layout.toolbar_with_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.text_view_member_title, 2);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.image_view_member_home, 3);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.text_view_member_onboard, 4);
        sViewsWithIds.put(com.zenvania.droid.plus.R.id.btn_book_checkup, 5);
    }

    public FragmentThankYouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 6 slots; the private constructor casts them in the order the base
        // constructor takes them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentThankYouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the toolbar as contained so its rebinds run as part of this binding.
        if (this.layoutToolbarMarketing != null) {
            setContainedBinding(this.layoutToolbarMarketing);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil recover this binding from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within the mask 0x6, so a full refresh re-reads the toolbar view model.
                mDirtyFlags = 0x4L;
        }
        layoutToolbarMarketing.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending if this binding has bits set or the included toolbar has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarMarketing.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change on slot 0 sets bit 0x1 and reports that a rebind is needed; other
        // ids change nothing.
        switch (localFieldId) {
            case 0 :
                // layoutToolbarMarketing
                if (fieldId == BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar observes with the same lifecycle owner.
        layoutToolbarMarketing.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.thankYouViewModel is accepted; any other id returns false.
        boolean variableSet = true;
        if (BR.thankYouViewModel == variableId) {
            setThankYouViewModel((ThankYouViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setThankYouViewModel(@Nullable ThankYouViewModel ThankYouViewModel) {
        // Stored before the bit is set so the scheduled pass reads the new model; null makes the
        // toolbar receive null.
        this.mThankYouViewModel = ThankYouViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.thankYouViewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Snapshot and clear under the lock so changes arriving mid-pass schedule another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvania.droid.plus.view.init.viewmodel.ThankYouViewModel thankYouViewModel = mThankYouViewModel;
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel ThankYouViewModelPlusToolbarViewModel = null;

        // 0x6 covers a new view model (0x2) and a full refresh (0x4); with only 0x1 set, 0x1 & 0x6
        // is 0 and the toolbar view model is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {



                if (thankYouViewModel != null) {
                    // read thankYouViewModel.getPlusToolbarViewModel()
                    ThankYouViewModelPlusToolbarViewModel = thankYouViewModel.getPlusToolbarViewModel();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutToolbarMarketing.setToolbarViewModel(ThankYouViewModelPlusToolbarViewModel);
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(this.layoutToolbarMarketing);
    }

    /**
     * All bits start set so the binding counts as pending until invalidateAll narrows them to 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutToolbarMarketing
        flag 1 (0x2L): thankYouViewModel
    flag mapping end*/
}
