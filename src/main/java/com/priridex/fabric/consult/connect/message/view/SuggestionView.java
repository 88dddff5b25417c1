/*
 * Hosts the suggestion list inside a FrameLayout. The adapter is created in the constructor, so
 * the saved suggestions are read as soon as the view exists, while the RecyclerView is wired up
 * only in onFinishInflate, after the merge layout has been inflated into this frame. The
 * SuggestionDisplayer attach and detach calls write straight to the adapter's listener field, and
 * visibility changes are animated as a vertical slide.
 */
package com.priridex.fabric.consult.connect.message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.module.consult.connect.view.SuggestionDisplayer;

public class SuggestionView extends FrameLayout implements SuggestionDisplayer {

    public final SuggestionAdapter adapter;

    public SuggestionView(@NonNull Context context) {
        this(context, null);
    }

    public SuggestionView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuggestionView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        adapter = new SuggestionAdapter(context);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Has to come before the findViewById below, because recycler_view lives in the merged
        // layout; onFinishInflate runs only when this view is inflated from XML, so a view built
        // in code gets no list wired up.
        View.inflate(getContext(), R.layout.merge_suggestion_view, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void attach(SuggestionInteractionListener listener) {
        adapter.suggestionListener = listener;
    }

    @Override
    public final void detach(SuggestionInteractionListener listener) {
        adapter.suggestionListener = null;
    }

    // Slides down before hiding and slides back up once shown.
    @Override
    public void setVisibility(int visibility) {
        // Only GONE waits for the 300 ms slide to translationY 100 before it is applied; VISIBLE
        // and INVISIBLE are both applied at the start, after which the view animates back to
        // translationY 0.
        if (GONE == visibility) {
            animate().translationY(100).withEndAction(() -> super.setVisibility(visibility)).setDuration(300).start();
        } else {
            animate().translationY(0).withStartAction(() -> super.setVisibility(visibility)).setDuration(300).start();
        }
    }
}
