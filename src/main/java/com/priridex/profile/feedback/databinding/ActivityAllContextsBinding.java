/*
 * Declares typed references to the five views of the activity_all_contexts layout, and the ways to
 * obtain them. The inflate overloads create the view tree from that layout, and the bind overloads
 * attach to a tree that already exists. Overloads without a binding component use
 * DataBindingUtil.getDefaultComponent() and forward to the variants that take one, which delegate
 * to ViewDataBinding. The concrete subclass fills the view fields.
 */
package com.priridex.profile.feedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.priridex.profile.feedback.R;

public abstract class ActivityAllContextsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSearch;

  @NonNull
  public final TextInputEditText editTextSearch;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final RecyclerView recyclerAllContexts;

  @NonNull
  public final Toolbar toolbarAllContexts;

  public ActivityAllContextsBinding(Object _bindingComponent, View _root,
      CardView cardSearch, TextInputEditText editTextSearch, ImageView imageViewSearch,
      RecyclerView recyclerAllContexts, Toolbar toolbarAllContexts) {
    // The zero tells ViewDataBinding that this layout has no observable local fields to listen to.
    super(_bindingComponent, _root, 0);
    this.cardSearch = cardSearch;
    this.editTextSearch = editTextSearch;
    this.imageViewSearch = imageViewSearch;
    this.recyclerAllContexts = recyclerAllContexts;
    this.toolbarAllContexts = toolbarAllContexts;
  }

  @NonNull
  public static ActivityAllContextsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAllContextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllContextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_contexts, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAllContextsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Per LayoutInflater, the inflated layout is attached only when root is non-null and
    // attachToRoot is true; otherwise root, if given, only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_contexts, root, attachToRoot, _bindingComponent);
  }

  public static ActivityAllContextsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllContextsBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of an inflated activity_all_contexts layout for the returned
    // binding to be of this type.
    return (ActivityAllContextsBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_all_contexts);
  }
}
