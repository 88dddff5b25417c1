/*
 * Binds a WebViewViewModel to the web-view order screen. It keeps the toolbar title, the
 * visibility of a content container and an action card, and the text of two action buttons in step
 * with the model's observable fields, and it forwards button clicks back to the model. All pending
 * work is tracked in the mDirtyFlags bit set. Setters and observable callbacks set bits under the
 * object lock, requestRebind schedules executeBindings, and executeBindings snapshots and clears
 * the bits before updating only the views those bits affect. The included error and progress
 * layouts get their own view models and are invalidated, rebound and given the lifecycle owner
 * along with this binding.
 */
package com.priridex.order.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.priridex.order.BR;
import com.priridex.order.R;
import com.priridex.order.generated.callback.OnClickListener;

public final class ActivityOrderWebviewBindingImpl extends ActivityOrderWebviewBinding implements com.priridex.order.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the 9-slot array that mapBindings fills. The view in slot 0 includes the error
        // and progress layouts, whose bindings land in slots 6 and 7. The web view is found by its
        // id and lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error_bindable", "layout_progress_bindable"},
            new int[] {6, 7},
            new int[] {R.layout.layout_error_bindable,
                R.layout.layout_progress_bindable});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 8);
    }
    @Nullable
    public final LayoutErrorBindableBinding mboundView6;
    @Nullable
    public final LayoutProgressBindableBinding mboundView7;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.Button mboundView5;
    /**
     * Created with source ids 1 and 2. _internalCallbackOnClick uses that id to tell the first
     * action button from the second.
     */
    @Nullable
    public final OnClickListener mCallback2;
    @Nullable
    public final OnClickListener mCallback3;

    public ActivityOrderWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 9-slot array that the private
        // constructor casts from. A view of an unexpected class in any slot fails there with
        // ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOrderWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.priridex.fabric.core.ui.widgets.AdvancedWebView) bindings[8]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // The included bindings are registered as contained, so this binding becomes their parent.
        // The setTag(null) calls clear the marker tags the layout used for binding, which leaves
        // those views' tags free.
        this.mboundView6 = (LayoutErrorBindableBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (LayoutProgressBindableBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding as the root's tag so the root view can be mapped back to it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.priridex.order.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.priridex.order.generated.callback.OnClickListener(this, 2);
        // Runs last, after both callbacks exist, so the first executeBindings sees the
        // invalidate-all bit and attaches the callbacks to the buttons.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x40, so this
                // one bit makes the next pass re-read all model fields. It also overwrites the
                // all-ones starting value.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated as well because they rebind separately, through
        // executeBindingsOn at the end of executeBindings.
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
        // Only the webviewModel variable is handled. Any other id returns false so the caller
        // knows nothing was applied, and a value of the wrong class throws ClassCastException.
        if (BR.webviewModel == variableId) {
            setWebviewModel((com.priridex.fabric.module.order.WebViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setWebviewModel(@Nullable com.priridex.fabric.module.order.WebViewViewModel webviewModel) {
        this.mWebviewModel = webviewModel;
        synchronized(this) {
            // The model bit is part of every field mask. The next executeBindings therefore
            // re-reads each field from the new model and moves the observable registrations over
            // to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.webviewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to updateRegistration in executeBindings: case 0
        // is firstActionText, 1 showContent, 2 title, 3 showActions and 4 secondActionText.
        // Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeWebviewModelFirstActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeWebviewModelShowContent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeWebviewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeWebviewModelShowActions((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeWebviewModelSecondActionText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWebviewModelFirstActionText(androidx.databinding.ObservableField<java.lang.String> WebviewModelFirstActionText, int fieldId) {
        // Observable fields report a changed value with BR._all, so only that id sets the bit. Any
        // other id is ignored and returns false. The four handlers below follow the same rule with
        // their own bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebviewModelShowContent(androidx.databinding.ObservableBoolean WebviewModelShowContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebviewModelTitle(androidx.databinding.ObservableField<java.lang.String> WebviewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebviewModelShowActions(androidx.databinding.ObservableBoolean WebviewModelShowActions, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWebviewModelSecondActionText(androidx.databinding.ObservableField<java.lang.String> WebviewModelSecondActionText, int fieldId) {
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
            // The bits are copied and cleared in one locked step. A change that arrives while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priridex.fabric.module.order.flow.ProgressViewModel webviewModelProgressViewModel = null;
        boolean webviewModelShowContent_Get = false;
        com.priridex.fabric.module.order.flow.ErrorViewModel webviewModelErrorViewModel = null;
        java.lang.String webviewModelFirstActionTextGet = null;
        java.lang.String webviewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> webviewModelFirstActionText = null;
        com.priridex.fabric.module.order.WebViewViewModel webviewModel = mWebviewModel;
        java.lang.String webviewModelSecondActionTextGet = null;
        boolean webviewModelShowActions_Get = false;
        androidx.databinding.ObservableField<java.lang.String> webviewModelSecondActionText = null;
        androidx.databinding.ObservableBoolean webviewModelShowContent = null;
        androidx.databinding.ObservableField<java.lang.String> webviewModelTitle = null;
        androidx.databinding.ObservableBoolean webviewModelShowActions = null;

        // 0x7f covers all seven bits. With a null model every local keeps its default of null or
        // false, so the texts and title receive null and bindVisible receives false.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is firstActionText plus the model and invalidate-all bits. For example, a
            // change to firstActionText alone gives dirtyFlags 0x1. That value passes this test
            // and the matching test before the first button's text, but no other block, so only
            // that button is updated.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (webviewModel != null) {
                        // read webviewModel.firstActionText
                        webviewModelFirstActionText = webviewModel.firstActionText;
                    }
                    // Registering under slot 0 attaches the callback to the current observable and
                    // drops it from any earlier one. A null observable only removes the old
                    // registration.
                    updateRegistration(0, webviewModelFirstActionText);


                    if (webviewModelFirstActionText != null) {
                        // read webviewModel.firstActionText.get()
                        webviewModelFirstActionTextGet = webviewModelFirstActionText.get();
                    }
            }
            // The progress and error models are plain references, not observables. They are
            // re-read only when the model changes or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (webviewModel != null) {
                        // read webviewModel.progressViewModel
                        webviewModelProgressViewModel = webviewModel.progressViewModel;
                        // read webviewModel.errorViewModel
                        webviewModelErrorViewModel = webviewModel.errorViewModel;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (webviewModel != null) {
                        // read webviewModel.showContent
                        webviewModelShowContent = webviewModel.showContent;
                    }
                    updateRegistration(1, webviewModelShowContent);


                    if (webviewModelShowContent != null) {
                        // read webviewModel.showContent.get()
                        webviewModelShowContent_Get = webviewModelShowContent.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (webviewModel != null) {
                        // read webviewModel.title
                        webviewModelTitle = webviewModel.title;
                    }
                    updateRegistration(2, webviewModelTitle);


                    if (webviewModelTitle != null) {
                        // read webviewModel.title.get()
                        webviewModelTitleGet = webviewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (webviewModel != null) {
                        // read webviewModel.showActions
                        webviewModelShowActions = webviewModel.showActions;
                    }
                    updateRegistration(3, webviewModelShowActions);


                    if (webviewModelShowActions != null) {
                        // read webviewModel.showActions.get()
                        webviewModelShowActions_Get = webviewModelShowActions.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (webviewModel != null) {
                        // read webviewModel.secondActionText
                        webviewModelSecondActionText = webviewModel.secondActionText;
                    }
                    updateRegistration(4, webviewModelSecondActionText);


                    if (webviewModelSecondActionText != null) {
                        // read webviewModel.secondActionText.get()
                        webviewModelSecondActionTextGet = webviewModelSecondActionText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Both models are passed even when null, so switching to a null model also clears the
            // included layouts' models.
            this.mboundView6.setErrorViewModel(webviewModelErrorViewModel);
            this.mboundView7.setProgressViewModel(webviewModelProgressViewModel);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.mboundView1, webviewModelShowContent_Get);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listeners depend on nothing in the model, so they are set only on
            // invalidate-all.
            this.mboundView4.setOnClickListener(mCallback2);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.priridex.fabric.core.databinding.ViewBindingAttribute.bindVisible(this.mboundView3, webviewModelShowActions_Get);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives the raw string, which is null when the model or its field is null.
            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAndVisibility(this.mboundView4, webviewModelFirstActionTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.priridex.fabric.core.databinding.TextViewBindingAttribute.setTextAndVisibility(this.mboundView5, webviewModelSecondActionTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.toolbar.setTitle(webviewModelTitleGet);
        }
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // webviewModel
        com.priridex.fabric.module.order.WebViewViewModel webviewModel = mWebviewModel;
        // webviewModel != null
        boolean webviewModelJavaLangObjectNull = false;



        // sourceId is the id each OnClickListener was built with: 1 calls handleFirstAction on the
        // model and 2 calls handleSecondAction. With a null model, or with any other id, the click
        // does nothing.
        switch(sourceId) {
            case 1: {
                // webviewModel != null
                webviewModelJavaLangObjectNull = (webviewModel) != (null);
                if (webviewModelJavaLangObjectNull) {




                    webviewModel.handleFirstAction();
                }
                break;
            }
            case 2: {
                // webviewModel != null
                webviewModelJavaLangObjectNull = (webviewModel) != (null);
                if (webviewModelJavaLangObjectNull) {



                    webviewModel.handleSecondAction();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x40 before the
     * first executeBindings runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webviewModel.firstActionText
        flag 1 (0x2L): webviewModel.showContent
        flag 2 (0x4L): webviewModel.title
        flag 3 (0x8L): webviewModel.showActions
        flag 4 (0x10L): webviewModel.secondActionText
        flag 5 (0x20L): webviewModel
        flag 6 (0x40L): invalidateAll
    flag mapping end*/
}
