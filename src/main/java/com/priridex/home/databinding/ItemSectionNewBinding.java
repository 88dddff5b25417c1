/*
 * Exposes typed references to twelve views of the item_section_new layout and one bound Section
 * variable, in the same shape as the item_section binding. Its header pairs an icon image with
 * title and subtitle text and offers a primary button and a secondary text-view action. The
 * divider exists both as an ImageView and as a ComposeView, beside a RecyclerView and two
 * guidelines. The static overloads all resolve through ViewDataBinding with
 * R.layout.item_section_new, fall back to DataBindingUtil's default component, and cast the result
 * to this abstract type.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.priridex.home.R;
import com.priridex.home.model.Section;

public abstract class ItemSectionNewBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final LinearLayout headerLinearLayout;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final AppCompatButton primaryCta;

  @NonNull
  public final RecyclerView recyclerViewHomeCardNew;

  @NonNull
  public final AppCompatTextView secondaryCta;

  @NonNull
  public final ImageView sectionDivider;

  /**
   * A ComposeView hosts Jetpack Compose content inside the view tree and shows nothing until
   * content is set on it.
   */
  @NonNull
  public final ComposeView sectionDividerCompose;

  @NonNull
  public final ConstraintLayout sectionHeader;

  @NonNull
  public final AppCompatTextView textViewSectionSubTitle;

  @NonNull
  public final AppCompatTextView textViewSectionTitle;

  /**
   * Filled only through the subclass's setSection; getSection returns it, and it is null until
   * first set.
   */
  @Bindable
  public Section mSection;

  public ItemSectionNewBinding(Object _bindingComponent, View _root,
      Guideline guidelineLeft, Guideline guidelineRight, LinearLayout headerLinearLayout,
      ShapeableImageView iconImage, AppCompatButton primaryCta,
      RecyclerView recyclerViewHomeCardNew, AppCompatTextView secondaryCta, ImageView sectionDivider,
      ComposeView sectionDividerCompose, ConstraintLayout sectionHeader,
      AppCompatTextView textViewSectionSubTitle, AppCompatTextView textViewSectionTitle) {
    // Zero observable fields, so edits inside a Section after it is set do not by themselves cause
    // a rebind.
    super(_bindingComponent, _root, 0);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.headerLinearLayout = headerLinearLayout;
    this.iconImage = iconImage;
    this.primaryCta = primaryCta;
    this.recyclerViewHomeCardNew = recyclerViewHomeCardNew;
    this.secondaryCta = secondaryCta;
    this.sectionDivider = sectionDivider;
    this.sectionDividerCompose = sectionDividerCompose;
    this.sectionHeader = sectionHeader;
    this.textViewSectionSubTitle = textViewSectionSubTitle;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    return mSection;
  }

  @NonNull
  public static ItemSectionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return ItemSectionNewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the inflated root is added to parent. With false, parent (if not
    // null) is used only for layout params.
    return (ItemSectionNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_new, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, giving the same detached result as the single-argument
    // overload.
    return (ItemSectionNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_section_new rather than inflating a new one.
   */
  public static ItemSectionNewBinding bind(@NonNull View view) {
    return ItemSectionNewBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_section_new, so the binding object found for it is
    // of this type.
    return (ItemSectionNewBinding) ViewDataBinding.bind(component, view, R.layout.item_section_new);
  }

  @NonNull
  public static ItemSectionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated way to inflate into a parent; it forwards to the deprecated overload with
    // the default component.
    return ItemSectionNewBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
