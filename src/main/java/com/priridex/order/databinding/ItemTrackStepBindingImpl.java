/*
 * Binds a StepItemViewModel to one timeline step. The step has a connecting line, a tip line, a
 * circle, a progress wheel, a failure icon and two included step layouts, active and inactive,
 * which receive the same view model. Plain fields are copied only when the view model is set or
 * everything is invalidated. The progressText and progress observables are watched through slots 0
 * and 1, so their changes repaint only the wheel. mDirtyFlags holds one bit per source: 0x1
 * progress text, 0x2 progress, 0x4 new view model and 0x8 full refresh. executeBindings updates
 * its own views first, then runs the pending bindings of both included layouts.
 */
package com.priridex.order.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.fabric.module.order.track.viewmodel.StepItemViewModel;
import com.priridex.fabric.module.order.ui.ProgressWheel;
import com.priridex.order.BR;
import com.priridex.order.R;

public final class ItemTrackStepBindingImpl extends ItemTrackStepBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Eight binding slots are used. Under the root at index 0, layout_step_active and
    // layout_step_inactive are included into slots 6 and 7, which mapBindings fills with their own
    // bindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"layout_step_active", "layout_step_inactive"},
        new int[] {6, 7},
        new int[] {R.layout.layout_step_active,
            R.layout.layout_step_inactive});
  }

  @Nullable
  public final LayoutStepActiveBinding mboundView6;

  @Nullable
  public final LayoutStepInactiveBinding mboundView7;

  @NonNull
  public final View mboundView1;

  @NonNull
  public final View mboundView2;

  @NonNull
  public final View mboundView3;

  @NonNull
  public final ProgressWheel mboundView4;

  @NonNull
  public final ImageView mboundView5;

  public long mDirtyFlags = -1L;

  public ItemTrackStepBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null));
  }
  private ItemTrackStepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(root, bindingComponent);
    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView6 = (LayoutStepActiveBinding) bindings[6];
    if (this.mboundView6 != null) {
      // Marking each included binding as contained makes its rebind requests go through this
      // binding.
      setContainedBinding(this.mboundView6);
    }
    this.mboundView7 = (LayoutStepInactiveBinding) bindings[7];
    if (this.mboundView7 != null) {
      setContainedBinding(this.mboundView7);
    }
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (View) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ProgressWheel) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (ImageView) bindings[5];
    this.mboundView5.setTag(null);
    // The tag lets the static bind method return this binding for the same root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x8L;
    }
    // The included bindings are invalidated as well, so that after a full refresh here they do not
    // keep showing stale content.
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either included layout also counts as pending for this row.
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.stepItemViewModel == variableId) {
      setStepItemViewModel((StepItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setStepItemViewModel(@Nullable StepItemViewModel StepItemViewModel) {
    this.mStepItemViewModel = StepItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.stepItemViewModel);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // These slot numbers match the updateRegistration calls in executeBindings: 0 is
        // progressText and 1 is progress.
        return onChangeStepItemViewModelProgressText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeStepItemViewModelProgress((ObservableFloat) object, fieldId);
    }
    return false;
  }
  private boolean onChangeStepItemViewModelProgressText(ObservableField<String> StepItemViewModelProgressText, int fieldId) {
    // Only BR._all, the id an observable sends when its whole value changes, marks the text dirty.
    // Returning true makes the base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeStepItemViewModelProgress(ObservableFloat StepItemViewModelProgress, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Only 0x2 is set, so the next rebind reaches just the 0xe blocks and updates the wheel's
        // progress without recopying colours, widths or text.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included layouts get the same owner, so anything they observe follows this row's
    // lifecycle.
    mboundView6.setLifecycleOwner(lifecycleOwner);
    mboundView7.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableField<String> stepItemViewModelProgressText = null;
    ObservableFloat stepItemViewModelProgress = null;
    int stepItemViewModelLineWidth = 0;
    boolean stepItemViewModelShowProgress = false;
    float stepItemViewModelProgressGet = 0.0f;
    int stepItemViewModelTipLineWidth = 0;
    int stepItemViewModelLineColor = 0;
    StepItemViewModel stepItemViewModel = mStepItemViewModel;
    int stepItemViewModelTipLineColor = 0;
    String stepItemViewModelProgressTextGet = null;
    boolean stepItemViewModelIsLast = false;
    int stepItemViewModelCircleColor = 0;
    boolean stepItemViewModelShowCircle = false;
    boolean stepItemViewModelShowFailure = false;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xd is 0x1, 0x4 or 0x8, so the text is reread when it changes, when the view model is
        // replaced or on a full refresh.
        if ((dirtyFlags & 0xdL) != 0) {

                if (stepItemViewModel != null) {
                    // read stepItemViewModel.progressText
                    stepItemViewModelProgressText = stepItemViewModel.progressText;
                }
                // Moves the slot-0 observer to the current progressText, or drops it when there is
                // none, so the old field of a replaced view model no longer triggers rebinds.
                updateRegistration(0, stepItemViewModelProgressText);


                if (stepItemViewModelProgressText != null) {
                    // read stepItemViewModel.progressText.get()
                    stepItemViewModelProgressTextGet = stepItemViewModelProgressText.get();
                }
        }
        // 0xc is 0x4 or 0x8. The plain fields are not observed, so they are reread only for a new
        // view model or a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {

                if (stepItemViewModel != null) {
                    // read stepItemViewModel.lineColor
                    stepItemViewModelLineColor = stepItemViewModel.lineColor;
                    // read stepItemViewModel.tipLineColor
                    stepItemViewModelTipLineColor = stepItemViewModel.tipLineColor;
                    // read stepItemViewModel.isLast
                    stepItemViewModelIsLast = stepItemViewModel.isLast;
                    // read stepItemViewModel.lineWidth
                    stepItemViewModelLineWidth = stepItemViewModel.lineWidth;
                    // read stepItemViewModel.circleColor
                    stepItemViewModelCircleColor = stepItemViewModel.circleColor;
                    // read stepItemViewModel.showProgress
                    stepItemViewModelShowProgress = stepItemViewModel.showProgress;
                    // read stepItemViewModel.showCircle
                    stepItemViewModelShowCircle = stepItemViewModel.showCircle;
                    // read stepItemViewModel.tipLineWidth
                    stepItemViewModelTipLineWidth = stepItemViewModel.tipLineWidth;
                    // read stepItemViewModel.showFailure
                    stepItemViewModelShowFailure = stepItemViewModel.showFailure;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (stepItemViewModel != null) {
                    // read stepItemViewModel.progress
                    stepItemViewModelProgress = stepItemViewModel.progress;
                }
                // Moves the slot-1 observer to the current progress field in the same way,
                // dropping it when the view model or field is null.
                updateRegistration(1, stepItemViewModelProgress);


                // A null view model or progress field leaves the progress at 0.0.
                if (stepItemViewModelProgress != null) {
                    // read stepItemViewModel.progress.get()
                    stepItemViewModelProgressGet = stepItemViewModelProgress.get();
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        this.mboundView6.setStepItemViewModel(stepItemViewModel);
        this.mboundView7.setStepItemViewModel(stepItemViewModel);
        // The line gets a ColorDrawable background from lineColor, then its visibility and width
        // through ViewBindingAttribute.
        this.mboundView1.setBackground(new ColorDrawable(stepItemViewModelLineColor));
        // the connecting line is hidden on the last step
        ViewBindingAttribute.bindVisible(this.mboundView1, !stepItemViewModelIsLast);
        ViewBindingAttribute.bindWidth(this.mboundView1, stepItemViewModelLineWidth);
        ViewBindingAttribute.bindBackgroundColor(this.mboundView2, stepItemViewModelTipLineColor);
        ViewBindingAttribute.bindWidth(this.mboundView2, stepItemViewModelTipLineWidth);
        ViewBindingAttribute.bindBackgroundTint(this.mboundView3, stepItemViewModelCircleColor);
        ViewBindingAttribute.bindVisible(this.mboundView3, stepItemViewModelShowCircle);
        ViewBindingAttribute.bindVisible(this.mboundView4, stepItemViewModelShowProgress);
        ViewBindingAttribute.bindVisible(this.mboundView5, stepItemViewModelShowFailure);
    }
    // Example: if only progress changed, dirtyFlags is 0x2. 0x2 & 0xc and 0x2 & 0xd are 0, while
    // 0x2 & 0xe is nonzero, so only setProgress runs.
    if ((dirtyFlags & 0xeL) != 0) {

        this.mboundView4.setProgress(stepItemViewModelProgressGet);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        this.mboundView4.setPwText(stepItemViewModelProgressTextGet);
    }
    // The included layouts' pending bindings run after they received the view model above, so they
    // draw the same step data in this pass.
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
  }
}
