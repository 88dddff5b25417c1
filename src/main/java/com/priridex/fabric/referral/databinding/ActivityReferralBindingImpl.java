/*
 * Binds the referral activity layout. The constructor maps the view tree into three slots (the
 * root LinearLayout, the included card binding and the toolbar), registers the card as a contained
 * binding, tags the root with this binding and marks everything dirty. Setting the model records a
 * dirty bit and schedules a rebind. Later, executeBindings takes and clears the bits under the
 * lock, passes the model into the included card, and then runs the card's own pending bindings.
 * The dirty flags are the state shared by the setter, the change callbacks and executeBindings.
 */
package com.priridex.fabric.referral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.referral.BR;
import com.priridex.fabric.referral.R;
import com.priridex.fabric.referral.models.ReferralModel;

public final class ActivityReferralBindingImpl extends ActivityReferralBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The table is sized to the three binding slots. The root in slot 0 includes
        // layout_referral_card_v2, and that layout's binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"layout_referral_card_v2"},
            new int[] {1},
            new int[] {R.layout.layout_referral_card_v2});
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found only by its id and goes into slot 2; no expression writes to it.
        ActivityReferralBindingImpl.sViewsWithIds.put(R.id.toolbar, 2);
    }


    public ActivityReferralBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // mapBindings fills an Object[3] from the tree using the include and id tables, and the
        // private constructor unpacks that array by index.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 3, ActivityReferralBindingImpl.sIncludes, ActivityReferralBindingImpl.sViewsWithIds));
    }
    private ActivityReferralBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            , (LayoutReferralCardV2Binding) _bindings[1]
            , (Toolbar) _bindings[2]
            );
        // Registers the included card as contained by this binding, so its changes arrive in
        // onFieldChange as local field 1.
        setContainedBinding(this.layoutReferralCard);
        ((LinearLayout) _bindings[0]).setTag(null);

        // Tagging the root lets later bind or lookup calls on this view return this instance
        // instead of building a new one.
        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that the first pass binds every expression, including a null model.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. executeBindings tests the mask 0x5, so after this
                // call the dirty flags are 0x4, and 0x4 & 0x5 is not zero, which pushes the
                // current model into the card.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the nested card so that its views are refreshed on the same pass.
        layoutReferralCard.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the card's pending state is consulted
            // only when this binding has none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutReferralCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.referralModel == variableId) {
            setReferralModel((ReferralModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReferralModel(@Nullable ReferralModel ReferralModel) {
        // Moves the observation in slot 0 to the new model, replacing any registration on the
        // previous one, so that the new model's change notices come back as local field 0.
        updateRegistration(0, ReferralModel);
        this.mReferralModel = ReferralModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referralModel);
        // This only schedules the rebind; views change later in executeBindings, not in this call.
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutReferralCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReferralModel((ReferralModel) object, fieldId);
            case 1 :
                return onChangeLayoutReferralCard((LayoutReferralCardV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferralModel(ReferralModel ReferralModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A change to a single
        // property returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutReferralCard(LayoutReferralCardV2Binding LayoutReferralCard, int fieldId) {
        // Sets 0x2, which is not in the 0x5 mask. A change reported by the card therefore skips
        // setReferralModel, and only executeBindingsOn below acts on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock means a change that arrives during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralModel referralModel = mReferralModel;
        if ((dirtyFlags & 0x5L) != 0) {
            layoutReferralCard.setReferralModel(referralModel);
        }
        // Runs the card's pending bindings right away, even when only the card's own bit was set.
        executeBindingsOn(layoutReferralCard);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referralModel
        flag 1 (0x2L): layoutReferralCard
        flag 2 (0x4L): null
    flag mapping end*/
}
