/*
 * Binds a consult banner built on a ConstraintLayout root, which also serves as the banner layout.
 * The root holds a title, a subtitle, a button label, an image and a guideline. inflate creates
 * the tree without attaching it, adds it to the parent when asked and hands it to bind. bind
 * resolves five children in a fixed sequence and reuses the root for the banner field. It stops at
 * the first child not found and throws a NullPointerException whose message carries that child's
 * resource name.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;

public final class LayoutConsultBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView chatDoctor;

  /**
   * A Guideline is a view inside the ConstraintLayout, so it is found by id like the others and
   * must exist in the layout, or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Same instance as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layoutBanner;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  public LayoutConsultBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonText, @NonNull ImageView chatDoctor, @NonNull Guideline guideline,
      @NonNull ConstraintLayout layoutBanner, @NonNull TextView subtitleText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.chatDoctor = chatDoctor;
    this.guideline = guideline;
    this.layoutBanner = layoutBanner;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConsultBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConsultBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_consult_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConsultBannerBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order button_text, chat_doctor, guideline, subtitle_text, title_text,
    // and the first null decides which name the exception shows. For example, if only title_text
    // is missing, the message is the fixed prefix followed by title_text's full resource name.
    missingId: {
      TextView buttonText = ViewBindings.findChildViewById(rootView, R.id.button_text);
      if (buttonText == null) {
        id = R.id.button_text;
        break missingId;
      }
      ImageView chatDoctor = ViewBindings.findChildViewById(rootView, R.id.chat_doctor);
      if (chatDoctor == null) {
        id = R.id.chat_doctor;
        break missingId;
      }
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        id = R.id.guideline;
        break missingId;
      }
      // The root is cast here, after three lookups. A wrong root type throws ClassCastException
      // before subtitle_text and title_text are checked.
      ConstraintLayout layoutBanner = (ConstraintLayout) rootView;

      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text);
      if (subtitleText == null) {
        id = R.id.subtitle_text;
        break missingId;
      }
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }
      // Arguments follow the constructor's parameter order, which matches the field declarations.
      return new LayoutConsultBannerBinding((ConstraintLayout) rootView, buttonText, chatDoctor,
          guideline, layoutBanner, subtitleText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
