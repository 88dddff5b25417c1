/*
 * Wraps the fragment_ask_for layout, whose root is a ScrollView, in an object holding eight of its
 * child views by name. inflate builds the tree and passes it to bind, which finds each child by id
 * in a fixed order and throws a NullPointerException naming the first id it can't find, so it
 * never returns a partly filled instance. The wheel pickers, recycler and edit field are stored as
 * found; nothing here configures them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.ui.EditText;
import com.priridex.fabric.ui.spinnerwheel.WheelHorizontalView;

public final class FragmentAskForBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final LinearLayoutCompat askContainer;

  @NonNull
  public final RecyclerView profilesRecyclerView;

  @NonNull
  public final LinearLayout relationContainer;

  /**
   * EditText is the project's ui EditText from the import, not android.widget.EditText.
   */
  @NonNull
  public final EditText relationNameEt;

  /**
   * The ages and gender wheels share one type, so swapping their two ids in bind would still
   * compile and put each wheel in the other's field.
   */
  @NonNull
  public final WheelHorizontalView spinnerWheelAges;

  @NonNull
  public final WheelHorizontalView spinnerWheelGender;

  /**
   * TextView here is the project's widgets TextView, not the platform class.
   */
  @NonNull
  public final TextView txtDismiss;

  @NonNull
  public final TextView txtDone;

  public FragmentAskForBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayoutCompat askContainer, @NonNull RecyclerView profilesRecyclerView,
      @NonNull LinearLayout relationContainer, @NonNull EditText relationNameEt,
      @NonNull WheelHorizontalView spinnerWheelAges, @NonNull WheelHorizontalView spinnerWheelGender,
      @NonNull TextView txtDismiss, @NonNull TextView txtDone) {
    this.rootView = rootView;
    this.askContainer = askContainer;
    this.profilesRecyclerView = profilesRecyclerView;
    this.relationContainer = relationContainer;
    this.relationNameEt = relationNameEt;
    this.spinnerWheelAges = spinnerWheelAges;
    this.spinnerWheelGender = spinnerWheelGender;
    this.txtDismiss = txtDismiss;
    this.txtDone = txtDone;
  }

  @Override
  @NonNull
  public final ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskForBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout parameters and is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskForBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters and never lets the inflater attach; addView below
    // does that, and it throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_ask_for, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routes through bind so every inflated tree passes the same id checks.
    return bind(root);
  }

  @NonNull
  public static FragmentAskForBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of the steps decides which id is reported: if only txt_done is missing, the seven
    // earlier lookups succeed and the message names txt_done.
    missingId: {
      id = R.id.ask_container;
      LinearLayoutCompat askContainer = ViewBindings.findChildViewById(rootView, id);
      if (askContainer == null) {
        break missingId;
      }

      id = R.id.profiles_recycler_view;
      RecyclerView profilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.relation_container;
      LinearLayout relationContainer = ViewBindings.findChildViewById(rootView, id);
      if (relationContainer == null) {
        break missingId;
      }

      id = R.id.relation_name_et;
      EditText relationNameEt = ViewBindings.findChildViewById(rootView, id);
      if (relationNameEt == null) {
        break missingId;
      }

      id = R.id.spinner_wheel_ages;
      WheelHorizontalView spinnerWheelAges = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWheelAges == null) {
        break missingId;
      }

      id = R.id.spinner_wheel_gender;
      WheelHorizontalView spinnerWheelGender = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWheelGender == null) {
        break missingId;
      }

      id = R.id.txt_dismiss;
      TextView txtDismiss = ViewBindings.findChildViewById(rootView, id);
      if (txtDismiss == null) {
        break missingId;
      }

      id = R.id.txt_done;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; binding a view of any other type fails
      // here with ClassCastException.
      return new FragmentAskForBinding((ScrollView) rootView, askContainer, profilesRecyclerView,
          relationContainer, relationNameEt, spinnerWheelAges, spinnerWheelGender, txtDismiss,
          txtDone);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
