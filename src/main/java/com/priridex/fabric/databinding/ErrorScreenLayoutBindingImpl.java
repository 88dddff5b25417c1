/*
 * Keeps the error screen in step with an ErrorViewModel by observing five of its LiveData values:
 * description, container visibility, retry visibility, image and title. Each LiveData owns one
 * dirty bit (1, 2, 4, 8, 16) set from onFieldChange. The model owns bit 32 and a full invalidation
 * sets bit 64. executeBindings snapshots these bits and re-reads and re-registers only the
 * LiveData whose own bit, the model bit or the invalidation bit is set, then writes only the
 * matching views. Retry clicks go through one reused listener that forwards to the model's
 * onRetry.
 */
package com.priridex.fabric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.doctor.viewmodel.ErrorViewModel;

public final class ErrorScreenLayoutBindingImpl extends ErrorScreenLayoutBinding {
    // Views that have ids but no binding expressions, mapped to their binding slots.
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Created the first time it is needed and reused on later passes; only its model reference is
     * swapped.
     */
    public OnClickListenerImpl retryClickListener;
    /**
     * Bits 1-16 mark a changed LiveData, 32 a new model and 64 a full invalidation. The initial -1
     * keeps everything pending until the constructor's invalidateAll narrows it to 64.
     */
    public long dirtyFlags = -1L;

    static {
        // The two no-results texts have ids but no expressions, so they take slots 5 and 6, after
        // the root at 0 and the bound views at 1-4.
        sViewsWithIds.put(R.id.no_results, 5);
        sViewsWithIds.put(R.id.no_results_suggestion_text, 6);
    }

    public ErrorScreenLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ErrorScreenLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the LinearLayout root, which doubles as errorViewContainer.
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[0], (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[6], (Button) bindings[4]);
        errorImage.setTag(null);
        errorMessageBold.setTag(null);
        errorMessageRegular.setTag(null);
        errorViewContainer.setTag(null);
        retryButton.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        ErrorViewModel viewModel = this.errorViewModel;
        String description;
        int containerVisibility;
        int retryVisibility;
        OnClickListenerImpl retryListener;
        String title;
        int imageRes;
        // 0x7f covers every bit; when none is set nothing is read, and since each setter below has
        // a narrower mask, nothing is written.
        if ((0x7fL & dirty) != 0L) {
            // 0x61 is bit 1 (description changed) plus 32 (new model) and 64 (invalidate); each
            // block below pairs its own bit with those two in the same way.
            if ((dirty & 0x61L) != 0L) {
                LiveData errorMessageDescription;
                if (viewModel != null) {
                    errorMessageDescription = viewModel.getErrorMessageDescription();
                } else {
                    errorMessageDescription = null;
                }
                // Registers slot 0 on this LiveData, replacing any earlier registration, so later
                // changes arrive in onFieldChange as localFieldId 0; with no model, null is
                // registered and the slot observes nothing.
                updateLiveDataRegistration(0, errorMessageDescription);
                if (errorMessageDescription != null) {
                    description = (String) errorMessageDescription.getValue();
                } else {
                    description = null;
                }
            } else {
                description = null;
            }
            if ((dirty & 0x62L) != 0L) {
                LiveData errorViewVisibility;
                if (viewModel != null) {
                    errorViewVisibility = viewModel.getErrorViewVisibility();
                } else {
                    errorViewVisibility = null;
                }
                updateLiveDataRegistration(1, errorViewVisibility);
                // safeUnbox maps a null Integer to 0, so a missing model or an unset value gives
                // 0, which setVisibility treats as VISIBLE.
                containerVisibility = ViewDataBinding.safeUnbox(
                        errorViewVisibility != null ? (Integer) errorViewVisibility.getValue() : null);
            } else {
                containerVisibility = 0;
            }
            if ((dirty & 0x64L) != 0L) {
                LiveData retryButtonVisibility;
                if (viewModel != null) {
                    retryButtonVisibility = viewModel.getRetryButtonVisibility();
                } else {
                    retryButtonVisibility = null;
                }
                updateLiveDataRegistration(2, retryButtonVisibility);
                retryVisibility = ViewDataBinding.safeUnbox(
                        retryButtonVisibility != null ? (Integer) retryButtonVisibility.getValue() : null);
            } else {
                retryVisibility = 0;
            }
            // The listener is refreshed only for a new model or a full invalidation, since
            // LiveData changes cannot alter it; with no model it stays null and the button's
            // listener is cleared.
            if ((dirty & 0x60L) != 0L && viewModel != null) {
                OnClickListenerImpl listener = retryClickListener;
                if (listener == null) {
                    listener = new OnClickListenerImpl();
                    retryClickListener = listener;
                }
                // setValue returns null when given null, so the button never holds a listener
                // whose model is null.
                retryListener = listener.setValue(viewModel);
            } else {
                retryListener = null;
            }
            if ((dirty & 0x68L) != 0L) {
                LiveData errorImage;
                if (viewModel != null) {
                    errorImage = viewModel.getErrorImage();
                } else {
                    errorImage = null;
                }
                updateLiveDataRegistration(3, errorImage);
                // An unset image value becomes resource id 0, and that 0 is what bindVectorSrc
                // receives.
                imageRes = ViewDataBinding.safeUnbox(errorImage != null ? (Integer) errorImage.getValue() : null);
            } else {
                imageRes = 0;
            }
            if ((dirty & 0x70L) != 0L) {
                LiveData errorMessageTitle;
                if (viewModel != null) {
                    errorMessageTitle = viewModel.getErrorMessageTitle();
                } else {
                    errorMessageTitle = null;
                }
                updateLiveDataRegistration(4, errorMessageTitle);
                if (errorMessageTitle != null) {
                    title = (String) errorMessageTitle.getValue();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            imageRes = 0;
            description = null;
            retryListener = null;
            containerVisibility = 0;
            retryVisibility = 0;
            title = null;
        }
        // Each view is written only under the mask its value was computed under, so a title change
        // (16) alone leaves the image, container and button untouched.
        if ((dirty & 0x68L) != 0L) {
            com.priridex.fabric.core.databinding.ImageViewBindingAttribute.bindVectorSrc(this.errorImage, imageRes);
        }
        if ((0x70L & dirty) != 0L) {
            TextViewBindingAdapter.setText(errorMessageBold, title);
        }
        if ((dirty & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(errorMessageRegular, description);
        }
        if ((dirty & 0x62L) != 0L) {
            errorViewContainer.setVisibility(containerVisibility);
        }
        if ((0x60L & dirty) != 0L) {
            retryButton.setOnClickListener(retryListener);
        }
        if ((dirty & 0x64L) != 0L) {
            retryButton.setVisibility(retryVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 64, which every mask includes, so the next pass re-reads all five
            // LiveData and resets the listener.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration (0 description through 4
        // title), and each slot maps to dirty bit 1, 2, 4, 8 or 16 in that order. Only fieldId 0,
        // a whole-value change, sets the bit; returning true makes the binding request a rebind.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        // The cast requires the LiveData the model exposes for this slot to be a
                        // MutableLiveData; any other type throws here.
                        MutableLiveData data = (MutableLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                dirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    MutableLiveData data = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                MutableLiveData data = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableLiveData data = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData data = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setErrorViewModel(@Nullable ErrorViewModel errorViewModel) {
        this.errorViewModel = errorViewModel;
        synchronized (this) {
            // Bit 32 forces every LiveData to be re-read and re-registered, moving observation
            // from the old model to the new one.
            dirtyFlags |= 0x20L;
        }
        // Notifies listeners of the bindable property, then requests the rebind that applies it.
        notifyPropertyChanged(60);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only the error-view-model id is accepted; the cast throws if the value for that id is
        // not an ErrorViewModel, and any other id returns false.
        if (60 == variableId) {
            setErrorViewModel((ErrorViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    /**
     * One instance per binding, retargeted by setValue on each pass that needs it, so the button
     * keeps the same listener object across model changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public ErrorViewModel viewModel;

        @Override
        public final void onClick(View view) {
            // viewModel is non-null whenever this listener is attached, because setValue returns
            // null instead of itself when given a null model.
            viewModel.onRetry(view);
        }

        public final OnClickListenerImpl setValue(ErrorViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }
    }
}
