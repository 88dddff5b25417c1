/*
 * Binds a PrescriptionItemViewModel to a row with an add button (mboundView1), two image
 * thumbnails (mboundView2, mboundView3) and a text for further images (mboundView4).
 * executeBindings loads the two image URLs, hides each thumbnail or text whose value is null and
 * shows the add button according to showAdd. Each of the four views gets its own click listener
 * with a numeric id. Clicks return through _internalCallbackOnClick, which reads the current view
 * model and calls onAddClicked or onImageClicked with an index. Listeners are attached only on a
 * full refresh, while content is rebound whenever the view model is set.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.fabric.module.order.track.viewmodel.PrescriptionItemViewModel;
import com.priridex.order.BR;
import com.priridex.order.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the four listeners report back here, each with the id
 * it was built with.
 */
public final class ItemTrackPrescriptionBindingImpl extends ItemTrackPrescriptionBinding implements OnClickListener.Listener {

  @NonNull
  public final FrameLayout mboundView1;

  @NonNull
  public final ImageView mboundView2;

  @NonNull
  public final ImageView mboundView3;

  @NonNull
  public final TextView mboundView4;

  @Nullable
  public final OnClickListener mCallback2;

  @Nullable
  public final OnClickListener mCallback3;

  @Nullable
  public final OnClickListener mCallback1;

  @Nullable
  public final OnClickListener mCallback0;

  /**
   * Bit 0x1 marks a new view model and 0x2 a full refresh. The value -1 keeps every bit set until
   * invalidateAll in the constructor replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public ItemTrackPrescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots are used, in order: the root LinearLayout, the add FrameLayout, the two
    // ImageViews and the TextView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }
  private ItemTrackPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView1 = (FrameLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    // The tag lets the static bind method return this binding for the same root view.
    root.setTag(R.id.dataBinding, this);
    // listeners
    mCallback2 = new OnClickListener(this, 3);
    mCallback3 = new OnClickListener(this, 4);
    mCallback1 = new OnClickListener(this, 1);
    mCallback0 = new OnClickListener(this, 2);
    // The listeners are created before this call, so the first rebind, which attaches them under
    // bit 0x2, never sees null listeners.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    if (BR.prescriptionViewModel == variableId) {
      setPrescriptionViewModel((PrescriptionItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setPrescriptionViewModel(@Nullable PrescriptionItemViewModel PrescriptionViewModel) {
    this.mPrescriptionViewModel = PrescriptionViewModel;
    synchronized(this) {
      // OR keeps a pending 0x2, so the listeners still get attached if the view model is set
      // before the first rebind runs.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.prescriptionViewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so this always reports no change.
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are read and cleared under one lock, so a view model set during the rebind sets
      // new bits and triggers a later pass.
      mDirtyFlags = 0;
    }
    PrescriptionItemViewModel prescriptionViewModel = mPrescriptionViewModel;
    String prescriptionViewModelFirstImageUrl = null;
    String prescriptionViewModelSecondImageUrl = null;
    String prescriptionViewModelMoreImages = null;
    boolean prescriptionViewModelShowAdd = false;
    boolean androidDatabindingViewGoneMoreImagesNullDatabindingViewVisibleMoreImagesIntJavaLangStringStringInt = false;
    int androidDatabindingViewGoneMoreImagesNullDatabindingViewVisibleMoreImagesIntJavaLangStringStringInt0 = 0;
    boolean androidDatabindingViewGoneSecondImageUrlNullDatabindingViewVisibleSecondImageUrlIntJavaLangStringStringInt = false;
    int androidDatabindingViewGoneSecondImageUrlNullDatabindingViewVisibleSecondImageUrlIntJavaLangStringStringInt0 = 0;
    boolean prescriptionViewModelFirstImageUrlNull = false;
    boolean androidDatabindingViewGoneFirstImageUrlNullDatabindingViewVisibleFirstImageUrlIntJavaLangStringStringInt = false;
    int androidDatabindingViewGoneFirstImageUrlNullDatabindingViewVisibleFirstImageUrlIntJavaLangStringStringInt0 = 0;

    // With a null view model all three strings stay null and showAdd stays false, so both
    // thumbnails and the text are gone and the add button receives false.
    if ((dirtyFlags & 0x3L) != 0) {



        if (prescriptionViewModel != null) {
          // read prescriptionViewModel.firstImageUrl
          prescriptionViewModelFirstImageUrl = prescriptionViewModel.firstImageUrl;
          // read prescriptionViewModel.secondImageUrl
          prescriptionViewModelSecondImageUrl = prescriptionViewModel.secondImageUrl;
          // read prescriptionViewModel.moreImages
          prescriptionViewModelMoreImages = prescriptionViewModel.moreImages;
          // read prescriptionViewModel.showAdd
          prescriptionViewModelShowAdd = prescriptionViewModel.showAdd;
        }


        // read prescriptionViewModel.firstImageUrl == null
        prescriptionViewModelFirstImageUrlNull = (prescriptionViewModelFirstImageUrl) == (null);
        androidDatabindingViewGoneFirstImageUrlNullDatabindingViewVisibleFirstImageUrlIntJavaLangStringStringInt = prescriptionViewModelFirstImageUrlNull ? true : false;
        // read prescriptionViewModel.secondImageUrl == null
        androidDatabindingViewGoneSecondImageUrlNullDatabindingViewVisibleSecondImageUrlIntJavaLangStringStringInt = (prescriptionViewModelSecondImageUrl) == (null);
        // read prescriptionViewModel.moreImages == null
        androidDatabindingViewGoneMoreImagesNullDatabindingViewVisibleMoreImagesIntJavaLangStringStringInt = (prescriptionViewModelMoreImages) == (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(androidDatabindingViewGoneMoreImagesNullDatabindingViewVisibleMoreImagesIntJavaLangStringStringInt) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(androidDatabindingViewGoneSecondImageUrlNullDatabindingViewVisibleSecondImageUrlIntJavaLangStringStringInt) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(androidDatabindingViewGoneFirstImageUrlNullDatabindingViewVisibleFirstImageUrlIntJavaLangStringStringInt) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // views without content are gone
        androidDatabindingViewGoneFirstImageUrlNullDatabindingViewVisibleFirstImageUrlIntJavaLangStringStringInt0 = androidDatabindingViewGoneFirstImageUrlNullDatabindingViewVisibleFirstImageUrlIntJavaLangStringStringInt ? 8 : 0;
        // For example, a set firstImageUrl, a null secondImageUrl and a non-null moreImages give
        // 0, 8 and 0, so only the first thumbnail and the text stay visible.
        androidDatabindingViewGoneSecondImageUrlNullDatabindingViewVisibleSecondImageUrlIntJavaLangStringStringInt0 = androidDatabindingViewGoneSecondImageUrlNullDatabindingViewVisibleSecondImageUrlIntJavaLangStringStringInt ? 8 : 0;
        androidDatabindingViewGoneMoreImagesNullDatabindingViewVisibleMoreImagesIntJavaLangStringStringInt0 = androidDatabindingViewGoneMoreImagesNullDatabindingViewVisibleMoreImagesIntJavaLangStringStringInt ? 8 : 0;
    }
    // Only a full refresh reaches this branch. A new view model (0x1) alone does not re-attach the
    // listeners, and it does not need to, because the click handler reads the view model at click
    // time.
    if ((dirtyFlags & 0x2L) != 0) {

      this.mboundView1.setOnClickListener(mCallback1);
      this.mboundView2.setOnClickListener(mCallback0);
      this.mboundView3.setOnClickListener(mCallback2);
      this.mboundView4.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewBindingAttribute.bindVisible(this.mboundView1, prescriptionViewModelShowAdd);
      this.mboundView2.setVisibility(androidDatabindingViewGoneFirstImageUrlNullDatabindingViewVisibleFirstImageUrlIntJavaLangStringStringInt0);
      // Both thumbnails receive the same fixed loading options; only the target view and the URL
      // differ.
      ImageViewBindingAttribute.loadImage(this.mboundView2, prescriptionViewModelFirstImageUrl, null, false, null, true, false, null);
      this.mboundView3.setVisibility(androidDatabindingViewGoneSecondImageUrlNullDatabindingViewVisibleSecondImageUrlIntJavaLangStringStringInt0);
      ImageViewBindingAttribute.loadImage(this.mboundView3, prescriptionViewModelSecondImageUrl, null, false, null, true, false, null);
      TextViewBindingAdapter.setText(this.mboundView4, prescriptionViewModelMoreImages);
      this.mboundView4.setVisibility(androidDatabindingViewGoneMoreImagesNullDatabindingViewVisibleMoreImagesIntJavaLangStringStringInt0);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // localize variables for thread safety
    PrescriptionItemViewModel prescriptionViewModel = mPrescriptionViewModel;


    // A click while no view model is set does nothing, and an id outside 1 to 4 matches no case
    // and is ignored.
    switch(sourceId) {
      case 1: {
        // prescriptionViewModel != null
        boolean prescriptionViewModelJavaLangObjectNull = false;
        // prescriptionViewModel != null
        prescriptionViewModelJavaLangObjectNull = (prescriptionViewModel) != (null);




        if (prescriptionViewModelJavaLangObjectNull) {



          // Id 1 comes from the add button, mboundView1.
          prescriptionViewModel.onAddClicked();
        }
        break;
      }
      case 2: {
        // prescriptionViewModel != null
        boolean prescriptionViewModelJavaLangObjectNull = false;
        // prescriptionViewModel != null
        prescriptionViewModelJavaLangObjectNull = (prescriptionViewModel) != (null);




        if (prescriptionViewModelJavaLangObjectNull) {



          // Id 2 comes from the first thumbnail, mboundView2, so the index is 0.
          prescriptionViewModel.onImageClicked(0b0);
        }
        break;
      }
      case 3: {
        // prescriptionViewModel != null
        boolean prescriptionViewModelJavaLangObjectNull = false;
        // prescriptionViewModel != null
        prescriptionViewModelJavaLangObjectNull = (prescriptionViewModel) != (null);




        if (prescriptionViewModelJavaLangObjectNull) {



          // Id 3 comes from the second thumbnail, mboundView3, giving index 1.
          prescriptionViewModel.onImageClicked(0b1);
        }
        break;
      }
      case 4: {
        // prescriptionViewModel != null
        boolean prescriptionViewModelJavaLangObjectNull = false;
        // prescriptionViewModel != null
        prescriptionViewModelJavaLangObjectNull = (prescriptionViewModel) != (null);




        if (prescriptionViewModelJavaLangObjectNull) {



          // Id 4 comes from the more-images text, mboundView4; 0b10 is index 2, the slot after the
          // two thumbnails.
          prescriptionViewModel.onImageClicked(0b10);
        }
        break;
      }
    }
  }

}
