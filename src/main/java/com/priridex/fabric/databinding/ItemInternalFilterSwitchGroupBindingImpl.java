/*
 * Binds a Filter to the switch-group row: the filter's title becomes the heading text, and no
 * other view is bound. setFilter and invalidateAll only set bits in dirtyFlags under the object's
 * lock and then request a rebind. executeBindings later takes those bits and clears them, also
 * under the lock, and applies the text. Bit 1 means the filter changed and bit 2 means a full
 * invalidation. Either bit causes the heading to be reassigned.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.search.omnihelpers.Filter;

public final class ItemInternalFilterSwitchGroupBindingImpl extends ItemInternalFilterSwitchGroupBinding {

    /**
     * Maps view ids that carry no binding tag to slots in the bindings array: slot 2 is the
     * sub-heading and slot 3 is the switch. Slots 0 and 1 are filled from the tagged root and the
     * tagged heading.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.filter_sub_heading, 2);
        viewIndices.put(R.id.filter_switch, 3);
    }

    /**
     * Bit 1 (value 1) is set by setFilter, and bit 2 (value 2) is set by invalidateAll.
     * executeBindings tests both at once with the mask 3.
     */
    public long dirtyFlags;

    public ItemInternalFilterSwitchGroupBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot for each view handed to the superclass
        // constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, viewIndices));
    }

    private ItemInternalFilterSwitchGroupBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        super(component, root, (TextView)bindings[1], (TextView)bindings[2], (SwitchCompat)bindings[3], (ConstraintLayout)bindings[0]);
        // Starts with every bit set; invalidateAll just below then replaces that with 2. Either
        // way, the first pass binds the heading.
        this.dirtyFlags = -1L;
        this.filterHeading.setTag(null);
        this.switchGroupInternalFilter.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same view returns
        // this instance instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending filter bit is replaced by the
            // full-invalidation bit. Both bits pass the same mask, so nothing is lost.
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 66 is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        if(66 == variableId) {
            this.setFilter((Filter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setFilter(@Nullable Filter Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies listeners of the same id 66 before scheduling the rebind. The view update
        // itself happens only when executeBindings runs.
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }
    
    @Override
    public final void executeBindings() {
        String title = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes the bits and clears them in one locked step. A setFilter on another thread
            // during the pass sets fresh bits and so gets its own rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Filter filter = this.mFilter;
        // If the filter is null, title stays null and the heading text is emptied. For example, a
        // filter with title "Size" and dirtyFlags 1 sets the heading to "Size".
        if((dirtyFlags & 3L) != 0L && filter != null) {
            title = filter.title;
        }

        if((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.filterHeading, title);
        }
    }
}
