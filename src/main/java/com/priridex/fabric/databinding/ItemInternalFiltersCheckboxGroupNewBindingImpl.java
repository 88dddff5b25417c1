/*
 * Binds a Filter to the checkbox-group layout. Heading and title get the filter's text and are
 * shown only when that text is non-empty. The search text view is shown only when the filter has
 * an autocomplete search API value. setFilter and invalidateAll set bits in dirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits and applies the
 * results. Bit 1 comes from a filter change and bit 2 from a full invalidation. The underline on
 * the search text view is applied only on a full invalidation.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.fabric.search.omnihelpers.Filter;

public final class ItemInternalFiltersCheckboxGroupNewBindingImpl extends ItemInternalFiltersCheckboxGroupNewBinding {
    /**
     * Maps untagged view ids to binding slots: slot 4 is the sub-heading and slot 5 is the
     * checkbox LinearLayout. Slots 0 to 3 are filled from tagged views.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.filter_sub_heading, 4);
        viewIndices.put(R.id.filter_checkbox_group, 5);
    }

    /**
     * Value 1 marks a filter change and value 2 a full invalidation. Any other bit is only ever
     * set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    public ItemInternalFiltersCheckboxGroupNewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each view handed to the superclass
        // constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, viewIndices));
    }

    private ItemInternalFiltersCheckboxGroupNewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Slot order: 0 is the root ConstraintLayout, 1 the heading, 2 the title, 3 the search
        // text view, 4 the sub-heading, 5 the checkbox LinearLayout.
        super(component, root, (LinearLayout)bindings[5], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[2], (ConstraintLayout)bindings[0]);
        // Starts with all bits set, then invalidateAll replaces that with 2, so the first pass
        // binds texts and visibilities and applies the underline.
        this.dirtyFlags = -1L;
        this.filterHeading.setTag(null);
        this.filterSearchTextView.setTag(null);
        this.filterTitle.setTag(null);
        this.filtersCheckboxGroup.setTag(null);
        // Tags the root so a later bind on the same view returns this instance.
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
            // Assigns 2 rather than ORing it, which drops a pending 1. The mask 3 still triggers
            // the text bindings, and the underline step also runs.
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
        // 66 is the only accepted variable id. Any other id returns false so the caller knows it
        // was not applied.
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
        // Fires the change for id 66 before scheduling the rebind. The views change only in
        // executeBindings.
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean isEmptyFilterAutoCompleteApiUrl = false;
        boolean isEmptyFilterHeading = false;
        boolean isEmptyFilterTitle = false;
        int filterSearchTextViewVisibility = 0;
        int filterHeadingVisibility = 0;
        int filterTitleVisibility = 0;
        int filterSearchTextViewVisibility2 = 0;
        int filterHeadingVisibility2 = 0;
        int filterTitleVisibility2 = 0;
        String autoCompleteSearchApi = null;
        long dirtyFlags = 0L;
        synchronized (this) {
            // Snapshots and clears the bits under the lock, so a setFilter racing with this pass
            // triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Filter filter = this.mFilter;


        String filterHeading = null;
        String filterTitle = null;


        if((dirtyFlags & 3L) != 0L) {
            // With a null filter all three strings stay null, and TextUtils.isEmpty treats null
            // and "" alike, so all three views end up GONE.
            if(filter != null) {
                autoCompleteSearchApi = filter.autoCompleteSearchApi;
                filterHeading = filter.heading;
                filterTitle = filter.title;
            }

            isEmptyFilterAutoCompleteApiUrl = TextUtils.isEmpty(autoCompleteSearchApi);
            isEmptyFilterHeading = TextUtils.isEmpty(filterHeading);
            isEmptyFilterTitle = TextUtils.isEmpty(filterTitle);
            if((dirtyFlags & 3L) != 0L) {
                if(isEmptyFilterAutoCompleteApiUrl) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(isEmptyFilterHeading) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(isEmptyFilterTitle) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. For example, heading "Brand", title "" and a
            // null search API give heading VISIBLE with "Brand", title GONE and search view GONE.
            filterSearchTextViewVisibility = isEmptyFilterAutoCompleteApiUrl ? 8 : 0;
            filterHeadingVisibility = isEmptyFilterHeading ? 8 : 0;
            filterTitleVisibility = isEmptyFilterTitle ? 8 : 0;
            filterSearchTextViewVisibility2 = filterSearchTextViewVisibility;
            filterHeadingVisibility2 = filterHeadingVisibility;
            filterTitleVisibility2 = filterTitleVisibility;
        }

        if((dirtyFlags & 3L) != 0L) {
            // Text is set even when the view is being hidden, so a hidden heading or title keeps
            // the new, possibly empty, text.
            TextViewBindingAdapter.setText(this.filterHeading, filterHeading);
            this.filterHeading.setVisibility(filterHeadingVisibility2);
            this.filterSearchTextView.setVisibility(filterSearchTextViewVisibility2);
            TextViewBindingAdapter.setText(this.filterTitle, filterTitle);
            this.filterTitle.setVisibility(filterTitleVisibility2);
        }

        // Only the constructor and invalidateAll set bit 2, so a plain setFilter never reapplies
        // the underline.
        if((dirtyFlags & 2L) != 0L) {
            TextViewBindingAttribute.setUnderlinedText(this.filterSearchTextView, Boolean.TRUE);
        }
    }
}
