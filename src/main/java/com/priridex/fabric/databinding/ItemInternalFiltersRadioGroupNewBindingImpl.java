/*
 * Binds a Filter to the radio-group layout. Heading and title get the filter's text and are shown
 * only when that text is non-empty. The search text view is shown only when the filter has an
 * autocomplete search API value. setFilter and invalidateAll set bits in dirtyFlags under the
 * object's lock and request a rebind. executeBindings takes and clears those bits and applies the
 * results. Bit 1 marks a filter change and bit 2 a full invalidation. The underline on the search
 * and filterWhatsPrime views is applied only on a full invalidation.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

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

public final class ItemInternalFiltersRadioGroupNewBindingImpl extends ItemInternalFiltersRadioGroupNewBinding {
    /**
     * Maps untagged view ids to binding slots: slot 5 is the sub-heading and slot 6 is the
     * RadioGroup. Slots 0 to 4 are filled from tagged views.
     */
    @Nullable
    public static final SparseIntArray viewIndices;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(R.id.filter_sub_heading, 5);
        viewIndices.put(R.id.filter_radio_group, 6);
    }

    /**
     * Value 1 marks a filter change and value 2 a full invalidation. Any other bit is only ever
     * set on the local copy inside executeBindings.
     */
    public long dirtyFlags;

    public ItemInternalFiltersRadioGroupNewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 7 is the size of the bindings array: the six views passed to the superclass plus the
        // root layout in slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIndices));
    }

    private ItemInternalFiltersRadioGroupNewBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, Object[] bindings) {
        // Slot order: 1 is the heading, 2 the title, 3 filterWhatsPrime, 4 the search text view, 5
        // the sub-heading, 6 the RadioGroup. Slot 0, the root, is not a field and is handled just
        // below.
        super(component, root, (AppCompatTextView)bindings[1], (RadioGroup)bindings[6], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[2], (TextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.filterHeading.setTag(null);
        this.filterSearchTextView.setTag(null);
        this.filterTitle.setTag(null);
        this.filterWhatsPrime.setTag(null);
        // The root ConstraintLayout has no field of its own, so its binding tag is cleared through
        // the bindings array.
        ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
        rootLayout.setTag(null);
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
            // Assigns 2 rather than ORing it. Mask 3 still rebinds texts and visibilities, and bit
            // 2 also reapplies both underlines.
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
        // 66 is the only variable id this binding accepts. Any other id returns false.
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
        // Fires the change for id 66 before scheduling the rebind. Views update only in
        // executeBindings.
        this.notifyPropertyChanged(66);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean isEmptyAutoCompleteSearchApi = false;
        boolean isEmptyHeading = false;
        boolean isEmptyTitle = false;
        int searchVisibility = 0;
        int headingVisibility = 0;
        int titleVisibility = 0;
        int searchVisibility2 = 0;
        int headingVisibility2 = 0;
        int titleVisibility2 = 0;
        String autoCompleteSearchApi = null;
        long dirtyFlags = 0L;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a concurrent setFilter leads to a
            // further pass rather than being dropped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Filter filter = this.mFilter;

        String title = null;
        String heading = null;
        if((dirtyFlags & 3L) != 0L) {
            // With a null filter all three strings stay null, and TextUtils.isEmpty is true for
            // null and "", so all three views become GONE.
            if(filter != null) {
                autoCompleteSearchApi = filter.autoCompleteSearchApi;
                heading = filter.heading;
                title = filter.title;
            }

            isEmptyAutoCompleteSearchApi = TextUtils.isEmpty(autoCompleteSearchApi);
            isEmptyHeading = TextUtils.isEmpty(heading);
            isEmptyTitle = TextUtils.isEmpty(title);
            if((dirtyFlags & 3L) != 0L) {
                if(isEmptyAutoCompleteSearchApi) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(isEmptyHeading) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(isEmptyTitle) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // 8 is View.GONE and 0 is View.VISIBLE. For example, heading null, title "Sort by" and
            // a non-empty search API give heading GONE, title VISIBLE with "Sort by", and search
            // view VISIBLE.
            searchVisibility = isEmptyAutoCompleteSearchApi?8:0;
            headingVisibility = isEmptyHeading?8:0;
            titleVisibility = isEmptyTitle?8:0;
            searchVisibility2 = searchVisibility;
            headingVisibility2 = headingVisibility;
            titleVisibility2 = titleVisibility;
        }

        if((dirtyFlags & 3L) != 0L) {
            // Text is assigned even to views being hidden, so a GONE view still holds the latest,
            // possibly empty, text.
            TextViewBindingAdapter.setText(this.filterHeading, heading);
            this.filterHeading.setVisibility(headingVisibility2);
            this.filterSearchTextView.setVisibility(searchVisibility2);
            TextViewBindingAdapter.setText(this.filterTitle, title);
            this.filterTitle.setVisibility(titleVisibility2);
        }

        // Bit 2 is set only by the constructor and invalidateAll, so setFilter alone never
        // reapplies the underline to either view.
        if((dirtyFlags & 2L) != 0L) {
            TextViewBindingAttribute.setUnderlinedText(this.filterSearchTextView, Boolean.TRUE);
            TextViewBindingAttribute.setUnderlinedText(this.filterWhatsPrime, Boolean.TRUE);
        }
    }
}
