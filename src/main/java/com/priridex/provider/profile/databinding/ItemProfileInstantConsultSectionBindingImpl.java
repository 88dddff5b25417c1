/*
 * Binds a ProviderConsultView to the instant-consult section: it maps seven view slots, keeps a
 * dirty-flag word, and on each rebind copies the title, subtitle and call-to-action text to three
 * text views. setConsultView sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings takes
 * and clears the flags under a lock, reads the three getters when either bit is set, then writes
 * the texts. A null consult view leaves all three texts empty.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderConsultView;

public final class ItemProfileInstantConsultSectionBindingImpl extends ItemProfileInstantConsultSectionBinding  {

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // Slots 4 to 6 are views found by id; slots 0 to 3 are the layout's bound views, whose
        // tags the constructor clears.
        viewIdIndexes.put(R.id.text_view_label, 4);
        viewIdIndexes.put(R.id.image_view_icon, 5);
        viewIdIndexes.put(R.id.barrier, 6);
    }
    public long dirtyFlags = -1L;

    public ItemProfileInstantConsultSectionBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdIndexes));
    }

    private ItemProfileInstantConsultSectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The label, icon and barrier come from the id table and are only passed on; the title,
        // subtitle and button are the views that receive text.
        super(bindingComponent, root, (androidx.constraintlayout.widget.Barrier) bindings[6], (android.widget.Button) bindings[3], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[1]);
        this.buttonInstantConsult.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        // Tagging the root with this binding lets later lookups for the view return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets bit 0x2 so the first pass writes all three texts.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setConsultView(@Nullable ProviderConsultView ConsultView) {
        // Bit 0x1 marks the consult texts for recomputing on the next pass.
        this.mConsultView = ConsultView;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.consultView);
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false; a value of the wrong type for consultView fails the cast.
        if (BR.consultView == variableId) {
            setConsultView((ProviderConsultView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and zeroed under the lock, so a setter racing with this pass keeps its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field element
        com.priridex.provider.profile.ui.ProviderConsultView consultView = mConsultView;
        // variable elements
        java.lang.String ctaTextConsultView = null;
        java.lang.String subtitleTextConsultView = null;
        java.lang.String titleTextConsultView = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // If the consult view is null the three strings stay null and the views are set empty.
            if (consultView != null) {
                // read ConsultView.ctaText
                ctaTextConsultView = consultView.getCtaText();
                // read ConsultView.subtitleText
                subtitleTextConsultView = consultView.getSubtitleText();
                // read ConsultView.titleText
                titleTextConsultView = consultView.getTitleText();
            }
        }

        // The write uses the same 0x3 test as the read, so a pass with no set bit changes no text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The call-to-action text goes on the button, which is a TextView, so the same text
            // adapter applies.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonInstantConsult, ctaTextConsultView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSubtitle, subtitleTextConsultView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, titleTextConsultView);
        }
    }
}
