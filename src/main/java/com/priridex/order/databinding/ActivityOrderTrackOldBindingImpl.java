/*
 * Keeps the order tracking screen's views in step with an OrderTrackViewModelOld and its nested
 * header and state-helper models. Each observable it reads is registered under a local id from 0
 * to 14. When one of them reports a change, onFieldChange sets the matching bit in mDirtyFlags and
 * the base class schedules executeBindings. That pass takes and clears the flags under the lock,
 * re-reads only the observables whose bit, or the view-model or full-rebind bit, is set, pushes
 * the values into the views and then runs the two included bindings. Clicks on the details row and
 * the action button come back through _internalCallbackOnClick and are forwarded to the current
 * view model.
 */
package com.priridex.order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dinuscxj.refresh.RecyclerRefreshLayout;
import com.zenvania.droid.plus.common.view.PlusUpSellView;
import com.priridex.fabric.core.databinding.ImageViewBindingAttribute;
import com.priridex.fabric.core.databinding.TextMessageBindings;
import com.priridex.fabric.core.databinding.ViewBindingAttribute;
import com.priridex.fabric.core.databinding.recyclerview.ItemViewModel;
import com.priridex.fabric.core.databinding.recyclerview.RecyclerViewBindingAttribute;
import com.priridex.fabric.module.order.flow.ErrorViewModel;
import com.priridex.fabric.module.order.flow.ProgressViewModel;
import com.priridex.fabric.module.order.track.OrderTrackActivityOld;
import com.priridex.fabric.module.order.track.viewmodel.OrderStateHelper;
import com.priridex.fabric.module.order.track.viewmodel.OrderTrackViewModelOld;
import com.priridex.fabric.module.order.track.viewmodel.TrackHeaderViewModel;
import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ActivityOrderTrackOldBindingImpl extends ActivityOrderTrackOldBinding implements OnClickListener.Listener {

    /**
     * Slot 0, the root FrameLayout, hosts the two included layouts, whose bindings land in slots
     * 13 and 14 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_bindable", "layout_progress_bindable"},
            new int[] {13, 14},
            new int[] {R.layout.layout_error_bindable, R.layout.layout_progress_bindable});
        // Views that have ids but no binding expressions still get slots, here 15 and 16, so the
        // constructor can pass them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.layout_plus_upsell, 16);
    }
    // one bit per observed field, plus the view model (0x8000) and a full rebind (0x10000)
    public long mDirtyFlags = -1L;
    /**
     * Both included bindings are invalidated, rebound and given the lifecycle owner together with
     * this binding.
     */
    @Nullable
    public final LayoutErrorBindableBinding errorBinding;
    @Nullable
    public final LayoutProgressBindableBinding progressBinding;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView payableAmountView;
    @NonNull
    public final TextView headTitleView;
    /**
     * Each listener routes clicks back to _internalCallbackOnClick with its own source id; they
     * are attached to views only on a full rebind.
     */
    @Nullable
    public final OnClickListener detailsClickListener;
    @Nullable
    public final OnClickListener actionClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 17-slot array indexed as laid out in
     * sIncludes and sViewsWithIds; the private constructor then casts each slot to its view type.
     */
    public ActivityOrderTrackOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityOrderTrackOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar and the upsell view come from the id-only slots 15 and 16; the other views
        // come from the slots of views that carry bindings.
        super(bindingComponent, root
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (PlusUpSellView) bindings[16]
            , (TextView) bindings[2]
            , (Toolbar) bindings[15]
            , (RecyclerView) bindings[11]
            , (RecyclerRefreshLayout) bindings[10]
            );
        // Clearing the tags that mapBindings used to locate these views frees the tags for other
        // uses.
        this.cheveronImage.setTag(null);
        this.detailsLayout.setTag(null);
        this.detailsText.setTag(null);
        this.dividerView.setTag(null);
        this.itemCountText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // Included bindings are registered as contained bindings so that their changes and
        // lifecycle follow this binding.
        this.errorBinding = (LayoutErrorBindableBinding) bindings[13];
        if (this.errorBinding != null) {
            setContainedBinding(this.errorBinding);
        }
        this.progressBinding = (LayoutProgressBindableBinding) bindings[14];
        if (this.progressBinding != null) {
            setContainedBinding(this.progressBinding);
        }
        // These four views have no field in the base type, so they are kept here; they come from
        // slots 1, 12, 5 and 9.
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.actionButton = (Button) bindings[12];
        this.actionButton.setTag(null);
        this.payableAmountView = (TextView) bindings[5];
        this.payableAmountView.setTag(null);
        this.headTitleView = (TextView) bindings[9];
        this.headTitleView.setTag(null);
        this.titleText.setTag(null);
        this.trackRecyclerView.setTag(null);
        this.trackRefreshLayout.setTag(null);
        // Tagging the root view with this binding lets the library find the existing binding from
        // that view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 are the sourceId values tested in _internalCallbackOnClick.
        detailsClickListener = new OnClickListener(this, 1);
        actionClickListener = new OnClickListener(this, 2);
        // Starts a pass with only the full-rebind bit set, so the first executeBindings reads
        // every observable and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        errorBinding.invalidateAll();
        progressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        if (progressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.trackViewModel == variableId) {
            setTrackViewModel((OrderTrackViewModelOld) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTrackViewModel(@Nullable OrderTrackViewModelOld TrackViewModel) {
        this.mTrackViewModel = TrackViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // notifyPropertyChanged tells observers of this binding about the new model; requestRebind
        // then schedules the view update instead of running it here.
        notifyPropertyChanged(BR.trackViewModel);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        errorBinding.setLifecycleOwner(owner);
        progressBinding.setLifecycleOwner(owner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrackViewModelTrackHeaderViewModelShowDetails((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTrackViewModelTrackHeaderViewModelShowDivider((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTrackViewModelIsRefreshEnabled((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeTrackViewModelOrderStateHelperShowContent((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTrackViewModelTrackHeaderViewModelDetailsIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeTrackViewModelItemList((ObservableList<ItemViewModel>) object, fieldId);
            case 6 :
                return onChangeTrackViewModelTrackHeaderViewModelActionText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeTrackViewModelTrackHeaderViewModelPayableAmountText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeTrackViewModelTrackHeaderViewModelDetailsText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeTrackViewModelScrollTop((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeTrackViewModelIsRefreshing((ObservableField<Boolean>) object, fieldId);
            case 11 :
                return onChangeTrackViewModelTrackHeaderViewModelMessageType((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeTrackViewModelTrackHeaderViewModelItemCountText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeTrackViewModelTrackHeaderViewModelHeadTitle((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeTrackViewModelTrackHeaderViewModelDisplayText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change is recorded only when the whole value changed (BR._all); any other field id returns
     * false and schedules nothing. Each handler below follows this pattern with its own bit.
     */
    private boolean onChangeTrackViewModelTrackHeaderViewModelShowDetails(ObservableBoolean TrackViewModelTrackHeaderViewModelShowDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelShowDivider(ObservableBoolean TrackViewModelTrackHeaderViewModelShowDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelIsRefreshEnabled(ObservableField<Boolean> TrackViewModelIsRefreshEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelOrderStateHelperShowContent(ObservableBoolean TrackViewModelOrderStateHelperShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelDetailsIcon(ObservableInt TrackViewModelTrackHeaderViewModelDetailsIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 makes the next pass give the list to the RecyclerView again.
     */
    private boolean onChangeTrackViewModelItemList(ObservableList<ItemViewModel> TrackViewModelItemList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelActionText(ObservableField<String> TrackViewModelTrackHeaderViewModelActionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelPayableAmountText(ObservableField<String> TrackViewModelTrackHeaderViewModelPayableAmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelDetailsText(ObservableField<String> TrackViewModelTrackHeaderViewModelDetailsText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelScrollTop(ObservableBoolean TrackViewModelScrollTop, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelIsRefreshing(ObservableField<Boolean> TrackViewModelIsRefreshing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelMessageType(ObservableField<String> TrackViewModelTrackHeaderViewModelMessageType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelItemCountText(ObservableField<String> TrackViewModelTrackHeaderViewModelItemCountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelHeadTitle(ObservableField<String> TrackViewModelTrackHeaderViewModelHeadTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrackViewModelTrackHeaderViewModelDisplayText(ObservableField<String> TrackViewModelTrackHeaderViewModelDisplayText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Reading and zeroing the flags inside the lock means a change that arrives while views
        // are being updated sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass works from one reference even if
        // setTrackViewModel runs in the meantime.
        OrderTrackViewModelOld trackViewModel = mTrackViewModel;
        // These defaults are what the views receive when the model or a nested object is null:
        // false, 0 or null.
        ErrorViewModel stateHelperErrorViewModel = null;
        ProgressViewModel stateHelperProgressViewModel = null;
        ObservableList<ItemViewModel> trackViewModelItemList = null;
        boolean refreshEnabledValue = false;
        boolean refreshingValue = false;
        boolean showContentValue = false;
        boolean showDetailsValue = false;
        boolean showDividerValue = false;
        boolean scrollTopValue = false;
        int detailsIconValue = 0;
        String actionTextValue = null;
        String payableAmountTextValue = null;
        String detailsTextValue = null;
        String messageTypeValue = null;
        String itemCountTextValue = null;
        String headTitleValue = null;
        String displayTextValue = null;

        // 0x1ffff covers all 17 bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each mask is one field bit plus 0x8000 and 0x10000; here 0x18004 = 0x4 | 0x8000 |
            // 0x10000, so isRefreshEnabled is re-read when it changes, when the model is replaced
            // or on a full rebind.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableField<Boolean> isRefreshEnabled = null;
                if (trackViewModel != null) {
                    // read trackViewModel.isRefreshEnabled
                    isRefreshEnabled = trackViewModel.isRefreshEnabled;
                }
                // updateRegistration moves the slot-2 listener onto whatever object was just read
                // and drops it from a replaced one, so later changes to the current field report
                // here.
                updateRegistration(2, isRefreshEnabled);
                // read safeUnbox(trackViewModel.isRefreshEnabled.get())
                refreshEnabledValue = ViewDataBinding.safeUnbox(isRefreshEnabled != null ? isRefreshEnabled.get() : null);
            }
            // The item list is only re-registered here; it is handed to the RecyclerView in the
            // apply step below.
            if ((dirtyFlags & 0x18020L) != 0) {

                    if (trackViewModel != null) {
                        // read trackViewModel.itemList
                        trackViewModelItemList = trackViewModel.itemList;
                    }
                updateRegistration(5, trackViewModelItemList);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                OrderStateHelper orderStateHelper = null;
                if (trackViewModel != null) {
                    // read trackViewModel.orderStateHelper
                    orderStateHelper = trackViewModel.orderStateHelper;
                }

                // errorViewModel and progressViewModel are plain fields with no listener, so they
                // are re-read only when the model is replaced or on a full rebind; a change to
                // showContent alone (bit 0x8) leaves the included bindings' models as they were.
                if ((dirtyFlags & 0x18000L) != 0 && orderStateHelper != null) {
                    stateHelperErrorViewModel = orderStateHelper.errorViewModel;
                    stateHelperProgressViewModel = orderStateHelper.progressViewModel;
                }
                ObservableBoolean showContent = null;
                if (orderStateHelper != null) {
                    // read trackViewModel.orderStateHelper.showContent
                    showContent = orderStateHelper.showContent;
                }
                updateRegistration(3, showContent);
                if (showContent != null) {
                    showContentValue = showContent.get();
                }
            }
            // 0x1f9d3 combines header bits 0, 1, 4, 6, 7, 8, 11, 12, 13 and 14 with 0x8000 and
            // 0x10000, so trackHeaderViewModel is fetched only when one of its fields needs
            // re-reading.
            if ((dirtyFlags & 0x1f9d3L) != 0) {
                TrackHeaderViewModel trackHeaderViewModel = null;
                if (trackViewModel != null) {
                    // read trackViewModel.trackHeaderViewModel
                    trackHeaderViewModel = trackViewModel.trackHeaderViewModel;
                }

                // Inside this block each header observable is read only when its own bit is set;
                // the others keep their defaults and are not pushed to views.
                if ((dirtyFlags & 0x18001L) != 0) {
                    ObservableBoolean showDetails = null;
                    if (trackHeaderViewModel != null) {
                        showDetails = trackHeaderViewModel.showDetails;
                    }
                    updateRegistration(0, showDetails);
                    if (showDetails != null) {
                        showDetailsValue = showDetails.get();
                    }
                }
                if ((dirtyFlags & 0x18002L) != 0) {
                    ObservableBoolean showDivider = null;
                    if (trackHeaderViewModel != null) {
                        showDivider = trackHeaderViewModel.showDivider;
                    }
                    updateRegistration(1, showDivider);
                    if (showDivider != null) {
                        showDividerValue = showDivider.get();
                    }
                }
                if ((dirtyFlags & 0x18010L) != 0) {
                    ObservableInt detailsIcon = null;
                    if (trackHeaderViewModel != null) {
                        detailsIcon = trackHeaderViewModel.detailsIcon;
                    }
                    updateRegistration(4, detailsIcon);
                    if (detailsIcon != null) {
                        detailsIconValue = detailsIcon.get();
                    }
                }
                if ((dirtyFlags & 0x18040L) != 0) {
                    ObservableField<String> actionText = null;
                    if (trackHeaderViewModel != null) {
                        actionText = trackHeaderViewModel.actionText;
                    }
                    updateRegistration(6, actionText);
                    if (actionText != null) {
                        actionTextValue = actionText.get();
                    }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    ObservableField<String> payableAmountText = null;
                    if (trackHeaderViewModel != null) {
                        payableAmountText = trackHeaderViewModel.payableAmountText;
                    }
                    updateRegistration(7, payableAmountText);
                    if (payableAmountText != null) {
                        payableAmountTextValue = payableAmountText.get();
                    }
                }
                if ((dirtyFlags & 0x18100L) != 0) {
                    ObservableField<String> headerDetailsText = null;
                    if (trackHeaderViewModel != null) {
                        headerDetailsText = trackHeaderViewModel.detailsText;
                    }
                    updateRegistration(8, headerDetailsText);
                    if (headerDetailsText != null) {
                        detailsTextValue = headerDetailsText.get();
                    }
                }
                if ((dirtyFlags & 0x18800L) != 0) {
                    ObservableField<String> messageType = null;
                    if (trackHeaderViewModel != null) {
                        messageType = trackHeaderViewModel.messageType;
                    }
                    updateRegistration(11, messageType);
                    if (messageType != null) {
                        messageTypeValue = messageType.get();
                    }
                }
                if ((dirtyFlags & 0x19000L) != 0) {
                    ObservableField<String> headerItemCountText = null;
                    if (trackHeaderViewModel != null) {
                        headerItemCountText = trackHeaderViewModel.itemCountText;
                    }
                    updateRegistration(12, headerItemCountText);
                    if (headerItemCountText != null) {
                        itemCountTextValue = headerItemCountText.get();
                    }
                }
                if ((dirtyFlags & 0x1a000L) != 0) {
                    ObservableField<String> headTitle = null;
                    if (trackHeaderViewModel != null) {
                        headTitle = trackHeaderViewModel.headTitle;
                    }
                    updateRegistration(13, headTitle);
                    if (headTitle != null) {
                        headTitleValue = headTitle.get();
                    }
                }
                if ((dirtyFlags & 0x1c000L) != 0) {
                    ObservableField<String> displayText = null;
                    if (trackHeaderViewModel != null) {
                        displayText = trackHeaderViewModel.displayText;
                    }
                    updateRegistration(14, displayText);
                    if (displayText != null) {
                        displayTextValue = displayText.get();
                    }
                }
            }
            // scrollTop and isRefreshing hang directly off the model, not the header, so they sit
            // outside the header block.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableBoolean scrollTop = null;
                if (trackViewModel != null) {
                    // read trackViewModel.scrollTop
                    scrollTop = trackViewModel.scrollTop;
                }
                updateRegistration(9, scrollTop);
                if (scrollTop != null) {
                    scrollTopValue = scrollTop.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<Boolean> isRefreshing = null;
                if (trackViewModel != null) {
                    // read trackViewModel.isRefreshing
                    isRefreshing = trackViewModel.isRefreshing;
                }
                updateRegistration(10, isRefreshing);
                // read safeUnbox(trackViewModel.isRefreshing.get())
                refreshingValue = ViewDataBinding.safeUnbox(isRefreshing != null ? isRefreshing.get() : null);
            }
        }
        // From here on each view is updated under the same mask that guarded its read, so a value
        // is applied only after this pass loaded it.
        if ((dirtyFlags & 0x18010L) != 0) {
            ImageViewBindingAttribute.bindVectorSrc(this.cheveronImage, detailsIconValue);
        }
        // The click listeners never change, so they are set only on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.detailsLayout.setOnClickListener(detailsClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        // The single showDetails value drives the visibility of three views and the RecyclerView
        // decoration together.
        if ((dirtyFlags & 0x18001L) != 0) {
            ViewBindingAttribute.bindVisible(this.detailsLayout, showDetailsValue);
            ViewBindingAttribute.bindVisible(this.itemCountText, showDetailsValue);
            ViewBindingAttribute.bindVisible(this.payableAmountView, showDetailsValue);
            OrderTrackActivityOld.setTrackDecoration(this.trackRecyclerView, showDetailsValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.detailsText, detailsTextValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            ViewBindingAttribute.bindVisible(this.dividerView, showDividerValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextViewBindingAdapter.setText(this.itemCountText, itemCountTextValue);
        }
        // Hands the included layouts their models; their own views update when executeBindingsOn
        // runs at the end.
        if ((dirtyFlags & 0x18000L) != 0) {
            this.errorBinding.setErrorViewModel(stateHelperErrorViewModel);
            this.progressBinding.setProgressViewModel(stateHelperProgressViewModel);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            ViewBindingAttribute.bindVisible(this.contentLayout, showContentValue);
        }
        // The action text both labels the button and is passed to bindVisible to set the button's
        // visibility.
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, actionTextValue);
            ViewBindingAttribute.bindVisible(this.actionButton, actionTextValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.payableAmountView, payableAmountTextValue);
        }
        // The head title string likewise sets both the text and, through bindVisible, the
        // visibility of headTitleView.
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.headTitleView, headTitleValue);
            ViewBindingAttribute.bindVisible(this.headTitleView, headTitleValue);
        }
        // headTitleView also gets a separate message-type update, guarded by its own bit 0x800.
        if ((dirtyFlags & 0x18800L) != 0) {
            TextMessageBindings.setMessageType(this.headTitleView, messageTypeValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, displayTextValue);
        }
        // Two setItems overloads act on trackRecyclerView: the item list under bit 0x20 and the
        // scrollTop flag under 0x200, each applied only when its own value was re-read.
        if ((dirtyFlags & 0x18020L) != 0) {
            RecyclerViewBindingAttribute.setItems(this.trackRecyclerView, trackViewModelItemList);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            RecyclerViewBindingAttribute.setItems(this.trackRecyclerView, scrollTopValue);
        }
        // Both refresh values come from nullable Boolean fields that were unboxed to false when
        // null.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.trackRefreshLayout.setEnabled(refreshEnabledValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            this.trackRefreshLayout.setRefreshing(refreshingValue);
        }
        // Included bindings run last, after they have received their view models above.
        executeBindingsOn(errorBinding);
        executeBindingsOn(progressBinding);
    }

    // sourceId 1: details row, sourceId 2: header action button
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model is read at click time, so a click before a model is set, or after it is
        // cleared, does nothing.
        if (sourceId == 1) {
            OrderTrackViewModelOld trackViewModel = mTrackViewModel;
            if (trackViewModel != null) {
                // Tapping the details row always asks for the expanded state; this path never
                // passes false.
                trackViewModel.setExpansion(true);
            }
        } else if (sourceId == 2) {
            OrderTrackViewModelOld trackViewModel = mTrackViewModel;
            if (trackViewModel != null) {
                // A null header model also turns the action button click into a no-op.
                TrackHeaderViewModel trackViewModelTrackHeaderViewModel = trackViewModel.trackHeaderViewModel;
                if (trackViewModelTrackHeaderViewModel != null) {
                    trackViewModelTrackHeaderViewModel.handleHeadAction();
                }
            }
        }
    }
}
