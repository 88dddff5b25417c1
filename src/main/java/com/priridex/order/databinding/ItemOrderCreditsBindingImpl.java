/*
 * Concrete credits binding that copies the view model's creditsText into the credits text view.
 * Setting the variable or invalidating sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock, and writes the text
 * only when either bit was set. The image view is located by id but never written here.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.module.order.newhome.CreditsItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemOrderCreditsBindingImpl extends ItemOrderCreditsBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the image view is looked up by id, into slot 2; the card root and the text view are
    // placed by their binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.credits_image, 2);
  }

  public ItemOrderCreditsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the size of the bindings array: slot 0 is the CardView root, 1 the text view and 2 the
    // image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemOrderCreditsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , bindingComponent
        );
    this.creditsText.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    // Storing this binding on the root under the dataBinding tag lets a later bind on the same
    // view return this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The initial 0x2 bit makes the first pass write the text even if setCredits is never called;
    // with no model the text is set to null.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: 0x2 on its own satisfies the 0x3 mask used in executeBindings.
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
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the credits variable id is accepted; any other id returns false and changes nothing.
    if (BR.credits == variableId) {
      setCredits((CreditsItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCredits(@Nullable CreditsItemViewModel Credits) {
    this.mCredits = Credits;
    synchronized(this) {
      // Bit 0x1 marks the model as changed; flags of 0x2 become 0x3 and flags of 0 become 0x1, and
      // either passes the 0x3 test.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.credits);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no fields are observed, so a changed creditsText appears only after
    // setCredits or invalidateAll.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter running at the same time sets bits for
      // the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String creditsCreditsText = null;
    CreditsItemViewModel credits = mCredits;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null model, creditsCreditsText stays null and the text view is cleared.
        if (credits != null) {
          // read credits.creditsText
          creditsCreditsText = credits.creditsText;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.creditsText, creditsCreditsText);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): credits
      flag 1 (0x2L): null
    flag mapping end*/
}
