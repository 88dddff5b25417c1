/*
 * Binds one Card onto the half-size card layout: the image URL, the label, subtitle and title with
 * their color strings, and a background color on the root CardView. setSection or invalidateAll
 * sets a bit in mDirtyFlags under the object lock and requests a rebind. The library later runs
 * executeBindings, which takes and clears the flags, reads each Card getter once and pushes the
 * values through the shared binding helpers. Changes made inside an already set Card are not
 * observed, so only a new setSection call or invalidateAll refreshes the views.
 */
package com.priridex.home.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.CardViewBindingAdapter;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeCoreHalf2BindingImpl extends CardHomeCoreHalf2Binding {

  @NonNull
  public final CardView cardRoot;

  // 0x1: section changed, 0x2: everything invalidated
  public long mDirtyFlags = -1L;

  public CardHomeCoreHalf2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the inflated tree and collects the 5 tagged views into an array indexed by binding
    // slot, which the private constructor then unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private CardHomeCoreHalf2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are 0 root card, 1 image, 2 title, 3 subtitle and 4 label, while the superclass takes
    // image, label, subtitle, title, so the indexes do not follow the parameter order.
    super(bindingComponent, root, (AppCompatImageView) bindings[1]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.cardImage.setTag(null);
    this.cardLabel.setTag(null);
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    this.cardRoot = (CardView) bindings[0];
    this.cardRoot.setTag(null);
    // Stores this binding on the root under the library's dataBinding id so later lookups from the
    // view return this same instance.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first executeBindings pass fills all views even if setSection
    // is never called.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; bit 0x2 alone already triggers the full update, because
      // executeBindings tests the mask 0x3.
      mDirtyFlags = 2;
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id is reported as not set. A non-null value that is not a Card fails the cast with
    // ClassCastException.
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
    // The field is written before the flag so the rebind reads the new Card; passing the same Card
    // again still causes a full rebind, since no values are compared.
    this.mSection = Section;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a field change to react to.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setSection arriving during this pass
      // sets a fresh bit and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sectionBackgroundColorLabel = null;
    int cardSubtitleVisibilityView = 0;
    int cardLabelVisibilityView = 0;
    java.lang.String sectionImageUrl = null;
    java.lang.String sectionLabel = null;
    java.lang.String sectionTextColorLabel = null;
    java.lang.String sectionTextColorTitle = null;
    java.lang.String sectionTextColorSubTitle = null;
    java.lang.String sectionTitle = null;
    java.lang.String sectionBackgroundColor = null;
    java.lang.String sectionSubTitle = null;
    boolean cardLabelIsEmpty = false;
    boolean cardSubtitleIsEmpty = false;
    Card section = mSection;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null Card every string stays null, so label and subtitle become GONE and the loader
      // and color setters receive nulls.
      if (section != null) {
        // read section.backgroundColorLabel
        sectionBackgroundColorLabel = section.getBackgroundColorLabel();
        // read section.textColorTitle
        sectionTextColorTitle = section.getTextColorTitle();
        // read section.textColorLabel
        sectionTextColorLabel = section.getTextColorLabel();
        // read section.textColorSubTitle
        sectionTextColorSubTitle = section.getTextColorSubTitle();
        // read section.subTitle
        sectionSubTitle = section.getSubTitle();
        // read section.imageUrl
        sectionImageUrl = section.getImageUrl();
        // read section.label
        sectionLabel = section.getLabel();
        // read section.title
        sectionTitle = section.getTitle();
        // read section.backgroundColor
        sectionBackgroundColor = section.getBackgroundColor();
      }


      // TextUtils.isEmpty treats null and "" alike: a subtitle of "" gives GONE, "New" gives
      // VISIBLE.
      cardSubtitleIsEmpty = TextUtils.isEmpty(sectionSubTitle);
      cardLabelIsEmpty = TextUtils.isEmpty(sectionLabel);
      if((dirtyFlags & 0x3L) != 0) {
        if(cardSubtitleIsEmpty) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(cardLabelIsEmpty) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // read cardSubtitleVisibility
      cardSubtitleVisibilityView = cardSubtitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
      // read cardLabelVisibility
      cardLabelVisibilityView = cardLabelIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The image view stays visible even when the URL is empty or null.
        ImageViewBindingAttribute.loadImage(this.cardImage, sectionImageUrl, null, false, null, false, false, null);

        this.cardLabel.setVisibility(cardLabelVisibilityView);

        // Only the label also gets a background color string alongside its text color.
        TextViewBindingAttribute.setTextAsync(this.cardLabel, sectionLabel, sectionBackgroundColorLabel, sectionTextColorLabel);

        this.cardSubtitle.setVisibility(cardSubtitleVisibilityView);

        TextViewBindingAttribute.setTextAsync(this.cardSubtitle, sectionSubTitle, null, sectionTextColorSubTitle);
        TextViewBindingAttribute.setTextAsync(this.cardTitle, sectionTitle, null, sectionTextColorTitle);
        // The Card's background color goes to the root CardView, not to an inner view.
        CardViewBindingAdapter.setBackgroundColor(this.cardRoot, sectionBackgroundColor);
    }
  }
}
