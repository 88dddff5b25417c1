/*
 * Fills FragmentSectionAllCardsBinding: the section's title and subtitle go into two text views,
 * each hidden when empty, and two included child bindings, the header and the error view, are
 * driven along with it. Dirty bits in mDirtyFlags record what changed. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass on to both children so they
 * stay in step with this binding. A change reported by a child only sets that child's own bit and
 * does not recompute the text views.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priridex.home.BR;
import com.priridex.home.R;

public final class FragmentSectionAllCardsBindingImpl extends FragmentSectionAllCardsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; at the root (index 0) the header layout fills slot 4 and the
        // error layout fills slot 5, and both become child bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"home_header", "layout_error_generic"},
            new int[] {4, 5},
            new int[] {R.layout.home_header,
                com.priridex.fabric.controller.R.layout.layout_error_generic});
        // Views found by id: the progress bar include at slot 3, the close image at 6 and the
        // recycler view at 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.img_cross, 6);
        sViewsWithIds.put(R.id.parent_recycler_view, 7);
    }

    public FragmentSectionAllCardsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSectionAllCardsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, passed as viewMoreBottomSheet; slot 1 is the title
        // and slot 2 the subtitle. The progress bar include is wrapped by its own bind only when
        // slot 3 was found, otherwise null is passed.
        super(bindingComponent, root
            , (com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , bindings[3] != null ? com.priridex.fabric.core.databinding.LayoutProgressBarTransparentBinding.bind((android.view.View) bindings[3]) : null
            , (com.priridex.home.databinding.HomeHeaderBinding) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Registers each included binding as a child of this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.errorView);
        this.sectionSubTitle.setTag(null);
        this.sectionTitle.setTag(null);
        this.viewMoreBottomSheet.setTag(null);
        setContainedBinding(this.searchContainer);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind also rewrites the header and the error
        // view.
        searchContainer.invalidateAll();
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding.
        if (searchContainer.hasPendingBindings()) {
            return true;
        }
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.section is accepted; any other id returns false and nothing is stored.
        if (BR.section == variableId) {
            setSection((com.priridex.home.model.Section) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setSection(@Nullable com.priridex.home.model.Section Section) {
        this.mSection = Section;
        synchronized(this) {
            // 0x4 marks the section as changed; it is set after the field is stored, so the
            // scheduled pass reads the new value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so anything they observe follows the same lifecycle as this
        // binding.
        searchContainer.setLifecycleOwner(lifecycleOwner);
        errorView.setLifecycleOwner(lifecycleOwner);
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 is the error view, matching the two slots reserved in
        // the parent constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchContainer((com.priridex.home.databinding.HomeHeaderBinding) object, fieldId);
            case 1 :
                return onChangeErrorView((com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchContainer(com.priridex.home.databinding.HomeHeaderBinding SearchContainer, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0x1; a change to a single property of the
        // child returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for the header, but it sets bit 0x2.
     */
    private boolean onChangeErrorView(com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding ErrorView, int fieldId) {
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
        // Flags are taken and cleared under the lock, so a setter running at the same time
        // re-marks its bit for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sectionTitle = null;
        java.lang.String sectionSubTitle = null;
        boolean sectionTitleIsEmpty = false;
        int sectionSubTitleVisibility = 0;
        boolean sectionSubTitleIsEmpty = false;
        int sectionTitleVisibility = 0;
        com.priridex.home.model.Section section = mSection;

        // Mask 0xc is section (0x4) or invalidateAll (0x8), so child bits 0x1 and 0x2 alone skip
        // this block. A null section leaves both strings null, and TextUtils.isEmpty treats null
        // like "".
        if ((dirtyFlags & 0xcL) != 0) {



                if (section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                    // read section.subTitle
                    sectionSubTitle = section.getSubTitle();
                }


                // read TextUtils.isEmpty(section.title)
                sectionTitleIsEmpty = android.text.TextUtils.isEmpty(sectionTitle);
                // read TextUtils.isEmpty(section.subTitle)
                sectionSubTitleIsEmpty = android.text.TextUtils.isEmpty(sectionSubTitle);
            if((dirtyFlags & 0xcL) != 0) {
                if(sectionTitleIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if(sectionSubTitleIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(section.title) ? View.INVISIBLE : View.VISIBLE
                sectionTitleVisibility = ((sectionTitleIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(section.subTitle) ? View.GONE : View.VISIBLE
                sectionSubTitleVisibility = ((sectionSubTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The two text views hide in different ways: an empty title becomes INVISIBLE and keeps
        // its space, while an empty subtitle becomes GONE. For example, title "Offers" with a null
        // subtitle shows Offers and removes the subtitle from the layout.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionSubTitle, sectionSubTitle);
            this.sectionSubTitle.setVisibility(sectionSubTitleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionTitle, sectionTitle);
            this.sectionTitle.setVisibility(sectionTitleVisibility);
        }
        // Children are executed after this binding's own views on every pass, whether or not their
        // bits were set here.
        executeBindingsOn(searchContainer);
        executeBindingsOn(errorView);
    }
    // 0x1: searchContainer, 0x2: errorView, 0x4: section, 0x8: invalidateAll; -1 forces the first bind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
