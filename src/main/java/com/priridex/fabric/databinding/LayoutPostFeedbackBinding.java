/*
 * Declares the data-binding type for layout_post_feedback: public final fields for its views, two
 * nested bindings for included layouts, and one bindable campaign variable whose setter a
 * generated subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Those calls build the binding the
 * library registers for this layout, which is then cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.CheckBox;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.FeedBackCampaign;

public abstract class LayoutPostFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox anonymousCheckbox;

  @NonNull
  public final LinearLayout clFeedback;

  @NonNull
  public final LinearLayout feedbackAnonymousContainer;

  @NonNull
  public final LinearLayoutCompat llcFeedbackQuestions;

  /**
   * Binding for an included layout rather than a plain view, so its own views are reached through
   * this object's fields.
   */
  @NonNull
  public final ItemProgressContainerBinding progressContainer;

  @NonNull
  public final Button submitBtn;

  @NonNull
  public final ScrollView svFeedback;

  @NonNull
  public final ToolbarLayoutFeedbackBinding tbFeedback;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TextView tvFeedbackTitle;

  @NonNull
  public final TextView tvFooterNote;

  /**
   * Last value passed to setCampaign; read by getCampaign and by the generated binding code when
   * it rebinds.
   */
  @Bindable
  public FeedBackCampaign.Campaign mCampaign;

  public LayoutPostFeedbackBinding(Object _bindingComponent, View _root,
      CheckBox anonymousCheckbox, LinearLayout clFeedback, LinearLayout feedbackAnonymousContainer,
      LinearLayoutCompat llcFeedbackQuestions, ItemProgressContainerBinding progressContainer,
      Button submitBtn, ScrollView svFeedback, ToolbarLayoutFeedbackBinding tbFeedback,
      TextView terms, TextView tvFeedbackTitle, TextView tvFooterNote) {
    // The final 0 tells ViewDataBinding that this layout tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.anonymousCheckbox = anonymousCheckbox;
    this.clFeedback = clFeedback;
    this.feedbackAnonymousContainer = feedbackAnonymousContainer;
    this.llcFeedbackQuestions = llcFeedbackQuestions;
    this.progressContainer = progressContainer;
    this.submitBtn = submitBtn;
    this.svFeedback = svFeedback;
    this.tbFeedback = tbFeedback;
    this.terms = terms;
    this.tvFeedbackTitle = tvFeedbackTitle;
    this.tvFooterNote = tvFooterNote;
  }

  /**
   * Implemented by the generated subclass, which stores the value and schedules a rebind of the
   * views that depend on it.
   */
  public abstract void setCampaign(@Nullable FeedBackCampaign.Campaign campaign);

  @Nullable
  public final FeedBackCampaign.Campaign getCampaign() {
    // Returns the stored field directly; null until setCampaign is called with a value.
    return mCampaign;
  }

  @NonNull
  public static LayoutPostFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPostFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPostFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, attaches it to root only when attachToRoot is true, and lets the data
    // binding library construct the binding for it.
    return (LayoutPostFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_feedback, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPostFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPostFeedbackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_post_feedback, null, false, component);
  }

  public static LayoutPostFeedbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPostFeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which is expected to be the root of an inflated
    // layout_post_feedback.
    return (LayoutPostFeedbackBinding)ViewDataBinding.bind(component, view, R.layout.layout_post_feedback);
  }
}
