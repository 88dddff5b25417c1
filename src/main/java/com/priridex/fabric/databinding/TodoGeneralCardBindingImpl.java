package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.TodoCardViewModel;

public final class TodoGeneralCardBindingImpl extends TodoGeneralCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"todo_cta_layout"},
            new int[] {9},
            new int[] {R.layout.todo_cta_layout});
    }

    /**
     * mapBindings walks root and fills a 10-element array in the index order the private
     * constructor relies on, e.g. bindings[4] is the subtitle LinearLayout and bindings[2] the
     * title TextView.
     */
    public TodoGeneralCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, null));
    }
    private TodoGeneralCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (com.priridex.fabric.databinding.TodoCtaLayoutBinding) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((CardView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // As with the card and constraint layout above, each mapped view's tag is reset to null
        // once mapBindings has located it.
        this.subtitleLayout.setTag(null);
        ViewDataBinding ctaBinding = this.todoCtaLayout;
        // Registers this binding as the container of the included CTA binding; the null check
        // skips this when no include binding was mapped.
        if (ctaBinding != null) {
            setContainedBinding(ctaBinding);
        }
        this.todoGeneralDescIconIv.setTag(null);
        this.todoGeneralDescTv.setTag(null);
        this.todoGeneralSubdescTv.setTag(null);
        this.todoGeneralSubtitleTv.setTag(null);
        this.todoGeneralTimeTv.setTag(null);
        this.todoGeneralTitleTv.setTag(null);
        // Storing this binding under the dataBinding tag id lets DataBindingUtil find it again
        // from the root view, e.g. through DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only bit 0x4 pending, so the first executeBindings fills every view; with no card
        // set yet, all six strings stay null and every view is made VISIBLE with null text.
        invalidateAll();
    }

    /**
     * Replaces the flags with the invalidateAll bit alone, because 0x4 already matches the 0x6
     * mask and forces every view update; the CTA binding is invalidated too so both rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        todoCtaLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or when the included CTA binding
     * still has its own bindings to run.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (todoCtaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 70, the same id setGeneralCard reports through
     * notifyPropertyChanged; any other id returns false and changes nothing, and a value of
     * another type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setGeneralCard((com.priridex.fabric.todo.model.GeneralTodoCardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * The view model is stored before bit 0x2 is set, so the executeBindings that requestRebind
     * schedules reads the new value; null is allowed and binds every text as null and visible.
     */
    @Override
    public final void setGeneralCard(@Nullable com.priridex.fabric.todo.model.GeneralTodoCardViewModel GeneralCard) {
        this.mGeneralCard = GeneralCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included CTA binding as well.
     */
    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        todoCtaLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the included CTA binding; any other id returns false, meaning no rebind is
     * requested.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTodoCtaLayout((com.priridex.fabric.databinding.TodoCtaLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. Bit 0x1 on its own matches no view-update
     * block here, so that pass only reaches executeBindingsOn for the CTA binding.
     */
    private boolean onChangeTodoCtaLayout(com.priridex.fabric.databinding.TodoCtaLayoutBinding TodoCtaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing mDirtyFlags under the lock means a change arriving while views are
     * being updated sets fresh bits for the next pass instead of being lost. Mask 0x6 means the
     * card view model was set or everything was invalidated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean descriptionImageEmpty = false;
        boolean titleTextEmpty = false;
        boolean subtitleTextEmpty = false;
        boolean timeTextEmpty = false;
        boolean descriptionTextEmpty = false;
        boolean subDescriptionTextEmpty = false;
        java.lang.String generalTodoCardDescriptionImage = null;
        java.lang.String generalTodoCardTitleText = null;
        java.lang.String generalTodoCardDescriptionText = null;
        java.lang.String generalTodoCardTimeText = null;
        java.lang.String generalTodoCardSubtitleText = null;
        java.lang.String generalTodoCardSubDescText = null;
        int descriptionImageVisibility = 0;
        int titleTextVisibility = 0;
        int subtitleTextVisibility = 0;
        int timeTextVisibility = 0;
        int descriptionTextVisibility = 0;
        int subDescriptionTextVisibility = 0;
        TodoCardViewModel generalCard = mGeneralCard;

        if ((dirtyFlags & 0x6L) != 0) {

                if (generalCard != null) {
                    // read GeneralCard.todoCard
                    TodoCard generalCardTodoCard = generalCard.getTodoCard();


                    if (generalCardTodoCard != null) {
                        // read GeneralCard.todoCard.descriptionImage
                        generalTodoCardDescriptionImage = generalCardTodoCard.descriptionImage;
                        // read GeneralCard.todoCard.titleText
                        generalTodoCardTitleText = generalCardTodoCard.titleText;
                        // read GeneralCard.todoCard.descriptionText
                        generalTodoCardDescriptionText = generalCardTodoCard.descriptionText;
                        // read GeneralCard.todoCard.timeText
                        generalTodoCardTimeText = generalCardTodoCard.timeText;
                        // read GeneralCard.todoCard.subtitleText
                        generalTodoCardSubtitleText = generalCardTodoCard.subtitleText;
                        // read GeneralCard.todoCard.subDescriptionText
                        generalTodoCardSubDescText = generalCardTodoCard.subDescriptionText;
                    }
                }
                // a missing text counts as not empty
                descriptionImageEmpty = generalTodoCardDescriptionImage != null && generalTodoCardDescriptionImage.isEmpty();
                titleTextEmpty = generalTodoCardTitleText != null && generalTodoCardTitleText.isEmpty();
                subtitleTextEmpty = generalTodoCardSubtitleText != null && generalTodoCardSubtitleText.isEmpty();
                timeTextEmpty = generalTodoCardTimeText != null && generalTodoCardTimeText.isEmpty();
                descriptionTextEmpty = generalTodoCardDescriptionText != null && generalTodoCardDescriptionText.isEmpty();
                subDescriptionTextEmpty = generalTodoCardSubDescText != null && generalTodoCardSubDescText.isEmpty();
            // These branch bits, listed at mDirtyFlags, are set only in the local copy and are not
            // written back to the field.
            if((dirtyFlags & 0x6L) != 0) {
                if(descriptionImageEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(titleTextEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(subtitleTextEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(timeTextEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(descriptionTextEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(subDescriptionTextEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // Worked example: a zero-length titleText makes titleTextEmpty true, so the title
                // view gets View.GONE, while a null or non-empty title gives View.VISIBLE.
                descriptionImageVisibility = descriptionImageEmpty ? View.GONE : View.VISIBLE;
                subDescriptionTextVisibility = subDescriptionTextEmpty ? View.GONE : View.VISIBLE;
                titleTextVisibility = titleTextEmpty ? View.GONE : View.VISIBLE;
                subtitleTextVisibility = subtitleTextEmpty ? View.GONE : View.VISIBLE;
                descriptionTextVisibility = descriptionTextEmpty ? View.GONE : View.VISIBLE;
                timeTextVisibility = timeTextEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The subtitle LinearLayout takes the subtitle text's visibility, so an empty
                // subtitle hides the whole row.
                this.subtitleLayout.setVisibility(subtitleTextVisibility);
                // The CTA binding receives the same view model, possibly null, and applies it in
                // its own executeBindings.
                this.todoCtaLayout.setCardCta(generalCard);
                this.todoGeneralDescIconIv.setVisibility(descriptionImageVisibility);
                // The image string goes to ImageViewBindingAttribute.setImageUsingGlide with null
                // and false as its other arguments; this call runs even when the icon has just
                // been set to GONE.
                com.priridex.fabric.databinding.ImageViewBindingAttribute.setImageUsingGlide(this.todoGeneralDescIconIv, generalTodoCardDescriptionImage, null, false);
                TextViewBindingAdapter.setText(this.todoGeneralDescTv, generalTodoCardDescriptionText);
                this.todoGeneralDescTv.setVisibility(descriptionTextVisibility);
                TextViewBindingAdapter.setText(this.todoGeneralSubdescTv, generalTodoCardSubDescText);
                this.todoGeneralSubdescTv.setVisibility(subDescriptionTextVisibility);
                TextViewBindingAdapter.setText(this.todoGeneralSubtitleTv, generalTodoCardSubtitleText);
                this.todoGeneralSubtitleTv.setVisibility(subtitleTextVisibility);
                TextViewBindingAdapter.setText(this.todoGeneralTimeTv, generalTodoCardTimeText);
                this.todoGeneralTimeTv.setVisibility(timeTextVisibility);
                TextViewBindingAdapter.setText(this.todoGeneralTitleTv, generalTodoCardTitleText);
                this.todoGeneralTitleTv.setVisibility(titleTextVisibility);
        }
        // Runs the CTA binding's pending work on every pass, including passes started only by bit
        // 0x1.
        executeBindingsOn(todoCtaLayout);
    }
    // dirty flag
    // 0x1: todoCtaLayout, 0x2: generalCard, 0x4: invalidateAll,
    // 0x8 to 0x4000: empty / not empty branches of the card's texts and image
    public long mDirtyFlags = 0xffffffffffffffffL;
}
