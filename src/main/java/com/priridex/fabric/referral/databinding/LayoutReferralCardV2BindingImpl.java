/*
 * Binds the second referral card layout to a ReferralModel. The constructor maps six views, clears
 * the binding tags on the bound ones, tags the root and marks everything dirty. A new model or a
 * whole-model change sets bit 0x1 and schedules a rebind. executeBindings then reads the title,
 * the subtitle, the WhatsApp label and the WhatsApp flag. It picks the other button's text from
 * two string resources, sets the WhatsApp button's visibility, and writes all of these in one
 * block. A null model blanks the texts, hides the WhatsApp button and gives the other button the
 * referral_share text.
 */
package com.priridex.fabric.referral.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.referral.BR;
import com.priridex.fabric.referral.R;
import com.priridex.fabric.referral.models.ReferralModel;

public final class LayoutReferralCardV2BindingImpl extends LayoutReferralCardV2Binding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by its id and goes into slot 5. The card root, the subtitle, the
        // title, the WhatsApp button and the more button fill slots 0, 1, 2, 3 and 4 through their
        // binding tags.
        LayoutReferralCardV2BindingImpl.sViewsWithIds.put(R.id.invite_earn_image, 5);
    }


    public LayoutReferralCardV2BindingImpl(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The array length 6 covers slot indexes 0 to 5.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 6, null, LayoutReferralCardV2BindingImpl.sViewsWithIds));
    }
    private LayoutReferralCardV2BindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root
            , (ImageView) _bindings[5]
            , (TextView) _bindings[1]
            , (TextView) _bindings[2]
            , (AppCompatButton) _bindings[4]
            , (AppCompatButton) _bindings[3]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.inviteEarnSubTitle.setTag(null);
        this.inviteEarnTitle.setTag(null);
        this.inviteViaMore.setTag(null);
        this.inviteViaWhatsappButton.setTag(null);
        ((CardView) _bindings[0]) .setTag(null);

        _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so that the first pass applies the model, even a null one.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, and executeBindings tests 0x3 on every path. For
                // example, a model change sets the flags to 0x1, and 0x1 & 0x3 is not zero, which
                // triggers a full rebind.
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
        // Moves the slot 0 observation onto the new model.
        updateRegistration(0, ReferralModel);
        this.mReferralModel = ReferralModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.referralModel);
        // This only schedules the rebind; the views change later in executeBindings.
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
        java.lang.String referralModelWaButtonLabel = null;
        java.lang.String inviteViaMoreAndroidStringReferralMoreInviteViaMoreAndroidStringReferralShare = null;
        int inviteViaWhatsappButtonVisibility = 0;
        java.lang.String referralModelSubtitle = null;

        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a change that arrives
            // mid-bind is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReferralModel referralModel = mReferralModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, the strings stay null and the flag stays false. The texts are
            // then blank, the WhatsApp button is GONE, and the more button gets referral_share.
            if (referralModel != null) {
                referralModelTitle = referralModel.getTitle();
                referralModelIsWhatsappInstalled = referralModel.isWhatsappInstalled();
                referralModelWaButtonLabel = referralModel.getWaButtonLabel();
                referralModelSubtitle = referralModel.getSubtitle();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(referralModelIsWhatsappInstalled) {
                        dirtyFlags |= 0x8L;
                    if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x20L;
                    }
                }
                else {
                        dirtyFlags |= 0x4L;
                    if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= 0x10L;
                    }
                }
            }


            // The string is resolved through the button's own Resources on every rebind. For
            // example, with isWhatsappInstalled false, the only visible button shows
            // R.string.referral_share; with it true, the button shows R.string.referral_more
            // beside the WhatsApp button.
            inviteViaMoreAndroidStringReferralMoreInviteViaMoreAndroidStringReferralShare = ((referralModelIsWhatsappInstalled) ? (inviteViaMore.getResources().getString(R.string.referral_more)) : (inviteViaMore.getResources().getString(R.string.referral_share)));
            // read referralModel.isWhatsappInstalled() ? View.VISIBLE : View.GONE
            inviteViaWhatsappButtonVisibility = ((referralModelIsWhatsappInstalled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Every text and the visibility are written together, using the values computed in this
        // same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.inviteEarnSubTitle, referralModelSubtitle);
            TextViewBindingAdapter.setText(this.inviteEarnTitle, referralModelTitle);
            TextViewBindingAdapter.setText(this.inviteViaMore, inviteViaMoreAndroidStringReferralMoreInviteViaMoreAndroidStringReferralShare);
            TextViewBindingAdapter.setText(this.inviteViaWhatsappButton, referralModelWaButtonLabel);
            this.inviteViaWhatsappButton.setVisibility(inviteViaWhatsappButtonVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referralModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !referralModel.isWhatsappInstalled() (button visibility)
        flag 3 (0x8L): referralModel.isWhatsappInstalled() (button visibility)
        flag 4 (0x10L): !referralModel.isWhatsappInstalled() (R.string.referral_share)
        flag 5 (0x20L): referralModel.isWhatsappInstalled() (R.string.referral_more)
    flag mapping end*/
}
