/*
 * Fills the provider_footer_cta_new views from a ProfileFooterViewNew. Changes arrive through
 * setFooterView or invalidateAll, which set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits, reads the footer's getters, and derives most
 * visibilities through ProfileUtils from the CTA texts and the call-allowed flag. It then writes
 * all texts and visibilities in one block.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProfileFooterViewNew;
import com.priridex.provider.profile.utils.ProfileUtils;

public final class ProviderFooterCtaNewBindingImpl extends ProviderFooterCtaNewBinding {
  @Nullable
  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.middle_guideline, 9);
    viewIdMap.put(R.id.text_view_call, 10);
  }

  /**
   * Bit 0x1 means the footer view changed and 0x2 means a full invalidation; the mask 0x3 triggers
   * a pass. The start value -1 counts as pending.
   */
  public long mDirtyFlags = -1L;

  public ProviderFooterCtaNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 array slots cover indices 0 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
  }
  private ProviderFooterCtaNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.Button) bindings[3]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.Button) bindings[6]
        , (android.widget.Button) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[8]
        );
    // Clears the tags used to locate the views, including the root CardView at index 0.
    // textViewCall keeps its tag.
    this.buttonLeftCta.setTag(null);
    this.buttonLeftCtaCall.setTag(null);
    this.buttonRightCta.setTag(null);
    this.buttonRightCtaWithCallCta.setTag(null);
    ((androidx.cardview.widget.CardView) bindings[0])
        .setTag(null);
    this.textViewAvailabilityBody.setTag(null);
    this.textViewAvailabilityHeader.setTag(null);
    this.textViewNoBookings.setTag(null);
    this.viewDivider.setTag(null);
    // Registers this binding on the root under the dataBinding tag id so it can be found from the
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Forces a first full pass so every view gets a visibility, even without a footer view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any pending bits with 0x2, which still satisfies the 0x3 test.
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
    // Any other id returns false without changing state.
    if (BR.footerView == variableId) {
      setFooterView((ProfileFooterViewNew) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFooterView(@Nullable ProfileFooterViewNew FooterView) {
    this.mFooterView = FooterView;
    synchronized(this) {
      // Guarded by the same lock that executeBindings uses to swap out the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.footerView);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so there is nothing to react to.
    return false;
  }

  @Override
  public void executeBindings() {
      long dirtyFlags = 0;
    synchronized(this) {
      // Reads and zeroes the flags atomically, so a setter call after this point leaves work for
      // the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
      com.priridex.provider.profile.ui.ProfileFooterViewNew footerView = mFooterView;
      java.lang.Boolean footerViewIsCallAllowed = null;
      java.lang.String footerViewLeftCTAText = null;
      java.lang.String footerViewRightCTAText = null;
      java.lang.String footerViewAvailabilityHeader = null;
      java.lang.String footerViewAvailabilityBody = null;
      int footerViewAvailabilityVisibility = 0;
      int footerViewNotAcceptingBooking = 0;
      int leftCtaVisibility = 0;
      int leftCtaCallVisibility = 0;
      int availabilityVisibility = 0;
      int rightCtaVisibility = 0;
      int rightCtaWithCallCtaVisibility = 0;
      int dividerVisibility = 0;

      // When footerView is null the getters are skipped and the ProfileUtils helpers below receive
      // null texts, a null Boolean and an availability of 0.
      if ((dirtyFlags & 0x3L) != 0) {
          if (footerView != null) {
              footerViewIsCallAllowed = footerView.isCallAllowed();
              footerViewLeftCTAText = footerView.getLeftCtaText();
              footerViewAvailabilityVisibility = footerView.getAvailabilityVisibility();
              footerViewRightCTAText = footerView.getRightCtaText();
              footerViewAvailabilityHeader = footerView.getAvailabilityHeader();
              footerViewAvailabilityBody = footerView.getAvailabilityBody();
              footerViewNotAcceptingBooking = footerView.getNotAcceptingBookingVisibility();
          }
          // safeUnbox turns a null Boolean into false, so a missing footer view or a null flag
          // leaves the call button GONE.
          boolean isCallAllowed = ViewDataBinding.safeUnbox(footerViewIsCallAllowed);
          leftCtaVisibility = ProfileUtils.getBookVideoCallCtaVisibility(footerViewLeftCTAText, footerViewIsCallAllowed);
          // The int availability is boxed with Integer.valueOf before it reaches the helper,
          // together with the same call-allowed flag.
          availabilityVisibility = ProfileUtils.getBookVideoCallCtaVisibility(Integer.valueOf(footerViewAvailabilityVisibility), footerViewIsCallAllowed);
          rightCtaVisibility = ProfileUtils.getBookVideoCallCtaVisibility(footerViewRightCTAText, footerViewIsCallAllowed);
          // The divider depends only on the right CTA text, not on the call-allowed flag.
          dividerVisibility = ProfileUtils.getVisibility(footerViewRightCTAText);
          // The same right text is checked against the call flag by a different helper. This
          // chooses between the plain right button and the variant shown beside the call button.
          rightCtaWithCallCtaVisibility = ProfileUtils.getBookInClinicCallCtaVisibility(footerViewRightCTAText, footerViewIsCallAllowed);
          if ((dirtyFlags & 0x3L) != 0) {
              dirtyFlags |= isCallAllowed ? 0x8L : 0x4L;
          }
          // the call button is only shown when calling is allowed
          leftCtaCallVisibility = isCallAllowed ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x3L) != 0) {
          // Every write below happens whenever the mask matches, even if the value is unchanged.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonLeftCta, footerViewLeftCTAText);
          this.buttonLeftCta.setVisibility(leftCtaVisibility);
          this.buttonLeftCtaCall.setVisibility(leftCtaCallVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRightCta, footerViewRightCTAText);
          this.buttonRightCta.setVisibility(rightCtaVisibility);
          TextViewBindingAdapter.setText(this.buttonRightCtaWithCallCta, footerViewRightCTAText);
          this.buttonRightCtaWithCallCta.setVisibility(rightCtaWithCallCtaVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAvailabilityBody, footerViewAvailabilityBody);
          // The header and the body share availabilityVisibility, so they show and hide together.
          this.textViewAvailabilityBody.setVisibility(availabilityVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAvailabilityHeader, footerViewAvailabilityHeader);
          this.textViewAvailabilityHeader.setVisibility(availabilityVisibility);
          // Uses the footer's own visibility value directly, with no ProfileUtils step. It is 0
          // (VISIBLE) when there is no footer view.
          this.textViewNoBookings.setVisibility(footerViewNotAcceptingBooking);
          this.viewDivider.setVisibility(dividerVisibility);
      }
  }
}
