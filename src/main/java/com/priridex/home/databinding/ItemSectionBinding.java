/*
 * Exposes typed references to twelve views of the item_section layout, plus one bound variable, a
 * Section. The views are two call-to-action buttons, title and subtitle text, dividers, header
 * bars, guidelines, a RecyclerView and a LinePagerIndicator. Callers get an instance through the
 * inflate or bind overloads and hand it a Section through setSection. The concrete subclass then
 * copies that Section's text and flags onto the views on its next binding pass. Every factory
 * route goes through ViewDataBinding with R.layout.item_section, using the default component when
 * none is supplied.
 */
package com.priridex.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.ui.LinePagerIndicator;
import com.priridex.home.R;
import com.priridex.home.model.Section;

public abstract class ItemSectionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonHomeCard;

  @NonNull
  public final AppCompatButton buttonHomeCardTop;

  @NonNull
  public final View cardDivider;

  @NonNull
  public final View cardDividerBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final View homeHeaderBottomBar;

  @NonNull
  public final View homeHeaderTopBar;

  @NonNull
  public final LinePagerIndicator linePagerIndicatorHomeCard;

  /**
   * executeBindings writes to neither the RecyclerView nor the indicator; anything they show is
   * set through these references.
   */
  @NonNull
  public final RecyclerView recyclerViewHomeCard;

  @NonNull
  public final AppCompatTextView textViewHomeCardSubTitle;

  @NonNull
  public final AppCompatTextView textViewHomeCardTitle;

  @Bindable
  public Section mSection;

  public ItemSectionBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonHomeCard, AppCompatButton buttonHomeCardTop, View cardDivider,
      View cardDividerBottom, Guideline guidelineLeft, Guideline guidelineRight,
      View homeHeaderBottomBar, View homeHeaderTopBar,
      LinePagerIndicator linePagerIndicatorHomeCard, RecyclerView recyclerViewHomeCard,
      AppCompatTextView textViewHomeCardSubTitle, AppCompatTextView textViewHomeCardTitle) {
    // Zero observable fields means edits made inside a Section after it is set are not observed.
    // Only a new setSection call marks the binding dirty.
    super(_bindingComponent, _root, 0);
    this.buttonHomeCard = buttonHomeCard;
    this.buttonHomeCardTop = buttonHomeCardTop;
    this.cardDivider = cardDivider;
    this.cardDividerBottom = cardDividerBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.homeHeaderBottomBar = homeHeaderBottomBar;
    this.homeHeaderTopBar = homeHeaderTopBar;
    this.linePagerIndicatorHomeCard = linePagerIndicatorHomeCard;
    this.recyclerViewHomeCard = recyclerViewHomeCard;
    this.textViewHomeCardSubTitle = textViewHomeCardSubTitle;
    this.textViewHomeCardTitle = textViewHomeCardTitle;
  }

  /**
   * Implementations store the value, mark the binding dirty and request a rebind. The views update
   * on the next pass, not during this call.
   */
  public abstract void setSection(@Nullable Section section);

  @Nullable
  public Section getSection() {
    // Null until setSection is called, and null again if null is passed.
    return mSection;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return ItemSectionBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true, the root is added to parent. With false, parent (when present) is
    // used only for layout params.
    return (ItemSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_section.
   */
  public static ItemSectionBinding bind(@NonNull View view) {
    return ItemSectionBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSectionBinding) ViewDataBinding.bind(component, view, R.layout.item_section);
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The non-deprecated way to inflate into a parent; it forwards to the deprecated overload with
    // the default component.
    return ItemSectionBinding.inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
