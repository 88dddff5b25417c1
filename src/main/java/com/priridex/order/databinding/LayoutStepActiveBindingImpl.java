/*
 * Binds one StepItemViewModel to the active-step layout. The constructor takes the tagged views
 * found by mapBindings, keeps them, creates three click proxies and marks the whole binding dirty.
 * setStepItemViewModel stores the model, sets bit 0x1 and asks for a rebind. executeBindings then
 * takes and clears the dirty bits under the lock, copies every model field into locals, and pushes
 * them onto the card, text views, buttons and detail rows. Bit 0x2 is set only by invalidateAll,
 * and it is what attaches the click listeners. Clicks come back through _internalCallbackOnClick,
 * which passes them to the model's action methods.
 */
package com.priridex.order.databinding;

import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.OtherBindingAttributes;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.fabric.module.order.track.viewmodel.StepItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

import java.util.List;

/**
 * The superclass receives cardView, firstButton, remarksText, subDescriptionText and titleText
 * through its constructor. This class adds the other views and the listeners, and it implements
 * OnClickListener.Listener so each proxy can route its click back here by id.
 */
public final class LayoutStepActiveBindingImpl extends LayoutStepActiveBinding implements OnClickListener.Listener {

    // views
    @NonNull
    public final RelativeLayout activeLayout;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TextView linkTextView;
    @NonNull
    public final LinearLayout firstCtaContainer;
    // listeners
    @Nullable
    public final OnClickListener firstActionClickListener;
    @Nullable
    public final OnClickListener secondActionClickListener;
    @Nullable
    public final OnClickListener linkClickListener;

    /**
     * mapBindings walks the inflated hierarchy and returns an array of 11 slots, indexed by the
     * views' binding tags, that the private constructor then unpacks.
     */
    public LayoutStepActiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }
    private LayoutStepActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 9, 2, 6 and 1 are handed to the superclass. Slots 0, 4, 5, 7, 8 and 10 are
        // stored in this class's own fields.
        super(bindingComponent, root
            , (CardView) bindings[3]
            , (Button) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings read, so no view keeps it
        // once it is bound.
        this.cardView.setTag(null);
        this.firstButton.setTag(null);
        this.activeLayout = (RelativeLayout) bindings[0];
        this.activeLayout.setTag(null);
        this.secondButton = (Button) bindings[10];
        this.secondButton.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[5];
        this.detailsLayout.setTag(null);
        this.linkTextView = (TextView) bindings[7];
        this.linkTextView.setTag(null);
        this.firstCtaContainer = (LinearLayout) bindings[8];
        this.firstCtaContainer.setTag(null);
        this.remarksText.setTag(null);
        this.subDescriptionText.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root under the data binding id, which is how the library
        // finds the existing binding for the view instead of building a second one.
        root.setTag(R.id.dataBinding, this);
        // listeners
        firstActionClickListener = new OnClickListener(this, 2);
        secondActionClickListener = new OnClickListener(this, 3);
        linkClickListener = new OnClickListener(this, 1);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags is
        // replaced by 0x2 before the first executeBindings.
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
        String stepItemViewModelSecondActionText = null;
        String stepItemViewModelTitle = null;
        String stepItemViewModelFirstActionText = null;
        String stepItemViewModelRemarks = null;
        int stepItemViewModelActiveLayoutPadding = 0;
        int stepItemViewModelRemarksStyle = 0;
        String stepItemViewModelSubDescription = null;
        int stepItemViewModelCardPadding = 0;
        boolean stepItemViewModelIsActive = false;
        int stepItemViewModelCardElevation = 0;
        String stepItemViewModelDescription = null;
        List<SpannableString> stepItemViewModelDetails = null;
        String stepItemViewModelLinkText = null;
        boolean stepItemViewModelShowCard = false;
        int stepItemViewModelButtonVisibility = 0;
        // When the model is null, the views receive these defaults: null texts and details, zero
        // elevation, padding and remarks style, false for showCard and isActive, and an invisible
        // second button.
        StepItemViewModel stepItemViewModel = mStepItemViewModel;

        // The mask 0x3 covers both a new model and a full invalidation; either one rereads every
        // field.
        if ((dirtyFlags & 0x3L) != 0) {

                if (stepItemViewModel != null) {
                    // read stepItemViewModel.description
                    stepItemViewModelDescription = stepItemViewModel.description;
                    // read stepItemViewModel.showCard
                    stepItemViewModelShowCard = stepItemViewModel.showCard;
                    // read stepItemViewModel.firstActionText
                    stepItemViewModelFirstActionText = stepItemViewModel.firstActionText;
                    // read stepItemViewModel.linkText
                    stepItemViewModelLinkText = stepItemViewModel.linkText;
                    // read stepItemViewModel.isActive
                    stepItemViewModelIsActive = stepItemViewModel.isActive;
                    // read stepItemViewModel.remarksStyle
                    stepItemViewModelRemarksStyle = stepItemViewModel.remarksStyle;
                    // read stepItemViewModel.title
                    stepItemViewModelTitle = stepItemViewModel.title;
                    // read stepItemViewModel.subDescription
                    stepItemViewModelSubDescription = stepItemViewModel.subDescription;
                    // read stepItemViewModel.activeLayoutPadding
                    stepItemViewModelActiveLayoutPadding = stepItemViewModel.activeLayoutPadding;
                    // read stepItemViewModel.secondActionText
                    stepItemViewModelSecondActionText = stepItemViewModel.secondActionText;
                    // read stepItemViewModel.details
                    stepItemViewModelDetails = stepItemViewModel.details;
                    // read stepItemViewModel.remarks
                    stepItemViewModelRemarks = stepItemViewModel.remarks;
                    // read stepItemViewModel.cardElevation
                    stepItemViewModelCardElevation = stepItemViewModel.cardElevation;
                    // read stepItemViewModel.cardPadding
                    stepItemViewModelCardPadding = stepItemViewModel.cardPadding;
                }

                // Worked example: a secondActionText of "Cancel" gives 1 here and then
                // View.VISIBLE below. A null text gives 0 and then View.INVISIBLE, so the second
                // button keeps its space in the layout while hidden.
                if (stepItemViewModelSecondActionText != null) {
                    // read (stepItemViewModel.secondActionText) != null
                    stepItemViewModelButtonVisibility = 1;
                }
                else {
                    // read (stepItemViewModel.secondActionText) != null
                    stepItemViewModelButtonVisibility = 0;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(stepItemViewModelButtonVisibility != 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (stepItemViewModel.secondActionText) != null ? View.VISIBLE : View.INVISIBLE
                stepItemViewModelButtonVisibility = stepItemViewModelButtonVisibility != 0 ? View.VISIBLE : View.INVISIBLE;
        }

        // Each view is handed its current value on every such pass, including null values, so
        // nothing is skipped based on what was shown before.
        if ((dirtyFlags & 0x3L) != 0) {
            // setCardElevation takes a float, so the int elevation is widened. The same padding
            // value is applied to all four sides of the card content.
            this.cardView.setCardElevation(stepItemViewModelCardElevation);
            this.cardView.setContentPadding(stepItemViewModelCardPadding, stepItemViewModelCardPadding, stepItemViewModelCardPadding, stepItemViewModelCardPadding);
            ViewBindingAttribute.bindVisible(this.cardView, stepItemViewModelShowCard);
            TextViewBindingAttribute.setTextAndVisibility(this.firstButton, stepItemViewModelFirstActionText);
            ViewBindingAttribute.bindPaddingTop(this.activeLayout, stepItemViewModelActiveLayoutPadding);
            ViewBindingAttribute.bindVisible(this.activeLayout, stepItemViewModelIsActive);
            // The second button's text goes through the plain data binding adapter. Its visibility
            // comes from the computed int rather than from setTextAndVisibility.
            TextViewBindingAdapter.setText(this.secondButton, stepItemViewModelSecondActionText);
            this.secondButton.setVisibility(stepItemViewModelButtonVisibility);
            TextViewBindingAttribute.setTextAndVisibility(this.descriptionText, stepItemViewModelDescription);
            // detailsLayout gets both its visibility and its rows from the details list. Each
            // SpannableString is handed to setEntries along with the layout_step_detail row
            // layout, the layout that LayoutStepDetailBinding inflates.
            ViewBindingAttribute.bindVisible(this.detailsLayout, stepItemViewModelDetails);
            // The row layout comes from com.priridex.order.R and is named in full, because the R
            // imported in this file is the data binding library's.
            OtherBindingAttributes.setEntries(this.detailsLayout, stepItemViewModelDetails, com.priridex.order.R.layout.layout_step_detail);
            TextViewBindingAttribute.setTextAndVisibility(this.linkTextView, stepItemViewModelLinkText);
            // firstCtaContainer's visibility is driven by the first action text, the same value
            // that fills firstButton.
            ViewBindingAttribute.bindVisible(this.firstCtaContainer, stepItemViewModelFirstActionText);
            TextViewBindingAttribute.setTextAndVisibility(this.remarksText, stepItemViewModelRemarks);
            // remarksStyle is applied as a text appearance resource on every pass.
            // TextView.setTextAppearance(int) requires API 23 or later.
            this.remarksText.setTextAppearance(stepItemViewModelRemarksStyle);
            TextViewBindingAttribute.setTextAndVisibility(this.subDescriptionText, stepItemViewModelSubDescription);
            TextViewBindingAttribute.setTextAndVisibility(this.titleText, stepItemViewModelTitle);
        }
        // Only invalidateAll sets 0x2, so the listeners are attached on the first pass after
        // construction and not when just the model changes. The proxies look up the current model
        // at click time, so they need no rebinding.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstButton.setOnClickListener(firstActionClickListener);
            this.secondButton.setOnClickListener(secondActionClickListener);
            this.linkTextView.setOnClickListener(linkClickListener);
        }
    }

    /**
     * sourceId is the id given to each proxy in the constructor. A click that arrives while no
     * model is set is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                StepItemViewModel stepItemViewModel = mStepItemViewModel;
                boolean stepItemViewModelJavaLangObjectNull = (stepItemViewModel) != (null);
                if (stepItemViewModelJavaLangObjectNull) {
                    stepItemViewModel.linkClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                StepItemViewModel stepItemViewModel = mStepItemViewModel;
                boolean stepItemViewModelJavaLangObjectNull = (stepItemViewModel) != (null);
                if (stepItemViewModelJavaLangObjectNull) {
                    stepItemViewModel.firstActionClick();
                }
                break;
            }
            case 3: {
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
        flag 2 (0x4L): stepItemViewModel.secondActionText != null ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): stepItemViewModel.secondActionText != null ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
