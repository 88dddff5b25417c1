/*
 * Shows a paged list of the questions one doctor has answered, under a toolbar titled with the
 * all-answers string and subtitled with the doctor's name. onViewCreated fills doctorName,
 * doctorId and selectedProfile from saved state or arguments before building the adapters, because
 * getAdapter and getRequest read those fields. getRequest asks for 40 questions at a time,
 * starting at offset zero or at the base class's offset when loading more. onAdapterLoadFinished
 * passes each result to the adapter, moves offset to the item count, and tells the endless adapter
 * whether more pages remain.
 */
package com.priridex.fabric.consult.qna;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.Loader;
import androidx.preference.PreferenceManager;

import com.android.volley.plus.Request;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.RecyclerLoaderFragment;
import com.priridex.fabric.consult.adapter.DoctorAllAnswersRecyclerAdapter;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.model.ConsultQuestion;

import java.util.ArrayList;

public class DoctorAllAnswerFragment extends RecyclerLoaderFragment implements
        Utils.OnLoadFinishedListener {
    public Toolbar toolbar;
    public String doctorName;
    public int doctorId;
    public SharedPreferences preferences;
    public String selectedProfile;

    /**
     * Stores the name and id under the same keys onViewCreated reads. It sets no selected profile,
     * so selectedProfile stays null on this path.
     */
    public static DoctorAllAnswerFragment getInstance(String doctorName, int doctorId) {
        DoctorAllAnswerFragment fragment = new DoctorAllAnswerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("bundle_doctor_name", doctorName);
        bundle.putInt("bundle_doctor_id", doctorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Replaces whatever is in fragment_container and adds the change to the back stack. With a
     * null bundle the fragment has no arguments, so doctorId stays 0 and doctorName stays null.
     */
    public static DoctorAllAnswerFragment show(FragmentManager fragmentManager, Bundle bundle) {
        FragmentTransaction ft = fragmentManager.beginTransaction();
        DoctorAllAnswerFragment fragment = new DoctorAllAnswerFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        ft.replace(R.id.fragment_container, fragment, "Consult All Doc Answers");
        ft.addToBackStack(null);
        // Unlike commit(), this does not throw when the activity has already saved its state.
        ft.commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Saved state is checked before arguments so the values written in onSaveInstanceState win
        // after the fragment is recreated. The keys match those written there.
        if (savedInstanceState != null) {
            doctorName = savedInstanceState.getString("bundle_doctor_name");
            doctorId = savedInstanceState.getInt("bundle_doctor_id");
            selectedProfile = savedInstanceState.getString("bundle_selected_profile");
        } else if (getArguments() != null) {
            doctorName = getArguments().getString("bundle_doctor_name");
            doctorId = getArguments().getInt("bundle_doctor_id");
            selectedProfile = getArguments().getString("bundle_selected_profile");
        }

        initViews(view);

        toolbar = (Toolbar) view.findViewById(R.id.fragment_sliding_toolbar);

        recyclerView.addItemDecoration(new DividerItemDecoration(ContextCompat.getDrawable(
                getActivity(), R.drawable.recyclerview_solid_seperator)));

        toolbar.setNavigationOnClickListener(new BackStackClickListener(this));
        toolbar.setTitle(getResources().getString(R.string.all_answers));
        toolbar.setSubtitle(doctorName);

        RecyclerLoaderAdapter adapter = getAdapter();

        // This must run after the fields above are set, since getAdapter copies doctorId and
        // selectedProfile into the adapter's bundle.
        setAdapters(adapter, getEndlessRecyclerViewAdapter(adapter));
    }

    @Override
    public final void onAdapterLoadFinished(Loader loader, Object data) {

        // A null result is treated as a failed load and shows the generic error instead of the
        // list.
        ConsultQuestion consultQuestion = (ConsultQuestion) data;
        if (consultQuestion != null) {
            ArrayList<ConsultQuestion.Question> resultsList = consultQuestion.questions;

            // An empty or missing list switches the view state without touching the adapter, so
            // rows from earlier pages stay in it.
            if (!ConsultUtils.isEmptyList(resultsList)) {

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("bundle_question_list", resultsList);
                bundle.putBoolean("var_load_more", loadMore);
                adapter.setData(bundle);
                firstLoadDone = false;
                multiStateView.setViewState(0);
                if (endlessAdapter != null) {
                    // The next request starts after the rows already held. For example, after a
                    // first page of 40 rows, a load-more request asks from offset 40.
                    offset = adapter.getItemCount();
                    // consultQuestion.count is the total the server reports. If the adapter holds
                    // 40 rows and count is 95, more pages are signalled. Once the rows reach or
                    // pass count, loading stops.
                    if (adapter.getItemCount() >= consultQuestion.count) {
                        endlessAdapter.onDataReady(false, null);
                    } else {
                        endlessAdapter.onDataReady(true, null);
                    }
                }
            } else {
                multiStateView.setViewState(2);
            }
        } else {
            showError(ConsultUtils.ErrorType.SOMETHING_ERROR);
        }
    }

    @Override
    public final RecyclerLoaderAdapter getAdapter() {
        Bundle bundle = new Bundle();
        // The id goes in as a string here, even though the same key holds an int in the fragment's
        // own bundles.
        bundle.putString("bundle_doctor_id", String.valueOf(doctorId));
        bundle.putString("bundle_specialization", selectedProfile);
        bundle.putBoolean("var_load_more", loadMore);
        return new DoctorAllAnswersRecyclerAdapter(getActivity(), bundle);
    }

    @Override
    public final EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(RecyclerLoaderAdapter
                                                                               adapter) {
        return new EndlessRecyclerViewAdapter(getActivity(), adapter, this);
    }

    @Override
    public final ConsultGsonRequest getRequest() {
        // preferences is only assigned in onCreate, so this must not be called before then.
        String profile = ConsultUtils.getProfileToken(preferences);
        String url = "https://consult.example/api/questions";
        Class<ConsultQuestion> clazz = ConsultQuestion.class;
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("fabric_doctor_id", String.valueOf(doctorId));
        params.put("limit", "40");
        // A fresh load always restarts at offset 0, whatever offset the last page left behind.
        if (loadMore) {
            params.put("offset", String.valueOf(offset));
        } else {
            params.put("offset", "0");
        }
        // The request uses GET and carries the profile token and the paging parameters built
        // above.
        return new ConsultGsonRequest<>(Request.Method.GET, url, clazz, 0, profile, params, null, null,
                getActivity());
    }

    @Override
    public final Utils.OnLoadFinishedListener getOnLoadFinishListener() {
        return this;
    }

    @Override
    public final int getEmptyStateDrawable() {
        return R.drawable.ic_no_queries;
    }

    @Override
    public final String getEmptyStateMsg() {
        return getString(R.string.msg_no_feeds);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_doc_all_answers, container, false);
    }

    @Override
    public final DividerItemDecoration getDividerItemDecoration() {
        return new DividerItemDecoration(ContextCompat.getDrawable(
                getActivity(), R.drawable.solid_recyclerview_seperator));
    }

    /**
     * Writes the three fields under the keys onViewCreated checks first when it restores them.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("bundle_doctor_name", doctorName);
        outState.putInt("bundle_doctor_id", doctorId);
        outState.putString("bundle_selected_profile", selectedProfile);
    }
}
