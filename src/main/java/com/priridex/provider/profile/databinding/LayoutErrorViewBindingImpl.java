/*
 * Keeps the error layout's five views in step with an ErrorViewModel by observing five LiveData
 * values (description, visibility, title, image, retryVisibility) and rewriting only the views
 * whose inputs changed. Each input owns one bit in mDirtyFlags. setViewModel, invalidateAll and
 * LiveData change callbacks set bits and request a rebind; executeBindings later snapshots the
 * bits, clears them, reads the current values and writes the matching views. The retry button's
 * click listener is a reusable OnClickListenerImpl that forwards clicks to the current view
 * model's onRetry.
 */
package com.priridex.provider.profile.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;
import androidx.lifecycle.LiveData;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.provider.profile.BR;
import com.priridex.provider.profile.viewmodel.ErrorViewModel;

public final class LayoutErrorViewBindingImpl extends LayoutErrorViewBinding {
  /**
   * Created on the first rebind that has a non-null view model, then reused with only its target
   * swapped.
   */
  public OnClickListenerImpl mViewModelOnRetryAndroidViewViewOnClickListener;

  /**
   * Bit layout: 0x1 description, 0x2 visibility, 0x4 title, 0x8 image, 0x10 retryVisibility, 0x20
   * view model replaced, 0x40 full invalidation. Starts with every bit set, though the constructor
   * narrows it to 0x40.
   */
  public long mDirtyFlags = -1L;

  public LayoutErrorViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers the five tagged views into an array, indexed as the private constructor
    // casts them, with slot 0 the root container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private LayoutErrorViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        , (Button) bindings[4]
        );
    this.errorImage.setTag(null);
    this.errorMessageBold.setTag(null);
    this.errorMessageRegular.setTag(null);
    this.errorViewContainer.setTag(null);
    this.retryButton.setTag(null);
    // Stores this binding on the root so a later bind() on the same view returns it instead of
    // creating another.
    root.setTag(R.id.dataBinding, this);
    // Sets only 0x40, which every mask in executeBindings includes, so the first pass reads and
    // writes everything.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 64L;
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
      setViewModel((ErrorViewModel) variable);
    }
    else {
      // Any id other than viewModel returns false so the caller can tell the variable does not
      // belong to this layout.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setViewModel(@Nullable ErrorViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x20 reselects all five LiveData reads and the click listener, since each LiveData is
      // fetched from the new view model.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
    // description, 1 visibility, 2 title, 3 image, 4 retryVisibility; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel_description((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModel_visibility((LiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModel_title((LiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModel_image((LiveData<Integer>) object, fieldId);
      case 4 :
        return onChangeViewModel_retryVisibility((LiveData<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel_description(LiveData<String> ViewModelDescription, int fieldId) {
    // Only a whole-object change (BR._all) sets the bit; a true result tells the base class a
    // rebind is needed.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel_visibility(LiveData<Integer> ViewModelVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel_title(LiveData<String> ViewModelTitle, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel_image(LiveData<Integer> ViewModelImage, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel_retryVisibility(LiveData<Integer> ViewModelRetryVisibility, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen under the lock, so a change that arrives while views are being
      // written sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelDescriptionGetValue = null;
    ErrorViewModel viewModel = mViewModel;
    ErrorViewModel viewModelCom_priridex_provider_profile_viewmodel_ErrorViewModelProtected___set_transformedValue = null;
    OnClickListenerImpl viewModelOnRetryAndroidViewViewOnClickListener = null;
    Integer viewModelVisibilityGetValue = null;
    int viewModelVisibilityGetValue_1 = 0;
    String viewModelTitleGetValue = null;
    LiveData<String> viewModelDescription = null;
    LiveData<Integer> viewModelVisibility = null;
    Integer viewModelImageGetValue = null;
    LiveData<Integer> viewModelRetryVisibility = null;
    LiveData<String> viewModelTitle = null;
    int viewModelImageGetValue_1 = 0;
    int viewModelRetryVisibilityGetValue = 0;
    LiveData<Integer> viewModelImage = null;
    Integer viewModelRetryVisibilityGetValue_1 = null;

    // 0x7f is the union of all seven bits; with none set nothing is read.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 is description, view model and invalidation bits together, so the description is
      // re-read when its LiveData fires, the view model is replaced or everything is invalidated;
      // each block below follows the same pattern with its own bit.
      if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.description
            viewModelDescription = viewModel.get_description();
          }
          // Runs even when viewModelDescription is null, which drops any observer left on slot 0
          // from a previous view model.
          updateLiveDataRegistration(0, viewModelDescription);


          if (viewModelDescription != null) {
            // read viewModel.description.getValue()
            viewModelDescriptionGetValue = viewModelDescription.getValue();
          }
      }
      if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.visibility
            viewModelVisibility = viewModel.get_visibility();
          }
          updateLiveDataRegistration(1, viewModelVisibility);


          if (viewModelVisibility != null) {
            // read viewModel.visibility.getValue()
            viewModelVisibilityGetValue = viewModelVisibility.getValue();
          }


          // read safeUnbox(viewModel.visibility.getValue())
          viewModelVisibilityGetValue_1 = ViewDataBinding.safeUnbox(viewModelVisibilityGetValue);
      }
      if ((dirtyFlags & 0x64L) != 0) {

          if (viewModel != null) {
            // read viewModel.title
            viewModelTitle = viewModel.get_title();
          }
          updateLiveDataRegistration(2, viewModelTitle);


          if (viewModelTitle != null) {
            // read viewModel.title.getValue()
            viewModelTitleGetValue = viewModelTitle.getValue();
          }
      }
      if ((dirtyFlags & 0x68L) != 0) {

          if (viewModel != null) {
            // read viewModel.image
            viewModelImage = viewModel.get_image();
          }
          updateLiveDataRegistration(3, viewModelImage);


          if (viewModelImage != null) {
            // read viewModel.image.getValue()
            viewModelImageGetValue = viewModelImage.getValue();
          }


          // read safeUnbox(viewModel.image.getValue())
          viewModelImageGetValue_1 = ViewDataBinding.safeUnbox(viewModelImageGetValue);
      }
      if ((dirtyFlags & 0x70L) != 0) {

          if (viewModel != null) {
            // read viewModel.retryVisibility
            viewModelRetryVisibility = viewModel.get_retryVisibility();
          }
          updateLiveDataRegistration(4, viewModelRetryVisibility);


          if (viewModelRetryVisibility != null) {
            // read viewModel.retryVisibility.getValue()
            viewModelRetryVisibilityGetValue_1 = viewModelRetryVisibility.getValue();
          }


          // read safeUnbox(viewModel.retryVisibility.getValue())
          viewModelRetryVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelRetryVisibilityGetValue_1);
      }
      // 0x60 covers only view model replacement and full invalidation, because the listener
      // depends on the view model itself and not on any LiveData.
      if ((dirtyFlags & 0x60L) != 0) {



          // read (ViewModel)::onRetry
          viewModelCom_priridex_provider_profile_viewmodel_ErrorViewModelProtected___set_transformedValue = (viewModel);
        // With a null view model the local listener stays null, so the retry button's listener is
        // cleared below.
        if (viewModelCom_priridex_provider_profile_viewmodel_ErrorViewModelProtected___set_transformedValue != null) {
          if (mViewModelOnRetryAndroidViewViewOnClickListener == null) {
            mViewModelOnRetryAndroidViewViewOnClickListener = new OnClickListenerImpl();
          }
          viewModelOnRetryAndroidViewViewOnClickListener = mViewModelOnRetryAndroidViewViewOnClickListener.setValue(viewModelCom_priridex_provider_profile_viewmodel_ErrorViewModelProtected___set_transformedValue);
        }
      }
    }
    // View writes reuse the read masks, so each view is touched only when its value was just
    // recomputed; a title change (0x4 with 0x40 and 0x20 clear) updates only errorMessageBold.
    if ((dirtyFlags & 0x68L) != 0) {

      ImageViewBindingAttribute.bindVectorSrc(this.errorImage, viewModelImageGetValue_1);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      TextViewBindingAdapter.setText(this.errorMessageBold, viewModelTitleGetValue);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.errorMessageRegular, viewModelDescriptionGetValue);
    }
    if ((dirtyFlags & 0x62L) != 0) {

      this.errorViewContainer.setVisibility(viewModelVisibilityGetValue_1);
    }
    if ((dirtyFlags & 0x60L) != 0) {

      this.retryButton.setOnClickListener(viewModelOnRetryAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      this.retryButton.setVisibility(viewModelRetryVisibilityGetValue);
    }
  }
  /**
   * Holds the view model whose onRetry handles clicks; one instance serves every rebind.
   */
  public static class OnClickListenerImpl implements View.OnClickListener{
    public ErrorViewModel value;
    public final OnClickListenerImpl setValue(ErrorViewModel value) {
      this.value = value;
      // Returning null for a null view model makes the caller install no listener rather than one
      // with no target.
      return value == null ? null : this;
    }
    @Override
    public final void onClick(View view) {
      this.value.onRetry(view);
    }
  }
}
