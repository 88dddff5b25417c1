/*
 * Shows explore tags in a RecyclerView, swapping in an empty-state view when there are none, and
 * keeps the names of the tags the user selects. Adapter callbacks go to the host activity through
 * OnTagSelectedListener, which onAttach takes from the host. The lifecycle sets the order:
 * onCreate reads the tab type and fetches the image loader, onCreateView builds the adapter with
 * that loader, and initData works only once the views exist. Each onStop broadcasts the number of
 * selected tags locally, pauses the image loader and sets a preference flag.
 */
package com.priridex.fabric.fit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.fit.adapters.ExploreTagsAdapter;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.healthfeed.ArticleTag;
import com.priridex.healthfeed.Explore;

import java.util.ArrayList;

/**
 * This class contains UI for displaying explore tags
 */
public class ExploreTabFragment extends Fragment implements ExploreTagsAdapter.ExploreAdapterCallback {
    public static final String FOLLOWED = "followed";
    public static final String NON_EXPLORE = "non_explore";
    /**
     * Names of the tags picked in this tab; only its size leaves the fragment, in the broadcast
     * sent from onStop.
     */
    public final ArrayList<String> selectedTags = new ArrayList<>();
    public SimpleImageLoader imageLoader;
    public RecyclerView recyclerView;
    public ExploreTagsAdapter tagsAdapter;
    public View emptyStateView;
    /**
     * Read from the "TAB_TYPE" argument and left at 0 when there are no arguments; updateTags uses
     * it to decide which other tab to refresh.
     */
    public int tabType;
    /**
     * The host activity, set in onAttach; it stays null if the host does not implement the
     * interface, and updateTags does nothing while it is null.
     */
    public OnTagSelectedListener tagSelectedListener;
    public LocalBroadcastManager mLocalBroadcastManager;

    /**
     * The bundle becomes the fragment arguments, so it should carry the "TAB_TYPE" int that
     * onCreate reads.
     */
    public static ExploreTabFragment getInstance(Bundle bundle) {
        ExploreTabFragment exploreTabFragment = new ExploreTabFragment();
        exploreTabFragment.setArguments(bundle);
        return exploreTabFragment;
    }

    /**
     * With show true the tag name is appended without a duplicate check, so the same name can be
     * counted twice; with show false one matching entry is removed if present.
     */
    @Override
    public void addToSelectedList(ArticleTag tag, boolean show) {
        if (show) {
            selectedTags.add(tag.tagName);
        } else if (selectedTags.contains(tag.tagName)) {
            selectedTags.remove(tag.tagName);
        }
    }

    /**
     * Keeps exactly one of the list and the empty-state view on screen.
     */
    public void setEmptyStateVisible(boolean isEmpty) {
        recyclerView.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        emptyStateView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs onCreateView to have run, since it touches recyclerView and tagsAdapter; when the
     * explore list is empty the adapter keeps its old data and only the empty view is shown.
     */
    public void initData(Explore exploreTagsList) {
        recyclerView.setVisibility(View.VISIBLE);
        if (!CollectionUtils.isEmptyList(exploreTagsList.explore)) {
            setEmptyStateVisible(false);
            tagsAdapter.initData(exploreTagsList);
        } else {
            setEmptyStateVisible(true);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement OnTagSelectedListener only gets the exception logged,
        // leaving tagSelectedListener null.
        try {
            tagSelectedListener = (OnTagSelectedListener) activity;
        } catch (ClassCastException e) {
            LogUtils.logException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments tabType keeps its default of 0.
        if (getArguments() != null) {
            tabType = getArguments().getInt("TAB_TYPE");
        }

        FabricApplication application = FabricApplication.getInstance();
        imageLoader = application.getFitImageLoader();
        // The image loader may be null. When present, its queue runs from onStart until onStop.
        mLocalBroadcastManager = LocalBroadcastManager.getInstance(getActivity());

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_fit_explore_tab, container, false);

        emptyStateView = rootView.findViewById(R.id.empty_explore_state);
        Button switchTabButton = rootView.findViewById(R.id.switch_tab_button);
        // The empty-state button asks the host to move to tab 0.
        switchTabButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tagSelectedListener.switchTabTo(0);
            }
        });

        recyclerView = rootView.findViewById(R.id.explore_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Built here rather than in onCreate because it needs the activity, and it receives the
        // loader onCreate already fetched.
        tagsAdapter = new ExploreTagsAdapter(getActivity(), this, imageLoader);
        
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(tagsAdapter);

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (imageLoader != null) {
            imageLoader.startProcessingQueue();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Sent on every stop, changed or not; for example, selecting three tags and deselecting
        // one sends 2 under "selected_interests".
        Intent intent = new Intent("com.priridex.fabric.action.HEALTH_INTERESTS.UPDATED");
        intent.putExtra("selected_interests", selectedTags.size());
        mLocalBroadcastManager.sendBroadcast(intent);
        if (imageLoader != null) {
            imageLoader.stopProcessingQueue();
        }
        // Set on each stop, so the flag is true once this tab has been stopped at least once.
        PreferenceUtils.set(getActivity(), "health_list_education", Boolean.TRUE);
    }

    @Override
    public void openHealthInterestScreen(ArticleTag tag) {
        tagSelectedListener.showTagFeedFragment(tag);
    }

    @Override
    public void showSnackBar(int resMessageId, int type) {
        tagSelectedListener.showSnackbar(resMessageId, type);
    }

    /**
     * Tab type 1 asks the host to refresh position 0, and any other type (0 included) refreshes
     * position 1; shouldShow then decides whether this tab shows its empty state.
     */
    @Override
    public void updateTags(ArticleTag tag, boolean shouldShow) {
        if (tagSelectedListener != null) {
            int updateTagPosition = (tabType == 1) ? 0 : 1;
            tagSelectedListener.updateOtherTab(updateTagPosition, tag);
            setEmptyStateVisible(shouldShow);
        }
    }

    /**
     * Interface for UI callbacks from {@link ExploreTabFragment} to its host activity
     */
    public interface OnTagSelectedListener {
        void showTagFeedFragment(ArticleTag articleTag);

        /**
         * Receives position 0 or 1 as chosen by updateTags, plus the tag whose state changed.
         */
        void updateOtherTab(int updateTagPosition, ArticleTag tag);

        void showSnackbar(int resMessageId, int type);
        
        /**
         * Called with 0 by the empty-state button.
         */
        void switchTabTo(int tabPosition);
    }
}
