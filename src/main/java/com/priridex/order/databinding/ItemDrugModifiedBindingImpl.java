/*
 * Concrete binding for item_drug_modified that copies nine fields of a DrugModificationViewModel
 * into the layout's TextViews and one LabelTextView. The constructor maps the nine tagged views
 * into an array, hands seven TextViews to the parent, keeps the label, and registers itself on the
 * root. mDirtyFlags records pending work: 0x1 after setData and 0x2 after invalidateAll. Both
 * setData and invalidateAll call requestRebind. executeBindings takes and clears the flags under
 * the lock, and if either bit is set it writes every text and makes each TextView VISIBLE when its
 * value is non-null and GONE when it is null.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.priridex.fabric.core.ui.widgets.LabelTextView;
import com.priridex.fabric.module.order.track.viewmodel.DrugModificationViewModel;
import com.priridex.order.BR;

public final class ItemDrugModifiedBindingImpl extends ItemDrugModifiedBinding {

  /**
   * Starts with every bit set; in each method of this class it is read and written only inside
   * synchronized(this), because setData and executeBindings may run on different threads.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final LabelTextView labelText;

  public ItemDrugModifiedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, indices 0 to 8, are filled from view tags only, since no include layouts and no
    // view-id map are passed.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, null));
  }

  /**
   * Slot order differs from parameter order: 4 is drug name, 5 drug price, 7 old price, 6
   * quantity, and 1 to 3 are the sub name, price and quantity; 0 is the root and 8 the label.
   */
  private ItemDrugModifiedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
            (TextView) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[7],
            (TextView) bindings[6],
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[3]);
    // Each view's tag is cleared once its slot is filled, so later code does not see the tags used
    // for the lookup.
    this.drugNameText.setTag(null);
    this.drugPriceText.setTag(null);
    ((RelativeLayout) bindings[0]).setTag(null);
    this.labelText = (LabelTextView) bindings[8];
    this.labelText.setTag(null);
    this.oldPriceText.setTag(null);
    this.quantityText.setTag(null);
    this.subDrugNameText.setTag(null);
    this.subDrugPriceText.setTag(null);
    this.subQuantityText.setTag(null);
    // Lets DataBindingUtil find this binding again from the root view.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty so the first pass fills all views, even before any setData.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR is enough, because 0x2 alone makes executeBindings rebind every
      // view.
      mDirtyFlags = 0x2L;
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
  public boolean onFieldChange(int localFieldId, Object variable, int bindingComponent) {
    // Always false, because no model field is observed (the parent was built with zero observable
    // fields).
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the data variable is known here; any other id returns false so the caller can tell the
    // variable is not used by this layout. A value of another type fails the cast with
    // ClassCastException.
    if (BR.data == variableId) {
      setData((DrugModificationViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DrugModificationViewModel data) {
    this.data = data;
    synchronized(this) {
      // OR keeps a pending 0x2, so a full rebind requested earlier is not lost.
      mDirtyFlags |= 0x1L;
    }
    // Tells property observers of this binding that data changed, before the views themselves are
    // updated.
    notifyPropertyChanged(BR.data);
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared together, so a setData that runs during this pass sets a new
    // bit and triggers a further pass instead of being swallowed.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrugModificationViewModel data = this.data;
    java.lang.String dataTag = null;
    java.lang.String dataQuantityText = null;
    int dataLabelType = 0;
    java.lang.String dataPriceText = null;
    android.text.SpannableString dataPriceQuantityModificationText = null;
    android.text.SpannableString dataRemovedDrugName = null;
    int drugNameTextVisibility = 0;
    java.lang.String dataDrugName = null;
    int oldPriceTextVisibility = 0;
    int quantityTextVisibility = 0;
    int drugPriceTextVisibility = 0;
    android.text.SpannableString dataOldPriceText = null;
    int oldQuantityTextVisibility = 0;
    android.text.SpannableString dataOldQuantityText = null;
    int subDrugNameTextVisibility = 0;
    int subDrugPriceTextVisibility = 0;

    // 0x3 covers both new data (0x1) and a full invalidate (0x2). With data null every value stays
    // null or 0, so all seven TextViews get null text and GONE, and the label gets null text and
    // type 0.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataTag = data.tag;
        dataQuantityText = data.quantityText;
        dataLabelType = data.labelType;
        dataPriceText = data.priceText;
        dataPriceQuantityModificationText = data.priceQuantityModificationText;
        dataRemovedDrugName = data.removedDrugName;
        dataDrugName = data.drugName;
        dataOldPriceText = data.oldPriceText;
        dataOldQuantityText = data.oldQuantityText;
      }

      boolean dataQuantityTextNonNull = dataQuantityText != null;
      boolean dataPriceTextNonNull = dataPriceText != null;
      boolean dataPriceQuantityModificationTextNonNull = dataPriceQuantityModificationText != null;
      boolean dataRemovedDrugNameNonNull = dataRemovedDrugName != null;
      boolean dataDrugNameNonNull = dataDrugName != null;
      boolean dataOldPriceTextNonNull = dataOldPriceText != null;
      boolean dataOldQuantityTextNonNull = dataOldQuantityText != null;

      if((dirtyFlags & 0x3L) != 0) {
        if(dataQuantityTextNonNull) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataPriceTextNonNull) {
          dirtyFlags |= 0x2000L;
        }
        else {
          dirtyFlags |= 0x1000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataPriceQuantityModificationTextNonNull) {
          dirtyFlags |= 0x8000L;
        }
        else {
          dirtyFlags |= 0x4000L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataRemovedDrugNameNonNull) {
          dirtyFlags |= 0x800L;
        }
        else {
          dirtyFlags |= 0x400L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataDrugNameNonNull) {
          dirtyFlags |= 0x200L;
        }
        else {
          dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataOldPriceTextNonNull) {
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(dataOldQuantityTextNonNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }


      // read data.quantityText != null ? View.VISIBLE : View.GONE
      quantityTextVisibility = (dataQuantityTextNonNull) ? View.VISIBLE : View.GONE;
      // read data.priceText != null ? View.VISIBLE : View.GONE
      drugPriceTextVisibility = (dataPriceTextNonNull) ? View.VISIBLE : View.GONE;
      // read data.priceQuantityModificationText != null ? View.VISIBLE : View.GONE
      oldPriceTextVisibility = (dataPriceQuantityModificationTextNonNull) ? View.VISIBLE : View.GONE;
      // read data.removedDrugName != null ? View.VISIBLE : View.GONE
      subDrugNameTextVisibility = (dataRemovedDrugNameNonNull) ? View.VISIBLE : View.GONE;
      // read data.drugName != null ? View.VISIBLE : View.GONE
      drugNameTextVisibility = (dataDrugNameNonNull) ? View.VISIBLE : View.GONE;
      // read data.oldPriceText != null ? View.VISIBLE : View.GONE
      subDrugPriceTextVisibility = (dataOldPriceTextNonNull) ? View.VISIBLE : View.GONE;
      // read data.oldQuantityText != null ? View.VISIBLE : View.GONE
      oldQuantityTextVisibility = (dataOldQuantityTextNonNull) ? View.VISIBLE : View.GONE;
    }
    // Example: drugName "Aspirin" with priceText null shows the name as VISIBLE and hides
    // drugPriceText with GONE, leaving its text null.
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter.setText skips the update when the new text equals the current one,
      // which avoids needless relayouts on repeated binds.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugNameText, dataDrugName);
      this.drugNameText.setVisibility(drugNameTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.drugPriceText, dataPriceText);
      this.drugPriceText.setVisibility(drugPriceTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, dataTag);
      // The label type is passed through as an int; it is 0 whenever no model is bound.
      this.labelText.setLabelType(dataLabelType);
      // oldPriceText shows priceQuantityModificationText, and its visibility follows that same
      // field, not data.oldPriceText.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.oldPriceText, dataPriceQuantityModificationText);
      this.oldPriceText.setVisibility(oldPriceTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantityText, dataQuantityText);
      this.quantityText.setVisibility(quantityTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subDrugNameText, dataRemovedDrugName);
      this.subDrugNameText.setVisibility(subDrugNameTextVisibility);
      // The sub price view shows data.oldPriceText, and the next view shows data.oldQuantityText;
      // both follow their own null checks.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subDrugPriceText, dataOldPriceText);
      this.subDrugPriceText.setVisibility(subDrugPriceTextVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subQuantityText, dataOldQuantityText);
      this.subQuantityText.setVisibility(oldQuantityTextVisibility);
    }
  }
}
