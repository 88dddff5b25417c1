/*
 * Fills the other-details views from a snippet using a dirty-bit scheme. setSnippet, invalidateAll
 * and field notifications set bits in mDirtyFlags and request a rebind, and executeBindings later
 * takes and clears those bits under the object lock before writing to the views. Bit 0x2 marks a
 * new snippet, 0x4 a full invalidation and 0x1 a field change; 0x8 and 0x10 record the visibility
 * branch. The nested without-button binding is owned as a contained binding. Invalidation,
 * lifecycle owner, pending-state checks and execution are forwarded to it, and it receives the
 * same snippet.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.DetailsSnippetObject;

public final class LayoutProfileOtherDetailsBindingImpl extends LayoutProfileOtherDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array: 0 is the root, 1 the see-all text, 2 the divider group,
        // 3 the included layout, and 4 and 5 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 3 inside the root (index 0) is the included layout, so mapBindings creates that
        // layout's binding there instead of storing a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"layout_profile_other_details_without_button"},
            new int[] {3},
            new int[] { R.layout.layout_profile_other_details_without_button});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions are located through this table. The values are
        // their indexes in the bindings array.
        sViewsWithIds.put(R.id.view_divider_summary, 4);
        sViewsWithIds.put(R.id.view_box_show_all, 5);
    }

    public LayoutProfileOtherDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutProfileOtherDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Group) bindings[2]
            , (LayoutProfileOtherDetailsWithoutButtonBinding) bindings[3]
            , (TextView) bindings[1]
            , (View) bindings[5]
            , (View) bindings[4]
            );
        this.groupButtonDivider.setTag(null);
        // make this binding the container of the included layout's binding
        ViewDataBinding includedBinding = this.layoutProfileOtherDetailsWithoutButton;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewSeeAll.setTag(null);
        // Storing this binding on the root under the dataBinding id lets
        // DataBindingUtil.getBinding and later bind calls find it instead of mapping the views
        // again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything dirty, so the first executeBindings writes the current snippet to every
        // view, including the null case.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. 0x4 on its own already passes the 0x6 test in
                // executeBindings, so any earlier bits add nothing.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so its views refresh in the same pass.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (layoutProfileOtherDetailsWithoutButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the snippet variable is recognised. Any other id returns false so the caller can
        // tell it was not applied.
        if (BR.snippet == variableId) {
            setSnippet((DetailsSnippetObject) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProfileOtherDetailsWithoutButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is tracked, and only an all-properties notification (BR._all) sets a
        // bit. Specific property ids return false and schedule nothing.
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setSnippet(@Nullable DetailsSnippetObject Snippet) {
        // Sets bit 0x2, which the 0x6 mask in executeBindings picks up. Listeners of the snippet
        // property are notified before the rebind is scheduled.
        this.mSnippet = Snippet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.snippet);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A setSnippet that arrives during
        // the pass re-dirties the binding for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String snippetShowAllText = null;
        boolean snippetIsShowAllVisibleJavaLangObjectNullBoolean = false;
        DetailsSnippetObject snippet = mSnippet;
        int groupButtonDividerAndroidVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {

                // With a null snippet the text stays null and the flag stays false. The see-all
                // text is then cleared and the group is set to GONE.
                if (snippet != null) {
                    // read snippet.showAllText
                    snippetShowAllText = snippet.getShowAllText();
                    // read snippet.isShowAllVisible ? true : false
                    snippetIsShowAllVisibleJavaLangObjectNullBoolean = (((snippet.isShowAllVisible()) ? (java.lang.Boolean.TRUE) : (java.lang.Boolean.FALSE)) != null) ? (snippet.isShowAllVisible() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE).booleanValue() : false;
                }
            // Records which visibility branch applies: 0x10 when shown, 0x8 when hidden.
            if((dirtyFlags & 0x6L) != 0) {
                if(snippetIsShowAllVisibleJavaLangObjectNullBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read snippet.isShowAllVisible ? View.VISIBLE : View.GONE
                groupButtonDividerAndroidVisibility = ((snippetIsShowAllVisibleJavaLangObjectNullBoolean) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: a snippet with isShowAllVisible true and show-all text "See all" makes the
        // group VISIBLE and the text "See all". After setSnippet(null), the group becomes GONE and
        // the text null. The nested binding receives the same snippet in the same step.
        if ((dirtyFlags & 0x6L) != 0) {
            this.groupButtonDivider.setVisibility(groupButtonDividerAndroidVisibility);
            this.layoutProfileOtherDetailsWithoutButton.setSnippet(snippet);
            TextViewBindingAdapter.setText(this.textViewSeeAll, snippetShowAllText);
        }
        // Runs the included binding's pending work after its snippet was set above, so its title
        // and list text update in the same pass as this layout.
        executeBindingsOn(layoutProfileOtherDetailsWithoutButton);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
