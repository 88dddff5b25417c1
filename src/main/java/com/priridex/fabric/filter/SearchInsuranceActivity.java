/*
 * Activity where the user types an insurance name and picks a suggestion from a list fetched from
 * an autocomplete endpoint. Each text change restarts a 500 ms timer on a Handler. When the timer
 * fires, searchRunnable builds the request URL from the autocomplete API suffix and the encoded
 * query, splits it back into a base URL and decoded parameters, and queues a GET request whose
 * listeners receive the results. Tapping a row returns that suggestion to the caller with
 * RESULT_OK and closes the activity, while queries shorter than two characters just clear the
 * list.
 */
package com.priridex.fabric.filter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.RecyclerItemClickListener;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.InsuranceSearchResults;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Passes selected insurance in {@code BUNDLE_SELECTED_INSURANCE} and sends okay to the caller
 *
 * Also requires an API to be passed: {@code BUNDLE_AUTOCOMPLETE_API}
 * Requires an {@code BUNDLE_TITLE} to be passed for Toolbar.
 */
@AndroidEntryPoint
public class SearchInsuranceActivity extends HiltSearchInsuranceActivity implements TextWatcher {

    public static final String BUNDLE_TITLE = "bundle_title";

    public static final String BUNDLE_AUTOCOMPLETE_API = "bundle_autocomplete_api";

    public static final String BUNDLE_SELECTED_INSURANCE = "bundle_selected_insurance";

    /**
     * Request code that start passes to startActivityForResult; callers compare against it in
     * onActivityResult.
     */
    public static final int REQUEST_CODE = 1010;

    /**
     * Created with the looper of the thread that constructs the activity, so searchRunnable runs
     * on that thread and can touch views.
     */
    public final Handler handler = new Handler();

    public final Runnable searchRunnable = new Runnable() {

        @Override
        public void run() {
            // query is assigned only in afterTextChanged, which is also the only place this
            // runnable is posted.
            String queryUrl = getFullUrl(autocompleteApi, query);

            // The split relies on the URL containing '?', which must come from the API suffix,
            // since getFullUrl adds only '&query='. For example, a suffix 'x?type=1' gives base
            // '.../x' and params 'type=1&query=max+bupa'.
            int index = queryUrl.indexOf('?');
            String url = queryUrl.substring(0, index);
            String params = queryUrl.substring(index + 1);

            String paramsArray[] = params.split("&");

            ArrayMap<String, String> queryParams = new ArrayMap<>();
            String keyValuePair[];
            int indexEqualTo;

            for (String s : paramsArray) {
                // Each parameter is split at its first '=', so a value may itself contain '=', but
                // every segment needs one.
                indexEqualTo = s.indexOf("=");
                keyValuePair = new String[2];
                keyValuePair[0] = s.substring(0, indexEqualTo);
                keyValuePair[1] = s.substring(indexEqualTo + 1);
                try {
                    // query was URL-encoded in afterTextChanged. Decoding each key and value after
                    // splitting gives the request map plain values, for example "max+bupa" back to
                    // "max bupa".
                    keyValuePair[0] = URLDecoder.decode(keyValuePair[0], "utf-8");
                    keyValuePair[1] = URLDecoder.decode(keyValuePair[1], "utf-8");

                } catch (UnsupportedEncodingException e) {
                    LogUtils.logException(e);

                }
                queryParams.put(keyValuePair[0], keyValuePair[1]);
            }

            PriridexGsonRequest<InsuranceSearchResults> request = new PriridexGsonRequest<>(Request.Method.GET, url,
                    InsuranceSearchResults.class, "", queryParams, new SearchResponseListener(SearchInsuranceActivity.this),
                    new SearchErrorListener(SearchInsuranceActivity.this));
            // Lets the request queue cache the response to this GET.
            request.setShouldCache(true);

            FabricApplication.getInstance().addToRequestQueue(request);

            // Shows the spinner and hides the no-results view as soon as the request is queued.
            progressBar.setVisibility(View.VISIBLE);
            noResultsLayout.setVisibility(View.GONE);
        }

        /**
         * Returns final url by appending api and search query
         *
         * @param api    autocomplete api suffix to append
         * @param search query to be appended
         * @return full autocomplete api
         */
        private String getFullUrl(String api, String search) {
            // The search text is appended as given, so it must already be URL-encoded.
            return (new StringBuilder()
                    .append("https://www.health.example/")
                    .append(api)
                    .append("&query=")
                    .append(search)
                    .toString());
        }
    };

    public String autocompleteApi;
    /**
     * Search query.
     */
    public String query;
    public ArrayList<InsuranceSearchResults.Result> results;
    public SuggestionAdapter2 adapter;
    public View noResultsLayout;
    public View progressBar;
    public RecyclerView resultsRecyclerView;

    /**
     * Passes selected insurance to the caller activity in Intent data. Caller activity should check resultCode & then get the insurance from
     * this bundle key: {@link SearchInsuranceActivity#BUNDLE_SELECTED_INSURANCE}
     *
     * @param activity activity to start this activity from
     * @param bundle   bundle extras to pass into this activity
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, SearchInsuranceActivity.class);
        intent.putExtras(bundle);

        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Removing the pending run first debounces the search: typing 'max' quickly posts three
        // times, but only the last post runs, 500 ms after the final key.
        handler.removeCallbacks(searchRunnable);

        // The length test uses the trimmed text, but the untrimmed text is what gets encoded, so
        // surrounding spaces are sent too.
        if (s.toString().trim().length() >= 2) {
            try {
                // Encoding before concatenation keeps any '&' or '=' the user types from breaking
                // the parameter split; for example, 'a&b' becomes 'a%26b' and is decoded back
                // after splitting.
                query = URLEncoder.encode(s.toString(), "utf-8");

            } catch (UnsupportedEncodingException e) {
                LogUtils.logException(e);

            }

            handler.postDelayed(searchRunnable, 500);

        } else {
            // Short input empties the adapter and shows the list area with the no-results view
            // hidden.
            adapter.items = null;
            adapter.notifyDataSetChanged();
            resultsRecyclerView.setVisibility(View.VISIBLE);
            noResultsLayout.setVisibility(View.GONE);

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_insurance);


        // getExtras is assumed non-null. A missing or empty API suffix stops the activity with
        // IllegalArgumentException, since every search needs it.
        autocompleteApi = getIntent().getExtras().getString(BUNDLE_AUTOCOMPLETE_API);

        if (TextUtils.isEmpty(autocompleteApi)) {
            throw new IllegalArgumentException("Auto complete api not found");
        }

        // The app's own Toolbar widget is assigned to an AppCompat Toolbar variable, so it must
        // extend that class.
        Toolbar toolbar = (com.priridex.fabric.core.ui.widgets.Toolbar) findViewById(R.id.search_insurance_toolbar);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new FinishOnClickListener(this));
        setTitle(getIntent().getExtras().getString(BUNDLE_TITLE));

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(VectorDrawableCompat.create(getResources(), R.drawable.ic_back_system_white, null));
        }

        TextInputEditText searchEditText = (TextInputEditText) findViewById(R.id.search_insurance_edit_text);
        searchEditText.addTextChangedListener(this);

        noResultsLayout = findViewById(R.id.no_results_layout);
        progressBar = findViewById(R.id.search_insurance_progress_bar);
        resultsRecyclerView = (RecyclerView) findViewById(R.id.insurance_recycler_view);

        adapter = new SuggestionAdapter2();

        resultsRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        resultsRecyclerView.setAdapter(adapter);


        resultsRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // Reads from results, not the adapter, so results must be in the same order as the
                // rows shown.
                intent.putExtra(BUNDLE_SELECTED_INSURANCE, results.get(position).suggestion);
                setResult(RESULT_OK, intent);
                finish();
            }
        }));
    }
}
