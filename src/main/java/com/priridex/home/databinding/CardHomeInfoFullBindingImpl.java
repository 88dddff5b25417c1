/*
 * Concrete binding that copies one Card into the info-full card's views. setSection and
 * invalidateAll set bits in pendingFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits, reads the card's texts, image URL, background
 * colour and footer, and pushes them into the views. A null card or null footer leaves nulls and
 * zeros in place, so the title becomes invisible and the call-to-action button and footer are
 * gone. The constructor maps the inflated views into fields and then runs a first full
 * invalidation.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;
import com.priridex.home.model.Footer;

public final class CardHomeInfoFullBindingImpl extends CardHomeInfoFullBinding {
    /**
     * Maps view ids that carry no binding tag to slots in the bindings array; here the guideline
     * lands in slot 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Root card at slot 0; executeBindings sets its background colour from the card.
     */
    @NonNull
    public final MaterialCardView rootCard;

    /**
     * Dirty bits: 1 means the section changed and 2 means a full invalidation. Higher bits record
     * branch choices inside executeBindings. Reads and writes happen under synchronized(this).
     */
    public long pendingFlags;

    public CardHomeInfoFullBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Seven slots: the root card at 0 plus the six child views at 1 to 6.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    private CardHomeInfoFullBindingImpl(DataBindingComponent component, View view,
        Object[] bindings) {
        // Slot 2 feeds the cardTitle parameter and slot 3 the cardSubtitle parameter, the reverse
        // of the parameter order.
        super(component, view, (AppCompatImageView) bindings[1],
            (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2],
            (AppCompatButton) bindings[4], (AppCompatTextView) bindings[5],
            (Guideline) bindings[6]);
        // Starts with every bit set; invalidateAll below replaces this with 2 before any binding
        // pass runs.
        this.pendingFlags = -1L;
        // Clears the tags that mapBindings used to find each view, so the tag slot is empty for
        // other code.
        this.cardImage.setTag(null);
        this.cardSubtitle.setTag(null);
        this.cardTitle.setTag(null);
        this.ctaButton.setTag(null);
        this.footerText.setTag(null);
        this.rootCard = (MaterialCardView) bindings[0];
        this.rootCard.setTag(null);
        // Stores this binding on the root under the dataBinding tag id, which
        // DataBindingUtil.getBinding looks up later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass so the views reflect the current, initially null, section.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which drops any branch bits; bit 2 alone makes
            // executeBindings refresh every view.
            this.pendingFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the section variable is recognised; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.section == variableId) {
            setSection((Card) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSection(@Nullable Card Section) {
        // The field is written before the lock is taken; only the dirty bit is guarded.
        this.mSection = Section;
        synchronized(this) {
            this.pendingFlags |= 1L;
        }
        // Notifies listeners of the section property, then defers the view updates to
        // executeBindings.
        notifyPropertyChanged(BR.section);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setSection that arrives
            // during this pass sets a fresh bit and gets its own rebind.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        Card section = this.mSection;
        String footerText = null;
        boolean isStyleInfoText = false;
        Integer textWeight = null;
        int textSize = 0;
        String ctaText = null;
        int parsedBackgroundColor = 0;
        Footer footer = null;
        String subTitle = null;
        boolean hasCta = false;
        boolean hasTitle = false;
        boolean hasFooterText = false;
        String title = null;
        int footerTextColor = 0;
        String imageUrl = null;
        int ctaVisibility = 0;
        int titleVisibility = 0;
        int footerVisibility = 0;
        // Flag 1 marks a changed section, flag 2 a full invalidation
        if (((dirtyFlags & 3L) != 0)) {
            // With a null section every derived value keeps the default set above.
            if (section != null) {
                subTitle = section.getSubTitle();
                parsedBackgroundColor = section.getParsedBackgroundColor();
                ctaText = section.getCtaText();
                imageUrl = section.getImageUrl();
                title = section.getTitle();
                footer = section.getFooter();
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing or empty CTA text hides the
            // button and a missing title hides the title.
            hasCta = !TextUtils.isEmpty(ctaText);
            hasTitle = !TextUtils.isEmpty(title);
            if ((dirtyFlags & 3L) != 0) {
                if (hasCta) {
                    dirtyFlags |= 64L;
                }
                else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 3L) != 0) {
                if (hasTitle) {
                    dirtyFlags |= 4L;
                }
                else {
                    dirtyFlags |= 8L;
                }
            }
            // Without a footer, isStyleInfoText stays false, the colour stays 0 and the text stays
            // null, which hides the footer.
            if (footer != null) {
                isStyleInfoText = footer.isStyleInfoText();
                textWeight = footer.getTextWeight();
                footerTextColor = footer.getFooterTextColor();
                footerText = footer.getText();
            }
            // Bits 512 and 256 set here are read below to pick the footer's text appearance.
            if ((dirtyFlags & 3L) != 0) {
                if (isStyleInfoText) {
                    dirtyFlags |= 512L;
                }
                else {
                    dirtyFlags |= 256L;
                }
            }
            ctaVisibility = hasCta ? View.VISIBLE : View.GONE;
            // An empty title keeps its space (INVISIBLE), while an empty CTA collapses (GONE).
            titleVisibility = hasTitle ? View.VISIBLE : View.INVISIBLE;
            // safeUnbox turns a null weight into 0; for example, a footer with no weight passes 0
            // to bindTextSize.
            textSize = ViewDataBinding.safeUnbox(textWeight);
            hasFooterText = !TextUtils.isEmpty(footerText);
            if ((dirtyFlags & 3L) != 0) {
                if (hasFooterText) {
                    dirtyFlags |= 16L;
                }
                else {
                    dirtyFlags |= 32L;
                }
            }
            footerVisibility = hasFooterText ? View.VISIBLE : View.GONE;
        }
        int footerTextAppearance = 0;
        // Example: isStyleInfoText true sets bit 512 and selects Paragraph4; false sets bit 256
        // and selects Heading2_PrimaryColor.
        if ((dirtyFlags & 512L) != 0) {
            footerTextAppearance = com.priridex.fabric.core.R.style.AppTheme_Text_Paragraph4;
        }
        int footerTextAppearanceNonInfo = 0;
        if ((dirtyFlags & 256L) != 0) {
            footerTextAppearanceNonInfo = com.priridex.fabric.core.R.style.AppTheme_Text_Heading2_PrimaryColor;
        }
        int footerTextAppearanceNew = 0;
        if ((dirtyFlags & 3L) != 0) {
            if (isStyleInfoText) {
                footerTextAppearanceNew = footerTextAppearance;
            }
            else {
                footerTextAppearanceNew = footerTextAppearanceNonInfo;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ImageViewBindingAttribute.loadImage(this.cardImage, imageUrl, null,
                false, null, false, false, null);
            TextViewBindingAdapter.setText(this.cardSubtitle, subTitle);
            TextViewBindingAdapter.setText(this.cardTitle, title);
            this.cardTitle.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.ctaButton, ctaText);
            this.ctaButton.setVisibility(ctaVisibility);
            TextViewBindingAdapter.setText(this.footerText, footerText);
            // A colour of 0 is fully transparent, which is what a missing footer supplies.
            this.footerText.setTextColor(footerTextColor);
            this.footerText.setVisibility(footerVisibility);
            TextViewBindingAttribute.bindTextSize(this.footerText, textSize);
            // The parsed colour is 0, which is transparent, when the section is null.
            this.rootCard.setCardBackgroundColor(parsedBackgroundColor);
            // TextView.setTextAppearance(int) exists only from API 23, so older devices keep the
            // layout's style. This call runs after setTextColor, so a text colour defined in the
            // chosen style takes precedence over footerTextColor.
            if(ViewDataBinding.getBuildSdkInt() >= 23) {
            this.footerText.setTextAppearance(footerTextAppearanceNew);
            }
        }
    }

    static {
        // Filled once when the class loads, before any constructor reads it in mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
    }
}
