/*
 * Binds the family-member dialog layout, rooted in a LinearLayout, and exposes an add button, a
 * text field, that field's RelativeLayout parent and a RecyclerView. inflate creates the view tree
 * and hands it to bind, which fetches the four children by ID in order and fails on the first one
 * not found. The binding only holds references and sets no listeners or adapters on the views.
 */
package com.priridex.fabric.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.ui.EditText;

/**
 * Binding for fragment_dialog_family_member. EditText here is com.priridex.fabric.ui.EditText, not
 * the platform widget, so the layout must use that class.
 */
public final class FragmentDialogFamilyMemberBinding implements ViewBinding {
  /**
   * This is the same object bind received, and getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton addBtn;

  @NonNull
  public final EditText etMember;

  @NonNull
  public final RelativeLayout etMemberParent;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDialogFamilyMemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addBtn, @NonNull EditText etMember,
      @NonNull RelativeLayout etMemberParent, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.etMember = etMember;
    this.etMemberParent = etMemberParent;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogFamilyMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent, while the
    // parent, if given, still provides layout params. The root is added to the parent by hand when
    // requested.
    View root = inflater.inflate(R.layout.fragment_dialog_family_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogFamilyMemberBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each step sets id before searching, so after a break id still names the view that was
    // missing. The lookups search the root's descendants, not the root itself.
    missingId: {
      id = R.id.add_btn;
      ImageButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.et_member;
      // The generic lookup is cast to the app's EditText on assignment, so a different widget at
      // this ID fails here with ClassCastException.
      EditText etMember = ViewBindings.findChildViewById(rootView, id);
      if (etMember == null) {
        break missingId;
      }

      id = R.id.et_member_parent;
      RelativeLayout etMemberParent = ViewBindings.findChildViewById(rootView, id);
      if (etMemberParent == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentDialogFamilyMemberBinding((LinearLayout) rootView, addBtn, etMember,
          etMemberParent, recyclerView);
    }
    // The message ends with the package-qualified name, e.g. "com.priridex.fabric:id/et_member".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
