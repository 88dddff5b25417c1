package com.priridex.fabric.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.ReadTodoCardViewModel;
import com.priridex.fabric.todo.model.TodoCardViewModel;

public final class TodoReadCardBindingImpl extends TodoReadCardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pending-work bits: 1 the CTA binding changed, 2 a new readCard, 4 full invalidation. The
     * constructor's invalidateAll replaces -1 with 4.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"todo_cta_layout"}, new int[]{5}, new int[]{R.layout.todo_cta_layout});
    }

    public TodoReadCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private TodoReadCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 5 is the CTA binding, 4 the banner, 3 the description and 2 the title, in the base
        // constructor's parameter order; 0 and 1 are the card and the ConstraintLayout.
        super(bindingComponent, root, (TodoCtaLayoutBinding) views[5], (ImageView) views[4],
                (TextView) views[3], (TextView) views[2]);
        ((CardView) views[0]).setTag(null);
        ((ConstraintLayout) views[1]).setTag(null);
        // link the included layout back to this binding
        ViewDataBinding ctaLayout = this.todoCtaLayout;
        if (ctaLayout != null) {
            setContainedBinding(ctaLayout);
        }
        this.todoFitArticleBannerNiv.setTag(null);
        this.todoFitArticleDescTv.setTag(null);
        this.todoFitArticleTitleTv.setTag(null);
        // Tagging root with the dataBinding id lets the binding be looked up again from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces pending bits; 4 lies inside mask 0x6, so the next pass rebinds
            // everything.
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
        // Only id 153, the id setReadCard notifies, is accepted; any other id returns false.
        if (153 == variableId) {
            setReadCard((ReadTodoCardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setReadCard(@Nullable ReadTodoCardViewModel readCard) {
        this.readCard = readCard;
        synchronized (this) {
            // Bit 2 is inside mask 0x6, so the card, image and CTA are re-applied from the new
            // model.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(153);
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
                // Bit 1 is outside 0x6, so that pass only runs executeBindingsOn.
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a change arriving afterwards requests another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final TodoCardViewModel readCard = this.readCard;

        String readCardtodoCardDescriptionImage = null;
        String readCardtodoCardDescriptionText = null;
        TodoCard modelTodoCardTodoCard = null;
        String readCardtodoCardTitleText = null;

        if ((dirtyFlags & 0x6L) != 0) {

            if (readCard != null) {
                modelTodoCardTodoCard = readCard.getTodoCard();
            }

            if (modelTodoCardTodoCard != null) {
                // The local names are crossed: the one named for the description holds titleText
                // and feeds the title view, and the one named for the title holds descriptionText
                // and feeds the description view.
                readCardtodoCardDescriptionImage = modelTodoCardTodoCard.descriptionImage;
                readCardtodoCardDescriptionText = modelTodoCardTodoCard.titleText;
                readCardtodoCardTitleText = modelTodoCardTodoCard.descriptionText;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The CTA binding receives the model itself, null included.
            this.todoCtaLayout.setCardCta(readCard);
            // The image string is passed with fixed null and false for the remaining two
            // arguments.
            ImageViewBindingAttribute.setImageUsingGlide(this.todoFitArticleBannerNiv, readCardtodoCardDescriptionImage, null, false);
            TextViewBindingAdapter.setText(this.todoFitArticleDescTv, readCardtodoCardTitleText);
            TextViewBindingAdapter.setText(this.todoFitArticleTitleTv, readCardtodoCardDescriptionText);
        }
        // Runs the included CTA binding's pending work on every pass, even when no bit of this
        // binding was set.
        executeBindingsOn(this.todoCtaLayout);
    }
}
