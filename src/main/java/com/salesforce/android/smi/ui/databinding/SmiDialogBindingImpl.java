/*
 * Binds a dialog layout's title, message and two buttons to a DialogConfig and a DialogViewModel.
 * Each setter stores its value, sets a dirty bit and requests a rebind. executeBindings later
 * takes and clears the bits under the lock and refreshes only the views tied to them: config texts
 * when bit 0x1 or the full-rebind bit 0x4 is set, and click handlers when 0x2 or 0x4 is set. The
 * click handlers are two reusable Function0 wrappers that forward to the view model's positive or
 * negative callback.
 */
package com.salesforce.android.smi.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.salesforce.android.smi.ui.BR;
import com.salesforce.android.smi.ui.internal.common.CommonBindingAdapters;
import com.salesforce.android.smi.ui.internal.dialog.DialogConfig;
import com.salesforce.android.smi.ui.internal.dialog.DialogViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SmiDialogBindingImpl extends SmiDialogBinding  {

    /**
     * Negative button at binding slot 4; it receives the config's negativeText and the negative
     * click handler.
     */
    @NonNull
    public final Button mboundView4;
    /**
     * Cached across rebinds, so binding a new view model only swaps the wrapper's target instead
     * of allocating a new handler.
     */
    @Nullable
    public Function0Impl mViewModelOnPositiveButtonClickKotlin;
    @Nullable
    public Function0Impl1 mViewModelOnNegativeButtonClickKotlin;

    public SmiDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 root layout, 1 title, 2 message, 3 positive button, 4 negative
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private SmiDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes message (slot 2), positive button (slot 3) and title (slot 1) in
        // that order, so the indexes must match the layout mapping.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.message.setTag(null);
        this.positiveButton.setTag(null);
        this.title.setTag(null);
        // Tagging the root with this binding lets a later lookup from the root view return this
        // same instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks a full rebind, so the first executeBindings fills every text and click handler.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x4 alone, which both
                // the 0x5 and 0x6 checks match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dialogConfig == variableId) {
            setDialogConfig((DialogConfig) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DialogViewModel) variable);
        }
        else {
            // Ids other than dialogConfig and viewModel return false, so callers know the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogConfig(@Nullable DialogConfig dialogConfig) {
        // The field is written before the flag, so the rebind this requests reads the new config.
        this.mDialogConfig = dialogConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialogConfig);
        requestRebind();
    }
    @Override
    public void setViewModel(@Nullable DialogViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared together under the lock; a setter that runs after this
            // sets its bit again and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DialogConfig dialogConfig = mDialogConfig;
        int dialogConfigBody = 0;
        Integer dialogConfigPositiveText = null;
        DialogViewModel viewModel = mViewModel;
        Function0Impl viewModelOnPositiveButtonClickKotlin = null;
        Function0Impl1 viewModelOnNegativeButtonClickKotlin = null;
        int dialogConfigTitle = 0;
        Integer dialogConfigNegativeText = null;
        int androidxDatabindingViewDataBindingSafeUnboxDialogConfigNegativeText = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDialogConfigPositiveText = 0;

        // 0x5 is the config bit plus the full bit. For example, calling only setDialogConfig
        // leaves 0x1: 0x1 & 0x5 = 1, so the texts rebind, while 0x1 & 0x6 = 0 leaves the click
        // handlers untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null config, title and body stay 0 and both button texts stay null;
                // safeUnbox then turns the nulls into 0.
                if (dialogConfig != null) {
                    // read dialogConfig.body
                    dialogConfigBody = dialogConfig.body;
                    // read dialogConfig.positiveText
                    dialogConfigPositiveText = dialogConfig.positiveText;
                    // read dialogConfig.negativeText
                    dialogConfigNegativeText = dialogConfig.negativeText;
                    // read dialogConfig.title
                    dialogConfigTitle = dialogConfig.title;
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(dialogConfig.positiveText)
                androidxDatabindingViewDataBindingSafeUnboxDialogConfigPositiveText = ViewDataBinding.safeUnbox(dialogConfigPositiveText);
                // read androidx.databinding.ViewDataBinding.safeUnbox(dialogConfig.negativeText)
                androidxDatabindingViewDataBindingSafeUnboxDialogConfigNegativeText = ViewDataBinding.safeUnbox(dialogConfigNegativeText);
        }
        // 0x6 is the view-model bit plus the full bit.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null view model, both handler locals stay null and null is passed to the
                // click adapter.
                if (viewModel != null) {
                    // read viewModel::onPositiveButtonClick
                    viewModelOnPositiveButtonClickKotlin = (((mViewModelOnPositiveButtonClickKotlin == null) ? (mViewModelOnPositiveButtonClickKotlin = new Function0Impl()) : mViewModelOnPositiveButtonClickKotlin).setValue(viewModel));
                    // read viewModel::onNegativeButtonClick
                    viewModelOnNegativeButtonClickKotlin = (((mViewModelOnNegativeButtonClickKotlin == null) ? (mViewModelOnNegativeButtonClickKotlin = new Function0Impl1()) : mViewModelOnNegativeButtonClickKotlin).setValue(viewModel));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // These int values go to TextView.setText(int), which treats them as string resource
            // ids.
            this.mboundView4.setText(androidxDatabindingViewDataBindingSafeUnboxDialogConfigNegativeText);
            this.message.setText(dialogConfigBody);
            this.positiveButton.setText(androidxDatabindingViewDataBindingSafeUnboxDialogConfigPositiveText);
            this.title.setText(dialogConfigTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The negative handler goes to the slot-4 button and the positive handler to
            // positiveButton.
            CommonBindingAdapters.onClick(this.mboundView4, viewModelOnNegativeButtonClickKotlin);
            CommonBindingAdapters.onClick(this.positiveButton, viewModelOnPositiveButtonClickKotlin);
        }
    }
    /**
     * Wraps a view model as a no-argument callback for the positive button.
     */
    public static class Function0Impl implements Function0<Unit> {
        public DialogViewModel value;
                public Function0Impl setValue(DialogViewModel viewModelParam) {
            this.value = viewModelParam;
            // Returns null for a null view model, so the binding passes no handler instead of a
            // wrapper with no target.
            return ((viewModelParam == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            value.onPositiveButtonClick();
            return null;
        }
    }
    /**
     * Same wrapper as Function0Impl, but forwards to the negative-button callback.
     */
    public static class Function0Impl1 implements Function0<Unit> {
        public DialogViewModel value;
                public Function0Impl1 setValue(DialogViewModel viewModelParam) {
            this.value = viewModelParam;
            return ((viewModelParam == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            value.onNegativeButtonClick();
            return null;
        }
    }
    // Dirty bits: 0x1 dialogConfig, 0x2 viewModel, 0x4 full rebind.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
