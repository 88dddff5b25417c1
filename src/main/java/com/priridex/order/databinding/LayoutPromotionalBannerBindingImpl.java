/*
 * Supplies a RecyclerView with a PromotionalBannerViewModel's card adapter and its banner's card
 * list. There are only two dirty bits: 0x1 when the view model is set and 0x2 for full
 * invalidation. Nothing inside the model is observed, so onFieldChange always returns false. A
 * changed banner or adapter reaches the view only through another setViewModel or invalidateAll
 * call. executeBindings reads both values and passes them to bindCardAdapter and then to
 * bindCards.
 */
package com.priridex.order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

import com.priridex.fabric.module.order.newhome.PromotionalBannerViewModel;
import com.priridex.order.BR;

public final class LayoutPromotionalBannerBindingImpl extends LayoutPromotionalBannerBinding {

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView0;

  // bit set of bindings that still have to be evaluated
  public long mDirtyFlags = -1L;

  public LayoutPromotionalBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings is asked for one view: the RecyclerView at index 0, which is also the root.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private LayoutPromotionalBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(root, bindingComponent);
      this.mboundView0 = (androidx.recyclerview.widget.RecyclerView) bindings[0];
      this.mboundView0.setTag(null);
      root.setTag(R.id.dataBinding, this);
      // Starting fully dirty makes the first pass call both adapters, with nulls if no model has
      // been set.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
          // 2 lies inside the 0x3 mask, so a full invalidation reapplies both the adapter and the
          // cards.
          mDirtyFlags = 2L;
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
      if (BR.viewModel == variableId) {
          setViewModel((PromotionalBannerViewModel) variable);
      }
      else {
          variableSet = false;
      }
          return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable PromotionalBannerViewModel ViewModel) {
      // Setting the same model again still sets 0x1 and rebinds, so both values are reapplied.
      this.mViewModel = ViewModel;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(BR.viewModel);
      super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      com.priridex.fabric.module.order.model.PromotionalBanner viewModelPromotionalBanner = null;
      java.util.List<com.priridex.fabric.module.order.model.PromotionalCard> viewModelPromotionalBannerCards = null;
      com.priridex.fabric.module.order.newhome.PromotionalBannerViewModel viewModel = mViewModel;
      com.priridex.fabric.module.order.newhome.PromotionalCardAdapter viewModelCardAdapter = null;

      // 0x3 covers both bits, so every pending change rereads everything. The inner check repeats
      // the same mask.
      if ((dirtyFlags & 0x3L) != 0) {


          if ((dirtyFlags & 0x3L) != 0) {

                  if (viewModel != null) {
                      // read viewModel.promotionalBanner
                      viewModelPromotionalBanner = viewModel.getPromotionalBanner();
                      // read viewModel.cardAdapter
                      viewModelCardAdapter = viewModel.getAdapter();
                  }


                  // A null model or a null banner leaves the card list null, and that null is
                  // passed on as is.
                  if (viewModelPromotionalBanner != null) {
                      // read viewModel.promotionalBanner.cards
                      viewModelPromotionalBannerCards = viewModelPromotionalBanner.getCards();
                  }
          }
      }
      if ((dirtyFlags & 0x3L) != 0) {

          // Both calls run on every pass, each receiving null when the model, its adapter or its
          // banner is missing.
          com.priridex.fabric.module.order.newhome.PromotionalBannerViewModelKt.bindCardAdapter(this.mboundView0, viewModelCardAdapter);
          com.priridex.fabric.module.order.newhome.PromotionalBannerViewModelKt.bindCards(this.mboundView0, viewModelPromotionalBannerCards);
      }
  }
}
