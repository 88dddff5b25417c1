/*
 * Binds one slide of the health tips slider, a card holding a tip image, auto-fitting tip text and
 * two share icons. inflate builds the tree from item_fit_health_tips_slider and passes the root to
 * bind. bind finds the four children by id in field order and builds the binding. The first child
 * not found ends binding with a NullPointerException naming its id.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.fit.misc.AutofitTextView;

public final class ItemFitHealthTipsSliderBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView healthTipImage;

    @NonNull
    public final AutofitTextView healthTipText;

    @NonNull
    public final ImageView healthTipWhatsappShare;

    @NonNull
    public final ImageView share;

    public ItemFitHealthTipsSliderBinding(@NonNull CardView rootView,
                                          @NonNull ImageView healthTipImage,
                                          @NonNull AutofitTextView healthTipText,
                                          @NonNull ImageView healthTipWhatsappShare,
                                          @NonNull ImageView share) {
        this.rootView = rootView;
        this.healthTipImage = healthTipImage;
        this.healthTipText = healthTipText;
        this.healthTipWhatsappShare = healthTipWhatsappShare;
        this.share = share;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFitHealthTipsSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFitHealthTipsSliderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies the root's layout params, and attachment follows the flag.
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_fit_health_tips_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFitHealthTipsSliderBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it on the failed child, and the code
        // after the block reports that one. findChildViewById returns null when no descendant of
        // the root has the id.
        missingId: {
            id = R.id.healthTipImage;
            ImageView healthTipImage = ViewBindings.findChildViewById(rootView, id);
            if (healthTipImage == null) {
                break missingId;
            }

            id = R.id.healthTipText;
            AutofitTextView healthTipText = ViewBindings.findChildViewById(rootView, id);
            if (healthTipText == null) {
                break missingId;
            }

            id = R.id.healthTipWhatsappShare;
            ImageView healthTipWhatsappShare = ViewBindings.findChildViewById(rootView, id);
            if (healthTipWhatsappShare == null) {
                break missingId;
            }

            id = R.id.share;
            ImageView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            // The root is cast only here, after all lookups succeed, so a root of the wrong type
            // fails with ClassCastException rather than with a missing-view error.
            return new ItemFitHealthTipsSliderBinding((CardView) rootView, healthTipImage,
                    healthTipText, healthTipWhatsappShare, share);
        }
        // getResourceName turns the id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
