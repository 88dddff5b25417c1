/*
 * Shows one child of a FrameLayout at a time (content, loading, error or empty) according to
 * viewState. Loading, empty and error views can be inflated from the msv_ attributes during
 * construction. The content view is the first other child added through any addView or
 * addViewInLayout override, as isContentView decides. updateVisibility makes the current state's
 * view VISIBLE and every other known view GONE, and it runs on attach and after each real state
 * change.
 */
package com.priridex.fabric.core.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.priridex.fabric.core.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ViewState {

    }

    /**
     * The three state views come from XML attributes or setViewForState and may stay null;
     * updateVisibility skips null ones unless that state is the current one.
     */
    public View loadingView;
    public View errorView;
    public View emptyView;
    /**
     * Set by the addView overrides to the first child that isContentView accepts, or by
     * setViewForState; onAttachedToWindow requires it to be non-null.
     */
    public View contentView;
    public LayoutInflater inflater;

    /**
     * Stays VIEW_STATE_CONTENT when the attribute is absent or outside 0 to 3.
     */
    public int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(attrs);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(attrs);
    }

    /**
     * Runs from the constructors, before any XML children are added, so the state views become the
     * first children and later children are candidates for content. Each state view is inflated
     * and added only when its attribute is present, and the attribute array is recycled at the
     * end.
     */
    public final void initFromAttributes(AttributeSet attrs) {
        this.inflater = LayoutInflater.from(getContext());

        final TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.MultiStateView);

        int loadingViewResId = attributes.getResourceId(R.styleable.MultiStateView_msv_loadingView, -1);

        if (loadingViewResId > -1) {
            // Inflating against this parent without attaching gives FrameLayout params from the
            // layout root; the field is set before addView so isContentView rejects this view as
            // content.
            loadingView = inflater.inflate(loadingViewResId, this, false);
            addView(loadingView, loadingView.getLayoutParams());
        }

        int emptyViewResId = attributes.getResourceId(R.styleable.MultiStateView_msv_emptyView, -1);

        if (emptyViewResId > -1) {
            emptyView = inflater.inflate(emptyViewResId, this, false);
            addView(emptyView, emptyView.getLayoutParams());
        }

        int errorViewResId = attributes.getResourceId(R.styleable.MultiStateView_msv_errorView, -1);

        if (errorViewResId > -1) {
            errorView = inflater.inflate(errorViewResId, this, false);
            addView(errorView, errorView.getLayoutParams());
        }

        // The local value shadows the field, and the switch copies only 0 to 3 into it, so for
        // example 7 leaves the field at VIEW_STATE_CONTENT.
        int viewState = attributes.getInt(R.styleable.MultiStateView_msv_viewState, VIEW_STATE_CONTENT);

        switch (viewState) {
            case 0:
                this.viewState = VIEW_STATE_CONTENT;
                break;
            case 1:
                this.viewState = VIEW_STATE_ERROR;
                break;
            case 2:
                this.viewState = VIEW_STATE_EMPTY;
                break;
            case 3:
                this.viewState = VIEW_STATE_LOADING;
                break;
        }

        attributes.recycle();
    }

    /**
     * Every addView and addViewInLayout override records the child as content when isContentView
     * accepts it, then hands it to FrameLayout unchanged.
     */
    @Override
    public final void addView(View child) {
        if (isContentView(child)) {
            contentView = child;
        }

        super.addView(child);
    }

    @Override
    public final void addView(View child, int index) {
        if (isContentView(child)) {
            contentView = child;
        }

        super.addView(child, index);
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (isContentView(child)) {
            contentView = child;
        }

        super.addView(child, index, params);
    }

    @Override
    public final void addView(View child, ViewGroup.LayoutParams params) {
        if (isContentView(child)) {
            contentView = child;
        }

        super.addView(child, params);
    }

    @Override
    public final void addView(View child, int width, int height) {
        if (isContentView(child)) {
            contentView = child;
        }

        super.addView(child, width, height);
    }

    @Override
    public final boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params) {
        if (isContentView(child)) {
            contentView = child;
        }

        return super.addViewInLayout(child, index, params);
    }

    @Override
    public final boolean addViewInLayout(View child, int index, ViewGroup.LayoutParams params,
                    boolean preventRequestLayout) {
        if (isContentView(child)) {
            contentView = child;
        }

        return super.addViewInLayout(child, index, params, preventRequestLayout);
    }

    /**
     * True when no content is known yet, or the child is already the content, and it is none of
     * the three state views. Example: XML children A then B; A is accepted and becomes content,
     * then B is rejected because contentView is A, so B is added but never shown or hidden here.
     */
    public final boolean isContentView(View view) {
        return (contentView == null || contentView == view) && (view != loadingView && view != errorView && view
                        != emptyView);
    }

    /**
     * The current state's view must exist, or a NullPointerException names the missing view; every
     * other non-null view is set GONE. A state outside the four codes falls to the default branch
     * and shows content.
     */
    public final void updateVisibility() {
        switch (viewState) {
            case VIEW_STATE_LOADING:
                if (loadingView == null) {
                    throw new NullPointerException("Loading View");
                }

                loadingView.setVisibility(View.VISIBLE);

                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }

                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }

                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }

                break;
            case VIEW_STATE_ERROR:
                if (errorView == null) {
                    throw new NullPointerException("Error View");
                }

                errorView.setVisibility(View.VISIBLE);

                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }

                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }

                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }

                break;
            case VIEW_STATE_EMPTY:
                if (emptyView == null) {
                    throw new NullPointerException("Empty View");
                }

                emptyView.setVisibility(View.VISIBLE);

                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }

                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }

                if (contentView != null) {
                    contentView.setVisibility(View.GONE);
                }

                break;
            case VIEW_STATE_CONTENT:
            default:
                if (contentView == null) {
                    throw new NullPointerException("Content View");
                }

                contentView.setVisibility(View.VISIBLE);

                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }

                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }

                if (emptyView != null) {
                    emptyView.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Nullable
    public final View getView(@ViewState int state) {
        switch (state) {
            case VIEW_STATE_LOADING:
                return loadingView;
            case VIEW_STATE_ERROR:
                return errorView;
            case VIEW_STATE_EMPTY:
                return emptyView;
            case VIEW_STATE_CONTENT:
                return contentView;
            default:
                return null;
        }
    }

    @ViewState
    public int getViewState() {
        return viewState;
    }

    /**
     * Visibility is applied here because the state read from XML is set before the child views
     * exist; a content view is required even when another state is current.
     */
    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (contentView == null) {
            throw new IllegalArgumentException("Content view is not defined");
        }

        updateVisibility();
    }

    public void setViewForState(View view, @ViewState int state) {
        setViewForState(view, state, false);
    }

    /**
     * Removes any old view for the state and sets the field before addView, so isContentView
     * rejects a new state view and accepts new content. Without switchToState the new view keeps
     * its own visibility until updateVisibility next runs; with it, setViewState does nothing if
     * the state is already current.
     */
    public void setViewForState(View view, @ViewState int state, boolean switchToState) {
        switch (state) {
            case VIEW_STATE_LOADING:
                if (loadingView != null) {
                    removeView(loadingView);
                }

                loadingView = view;
                addView(loadingView);
                break;
            case VIEW_STATE_ERROR:
                if (errorView != null) {
                    removeView(errorView);
                }

                errorView = view;
                addView(errorView);
                break;
            case VIEW_STATE_EMPTY:
                if (emptyView != null) {
                    removeView(emptyView);
                }

                emptyView = view;
                addView(emptyView);
                break;
            case VIEW_STATE_CONTENT:
                if (contentView != null) {
                    removeView(contentView);
                }

                contentView = view;
                addView(contentView);
                break;
        }

        if (switchToState) {
            setViewState(state);
        }
    }

    public void setViewForState(@LayoutRes int resId, @ViewState int state) {
        setViewForState(resId, state, false);
    }

    /**
     * Inflates against this parent but unattached, so addView gets the layout root's FrameLayout
     * params.
     */
    public void setViewForState(@LayoutRes int resId, @ViewState int state, boolean switchToState) {
        if (inflater == null) {
            inflater = LayoutInflater.from(getContext());
        }

        setViewForState(inflater.inflate(resId, this, false), state, switchToState);
    }

    /**
     * Repeating the current state does no work; a new state is stored and applied at once, and
     * this throws if that state has no view.
     */
    public void setViewState(@ViewState int state) {
        if (state != viewState) {
            viewState = state;
            updateVisibility();
        }
    }
}
