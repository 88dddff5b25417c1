/*
 * Keeps the place picker screen in step with a PlacesViewModel: observable fields of the model are
 * watched, each change sets a bit in mDirtyFlags, and requestRebind later runs executeBindings,
 * which reads only values whose bits are set and pushes them to the views. Typed text flows back
 * through searchTermListener into searchTerm, and the click listeners route by id through
 * _internalCallbackOnClick to the model. Bits: 0x1 error message, 0x2 places list, 0x4 error flag,
 * 0x8 progress, 0x10 search term, 0x20 error image, 0x40 model replaced, 0x80 everything.
 */
package com.priridex.order.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.module.order.location.places.ErrorViewModel;
import com.priridex.fabric.module.order.location.places.PlacesViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ActivityPlacePickerBindingImpl extends ActivityPlacePickerBinding implements OnClickListener.Listener {

    /**
     * Maps the toolbar's id to binding slot 10, so mapBindings finds the toolbar by its id and
     * stores it at that index.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * Watcher object reused across rebinds; executeBindings creates it once and afterwards only
     * repoints its value at the current model.
     */
    public AfterTextChangedImpl mViewModelAfterTextChangedImpl;
    // Inverse Binding Event Handlers
    public final InverseBindingListener searchTermListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.searchTerm.get()
            //         is viewModel.searchTerm.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editText);
            // viewModel.searchTerm
            ObservableField<String> viewModelSearchTerm = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PlacesViewModel viewModel = mPlacesViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelSearchTerm = viewModel.searchTerm;

                if (viewModelSearchTerm != null) {
                    // read viewModel.searchTerm.set((java.lang.String) callbackArg_0)
                    viewModelSearchTerm.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the binding counts as pending from the start; the
     * constructor's invalidateAll then sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextInputEditText editText;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout currentLocationButton;
    @NonNull
    public final LinearLayout progressContainer;
    @NonNull
    public final LinearLayout errorContainer;
    @NonNull
    public final TextView errorText;
    // listeners
    @Nullable
    public final OnClickListener retryClickListener;
    @Nullable
    public final OnClickListener clearClickListener;
    @Nullable
    public final OnClickListener locationClickListener;

    public ActivityPlacePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's 11 bound views into an array indexed by binding slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityPlacePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[9]
            , (Button) bindings[8]
            , (Toolbar) bindings[10]
            );
        // Each bound view's tag is reset to null once mapped, and the root is then tagged with
        // this binding under the dataBinding id, which lets a later lookup on the same root find
        // this binding.
        this.errorImage.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.editText = (TextInputEditText) bindings[1];
        this.editText.setTag(null);
        this.clearButton = (ImageView) bindings[2];
        this.clearButton.setTag(null);
        this.currentLocationButton = (LinearLayout) bindings[3];
        this.currentLocationButton.setTag(null);
        this.progressContainer = (LinearLayout) bindings[4];
        this.progressContainer.setTag(null);
        this.errorContainer = (LinearLayout) bindings[5];
        this.errorContainer.setTag(null);
        this.errorText = (TextView) bindings[7];
        this.errorText.setTag(null);
        this.placesRecyclerView.setTag(null);
        this.retry.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        retryClickListener = new OnClickListener(this, 3);
        // The second argument is the source id handed back to _internalCallbackOnClick: 1 clear, 2
        // current location, and 3 for the retry listener just above.
        clearClickListener = new OnClickListener(this, 1);
        locationClickListener = new OnClickListener(this, 2);
        // Bit 0x80 is set only here and in the initial value, and the click listeners are attached
        // only while it is set, so this first full bind is what wires them up.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because every mask tested in
                // executeBindings contains 0x80; e.g. 0x80 & 0xc2 is non-zero, so the places list,
                // and every other value, is rebound.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, even one for a value that has not changed on screen.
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
            // placesViewModel is the only known variable; any other id leaves the binding
            // untouched and returns false.
            if (BR.placesViewModel == variableId) {
                setPlacesViewModel((PlacesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPlacesViewModel(@Nullable PlacesViewModel PlacesViewModel) {
        // The field is written before the flag is set, so a rebind that sees 0x40 reads the new
        // model. Bit 0x40 is in every value mask but not in the 0x80 test, so all model values are
        // reread while the click listeners are not reattached.
        this.mPlacesViewModel = PlacesViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding are told the bindable property changed before executeBindings
        // is scheduled.
        notifyPropertyChanged(BR.placesViewModel);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each slot maps
        // to one observable and one dirty bit, e.g. slot 3 is showProgress and sets 0x8. Unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewModelErrorMessage((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPlacesList((ObservableList<ItemViewModel>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorViewModelIsError((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowProgress((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelSearchTerm((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorViewModelErrorImage((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewModelErrorMessage(ObservableField<String> ViewModelErrorViewModelErrorMessage, int fieldId) {
        // Only a notification carrying BR._all marks the value dirty; any other fieldId returns
        // false and sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is what pushes the places list into the RecyclerView on the next rebind.
     */
    private boolean onChangeViewModelPlacesList(ObservableList<ItemViewModel> ViewModelPlacesList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the error container's visibility.
     */
    private boolean onChangeViewModelErrorViewModelIsError(ObservableBoolean ViewModelErrorViewModelIsError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the progress container's visibility.
     */
    private boolean onChangeViewModelShowProgress(ObservableBoolean ViewModelShowProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites the edit text from searchTerm.
     */
    private boolean onChangeViewModelSearchTerm(ObservableField<String> ViewModelSearchTerm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reloads the error image resource.
     */
    private boolean onChangeViewModelErrorViewModelErrorImage(ObservableInt ViewModelErrorViewModelErrorImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Applies the pending changes of the view model to the views
    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving while the views are
        // being updated sets a fresh bit and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field name values
        ObservableInt viewModelErrorViewModelErrorImage = null;
        ObservableBoolean viewModelErrorViewModelIsError = null;
        ObservableField<String> viewModelSearchTerm1 = null;
        boolean viewModelShowProgress = false;
        ObservableList<ItemViewModel> viewModelPlacesList = null;
        int viewModelErrorViewModelErrorImageGet = 0;
        ErrorViewModel viewModelErrorViewModel = null;
        PlacesViewModel viewModel = mPlacesViewModel;
        ObservableField<String> viewModelErrorViewModelErrorMessage = null;
        String viewModelErrorViewModelErrorMessageGet = null;
        AfterTextChangedImpl viewModelAfterTextChangedImpl = null;
        boolean viewModelErrorViewModelIsErrorGet = false;
        String viewModelSearchTermGet = null;
        ObservableBoolean viewModelShowProgress3 = null;

        // 0xff covers every bit; with none set nothing is read, and the view updates below also
        // all skip.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc2 is the places-list bit 0x2 plus 0x40 and 0x80. updateRegistration(1, ...)
            // rewatches slot 1 with the current list, or stops watching it when there is no model.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.placesList
                        viewModelPlacesList = viewModel.placesList;
                    }
                updateRegistration(1, viewModelPlacesList);
            }

            // With no model or no showProgress field, viewModelShowProgress stays false and false
            // is what bindVisible receives.
            if ((dirtyFlags & 0xc8L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showProgress
                            viewModelShowProgress3 = viewModel.showProgress;
                        }
                updateRegistration(3, viewModelShowProgress3);

                        if (viewModelShowProgress3 != null) {
                            // read viewModel.showProgress.get()
                            viewModelShowProgress = viewModelShowProgress3.get();
                        }
            }

            // The error view model is fetched once for the three error values; 0xe5 is their bits
            // 0x1, 0x4 and 0x20 plus 0x40 and 0x80, so any one of them triggers the fetch.
            if ((dirtyFlags & 0xe5L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorViewModel
                            viewModelErrorViewModel = viewModel.errorViewModel;
                        }

                if ((dirtyFlags & 0xc1L) != 0) {

                            if (viewModelErrorViewModel != null) {
                                // read viewModel.errorViewModel.errorMessage
                                viewModelErrorViewModelErrorMessage = viewModelErrorViewModel.errorMessage;
                            }
                    updateRegistration(0, viewModelErrorViewModelErrorMessage);

                            if (viewModelErrorViewModelErrorMessage != null) {
                                // read viewModel.errorViewModel.errorMessage.get()
                                viewModelErrorViewModelErrorMessageGet = viewModelErrorViewModelErrorMessage.get();
                            }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                            if (viewModelErrorViewModel != null) {
                                // read viewModel.errorViewModel.isError
                                viewModelErrorViewModelIsError = viewModelErrorViewModel.isError;
                            }
                    updateRegistration(2, viewModelErrorViewModelIsError);

                            if (viewModelErrorViewModelIsError != null) {
                                // read viewModel.errorViewModel.isError.get()
                                viewModelErrorViewModelIsErrorGet = viewModelErrorViewModelIsError.get();
                            }
                }
                // Without an error model the image value stays 0, and 0 is what bindVectorSrc
                // receives.
                if ((dirtyFlags & 0xe0L) != 0) {

                            if (viewModelErrorViewModel != null) {
                                // read viewModel.errorViewModel.errorImage
                                viewModelErrorViewModelErrorImage = viewModelErrorViewModel.errorImage;
                            }
                    updateRegistration(5, viewModelErrorViewModelErrorImage);

                            if (viewModelErrorViewModelErrorImage != null) {
                                // read viewModel.errorViewModel.errorImage.get()
                                viewModelErrorViewModelErrorImageGet = viewModelErrorViewModelErrorImage.get();
                            }
                }
            }

            // Reading searchTerm here and writing it into the edit text is the forward half of the
            // two-way binding whose reverse half is searchTermListener.
            if ((dirtyFlags & 0xd0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchTerm
                            viewModelSearchTerm1 = viewModel.searchTerm;
                        }
                updateRegistration(4, viewModelSearchTerm1);

                        if (viewModelSearchTerm1 != null) {
                            // read viewModel.searchTerm.get()
                            viewModelSearchTermGet = viewModelSearchTerm1.get();
                        }
            }
            // Only a new model or a full invalidation rewires the text watcher; setValue returns
            // null for a null model, so then no after-text callback is passed on.
            if ((dirtyFlags & 0xc0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel::afterTextChanged
                        if (mViewModelAfterTextChangedImpl == null) {
                            mViewModelAfterTextChangedImpl = new AfterTextChangedImpl();
                        }
                        viewModelAfterTextChangedImpl = mViewModelAfterTextChangedImpl.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            ImageViewBindingAttribute.bindVectorSrc(this.errorImage, viewModelErrorViewModelErrorImageGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.editText, viewModelSearchTermGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // The before- and on-text-changed hooks are null; only the model's afterTextChanged
            // and the inverse listener are installed.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, viewModelAfterTextChangedImpl
            , searchTermListener);
        }
        // The click listeners look up the current model at click time, so they need no rebinding
        // when the model is replaced.
        if ((dirtyFlags & 0x80L) != 0) {
            this.clearButton.setOnClickListener(clearClickListener);
            this.currentLocationButton.setOnClickListener(locationClickListener);
            this.retry.setOnClickListener(retryClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewBindingAttribute.bindVisible(this.progressContainer, viewModelShowProgress);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            ViewBindingAttribute.bindVisible(this.errorContainer, viewModelErrorViewModelIsErrorGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.errorText, viewModelErrorViewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            RecyclerViewBindingAttribute.setItems(this.placesRecyclerView, viewModelPlacesList);
        }
    }
    // callback impls
    public static class AfterTextChangedImpl implements TextViewBindingAdapter.AfterTextChanged {
        /**
         * The model the watcher forwards to; executeBindings repoints it whenever bit 0x40 or 0x80
         * is set.
         */
        public PlacesViewModel value;
        public final AfterTextChangedImpl setValue(PlacesViewModel value) {
            this.value = value;
            // Returning null for a null model makes executeBindings pass a null watcher, so no
            // callback reaches a missing model.
            return value == null ? null : this;
        }

        @Override
        public final void afterTextChanged(Editable arg0) {
            this.value.afterTextChanged(arg0);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with: 1 clears the query, 2 uses
        // the current location, 3 hides the error view; with no model bound a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PlacesViewModel viewModel = mPlacesViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onQueryCleared();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PlacesViewModel viewModel = mPlacesViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.useCurrentLocation();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                PlacesViewModel viewModel = mPlacesViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.hideErrorView();
                }
                break;
            }
        }
    }
}
