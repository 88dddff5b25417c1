/*
 * Binds a StepItemViewModel to the inactive-step layout. The constructor maps six tagged views,
 * creates two click proxies and marks the binding fully dirty, and setStepItemViewModel sets bit
 * 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock, reads the
 * model's texts and isActive, and writes them to the views; the inactive container's visibility is
 * driven by the negation of isActive. Listeners are attached only on a full invalidation (bit
 * 0x2), and clicks return through _internalCallbackOnClick to the model's action methods.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.fabric.module.order.track.viewmodel.StepItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

public final class LayoutStepInactiveBindingImpl extends LayoutStepInactiveBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final RelativeLayout inactiveLayout;
    @NonNull
    public final Button secondButton;
    // listeners
    @Nullable
    public final OnClickListener secondActionClickListener;
    @Nullable
    public final OnClickListener firstActionClickListener;

    public LayoutStepInactiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six slots, indexed by the views' binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }
    private LayoutStepInactiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2, 3 and 1 become firstButton, descriptionText, subDescriptionText and
        // titleText in the superclass. Slots 0 and 5 are kept in this class.
        super(root
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , bindingComponent
            );
        this.descriptionText.setTag(null);
        this.firstButton.setTag(null);
        this.inactiveLayout = (RelativeLayout) bindings[0];
        this.inactiveLayout.setTag(null);
        this.secondButton = (Button) bindings[5];
        this.secondButton.setTag(null);
        this.subDescriptionText.setTag(null);
        this.titleText.setTag(null);
        // Registering the binding on the root lets the library return this instance for the view
        // rather than creating another.
        root.setTag(R.id.dataBinding, this);
        // listeners
        secondActionClickListener = new OnClickListener(this, 2);
        firstActionClickListener = new OnClickListener(this, 1);
        // Overwrites the all-ones initial value with 0x2, so the first pass binds every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Only BR.stepItemViewModel is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.stepItemViewModel == variableId) {
            setStepItemViewModel((StepItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setStepItemViewModel(@Nullable StepItemViewModel StepItemViewModel) {
        this.mStepItemViewModel = StepItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stepItemViewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean stepItemViewModelInvIsActive = false;
        String stepItemViewModelFirstActionText = null;
        String stepItemViewModelRemarks = null;
        StepItemViewModel stepItemViewModel = mStepItemViewModel;
        boolean stepItemViewModelIsActive = false;
        String stepItemViewModelSecondActionText = null;
        String stepItemViewModelTitle = null;
        String stepItemViewModelSubDescription = null;

        // Either pending bit, a new model or a full invalidation, rereads all fields.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: null texts and isActive false.
                if (stepItemViewModel != null) {
                    // read stepItemViewModel.firstActionText
                    stepItemViewModelFirstActionText = stepItemViewModel.firstActionText;
                    // read stepItemViewModel.secondActionText
                    stepItemViewModelSecondActionText = stepItemViewModel.secondActionText;
                    // read stepItemViewModel.remarks
                    stepItemViewModelRemarks = stepItemViewModel.remarks;
                    // read stepItemViewModel.isActive
                    stepItemViewModelIsActive = stepItemViewModel.isActive;
                    // read stepItemViewModel.title
                    stepItemViewModelTitle = stepItemViewModel.title;
                    // read stepItemViewModel.subDescription
                    stepItemViewModelSubDescription = stepItemViewModel.subDescription;
                }

                // read !stepItemViewModel.isActive
                stepItemViewModelInvIsActive = !stepItemViewModelIsActive;
        }

        // Worked example: isActive true passes false for the inactive container. isActive false,
        // or a null model, passes true.
        if ((dirtyFlags & 0x3L) != 0) {
            // descriptionText receives the model's remarks value.
            TextViewBindingAttribute.setTextAndVisibility(this.descriptionText, stepItemViewModelRemarks);
            TextViewBindingAttribute.setTextAndVisibility(this.firstButton, stepItemViewModelFirstActionText);
            ViewBindingAttribute.bindVisible(this.inactiveLayout, stepItemViewModelInvIsActive);
            // The second button's text and its visibility both go through setTextAndVisibility,
            // unlike in the active-step binding.
            TextViewBindingAttribute.setTextAndVisibility(this.secondButton, stepItemViewModelSecondActionText);
            TextViewBindingAttribute.setTextAndVisibility(this.subDescriptionText, stepItemViewModelSubDescription);
            TextViewBindingAttribute.setTextAndVisibility(this.titleText, stepItemViewModelTitle);
        }
        // Listeners are set only when 0x2 is pending. The proxies read the current model at click
        // time, so a model change needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(firstActionClickListener);
            this.secondButton.setOnClickListener(secondActionClickListener);
        }
    }

    /**
     * sourceId is the id given to each proxy in the constructor. A click that arrives while no
     * model is set is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                StepItemViewModel stepItemViewModel = mStepItemViewModel;
                boolean stepItemViewModelJavaLangObjectNull = (stepItemViewModel) != (null);
                if (stepItemViewModelJavaLangObjectNull) {
                    stepItemViewModel.firstActionClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                StepItemViewModel stepItemViewModel = mStepItemViewModel;
                boolean stepItemViewModelJavaLangObjectNull = (stepItemViewModel) != (null);
                if (stepItemViewModelJavaLangObjectNull) {
                    stepItemViewModel.secondActionClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stepItemViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
