/*
 * Mirrors a LiveData string into textViewLocation. Setting the variable, or a change in the
 * observed LiveData, sets a dirty bit and asks for a rebind. executeBindings then takes and clears
 * the bits under the object's lock and writes the current value into the text view. Construction
 * sets the full-rebind bit, so the first pass always runs even before any variable is set.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.priridex.order.BR;
import com.priridex.order.R;

public final class HomeHeaderRxBindingImpl extends HomeHeaderRxBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots in the bindings array: deliver_view to 2, progress_bar to 3. Slots 0
    // and 1, the root and the location text, are filled through their binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.deliver_view, 2);
    sViewsWithIds.put(R.id.progress_bar, 3);
  }

  // Bit 0x1: localityText changed; bit 0x2: full rebind requested.
  public long mDirtyFlags = -1L;

  public HomeHeaderRxBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the size of the bindings array, one slot for each of the indices 0 to 3 cast in the
    // private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private HomeHeaderRxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (ProgressBar) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    // Clears the binding tags used during mapping, now that the views are held in fields.
    this.constraintLayoutLocationContainer.setTag(null);
    this.textViewLocation.setTag(null);
    // Storing this instance under the dataBinding tag lets later binding lookups on the root
    // return it instead of building another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing: 0x2 alone is enough, since executeBindings tests both bits
        // together.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.localityText == variableId) {
      // Unchecked cast: any value that is not a MutableLiveData throws ClassCastException here.
      // Returning false for other ids tells the caller this layout has no such variable.
      setLocalityText((MutableLiveData<String>) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLocalityText(@Nullable MutableLiveData<String> LocalityText) {
    // Moves the observer on local field 0 from the previous LiveData to the new one, so later
    // value changes reach onFieldChange.
    updateLiveDataRegistration(0, LocalityText);
    this.mLocalityText = LocalityText;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.localityText);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLocalityText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks the text dirty only for BR._all and ignores other field ids. Returning true tells the
   * base class a rebind is needed.
   */
  private boolean onChangeLocalityText(MutableLiveData<String> LocalityText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags in one locked step, so a change that arrives while the views are
    // updated is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MutableLiveData<String> localityText = mLocalityText;
    String localityTextGetValue = null;

    // Example: after setLocalityText the flags are 0x1, 0x1 & 0x3 is non-zero, so the current
    // value is read and set. With a null LiveData the text is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
            if (localityText != null) {
                localityTextGetValue = localityText.getValue();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.textViewLocation, localityTextGetValue);
    }
  }
}
