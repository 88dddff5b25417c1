/*
 * Binds a Card to the full info banner: the image comes from imageUrl, and the title and subtitle
 * show their text or are hidden when empty. The constructor maps four slots and tags the root with
 * this binding. It then schedules a full bind. setSection raises the section bit and requests a
 * rebind. executeBindings takes and clears the flags under the object's lock, reads the card once
 * and writes image, text and visibility.
 */
package com.priridex.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priridex.home.BR;
import com.priridex.home.model.Card;

public final class CardHomeInfoBannerFullBindingImpl extends CardHomeInfoBannerFullBinding {

  // dirty flags: 0x1 section changed, 0x2 full rebind requested
  public long mDirtyFlags = -1L;

  public CardHomeInfoBannerFullBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 4 slots: root ConstraintLayout at 0, image 1, title 2, subtitle 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private CardHomeInfoBannerFullBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The base constructor takes the root first and the component last, so bindingComponent is
    // passed at the end. Slot 3 goes to the subtitle field and slot 2 to the title field.
    super(root
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , bindingComponent
    );
    this.cardImage.setTag(null);
    this.cardSubtitle.setTag(null);
    this.cardTitle.setTag(null);
    // The root layout's tag is cleared too, not only the three bound views' tags.
    ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    // Lets the library find this binding from the root view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones start value with the full-rebind bit alone, which the 0x3 mask still
      // catches.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only section; other IDs return false, and a value that is not a Card throws
    // ClassCastException.
    if (BR.section == variableId) {
      setSection((com.priridex.home.model.Card) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSection(@Nullable com.priridex.home.model.Card Section) {
    this.section = Section;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags in one locked step keeps a setSection made during a pass
      // from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String sectionTitle = null;
    java.lang.String sectionSubTitle = null;
    java.lang.String sectionImageUrl = null;
    Card section = this.section;
    boolean sectionTitleIsEmpty = false;
    int sectionSubTitleIsEmptyInt0x8 = 0;
    int sectionTitleIsEmptyInt0x4 = 0;
    boolean sectionSubTitleIsEmpty = false;

    // Either bit starts a full reread. A null card leaves all three strings null, so the title
    // becomes INVISIBLE and the subtitle GONE.
    if ((dirtyFlags & 0x3L) != 0) {



      if (section != null) {
        // read section.title
        sectionTitle = section.getTitle();
        // read section.subTitle
        sectionSubTitle = section.getSubTitle();
        // read section.imageUrl
        sectionImageUrl = section.getImageUrl();
      }


      // read TextUtils.isEmpty(section.title)
      sectionTitleIsEmpty = android.text.TextUtils.isEmpty(sectionTitle);
      // read TextUtils.isEmpty(section.subTitle)
      sectionSubTitleIsEmpty = android.text.TextUtils.isEmpty(sectionSubTitle);
      if ((dirtyFlags & 0x3L) != 0) {
        if (sectionTitleIsEmpty) {
          dirtyFlags |= 0x20L;
        } else {
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (sectionSubTitleIsEmpty) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }


      // read TextUtils.isEmpty(section.title) ? View.INVISIBLE : View.VISIBLE
      sectionTitleIsEmptyInt0x4 =
          sectionTitleIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
      // read TextUtils.isEmpty(section.subTitle) ? View.GONE : View.VISIBLE
      sectionSubTitleIsEmptyInt0x8 =
          sectionSubTitleIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
    }
    // An empty title becomes INVISIBLE and still takes up its space, while an empty subtitle
    // becomes GONE and takes none. For example, title "" with subtitle "Hi" leaves a blank title
    // area while the subtitle shows.
    if ((dirtyFlags & 0x3L) != 0) {

      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.cardImage,
          sectionImageUrl, null, false, null, false, false, null);
      // Text goes through the library's TextViewBindingAdapter.setText, and each text is set
      // before that view's visibility.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardSubtitle, sectionSubTitle);
      this.cardSubtitle.setVisibility(sectionSubTitleIsEmptyInt0x8);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardTitle, sectionTitle);
      this.cardTitle.setVisibility(sectionTitleIsEmptyInt0x4);
    }
  }
}
