/*
 * Concrete binding for fragment_plus_web_unlock. It tracks pending work in a bit mask and pushes
 * the unlock view model's toolbar and web view models down into the two included bindings. Setters
 * and change callbacks only set bits and request a rebind; executeBindings later reads and clears
 * the mask under the lock and applies the changes. The lifecycle owner and invalidation are
 * forwarded to both included bindings so they refresh together.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvania.droid.plus.common.BR;
import com.zenvania.droid.plus.common.R;
import com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel;
import com.zenvania.droid.plus.common.view.common.WebViewViewModel;
import com.zenvania.droid.plus.common.view.unlock.viewmodel.PlusWebViewModel;

public final class FragmentPlusWebUnlockBindingImpl extends FragmentPlusWebUnlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Three binding slots: index 0 is the root ConstraintLayout, which contains the
        // toolbar_with_button and layout_web_view includes placed at indices 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_with_button", "layout_web_view"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_with_button,
                R.layout.layout_web_view});
    }

    public FragmentPlusWebUnlockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, null));
    }
    private FragmentPlusWebUnlockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.zenvania.droid.plus.common.databinding.LayoutWebViewBinding) bindings[2]
            , (com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) bindings[1]
            );
        setContainedBinding(this.layoutPlusWebView);
        setContainedBinding(this.layoutToolbarMarketing);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // After this call only the invalidateAll bit is set, so the first pass hands down the
        // child view models even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces earlier bits, which is enough because 0x8 lies inside the
                // 0xc mask that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        layoutToolbarMarketing.invalidateAll();
        layoutPlusWebView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutToolbarMarketing.hasPendingBindings()) {
            return true;
        }
        if (layoutPlusWebView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.unlockViewModel == variableId) {
            setUnlockViewModel((PlusWebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnlockViewModel(@Nullable PlusWebViewModel UnlockViewModel) {
        this.mUnlockViewModel = UnlockViewModel;
        synchronized(this) {
            // Bit 0x4 marks a new view model; notifyPropertyChanged tells listeners of this
            // @Bindable property before the rebind is scheduled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.unlockViewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPlusWebView((com.zenvania.droid.plus.common.databinding.LayoutWebViewBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbarMarketing((com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPlusWebView(com.zenvania.droid.plus.common.databinding.LayoutWebViewBinding LayoutPlusWebView, int fieldId) {
        // Only a whole-object change (BR._all) of an included binding sets its bit; any other
        // field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbarMarketing(com.zenvania.droid.plus.common.databinding.ToolbarWithButtonBinding LayoutToolbarMarketing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlusWebViewModel unlockViewModelObj = mUnlockViewModel;
        PlusToolbarViewModel toolbarViewModelObj = null;
        WebViewViewModel webViewViewModelObj = null;

        // 0xc covers the view model bit (0x4) and the invalidateAll bit (0x8). For example, after
        // setUnlockViewModel the mask is 0x4, and 0x4 & 0xc is non-zero, so both child models are
        // fetched. A mask of only 0x1 or 0x2 skips this step and just runs the included bindings.
        if ((dirtyFlags & 0xcL) != 0) {

                if (unlockViewModelObj != null) {
                    // read unlockViewModel.toolbarViewModel
                    toolbarViewModelObj = unlockViewModelObj.getToolbarViewModel();
                    // read unlockViewModel.webViewViewModel
                    webViewViewModelObj = unlockViewModelObj.getWebViewViewModel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null unlock view model passes null to both children, which clears their view
            // models.
            this.layoutPlusWebView.setWebViewViewModel(webViewViewModelObj);
            this.layoutToolbarMarketing.setToolbarViewModel(toolbarViewModelObj);
        }
        executeBindingsOn(layoutToolbarMarketing);
        executeBindingsOn(layoutPlusWebView);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutPlusWebView
        flag 1 (0x2L): layoutToolbarMarketing
        flag 2 (0x4L): unlockViewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarMarketing.setLifecycleOwner(lifecycleOwner);
        layoutPlusWebView.setLifecycleOwner(lifecycleOwner);
    }

}
