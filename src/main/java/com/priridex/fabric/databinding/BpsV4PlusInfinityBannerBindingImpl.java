/*
 * Keeps the banner's consent check box and title in step with a PlusInfinityBannerView model. The
 * setter and setVariable record a change in mDirtyFlags under the object lock and call
 * requestRebind. Later, executeBindings takes and clears the flags in one locked step and reads
 * bodyText, checkBoxText and checkBoxTextIsSelected. It writes text, checked state and visibility
 * to the two views. A view whose text is null or empty becomes GONE, and otherwise VISIBLE.
 */
package com.priridex.fabric.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.models.PlusInfinityBannerView;

public final class BpsV4PlusInfinityBannerBindingImpl extends BpsV4PlusInfinityBannerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the two views without expressions are listed here. The check box and title take
        // slots 1 and 2, which mapBindings fills from the views' binding tags rather than their
        // ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_plus_infinity_card, 3);
        sViewsWithIds.put(R.id.img_plus_infinity, 4);
    }

    public BpsV4PlusInfinityBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, the two tag-found views at 1 and 2, and the two id-found views
        // at 3 and 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BpsV4PlusInfinityBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[3]
            , (CheckBox) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Removes the layout tags after they have served to locate these views; the root's tag is
        // cleared the same way.
        this.chkConsentPlusInfinity.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.txtInfinityCardTitle.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag, and 0x1 is reserved for a model change; either bit
                // alone passes the 0x3 mask in executeBindings.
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
        switch(variableId) {
        
            // 138 is the same id the setter passes to notifyPropertyChanged for the model. Any
            // other id returns false, so the caller learns the variable does not belong to this
            // layout.
            case 138 :
                setPlusInfinityBannerView((PlusInfinityBannerView) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public final void setPlusInfinityBannerView(@Nullable PlusInfinityBannerView plusInfinityBannerView) {
        // The field is written before the flag is raised, so the pass that requestRebind schedules
        // reads the new model.
        this.mPlusInfinityBannerView = plusInfinityBannerView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter call during the
            // pass raises a fresh flag and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean plusInfinityBannerViewCheckBoxTextIsSelected = false;
        java.lang.String plusInfinityBannerViewBodyText = null;
        boolean plusInfinityBannerViewBodyTextEmpty = false;
        int plusInfinityBannerViewBodyTextEmptyViewGONEViewVISIBLE = 0;
        java.lang.String plusInfinityBannerViewCheckBoxText = null;
        boolean plusInfinityBannerViewCheckBoxTextEmpty = false;
        int plusInfinityBannerViewCheckBoxTextEmptyViewGONEViewVISIBLE = 0;
        // Reads the field once, so the whole pass works on a single model even if the setter
        // replaces it meanwhile.
        com.priridex.fabric.patientdetails.models.PlusInfinityBannerView plusInfinityBannerView = mPlusInfinityBannerView;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults, unchecked and null texts, and
                // the empty checks below turn those into GONE for both views.
                if (plusInfinityBannerView != null) {
                    // read plusInfinityBannerView.checkBoxTextIsSelected
                    plusInfinityBannerViewCheckBoxTextIsSelected = plusInfinityBannerView.getCheckBoxTextIsSelected();
                    // read plusInfinityBannerView.bodyText
                    plusInfinityBannerViewBodyText = plusInfinityBannerView.getBodyText();
                    // read plusInfinityBannerView.checkBoxText
                    plusInfinityBannerViewCheckBoxText = plusInfinityBannerView.getCheckBoxText();
                }


                // read TextUtils.isEmpty(plusInfinityBannerView.bodyText)
                plusInfinityBannerViewBodyTextEmpty = TextUtils.isEmpty(plusInfinityBannerViewBodyText);
                // read TextUtils.isEmpty(plusInfinityBannerView.checkBoxText)
                plusInfinityBannerViewCheckBoxTextEmpty = TextUtils.isEmpty(plusInfinityBannerViewCheckBoxText);
            // These bits go only into the local copy and record which visibility branch was taken:
            // an empty bodyText sets 0x20, otherwise 0x10; an empty checkBoxText sets 0x8,
            // otherwise 0x4.
            if((dirtyFlags & 0x3L) != 0) {
                if(plusInfinityBannerViewBodyTextEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(plusInfinityBannerViewCheckBoxTextEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(plusInfinityBannerView.bodyText) ? View.GONE : View.VISIBLE
                plusInfinityBannerViewBodyTextEmptyViewGONEViewVISIBLE = ((plusInfinityBannerViewBodyTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(plusInfinityBannerView.checkBoxText) ? View.GONE : View.VISIBLE
                plusInfinityBannerViewCheckBoxTextEmptyViewGONEViewVISIBLE = ((plusInfinityBannerViewCheckBoxTextEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: an empty bodyText with a non-empty checkBoxText and checkBoxTextIsSelected true
        // leaves the title GONE with empty text. The check box becomes VISIBLE, checked and
        // labelled.
        if ((dirtyFlags & 0x3L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.chkConsentPlusInfinity, plusInfinityBannerViewCheckBoxTextIsSelected);
            TextViewBindingAdapter.setText(this.chkConsentPlusInfinity, plusInfinityBannerViewCheckBoxText);
            this.chkConsentPlusInfinity.setVisibility(plusInfinityBannerViewCheckBoxTextEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.txtInfinityCardTitle, plusInfinityBannerViewBodyText);
            this.txtInfinityCardTitle.setVisibility(plusInfinityBannerViewBodyTextEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plusInfinityBannerView
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(plusInfinityBannerView.checkBoxText) ? View.GONE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(plusInfinityBannerView.checkBoxText) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(plusInfinityBannerView.bodyText) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(plusInfinityBannerView.bodyText) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
