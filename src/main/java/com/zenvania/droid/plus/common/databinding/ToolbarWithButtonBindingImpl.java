/*
 * Pushes the seven LiveData values of a PlusToolbarViewModel into the app bar, toolbar and button
 * of the toolbar_with_button layout. All pending work is kept in the mDirtyFlags bit mask. Setting
 * the model, a LiveData change reported through onFieldChange, or invalidateAll each set bits and
 * request a rebind. executeBindings later takes the mask and clears it under the lock, then
 * refreshes only the views whose mask overlaps it. Each LiveData is observed in its own slot,
 * numbered 0 to 6, and executeBindings re-registers a slot every time it reads that property, so
 * the observer follows whichever LiveData the current model holds.
 */
package com.zenvania.droid.plus.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.zenvania.droid.plus.common.BR;

public final class ToolbarWithButtonBindingImpl extends ToolbarWithButtonBinding {

    /**
     * mapBindings walks the root and returns an array of the 3 views this layout tags; the private
     * constructor unpacks that array.
     */
    public ToolbarWithButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ToolbarWithButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the app bar, 1 the toolbar and 2 the button, so bindings[2] comes before
        // bindings[1] to match the superclass parameter order.
        super(bindingComponent, root
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.Button) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Resets the tags of the three mapped views to null, because they are now held in fields.
        this.appbar.setTag(null);
        this.buttonToolbar.setTag(null);
        this.toolbarWithButton.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks up the binding that belongs to a view.
        root.setTag(R.id.dataBinding, this);
        // Runs last, so the view fields are set before a rebind is scheduled; at this point the
        // field initializer has set mDirtyFlags to all ones, and invalidateAll replaces that
        // value.
        invalidateAll();
    }

    /**
     * Sets only bit 8 (0x100), which belongs to every mask tested in executeBindings, so the next
     * pass refreshes all seven properties; for example, 0x100 & 0x181 and 0x100 & 0x1a0 are both
     * non-zero. Because this is an assignment rather than an OR, any earlier bits are dropped.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, from the moment a change is recorded until
     * executeBindings clears the mask.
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

    /**
     * Routes the generic setter to setToolbarViewModel and returns false for any other variable
     * id, which tells the caller this layout does not declare it; a value of another type for that
     * id fails the cast.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.toolbarViewModel == variableId) {
            setToolbarViewModel((com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setToolbarViewModel(@Nullable com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel ToolbarViewModel) {
        this.mToolbarViewModel = ToolbarViewModel;
        synchronized(this) {
            // Bit 7 (0x80) belongs to every mask in executeBindings, so a new model, even null,
            // makes the next pass re-read and re-register all seven LiveData properties.
            mDirtyFlags |= 0x80L;
        }
        // Announces that this binding's own toolbarViewModel property has changed before it
        // schedules the rebind.
        notifyPropertyChanged(BR.toolbarViewModel);
        requestRebind();
    }

    /**
     * Called when the LiveData observed in slot localFieldId changes. The slot numbers match the
     * updateLiveDataRegistration calls in executeBindings, and an unknown slot returns false
     * without touching the mask.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarViewModelButtonEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolbarViewModelButtonText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbarViewModelToolbarVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeToolbarViewModelButtonVisible((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeToolbarViewModelNavigationImage((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeToolbarViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeToolbarViewModelButtonTextColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to BR._all, the field id that a LiveData change is reported with.
     * It sets its single bit, 0x1 here and 0x2 through 0x40 for slots 1 to 6, and returns true so
     * the base class schedules a rebind; any other field id returns false.
     */
    private boolean onChangeToolbarViewModelButtonEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ToolbarViewModelButtonEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelButtonText(androidx.lifecycle.LiveData<java.lang.String> ToolbarViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelToolbarVisible(androidx.lifecycle.LiveData<java.lang.Integer> ToolbarViewModelToolbarVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelButtonVisible(androidx.lifecycle.LiveData<java.lang.Integer> ToolbarViewModelButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelNavigationImage(androidx.lifecycle.LiveData<java.lang.Integer> ToolbarViewModelNavigationImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: a new title value sets 0x20, and of the masks in executeBindings only 0x1a0
     * contains it, so only the title is read again and set on the toolbar.
     */
    private boolean onChangeToolbarViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ToolbarViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarViewModelButtonTextColor(androidx.lifecycle.LiveData<java.lang.Integer> ToolbarViewModelButtonTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The mask is copied and zeroed inside the lock, so a change recorded while the views are
        // being updated lands in a fresh mask and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. A read section that does not run leaves its
        // local unused, because the matching view update below is guarded by the same mask.
        java.lang.Boolean toolbarViewModelButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ToolbarViewModelButtonEnabled = null;
        androidx.lifecycle.LiveData<java.lang.String> ToolbarViewModelButtonText = null;
        java.lang.Integer toolbarViewModelToolbarVisible = null;
        com.zenvania.droid.plus.common.view.common.PlusToolbarViewModel toolbarViewModel = mToolbarViewModel;
        java.lang.String toolbarViewModelButtonText = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelButtonEnabled = false;
        int toolbarViewModelNavigationImageJavaLangIntegerZero = 0;
        int toolbarViewModelButtonTextColorJavaLangIntegerZero = 0;
        java.lang.String toolbarViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ToolbarViewModelNavigationImage = null;
        java.lang.Integer toolbarViewModelNavigationImage = null;
        java.lang.Integer toolbarViewModelButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.String> ToolbarViewModelTitle = null;
        int toolbarViewModelToolbarVisibleJavaLangIntegerZero = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> ToolbarViewModelToolbarVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ToolbarViewModelButtonTextColor = null;
        java.lang.Integer toolbarViewModelButtonTextColor = null;
        androidx.lifecycle.LiveData<java.lang.Integer> ToolbarViewModelButtonVisible = null;
        int toolbarViewModelButtonVisibleJavaLangIntegerZero = 0;

        // 0x1ff covers all nine bits; when none of them is set, no property is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 is this property's own bit 0x1 plus bit 7 for a new model and bit 8 for
            // invalidateAll; every other section uses the same pattern with its own bit, 0x2 to
            // 0x40.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.buttonEnabled
                        ToolbarViewModelButtonEnabled = toolbarViewModel.buttonEnabled;
                    }
                    // This runs even when the model or its LiveData is null, so the slot stops
                    // observing any LiveData from an earlier model.
                    updateLiveDataRegistration(0, ToolbarViewModelButtonEnabled);


                    // safeUnbox below turns a missing model, a missing LiveData or a null value
                    // into false, which leaves the button disabled.
                    if (ToolbarViewModelButtonEnabled != null) {
                        // read toolbarViewModel.buttonEnabled.getValue()
                        toolbarViewModelButtonEnabled = ToolbarViewModelButtonEnabled.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.buttonEnabled.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelButtonEnabled);
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.buttonText
                        ToolbarViewModelButtonText = toolbarViewModel.buttonText;
                    }
                    updateLiveDataRegistration(1, ToolbarViewModelButtonText);


                    // The text is not unboxed, so a null text reaches
                    // TextViewBindingAdapter.setText as null.
                    if (ToolbarViewModelButtonText != null) {
                        // read toolbarViewModel.buttonText.getValue()
                        toolbarViewModelButtonText = ToolbarViewModelButtonText.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.toolbarVisible
                        ToolbarViewModelToolbarVisible = toolbarViewModel.toolbarVisible;
                    }
                    updateLiveDataRegistration(2, ToolbarViewModelToolbarVisible);


                    // A null visibility value unboxes to 0, the value of View.VISIBLE, so the app
                    // bar stays shown when the model supplies nothing; the button visibility below
                    // behaves the same way.
                    if (ToolbarViewModelToolbarVisible != null) {
                        // read toolbarViewModel.toolbarVisible.getValue()
                        toolbarViewModelToolbarVisible = ToolbarViewModelToolbarVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.toolbarVisible.getValue())
                    toolbarViewModelToolbarVisibleJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelToolbarVisible);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.buttonVisible
                        ToolbarViewModelButtonVisible = toolbarViewModel.buttonVisible;
                    }
                    updateLiveDataRegistration(3, ToolbarViewModelButtonVisible);


                    if (ToolbarViewModelButtonVisible != null) {
                        // read toolbarViewModel.buttonVisible.getValue()
                        toolbarViewModelButtonVisible = ToolbarViewModelButtonVisible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.buttonVisible.getValue())
                    toolbarViewModelButtonVisibleJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelButtonVisible);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.navigationImage
                        ToolbarViewModelNavigationImage = toolbarViewModel.navigationImage;
                    }
                    updateLiveDataRegistration(4, ToolbarViewModelNavigationImage);


                    // A null image id becomes 0 before it is passed to
                    // ToolbarBindingAdapter.setToolbarNavigation.
                    if (ToolbarViewModelNavigationImage != null) {
                        // read toolbarViewModel.navigationImage.getValue()
                        toolbarViewModelNavigationImage = ToolbarViewModelNavigationImage.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.navigationImage.getValue())
                    toolbarViewModelNavigationImageJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelNavigationImage);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.title
                        ToolbarViewModelTitle = toolbarViewModel.title;
                    }
                    updateLiveDataRegistration(5, ToolbarViewModelTitle);


                    if (ToolbarViewModelTitle != null) {
                        // read toolbarViewModel.title.getValue()
                        toolbarViewModelTitle = ToolbarViewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (toolbarViewModel != null) {
                        // read toolbarViewModel.buttonTextColor
                        ToolbarViewModelButtonTextColor = toolbarViewModel.buttonTextColor;
                    }
                    updateLiveDataRegistration(6, ToolbarViewModelButtonTextColor);


                    // A null colour becomes 0, which setTextColor reads as a fully transparent
                    // colour int.
                    if (ToolbarViewModelButtonTextColor != null) {
                        // read toolbarViewModel.buttonTextColor.getValue()
                        toolbarViewModelButtonTextColor = ToolbarViewModelButtonTextColor.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModel.buttonTextColor.getValue())
                    toolbarViewModelButtonTextColorJavaLangIntegerZero = androidx.databinding.ViewDataBinding.safeUnbox(toolbarViewModelButtonTextColor);
            }
        }
        // The view updates use the same masks as the reads, so each setter runs only when its
        // value was computed in this pass.
        if ((dirtyFlags & 0x184L) != 0) {

            this.appbar.setVisibility(toolbarViewModelToolbarVisibleJavaLangIntegerZero);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.buttonToolbar.setEnabled(androidxDatabindingViewDataBindingSafeUnboxToolbarViewModelButtonEnabled);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Goes through TextViewBindingAdapter.setText, which skips the call when the text is
            // unchanged, instead of calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonToolbar, toolbarViewModelButtonText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.buttonToolbar.setTextColor(toolbarViewModelButtonTextColorJavaLangIntegerZero);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.buttonToolbar.setVisibility(toolbarViewModelButtonVisibleJavaLangIntegerZero);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.priridex.fabric.core.databinding.ToolbarBindingAdapter.setToolbarNavigation(this.toolbarWithButton, toolbarViewModelNavigationImageJavaLangIntegerZero);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.priridex.fabric.core.databinding.ToolbarBindingAdapter.setToolbarTitle(this.toolbarWithButton, toolbarViewModelTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarViewModel.buttonEnabled
        flag 1 (0x2L): toolbarViewModel.buttonText
        flag 2 (0x4L): toolbarViewModel.toolbarVisible
        flag 3 (0x8L): toolbarViewModel.buttonVisible
        flag 4 (0x10L): toolbarViewModel.navigationImage
        flag 5 (0x20L): toolbarViewModel.title
        flag 6 (0x40L): toolbarViewModel.buttonTextColor
        flag 7 (0x80L): toolbarViewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
