/*
 * Fills the consult Q&A card from a Card's ConsultQnaData. Each text view gets one string, each
 * image view gets a URL passed to ImageViewBindingAttribute.loadImage, and each view's visibility
 * follows whether its value is empty. setSection and invalidateAll set dirty bits and schedule a
 * rebind. executeBindings snapshots and clears the bits under the instance lock, reads every data
 * field once, computes the visibilities, then writes all views in one block. A null card or null
 * data yields null strings, so most views become GONE and the user image INVISIBLE.
 */
package com.priridex.home.databinding;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.home.BR;
import com.priridex.home.R;
import com.priridex.home.model.Card;
import com.priridex.home.model.ConsultQnaData;

public final class CardHomeConsultQnaBindingImpl extends CardHomeConsultQnaBinding {
  /**
   * Maps the three views that have ids but no binding expressions to fixed slots 11, 12 and 13;
   * the other slots come from the layout's binding tags.
   */
  @Nullable
  public static final SparseIntArray idToIndex;

  /**
   * Bit 0x1 marks a new section and bit 0x2 a full rebind; the bound views are written whenever
   * either is set.
   */
  public long dirtyFlags;
  static {
    idToIndex = new SparseIntArray();
    idToIndex.put(R.id.left_guideline, 11);
    idToIndex.put(R.id.right_guideline, 12);
    idToIndex.put(R.id.footer_view, 13);
  }
  public CardHomeConsultQnaBindingImpl(@Nullable final DataBindingComponent _bindingComponent,
      @NonNull final View root) {
    // Fourteen slots: the MaterialCardView root at 0, the ten bound views at 1 to 10, and the
    // guidelines and footer at 11 to 13.
    this(_bindingComponent, root, ViewDataBinding
        .mapBindings(_bindingComponent, root, 14, null, idToIndex));
  }

  private CardHomeConsultQnaBindingImpl(final DataBindingComponent _bindingComponent,
      final View root, final Object[] bindings) {
    // Slots are picked by index, not in parameter order; for example cardDescription is slot 7,
    // cardImageUrl slot 6 and cardUserImageUrl slot 1.
    super(_bindingComponent, root, (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[1]
        , (View) bindings[13]
        , (Guideline) bindings[11]
        , (Guideline) bindings[12]
        );
    // All bits stay set until invalidateAll below replaces them with the full-rebind bit.
    this.dirtyFlags = -1L;
    // Clearing each bound view's tag removes the marker the layout placed there for locating it.
    this.cardDescription.setTag(null);
    this.cardDoctorReplyInfo.setTag(null);
    this.cardImageDoctor1.setTag(null);
    this.cardImageDoctor2.setTag(null);
    this.cardImageUrl.setTag(null);
    this.cardQnaTimeString.setTag(null);
    this.cardTitle.setTag(null);
    this.cardUserDescription.setTag(null);
    this.cardUserDetails.setTag(null);
    this.cardUserImageUrl.setTag(null);
    ((MaterialCardView) bindings[0]).setTag(null);
    // Lets DataBindingUtil.getBinding recover this binding from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Replaces rather than ORs the flags; 0x2 falls inside the 0x3 mask, so the next pass
      // rewrites every view.
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    boolean variableSet = true;
    // Any id other than section is rejected with false.
    if (BR.section == variableId) {
      setSection((Card) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setSection(@Nullable final Card section) {
    this.mSection = section;
    synchronized(this) {
      // ORed so a pending full-rebind request is not lost.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.section);
    // The rebind is deferred, so several quick setSection calls lead to one executeBindings pass
    // that uses the latest card.
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0;
    synchronized (this) {
      // Snapshot then clear under the lock: a setSection during this pass sets 0x1 again and
      // triggers its own pass.
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
    }
    // Read once into a local so every value in this pass comes from the same card.
    final Card section = mSection;
    // Each value keeps its null or 0 default when the mask test fails, and the views are then left
    // untouched because the write block repeats the same test.
    ConsultQnaData consultQnaData = null;
    String consultQnaDataFirstImage = null;
    String consultQnaDataSecondImage = null;
    String consultQnaDataDescription = null;
    Spanned consultQnaDataDescriptionHtml = null;
    String consultQnaDataTitle = null;
    String consultQnaDataDoctorReplyInfo = null;
    String consultQnaDataUserDescriptionString = null;
    String consultQnaDataQnaTimeString = null;
    String consultQnaDataUserImageUrl = null;
    String consultQnaDataUserDetailsString = null;
    String consultQnaDataImageUrl = null;
    int cardImageDoctor1Visibility = 0;
    int cardImageDoctor2Visibility = 0;
    int cardDescriptionVisibility = 0;
    int cardTitleVisibility = 0;
    int cardDoctorReplyInfoVisibility = 0;
    int cardQnaTimeStringVisibility = 0;
    int cardUserImageUrlVisibility = 0;
    int cardUserDescriptionVisibility = 0;
    int cardImageUrlVisibility = 0;
    // Example: the first pass after construction has flags 0x2, and 0x2 & 0x3 = 0x2, so every
    // value is computed.
    if ((dirtyFlagsLocal & 0x3L) != 0) {

        if (section != null) {
          // read section.consultQnaData
          consultQnaData = section.getConsultQnaData();
        }

        // A null card or a card without consult data skips every read, leaving each string null.
        if (consultQnaData != null) {
          // read section.consultQnaData.firstImage
          consultQnaDataFirstImage = consultQnaData.getFirstImage();
          // read section.consultQnaData.secondImage
          consultQnaDataSecondImage = consultQnaData.getSecondImage();
          // read section.consultQnaData.description
          consultQnaDataDescription = consultQnaData.getDescription();
          // read section.consultQnaData.title
          consultQnaDataTitle = consultQnaData.getTitle();
          // read section.consultQnaData.doctorReplyInfo
          consultQnaDataDoctorReplyInfo = consultQnaData.getDoctorReplyInfo();
          // read section.consultQnaData.userDescriptionString
          consultQnaDataUserDescriptionString = consultQnaData.getUserDescriptionString();
          // read section.consultQnaData.qnaTimeString
          consultQnaDataQnaTimeString = consultQnaData.getQnaTimeString();
          // read section.consultQnaData.userImageUrl
          consultQnaDataUserImageUrl = consultQnaData.getUserImageUrl();
          // read section.consultQnaData.userDetailsString
          consultQnaDataUserDetailsString = consultQnaData.getUserDetailsString();
          // read section.consultQnaData.imageUrl
          consultQnaDataImageUrl = consultQnaData.getImageUrl();
        }

        // TextUtils.isEmpty treats null and zero-length strings alike, so a missing value and an
        // empty one hide the view the same way.
        boolean firstImageEmpty = TextUtils.isEmpty(consultQnaDataFirstImage);
        boolean secondImageEmpty = TextUtils.isEmpty(consultQnaDataSecondImage);
        boolean descriptionEmpty = TextUtils.isEmpty(consultQnaDataDescription);
        // Only a non-null description is parsed as HTML, so markup appears as styled text; a null
        // description keeps the text null.
        consultQnaDataDescriptionHtml = consultQnaDataDescription == null ? null : Html.fromHtml(consultQnaDataDescription);
        boolean titleEmpty = TextUtils.isEmpty(consultQnaDataTitle);
        boolean doctorReplyInfoEmpty = TextUtils.isEmpty(consultQnaDataDoctorReplyInfo);
        boolean qnaTimeStringEmpty = TextUtils.isEmpty(consultQnaDataQnaTimeString);
        boolean userImageUrlEmpty = TextUtils.isEmpty(consultQnaDataUserImageUrl);
        boolean userDetailsStringEmpty = TextUtils.isEmpty(consultQnaDataUserDetailsString);
        boolean imageUrlEmpty = TextUtils.isEmpty(consultQnaDataImageUrl);

        // record which branch each conditional expression took
        dirtyFlagsLocal |= firstImageEmpty ? 0x20000L : 0x10000L;
        dirtyFlagsLocal |= secondImageEmpty ? 0x200L : 0x100L;
        dirtyFlagsLocal |= descriptionEmpty ? 0x8000L : 0x4000L;
        dirtyFlagsLocal |= titleEmpty ? 0x20L : 0x10L;
        dirtyFlagsLocal |= doctorReplyInfoEmpty ? 0x80000L : 0x40000L;
        dirtyFlagsLocal |= qnaTimeStringEmpty ? 0x80L : 0x40L;
        dirtyFlagsLocal |= userImageUrlEmpty ? 0x800L : 0x400L;
        dirtyFlagsLocal |= userDetailsStringEmpty ? 0x2000L : 0x1000L;
        dirtyFlagsLocal |= imageUrlEmpty ? 0x8L : 0x4L;

        // Example: firstImage null gives firstImageEmpty true, so the first doctor image is GONE
        // and takes no space.
        cardImageDoctor1Visibility = firstImageEmpty ? View.GONE : View.VISIBLE;
        cardImageDoctor2Visibility = secondImageEmpty ? View.GONE : View.VISIBLE;
        cardDescriptionVisibility = descriptionEmpty ? View.GONE : View.VISIBLE;
        cardTitleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
        cardDoctorReplyInfoVisibility = doctorReplyInfoEmpty ? View.GONE : View.VISIBLE;
        cardQnaTimeStringVisibility = qnaTimeStringEmpty ? View.GONE : View.VISIBLE;
        // The user image is the only view that uses INVISIBLE, so it keeps its slot in the layout
        // when its URL is empty.
        cardUserImageUrlVisibility = userImageUrlEmpty ? View.INVISIBLE : View.VISIBLE;
        cardUserDescriptionVisibility = userDetailsStringEmpty ? View.GONE : View.VISIBLE;
        cardImageUrlVisibility = imageUrlEmpty ? View.GONE : View.VISIBLE;
    }
    // Uses the same mask as above, so the views are written only on a pass where the values were
    // computed.
    if ((dirtyFlagsLocal & 0x3L) != 0) {
      // The text is the Spanned parsed from HTML, not the raw description string.
      TextViewBindingAdapter.setText(this.cardDescription, consultQnaDataDescriptionHtml);
      this.cardDescription.setVisibility(cardDescriptionVisibility);
      TextViewBindingAdapter.setText(this.cardDoctorReplyInfo, consultQnaDataDoctorReplyInfo);
      this.cardDoctorReplyInfo.setVisibility(cardDoctorReplyInfoVisibility);
      this.cardImageDoctor1.setVisibility(cardImageDoctor1Visibility);
      // Each image view gets its visibility first, then loadImage with its URL and a drawable from
      // the view's context; both doctor images pass ic_person.
      ImageViewBindingAttribute.loadImage(this.cardImageDoctor1, consultQnaDataFirstImage, null, true,
          AppCompatResources.getDrawable(this.cardImageDoctor1.getContext(), R.drawable.ic_person), false, false, null);
      this.cardImageDoctor2.setVisibility(cardImageDoctor2Visibility);
      ImageViewBindingAttribute.loadImage(this.cardImageDoctor2, consultQnaDataSecondImage, null, true,
          AppCompatResources.getDrawable(this.cardImageDoctor2.getContext(), R.drawable.ic_person), false, false, null);
      this.cardImageUrl.setVisibility(cardImageUrlVisibility);
      // The main image and the user image pass placeholder_round as their drawable instead.
      ImageViewBindingAttribute.loadImage(this.cardImageUrl, consultQnaDataImageUrl, null, true,
          AppCompatResources.getDrawable(this.cardImageUrl.getContext(), R.drawable.placeholder_round), false, false, null);
      // The time, title and user texts are set as plain strings, without HTML parsing.
      TextViewBindingAdapter.setText(this.cardQnaTimeString, consultQnaDataQnaTimeString);
      this.cardQnaTimeString.setVisibility(cardQnaTimeStringVisibility);
      TextViewBindingAdapter.setText(this.cardTitle, consultQnaDataTitle);
      this.cardTitle.setVisibility(cardTitleVisibility);
      TextViewBindingAdapter.setText(this.cardUserDescription, consultQnaDataUserDescriptionString);
      this.cardUserDescription.setVisibility(cardUserDescriptionVisibility);
      TextViewBindingAdapter.setText(this.cardUserDetails, consultQnaDataUserDetailsString);
      this.cardUserImageUrl.setVisibility(cardUserImageUrlVisibility);
      ImageViewBindingAttribute.loadImage(this.cardUserImageUrl, consultQnaDataUserImageUrl, null, true,
          AppCompatResources.getDrawable(this.cardUserImageUrl.getContext(), R.drawable.placeholder_round), false, false, null);
    }
  }
}
