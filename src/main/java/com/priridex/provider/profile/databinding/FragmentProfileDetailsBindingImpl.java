/*
 * Binds the profile details layout, whose single task is to pass the DetailsSnippetObject to the
 * included details layout as its snippet. The included binding is kept in step with this one:
 * invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to it, and
 * executeBindings runs it at the end of every pass. Dirty bit 0x1 means the included binding
 * changed, 0x2 means details changed, and 0x4 means refresh everything, with every access made
 * under synchronized(this).
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.DetailsSnippetObject;

public final class FragmentProfileDetailsBindingImpl extends FragmentProfileDetailsBinding  {

    /**
     * Describes the include. The view in slot 1 contains the
     * layout_profile_other_details_without_button include, and that include's binding is placed in
     * slot 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 6 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"layout_profile_other_details_without_button"},
            new int[] {2},
            new int[] {R.layout.layout_profile_other_details_without_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_profile_details, 3);
        sViewsWithIds.put(R.id.guideline_vertical_start, 4);
        sViewsWithIds.put(R.id.guideline_vertical_end, 5);
    }
    /**
     * The field starts at -1 until the constructor's invalidateAll sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public FragmentProfileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds a 6-slot array. Slot 0 is the root, slot 1 is the include's parent
        // ConstraintLayout, slot 2 is the included binding, and slots 3 to 5 are the toolbar and
        // guidelines found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentProfileDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Guideline) bindings[5]
            , (Guideline) bindings[4]
            , (LayoutProfileOtherDetailsWithoutButtonBinding) bindings[2]
            , (Toolbar) bindings[3]
            );
        // Register this binding as the container of the included layout's binding
        ViewDataBinding containedBinding = this.layoutProfileOtherDetailsWithoutButton;
        if (containedBinding != null) {
            setContainedBinding(containedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets a later bind on this root return this instance instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh also reaches the child's
        // views.
        layoutProfileOtherDetailsWithoutButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending work here, so callers waiting on this
        // binding also wait for the child.
        if (layoutProfileOtherDetailsWithoutButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks the included layout's binding (local field 0) as dirty when it changes
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                LayoutProfileOtherDetailsWithoutButtonBinding LayoutProfileOtherDetailsWithoutButton = (LayoutProfileOtherDetailsWithoutButtonBinding) object;
                // Only whole-binding changes set the bit. Returning true tells the library to
                // schedule a rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included binding observe its own LiveData fields with the
        // same lifecycle.
        layoutProfileOtherDetailsWithoutButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.details == variableId) {
            setDetails((DetailsSnippetObject) variable);
        }
        else {
            // An unknown id returns false, so callers can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setDetails(@Nullable DetailsSnippetObject Details) {
        this.mDetails = Details;
        synchronized(this) {
            // ORs the bit in so that other pending bits survive until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.details);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so a change that
            // arrives mid-pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        DetailsSnippetObject details = mDetails;
        // The 0x6 mask covers a details change or a full refresh. For example, flags of 0x1 give
        // 0x1 & 0x6 = 0, so setSnippet is skipped, but the child still executes below.
        if ((dirtyFlags & 0x6L) != 0) {

            layoutProfileOtherDetailsWithoutButton.setSnippet(details);
        }
        // Runs the child's pending bindings in this same pass, so a new snippet reaches its views
        // without waiting for another frame.
        executeBindingsOn(layoutProfileOtherDetailsWithoutButton);
    }
}
