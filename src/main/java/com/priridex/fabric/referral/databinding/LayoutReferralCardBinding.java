/*
 * Abstract data binding for the first referral card layout. It exposes eight child views and one
 * bindable ReferralModel. The concrete subclass fills the title, the subtitle and the invite code
 * text from the model and shows or hides the WhatsApp button. The share container, the image, the
 * share button and the your-invite-code label are only looked up by id and are not bound. The
 * static factories inflate or bind R.layout.layout_referral_card, using the default binding
 * component unless one is passed in.
 */
package com.priridex.fabric.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.referral.R;
import com.priridex.fabric.referral.models.ReferralModel;

public abstract class LayoutReferralCardBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout inviteCodeShareContainer;
    @NonNull
    public final TextView inviteCodeText;
    @NonNull
    public final ImageView inviteEarnImage;
    @NonNull
    public final TextView inviteEarnSubTitle;
    @NonNull
    public final TextView inviteEarnTitle;
    @NonNull
    public final Button inviteViaWhatsappButton;
    @NonNull
    public final Button referralShareButton;
    @NonNull
    public final TextView yourInviteCode;

    @Bindable
    public ReferralModel mReferralModel;


    public LayoutReferralCardBinding(Object _bindingComponent, View _root
            , ConstraintLayout inviteCodeShareContainer, TextView inviteCodeText, ImageView inviteEarnImage
            , TextView inviteEarnSubTitle, TextView inviteEarnTitle, Button inviteViaWhatsappButton, Button referralShareButton
            , TextView yourInviteCode) {
        // One local observable slot, used by the subclass for the model.
        super(_bindingComponent, _root, 1);
        this.inviteCodeShareContainer = inviteCodeShareContainer;
        this.inviteCodeText = inviteCodeText;
        this.inviteEarnImage = inviteEarnImage;
        this.inviteEarnSubTitle = inviteEarnSubTitle;
        this.inviteEarnTitle = inviteEarnTitle;
        this.inviteViaWhatsappButton = inviteViaWhatsappButton;
        this.referralShareButton = referralShareButton;
        this.yourInviteCode = yourInviteCode;
    }

    public abstract void setReferralModel(@Nullable ReferralModel referralModel);

    @Nullable
    public final ReferralModel getReferralModel() {
        return mReferralModel;
    }

    @NonNull
    public static LayoutReferralCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads delegate with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutReferralCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutReferralCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReferralCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_referral_card under the optional root and returns its
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_referral_card, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutReferralCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_referral_card, null, false, component);
    }

    @Deprecated
    public static LayoutReferralCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_referral_card.
        return (LayoutReferralCardBinding) bind(component, view, R.layout.layout_referral_card);
    }
}
