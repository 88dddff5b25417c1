/*
 * Binds the KYC to-do card layout to a KycTodoCardViewModel. It shows the card's title and
 * description, a progress bar and percentage text driven by the observable profileProgress, and a
 * progress group shown or hidden by the observable progressVisible. Setters and observable
 * callbacks set separate bits in mDirtyFlags, and executeBindings reruns only the blocks whose
 * masks match, so a progress change updates the bar without touching the texts. The included CTA
 * binding gets the same view model and is rebound on every pass.
 */
package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.todo.entity.TodoCard;
import com.priridex.fabric.todo.model.KycTodoCardViewModel;

public final class TodoKycCardBindingImpl extends TodoKycCardBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"todo_cta_layout"},
            new int[] {7},
            new int[] {R.layout.todo_cta_layout});
    }

    public TodoKycCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, null));
    }
    private TodoKycCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.priridex.fabric.core.ui.widgets.ProfileProgressBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.priridex.fabric.databinding.TodoCtaLayoutBinding) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.profileProgressBar.setTag(null);
        this.profileProgressTextView.setTag(null);
        this.progressGroup.setTag(null);
        ViewDataBinding ctaBinding = this.todoCtaLayout;
        if (ctaBinding != null) {
            setContainedBinding(ctaBinding);
        }
        this.todoKycDescriptionTv.setTag(null);
        this.todoKycGenTitleTv.setTag(null);
        this.todoPromocardCardview.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves only bit 0x10 pending, and every mask in executeBindings includes it, so the
        // first pass fills all views.
        invalidateAll();
    }

    /**
     * Bit 0x10 is in all four masks (0x1b, 0x19, 0x1a, 0x18), so setting it alone reruns every
     * block; the CTA binding is invalidated too.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        todoCtaLayout.invalidateAll();
        requestRebind();
    }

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
     * Only variable id 99, which setKycCard also reports, is accepted; any other id returns false
     * and changes nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            setKycCard((com.priridex.fabric.todo.model.KycTodoCardViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x8 reruns all three blocks, which also registers the new card's two observables in
     * place of those from the previous card.
     */
    @Override
    public final void setKycCard(@Nullable com.priridex.fabric.todo.model.KycTodoCardViewModel KycCard) {
        this.mKycCard = KycCard;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        todoCtaLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids follow the registrations: 0 is profileProgress, 1 is progressVisible, 2 is
     * the CTA binding; anything else returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeKycCardProfileProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeKycCardProgressVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTodoCtaLayout((com.priridex.fabric.databinding.TodoCtaLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a value change of the ObservableInt; bit 0x1 makes only the percentage block
     * (mask 0x19) run again.
     */
    private boolean onChangeKycCardProfileProgress(androidx.databinding.ObservableInt KycCardProfileProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by the progress-group block (mask 0x1a).
     */
    private boolean onChangeKycCardProgressVisible(androidx.databinding.ObservableBoolean KycCardProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in none of the masks here, so such a pass only reaches executeBindingsOn for the
     * CTA binding.
     */
    private boolean onChangeTodoCtaLayout(com.priridex.fabric.databinding.TodoCtaLayoutBinding TodoCtaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: a progress change alone leaves 0x1, which matches 0x1b and 0x19, so the
     * percentage is recomputed while the 0x1a and 0x18 blocks are skipped.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileProgressPercentageText = null;
        int progressGroupVisibility = 0;
        ObservableInt kycCardProfileProgress = null;
        int kycCardProfileProgressGet = 0;
        boolean kycCardProgressVisibleGet = false;
        ObservableBoolean kycCardProgressVisible = null;
        KycTodoCardViewModel kycCard = mKycCard;
        java.lang.String kycCardTodoCardTitleText = null;
        java.lang.String kycCardTodoCardDescriptionText = null;
        TodoCard kycCardTodoCard = null;

        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (kycCard != null) {
                        // read KycCard.profileProgress
                        kycCardProfileProgress = kycCard.getProfileProgress();
                    }
                    // Registers local field 0 on the card's current ObservableInt so later changes
                    // reach onChangeKycCardProfileProgress; with a null card null is passed.
                    updateRegistration(0, kycCardProfileProgress);


                    if (kycCardProfileProgress != null) {
                        // read KycCard.profileProgress.get()
                        kycCardProfileProgressGet = kycCardProfileProgress.get();
                    }
                    // A null card or observable leaves the progress at 0, so the text is the
                    // x_percent string formatted with 0.
                    profileProgressPercentageText = profileProgressTextView.getResources().getString(R.string.x_percent, Integer.valueOf(kycCardProfileProgressGet));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (kycCard != null) {
                        // read KycCard.progressVisible
                        kycCardProgressVisible = kycCard.getProgressVisible();
                    }
                    updateRegistration(1, kycCardProgressVisible);


                    if (kycCardProgressVisible != null) {
                        // read KycCard.progressVisible.get()
                        kycCardProgressVisibleGet = kycCardProgressVisible.get();
                    }
                // The 0x20 and 0x40 branch bits are set only in the local copy.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(kycCardProgressVisibleGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read KycCard.progressVisible.get() ? View.VISIBLE : View.GONE
                    progressGroupVisibility = ((kycCardProgressVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Title and description are not observable; they refresh only when the card is set
            // again or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (kycCard != null) {
                        // read KycCard.todoCard
                        kycCardTodoCard = kycCard.getTodoCard();
                    }


                    if (kycCardTodoCard != null) {
                        // read KycCard.todoCard.titleText
                        kycCardTodoCardTitleText = kycCardTodoCard.titleText;
                        // read KycCard.todoCard.descriptionText
                        kycCardTodoCardDescriptionText = kycCardTodoCard.descriptionText;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

                // Bar and text are updated in the same block, so they show the same progress
                // value.
                this.profileProgressBar.setPercentage(kycCardProfileProgressGet);
                TextViewBindingAdapter.setText(this.profileProgressTextView, profileProgressPercentageText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Setting visibility on the ConstraintLayout Group applies it to every view the group
            // references.
            this.progressGroup.setVisibility(progressGroupVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // A null card is passed through to the CTA binding as well.
                this.todoCtaLayout.setCardCta(kycCard);
            TextViewBindingAdapter.setText(this.todoKycDescriptionTv, kycCardTodoCardDescriptionText);
            TextViewBindingAdapter.setText(this.todoKycGenTitleTv, kycCardTodoCardTitleText);
        }
        // Runs the CTA binding's pending work on every pass, whichever bits were set.
        executeBindingsOn(todoCtaLayout);
    }
    // dirty flag
    // 0x1: KycCard.profileProgress, 0x2: KycCard.progressVisible, 0x4: todoCtaLayout,
    // 0x8: KycCard, 0x10: invalidateAll, 0x20 / 0x40: KycCard.progressVisible.get() false / true
    public long mDirtyFlags = 0xffffffffffffffffL;
}
