/*
 * Fragment that lets the user search insurance providers in the selected city and pick one,
 * reporting the choice to its host activity. Typing three or more characters resets paging and
 * calls fetchProviders, which sends a GET with limit 20, the current offset, the city slug and the
 * query. fetchProviders first cancels any earlier request under the same tag. onResponse appends
 * each page to InsuranceAdapter and advances offset by 20. onScroll asks for the next page when
 * the user nears the end of the list, until allLoaded is set. The paging fields allLoaded,
 * loading, atBottom and offset are shared by these callbacks.
 */
package com.priridex.fabric.filter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.Slugify;
import com.priridex.fabric.entity.InsuranceData;
import com.priridex.fabric.entity.InsuranceProviderName;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;

import java.util.ArrayList;
import java.util.Locale;

public class SearchInsuranceFragment extends Fragment implements AbsListView.OnScrollListener,
        Response.Listener<InsuranceData>, Response.ErrorListener {

    /**
     * Scratch buffer for one page: onResponse clears it, fills it from the response and copies its
     * items into the adapter, so it never holds the whole list.
     */
    public ArrayList<InsuranceProviderName> providers;
    public ArrayList<String> selectedProviders;
    public InsuranceAdapter insuranceAdapter;
    public ViewGroup rootView;
    public ListView listView;
    public Toolbar toolbar;
    public Utils.OnFragmentInteractionListener listener;
    public EditText searchEditText;
    public View internetContainer;
    public View parentContainer;
    public View footer;
    public View progressContainer;
    public SharedPreferences preferences;
    public TextView emptyView;
    public InputMethodManager inputMethodManager;
    /**
     * Last state from onScrollStateChanged; onScroll does nothing while the state is idle.
     */
    public int scrollState;
    /**
     * allLoaded stops further pages, loading blocks a second page request while one is pending,
     * and atBottom records whether the last row is visible.
     */
    public boolean allLoaded = false;
    public boolean loading = false;
    public boolean atBottom = false;
    /**
     * Offset of the next page to request. 0 means the first page, which drives the full-screen
     * progress view and the empty and error views.
     */
    public int offset = 0;
    /**
     * Trimmed length of the current text; fetchProviders sends the query only when this is 3 or
     * more.
     */
    public int queryLength = 0;

    /**
     * Static so listeners can call it with the fragment. It hides the keyboard and, if the
     * activity is alive, sends the host a bundle with the provider and operation code 4. The
     * toolbar's back button calls it with an empty provider.
     */
    public static void sendSelection(SearchInsuranceFragment fragment, String provider) {
        fragment.hideKeyboard();
        if (CentralUtils.isActivityAlive(fragment.getActivity())) {
            Bundle bundle = new Bundle();
            bundle.putString("selected_provider", provider);

            bundle.putInt("bundle_key_operation", 4);
            fragment.listener.onFragmentInteraction(bundle);
        }
    }

    /**
     * Replaces the view in viewGroupId with a new fragment and adds it to the back stack.
     * commitAllowingStateLoss lets this run even after the activity's state is saved, but the
     * transaction is lost if that state is restored.
     */
    public static SearchInsuranceFragment show(FragmentManager manager, Bundle bundle, int viewGroupId) {
        FragmentTransaction transaction = manager.beginTransaction();

        SearchInsuranceFragment fragment = new SearchInsuranceFragment();
        fragment.setArguments(bundle);
        transaction.replace(viewGroupId, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();

        return fragment;
    }

    public final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before, int count) {

        }


        @Override
        public final void afterTextChanged(Editable s) {
            // Each long enough change resets paging. Clearing the adapter, providers and offset
            // makes the next response start a fresh list; for example, after 'max' has loaded 40
            // rows, typing 'maxb' restarts at offset 0.
            queryLength = s.toString().trim().length();
            if (queryLength >= 3) {
                insuranceAdapter.clearList();
                insuranceAdapter.notifyDataSetChanged();
                providers.clear();

                offset = 0;
                allLoaded = false;
                loading = false;
                atBottom = false;

                fetchProviders();

            } else {
                // A shorter query only empties the list and drops any pending page request. Paging
                // state is reset by the next query of three or more characters.
                FabricApplication.getInstance().cancelPendingRequests("SearchInsurancesFragment");
                showProgress(false);
                insuranceAdapter.clearList();
                insuranceAdapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);

            }
        }
    };

    public final void fetchProviders() {
        emptyView.setVisibility(View.GONE);
        // Only the first page shows the full progress view; later pages use the list footer shown
        // in onScroll.
        if (offset == 0) {
            showProgress(true);
        }

        String cityName = preferences.getString("selected_city_name", "");
        ArrayMap<String, String> requestParams = new ArrayMap<>();
        requestParams.put("limit", String.valueOf(20));
        requestParams.put("offset", String.valueOf(offset));
        // The stored city name is lower-cased and slugified into the city parameter.
        requestParams.put("city", new Slugify(true, Locale.US).slugify(cityName.toLowerCase()));

        if (queryLength >= 3) {
            requestParams.put("q", searchEditText.getText().toString().trim());
        }

        String url = Utils.getHealthApiUrlWithLocale() + "/suggestion/insuranceproviders";

        PriridexGsonRequest<InsuranceData> request = new PriridexGsonRequest<>(Request.Method.GET, url, InsuranceData.class,
                GCMUtils.getAuthToken(getActivity()), requestParams, this, this);

        // Requests queued earlier under this tag are cancelled first, so only the newest query or
        // page is meant to be answered.
        FabricApplication.getInstance().cancelPendingRequests("SearchInsurancesFragment");
        FabricApplication.getInstance().addToRequestQueue(request, "SearchInsurancesFragment");
    }

    public final void hideKeyboard() {
        if (CentralUtils.isActivityAlive(getActivity())) {
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    public final void updateTitle() {
        // Guards against the fragment being detached, since getResources needs an attached
        // fragment.
        if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
            toolbar.setTitle(getResources().getString(R.string.insurance_title));
        }
    }

    public final void showProgress(boolean visible) {
        if (visible) {
            progressContainer.setVisibility(View.VISIBLE);
        } else {
            progressContainer.setVisibility(View.GONE);
        }
    }

    public final void initToolBar() {
        toolbar = rootView.findViewById(R.id.fragment_sliding_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendSelection(SearchInsuranceFragment.this, "");
            }
        });
    }

    @Override
    public final void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        toolbar.setTitle(getResources().getString(R.string.insurance_title));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnFragmentInteractionListener; otherwise attaching
            // fails with a ClassCastException naming the activity.
            this.listener = (Utils.OnFragmentInteractionListener) activity;

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        preferences = PreferenceManager.getDefaultSharedPreferences(getContext());

        if (getArguments() != null) {
            selectedProviders = getArguments().getStringArrayList("SELECTED_PROVIDERS");

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (ViewGroup) inflater.inflate(R.layout.fragment_search_insurance, container, false);
        initToolBar();
        parentContainer = rootView.findViewById(R.id.parent_container);

        // The footer is inflated once here and added to the list only when onScroll first requests
        // another page.
        footer = View.inflate(getActivity(), R.layout.item_footer, null);
        footer.setBackgroundColor(getResources().getColor(R.color.transparent));
        footer.setVisibility(View.GONE);

        listView = rootView.findViewById(R.id.insurance_list);
        listView.setOnItemClickListener(new AutoCompleteItemClickListener(this));

        searchEditText = rootView.findViewById(R.id.searchInsurance);
        internetContainer = rootView.findViewById(R.id.internet_container);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        progressContainer = rootView.findViewById(R.id.insurance_progress_container);

        ImageView iconView = (ImageView) parentContainer.findViewById(R.id.search_insurance_icon);
        iconView.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_search_system_blue, null));

        emptyView = rootView.findViewById(R.id.internalEmpty);

        rootView.findViewById(R.id.btn_retry).setOnClickListener(new ResetClickListener(this));

        providers = new ArrayList<>();
        // The adapter gets its own empty list and runs in highlight mode, so rows mark the query
        // inside each name.
        insuranceAdapter = new InsuranceAdapter(getActivity(), new ArrayList<InsuranceProviderName>(), true);

        searchEditText.addTextChangedListener(searchTextWatcher);
        searchEditText.requestFocus();

        listView.setOnScrollListener(SearchInsuranceFragment.this);
        listView.setAdapter(insuranceAdapter);

        return rootView;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        loading = false;

        // Errors that arrive after the fragment is hidden or the activity is gone only clear the
        // loading flag.
        if (CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
            showProgress(false);
            updateTitle();

            // On the first page, a missing connection clears the list and shows the internet
            // container, while any other error shows the generic message in the empty view. A
            // failed later page keeps the rows already shown.
            if (!DeviceUtils.isNetConnected(getActivity())) {
                if (offset == 0) {
                    providers.clear();
                    insuranceAdapter.clearList();
                    showInternetContainer(true);
                }

            } else if (offset == 0) {
                showInternetContainer(false);
                emptyView.setText(getString(R.string.something_went_wrong));
                emptyView.setVisibility(View.VISIBLE);
            }

            footer.setVisibility(View.GONE);

            // The toast appears only when a later page fails while the user is at the very end of
            // the list.
            if (offset != 0 && atBottom) {
                Toast.makeText(getActivity(), getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        hideKeyboard();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (CentralUtils.isActivityAlive(getActivity())) {
            inputMethodManager.showSoftInput(getActivity().getCurrentFocus(), InputMethodManager.SHOW_IMPLICIT);
        }
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Starts the next page once 20 or fewer rows remain below the screen. With first 5, 10
        // visible and 35 total, 5 + 10 + 20 = 35 >= 35, so it fetches.
        if (visibleItemCount > 0) {
            boolean justReachedListEnd = (firstVisibleItem + visibleItemCount + 20) >= totalItemCount;

            // Layout-driven onScroll calls while idle neither fetch nor update atBottom.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                return;
            }

            if (!allLoaded && !loading && justReachedListEnd) {
                // Set before the request so that further scroll events do not queue the same page
                // again; onResponse and onErrorResponse clear it.
                loading = true;

                if (listView.getFooterViewsCount() == 0) {
                    listView.addFooterView(footer, null, false);
                }

                footer.setVisibility(View.VISIBLE);

                fetchProviders();
            }

            // True only when the last row is visible; for example, 30 + 10 == 40.
            atBottom = firstVisibleItem + visibleItemCount == totalItemCount;
        }
    }


    @Override
    public final void onScrollStateChanged(AbsListView view, int scrollState) {
        this.scrollState = scrollState;

        // Any scroll state change closes the soft keyboard if the input method is accepting text.
        if (inputMethodManager.isAcceptingText()) {
            hideKeyboard();
        }
    }

    public final void showInternetContainer(boolean visible) {

        if (visible) {
            internetContainer.setVisibility(View.VISIBLE);
        } else {
            internetContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onResponse(InsuranceData response) {
        showProgress(false);

        loading = false;

        showInternetContainer(false);

        footer.setVisibility(View.GONE);

        parentContainer.setVisibility(View.VISIBLE);

        providers.clear();

        if (response != null) {
            if (offset == 0) {
                updateTitle();

                // The empty view is decided by the first page's total count alone.
                if (response.insurance_count == 0) {
                    emptyView.setVisibility(View.VISIBLE);

                } else {
                    emptyView.setVisibility(View.GONE);
                }
            }
            for (InsuranceData.Insurance insurance : response.insurance_providers) {
                providers.add(new InsuranceProviderName(insurance.name));
            }

            insuranceAdapter.addItemList(providers);

            // Compares the rows shown with the server total. For example, pages of 20, 20 and 5
            // rows against a count of 45 stop paging after the third page.
            allLoaded = insuranceAdapter.getCount() == response.insurance_count;

            offset += 20;


            // Sets the highlight term to the current trimmed text after the rows are added.
            insuranceAdapter.setQuery(searchEditText.getText().toString().trim());
        } else {
            // A null response shows the empty view without changing offset or allLoaded.
            emptyView.setVisibility(View.VISIBLE);
        }
    }
}
