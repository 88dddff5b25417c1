/*
 * Concrete binding for fragment_new_boarding. Two static tables tell mapBindings which slot of a
 * seven-entry array each view lands in. The constructor casts those slots into the base-class
 * fields, clears tags, links the included box binding, and marks everything dirty. Dirty flags
 * track two things: a whole-object change of the included binding and a pending full rebind.
 * Because the layout declares no variables, executeBindings only clears the flags and runs the
 * included binding's pending work.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.priridex.fabric.BR;
import com.priridex.fabric.R;
import com.priridex.fabric.ui.CirclePageIndicator;

public final class FragmentNewBoardingBindingImpl extends FragmentNewBoardingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the ScrollView root, 1 the ConstraintLayout holding the include, 2 the
        // included box binding, and 3 to 6 the views found by id. setIncludes says the view in
        // slot 1 contains layout_mobile_number_box, stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"layout_mobile_number_box"},
            new int[] {2},
            new int[] {R.layout.layout_mobile_number_box});
        // Each id is mapped to the slot the private constructor reads. For example, pager goes to
        // slot 3, which becomes the ViewPager argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.indicator, 4);
        sViewsWithIds.put(R.id.login_title, 5);
        sViewsWithIds.put(R.id.login_help, 6);
    }

    public FragmentNewBoardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled seven-slot array that
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentNewBoardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CirclePageIndicator) bindings[4]
            , (LayoutMobileNumberBoxBinding) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (ViewPager) bindings[3]
            , (ScrollView) bindings[0]
            );
        // Links the included binding to this one as its container, so that it takes part in this
        // binding's rebinds.
        setContainedBinding(this.layoutMobileNumberBox);
        // Clears the tags that mapBindings used to locate these two views. setRootTag then tags
        // the root so this binding can be found from the view.
        this.loginView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1 in the mapping below, the full-invalidate bit. The included
                // binding is invalidated as well so that both rebind together.
                mDirtyFlags = 0x2L;
        }
        layoutMobileNumberBox.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set here or the included binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutMobileNumberBox.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutMobileNumberBox.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included box, is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutMobileNumberBox((LayoutMobileNumberBoxBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutMobileNumberBox(LayoutMobileNumberBoxBinding LayoutMobileNumberBox, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true to request a rebind. A
        // change to one specific property of the included binding is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before work runs, so a change made during execution marks the
            // binding dirty again.
            mDirtyFlags = 0;
        }
        // With no variables to apply here, the only work is the included binding's pending
        // bindings.
        executeBindingsOn(layoutMobileNumberBox);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutMobileNumberBox
        flag 1 (0x2L): null
    flag mapping end*/
}
