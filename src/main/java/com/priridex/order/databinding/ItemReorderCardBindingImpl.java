/*
 * Binds a ReorderItemViewModel to a card that shows an amount and a list of drug names and has two
 * buttons. setData and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits, writes the amount text, and passes the drug name
 * list with R.layout.layout_drug_name to OtherBindingAttributes.setEntries for drugsLayout. Both
 * click listeners are set only on the full refresh marked by bit 0x2. Each one routes through
 * _internalCallbackOnClick, by its source id, to the model current at click time.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.module.order.newhome.ReorderItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ItemReorderCardBindingImpl extends ItemReorderCardBinding implements OnClickListener.Listener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // title_text and divider_view carry no bindings and are found by id into slots 5 and 6. The
    // other slots are filled from binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_text, 5);
    sViewsWithIds.put(R.id.divider_view, 6);
  }
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final com.priridex.fabric.core.ui.widgets.Button mboundView4;
  @Nullable
  public final OnClickListener mCallback4;
  @Nullable
  public final OnClickListener mCallback3;

  public ItemReorderCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are seven slots: 0 is the CardView root, 1 is amountText, 2 is drugsLayout, 3 is
    // reorderButton, 4 is a second Button, 5 is titleText and 6 is dividerView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ItemReorderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[1]
        , (android.view.View) bindings[6]
        , (android.widget.LinearLayout) bindings[2]
        , (com.priridex.fabric.core.ui.widgets.Button) bindings[3]
        , (com.priridex.fabric.core.ui.widgets.TextView) bindings[5]
        );
    this.amountText.setTag(null);
    this.drugsLayout.setTag(null);
    ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
    // This second Button has no public field and is kept only so mCallback4 can be attached to it.
    this.mboundView4 = (com.priridex.fabric.core.ui.widgets.Button) bindings[4];
    this.mboundView4.setTag(null);
    this.reorderButton.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    mCallback4 = new OnClickListener(this, 2);
    // The source ids link each listener to a case in _internalCallbackOnClick: 1 is for
    // reorderButton and 2 is for mboundView4.
    mCallback3 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Replaces all bits with 0x2, and the 0x3 mask in executeBindings also treats that as a
        // model change.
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
  public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
        default: return false;
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.data == variableId) {
          setData((ReorderItemViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public final void setData(@Nullable ReorderItemViewModel Data) {
    this.mData = Data;
    synchronized(this) {
        // Marks only the model bit, so the listeners stay as the full refresh set them.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reading and clearing the bits together under the lock means a concurrent setData is not
        // dropped. It marks new bits and requests another rebind.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.priridex.fabric.module.order.newhome.ReorderItemViewModel data = mData;
    java.util.ArrayList<android.text.SpannableString> dataDrugNameList = null;
    java.lang.String dataAmount = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null model, amountText is cleared and setEntries receives a null list.
            if (data != null) {
                // read data.drugNameList
                dataDrugNameList = data.drugNameList;
                // read data.amount
                dataAmount = data.amount;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, dataAmount);
        com.priridex.fabric.core.databinding.OtherBindingAttributes.setEntries(this.drugsLayout, dataDrugNameList, R.layout.layout_drug_name);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.mboundView4.setOnClickListener(mCallback4);
        this.reorderButton.setOnClickListener(mCallback3);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // data != null
    boolean dataJavaLangObjectNull = false;
    // data
    com.priridex.fabric.module.order.newhome.ReorderItemViewModel data = mData;



    // For example, a tap on reorderButton arrives with sourceId 1 and calls onReOrderClicked, and
    // a tap on mboundView4 arrives with 2 and calls onViewOrderHistoryClicked. Neither tap does
    // anything while the model is null.
    switch(sourceId) {
        case 1: {
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.onReOrderClicked();
            }
            break;
        }
        case 2: {
            // data != null
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                data.onViewOrderHistoryClicked();
            }
            break;
        }
    }
  }

}
