/*
 * Lists the signed-in account's own consult questions in a paged recycler list, plugging into
 * RecyclerLoaderFragment through its adapter, request and load-finished hooks. getRequest() builds
 * a GET with the account id, a page size of 40 and an offset; onAdapterLoadFinished() hands each
 * page to the question adapter, advances offset and tells the endless adapter whether more pages
 * remain. Item taps open the question screen for a result so one row or the whole list can be
 * refreshed, and the ask button, shown only when free consults are enabled, starts the post-query
 * flow.
 */
package com.priridex.fabric.consult.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.Loader;
import androidx.preference.PreferenceManager;

import com.android.volley.plus.Request;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.RecyclerLoaderFragment;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.adapter.RecyclerQuestionAdapter;
import com.priridex.fabric.consult.ask.PostQueryActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.model.ConsultQuestion;

import java.util.ArrayList;

public class YourQueryFragment extends RecyclerLoaderFragment implements Utils.OnLoadFinishedListener
        , RecyclerQuestionAdapter.OnItemClickListener {
    /**
     * Also the tag given to the fragment in show(), so the instance can be found again by this
     * string.
     */
    public final static String TAG = "Public questions";
    public SharedPreferences preferences;
    public Button askButton;

    /**
     * Only creates the fragment and attaches the bundle; unlike show(), it adds nothing to a
     * FragmentManager.
     */
    public static YourQueryFragment newInstance(Bundle b) {
        YourQueryFragment mainFragment = new YourQueryFragment();
        mainFragment.setArguments(b);
        return mainFragment;
    }

    public static YourQueryFragment show(FragmentManager fragmentManager,
                                         @IdRes int resId,
                                         Bundle b) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        YourQueryFragment mainFragment = new YourQueryFragment();
        mainFragment.setArguments(b);
        // Replace removes whatever fragment sits in container resId; commitAllowingStateLoss lets
        // this run after the host has saved state, and the commit is asynchronous, so the returned
        // fragment is not yet attached.
        ft.replace(resId, mainFragment, TAG);
        ft.commitAllowingStateLoss();
        return mainFragment;
    }

    @NonNull
    @Override
    public final RecyclerLoaderAdapter getAdapter() {
        // Each call builds a new adapter with no item click listener; onViewCreated sets that
        // listener on the one it keeps.
        final Bundle b = new Bundle();
        // The same list type is sent to QnaActivity in onItemClick, so both screens work with
        // YOUR_QUERIES.
        b.putSerializable("bundle_list_type", RecyclerQuestionAdapter.QuestionListType.YOUR_QUERIES);
        RecyclerLoaderAdapter adapter = new RecyclerQuestionAdapter(getActivity(), b);
        return adapter;
    }

    @NonNull
    @Override
    public final DividerItemDecoration getDividerItemDecoration() {
        Drawable divider = ContextCompat.getDrawable(getActivity(), R.drawable.fabric_separator_56);
        return new DividerItemDecoration(divider);
    }

    @Override
    public final int getEmptyStateDrawable() {
        return R.drawable.ic_no_queries;
    }

    @Override
    public final String getEmptyStateMsg() {
        return getString(R.string.msg_no_public_queries);
    }

    @NonNull
    @Override
    public final EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(RecyclerLoaderAdapter adapter) {
        return new EndlessRecyclerViewAdapter(getActivity(), adapter, this);
    }

    @NonNull
    @Override
    public final Utils.OnLoadFinishedListener getOnLoadFinishListener() {
        return this;
    }

    /**
     * Offset comes from the base class and is advanced in onAdapterLoadFinished; a load that is
     * not load-more always restarts at 0, while a load-more after a first page of 40 rows asks for
     * offset 40.
     */
    public final ArrayMap<String, String> getParams() {
        final ArrayMap<String, String> params = new ArrayMap<>();
        // Reads preferences, which onCreate sets, so this cannot run earlier; with no stored login
        // id the account id is an empty string.
        params.put("priridex_account_id", preferences.getString("login_user_id", ""));
        params.put("limit", "40");
        if (loadMore) {
            params.put("offset", offset + "");
        } else {
            params.put("offset", "0");
        }
        return params;
    }

    @NonNull
    @Override
    public final ConsultGsonRequest getRequest() {
        Context mContext = getActivity();
        if (mContext == null)
            mContext = getContext();
        boolean isFree = ConsultUtils.isConsultFreeEnabled(getContext());
        // Re-evaluated on each request; askButton is bound only in onViewCreated, so requests must
        // not be built before then.
        askButton.setVisibility(isFree ? View.VISIBLE : View.GONE);
        return new ConsultGsonRequest<>(Request.Method.GET,
                "https://consult.example/api/questions", ConsultQuestion.class, 0,
                ConsultUtils.getProfileToken(preferences), getParams(), null, null, mContext);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code other than 113 or 1013 is ignored after the super call.
        switch (requestCode) {
            // returned from the question screen opened in onItemClick
            case 113:
                // Only result 116 with data carries the updated question; an exception while
                // reading extras or refreshing is logged, not thrown, leaving the list as it was.
                if (116 == resultCode && data != null) {
                    try {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) refreshSelectedItem(bundle);
                    } catch (Exception e) {
                        LogUtils.logException(e);
                    }
                }
                break;
            case 1013:
                // Result 1014 reloads the whole list rather than one row.
                if (1014 == resultCode)
                    refreshAdapter();
                break;
        }
    }

    @Override
    public final void onAdapterLoadFinished(Loader loader, Object data) {
        // A null result is treated as a failed load: the error state is shown and the ask button
        // hidden; a non-null result with an empty list gets the empty state.
        ConsultQuestion mConsultQuestion = (ConsultQuestion) data;
        if (mConsultQuestion != null) {
            final ArrayList<ConsultQuestion.Question> list = mConsultQuestion.questions;
            if (!ConsultUtils.isEmptyList(list)) {
                Bundle args = new Bundle();
                args.putParcelableArrayList("bundle_question_list", list);
                args.putBoolean("var_load_more", loadMore);
                adapter.setData(args);
                firstLoadDone = false;

                multiStateView.setViewState(0);
                // Paging is only managed when an endless adapter exists; otherwise offset is left
                // unchanged.
                if (endlessAdapter != null) {
                    // Offset follows the rows held, so the next page starts after them: with 40
                    // rows of a reported count of 95, offset becomes 40 and onDataReady(true)
                    // keeps paging; once 95 or more are held, onDataReady(false) stops it.
                    offset = adapter.getItemCount();
                    if (adapter.getItemCount() >= mConsultQuestion.count) {
                        endlessAdapter.onDataReady(false, null);
                    } else {
                        endlessAdapter.onDataReady(true, null);
                    }
                }
            } else {
                // no questions: show the empty state
                multiStateView.setViewState(2);
            }
        } else {
            showError(ConsultUtils.ErrorType.SOMETHING_ERROR);
            askButton.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onClick(View v) {
        super.onClick(v);
        // Only the ask button acts here, and only while the activity is alive and this fragment
        // visible; super.onClick runs first so the base class still sees every click.
        if (v.getId() == R.id.askButton && CentralUtils.isActivityAlive(getActivity()) && isVisible()) {
            Bundle b = new Bundle();
            PostQueryActivity.startPostQueryActivityForResult(getActivity(), b);
            // The slide-in transition is applied straight after the start call, which is when
            // overridePendingTransition takes effect.
            getActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.no_animation);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must happen before any request, since getParams() and getRequest() read preferences.
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rv_adpater, container, false);
    }

    @Override
    public final void onItemClick(View v, ConsultQuestion.Question item) {
        // Opens the question by slug with its list type and speciality; request code 113 sends the
        // result to the first case of onActivityResult.
        Intent i = new Intent(getActivity(), QnaActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("slug", item.slug);
        bundle.putSerializable("bundle_list_type", RecyclerQuestionAdapter.QuestionListType.YOUR_QUERIES);
        bundle.putString("speciality_selection", item.speciality);
        i.putExtras(bundle);
        startActivityForResult(i, 113);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);

        // The cast holds because getAdapter() always builds a RecyclerQuestionAdapter; this
        // fragment becomes its item click listener.
        RecyclerLoaderAdapter adapter = getAdapter();
        RecyclerQuestionAdapter rqAdapter = (RecyclerQuestionAdapter) adapter;
        rqAdapter.itemClickListener = this;

        // Bound before setAdapters, so the button exists if loading begins there, since
        // getRequest() touches it.
        askButton = (Button) view.findViewById(R.id.askButton);
        setAdapters(adapter, getEndlessRecyclerViewAdapter(adapter));

        // Initial visibility; getRequest() and a failed load update it later.
        boolean isFree = ConsultUtils.isConsultFreeEnabled(getContext());
        askButton.setVisibility(isFree ? View.VISIBLE : View.GONE);
        askButton.setOnClickListener(this);
    }
}
