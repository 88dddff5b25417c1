/*
 * Binds a verification-failure screen to a VerificationFailureViewModel. It shows two images, a
 * more-images text, a title and a drug reason list, hosts two included layouts (error and
 * progress), and sends five kinds of clicks back to the view model. setViewModel, onFieldChange
 * and invalidateAll record what changed as bits in mDirtyFlags: one bit per observed LiveData, one
 * for the view model itself and one for a full invalidation. executeBindings takes and clears
 * those bits under the lock, re-reads and re-observes only the values whose bits are set, and
 * pushes them into the views and the two child bindings. Clicks return through
 * _internalCallbackOnClick, keyed by callback id.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

import java.util.ArrayList;

public final class ActivityVerificationFailureBindingImpl extends ActivityVerificationFailureBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table covers all 12 binding slots. Index 0, the root, includes the error and
        // progress layouts, and their bindings are placed in slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_error_bindable", "layout_progress_bindable"},
            new int[] {8, 9},
            new int[] {R.layout.layout_error_bindable, R.layout.layout_progress_bindable});
        // These views have ids but no binding expressions. Mapping toolbar to slot 10 and rx_image
        // to slot 11 lets the constructor pull them out of the same bindings array as the bound
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.rx_image, 11);
    }
    // views
    @Nullable
    public final com.priridex.order.databinding.LayoutErrorBindableBinding mboundView01;
    @Nullable
    public final com.priridex.order.databinding.LayoutProgressBindableBinding mboundView02;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    public final OnClickListener mCallback4;
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback5;
    @Nullable
    public final OnClickListener mCallback3;
    @Nullable
    public final OnClickListener mCallback1;

    public ActivityVerificationFailureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 12-slot array using the include table
        // and the id table. The private constructor below then casts each slot to its view or
        // child binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVerificationFailureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 7, 6, 2, 11, 3, 1 and 10 in that order. Those casts fail
        // with ClassCastException if the layout's view types change.
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[7]
            , (com.priridex.fabric.core.ui.widgets.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // mapBindings locates bound views by their tags. Once the views are captured in fields,
        // the tags are cleared so the views carry no leftover tag.
        this.addPrescriptionBtn.setTag(null);
        this.chatBtn.setTag(null);
        this.firstImage.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView01 = (com.priridex.order.databinding.LayoutErrorBindableBinding) bindings[8];
        // Linking the included binding to this one makes it part of this binding's rebinding and
        // lifecycle handling.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.priridex.order.databinding.LayoutProgressBindableBinding) bindings[9];
        setContainedBinding(this.mboundView02);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.secondImage.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that a later lookup or bind on the same view can
        // find it.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Runs only after every field and callback exists, because the rebind it requests reads
        // all of them.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here. Every mask tested in executeBindings
                // includes 0x40: 0x61, 0x62, 0x60, 0x64, 0x68 and 0x70 all contain it, so this one
                // bit makes the next pass rebind everything.
                mDirtyFlags = 0x40L;
        }
        // The included bindings hold their own flags, so they are invalidated separately.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true if this binding or either included binding still has unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false without
        // touching state. A value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is contained in every view-model mask. For example, 0x61 & 0x20 = 0x20, so
            // every value derived from the view model is re-read on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The model is stored before the bit is set and the rebind is requested, so the pass
        // triggered here reads the new model.
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings. The
        // indices are 0 firstImage, 1 moreImages, 2 title, 3 drugReasonViewModelList and 4
        // secondImage, and each sets bit 1 << id. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return firstImagem(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 1 :
                return moreImagesm(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 2 :
                return titlem(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
            case 3 :
                return drugReasonViewModelListm(((androidx.lifecycle.MutableLiveData) object), fieldId);
            case 4 :
                return secondImagem(((androidx.lifecycle.MutableLiveData<java.lang.String>) object), fieldId);
        }
        return false;
    }
    private boolean firstImagem(androidx.lifecycle.MutableLiveData<java.lang.String> firstImagem, int fieldId) {
        // Only a whole-value change (BR._all) marks the first image dirty. Returning true tells
        // the caller a rebind is needed; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean moreImagesm(androidx.lifecycle.MutableLiveData<java.lang.String> moreImagesm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean titlem(androidx.lifecycle.MutableLiveData<java.lang.String> titlem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean drugReasonViewModelListm(androidx.lifecycle.MutableLiveData drugReasonViewModelListm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean secondImagem(androidx.lifecycle.MutableLiveData<java.lang.String> secondImagem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change arriving mid-pass then sets a
        // fresh bit for another pass instead of being wiped out when this one finishes.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData viewModelFirstImage = null;
        java.lang.String viewModelFirstImageGetValue = null;
        LiveData viewModelMoreImages = null;
        java.lang.String viewModelMoreImagesGetValue = null;
        LiveData viewModelTitle = null;
        java.lang.String viewModelTitleGetValue = null;
        LiveData viewModelDrugReasonViewModelList = null;
        ArrayList viewModelDrugReasonViewModelListGetValue = null;
        LiveData viewModelSecondImage = null;
        java.lang.String viewModelSecondImageGetValue = null;
        com.priridex.fabric.module.order.flow.ProgressViewModel viewModelProgressViewModel = null;
        com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel viewModel = mViewModel;
        com.priridex.fabric.module.order.flow.ErrorViewModel viewModelErrorViewModel = null;

        // 0x7f covers all seven flags. When none is set, all reads are skipped and the locals stay
        // null.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 combines firstImage (0x1), viewModel (0x20) and invalidate all (0x40). The
            // image is re-read if its LiveData fired, the model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.firstImage
                if ((viewModel) != (null)) {
                    viewModelFirstImage = viewModel.firstImage;
                }
                // Registers the current LiveData under local id 0, replacing the previous one so a
                // replaced view model's stream is no longer followed. When the model is null, null
                // is registered and the value stays null.
                updateLiveDataRegistration(0, viewModelFirstImage);

                // read viewModel.firstImage.getValue()
                if ((viewModelFirstImage) != (null)) {
                    viewModelFirstImageGetValue = (java.lang.String) viewModelFirstImage.getValue();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.moreImages
                if ((viewModel) != (null)) {
                    viewModelMoreImages = viewModel.moreImages;
                }
                updateLiveDataRegistration(1, viewModelMoreImages);

                // read viewModel.moreImages.getValue()
                if ((viewModelMoreImages) != (null)) {
                    viewModelMoreImagesGetValue = (java.lang.String) viewModelMoreImages.getValue();
                }
            }
            // progressViewModel and errorViewModel are plain fields, not LiveData. They need no
            // observer and are re-read only when the model changes or on full invalidation.
            if ((dirtyFlags & 0x60L) != 0) {
                if ((viewModel) != (null)) {
                    // read viewModel.progressViewModel
                    viewModelProgressViewModel = viewModel.progressViewModel;
                    // read viewModel.errorViewModel
                    viewModelErrorViewModel = viewModel.errorViewModel;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.title
                if ((viewModel) != (null)) {
                    viewModelTitle = viewModel.title;
                }
                updateLiveDataRegistration(2, viewModelTitle);

                // read viewModel.title.getValue()
                if ((viewModelTitle) != (null)) {
                    viewModelTitleGetValue = (java.lang.String) viewModelTitle.getValue();
                }
            }
            // The list is read as a raw ArrayList. It is null when the model, its LiveData or the
            // LiveData's value is null.
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.drugReasonViewModelList
                if ((viewModel) != (null)) {
                    viewModelDrugReasonViewModelList = viewModel.drugReasonViewModelList;
                }
                updateLiveDataRegistration(3, viewModelDrugReasonViewModelList);

                // read viewModel.drugReasonViewModelList.getValue()
                if ((viewModelDrugReasonViewModelList) != (null)) {
                    viewModelDrugReasonViewModelListGetValue = (ArrayList) viewModelDrugReasonViewModelList.getValue();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.secondImage
                if ((viewModel) != (null)) {
                    viewModelSecondImage = viewModel.secondImage;
                }
                updateLiveDataRegistration(4, viewModelSecondImage);

                // read viewModel.secondImage.getValue()
                if ((viewModelSecondImage) != (null)) {
                    viewModelSecondImageGetValue = (java.lang.String) viewModelSecondImage.getValue();
                }
            }
        }
        // The callbacks never change and look up mViewModel only at click time, so the listeners
        // are attached only on a full invalidation, not on every data change.
        if ((dirtyFlags & 0x40L) != 0) {
            this.addPrescriptionBtn.setOnClickListener(mCallback5);
            this.chatBtn.setOnClickListener(mCallback4);
            this.firstImage.setOnClickListener(mCallback1);
            this.mboundView4.setOnClickListener(mCallback3);
            this.secondImage.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Both image views are handled the same way: visibility and image loading both take
            // the string value, which is null if the model or LiveData is missing.
            com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisibilityIfNotEmpty(this.firstImage, viewModelFirstImageGetValue);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.firstImage, viewModelFirstImageGetValue, null, false, null, true, false, null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Hands the current error and progress view models to the included bindings. Their
            // views are updated when executeBindingsOn runs at the end of this pass.
            this.mboundView01.setErrorViewModel(viewModelErrorViewModel);
            this.mboundView02.setProgressViewModel(viewModelProgressViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelMoreImagesGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The linear layout in slot 5 is filled from the drug reason list, one entry per item,
            // using the item_drug_reason layout.
            com.priridex.fabric.core.databinding.OtherBindingAttributes.setEntries(this.mboundView5, viewModelDrugReasonViewModelListGetValue, R.layout.item_drug_reason);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisibilityIfNotEmpty(this.secondImage, viewModelSecondImageGetValue);
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.secondImage, viewModelSecondImageGetValue, null, false, null, true, false, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        // The children run after this binding has given them their variables, so they bind the
        // values set in this same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel at click time and does nothing when it is null. For example,
        // a tap on the text in slot 4 arrives with id 3 and calls onImageClicked(2).
        switch(sourceId) {
            case 1: {
                // viewModel.onImageClicked(0)
                com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageClicked(0);
                }
                break;
            }
            case 5: {
                // viewModel.onAddClicked()
                com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onAddClicked();
                }
                break;
            }
            case 2: {
                // viewModel.onImageClicked(1)
                com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageClicked(1);
                }
                break;
            }
            case 3: {
                // viewModel.onImageClicked(2)
                com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onImageClicked(2);
                }
                break;
            }
            case 4: {
                // viewModel.onChatWithUsClicked()
                com.priridex.fabric.module.order.verificationfailure.viewmodel.VerificationFailureViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onChatWithUsClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstImage
        flag 1 (0x2L): viewModel.moreImages
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.drugReasonViewModelList
        flag 4 (0x10L): viewModel.secondImage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
