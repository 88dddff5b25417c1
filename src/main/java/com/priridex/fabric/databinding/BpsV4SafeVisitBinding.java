/*
 * Holds the views of the safe visit layout (an icon, a title, a RecyclerView of measures and the
 * container) and offers static ways to inflate that layout or bind an existing view to it. The
 * overloads without a component fill in the default component and forward to the deprecated forms,
 * which do the actual inflate or bind against the layout resource.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;

public abstract class BpsV4SafeVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconSafe;

  @NonNull
  public final RecyclerView rvMeasures;

  @NonNull
  public final ConstraintLayout safeVisitContainer;

  @NonNull
  public final TextView title;

  public BpsV4SafeVisitBinding(Object _bindingComponent, View _root, ImageView iconSafe,
      RecyclerView rvMeasures, ConstraintLayout safeVisitContainer, TextView title) {
    // The 0 tells the base class there are no observable fields, so no data change ever reaches
    // this binding on its own.
    super(_bindingComponent, _root, 0);
    this.iconSafe = iconSafe;
    this.rvMeasures = rvMeasures;
    this.safeVisitContainer = safeVisitContainer;
    this.title = title;
  }

  @NonNull
  public static BpsV4SafeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BpsV4SafeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout parameters are not resolved against
    // any parent; use the three-argument form when they matter.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BpsV4SafeVisitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BpsV4SafeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_safe_visit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BpsV4SafeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bps_v4_safe_visit, null, false, component);
  }

  @Deprecated
  public static BpsV4SafeVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the safe visit layout; a view from another
    // layout yields a different binding type.
    return (BpsV4SafeVisitBinding) bind(component, view, R.layout.bps_v4_safe_visit);
  }
}
