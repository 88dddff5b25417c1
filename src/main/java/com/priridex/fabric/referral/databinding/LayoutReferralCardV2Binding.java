/*
 * Abstract data binding for the second referral card layout. It exposes the image, the title, the
 * subtitle, a "more" button and a WhatsApp button, and it keeps one bindable ReferralModel. The
 * concrete subclass sets the title and subtitle, sets the WhatsApp button's label and visibility
 * from the model, and switches the other button's text according to whether WhatsApp is installed.
 * The static factories inflate or bind R.layout.layout_referral_card_v2, using the default binding
 * component unless one is passed in. This card is the one the activity binding includes.
 */
package com.priridex.fabric.referral.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.referral.R;
import com.priridex.fabric.referral.models.ReferralModel;

public abstract class LayoutReferralCardV2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView inviteEarnImage;
    @NonNull
    public final TextView inviteEarnSubTitle;
    @NonNull
    public final TextView inviteEarnTitle;
    @NonNull
    public final AppCompatButton inviteViaMore;
    @NonNull
    public final AppCompatButton inviteViaWhatsappButton;

    @Bindable
    public ReferralModel mReferralModel;


    public LayoutReferralCardV2Binding(Object _bindingComponent, View _root
            , ImageView inviteEarnImage, TextView inviteEarnSubTitle
            , TextView inviteEarnTitle, AppCompatButton inviteViaMore, AppCompatButton inviteViaWhatsappButton) {
        // One local observable slot, which holds the model.
        super(_bindingComponent, _root, 1);
        this.inviteEarnImage = inviteEarnImage;
        this.inviteEarnSubTitle = inviteEarnSubTitle;
        this.inviteEarnTitle = inviteEarnTitle;
        this.inviteViaMore = inviteViaMore;
        this.inviteViaWhatsappButton = inviteViaWhatsappButton;
    }

    public abstract void setReferralModel(@Nullable ReferralModel referralModel);

    @Nullable
    public final ReferralModel getReferralModel() {
        return mReferralModel;
    }

    @NonNull
    public static LayoutReferralCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // These overloads delegate with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutReferralCardV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutReferralCardV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReferralCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_referral_card_v2 under the optional root and returns its
        // binding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_referral_card_v2, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static LayoutReferralCardV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_referral_card_v2, null, false, component);
    }

    @Deprecated
    public static LayoutReferralCardV2Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from layout_referral_card_v2.
        return (LayoutReferralCardV2Binding) bind(component, view, R.layout.layout_referral_card_v2);
    }
}
