/*
 * Asks the user why records were deleted and posts that reason to the server. onCreateView
 * inflates the binding that all later methods use. onViewCreated fills four fixed reason rows from
 * reasonOptions and tags each radio button with its index, and onCheckedChanged keeps a single
 * choice in selectedReasonIndex. Submit maps that index to a reason identifier for
 * patchDeleteReason, which closes the activity with RESULT_OK on success or shows a snackbar on
 * error or when offline.
 */
package com.priridex.fabric.phr.records;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.ui.widgets.RadioButton;
import com.priridex.fabric.core.ui.widgets.SnackbarBuilder;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.databinding.FragmentRecordDeleteReasonBinding;
import com.priridex.fabric.misc.PriridexJsonObjectRequest;
import com.priridex.fabric.misc.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecordDeleteReasonFragment extends Fragment implements CompoundButton.OnCheckedChangeListener {


    public static String TAG = "RecordDeleteReasonFragment";

    /**
     * Static, so every instance shares it. onViewCreated rebuilds it, and list positions 0 to 3
     * must match the radio button tags.
     */
    public static final ArrayList<ReasonOption> reasonOptions = new ArrayList<>();
    public ArrayList<String> objectIdentifiers;

    /**
     * -1 means nothing is chosen yet; submit ignores clicks until a checked button stores its tag
     * here.
     */
    public int selectedReasonIndex = -1;
    public FragmentRecordDeleteReasonBinding mBinding;

    public static RecordDeleteReasonFragment newInstance(Bundle bundle) {
        RecordDeleteReasonFragment fragment = new RecordDeleteReasonFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }


    /**
     * Mutual exclusion is kept by hand. For example, with index 1 selected, checking the button
     * tagged 3 finds the view tagged 1, unchecks it and stores 3. That uncheck calls back here
     * with isChecked false, which is ignored.
     */
    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            Integer reasonIndex = (Integer) buttonView.getTag();
            if (selectedReasonIndex != -1 && selectedReasonIndex != reasonIndex) {
                RadioButton rb = mBinding.getRoot().findViewWithTag(selectedReasonIndex);
                rb.setChecked(false);
            }

            selectedReasonIndex = reasonIndex;
            // Submit stays enabled from the first selection onward; nothing here disables it
            // again.
            mBinding.submit.setEnabled(true);
        }
    }

    @Override public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null) {
            // objectIdentifiers stays null without arguments, yet patchDeleteReason iterates it,
            // so callers must supply this list.
            objectIdentifiers = getArguments().getStringArrayList("object_identifiers");
        }
    }

    @Nullable @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in mBinding because onViewCreated, the listeners and showSnackbar all read it.
        // attachToRoot is false because the fragment manager attaches the returned root.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_record_delete_reason, container, false);
        return mBinding.getRoot();
    }

    @Override public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.toolbar.toolbar.setTitle(getString(R.string.select_a_reason));
        ((AppCompatActivity) getActivity()).setSupportActionBar(mBinding.toolbar.toolbar);
        mBinding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_back_system_white));
        mBinding.toolbar.toolbar.setNavigationOnClickListener(new RecordDeleteReasonBackListener(this));

        // Cleared first so a recreated view does not append a second set of options; the add order
        // defines the indices 0 to 3 used by the tags below.
        reasonOptions.clear();
        reasonOptions.add(new ReasonOption("NOT_VISITED_CLINIC", getString(R.string.never_visited)));
        reasonOptions.add(new ReasonOption("NOT_REQUIRED", getString(R.string.dont_need_these_record)));
        reasonOptions.add(new ReasonOption("INCOMPLETE", getString(R.string.incorrect_or_incomplete)));
        reasonOptions.add(new ReasonOption("REASON_NOT_LISTED", getString(R.string.reason_not_listed)));

        //set labels for reasons
        mBinding.reason1tv.setText(reasonOptions.get(0).label);
        mBinding.reason2tv.setText(reasonOptions.get(1).label);
        mBinding.reason3tv.setText(reasonOptions.get(2).label);
        mBinding.reason4tv.setText(reasonOptions.get(3).label);

        //set tags for reason radio buttons to identify their index in the reasonOptions array list
        mBinding.reason1rb.setTag(0);
        mBinding.reason2rb.setTag(1);
        mBinding.reason3rb.setTag(2);
        mBinding.reason4rb.setTag(3);

        //set all radio button listener to record changes
        mBinding.reason1rb.setOnCheckedChangeListener(this);
        mBinding.reason2rb.setOnCheckedChangeListener(this);
        mBinding.reason3rb.setOnCheckedChangeListener(this);
        mBinding.reason4rb.setOnCheckedChangeListener(this);

        //set click listener for submit button
        mBinding.submit.setOnClickListener(new View.OnClickListener() {
            // Sends the identifier at the chosen index; for example, the button tagged 2 sends
            // INCOMPLETE.
            @Override public final void onClick(View view) {
                if(selectedReasonIndex != -1) {
                    patchDeleteReason(objectIdentifiers, reasonOptions.get(selectedReasonIndex).identifier);
                }
            }
        });

        // The message that records were deleted appears on entry, before any reason is chosen.
        showSnackbar(getString(R.string.records_deleted), 0);
    }

    /**
     * Posts a body of the form {delete_reason_identifier, object_identifiers: [...]} with the
     * stored profile token. Without a network connection, no request is made and a snackbar is
     * shown instead.
     */
    public final void patchDeleteReason(List<String> recordIdentifiers, String reasonIdentifier) {
        if(DeviceUtils.isNetConnected(getContext())) {
            JSONObject jsonBody = new JSONObject();
            try {

                jsonBody.put("delete_reason_identifier", reasonIdentifier);
                JSONArray jsonArray = new JSONArray();
                for(String identifier : recordIdentifiers) {
                    jsonArray.put(identifier);
                }
                jsonBody.put("object_identifiers", jsonArray);
            } catch (JSONException e) {
                // A JSONException is only logged, and the request still goes out with whatever
                // fields were already set.
                LogUtils.logException(e);
            }

            String profileToken = PreferenceUtils.getStringPrefs(getContext(), "profile_token");
            PriridexJsonObjectRequest jsonObjReq = new PriridexJsonObjectRequest(Request.Method.POST,
                    "https://api.example/record/v2/entities/feedback",
                    profileToken, jsonBody, new Response.Listener<JSONObject>() {

                @Override
                public final void onResponse(JSONObject response) {
                    // The response may arrive after the activity is gone, in which case nothing is
                    // done.
                    if (!CentralUtils.isActivityAlive(getActivity())) {
                        return;
                    }

                    getActivity().setResult(Activity.RESULT_OK);
                    getActivity().finish();
                }
            }, new Response.ErrorListener() {

                @Override
                public final void onErrorResponse(VolleyError error) {
                    // The error path also requires the fragment to be visible, since the snackbar
                    // needs its view.
                    if (!CentralUtils.isActivityAlive(getActivity()) || !isVisible()) {
                        return;
                    }

                    error.printStackTrace();
                    showSnackbar(getString(R.string.something_went_wrong), 1);
                }
            });
            // Queued on the application's shared request queue under the records_delete tag.
            FabricApplication.getInstance().addToRequestQueue(jsonObjReq, "records_delete");
        } else {
            showSnackbar(getString(R.string.no_internet_msg), 1);
        }
    }

    public final void showSnackbar(String message, int state) {
        // Skipped when the layout has no snackbar container. mBinding must already be set, so this
        // only works after onCreateView.
        if(mBinding.snackbarContainer != null) {
            SnackbarBuilder builder = new SnackbarBuilder(getContext());
            builder.messageText = message;
            builder.state = state;
            builder.show(mBinding.snackbarContainer);
        }
    }

    /**
     * Pairs the identifier sent to the server with the label shown beside the matching radio
     * button.
     */
    public static final class ReasonOption {
        public final String identifier;
        public final String label;

        public ReasonOption(String identifier, String label) {
            this.identifier = identifier;
            this.label = label;
        }
    }
}
