/*
 * Concrete book-section binding that keeps the appointment button's label in step with the view
 * model's bookAppointmentButtonText LiveData. The constructor maps the view tree into an 8-slot
 * array, wraps the included carousel in its own binding, and registers itself on the root.
 * setViewModel and LiveData callbacks set dirty bits and request a rebind. executeBindings takes
 * the bits under the lock, re-registers the LiveData observer and writes the current text to the
 * button. All other views are exposed for callers to drive directly.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.book.databinding.ItemDummySlotsCarouselBinding;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;

public final class ItemProfileBookSectionBindingImpl extends ItemProfileBookSectionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 come from these ids; slot 0 is the root and slot 1, the button, is found by
        // its binding tag because it is not in this map.
        sViewsWithIds.put(R.id.dummy_time_slots_carousel, 2);
        sViewsWithIds.put(R.id.image_view_book_icon, 3);
        sViewsWithIds.put(R.id.text_view_book_text, 4);
        sViewsWithIds.put(R.id.text_view_no_book_fee, 5);
        sViewsWithIds.put(R.id.group_booking_title, 6);
        sViewsWithIds.put(R.id.time_slots_carousel_recycler_view, 7);
    }
    // 0x1: viewModel.bookAppointmentButtonText, 0x2: viewModel, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public ItemProfileBookSectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the tagged button and the six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ItemProfileBookSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing include yields null for the nested binding instead of a failed cast.
        super(bindingComponent, root
                , (Button) bindings[1], (bindings[2]) != null ? ItemDummySlotsCarouselBinding.bind((View) bindings[2]) : null
                , (Group) bindings[6], (AppCompatImageView) bindings[3]
                , (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (RecyclerView) bindings[7]
                );
        // Only the button carries a binding tag among the child views, so only its tag needs
        // clearing.
        this.buttonBookAppointment.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Forces the first bind so the button label reflects the view model as soon as one is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so the next pass rewrites the label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setViewModel(@Nullable com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 ViewModel) {
        // Null is allowed; the next pass then drops the LiveData observer and sets a null label.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Local field 0 is the observed viewModel.bookAppointmentButtonText
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        // LiveData emissions arrive as BR._all; returning true makes the base class schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear atomically so a change that lands mid-pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBookAppointmentButtonTextGetValue = null;
        com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelBookAppointmentButtonText = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    viewModelBookAppointmentButtonText = viewModel.getBookAppointmentButtonText();
                }
                // Re-registering moves slot 0 to the current view model's LiveData, or unregisters
                // it when that LiveData is null.
                updateLiveDataRegistration(0, viewModelBookAppointmentButtonText);


                // Example: if the LiveData holds no value yet, getValue is null and setText below
                // clears the button label.
                if (viewModelBookAppointmentButtonText != null) {
                    viewModelBookAppointmentButtonTextGetValue = viewModelBookAppointmentButtonText.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes with the same label do not reset the button.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBookAppointment, viewModelBookAppointmentButtonTextGetValue);
        }
    }
}
