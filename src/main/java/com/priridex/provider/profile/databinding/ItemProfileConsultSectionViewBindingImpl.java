/*
 * Maps the inflated views into the parent class's fields and copies text from a
 * ProviderConsultView into the title, subtitle and button. Two bits in mDirtyFlags record what
 * changed: setConsultView sets 0x1 and invalidateAll sets 0x2, and each then requests a rebind.
 * executeBindings takes and clears the flags under the object's lock before it writes any text.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderConsultView;

public final class ItemProfileConsultSectionViewBindingImpl extends ItemProfileConsultSectionViewBinding  {

    /**
     * Views found by resource id rather than by binding tag, with their slots in the bindings
     * array: the label text at 4 and the label image at 5.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.text_view_label, 4);
        VIEWS_WITH_IDS.put(R.id.image_view_label, 5);
    }

    public ItemProfileConsultSectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array from the root. Slot 0 is the root layout, slots 1 to
        // 3 are the title, subtitle and button, and slots 4 and 5 come from VIEWS_WITH_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
    }
    private ItemProfileConsultSectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.buttonConsult.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, so a later bind on
        // the same view finds it; invalidateAll then schedules the first pass.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the consultView id is accepted. Any other id returns false and changes nothing, and
        // a value that is not a ProviderConsultView fails the cast.
        if (BR.consultView == variableId) {
            setConsultView((ProviderConsultView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setConsultView(@Nullable ProviderConsultView ConsultView) {
        this.mConsultView = ConsultView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.consultView);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes made inside a ProviderConsultView after it
        // is set do not refresh the views; call setConsultView again or invalidateAll.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProviderConsultView consultView = mConsultView;
        String consultViewSecondCta = null;
        String consultViewBodyText = null;
        String consultViewTitleText = null;

        // Mask 0x3 covers both bits, so text is rewritten after setConsultView (0x1 & 0x3 = 1) or
        // after invalidateAll (0x2 & 0x3 = 2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null consult view all three strings stay null and are still passed to
                // setText, which clears the title, subtitle and button text.
                if (consultView != null) {
                    // read consultView.secondCta
                    consultViewSecondCta = consultView.getCtaText();
                    // read consultView.bodyText
                    consultViewBodyText = consultView.getSubtitleText();
                    // read consultView.titleText
                    consultViewTitleText = consultView.getTitleText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.buttonConsult, consultViewSecondCta);
            TextViewBindingAdapter.setText(this.textViewSubtitle, consultViewBodyText);
            TextViewBindingAdapter.setText(this.textViewTitle, consultViewTitleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
