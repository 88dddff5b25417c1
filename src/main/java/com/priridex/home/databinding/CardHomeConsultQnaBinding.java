/*
 * Typed binding for the card_home_consult_qna layout. It holds the layout's text views, image
 * views, a footer view and two guidelines, plus one Card variable named section. The static
 * helpers inflate the layout or bind an existing view and return this type, and the final view
 * fields are set once in the constructor. CardHomeConsultQnaBindingImpl fills the text and images
 * from the card's consult Q&A data and shows or hides each view depending on whether its value is
 * empty.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.home.R;
import com.priridex.home.model.Card;

public abstract class CardHomeConsultQnaBinding extends ViewDataBinding {
  /**
   * Shows the description parsed as HTML and is GONE when the description is null or has no
   * characters.
   */
  @NonNull
  public final AppCompatTextView cardDescription;

  /**
   * Doctor reply text, GONE when empty.
   */
  @NonNull
  public final AppCompatTextView cardDoctorReplyInfo;

  /**
   * First doctor image, loaded from firstImage and GONE when that URL is empty.
   */
  @NonNull
  public final AppCompatImageView cardImageDoctor1;

  /**
   * Second doctor image, loaded from secondImage and hidden the same way.
   */
  @NonNull
  public final AppCompatImageView cardImageDoctor2;

  /**
   * Main card image, GONE when imageUrl is empty.
   */
  @NonNull
  public final AppCompatImageView cardImageUrl;

  /**
   * Q&A time text, GONE when empty.
   */
  @NonNull
  public final AppCompatTextView cardQnaTimeString;

  /**
   * Title text, GONE when empty.
   */
  @NonNull
  public final AppCompatTextView cardTitle;

  @NonNull
  public final AppCompatTextView cardUserDescription;

  @NonNull
  public final AppCompatTextView cardUserDetails;

  /**
   * User image, made INVISIBLE rather than GONE when its URL is empty, so it keeps its space in
   * the layout.
   */
  @NonNull
  public final AppCompatImageView cardUserImageUrl;

  /**
   * It carries no bound value and is exposed only for direct access.
   */
  @NonNull
  public final View footerView;

  /**
   * The guidelines carry no bound values and are exposed for direct access.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  /**
   * Set only through setSection; a null card leaves every bound text null and hides most views.
   */
  @Bindable
  public Card mSection;

  public CardHomeConsultQnaBinding(Object _bindingComponent, View _root,
      AppCompatTextView cardDescription, AppCompatTextView cardDoctorReplyInfo,
      AppCompatImageView cardImageDoctor1, AppCompatImageView cardImageDoctor2,
      AppCompatImageView cardImageUrl, AppCompatTextView cardQnaTimeString,
      AppCompatTextView cardTitle, AppCompatTextView cardUserDescription,
      AppCompatTextView cardUserDetails, AppCompatImageView cardUserImageUrl, View footerView,
      Guideline leftGuideline, Guideline rightGuideline) {
    // No observable fields are tracked, hence the 0.
    super(_bindingComponent, _root, 0);
    this.cardDescription = cardDescription;
    this.cardDoctorReplyInfo = cardDoctorReplyInfo;
    this.cardImageDoctor1 = cardImageDoctor1;
    this.cardImageDoctor2 = cardImageDoctor2;
    this.cardImageUrl = cardImageUrl;
    this.cardQnaTimeString = cardQnaTimeString;
    this.cardTitle = cardTitle;
    this.cardUserDescription = cardUserDescription;
    this.cardUserDetails = cardUserDetails;
    this.cardUserImageUrl = cardUserImageUrl;
    this.footerView = footerView;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind so the views update on the
   * next pass.
   */
  public abstract void setSection(@Nullable Card section);

  @Nullable
  public final Card getSection() {
    // Returns the last card given to setSection, or null before any call.
    return mSection;
  }

  @NonNull
  public static CardHomeConsultQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached using the default binding component; the caller attaches the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardHomeConsultQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardHomeConsultQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates card_home_consult_qna and adds the view to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_consult_qna, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CardHomeConsultQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.card_home_consult_qna, null, false, component);
  }

  public static CardHomeConsultQnaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardHomeConsultQnaBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a card_home_consult_qna layout.
    return (CardHomeConsultQnaBinding)ViewDataBinding.bind(component, view, R.layout.card_home_consult_qna);
  }
}
