/*
 * Implements the drawer header binding by watching five LiveData values of MainActivityViewModel
 * and pushing them into the header views. The constructor maps the layout's views into a 15-slot
 * array, hands them to the base class, clears their binding tags and marks everything dirty.
 * Setting a new view model or a LiveData change only sets dirty bits and requests a rebind;
 * executeBindings later takes and clears those bits under the lock, re-reads and re-observes just
 * the affected LiveData, and updates only the matching views. Dirty-flag access is synchronized on
 * the instance, while view updates happen outside the lock.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.R;
import com.priridex.fabric.home.aurora.MainActivityViewModel;

/**
 * Dirty bits: 0x1 isPlusEnabled, 0x2 profileScore, 0x4 photoUrl, 0x8 hasPriridexPlus, 0x10 name,
 * 0x20 view model replaced, 0x40 invalidate all. Each view update is gated by its own bit together
 * with 0x60.
 */
public final class NavHeaderMainBindingImpl extends NavHeaderMainBinding {
  /**
   * Maps ids of views that have no binding expression to slots 6 to 14 of the bindings array;
   * slots 0 to 5 are the views the layout tags for binding.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header_btn_edit, 6);
    sViewsWithIds.put(R.id.header_profile_next, 7);
    sViewsWithIds.put(R.id.view_home_nav_header_click, 8);
    sViewsWithIds.put(R.id.view_divider, 9);
    sViewsWithIds.put(R.id.text_view_priridex, 10);
    sViewsWithIds.put(R.id.image_plus_logo, 11);
    sViewsWithIds.put(R.id.text_view_plus_message, 12);
    sViewsWithIds.put(R.id.image_view_plus_next, 13);
    sViewsWithIds.put(R.id.view_plus, 14);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll
   * narrows it to 0x40.
   */
  public long mDirtyFlags = -1L;

  public NavHeaderMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the slot count, covering indices 0 to 14.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private NavHeaderMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast slot must line up with the base constructor's parameter order; for example, slot 6
    // from sViewsWithIds becomes headerBtnEdit and slot 2 becomes headerName.
    super(bindingComponent, root
        , (Group) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[2]
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatImageView) bindings[7]
        , (AppCompatTextView) bindings[11]
        , (AppCompatImageView) bindings[13]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[10]
        , (View) bindings[9]
        , (View) bindings[8]
        , (View) bindings[14]
        );
    // Clears the binding tags on the expression views now that mapBindings has located them.
    this.groupPlus.setTag(null);
    this.headerName.setTag(null);
    this.headerPhoto.setTag(null);
    this.headerProfileCompletion.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textViewMember.setTag(null);
    // Stores this binding on the root so later lookups through the view return this instance
    // instead of creating another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets 0x40 so the first executeBindings reads and applies every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed: 0x40 alone is included in every gate mask, so any earlier
        // bits add nothing.
        mDirtyFlags = 64L;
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
    // 203 is the id of the viewModel variable
    if (203 == variableId) {
      // Any non-null object of another type throws ClassCastException here.
      setViewModel((MainActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setViewModel(@Nullable MainActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x20 is part of every gate mask, so the next pass re-reads all five LiveData from the
        // new model and moves the observers onto them.
        mDirtyFlags |= 0x20L;
    }
    // Tells property-change listeners that variable 203 changed, before the rebind is scheduled.
    notifyPropertyChanged(203);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 to 4 in
    // the same order; an unknown slot returns false, so nothing is marked dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsPlusEnabled((MutableLiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelGetProfileScore((MutableLiveData<String>) object, fieldId);
      case 2 :
        return onChangeViewModelGetPhotoUrl((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangeViewModelGetHasPriridexPlus((MutableLiveData<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelGetName((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  // Field id 0 means the whole observed value changed
  private boolean onChangeViewModelIsPlusEnabled(MutableLiveData<Boolean> ViewModelIsPlusEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      // Returning true tells the base class the change matters and a rebind is needed.
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetProfileScore(MutableLiveData<String> ViewModelGetProfileScore, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetPhotoUrl(MutableLiveData<String> ViewModelGetPhotoUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetHasPriridexPlus(MutableLiveData<Boolean> ViewModelGetHasPriridexPlus, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelGetName(MutableLiveData<String> ViewModelGetName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a change arriving while views update sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewModelGetNameValue = null;
    String viewModelGetPhotoUrlValue = null;
    String viewModelGetProfileScoreValue = null;
    int viewModelIsPlusEnabledViewVISIBLEViewGONE = 0;
    int viewModelGetHasPriridexPlusViewVISIBLEViewGONE = 0;
    MainActivityViewModel viewModel = mViewModel;

    // 0x7f covers bits 0x1 through 0x40; if none is set, no value is read and every view gate
    // below is also false.
    if ((dirtyFlags & 0x7fL) != 0) {
      // 0x61 means the isPlusEnabled bit, model replaced or invalidate all; a dirtyFlags of 0x10
      // (name only) skips this block.
      if ((dirtyFlags & 0x61L) != 0) {
        LiveData<Boolean> viewModelIsPlusEnabled = null;
        if (viewModel != null) {
          // read viewModel.isPlusEnabled
          viewModelIsPlusEnabled = viewModel.isPlusEnabled();
        }
        // Rebinds observer slot 0 to the current LiveData, dropping the old one when the model
        // changed; passing null stops observing.
        updateLiveDataRegistration(0, viewModelIsPlusEnabled);
        // safeUnbox turns a null model, LiveData or value into false, so groupPlus ends up GONE.
        boolean viewModelIsPlusEnabledValue = ViewDataBinding.safeUnbox(viewModelIsPlusEnabled != null ? viewModelIsPlusEnabled.getValue() : null);
        if ((dirtyFlags & 0x61L) != 0) {
          if (viewModelIsPlusEnabledValue) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }
        }
        viewModelIsPlusEnabledViewVISIBLEViewGONE = ((viewModelIsPlusEnabledValue) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x62L) != 0) {
        LiveData<String> viewModelGetProfileScore = null;
        if (viewModel != null) {
          // read viewModel.getProfileScore
          viewModelGetProfileScore = viewModel.getProfileScore();
        }
        updateLiveDataRegistration(1, viewModelGetProfileScore);
        // With no model or no LiveData the value stays null and is still applied to
        // headerProfileCompletion below.
        if (viewModelGetProfileScore != null) {
          // read viewModel.getProfileScore.getValue()
          viewModelGetProfileScoreValue = viewModelGetProfileScore.getValue();
        }
      }
      if ((dirtyFlags & 0x64L) != 0) {
        LiveData<String> viewModelGetPhotoUrl = null;
        if (viewModel != null) {
          // read viewModel.getPhotoUrl
          viewModelGetPhotoUrl = viewModel.getPhotoUrl();
        }
        updateLiveDataRegistration(2, viewModelGetPhotoUrl);
        if (viewModelGetPhotoUrl != null) {
          // read viewModel.getPhotoUrl.getValue()
          viewModelGetPhotoUrlValue = viewModelGetPhotoUrl.getValue();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {
        LiveData<Boolean> viewModelGetHasPriridexPlus = null;
        if (viewModel != null) {
          // read viewModel.getHasPriridexPlus
          viewModelGetHasPriridexPlus = viewModel.getHasPriridexPlus();
        }
        updateLiveDataRegistration(3, viewModelGetHasPriridexPlus);
        // As with isPlusEnabled, any null yields false and textViewMember is hidden.
        boolean viewModelGetHasPriridexPlusValue = ViewDataBinding.safeUnbox(viewModelGetHasPriridexPlus != null ? viewModelGetHasPriridexPlus.getValue() : null);
        if ((dirtyFlags & 0x68L) != 0) {
          if (viewModelGetHasPriridexPlusValue) {
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x80L;
          }
        }
        viewModelGetHasPriridexPlusViewVISIBLEViewGONE = ((viewModelGetHasPriridexPlusValue) ? (View.VISIBLE) : (View.GONE));
      }
      if ((dirtyFlags & 0x70L) != 0) {
        LiveData<String> viewModelGetName = null;
        if (viewModel != null) {
          // read viewModel.getName
          viewModelGetName = viewModel.getName();
        }
        // Slot 4 must match case 4 in onFieldChange, or name changes would reach the wrong
        // handler.
        updateLiveDataRegistration(4, viewModelGetName);
        if (viewModelGetName != null) {
          // read viewModel.getName.getValue()
          viewModelGetNameValue = viewModelGetName.getValue();
        }
      }
    }
    // Each view is updated under the same mask that recomputed its value, so a view is touched
    // only when its value is fresh; dirtyFlags 0x2, for example, updates only
    // headerProfileCompletion.
    if ((dirtyFlags & 0x61L) != 0) {
      this.groupPlus.setVisibility(viewModelIsPlusEnabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      TextViewBindingAdapter.setText(this.headerName, viewModelGetNameValue);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      // The fallback drawable is resolved from the photo view's context on each pass where the
      // photo bits are set.
      com.priridex.fabric.core.databinding.ImageViewBindingAttribute.loadImage(this.headerPhoto, viewModelGetPhotoUrlValue, null, true, AppCompatResources.getDrawable(this.headerPhoto.getContext(), R.drawable.ic_user_home), true, false, null);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      TextViewBindingAdapter.setText(this.headerProfileCompletion, viewModelGetProfileScoreValue);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      this.textViewMember.setVisibility(viewModelGetHasPriridexPlusViewVISIBLEViewGONE);
    }
  }
}
