/*
 * Concrete offers-list binding that resolves ten view slots and two included layouts, and
 * registers the included bindings as children. During rebinds it pushes the view model into the
 * toolbar layout. All state flows through mDirtyFlags: setters and child-change callbacks set bits
 * under a lock, and invalidateAll sets the all bit. executeBindings takes and clears the flags,
 * applies the toolbar model only when its bits are set, and then runs the children's pending
 * bindings. The lifecycle owner and invalidation are forwarded to both children so that they stay
 * in step with this binding.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;

public final class ActivityOffersListBindingImpl extends ActivityOffersListBinding {


    @Nullable
    public static final  ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final  SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. Slots 0 and 1 are the root and a frame, slots 2 and 3 hold the toolbar
        // and no-internet layouts included under slots 0 and 1, and slots 4 to 9 are the id-tagged
        // views.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.layout_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_internet"},
            new int[] {3},
            new int[] {R.layout.layout_no_internet});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_offers_container, 4);
        sViewsWithIds.put(R.id.coupon_code_container, 5);
        sViewsWithIds.put(R.id.coupon_code_et, 6);
        sViewsWithIds.put(R.id.apply_coupon, 7);
        sViewsWithIds.put(R.id.coupon_code_error, 8);
        sViewsWithIds.put(R.id.offers_list, 9);
    }
    // Dirty bits: 0x1 include, 0x2 layoutNoInternet, 0x4 offersListViewModel, 0x8 invalidate all
    public long mDirtyFlags = -1L;

    public ActivityOffersListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOffersListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.priridex.fabric.databinding.LayoutToolbarBinding) bindings[2]
            , (com.priridex.fabric.core.databinding.LayoutNoInternetBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            );
        // Registers the included bindings as children so that their rebinds are driven from this
        // binding.
        setContainedBinding(this.include);
        setContainedBinding(this.layoutNoInternet);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them, so any earlier single bits are
                // replaced by the all bit. That is enough because executeBindings treats 0x8 as
                // covering the view model too.
                mDirtyFlags = 0x8L;
        }
        include.invalidateAll();
        layoutNoInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending when either child has work, even if its own flags are
        // clear.
        if (include.hasPendingBindings()) {
            return true;
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 116 is recognised; any other id returns false and leaves the model untouched.
        if (116 == variableId) {
            setOffersListViewModel((com.priridex.fabric.offers.viewmodel.OffersListViewModel) variable);
        }
        else  {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffersListViewModel(@Nullable com.priridex.fabric.offers.viewmodel.OffersListViewModel offersListViewModel) {
        this.mOffersListViewModel = offersListViewModel;
        synchronized(this) {
                // ORing keeps any bits already pending; for example, 0x8 from invalidateAll
                // becomes 0xc.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(116);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.priridex.fabric.databinding.LayoutToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.priridex.fabric.core.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.priridex.fabric.databinding.LayoutToolbarBinding ObjInclude, int fieldId) {
        // Only fieldId 0 sets the toolbar bit; any other field id returns false, so no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.priridex.fabric.core.databinding.LayoutNoInternetBinding ObjlayoutNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.fabric.offers.viewmodel.OffersListViewModel offersListViewModel = mOffersListViewModel;
        // The mask 0xc covers the model bit 0x4 and the all bit 0x8. Flags of 0x1 alone, from a
        // toolbar change, skip setToolbar, while 0x4 or 0x8 pushes the current model, which may be
        // null.
        if ((dirtyFlags & 0xcL) != 0) {
            include.setToolbar(offersListViewModel);
        }
        // Children run their pending bindings after the toolbar has received its model, so they
        // see the new value in the same pass.
        executeBindingsOn(include);
        executeBindingsOn(layoutNoInternet);
    }
}
