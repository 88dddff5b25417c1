package com.priridex.fabric.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public final class TodoReferralCardBindingImpl extends TodoReferralCardBinding implements com.priridex.fabric.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"todo_cta_layout"},
            new int[] {6},
            new int[] {com.priridex.fabric.R.layout.todo_cta_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.priridex.fabric.R.id.invite_earn_image, 7);
        sViewsWithIds.put(com.priridex.fabric.R.id.your_invite_code, 8);
        sViewsWithIds.put(com.priridex.fabric.R.id.invite_code_share_container, 9);
    }
    @NonNull
    public final android.widget.TextView mboundView4;
    @Nullable
    public final com.priridex.fabric.generated.callback.OnClickListener mCallback18;

    public TodoReferralCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TodoReferralCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (com.priridex.fabric.databinding.TodoCtaLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // mapBindings found these views by their binding tags, and clearing the tags leaves no
        // marker behind.
        this.inviteEarnSubTitle.setTag(null);
        this.inviteEarnTitle.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Slot 4 has no field in the base class, and executeBindings writes the referral code into
        // it.
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.referralShareButton.setTag(null);
        setContainedBinding(this.todoCtaLayout);
        // Lets ViewDataBinding.bind find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listener is created once and reused. Source id 1 comes back to
        // _internalCallbackOnClick, which ignores it.
        mCallback18 = new com.priridex.fabric.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also overwrites the all-ones start value. 0x4
                // alone is enough because both masks in executeBindings include it, so all texts
                // and the click listener are rebound.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        todoCtaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, because this binding's executeBindings
        // is what runs it.
        if (todoCtaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 158 is the same id that setReferral sends to notifyPropertyChanged. Any other id changes
        // nothing and returns false.
        if (158 == variableId) {
            setReferral((com.priridex.fabric.todo.model.ReferralTodoCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReferral(@Nullable com.priridex.fabric.todo.model.ReferralTodoCardViewModel Referral) {
        this.referral = Referral;
        synchronized(this) {
            // ORs in 0x2 so that a pending 0x4 from invalidateAll is kept.
            mDirtyFlags |= 0x2L;
        }
        // Property listeners hear about the change at once, but the views only update when the
        // requested rebind runs.
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTodoCtaLayout((com.priridex.fabric.databinding.TodoCtaLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets 0x1 and returns true, and other ids return false. Bit 0x1 is outside the
     * masks tested in executeBindings, so by itself it rewrites none of this card's own views.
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

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner.
        todoCtaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means changes made during the writes
        // set bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One local copy keeps the whole pass on a single referral, even if setReferral runs in
        // the meantime.
        com.priridex.fabric.todo.model.ReferralTodoCardViewModel referral = this.referral;
        java.lang.String referralReferralCode = null;
        java.lang.String todoCardDescriptionText = null;
        int referralShareResId = 0;
        com.priridex.fabric.todo.entity.TodoCard referralTodoCard = null;
        java.lang.String todoCardTitleText = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null referral the locals keep their defaults: null texts and a share res
                // id of 0, and those are still written below.
                if (referral != null) {
                    // read referral.referralCode
                    referralReferralCode = referral.getReferralCode();
                    // read referral.shareResId
                    referralShareResId = referral.getShareResId();
                    // read referral.todoCard
                    referralTodoCard = referral.getTodoCard();
                }


                if (referralTodoCard != null) {
                    // read referral.todoCard.descriptionText
                    todoCardDescriptionText = referralTodoCard.descriptionText;
                    // read referral.todoCard.titleText
                    todoCardTitleText = referralTodoCard.titleText;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteEarnSubTitle, todoCardDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteEarnTitle, todoCardTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, referralReferralCode);
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setCompoundDrawableIntrinsic(this.referralShareButton, referralShareResId);
            // Hands the same view model to the included layout. The effect shows once
            // executeBindingsOn below runs that layout's bindings.
            this.todoCtaLayout.setCardCta(referral);
        }
        // The listener is set only on invalidateAll, not on each referral change, because the
        // callback reads the current referral when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.referralShareButton.setOnClickListener(mCallback18);
        }
        // Runs last so that the included layout sees the referral that setCardCta passed in this
        // same pass.
        executeBindingsOn(todoCtaLayout);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.priridex.fabric.todo.model.ReferralTodoCardViewModel referral = this.referral;
        // referral != null
        boolean referralJavaLangObjectNull = false;



        // A click while referral is null does nothing.
        referralJavaLangObjectNull = (referral) != (null);
        if (referralJavaLangObjectNull) {


            referral.onShareClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): todoCtaLayout
        flag 1 (0x2L): referral
    flag mapping end*/
}
