/*
 * Connects the camera fragment layout's views to a bottom-sheet dialog, a camera view model, a
 * common view model and a camera listener. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and applies
 * only the view updates whose masks match. Four click callbacks, each built with its own source
 * id, send taps back into _internalCallbackOnClick, which picks the action by that id. The view
 * model's isSwitchEnabled LiveData is watched in slot 0, so when it changes, onFieldChange sets
 * bit 0x1 and triggers a new pass.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.R;

public final class SmiCameraFragmentBindingImpl extends SmiCameraFragmentBinding implements com.salesforce.android.smi.ui.generated.callback.OnClickListener.Listener {

    /**
     * Puts the view finder and the button container into slots 5 and 6 of the array that
     * mapBindings fills; mapBindings locates slots 0 to 4 from the layout itself.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_finder, 5);
        sViewsWithIds.put(R.id.camera_button_container, 6);
    }
    /**
     * The number in each callback's field name differs from its source id (mCallback7 is 4,
     * mCallback5 is 2, mCallback3 is 3, mCallback1 is 1). The id given in the constructor, not the
     * field name, selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback7;
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback5;
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback3;
    @Nullable
    public final com.salesforce.android.smi.ui.generated.callback.OnClickListener mCallback1;

    public SmiCameraFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 7 slots because the private constructor reads indices up to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the superclass constructor expects, in its parameter order;
     * slot 0 is the root container.
     */
    private SmiCameraFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.camera.view.PreviewView) bindings[5]
            );
        this.cameraCaptureButton.setTag(null);
        this.cameraDismissButton.setTag(null);
        this.cameraGalleryButton.setTag(null);
        this.cameraSwitchButton.setTag(null);
        this.container.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so a later lookup of the
        // binding from the root returns this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback7 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.salesforce.android.smi.ui.generated.callback.OnClickListener(this, 1);
        // Sets only the all-bindings bit 0x20. Both masks 0x25 and 0x22 include it, so the first
        // pass attaches all four click handlers, reads the switch state and sizes the camera area.
        invalidateAll();
    }

    /**
     * Replaces the flags instead of ORing them in, because 0x20 alone already matches every mask
     * checked in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that the setters and executeBindings use, so a bit set
     * by another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a known variable id to its typed setter and returns false for any other id. Null
     * passes through; a value of the wrong type throws ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialog == variableId) {
            setDialog((com.google.android.material.bottomsheet.BottomSheetDialog) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.salesforce.android.smi.ui.internal.camera.CameraViewModel) variable);
        }
        else if (BR.commonViewModel == variableId) {
            setCommonViewModel((com.salesforce.android.smi.ui.internal.common.CommonViewModel) variable);
        }
        else if (BR.cameraListener == variableId) {
            setCameraListener((com.salesforce.android.smi.ui.internal.camera.CameraListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter runs the same steps: store the field, set its bit under the lock, notify
     * property observers, then schedule a rebind. The dialog bit 0x2 reaches only the
     * camera-height step (mask 0x22).
     */
    public void setDialog(@Nullable com.google.android.material.bottomsheet.BottomSheetDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0x25, so a new view model causes isSwitchEnabled to be read again
     * and its LiveData to be registered again.
     */
    public void setViewModel(@Nullable com.salesforce.android.smi.ui.internal.camera.CameraViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Bits 0x8 here and 0x10 in setCameraListener appear in no mask in executeBindings. These two
     * variables are read only when a tap arrives, so the rebind they request changes no view.
     */
    public void setCommonViewModel(@Nullable com.salesforce.android.smi.ui.internal.common.CommonViewModel CommonViewModel) {
        this.mCommonViewModel = CommonViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commonViewModel);
        super.requestRebind();
    }
    public void setCameraListener(@Nullable com.salesforce.android.smi.ui.internal.camera.CameraListener CameraListener) {
        this.mCameraListener = CameraListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.cameraListener);
        super.requestRebind();
    }

    /**
     * Only slot 0, the isSwitchEnabled LiveData, is observed. A change reported with BR._all sets
     * bit 0x1 and returns true so a rebind follows; any other field id or slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSwitchEnabled = (androidx.lifecycle.LiveData<java.lang.Boolean>) object;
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

    /**
     * Copies and clears the flags in one locked step, so a change that arrives during this pass
     * sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsSwitchEnabledGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSwitchEnabled = false;
        com.google.android.material.bottomsheet.BottomSheetDialog dialog = mDialog;
        com.salesforce.android.smi.ui.internal.camera.CameraViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSwitchEnabled = null;

        // Mask 0x25 covers a LiveData change (0x1), a new view model (0x4) or a full rebind
        // (0x20). Example: after only setViewModel the flags are 0x4; 0x4 & 0x25 is nonzero, so
        // this block runs, while 0x4 & 0x22 is 0, so the camera-height step is skipped.
        if ((dirtyFlags & 0x25L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSwitchEnabled()
                    viewModelIsSwitchEnabled = viewModel.isSwitchEnabled();
                }
                // Registers even when the LiveData is null, which drops the observer on the
                // previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelIsSwitchEnabled);


                if (viewModelIsSwitchEnabled != null) {
                    // read viewModel.isSwitchEnabled().getValue()
                    viewModelIsSwitchEnabledGetValue = viewModelIsSwitchEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSwitchEnabled().getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsSwitchEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwitchEnabledGetValue);
        }
        // These three buttons depend on no variable, so their listeners are attached only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.cameraCaptureButton.setOnClickListener(mCallback3);
            this.cameraDismissButton.setOnClickListener(mCallback1);
            this.cameraGalleryButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.cameraSwitchButton, mCallback7, androidxDatabindingViewDataBindingSafeUnboxViewModelIsSwitchEnabled);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // Runs for a new dialog or a full rebind; a null dialog is passed on as it is.
            com.salesforce.android.smi.ui.internal.common.DialogBindingAdapters.determineCameraHeight(this.container, dialog);
        }
    }
    /**
     * Reads the fields at tap time, so a setter takes effect at once, without waiting for a
     * rebind. Each branch does nothing when its receiver is null. Id 4 calls switchLens on the
     * view model with the current listener, which may itself be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                com.salesforce.android.smi.ui.internal.camera.CameraViewModel viewModel = mViewModel;
                com.salesforce.android.smi.ui.internal.camera.CameraListener cameraListener = mCameraListener;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.switchLens(cameraListener);
                }
                break;
            }
            case 2: {
                com.salesforce.android.smi.ui.internal.common.CommonViewModel commonViewModel = mCommonViewModel;
                boolean commonViewModelJavaLangObjectNull = false;



                commonViewModelJavaLangObjectNull = (commonViewModel) != (null);
                if (commonViewModelJavaLangObjectNull) {




                    commonViewModel.openGallery();
                }
                break;
            }
            case 3: {
                com.salesforce.android.smi.ui.internal.camera.CameraListener cameraListener = mCameraListener;
                boolean cameraListenerJavaLangObjectNull = false;



                cameraListenerJavaLangObjectNull = (cameraListener) != (null);
                if (cameraListenerJavaLangObjectNull) {




                    cameraListener.capturePhoto();
                }
                break;
            }
            case 1: {
                com.salesforce.android.smi.ui.internal.camera.CameraListener cameraListener = mCameraListener;
                boolean cameraListenerJavaLangObjectNull = false;



                cameraListenerJavaLangObjectNull = (cameraListener) != (null);
                if (cameraListenerJavaLangObjectNull) {




                    cameraListener.dismissCamera();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x20; only
     * bits 0 to 5 carry meaning.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isSwitchEnabled()
        flag 1 (0x2L): dialog
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): commonViewModel
        flag 4 (0x10L): cameraListener
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
