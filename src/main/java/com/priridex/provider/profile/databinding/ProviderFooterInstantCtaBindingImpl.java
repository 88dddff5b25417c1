/*
 * Shows the instant-consult CTA from an InstantConsultFooterView. The setter and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings then swaps the flags out under the
 * lock and copies the CTA text and visibility to the single text view.
 */
package com.priridex.provider.profile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.ui.InstantConsultFooterView;

public final class ProviderFooterInstantCtaBindingImpl extends ProviderFooterInstantCtaBinding {
  public long mDirtyFlags = -1L;

  public ProviderFooterInstantCtaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // With no id map, both views are found through layout tags: the root at 0 and instantCta at 1,
    // which gives 2 slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private ProviderFooterInstantCtaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[1]
        );
    this.instantCta.setTag(null);
    ((android.widget.LinearLayout) bindings[0])
        .setTag(null);
    // R here is the data binding library's R, imported for its dataBinding tag id, not the
    // module's own resources.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces any pending bits and still passes the 0x3 test.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for other ids. A non-null value of the wrong type throws ClassCastException.
    if (BR.footerView == variableId) {
      setFooterView((InstantConsultFooterView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFooterView(@Nullable InstantConsultFooterView FooterView) {
    this.mFooterView = FooterView;
    synchronized(this) {
      // Uses the same lock as the flag swap in executeBindings, so the change is kept for a later
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.footerView);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing the flags here means that only changes made after this point schedule another
      // pass.
      mDirtyFlags = 0;
    }
      java.lang.String footerViewCtaText = null;
      int footerViewCtaVisibility = 0;
      com.priridex.provider.profile.ui.InstantConsultFooterView footerView = mFooterView;

      // A null footer leaves the text null and the visibility at 0, which is VISIBLE, so an empty
      // CTA stays on screen.
      if ((dirtyFlags & 0x3L) != 0 && footerView != null) {
          footerViewCtaVisibility = footerView.getCtaVisibility();
          footerViewCtaText = footerView.getCtaText();
      }
      if ((dirtyFlags & 0x3L) != 0) {
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instantCta, footerViewCtaText);
          // Visibility is written after the text on every pass that matches the mask.
          this.instantCta.setVisibility(footerViewCtaVisibility);
      }
  }
}
