/*
 * Declares the typed holder for the item_drug_substitute_info layout. It keeps references to a
 * card, two text views and the binding of an included note layout, plus two bindable inputs: a
 * drug and an info-screen flag. The setters are abstract, so the subclass decides how a change is
 * recorded and rebound, while the getters only read the public fields. Each static inflate or bind
 * call passes the layout id to ViewDataBinding and casts the binding it returns to this type.
 */
package com.priridex.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.order.R;

@SuppressWarnings("unchecked")
public abstract class ItemDrugSubstituteInfoBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.cardview.widget.CardView cardViewDrugLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewDrugName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView textViewTag;

  /**
   * Binding of the included note layout; the subclass links it to this one and runs it within the
   * same binding pass.
   */
  @NonNull
  public final com.priridex.fabric.core.databinding.ItemNoteYellowBgBinding viewNote;

  /**
   * Written by the subclass setter before it marks the binding dirty; assigning the field directly
   * schedules no rebind.
   */
  @Bindable
  public boolean mIsInfoScreen;

  @Bindable
  public Drugs.Drug mDrug;

  public ItemDrugSubstituteInfoBinding(Object _bindingComponent, View _root,
      androidx.cardview.widget.CardView cardViewDrugLabel,
      androidx.appcompat.widget.AppCompatTextView textViewDrugName,
      androidx.appcompat.widget.AppCompatTextView textViewTag,
      com.priridex.fabric.core.databinding.ItemNoteYellowBgBinding viewNote) {
    // The 1 is the number of observed local fields; the subclass treats local field 0 as the
    // included note binding in onFieldChange.
    super(_bindingComponent, _root, 1);
    this.cardViewDrugLabel = cardViewDrugLabel;
    this.textViewDrugName = textViewDrugName;
    this.textViewTag = textViewTag;
    this.viewNote = viewNote;
  }

  public abstract void setIsInfoScreen(boolean isInfoScreen);

  public final boolean getIsInfoScreen() {
    return mIsInfoScreen;
  }

  public abstract void setDrug(@Nullable Drugs.Drug drug);

  @Nullable
  public final Drugs.Drug getDrug() {
    return mDrug;
  }

  @NonNull
  public static ItemDrugSubstituteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, then defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugSubstituteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates into root, attaching only when attachToRoot is true, and returns
    // the binding tied to the layout; the cast expects that binding to be of this type.
    return (ItemDrugSubstituteInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_substitute_info, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDrugSubstituteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDrugSubstituteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return (ItemDrugSubstituteInfoBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_drug_substitute_info, null, false, bindingComponent);
  }

  public static ItemDrugSubstituteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDrugSubstituteInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must come from item_drug_substitute_info for the returned binding to be of this
    // type.
    return (ItemDrugSubstituteInfoBinding)androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.item_drug_substitute_info);
  }
}
