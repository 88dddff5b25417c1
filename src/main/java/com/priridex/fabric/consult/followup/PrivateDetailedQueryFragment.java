/*
 * Shows one private consultation thread. getRequest builds the GET for the thread, and
 * onAdapterLoadFinished keeps the returned thread, hands it to the adapter and calls
 * updateFollowUpState. That method also runs from onPrepareOptionsMenu and on restore; it sets the
 * remaining-follow-up badge and chooses between the reply button and the consult message. The
 * reply button opens FollowUpReplyActivity for the loaded thread, and getThread packs a summary of
 * it into an Intent. Arguments are kept under slug across saved state, and the image loaders pause
 * and resume with the fragment.
 */
package com.priridex.fabric.consult.followup;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.loader.content.Loader;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.RecyclerLoaderFragment;
import com.priridex.fabric.consult.adapter.DetailedPrivateQueryRecyclerAdapter;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.adapter.RecyclerQuestionAdapter;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.service.ConsultService;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.model.FollowUpThreads;

import java.util.HashMap;

public class PrivateDetailedQueryFragment extends RecyclerLoaderFragment implements
        Utils.OnLoadFinishedListener {

    public static final String TAG = "Followup list";

    /**
     * Taken from getArguments on first creation and from the saved slug bundle on restore.
     */
    public Bundle arguments;

    public View replyButton;
    public View followCountView;

    public TextView followCountText;

    public TextView consultMsgText;

    public MenuItem followCountItem;

    public SharedPreferences preferences;
    public SimpleImageLoader doctorImageLoader;
    public SimpleImageLoader attachmentImageLoader;
    /**
     * Latest loaded thread, null until the first load. The badge, reply and getThread paths each
     * check it first.
     */
    public FollowUpThreads.Thread followUpThread;

    /**
     * Replaces whatever fills containerId, tagged with TAG. commitAllowingStateLoss lets this run
     * after state is saved without throwing, but the change can then be lost on restore.
     */
    public static PrivateDetailedQueryFragment show(@NonNull FragmentManager fragmentManager,
                                                    Bundle args, int containerId) {

        PrivateDetailedQueryFragment followUpDetailedQueryFragment = new PrivateDetailedQueryFragment();
        followUpDetailedQueryFragment.setArguments(args);

        FragmentTransaction ft = fragmentManager.beginTransaction();

        ft.replace(containerId, followUpDetailedQueryFragment, TAG);
        ft.commitAllowingStateLoss();

        return followUpDetailedQueryFragment;
    }

    @Override
    public int getEmptyStateDrawable() {
        return R.drawable.ic_no_queries;
    }

    @Override
    public String getEmptyStateMsg() {
        return getString(R.string.msg_no_consultation);
    }

    @Override
    public RecyclerLoaderAdapter getAdapter() {
        // Starts with no data; onAdapterLoadFinished fills it with the thread bundle.
        return new DetailedPrivateQueryRecyclerAdapter(getActivity(), null);
    }

    @Override
    public Utils.OnLoadFinishedListener getOnLoadFinishListener() {
        return this;
    }

    @Override
    public DividerItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(RecyclerLoaderAdapter adapter) {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences must be set here, before onActivityCreated reads them.
        preferences = FabricApplication.getSharedPreference(getContext());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        // Maintain instance on rotation
        setRetainInstance(true);
        // On first creation, a list type of NOTIFICATION sends the notification action once with
        // the account id and notification id; a missing notification_id reads as 0.
        if (savedInstanceState == null) {
            arguments = getArguments();

            // arguments must be non-null here, since it is dereferenced directly.
            RecyclerQuestionAdapter.QuestionListType listType = (RecyclerQuestionAdapter.QuestionListType) arguments
                    .getSerializable("bundle_list_type");

            if (listType == RecyclerQuestionAdapter.QuestionListType.NOTIFICATION) {
                Bundle bundle = new Bundle();
                bundle.putString("priridex_account_id", ConsultUtils.getAccountId(preferences));
                bundle.putInt("notification_id", arguments.getInt("notification_id"));
                ConsultService.startActionSend(getActivity(), bundle, "com.priridex.fabric.action.notification");

                //Remove the list type so the notification action is sent only once.
                arguments.remove("bundle_list_type");
            }
        } else {
            // On restore only arguments are read back. A retained instance still holds
            // followUpThread, so the badge and reply state can be reapplied at once.
            arguments = savedInstanceState.getBundle("slug");
            updateFollowUpState();
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Toolbar toolbar = (com.priridex.fabric.core.ui.widgets.Toolbar) view.findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        initViews(view);

        RecyclerLoaderAdapter adapter = getAdapter();
        setAdapters(adapter, getEndlessRecyclerViewAdapter(adapter));

        replyButton = view.findViewById(R.id.btn_reply);
        replyButton.setOnClickListener(this);
        consultMsgText = (TextView) view.findViewById(R.id.tv_consult_msg);
        // Hidden until updateFollowUpState finds follow-ups remaining and an activated doctor.
        replyButton.setVisibility(View.GONE);

        doctorImageLoader = FabricApplication.getInstance().getDoctorProfileImageLoader();
        attachmentImageLoader = FabricApplication.getInstance().getAttachmentLoader();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_query_detailed, container, false);
    }

    @Override
    public ConsultGsonRequest getRequest() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // Falls back to the context when no activity is attached; that context must then be an
            // AppCompatActivity.
            activity = (AppCompatActivity) getContext();
        }
        Bundle bundle = getArguments();
        // Reads bundle_thread_id from getArguments, not the restored arguments field. A missing id
        // gives 0, so the path ends in /thread/0.
        String url = "https://consult.example/api/private/thread/" + bundle.getInt("bundle_thread_id");
        String token = ConsultUtils.getProfileToken(preferences);
        ArrayMap<String, String> headers = new ArrayMap<>();
        // The account header comes from login_user_id, defaulting to an empty string.
        headers.put("priridex_account_id", preferences.getString("login_user_id", ""));
        return new ConsultGsonRequest<>(Request.Method.GET, url, FollowUpThreads.Thread.class,
                0, token, headers, null, null, activity);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Image loaders process their queues only while the fragment is resumed and stop in
        // onPause.
        if (doctorImageLoader != null) {
            doctorImageLoader.startProcessingQueue();
        }
        if (attachmentImageLoader != null) {
            attachmentImageLoader.startProcessingQueue();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (doctorImageLoader != null) {
            doctorImageLoader.stopProcessingQueue();
        }
        if (attachmentImageLoader != null) {
            attachmentImageLoader.stopProcessingQueue();
        }
    }

    @Override
    public void onAdapterLoadFinished(Loader loader, Object object) {
        FollowUpThreads.Thread response = (FollowUpThreads.Thread) object;
        // A null result switches the state view to 2 instead of 0 and leaves any previous thread
        // in place.
        if (response != null) {
            // Update the UI for remaining followUps and consultation state
            followUpThread = response;
            Bundle bundle = new Bundle();
            // The adapter reads the thread from this bundle under private_details_thread.
            bundle.putParcelable("private_details_thread", followUpThread);
            adapter.setData(bundle);
            updateFollowUpState();
            multiStateView.setViewState(0);
        } else {
            multiStateView.setViewState(2);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_follow_up, menu);
        // The count text sits in the action view of the follow-count item; if either is missing,
        // followCountText stays null and the badge is never set.
        MenuItem followUpMenuItem = menu.findItem(R.id.action_follow_count);
        if (followUpMenuItem != null) {
            followCountView = followUpMenuItem.getActionView();
            if (followCountView != null) {
                followCountText = (TextView) followCountView.findViewById(R.id.txt_follow_up_count);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The item starts hidden on every menu preparation. updateFollowUpState shows it once both
        // the thread and the badge views exist, so whichever of load or menu preparation happens
        // last reveals it.
        followCountItem = menu.findItem(R.id.action_follow_count);
        if (followCountItem != null) {
            followCountItem.setVisible(false);
        }
        updateFollowUpState();
        super.onPrepareOptionsMenu(menu);
    }

    public void updateFollowUpState() {
        // Update the remaining followUp's count
        if (followUpThread != null && followCountText != null && followCountItem != null) {
            followCountItem.setVisible(true);
            followCountText.setText(followUpThread.followups_remaining);

            // followups_remaining is numeric text. "3" with an activated doctor shows the reply
            // button, while "0" or a negative count shows the consult message instead. Non-numeric
            // text throws NumberFormatException.
            if (Integer.parseInt(followUpThread.followups_remaining) > 0) {
                if (!followUpThread.doctor.activated) {
                    //If doctor not activated, hide the reply option.
                    replyButton.setVisibility(View.GONE);
                    consultMsgText.setVisibility(View.GONE);
                } else {
                    replyButton.setVisibility(View.VISIBLE);
                    consultMsgText.setVisibility(View.GONE);
                }

            } else {
                replyButton.setVisibility(View.GONE);
                consultMsgText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stores the arguments under slug, which onActivityCreated reads back on restore.
        outState.putBundle("slug", arguments);

        if (followUpThread != null) {
            outState.putParcelable("private_details_thread", followUpThread);
        }

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        switch (v.getId()) {
            case R.id.btn_reply:
                // Opens the reply screen only for a loaded thread with a nonzero id and a
                // remaining count other than 0. The patient goes in a map keyed by its id under
                // bundle_selected_profile.
                if (followUpThread != null && followUpThread.id != 0
                        && Integer.parseInt(followUpThread.followups_remaining) != 0) {
                    Bundle bundle = new Bundle();
                    HashMap selectedProfiles = new HashMap<>();
                    selectedProfiles.put(followUpThread.patient.id, followUpThread.patient);
                    bundle.putInt("bundle_thread_id", followUpThread.id);
                    bundle.putSerializable("bundle_selected_profile", selectedProfiles);

                    Intent intent = new Intent(getActivity(), FollowUpReplyActivity.class);
                    intent.putExtras(bundle);
                    // Started on the host activity with request code 109, so the result arrives in
                    // the activity's onActivityResult, not in this fragment's.
                    getActivity().startActivityForResult(intent, 109);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a summary Thread from the loaded one for a result Intent, or returns null before any
     * load.
     */
    public Intent getThread() {

        if (followUpThread != null) {
            FollowUpThreads.Thread thread = new FollowUpThreads.Thread();
            thread.id = followUpThread.id;
            thread.doctor_name = followUpThread.doctor.name;
            thread.profile_picture = followUpThread.doctor.profile_picture;
            // The last conversation entry supplies the modified time, so conversation must hold at
            // least one entry.
            thread.last_modified_time = followUpThread.conversation.get(followUpThread.conversation.size() - 1).created_at;
            thread.followups_remaining = followUpThread.followups_remaining;
            thread.subject = followUpThread.subject;

            Bundle bundle = new Bundle();
            bundle.putParcelable("bundle_thread", thread);

            Intent intent = new Intent();
            intent.putExtras(bundle);

            return intent;
        }

        return null;
    }
}
