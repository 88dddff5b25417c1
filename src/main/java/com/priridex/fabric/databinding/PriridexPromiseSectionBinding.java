package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.PriridexPromisesView;

/**
 * Binding for priridex_promise_section. It has a note block, which is appointmentNote with its title
 * and subtext, and promiseCard, whose list is a PriridexPromisesView.
 */
public abstract class PriridexPromiseSectionBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout appointmentNote;

  @NonNull
  public final TextView noteSubtext;

  @NonNull
  public final TextView noteTitle;

  @NonNull
  public final PriridexPromisesView priridexPromiseList;

  @NonNull
  public final LinearLayout promiseCard;

  @NonNull
  public final TextView promiseTitle;

  /**
   * Unlike PriridexPromiseItemBinding, this constructor takes the component first. The views follow
   * in alphabetical field order, not in slot order. Several parameters share a type, so a swapped
   * argument still compiles.
   */
  public PriridexPromiseSectionBinding(Object _bindingComponent, View _root,
      LinearLayout appointmentNote, TextView noteSubtext, TextView noteTitle,
      PriridexPromisesView priridexPromiseList, LinearLayout promiseCard, TextView promiseTitle) {
    super(_bindingComponent, _root, 0);
    this.appointmentNote = appointmentNote;
    this.noteSubtext = noteSubtext;
    this.noteTitle = noteTitle;
    this.priridexPromiseList = priridexPromiseList;
    this.promiseCard = promiseCard;
    this.promiseTitle = promiseTitle;
  }

  @NonNull
  public static PriridexPromiseSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriridexPromiseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and nothing is attached, so the caller must add the returned root to a
    // view tree itself.
    return (PriridexPromiseSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.priridex_promise_section, null, false, component);
  }

  public static PriridexPromiseSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriridexPromiseSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the view was inflated from priridex_promise_section; otherwise it
    // throws ClassCastException.
    return (PriridexPromiseSectionBinding) ViewDataBinding.bind(component, view, R.layout.priridex_promise_section);
  }

  @NonNull
  public static PriridexPromiseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriridexPromiseSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PriridexPromiseSectionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.priridex_promise_section, root, attachToRoot, component);
  }
}
