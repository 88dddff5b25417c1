/*
 * Fills the provider_footer_cta views from a ProfileFooterView. The constructor resolves the views
 * into an array with mapBindings, hands them to the base class, tags the root with this binding
 * and marks everything dirty. setFooterView and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, reads the footer's
 * getters once, and writes text, visibility and the provider image to the views.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProfileFooterView;

public final class ProviderFooterCtaBindingImpl extends ProviderFooterCtaBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.view_divider, 8);
    viewIdMap.put(R.id.guideline_vertical_center, 9);
    viewIdMap.put(R.id.guideline_start, 10);
    viewIdMap.put(R.id.guideline_end, 11);
  }

  /**
   * Bit 0x1 marks a changed footer view and bit 0x2 marks a full invalidation; executeBindings
   * acts when either bit is set (mask 0x3). The start value -1 sets every bit, so a binding counts
   * as pending before its first pass.
   */
  public long mDirtyFlags = -1L;

  public ProviderFooterCtaBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the length of the bindings array, one slot for each index from 0 to 11 read below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }
  private ProviderFooterCtaBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[8]
        );
    // Resets the tags that mapBindings used to locate views to null, including the tag of the root
    // layout at index 0.
    this.buttonFooterPrimaryText.setTag(null);
    this.footerCtaView.setTag(null);
    this.imageViewFooterButton.setTag(null);
    this.imageViewFooterProvider.setTag(null);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
        .setTag(null);
    this.textViewLocality.setTag(null);
    this.textViewNoBookings.setTag(null);
    this.textViewProviderName.setTag(null);
    // Stores this binding under the dataBinding tag id, so a lookup of the binding for this root
    // view returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty so the first pass writes every view, even before a footer view is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is replaced. 0x2 alone still passes the 0x3
        // mask, so nothing is skipped.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including the initial -1.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns false for any other id so the caller knows the variable was not taken. A non-null
    // value of another type makes the cast throw ClassCastException.
    if (BR.footerView == variableId) {
      setFooterView((ProfileFooterView) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFooterView(@Nullable ProfileFooterView FooterView) {
    this.mFooterView = FooterView;
    synchronized(this) {
      // Sets the bit under the same lock that executeBindings uses to read and clear the flags, so
      // a change made during a pass is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.footerView);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, because the base constructor was given a count of 0, so
    // there is never a field change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step. A setFooterView that runs after this
      // leaves a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      int callIconVisibility = 0;
      int notAcceptingBookingVisibility = 0;
      int ctaVisibility = 0;
      java.lang.String footerViewProviderName = null;
      java.lang.String footerViewLocality = null;
      java.lang.String footerViewImageUrl = null;
      java.lang.String footerViewCtaText = null;
      com.priridex.provider.profile.ui.ProfileFooterView footerView = mFooterView;

      // With a null footer view the locals keep their defaults: null text and visibility 0, which
      // is View.VISIBLE. The views are then shown empty rather than hidden.
      if ((dirtyFlags & 0x3L) != 0 && footerView != null) {
          callIconVisibility = footerView.getCallIconVisibility();
          footerViewCtaText = footerView.getCtaText();
          footerViewProviderName = footerView.getProviderName();
          footerViewLocality = footerView.getLocality();
          footerViewImageUrl = footerView.getImageUrl();
          ctaVisibility = footerView.getCtaVisibility();
          notAcceptingBookingVisibility = footerView.getNotAcceptingBookingVisibility();
      }
      if ((dirtyFlags & 0x3L) != 0) {
          this.buttonFooterPrimaryText.setText(footerViewCtaText);
          this.footerCtaView.setVisibility(ctaVisibility);
          this.imageViewFooterButton.setVisibility(callIconVisibility);
          // Loads the URL through the shared Glide helper, with ic_doctor_placeholder_new as the
          // placeholder drawable. When no footer view is set, the URL is null.
          com.priridex.fabric.core.databinding.ImageViewBindingAttribute.setImageUsingGlide(this.imageViewFooterProvider, footerViewImageUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(imageViewFooterProvider.getContext(), R.drawable.ic_doctor_placeholder_new), true);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocality, footerViewLocality);
          this.textViewNoBookings.setVisibility(notAcceptingBookingVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProviderName, footerViewProviderName);
      }
  }
}
