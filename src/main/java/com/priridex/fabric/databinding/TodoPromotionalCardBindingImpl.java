package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.PromotionalTodoCardViewModel;
import com.priridex.fabric.todo.model.TodoCardViewModel;

public final class TodoPromotionalCardBindingImpl extends TodoPromotionalCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pending-work bits: 1 the CTA binding changed, 2 a new promoCard, 4 full invalidation. The
     * constructor's invalidateAll replaces the -1 start value with 4.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"todo_cta_layout"}, new int[]{5}, new int[]{R.layout.todo_cta_layout});
    }

    public TodoPromotionalCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private TodoPromotionalCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 5 is the CTA binding, 2 the banner, 4 the description and 3 the title, following
        // the base constructor's parameter order; 0 and 1 are the card and the LinearLayout.
        super(bindingComponent, root, (TodoCtaLayoutBinding) views[5], (ImageView) views[2],
                (TextView) views[4], (TextView) views[3]);
        ((CardView) views[0]).setTag(null);
        ((LinearLayout) views[1]).setTag(null);
        // link the included layout back to this binding
        ViewDataBinding ctaLayout = this.todoCtaLayout;
        if (ctaLayout != null) {
            setContainedBinding(ctaLayout);
        }
        this.todoPromocardBannerNiv.setTag(null);
        this.todoPromocardDescTv.setTag(null);
        this.todoPromocardTitleTv.setTag(null);
        // Tagging root with the dataBinding id lets the binding be looked up again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces pending bits, and 4 lies inside mask 0x6, so the next pass
            // rebinds every view.
            this.mDirtyFlags = 4L;
        }
        this.todoCtaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0l) {
                return true;
            }
        }
        if (this.todoCtaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 148, the id setPromoCard notifies, is accepted; anything else returns false.
        if (148 == variableId) {
            setPromoCard((PromotionalTodoCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setPromoCard(@Nullable PromotionalTodoCardViewModel promoCard) {
        this.promoCard = promoCard;
        synchronized (this) {
            // Bit 2 is inside mask 0x6, so the new model's card, image and CTA are all re-applied.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(148);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.todoCtaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangetodoCtaLayout((TodoCtaLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangetodoCtaLayout(TodoCtaLayoutBinding todoCtaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 lies outside 0x6, so that pass skips the model and view updates and only
                // runs executeBindingsOn.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear in one locked step, so a change arriving afterwards requests a
            // new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final TodoCardViewModel promoCard = this.promoCard;

        String promoCardtodoCardDescriptionText = null;
        String promoCardtodoCardTitleText = null;
        String modelTodoCardTodoCardDescriptionImage = null;
        TodoCard read = null;

        if ((dirtyFlags & 0x6L) != 0) {
            if (promoCard != null) {
                read = promoCard.getTodoCard();
            }

            if (read != null) {
                // The local names are crossed: the variable named for the description holds
                // titleText and feeds the title view, and the one named for the title holds
                // descriptionText and feeds the description view.
                promoCardtodoCardDescriptionText = read.titleText;
                modelTodoCardTodoCardDescriptionImage = read.descriptionImage;
                promoCardtodoCardTitleText = read.descriptionText;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The CTA binding receives the model itself, even when it is null.
            this.todoCtaLayout.setCardCta(promoCard);
            // Only the image string varies between calls; every other argument is fixed.
            ImageViewBindingAttribute.loadImage(this.todoPromocardBannerNiv, modelTodoCardTodoCardDescriptionImage,
                    null, false, null,
                    false, false, null);
            TextViewBindingAdapter.setText(this.todoPromocardDescTv, promoCardtodoCardTitleText);
            TextViewBindingAdapter.setText(this.todoPromocardTitleTv, promoCardtodoCardDescriptionText);
        }
        // Runs the included CTA binding's pending work on every pass.
        executeBindingsOn(this.todoCtaLayout);
    }
}
