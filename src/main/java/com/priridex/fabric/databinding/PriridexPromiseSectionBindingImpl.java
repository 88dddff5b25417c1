/*
 * Concrete binding for priridex_promise_section that fills the six view fields from a seven-slot
 * array and holds no variables. mapBindings collects the views once in the public constructor, and
 * the private constructor casts them by slot. The rebind state lives in dirtyFlags, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under the instance
 * lock.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.patientdetails.views.book_checkout.PriridexPromisesView;

public final class PriridexPromiseSectionBindingImpl extends PriridexPromiseSectionBinding {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;

  static {
    viewIds.put(R.id.appointment_note, 1);
    viewIds.put(R.id.note_title, 2);
    viewIds.put(R.id.note_subtext, 3);
    viewIds.put(R.id.promise_card, 4);
    viewIds.put(R.id.promise_title, 5);
    viewIds.put(R.id.priridex_promise_list, 6);
  }

  public PriridexPromiseSectionBindingImpl(@Nullable DataBindingComponent component,
      @NonNull View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 7, null, viewIds));
  }

  private PriridexPromiseSectionBindingImpl(DataBindingComponent component, View root,
      Object[] bindings) {
    // Slots are reordered to fit the alphabetical constructor: slot 3 (note_subtext) goes before
    // slot 2 (note_title), and slot 6 (the promise list) goes before slots 4 and 5. Swapping two
    // slots of the same type would still compile but would bind the wrong views.
    super(component, root, (LinearLayout)bindings[1], (TextView)bindings[3], (TextView)bindings[2], (PriridexPromisesView)bindings[6], (LinearLayout)bindings[4], (TextView)bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Any nonzero value means a rebind is pending, and executeBindings resets it to 0.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
