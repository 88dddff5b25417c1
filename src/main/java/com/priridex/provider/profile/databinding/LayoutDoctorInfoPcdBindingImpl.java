/*
 * Fills the doctor information views from a ProviderProfileViewModelV1. Setting the model, or a
 * change in either of its two LiveData sources, sets a bit in dirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits, reads the model, re-registers the LiveData
 * observers, derives texts and visibility, and writes only the views whose inputs changed. Bits
 * 0x1 and 0x2 mark the provider and visibility LiveData, 0x4 a new model and 0x8 a full
 * invalidation. Bits 0x10 to 0x80 record which way a boolean went during the pass.
 */
package com.priridex.provider.profile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextViewBindingAttribute;
import com.priridex.fabric.core.ui.MoreTextView;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.R;
import com.priridex.provider.profile.ui.ProviderProfileView;
import com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1;

public final class LayoutDoctorInfoPcdBindingImpl extends LayoutDoctorInfoPcdBinding {
  @Nullable
  public static final SparseIntArray viewIdIndexes;

  static {
    // Slots 8 to 18 are found by id. Slots 0 to 7 come from the layout's own binding markers. Both
    // sets must line up with the casts in the private constructor.
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(R.id.text_view_more_title, 8);
    viewIdIndexes.put(R.id.text_view_more_title2, 9);
    viewIdIndexes.put(R.id.quation_mark, 10);
    viewIdIndexes.put(R.id.text_view_council_verified_practitioner, 11);
    viewIdIndexes.put(R.id.educational_info, 12);
    viewIdIndexes.put(R.id.view_more_details, 13);
    viewIdIndexes.put(R.id.specialization, 14);
    viewIdIndexes.put(R.id.awards_and_recognition, 15);
    viewIdIndexes.put(R.id.education, 16);
    viewIdIndexes.put(R.id.registration, 17);
    viewIdIndexes.put(R.id.membership, 18);
  }

  public long dirtyFlags = -1L;

  public LayoutDoctorInfoPcdBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen slots: the root at 0 plus eighteen child views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdIndexes));
  }

  private LayoutDoctorInfoPcdBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order; for example, slot 1
    // becomes textViewSummary and slot 15 becomes awardsAndRecognition.
    super(bindingComponent, root, (ComposeView) bindings[15], (ComposeView) bindings[16],
        (TextView) bindings[12], (TextView) bindings[6], (ImageView) bindings[2],
        (ComposeView) bindings[18], (Group) bindings[7], (TextView) bindings[10],
        (ComposeView) bindings[17], (ComposeView) bindings[14], (TextView) bindings[11],
        (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[8],
        (TextView) bindings[9], (TextView) bindings[4], (MoreTextView) bindings[1],
        (ComposeView) bindings[13]);
    // Clearing these tags removes the markers used to locate the views, so the views can carry
    // ordinary tags afterwards.
    this.educationalInfo2.setTag(null);
    this.imageViewDoctorPhoto.setTag(null);
    ConstraintLayout constraintLayout7 = (ConstraintLayout) bindings[0];
    constraintLayout7.setTag(null);
    this.profileOtherDetails.setTag(null);
    this.textViewDoctorName.setTag(null);
    this.textViewDoctorProfileClaimed.setTag(null);
    this.textViewProEducation.setTag(null);
    this.textViewSummary.setTag(null);
    // Tagging the root with this instance is how the library finds the existing binding for this
    // view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // 0x8 falls in every mask in executeBindings and is the only bit that triggers the underline
      // step.
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows the variable is not declared here.
    if (BR.viewModel == variableId) {
      setViewModel((ProviderProfileViewModelV1) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable ProviderProfileViewModelV1 viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // 0x4 falls in both the 0xd and 0xe masks, so a new model refreshes the provider fields as
      // well as the details visibility.
      dirtyFlags |= 0x4L;
    }
    // Notifies listeners of this binding's bindable viewModel property.
    notifyPropertyChanged(BR.viewModel);
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration: 0 for the provider LiveData,
    // 1 for the visibility LiveData. A true result tells the library that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelProviderView((LiveData<ProviderProfileView>) object, fieldId);
      case 1 :
        return onChangeViewModelOtherDetailsVisibility((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelProviderView(
      LiveData<ProviderProfileView> ViewModelProviderView,
      int fieldId) {
    // LiveData changes arrive as BR._all. Bit 0x1 lies only in the 0xd mask, so it leaves the
    // visibility branch alone.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelOtherDetailsVisibility(
      MutableLiveData<Boolean> ViewModelOtherDetailsVisibility,
      int fieldId) {
    // Bit 0x2 lies only in the 0xe mask, so a visibility change skips the provider texts and the
    // image.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    int viewModelOtherDetailsVisibilityViewVISIBLEViewGONE = 0;
    java.lang.String viewModelProviderViewFullName = null;
    java.lang.String viewModelProviderViewGetValueImageUrl = null;
    boolean viewModelProviderViewCanClaim = false;
    java.lang.String viewModelProviderViewEducationsText = null;
    java.lang.String viewModelProviderViewSummary = null;
    java.lang.String viewModelProviderViewFullNameJavaLangStringU2019sEducationPracticesAndAffiliations = null;
    java.lang.String viewModelProviderViewFullNameHasNotClaimedThisProfileYet = null;
    com.priridex.provider.profile.viewmodel.ProviderProfileViewModelV1 viewModel = mViewModel;
    java.lang.String viewModelProviderViewFullNameHasClaimedThisProfie = null;
    LiveData<ProviderProfileView> viewModelProviderView = null;
    ProviderProfileView viewModelProviderViewGetValue = null;
    LiveData<Boolean> viewModelOtherDetailsVisibility = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelOtherDetailsVisibilityGetValue = false;

    synchronized(this) {
      // Copying and zeroing under the lock means changes that arrive while the views are being
      // written set fresh bits for the next pass, instead of being cleared unseen.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // 0xf covers the four input bits; the derived bits from 0x10 up are only set inside this
    // block.
    if ((dirtyFlags & 0xf) != 0) {
      // 0xd combines provider change, new model and full invalidation; for example, flags equal to
      // 0x2 alone skip this block.
      if ((dirtyFlags & 0xd) != 0) {
        if (viewModel != null) {
          // read viewModel.providerView
          viewModelProviderView = viewModel.getProviderView();
        }
        // Registering under slot 0 points the observer at the current LiveData, or drops it when
        // the model or its LiveData is null.
        updateLiveDataRegistration(0, viewModelProviderView);

        if (viewModelProviderView != null) {
          // read viewModel.providerView.getValue()
          viewModelProviderViewGetValue = viewModelProviderView.getValue();
        }

        // With no provider value, the strings stay null and canClaim stays false. The claim notice
        // then takes the claimed branch, and concatenation writes the literal text null into the
        // sentences.
        if (viewModelProviderViewGetValue != null) {
          // read viewModel.providerView.getValue().fullName
          viewModelProviderViewFullName = viewModelProviderViewGetValue.getFullName();
          // read viewModel.providerView.getValue().educationsText
          viewModelProviderViewEducationsText = viewModelProviderViewGetValue.getEducationsText();
          // read viewModel.providerView.getValue().summary
          viewModelProviderViewSummary = viewModelProviderViewGetValue.getSummary();
          // read viewModel.providerView.getValue().canClaim
          viewModelProviderViewCanClaim = viewModelProviderViewGetValue.getCanClaim();
          // read viewModel.providerView.getValue().imageUrl
          viewModelProviderViewGetValueImageUrl = viewModelProviderViewGetValue.getImageUrl();
        }
        if ((dirtyFlags & 0xd) != 0) {
          // canClaim true sets 0x80, which builds the not-yet-claimed text; false sets 0x40, which
          // builds the claimed text.
          if (viewModelProviderViewCanClaim) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }

        // "Know more about" text built from viewModel.providerView.getValue().fullName
        viewModelProviderViewFullNameJavaLangStringU2019sEducationPracticesAndAffiliations = "Know more about " + viewModelProviderViewFullName + "’s education, practices and affiliations.";
      }

      if ((dirtyFlags & 0xe) != 0) {
        if (viewModel != null) {
          // read viewModel.otherDetailsVisibility
          viewModelOtherDetailsVisibility = viewModel.getOtherDetailsVisibility();
        }
        // The slot 1 observer follows the current visibility LiveData in the same way slot 0
        // follows the provider.
        updateLiveDataRegistration(1, viewModelOtherDetailsVisibility);

        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.otherDetailsVisibility.getValue())
        androidxDatabindingViewDataBindingSafeUnboxViewModelOtherDetailsVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOtherDetailsVisibility != null ? viewModelOtherDetailsVisibility.getValue() : null);
        if ((dirtyFlags & 0xe) != 0) {
          if (androidxDatabindingViewDataBindingSafeUnboxViewModelOtherDetailsVisibilityGetValue) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }
        // A missing model, LiveData or value unboxes to false, which gives 8 (View.GONE); true
        // gives 0 (View.VISIBLE).
        viewModelOtherDetailsVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelOtherDetailsVisibilityGetValue) ? (0) : (8));
      }
    }
    // Set only inside the 0xd block, and only when canClaim is false.
    if ((dirtyFlags & 0x40L) != 0) {
      // read (viewModel.providerView.getValue().fullName) + (" has claimed this profile")
      viewModelProviderViewFullNameHasClaimedThisProfie = viewModelProviderViewFullName + " has claimed this profile";
    }
    // 0x80 marks canClaim as true, and the ternary below selects the same string this flag built.
    if ((dirtyFlags & 0x80L) != 0) {
      // read (viewModel.providerView.getValue().fullName) + (" has not claimed this profile yet")
      viewModelProviderViewFullNameHasNotClaimedThisProfileYet = viewModelProviderViewFullName + " has not claimed this profile yet";
    }
    // Provider-driven views refresh only for bits 0x1, 0x4 or 0x8; for example, a pass with only
    // 0x2 set leaves them untouched.
    if ((dirtyFlags & 0xd) != 0) {
      TextViewBindingAdapter.setText(this.educationalInfo2, viewModelProviderViewFullNameJavaLangStringU2019sEducationPracticesAndAffiliations);
      // When the provider value is missing, a null image URL is handed to the adapter unchanged.
      ImageViewBindingAttribute.setImageUsingGlide(this.imageViewDoctorPhoto, viewModelProviderViewGetValueImageUrl, null, true);
      TextViewBindingAdapter.setText(this.textViewDoctorName, viewModelProviderViewFullName);
      TextViewBindingAdapter.setText(this.textViewDoctorProfileClaimed, (viewModelProviderViewCanClaim) ? (viewModelProviderViewFullNameHasNotClaimedThisProfileYet) : (viewModelProviderViewFullNameHasClaimedThisProfie));
      TextViewBindingAdapter.setText(this.textViewProEducation, viewModelProviderViewEducationsText);
      TextViewBindingAdapter.setText(this.textViewSummary, viewModelProviderViewSummary);
    }
    if ((dirtyFlags & 0xe) != 0) {
      // The visibility is applied to the views that the Group references.
      this.profileOtherDetails.setVisibility(viewModelOtherDetailsVisibilityViewVISIBLEViewGONE);
    }
    // Runs only for bit 0x8, which comes from invalidateAll, and runs after the claim text has
    // been set in the same pass.
    if ((dirtyFlags & 0x8) != 0) {
      TextViewBindingAttribute.setUnderlinedText(this.textViewDoctorProfileClaimed, java.lang.Boolean.TRUE);
      TextViewBindingAttribute.setUnderlinedText(this.textViewDoctorProfileClaimed, java.lang.Boolean.TRUE);
    }
  }
}
