/*
 * Implements the profile-edit binding. The constructor looks up all fifteen child views by ID into
 * slots, passes them to the base class in its parameter order, tags the root with this binding and
 * marks a pass as pending. No variables or expressions exist, so mDirtyFlags only records a
 * pending pass, and executeBindings clears it without touching any view.
 */
package com.zenvania.droid.plus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zenvania.droid.plus.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.priridex.fabric.core.ui.widgets.RadioButton;

public final class BottomSheetProfileEditBindingImpl extends BottomSheetProfileEditBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Every child view is located by ID. Slots 1 to 15 follow the IDs in order, and slot 0 is the
    // root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_view_close, 1);
    sViewsWithIds.put(R.id.text_view_title, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.text_input_layout_full_name, 4);
    sViewsWithIds.put(R.id.text_input_name, 5);
    sViewsWithIds.put(R.id.text_view_subtext, 6);
    sViewsWithIds.put(R.id.text_gender, 7);
    sViewsWithIds.put(R.id.radio_group_gender, 8);
    sViewsWithIds.put(R.id.male_radio_button, 9);
    sViewsWithIds.put(R.id.female_radio_button, 10);
    sViewsWithIds.put(R.id.other_radio_button, 11);
    sViewsWithIds.put(R.id.text_input_layout_dob, 12);
    sViewsWithIds.put(R.id.text_input_dob, 13);
    sViewsWithIds.put(R.id.text_age_info_error, 14);
    sViewsWithIds.put(R.id.button_save, 15);
  }

  public BottomSheetProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root plus the fifteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  // Receives the views already mapped from the layout so they can be handed to the super constructor.
  private BottomSheetProfileEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, buttonSave comes
    // first from slot 15 and divider second from slot 3, so adding a view means updating both the
    // map and this list.
    super(bindingComponent, root
        , (Button) bindings[15]
        , (View) bindings[3]
        , (RadioButton) bindings[10]
        , (AppCompatImageView) bindings[1]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[11]
        , (RadioGroup) bindings[8]
        , (TextView) bindings[14]
        , (TextView) bindings[7]
        , (TextInputEditText) bindings[13]
        , (TextInputLayout) bindings[12]
        , (TextInputLayout) bindings[4]
        , (TextInputEditText) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Lets a later bind on this root return this binding instead of creating another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit makes hasPendingBindings true until executeBindings clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every ID without storing the value.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound to the views; clearing the flags only ends the pending state reported by
    // hasPendingBindings.
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
