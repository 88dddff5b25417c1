/*
 * Binds a PromotionViewModel to a promotion card with an image, a secondary image, a title, a
 * subtitle, a description list, a coupon, a foot note and a call-to-action button. A change comes
 * in through setPromotion or through an observable notification from the bound model. Either path
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes those bits and
 * clears them under the lock, then pushes the model's fields into the views. Bit 0x1 marks a model
 * change and 0x2 a full invalidation, and button clicks return through mCallback1 to
 * _internalCallbackOnClick, which forwards them to the current model.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.OtherBindingAttributes;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.promotion.PromotionViewModel;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

import java.util.ArrayList;

public final class LayoutOrderPromotionBindingImpl extends LayoutOrderPromotionBinding implements OnClickListener.Listener {

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView secondaryImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final LinearLayout descriptionContainer;
    @NonNull
    public final LinearLayout couponContainer;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView footNoteText;
    @NonNull
    public final Button ctaButton;
    /**
     * One click listener is created once with source id 1 and given to the button. It calls back
     * into this object through the Listener interface.
     */
    @Nullable
    public final OnClickListener mCallback1;

    public LayoutOrderPromotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 10 slots, indices 0 to 9.
        // The private constructor unpacks them in that same order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }
    private LayoutOrderPromotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        // Each view's tag is cleared once it is mapped. The root is then tagged with this binding
        // so that later lookups on the root find it.
        LinearLayout _oldRoot = (LinearLayout) bindings[0]; _oldRoot.setTag(null);
        this.image = (ImageView) bindings[1]; image.setTag(null);
        this.secondaryImage = (ImageView) bindings[2]; secondaryImage.setTag(null);
        this.titleText = (TextView) bindings[3]; titleText.setTag(null);
        this.subtitleText = (TextView) bindings[4]; subtitleText.setTag(null);
        this.descriptionContainer = (LinearLayout) bindings[5]; descriptionContainer.setTag(null);
        this.couponContainer = (LinearLayout) bindings[6]; couponContainer.setTag(null);
        this.couponText = (TextView) bindings[7]; couponText.setTag(null);
        this.footNoteText = (TextView) bindings[8]; footNoteText.setTag(null);
        this.ctaButton = (Button) bindings[9]; ctaButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last so that every view field is assigned before the first rebind is requested. It
        // sets the flags to 0x2 only, which replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs. The value 0x2 falls in both the view-update mask 0x3 and the
        // click-listener mask 0x2 in executeBindings.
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
        if (BR.promotion == variableId) {
            setPromotion((PromotionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPromotion(@Nullable PromotionViewModel Promotion) {
        // Registers for property changes on the new model under local field id 0, which
        // onFieldChange routes back to onChangePromotion.
        updateRegistration(0, Promotion);
        this.mPromotion = Promotion;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.promotion);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePromotion((PromotionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the model dirty. Notifications for single
     * property ids set no bit and return false.
     */
    private boolean onChangePromotion(PromotionViewModel Promotion, int fieldId) {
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
        // Flags are copied and reset inside the lock. A change that arrives while the views are
        // updating sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String promotionSubtitle = null;
        ArrayList<String> promotionDescriptionList = null;
        PromotionViewModel promotion = mPromotion;
        String promotionCtaText = null;
        String promotionTitle = null;
        int promotionSubtitleIsNullViewGONEViewVISIBLE = 0;
        String promotionImageUrl = null;
        int promotionSecondaryImageIsNullViewVISIBLEViewGONE1View = 0;
        int promotionImageImageUrlIsNullViewGONEViewVISIBLE = 0;
        boolean promotionSubtitleIsNull = false;
        boolean promotionSecondaryImageIsNull = false;
        boolean promotionImageImageUrlIsNull = false;
        String promotionFootNote = null;
        boolean promotionFootNoteIsNull = false;
        String promotionCoupon = null;
        int promotionFootNoteIsNullViewGONEViewVISIBLE = 0;
        boolean promotionCouponIsNull = false;
        int promotionCouponIsNullViewGONEViewVISIBLE = 0;

        // With a null model every field stays null. Every text is then cleared, the image,
        // subtitle, coupon container and foot note become GONE, and the secondary image becomes
        // VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (promotion != null) {
                    promotionDescriptionList = promotion.descriptionList;
                    promotionSubtitle = promotion.subtitle;
                    promotionCtaText = promotion.ctaText;
                    promotionTitle = promotion.title;
                    promotionImageUrl = promotion.imageUrl;
                    promotionFootNote = promotion.footNote;
                    promotionCoupon = promotion.coupon;
                }

                promotionSubtitleIsNull = (promotionSubtitle) == (null);
                promotionSecondaryImageIsNull = (promotionImageUrl) == (null);
                promotionImageImageUrlIsNull = (promotionImageUrl) == (null);
                promotionFootNoteIsNull = (promotionFootNote) == (null);
                promotionCouponIsNull = (promotionCoupon) == (null);

            if((dirtyFlags & 0x3L) != 0) {
                if(promotionSubtitleIsNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(promotionSecondaryImageIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(promotionImageImageUrlIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(promotionFootNoteIsNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                if(promotionCouponIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // Example: subtitle "Save more" gives VISIBLE and a null subtitle gives GONE. The
                // same null test drives the image, coupon container and foot note below.
                promotionSubtitleIsNullViewGONEViewVISIBLE = ((promotionSubtitleIsNull) ? (View.GONE) : (View.VISIBLE));
                // the secondary image shows only while there is no image URL
                promotionSecondaryImageIsNullViewVISIBLEViewGONE1View = ((promotionSecondaryImageIsNull) ? (View.VISIBLE) : (View.GONE));
                promotionImageImageUrlIsNullViewGONEViewVISIBLE = ((promotionImageImageUrlIsNull) ? (View.GONE) : (View.VISIBLE));
                promotionFootNoteIsNullViewGONEViewVISIBLE = ((promotionFootNoteIsNull) ? (View.GONE) : (View.VISIBLE));
                promotionCouponIsNullViewGONEViewVISIBLE = ((promotionCouponIsNull) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setVisibility(promotionImageImageUrlIsNullViewGONEViewVISIBLE);
            // The loader is called even when the URL is null, after the view has already been set
            // to GONE.
            ImageViewBindingAttribute.loadImage(this.image, promotionImageUrl, null, false, null, false, false, null);
            this.secondaryImage.setVisibility(promotionSecondaryImageIsNullViewVISIBLEViewGONE1View);
            TextViewBindingAdapter.setText(this.titleText, promotionTitle);
            TextViewBindingAdapter.setText(this.subtitleText, promotionSubtitle);
            this.subtitleText.setVisibility(promotionSubtitleIsNullViewGONEViewVISIBLE);
            // Rebuilds the description container from the list, using the
            // item_promotion_description row layout. The list is null when no model is bound.
            OtherBindingAttributes.setEntries(this.descriptionContainer, promotionDescriptionList, com.priridex.order.R.layout.item_promotion_description);
            // Only the container's visibility depends on the coupon; the coupon text inside it is
            // set in either case.
            this.couponContainer.setVisibility(promotionCouponIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.couponText, promotionCoupon);
            TextViewBindingAdapter.setText(this.footNoteText, promotionFootNote);
            this.footNoteText.setVisibility(promotionFootNoteIsNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.ctaButton, promotionCtaText);
        }
        // The listener is set only on a full invalidation, so the constructor's invalidateAll
        // attaches it and a model change alone does not set it again.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ctaButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The model is read at click time, so a click reaches whichever model is bound then. With
        // no model bound the click does nothing, and sourceId is not consulted.
        PromotionViewModel promotion = mPromotion;
        if (promotion != null) {
            promotion.onClick();
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2 before the
     * first pass.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
