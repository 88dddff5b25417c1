/*
 * Implements the action-menu binding by turning its two variables into button visibility and click
 * handling. Each setter stores its variable, ORs a dirty bit into mDirtyFlags under the object
 * lock and requests a rebind. executeBindings later takes and clears those bits and updates only
 * what they cover: 0x1 for actionMenuConfig, 0x2 for commonViewModel and 0x4 for the full pass
 * that invalidateAll requests. The four buttons' visibility follows the config's four flags. The
 * three click listeners are attached once and forward to _internalCallbackOnClick, which calls
 * whatever CommonViewModel is current at click time.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.salesforce.android.smi.ui.BR;

/**
 * Implements OnClickListener.Listener, so the three click listeners can route every click back to
 * _internalCallbackOnClick along with their source id.
 */
public final class SmiActionMenuFragmentBindingImpl extends SmiActionMenuFragmentBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    // listeners
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback3;
    /**
     * Source id 3: attached to btnAddAttachFile, and case 3 calls openFile.
     */
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback2;
    /**
     * Source id 1: attached to btnAddAttachPhoto, and case 1 calls openGallery.
     */
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback1;

    public SmiActionMenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 5 views, indexed by the
        // numbers in the layout's tags. The two nulls pass no included layouts and no extra views
        // looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private SmiActionMenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout. The buttons come from indexes 1, 4, 2 and 3 in
        // constructor order, so btnAddAttachFile is slot 4 and btnAddAttachPhoto is slot 2.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, which leaves
        // each tag slot free for other use.
        this.btnAddAgent.setTag(null);
        this.btnAddAttachFile.setTag(null);
        this.btnAddAttachPhoto.setTag(null);
        this.btnAddCamera.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Registers this object on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        // Marks the initial pass, so the first executeBindings both sets visibility and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bit is dropped. Nothing is
                // lost, because the 0x4 bit passes both masks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now; executePendingBindings forces it
        // immediately.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this is true even before the constructor's
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.actionMenuConfig (1) and BR.commonViewModel (34),
        // which tells the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.actionMenuConfig == variableId) {
            // A non-null value of another type fails this cast with ClassCastException; null
            // passes.
            setActionMenuConfig((com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuConfig) variable);
        }
        else if (BR.commonViewModel == variableId) {
            setCommonViewModel((com.salesforce.android.smi.ui.internal.common.CommonViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setActionMenuConfig(@Nullable com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuConfig ActionMenuConfig) {
        this.mActionMenuConfig = ActionMenuConfig;
        synchronized(this) {
            // Bit 0x1 reruns only the visibility block. The click listeners stay as they were
            // attached on the first pass.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind runs, since requestRebind only
        // schedules it.
        notifyPropertyChanged(BR.actionMenuConfig);
        super.requestRebind();
    }
    @Override
    public final void setCommonViewModel(@Nullable com.salesforce.android.smi.ui.internal.common.CommonViewModel CommonViewModel) {
        this.mCommonViewModel = CommonViewModel;
        synchronized(this) {
            // Example: flags of 0x2 give 0x2 & 0x5 = 0 and 0x2 & 0x4 = 0, so executeBindings
            // touches no view. The new model still takes effect, because each click reads
            // mCommonViewModel when it happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commonViewModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the base constructor received 0), so there is never a
        // change here to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // marks fresh bits for the next rebind instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAttachFile = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowTakePhoto = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAgentTransfer = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAttachPhoto = false;
        // Read once into a local, so all four flags come from the same object even if the field is
        // reassigned during the pass.
        com.salesforce.android.smi.ui.internal.actionmenu.ActionMenuConfig actionMenuConfig = mActionMenuConfig;

        // 0x5 means actionMenuConfig changed or this is the initial pass. With a null config, all
        // four flags stay false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (actionMenuConfig != null) {
                    // read actionMenuConfig.showAttachFile
                    androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAttachFile = actionMenuConfig.getShowAttachFile();
                    // read actionMenuConfig.showTakePhoto
                    androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowTakePhoto = actionMenuConfig.getShowTakePhoto();
                    // read actionMenuConfig.showAgentTransfer
                    androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAgentTransfer = actionMenuConfig.getShowAgentTransfer();
                    // read actionMenuConfig.showAttachPhoto
                    androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAttachPhoto = actionMenuConfig.getShowAttachPhoto();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: a config with only showTakePhoto true passes true for btnAddCamera and
            // false for the other three buttons.
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.btnAddAgent, androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAgentTransfer);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.btnAddAttachFile, androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAttachFile);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.btnAddAttachPhoto, androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowAttachPhoto);
            com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters.visibleOrGone(this.btnAddCamera, androidxDatabindingViewDataBindingSafeUnboxActionMenuConfigShowTakePhoto);
        }
        // Only the initial pass (bit 0x4, set by invalidateAll) attaches listeners. Because the
        // listeners read the view model at click time, attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnAddAttachFile.setOnClickListener(mCallback2);
            this.btnAddAttachPhoto.setOnClickListener(mCallback1);
            this.btnAddCamera.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 comes from btnAddCamera, 3 from btnAddAttachFile and 1 from
        // btnAddAttachPhoto; any other id falls through and does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // commonViewModel != null
                boolean commonViewModelJavaLangObjectNull = false;
                // commonViewModel
                com.salesforce.android.smi.ui.internal.common.CommonViewModel commonViewModel = mCommonViewModel;


                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                // A click before setCommonViewModel is called, or after it is set to null, is
                // ignored.
                if (commonViewModelJavaLangObjectNull) {


                    commonViewModel.openCamera();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // commonViewModel != null
                boolean commonViewModelJavaLangObjectNull = false;
                // commonViewModel
                com.salesforce.android.smi.ui.internal.common.CommonViewModel commonViewModel = mCommonViewModel;


                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {


                    commonViewModel.openFile();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // commonViewModel != null
                boolean commonViewModelJavaLangObjectNull = false;
                // commonViewModel
                com.salesforce.android.smi.ui.internal.common.CommonViewModel commonViewModel = mCommonViewModel;


                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {


                    commonViewModel.openGallery();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionMenuConfig
        flag 1 (0x2L): commonViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
