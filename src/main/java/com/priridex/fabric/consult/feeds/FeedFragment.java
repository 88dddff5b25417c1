/*
 * Shows a paged feed of answered questions, narrowed by an optional speciality slug (filterValue,
 * sent as seo_name) and a free-text search (searchQuery). getRequest builds each GET query from
 * those fields and the inherited loadMore and offset. onAdapterLoadFinished hands the parsed
 * ConsultQuestion to the adapter and picks the content, empty or error state. The filter goes out
 * to NewSpecialityActivity under request code 1009 and comes back through onFilterSpeciality,
 * which resets paging and reloads. Tapping a question opens QnaActivity under 113. Filter,
 * selection and search state are written to the saved-instance Bundle and read back in onCreate
 * and onActivityCreated.
 */
package com.priridex.fabric.consult.feeds;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.Loader;
import androidx.preference.PreferenceManager;

import com.android.volley.plus.Request;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.NewSpecialityActivity;
import com.priridex.fabric.consult.RecyclerLoaderFragment;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.adapter.RecyclerQuestionAdapter;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.core.inapp.review.InAppReviewHelper;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.ClearableEditText;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.ConsultQuestion;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Implements the load-finished, item-click and text-change listener interfaces itself, so adapter
 * and loader callbacks come back into this instance.
 */
public class FeedFragment extends RecyclerLoaderFragment implements Utils.OnLoadFinishedListener,
        RecyclerQuestionAdapter.OnItemClickListener, TextWatcher {

    public static final String TAG = "Feeds";

    public ClearableEditText searchEditText;

    /**
     * Sent as the search parameter only when non-empty; afterTextChanged keeps it in step with the
     * edited text.
     */
    public String searchQuery = "";

    public Toolbar searchToolbar;

    /**
     * Set when the search field is tapped; nothing in this class resets it.
     */
    public boolean searchActive;

    /**
     * When true, the next successful load scrolls the list to the top and then clears it. It is
     * also set as soon as the filter screen is opened.
     */
    public boolean filterApplied;

    /**
     * Speciality slug sent as seo_name; empty or null means no filter. It is seeded from the
     * bundle_filter_value argument and replaced by the filter screen's result.
     */
    public String filterValue;

    public RecyclerLoaderAdapter feedAdapter;

    /**
     * Long-keyed speciality selection; when non-empty it is sent to the filter screen in place of
     * filterValue.
     */
    public HashMap<Long, String> specialitySelection;

    public SharedPreferences preferences;

    public InAppReviewHelper inAppReviewHelper;

    /**
     * Source for the header label and the empty-filter message; it may carry a -problems suffix
     * that updateHeaderText strips.
     */
    public String problemAreaText;

    /**
     * -1 means no profile; only other values are forwarded to the filter screen.
     */
    public int selectedProfile = -1;

    public static FeedFragment newInstance(Bundle bundle) {
        FeedFragment fragment = new FeedFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces whatever sits in containerId and tags the new fragment with TAG;
     * commitAllowingStateLoss lets this run even after the host's state has been saved.
     */
    public static FeedFragment show(FragmentManager fragmentManager, int containerId, Bundle extras) {
        FragmentTransaction fts = fragmentManager.beginTransaction();
        FeedFragment fragment = FeedFragment.newInstance(extras);
        fts.replace(containerId, fragment, TAG);
        fts.commitAllowingStateLoss();
        return fragment;
    }

    /**
     * Builds a new adapter on every call, so onViewCreated keeps the one it receives in
     * feedAdapter. The HEALTH_FEEDS list type is passed in its bundle.
     */
    @Override
    public final RecyclerLoaderAdapter getAdapter() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_list_type",
                RecyclerQuestionAdapter.QuestionListType.HEALTH_FEEDS);
        return new RecyclerQuestionAdapter(getActivity(), bundle);
    }

    @Override
    public final EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(RecyclerLoaderAdapter adapter) {
        return new EndlessRecyclerViewAdapter(getActivity(),
                adapter, this);
    }

    @Override
    public final ConsultGsonRequest getRequest() {
        FragmentActivity activity = getActivity();
        // Falls back to getContext() when getActivity() returns null; the cast requires that
        // context to be an AppCompatActivity.
        if (activity == null)
            activity = (AppCompatActivity) getContext();

        String token = ConsultUtils.getProfileToken(preferences);
        // Fixed parameters ask for answered questions, 40 per request, sorted by answered_at.
        ArrayMap<String, String> map = new ArrayMap<>();
        map.put("state", "answered");
        map.put("limit", "40");
        map.put("sort", "answered_at");
        if (!TextUtils.isEmpty(filterValue)) {
            map.put("seo_name", filterValue);
        }

        if (!TextUtils.isEmpty(searchQuery)) {
            map.put("search", searchQuery);
        }

        // A paging request continues from offset, which onAdapterLoadFinished sets to the
        // adapter's item count. A fresh load starts at 0 and also sends cache=false.
        if (loadMore) {
            map.put("offset", String.valueOf(offset));
        } else {
            map.put("offset", "0");
            map.put("cache", String.valueOf(false));
        }

        // The response class ConsultQuestion matches the cast in onAdapterLoadFinished.
        return new ConsultGsonRequest<>(
                Request.Method.GET,
                "https://api.service.example/api/questions",
                ConsultQuestion.class,
                0,
                token,
                map,
                null,
                null,
                activity);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_observable_rv_adpater, container, false);
    }

    /**
     * Order matters here: feedAdapter must exist before its click listener is set and before
     * setAdapters receives it. The search toolbar stays hidden until a load returns questions.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keeps the keyboard closed on entry even though the screen holds a search field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews(view);
        feedAdapter = getAdapter();
        ((RecyclerQuestionAdapter) feedAdapter).itemClickListener = this;
        EndlessRecyclerViewAdapter endlessRecyclerViewAdapter = getEndlessRecyclerViewAdapter(feedAdapter);
        setAdapters(feedAdapter, endlessRecyclerViewAdapter);

        // The ask button gets a click listener but stays hidden on this screen.
        Button askButton = (Button) view.findViewById(R.id.askButton);
        askButton.setOnClickListener(this);
        askButton.setVisibility(View.GONE);

        searchEditText = view.findViewById(R.id.et_search_feeds);
        searchEditText.setOnClickListener(this);
        searchEditText.clearFocus();

        searchToolbar = view.findViewById(R.id.toolbar_search);
        searchToolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_search_system_blue));
        // Starts with a search icon; onClick swaps it for a back icon once the search field is
        // tapped.
        searchToolbar.setNavigationOnClickListener(new FeedSearchCloseListener(this, searchToolbar));
        searchEditText.setOnEditorActionListener(new FeedSearchSubmitListener(this));

        searchToolbar.setVisibility(View.GONE);

    }

    @Override
    public final void onClick(View view) {
        // The superclass sees every click first; this method then reacts to the filter row and the
        // search field.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.filter_topics_view:
                openSpecialityFilter();
                break;
            case R.id.et_search_feeds:
                searchActive = true;
                searchToolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(),
                        R.drawable.ic_back_system_blue));
                break;

        }
    }

    public final void openSpecialityFilter() {
        Bundle extras = new Bundle();
        extras.putBoolean("is_from_filter", true);
        // Preselects the current choice on the filter screen: the speciality map when it has
        // entries, otherwise the filterValue slug if one is set.
        if (specialitySelection == null || specialitySelection.size() == 0) {
            if (!TextUtils.isEmpty(filterValue)) {
                extras.putString("problem_area_text", filterValue);
            }
        } else {
            extras.putSerializable("speciality_selection", specialitySelection);
        }
        if (selectedProfile != -1) {
            extras.putInt("bundle_selected_profile", selectedProfile);
        }
        Intent intent = new Intent(getActivity(), NewSpecialityActivity.class);
        intent.putExtras(extras);
        // The result reaches the host activity under request code 1009, and this fragment's
        // onActivityResult handles that code.
        getActivity().startActivityForResult(intent, 1009);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation);
        // Set before any result arrives, so the next successful load scrolls to the top even when
        // the filter screen returns nothing.
        filterApplied = true;
    }

    @Override
    public final void onItemClick(View view, ConsultQuestion.Question question) {
        // A null question opens the filter screen instead of a question page.
        if (question != null) {
            Intent intent = new Intent(getActivity(), QnaActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("slug", question.slug);
            bundle.putSerializable("bundle_list_type",
                    RecyclerQuestionAdapter.QuestionListType.HEALTH_FEEDS);
            bundle.putString("speciality_selection",
                    question.speciality);
            intent.putExtras(bundle);
            // When the fragment is nested, the parent fragment starts QnaActivity and receives
            // request code 113; otherwise the activity does.
            if (getParentFragment() != null)
                getParentFragment().startActivityForResult(intent, 113);
            else
                getActivity().startActivityForResult(intent, 113);
        } else {
            openSpecialityFilter();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
        // A fresh start reads the initial slug from the arguments and also uses it as the header
        // source. A restore reads back every key that onSaveInstanceState writes.
        if (savedInstanceState == null) {
            specialitySelection = new HashMap<>();
            Bundle argument = getArguments();
            if (argument != null) {
                filterValue = argument.getString("bundle_filter_value");
                problemAreaText = filterValue;
            }
        } else {
            // getSerializable returns null for a missing key, leaving specialitySelection null;
            // openSpecialityFilter checks for that.
            specialitySelection = (HashMap<Long, String>)
                    savedInstanceState.getSerializable("bundle_filter");
            problemAreaText = savedInstanceState.getString("problem_area_text");
            searchQuery = savedInstanceState.getString("bundle_search_query");
            filterValue = savedInstanceState.getString("bundle_filter_value");
            // getInt yields 0, not -1, for a missing key; onSaveInstanceState always writes this
            // key.
            selectedProfile = savedInstanceState.getInt("bundle_selected_profile");
            filterApplied = savedInstanceState.getBoolean("filter_applied", false);
        }

        // Prepared on every create so onActivityResult can launch the review flow later.
        inAppReviewHelper = new InAppReviewHelper(getContext());
        inAppReviewHelper.initInAppReview();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        // Runs after onViewCreated, so feedAdapter exists for updateHeaderText. Saved values win,
        // and the current strings serve as defaults for the string keys.
        if (savedInstanceState == null) {
            specialitySelection = new HashMap<>();
        } else {
            filterValue = savedInstanceState.getString("bundle_filter_value", filterValue);
            specialitySelection = (HashMap<Long, String>) savedInstanceState
                    .getSerializable("bundle_filter");
            searchQuery = savedInstanceState.getString("bundle_search_query", searchQuery);
        }

        if (!TextUtils.isEmpty(filterValue)) {
            updateHeaderText(filterValue);
        }
        if (!TextUtils.isEmpty(filterValue)) {
            Bundle properties = new Bundle();
            properties.putString(getActivity().getString(R.string.CONSULT_SPECIALITY_GROUP), filterValue);
        }

        // Superclass handling comes after the restore, so anything it does sees the restored
        // filterValue and searchQuery.
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 113:
                // Result code 114 with data passes the returned extras to refreshSelectedItem. The
                // review prompt fires only when qna_read_count is exactly 5, so any other count
                // skips it.
                if (114 == resultCode && data != null) {
                    refreshSelectedItem(data.getExtras());
                    if (preferences != null) {
                        int qnaReadCount = preferences.getInt("qna_read_count", 0);
                        // Ask for a review once the user has read enough answers
                        if (qnaReadCount == 5)
                            inAppReviewHelper.launchInAppReviewFlow(getActivity(), new FeedRatingHandler(this));
                    }
                }
                break;
            case 1009:
                // Only result code 1008 with non-null extras applies a filter; any other outcome
                // keeps the current one.
                if (1008 == resultCode) {
                    if (data != null) {
                        Bundle args = data.getExtras();
                        if (args != null) {
                            onFilterSpeciality(args);
                        }
                    }
                }
        }

    }

    public final void onFilterSpeciality(Bundle bundle) {
        // A missing or empty seo_name clears filterValue to "", so the next request omits seo_name
        // and the header falls back to the filter_questions text.
        problemAreaText = bundle.getString("problem_area_text", "");
        // An absent key yields -1, so no profile is forwarded as selected.
        selectedProfile = bundle.getInt("bundle_selected_profile", -1);
        String seoName = bundle.getString("seo_name", "");
        if (!TextUtils.isEmpty(seoName)) {
            filterValue = seoName;
        } else {
            filterValue = "";
        }
        updateHeaderText(filterValue);
        if (!TextUtils.isEmpty(filterValue)) {
            // Tracking fires only for a real category slug.
            ConsultPelManager.trackConsultFeedViewed("Category Pages", filterValue);
        }
        updateHeaderText(filterValue);
        // With loadMore cleared, getRequest sends offset 0 and cache=false, so the reload replaces
        // the list instead of paging it.
        loadMore = false;
        loadData(true);
        filterApplied = true;
    }

    /**
     * problemAreaText must be non-null here. A value containing -problems loses that suffix and
     * has its other hyphens turned into spaces, so skin-care-problems becomes skin care. With no
     * slug the header always shows filter_questions. With a slug it shows the cleaned label, or
     * the raw problemAreaText when nothing was cleaned.
     */
    public final void updateHeaderText(String filterValue) {
        String problemText = "";
        if (problemAreaText.contains("-problems") && problemAreaText.contains("-"))
            problemText = problemAreaText.replace("-problems", "").replaceAll("-", " ");
        if (TextUtils.isEmpty(problemText)) {
            ((RecyclerQuestionAdapter) feedAdapter).setHeaderText(
                    !TextUtils.isEmpty(filterValue) ? problemAreaText : getString(R.string.filter_questions));
        } else {
            ((RecyclerQuestionAdapter) feedAdapter).setHeaderText(TextUtils.isEmpty(filterValue) ?
                    getString(R.string.filter_questions) : problemText);
        }
        // Only position 0 is rebound, so the header text must be drawn by that item.
        feedAdapter.notifyItemChanged(0);
    }

    @Override
    public final int getEmptyStateDrawable() {
        return R.drawable.ic_no_queries;
    }

    @Override
    public final String getEmptyStateMsg() {
        return getString(R.string.msg_no_public_queries);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloads only when firstLoadDone is set and the list is empty. A non-empty load clears
        // firstLoadDone, so a populated list is not refetched on resume.
        if (firstLoadDone && adapter.getItemCount() == 0) {
            loadData(true);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bundle_filter_value", filterValue);
        outState.putSerializable("bundle_filter", specialitySelection);
        outState.putString("bundle_search_query", searchQuery);
        outState.putString("problem_area_text", problemAreaText);
        outState.putInt("bundle_selected_profile", selectedProfile);
        // filter_applied is only written when true; onCreate reads it with a false default.
        if (filterApplied) {
            outState.putBoolean("filter_applied", filterApplied);
        }
    }

    @Override
    public final DividerItemDecoration getDividerItemDecoration() {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                ContextCompat.getDrawable(getActivity(), R.drawable.fabric_separator_72));
        // This decoration draws a divider under every item, the last included.
        return dividerItemDecoration;
    }

    /**
     * A response with questions fills the list and sets up paging. A response with no questions
     * shows an empty state naming the search or the problem area. A null response shows the error
     * state.
     */
    @Override
    public final void onAdapterLoadFinished(Loader loader, Object object) {
        ConsultQuestion result = (ConsultQuestion) object;
        if (result != null) {
            ArrayList<ConsultQuestion.Question> feedsList = result.questions;
            if (!ConsultUtils.isEmptyList(feedsList)) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("bundle_question_list", feedsList);
                bundle.putBoolean("var_load_more", loadMore);
                if (filterApplied) {
                    recyclerView.scrollToPosition(0);
                    filterApplied = false;
                }
                adapter.setData(bundle);
                // Cleared so onResume does not reload a list that now has items.
                firstLoadDone = false;
                // content state
                multiStateView.setViewState(0);

                if (endlessAdapter != null) {
                    // The next page starts at the current item count, and paging stops once that
                    // count reaches result.count. For example, 40 shown of 95 keeps requesting
                    // pages, while 95 of 95 calls onDataReady(false).
                    offset = adapter.getItemCount();
                    totalItems = result.count;
                    if (adapter.getItemCount() >= totalItems) {
                        endlessAdapter.onDataReady(false, null);
                    } else {
                        endlessAdapter.onDataReady(true, null);
                    }
                }
                // The search bar appears once there are results to search.
                if (searchToolbar.getVisibility() == View.GONE) {
                    searchToolbar.setVisibility(View.VISIBLE);
                }
            } else {
                SpannableString message;
                int imageSource;
                if (!TextUtils.isEmpty(searchQuery)) {
                    // The query is HTML-escaped before it is wrapped in bold, so typed markup
                    // shows as text.
                    message = new SpannableString(
                            Html.fromHtml(getString(R.string.search_results_empty)
                            + " - <b>" + TextUtils.htmlEncode(searchQuery) + "</b>"));
                    imageSource = R.drawable.ic_no_results;

                } else if (!TextUtils.isEmpty(problemAreaText)) {
                    // With no search but a problem area set, the message names that area.
                    imageSource = R.drawable.ic_no_results;
                    message = new SpannableString(Html.fromHtml(getString(R.string.msg_no_filter)
                            + " - <b>" + problemAreaText + "</b>"));

                } else {
                    imageSource = R.drawable.ic_no_queries;
                    message = new SpannableString(getString(R.string.msg_no_feeds));
                    // With neither search nor filter, an empty feed also hides the search bar.
                    searchToolbar.setVisibility(View.GONE);

                }
                noDataView.setText(message);
                placeHolderView.setImageResource(imageSource);
                // empty state
                multiStateView.setViewState(2);
            }
        } else {
            // A null result counts as failure, and the search bar is hidden along with it.
            showError(ConsultUtils.ErrorType.SOMETHING_ERROR);
            if (searchToolbar.getVisibility() == View.VISIBLE) {
                searchToolbar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Up/home closes the host activity; the item is still passed to the superclass.
            case android.R.id.home:
                getActivity().finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // An empty field resets searchQuery to "", so the next request omits search; no request is
        // made from here.
        if (s.length() > 0) {
            searchQuery = s.toString();
        } else {
            searchQuery = "";
        }
    }

    @Override
    public final Utils.OnLoadFinishedListener getOnLoadFinishListener() {
        // Returns this fragment as the listener whose onAdapterLoadFinished receives load results.
        return this;
    }
}
