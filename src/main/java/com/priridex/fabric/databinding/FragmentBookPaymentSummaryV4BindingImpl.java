/*
 * Binds a payment-summary layout that embeds four included sub-layouts (navigation bar,
 * selected-patient section, final bill card and error view), and passes one view model on to the
 * patient section. A 64-bit dirty mask records what changed, and every read or write of it
 * synchronizes on the binding. Bits 0–3 are set when an include reports a change, bit 4 when the
 * view model is replaced, and bit 5 by invalidateAll. executeBindings takes and clears the mask,
 * pushes the section view model when bit 4 or 5 is set, then runs each include's pending work.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.controller.databinding.LayoutErrorGenericBinding;
import com.priridex.fabric.patientdetails.viewmodels.BookPaymentSummaryV4ViewModel;
import com.priridex.fabric.patientdetails.viewmodels.BpsV4SelectedPatientSectionViewModel;

public final class FragmentBookPaymentSummaryV4BindingImpl extends FragmentBookPaymentSummaryV4Binding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has nine slots: 0 is the root, 1 and 2 are the two cards, 3–6 are includes,
        // and 7–8 are plain views found by id. The first argument of setIncludes is the parent
        // slot: the root hosts the navigation bar (3) and error layout (6), card 1 hosts the
        // patient section (4), and card 2 hosts the final bill (5).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"bps_v4_navigation_bar", "layout_error_generic"},
            new int[] {3, 6},
            new int[] {R.layout.bps_v4_navigation_bar,
                R.layout.layout_error_generic});
        sIncludes.setIncludes(1, 
            new String[] {"bps_v4_selected_patient_section"},
            new int[] {4},
            new int[] {R.layout.bps_v4_selected_patient_section});
        sIncludes.setIncludes(2, 
            new String[] {"bps_v4_final_bill_and_cta"},
            new int[] {5},
            new int[] {R.layout.bps_v4_final_bill_and_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bps_content_view, 7);
        sViewsWithIds.put(R.id.sections_rv, 8);
    }

    /**
     * mapBindings walks the view tree once, filling the nine slots described by sIncludes and
     * sViewsWithIds.
     */
    public FragmentBookPaymentSummaryV4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass field order, not slot order, so each cast must match the
     * slot layout set up in the static block.
     */
    private FragmentBookPaymentSummaryV4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Group) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (LayoutErrorGenericBinding) bindings[6]
            , (CardView) bindings[2]
            , (BpsV4FinalBillAndCtaBinding) bindings[5]
            , (RecyclerView) bindings[8]
            , (BpsV4SelectedPatientSectionBinding) bindings[4]
            , (CardView) bindings[1]
            , (BpsV4NavigationBarBinding) bindings[3]
            );
        // These tags only served to locate the views during mapBindings, so they are cleared.
        this.containerPaymentSummaryFragment.setTag(null);
        // Registering each include as contained routes its rebind requests through this binding.
        setContainedBinding(this.errorLayout);
        this.finalBillAndCtaCard.setTag(null);
        setContainedBinding(this.finalBillAndCtaView);
        setContainedBinding(this.selectedPatientSection);
        this.selectedPatientSectionCard.setTag(null);
        setContainedBinding(this.toolbar);
        // The tag lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // This is a plain assignment: 0x20 alone stands for "everything", and executeBindings
        // treats it like a view-model change through its 0x30 mask.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty mask, so each must be invalidated separately.
        toolbar.invalidateAll();
        selectedPatientSection.invalidateAll();
        finalBillAndCtaView.invalidateAll();
        errorLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Local bits are checked under the lock, then each include is asked, so a nested pending
        // change still counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (selectedPatientSection.hasPendingBindings()) {
            return true;
        }
        if (finalBillAndCtaView.hasPendingBindings()) {
            return true;
        }
        if (errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setBookPaymentSummaryV4ViewModel((BookPaymentSummaryV4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setBookPaymentSummaryV4ViewModel(@Nullable BookPaymentSummaryV4ViewModel BookPaymentSummaryV4ViewModel) {
        // The field is written before the lock, and bit 4 then marks it for the next pass.
        // notifyPropertyChanged(21) tells listeners on this binding that variable 21 changed.
        this.mBookPaymentSummaryV4ViewModel = BookPaymentSummaryV4ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * The owner is passed to each include so that lifecycle-aware expressions inside them follow
     * the same lifecycle.
     */
    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        selectedPatientSection.setLifecycleOwner(lifecycleOwner);
        finalBillAndCtaView.setLifecycleOwner(lifecycleOwner);
        errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include (0 patient section, 1 error, 2 toolbar, 3 final bill).
        // Returning true requests a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedPatientSection((BpsV4SelectedPatientSectionBinding) object, fieldId);
            case 1 :
                return onChangeErrorLayout((LayoutErrorGenericBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((BpsV4NavigationBarBinding) object, fieldId);
            case 3 :
                return onChangeFinalBillAndCtaView((BpsV4FinalBillAndCtaBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole include, sets a bit; the other three handlers follow
     * the same pattern with 0x2, 0x4 and 0x8.
     */
    private boolean onChangeSelectedPatientSection(BpsV4SelectedPatientSectionBinding SelectedPatientSection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLayout(LayoutErrorGenericBinding ErrorLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(BpsV4NavigationBarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFinalBillAndCtaView(BpsV4FinalBillAndCtaBinding FinalBillAndCtaView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Taking and clearing the mask under the lock means a change arriving afterwards sets
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BookPaymentSummaryV4ViewModel bookPaymentSummaryV4ViewModel = mBookPaymentSummaryV4ViewModel;
        BpsV4SelectedPatientSectionViewModel bookPaymentSummaryV4ViewModelSelectedPatientSectionViewModel = null;

        // Example: after setBookPaymentSummaryV4ViewModel the mask is 0x10, and 0x10 & 0x30 is
        // non-zero, so the section view model is read. If only the toolbar changed (0x4), the
        // result is 0 and the section is left as it was.
        if ((dirtyFlags & 0x30L) != 0) {
                // A null view model leaves the local null, and that null is still passed to the
                // section below.
                if (bookPaymentSummaryV4ViewModel != null) {
                    bookPaymentSummaryV4ViewModelSelectedPatientSectionViewModel = bookPaymentSummaryV4ViewModel.getSelectedPatientSectionViewModel();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.selectedPatientSection.setViewModel(bookPaymentSummaryV4ViewModelSelectedPatientSectionViewModel);
        }
        // Each include's own bindings run in this same pass, after the section has received its
        // view model.
        executeBindingsOn(toolbar);
        executeBindingsOn(selectedPatientSection);
        executeBindingsOn(finalBillAndCtaView);
        executeBindingsOn(errorLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedPatientSection
        flag 1 (0x2L): errorLayout
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): finalBillAndCtaView
        flag 4 (0x10L): bookPaymentSummaryV4ViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
