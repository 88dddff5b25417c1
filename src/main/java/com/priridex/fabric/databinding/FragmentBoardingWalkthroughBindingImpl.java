/*
 * Implements the walkthrough binding by pulling the text and image resource ids from the current
 * WalkThroughTile into bookText and walkThroughImage. Setting the tile or calling invalidateAll
 * sets bits in pendingFlags under the object lock and requests a rebind. executeBindings then
 * takes and clears those bits under the same lock and, if either bit was set, pushes both ids into
 * the views. hasPendingBindings reports whether any bit is still waiting.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.priridex.fabric.R;
import com.priridex.fabric.boardingv2.entities.WalkThroughTile;

/**
 * Concrete walkthrough binding. bindings holds four slots: 0 root ConstraintLayout, 1
 * walkThroughImage, 2 bookText, 3 priridexLogo.
 */
public final class FragmentBoardingWalkthroughBindingImpl extends FragmentBoardingWalkthroughBinding {
  /**
   * Maps a view id to its slot in the bindings array passed to the superclass constructor.
   */
  @Nullable
  public static final SparseIntArray viewIdToIndex = new SparseIntArray();
  static {
    // priridex_logo is mapped by id to slot 3. The other slots are filled by mapBindings without
    // this table.
    viewIdToIndex.put(R.id.priridex_logo, 3);
  }

  // Dirty bits: 0x1 walkThroughTile changed, 0x2 full rebind requested.
  public long pendingFlags = -1L;

  public FragmentBoardingWalkthroughBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
    // mapBindings walks the view tree and fills a four-element array with views in slot order; the
    // null argument means no included layouts are mapped.
    this(root, view, ViewDataBinding.mapBindings(root, view, 4, null, viewIdToIndex));
  }

  private FragmentBoardingWalkthroughBindingImpl(@Nullable DataBindingComponent root, @NonNull View view,
      Object[] bindings) {
    // Slots are reordered into the superclass parameter order: slot 2 is bookText, slot 3 is
    // priridexLogo, slot 1 is walkThroughImage.
    super(root, view, (TextView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);

    // Clears the tags on views that are bound by expressions. priridexLogo is located by id, so its
    // tag is left as is.
    this.bookText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.walkThroughImage.setTag(null);
    // Tagging the root with this binding lets a later ViewDataBinding.bind or DataBindingUtil
    // lookup on the same view reuse this instance.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces the first pass: pendingFlags becomes 2, so the first executeBindings writes the views
    // even before any tile is set.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assignment, not OR, so any earlier bits are replaced by the full-rebind bit; both bits
      // lead to the same work in executeBindings.
      pendingFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from construction until executeBindings clears the flags, and again after each setter
      // or invalidateAll call.
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 206 is the only one this binding accepts; any other id returns false and leaves
    // the binding unchanged.
    if (206 == variableId) {
      setWalkThroughTile((WalkThroughTile) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setWalkThroughTile(@Nullable WalkThroughTile WalkThroughTile) {
    this.mWalkThroughTile = WalkThroughTile;
    synchronized(this) {
      // The OR keeps a pending full rebind: after invalidateAll, flags go from 2 to 3 rather than
      // back to 1.
      pendingFlags |= 1L;
    }
    // Notifies property listeners with the same id 206 that setVariable accepts.
    notifyPropertyChanged(206);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so changes made inside a tile object are not picked up
    // until the tile is set again or invalidateAll runs.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset happen together under the lock, so a setter that runs after this point
      // sets a fresh bit and schedules another pass.
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    WalkThroughTile walkThroughTile = mWalkThroughTile;
    int androidSrcBookText = 0;
    int walkThroughImageAndroidSrcBookText = 0;

    // Masks to the two known bits; for example flags 1 after a tile change or 2 after
    // invalidateAll both give a nonzero result and update the views.
    long dirtyFlagsOrZero = dirtyFlags & 0x3L;
    if (dirtyFlagsOrZero != 0) {
      // With a null tile both ids stay 0, and those zeros are still passed to the views below.
      if (walkThroughTile != null) {
        androidSrcBookText = walkThroughTile.getTextId();
        walkThroughImageAndroidSrcBookText = walkThroughTile.getImageId();
      }
    }
    if ((dirtyFlagsOrZero) != 0) {
      this.bookText.setText(androidSrcBookText);
      // The image id is handed to the project's bindSrc binding adapter instead of being set on
      // the ImageView directly.
      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindSrc(this.walkThroughImage, walkThroughImageAndroidSrcBookText);
    }
  }
}
