/*
 * Lists the user's private consultation threads through the loader-backed recycler base class.
 * getRequest builds a GET request with the profile token and account id. The loaded
 * FollowUpThreads reaches onAdapterLoadFinished, which either hands the private threads to the
 * adapter or shows the empty state. A tapped thread opens a detail screen for result. A returned
 * result either updates that item through refresh or reloads the whole list.
 */
package com.priridex.fabric.consult.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.loader.content.Loader;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.FragmentLoaderActivity;
import com.priridex.fabric.consult.RecyclerLoaderFragment;
import com.priridex.fabric.consult.adapter.PrivateQueryAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.model.FollowUpThreads;

import java.util.ArrayList;

public class PrivateQueryFragment extends RecyclerLoaderFragment implements
        PrivateQueryAdapter.OnItemClickListener, Utils.OnLoadFinishedListener {

    /**
     * Set in onCreate, so getRequest must not run before onCreate.
     */
    public SharedPreferences preferences;

    @Override
    public final void onAdapterLoadFinished(Loader loader, Object data) {
        // The loader data is cast without a check, so it must be the FollowUpThreads produced by
        // the request in getRequest.
        final FollowUpThreads followUpData = (FollowUpThreads) data;

        final ArrayList<FollowUpThreads.Thread> privateQuestions =
                followUpData.private_threads;
        // A null or empty list goes to the empty state, and the adapter keeps its previous data.
        if (!ConsultUtils.isEmptyList(privateQuestions)) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(
                    "bundle_question_list", privateQuestions);
            // loadMore comes from the base class and is passed along so the adapter knows whether
            // this load adds a further page.
            bundle.putBoolean("var_load_more", loadMore);
            adapter.setData(bundle);
            // 0 shows the content, 2 the empty state
            multiStateView.setViewState(0);
        } else {
            multiStateView.setViewState(2);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = FabricApplication.getSharedPreference(getContext());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rv_adpater, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews(view);
        // getAdapter returns a new PrivateQueryAdapter on every call, so the cast is valid; the
        // click listener is set before setAdapters receives it.
        final RecyclerLoaderAdapter adapter = getAdapter();
        ((PrivateQueryAdapter) adapter).setOnItemClickListener(this);
        setAdapters(adapter, getEndlessRecyclerViewAdapter(adapter));
    }

    @Override
    public final Utils.OnLoadFinishedListener getOnLoadFinishListener() {
        return this;
    }

    @Override
    public final RecyclerLoaderAdapter getAdapter() {
        // Starts with null data; rows arrive later through setData in onAdapterLoadFinished.
        return new PrivateQueryAdapter(getActivity(), null);
    }

    @Override
    public final com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(
            com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter adapter) {
        // No endless-scroll wrapper is supplied, so setAdapters receives null for it.
        return null;
    }

    @Override
    public final String getEmptyStateMsg() {
        return getString(R.string.msg_no_consultation);
    }

    @Override
    public final int getEmptyStateDrawable() {
        return R.drawable.ic_no_queries;
    }

    @Override
    public final DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(ContextCompat.getDrawable(
                getActivity(), R.drawable.fabric_separator_56));
    }

    @Override
    public final ConsultGsonRequest getRequest() {
        // The list is fetched with a GET that carries the profile token and the account id stored
        // under "login_user_id", which is empty when that preference is missing.
        String endPoint = "https://consult.example/api/private/threads";
        String userToken = ConsultUtils.getProfileToken(preferences);
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("priridex_account_id", preferences.
                getString("login_user_id", ""));
        // Uses the activity when available and falls back to getContext otherwise.
        Context context = getActivity() == null ? getContext() : getActivity();
        return new ConsultGsonRequest<>(Request.Method.GET, endPoint,
                FollowUpThreads.class, 0, userToken,
                params, null, null, context);
    }

    @Override
    public final void onItemClick(View view, FollowUpThreads.Thread thread) {
        Bundle bundle = new Bundle();
        bundle.putInt("bundle_thread_id", thread.id);
        // The load type tells FragmentLoaderActivity which screen to show, here the private-query
        // detail for this thread id; request code 111 is matched in onActivityResult.
        bundle.putInt("bundle_fragment_load_type",
                ConsultUtils.FragmentType.getValue(ConsultUtils.FragmentType.DETAIL_PRIVATE_QUERY));
        Intent intent = new Intent(getActivity(), FragmentLoaderActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 111:
                // Only result code 112 with a data intent updates the list; an exception during
                // the update is logged, not rethrown, so a bad result bundle cannot crash the
                // screen.
                if (resultCode == 112 && data != null) {
                    try {
                        Bundle bundle = data.getExtras();
                        if(bundle != null)
                            refresh(bundle);
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                }
                break;
            case 1013:
                // A 1013 request with result 1014 reloads the whole list instead of patching one
                // item.
                if(1014 == resultCode){
                   refreshAdapter();
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        // The search action is hidden only when the menu contains it.
        MenuItem searchItem = menu.findItem(R.id.action_search);
        if (searchItem != null)
            searchItem.setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    public final void refresh(Bundle bundle){
        // Mutates the caller's bundle by setting bundle_clear_list to false before refreshItem
        // reads it; nothing happens if the adapter is not yet set.
        bundle.putBoolean("bundle_clear_list", false);
        if (adapter != null){
            adapter.refreshItem(bundle);
        }
    }
}
