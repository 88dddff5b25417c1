/*
 * Binds one NavItem onto the nav_item_layout views: the icon from its resource id, the title from
 * its name, and the section divider shown only when the item asks for one. Setters and
 * invalidateAll only raise bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the same lock and writes the views once for whatever was marked.
 * Construction runs in a fixed order: the views are mapped, their tags are cleared, the binding is
 * stored on the root, and everything is marked dirty so the first pass fills every view.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.home.aurora.data.entity.NavItem;

public final class NavItemLayoutBindingImpl extends NavItemLayoutBinding {

    /**
     * Maps the next-arrow view's id to slot 4 of the five-entry array that mapBindings fills. The
     * casts below place the root at 0, the divider at 1, the icon at 2 and the title at 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_home_nav_next, 4);
    }

    public NavItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private NavItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , bindingComponent
            );
        // Clears the tags that marked these views for mapping, now that the fields hold them.
        this.imageViewHomeNavIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewHomeNavItemTitle.setTag(null);
        this.viewHomeNavSectionDivider.setTag(null);
        // Storing this binding on the root lets later lookups on that view return this same
        // instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Marks everything stale, so the first executeBindings writes every view even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x2 alone means every binding is
                // stale. The 0x3 mask in executeBindings accepts that bit. The field's all-ones
                // starting value never survives construction, since the constructor calls this
                // method.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false because no observable fields are watched; new data arrives only through
     * setNavItem.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setNavItem(@Nullable NavItem navItem) {
        this.mNavItem = navItem;
        // The lock keeps this OR from being lost against the read-and-clear in executeBindings on
        // another thread.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 112 is the same id that setVariable maps to this setter, so property listeners and
        // generic setVariable callers refer to one variable.
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left alone and reported as not handled by returning false.
        if (112 == variableId) {
            setNavItem((NavItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives afterwards
        // sets a fresh bit. The next pass then picks it up instead of it being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NavItem navItem = mNavItem;
        int navItemResId = 0;
        String navItemName = null;
        boolean navItemHasDivider = false;
        int dividerVisibility = 0;
        // Mask 0x3 covers a new navItem (0x1) and a full invalidation (0x2). For example, right
        // after construction the flags are 0x2. With navItem still null, the icon gets resource id
        // 0, the title gets null text and the divider gets GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if (navItem != null) {
                navItemResId = navItem.getResId();
                navItemName = navItem.getName();
                navItemHasDivider = navItem.getHasDivider();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (navItemHasDivider) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A false hasDivider, which includes the null-item case, uses GONE, so the divider
            // takes no space rather than staying invisible in place.
            dividerVisibility = navItemHasDivider ? View.VISIBLE : View.GONE;
        }
        // All three views are written together, so a new item never leaves one of them showing the
        // previous item's value.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAttribute.bindVectorSrc(this.imageViewHomeNavIcon, navItemResId);
            TextViewBindingAdapter.setText(this.textViewHomeNavItemTitle, navItemName);
            this.viewHomeNavSectionDivider.setVisibility(dividerVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navItem
        flag 1 (0x2L): null
        flag 2 (0x4L): navItem.hasDivider false
        flag 3 (0x8L): navItem.hasDivider true
      flag mapping end*/
}
