/*
 * Declares the data-binding base type for the trouble-signing-in layout, holding a binding for the
 * included login toolbar, a RecyclerView and two TextViews. Every inflate and bind overload ends
 * in a ViewDataBinding library call, which builds the concrete subclass for this layout. The
 * overloads without a component pass DataBindingUtil's default component. The deprecated overloads
 * let a caller supply a component explicitly.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.databinding.ToolbarBinding;

public abstract class FragmentTroubleSigningInBinding extends ViewDataBinding {
  /**
   * A nested binding object for the included toolbar layout, not a view. The subclass registers it
   * as a contained binding so it is rebound together with this one.
   */
  @NonNull
  public final ToolbarBinding loginToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  public FragmentTroubleSigningInBinding(Object _bindingComponent, View _root,
      ToolbarBinding loginToolbar, RecyclerView recyclerView, TextView textViewSubtitle,
      TextView textViewTitle) {
    // One observed local field: the included toolbar binding.
    super(_bindingComponent, _root, 1);
    this.loginToolbar = loginToolbar;
    this.recyclerView = recyclerView;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static FragmentTroubleSigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component. The result is then
    // cast to this type.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleSigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding. The cast holds because the
    // binding is created for this layout.
    return (FragmentTroubleSigningInBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_trouble_signing_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTroubleSigningInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTroubleSigningInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTroubleSigningInBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_trouble_signing_in, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static FragmentTroubleSigningInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTroubleSigningInBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the library knows which binding class to create for the view. A
    // view from another layout does not produce an instance of this type.
    return (FragmentTroubleSigningInBinding) ViewDataBinding.bind(component,
        view, R.layout.fragment_trouble_signing_in);
  }
}
