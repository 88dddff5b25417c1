/*
 * Exposes every view of the bottom-view layout with calls to action as a typed field. These are
 * two CTA blocks, each with a title, a subtitle and a disabled overlay view; a separator with
 * text; a side badge with an image, a status image and timer progress; title, info-tag and
 * subtitle texts; the ConstraintLayout guidelines, barriers and groups that position them; and the
 * nested time-slot binding. The static bind and inflate factories all route into ViewDataBinding
 * with R.layout.layout_chat_detail_bottom_view_with_cta and cast the concrete binding that comes
 * back. The constructor assigns each final field once. The 1 passed to the parent reserves one
 * observable local field, which is used for the nested binding.
 */
package com.priridex.fabric.module.consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.consult.R;

public abstract class LayoutChatDetailBottomViewWithCtaBinding extends ViewDataBinding {
  @NonNull
  public final Guideline bottomGuideline;

  /**
   * Container of the first CTA block. Its title, subtitle and disabled view are exposed as
   * separate fields.
   */
  @NonNull
  public final ConstraintLayout bottomViewCta1;

  @NonNull
  public final View bottomViewCta1Disabled;

  @NonNull
  public final TextView bottomViewCta1SubTitle;

  @NonNull
  public final TextView bottomViewCta1Title;

  @NonNull
  public final ConstraintLayout bottomViewCta2;

  @NonNull
  public final View bottomViewCta2Disabled;

  @NonNull
  public final TextView bottomViewCta2SubTitle;

  @NonNull
  public final TextView bottomViewCta2Title;

  @NonNull
  public final TextView bottomViewCtaSeparatorText;

  @NonNull
  public final View bottomViewCtaSeparatorView;

  /**
   * A ConstraintLayout Group: visibility set on it applies to every view it references, so they
   * show or hide together.
   */
  @NonNull
  public final Group bottomViewCtaSeparatorViewGroup;

  @NonNull
  public final TextView bottomViewInfoTagText;

  @NonNull
  public final ImageView bottomViewSideBadgeImage;

  @NonNull
  public final ImageView bottomViewSideBadgeImageStatus;

  /**
   * Like the separator group, changing this group's visibility drives every view it references at
   * once.
   */
  @NonNull
  public final Group bottomViewSideBadgeTimerGroup;

  @NonNull
  public final ProgressBar bottomViewSideBadgeTimerProgressbar;

  @NonNull
  public final TextView bottomViewSideBadgeTimerText;

  /**
   * A ConstraintLayout Barrier sits at the outermost edge of the views it references. Views
   * constrained to it move when those views change size.
   */
  @NonNull
  public final Barrier bottomViewSideBatchBottomBarrier;

  @NonNull
  public final Barrier bottomViewSideBatchLeftBarrier;

  @NonNull
  public final TextView bottomViewSubTitleText;

  /**
   * A binding, not a view: it stands for the included time-slot layout, and its own fields reach
   * that layout's guidelines and texts.
   */
  @NonNull
  public final LayoutChatDetailBottomViewTimeSlotBinding bottomViewTimeSlotView;

  @NonNull
  public final Barrier bottomViewTitleAndSideBadgeBarrier;

  @NonNull
  public final TextView bottomViewTitleText;

  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final Guideline topGuideline;

  public LayoutChatDetailBottomViewWithCtaBinding(Object _bindingComponent, View _root,
      Guideline bottomGuideline, ConstraintLayout bottomViewCta1,
      View bottomViewCta1Disabled, TextView bottomViewCta1SubTitle, TextView bottomViewCta1Title,
      ConstraintLayout bottomViewCta2, View bottomViewCta2Disabled, TextView bottomViewCta2SubTitle,
      TextView bottomViewCta2Title, TextView bottomViewCtaSeparatorText, View bottomViewCtaSeparatorView,
      Group bottomViewCtaSeparatorViewGroup, TextView bottomViewInfoTagText,
      ImageView bottomViewSideBadgeImage, ImageView bottomViewSideBadgeImageStatus,
      Group bottomViewSideBadgeTimerGroup, ProgressBar bottomViewSideBadgeTimerProgressbar,
      TextView bottomViewSideBadgeTimerText, Barrier bottomViewSideBatchBottomBarrier,
      Barrier bottomViewSideBatchLeftBarrier, TextView bottomViewSubTitleText,
      LayoutChatDetailBottomViewTimeSlotBinding bottomViewTimeSlotView,
      Barrier bottomViewTitleAndSideBadgeBarrier, TextView bottomViewTitleText,
      Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, 1);
    this.bottomGuideline = bottomGuideline;
    this.bottomViewCta1 = bottomViewCta1;
    this.bottomViewCta1Disabled = bottomViewCta1Disabled;
    this.bottomViewCta1SubTitle = bottomViewCta1SubTitle;
    this.bottomViewCta1Title = bottomViewCta1Title;
    this.bottomViewCta2 = bottomViewCta2;
    this.bottomViewCta2Disabled = bottomViewCta2Disabled;
    this.bottomViewCta2SubTitle = bottomViewCta2SubTitle;
    this.bottomViewCta2Title = bottomViewCta2Title;
    this.bottomViewCtaSeparatorText = bottomViewCtaSeparatorText;
    this.bottomViewCtaSeparatorView = bottomViewCtaSeparatorView;
    this.bottomViewCtaSeparatorViewGroup = bottomViewCtaSeparatorViewGroup;
    this.bottomViewInfoTagText = bottomViewInfoTagText;
    this.bottomViewSideBadgeImage = bottomViewSideBadgeImage;
    this.bottomViewSideBadgeImageStatus = bottomViewSideBadgeImageStatus;
    this.bottomViewSideBadgeTimerGroup = bottomViewSideBadgeTimerGroup;
    this.bottomViewSideBadgeTimerProgressbar = bottomViewSideBadgeTimerProgressbar;
    this.bottomViewSideBadgeTimerText = bottomViewSideBadgeTimerText;
    this.bottomViewSideBatchBottomBarrier = bottomViewSideBatchBottomBarrier;
    this.bottomViewSideBatchLeftBarrier = bottomViewSideBatchLeftBarrier;
    this.bottomViewSubTitleText = bottomViewSubTitleText;
    this.bottomViewTimeSlotView = bottomViewTimeSlotView;
    this.bottomViewTitleAndSideBadgeBarrier = bottomViewTitleAndSideBadgeBarrier;
    this.bottomViewTitleText = bottomViewTitleText;
    this.leftGuideline = leftGuideline;
    this.rightGuideline = rightGuideline;
    this.topGuideline = topGuideline;
  }

  public static LayoutChatDetailBottomViewWithCtaBinding bind(@NonNull View view) {
    // Binds an already-inflated view of this layout with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutChatDetailBottomViewWithCtaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to the view
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatDetailBottomViewWithCtaBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutChatDetailBottomViewWithCtaBinding) ViewDataBinding.bind(component, view, R.layout.layout_chat_detail_bottom_view_with_cta);
  }

  @NonNull
  public static LayoutChatDetailBottomViewWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root immediately, while false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutChatDetailBottomViewWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through data binding with the given component and
    // returns the binding for the layout's root.
    return (LayoutChatDetailBottomViewWithCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_detail_bottom_view_with_cta, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutChatDetailBottomViewWithCtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument inflate with a null root, so no parent layout parameters are
    // applied.
    return (LayoutChatDetailBottomViewWithCtaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_chat_detail_bottom_view_with_cta, null, false, component);
  }
}
