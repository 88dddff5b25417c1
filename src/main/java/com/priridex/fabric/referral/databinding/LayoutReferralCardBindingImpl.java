/*
 * Binds the first referral card layout to a ReferralModel. The constructor maps nine views, clears
 * the binding tags on the bound ones, tags the root with this binding and marks everything dirty.
 * setReferralModel and whole-model change notices set bit 0x1 and schedule a rebind.
 * executeBindings takes and clears the flags under the lock, reads the title, the subtitle, the
 * referral code and the WhatsApp flag from the model, and then writes them to three TextViews and
 * to the WhatsApp button's visibility. A null model leaves every text blank and hides the button.
 */
package com.priridex.fabric.referral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.referral.BR;
import com.priridex.fabric.referral.R;
import com.priridex.fabric.referral.models.ReferralModel;

public final class LayoutReferralCardBindingImpl extends LayoutReferralCardBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have ids but no expressions, and they take slots 5 to 8. Slots 0 to 4
        // (the root card, the title, the subtitle, the code text and the WhatsApp button) are
        // located by their binding tags.
        LayoutReferralCardBindingImpl.sViewsWithIds.put(R.id.invite_earn_image, 5);
        LayoutReferralCardBindingImpl.sViewsWithIds.put(R.id.your_invite_code, 6);
        LayoutReferralCardBindingImpl.sViewsWithIds.put(R.id.invite_code_share_container, 7);
        LayoutReferralCardBindingImpl.sViewsWithIds.put(R.id.referral_share_button, 8);
    }


    public LayoutReferralCardBindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The array length 9 must cover every slot index used in the constructor, which goes up to
        // 8.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 9, null, LayoutReferralCardBindingImpl.sViewsWithIds));
    }
    private LayoutReferralCardBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            , (ConstraintLayout) _bindings[7]
            , (TextView) _bindings[3]
            , (ImageView) _bindings[5]
            , (TextView) _bindings[2]
            , (TextView) _bindings[1]
            , (Button) _bindings[4]
            , (Button) _bindings[8]
            , (TextView) _bindings[6]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.inviteCodeText.setTag(null);
        this.inviteEarnSubTitle.setTag(null);
        this.inviteEarnTitle.setTag(null);
        this.inviteViaWhatsappButton.setTag(null);
        ((CardView) _bindings[0]) .setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that the first pass applies the model, even a null one.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so either a
                // model change (0x1) or a full invalidate triggers the rebind.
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
        if (BR.referralModel == variableId) {
            setReferralModel((ReferralModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setReferralModel(@Nullable ReferralModel ReferralModel) {
        // Moves the slot 0 observation onto the new model, so whole-object changes on that model
        // reach onChangeReferralModel.
        updateRegistration(0, ReferralModel);
        this.mReferralModel = ReferralModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referralModel);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeReferralModel((ReferralModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferralModel(ReferralModel ReferralModel, int fieldId) {
        // Only BR._all marks the model dirty; a change to a single property returns false and is
        // ignored.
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
        java.lang.String referralModelTitle = null;
        boolean referralModelIsWhatsappInstalled = false;
        java.lang.String referralModelSubtitle = null;
        java.lang.String referralModelReferralCode = null;
        int inviteViaWhatsappButtonVisibility = 0;

        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change that arrives
            // mid-bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralModel referralModel = mReferralModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all three strings stay null and the flag stays false. The text
            // views then show nothing and the button is GONE.
            if (referralModel != null) {
                referralModelTitle = referralModel.getTitle();
                referralModelIsWhatsappInstalled = referralModel.isWhatsappInstalled();
                referralModelSubtitle = referralModel.getSubtitle();
                referralModelReferralCode = referralModel.getReferralCode();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(referralModelIsWhatsappInstalled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read referralModel.isWhatsappInstalled() ? View.VISIBLE : View.GONE
            inviteViaWhatsappButtonVisibility = ((referralModelIsWhatsappInstalled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four writes happen together, using the values computed above in the same pass.
            TextViewBindingAdapter.setText(this.inviteCodeText, referralModelReferralCode);
            TextViewBindingAdapter.setText(this.inviteEarnSubTitle, referralModelSubtitle);
            TextViewBindingAdapter.setText(this.inviteEarnTitle, referralModelTitle);
            this.inviteViaWhatsappButton.setVisibility(inviteViaWhatsappButtonVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referralModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !referralModel.isWhatsappInstalled()
        flag 3 (0x8L): referralModel.isWhatsappInstalled()
    flag mapping end*/
}
