/*
 * Lets the user type a medicine name, searches a remote drug list as they type and opens
 * AddReminderActivity for the chosen medicine or for the typed text. Each text change goes to
 * handleTextOnSearch, which either resets the screen or queues a delayed handler message.
 * SearchHandler turns that message into a GET request, and the request's listeners pass only the
 * newest reply on to onResponse or onErrorResponse. Those swap the progress view for the list and
 * fill MedicineAdapter, whose rows and the label start the reminder screen. The view fields are
 * set in onViewCreated, so the text and network callbacks depend on that having run first.
 */
package com.priridex.fabric.phr.reminder;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.camera2.internal.q3;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.android.material.snackbar.Snackbar;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.misc.PreferenceUtils;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.phr.model.ReminderBasicInformation;
import com.priridex.fabric.ui.ClearableAutoCompleteText;

import java.util.ArrayList;

/**
 * Medicine Search
 */

public class ReminderMedicineSearchFragment extends Fragment
        implements Response.Listener<Drugs>, Response.ErrorListener {

    /**
     * Tag given to every search request when it is added to the application's request queue.
     */
    public static final String TAG = "reminder_medicine_fragment";
    /**
     * Created with the fragment, so it posts to the Looper of the constructing thread; it acts
     * only on messages whose what is 1 and whose obj holds the query text.
     */
    public final SearchHandler searchHandler = new SearchHandler();
    /** Number of the most recently sent search; replies to older ones are ignored. */
    private int searchSequence;
    /**
     * The view fields below stay null until onViewCreated assigns them.
     */
    public ClearableAutoCompleteText searchInput;
    public MedicineAdapter adapter;
    public RecyclerView recyclerView;
    public TextView addReminderText;
    public View suggestionTitleContainer;
    public View snackbarContainer;
    public View progressContainer;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public ReminderMedicineSearchFragment() {

    }

    /**
     * Start add reminder activity.
     */
    public static void startAddReminder(ReminderMedicineSearchFragment fragment,
            ReminderBasicInformation reminderBasicInfo, boolean found) {

        // A null info does nothing, which happens when a row is clicked that has no drug behind
        // it.
        if (reminderBasicInfo != null) {
            Intent intent = new Intent(fragment.getActivity(), AddReminderActivity.class);
            Bundle b = new Bundle();
            b.putParcelable("arg_reminder_basic_information", reminderBasicInfo);
            // True when the name came from a search result, false when it is the raw typed text.
            b.putBoolean("found", found);
            intent.putExtras(b);
            fragment.getActivity().startActivity(intent);
            // Finishing the host activity removes the search screen, so going back from the new
            // screen does not return here.
            fragment.getActivity().finish();
        }
    }

    /**
     * Start search on search text change.
     */
    private void handleTextOnSearch(CharSequence charSequence) {
        // A null sequence is ignored and leaves the screen unchanged.
        if (charSequence != null) {

            String text = charSequence.toString();
            int textLength = text.length();

            if (textLength == 0) {
                //No typing,set default text
                resetSearch();
            } else {
                // The label follows the typed text from the first character, even before any
                // search is sent.
                addReminderText.setText(getString(R.string.add_reminder_for, text));
                addReminderText.setTextColor(
                        getResources().getColor(R.color.grey_charcoal));

                // Searching starts at two characters, matching the prompt set in resetSearch. A
                // single character only updates the label and cancels any queued search.
                searchHandler.removeMessages(1);
                if (textLength > 1) {
                    suggestionTitleContainer.setVisibility(View.VISIBLE);
                    searchHandler.removeMessages(1);
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = text;
                    // This is the debounce: each keystroke cancels the queued message and
                    // schedules a new one 300 ms later. So typing "asp" with short gaps sends a
                    // single request for "asp".
                    searchHandler.sendMessageDelayed(msg, 300);
                }
            }
        }
    }

    public final void resetSearch() {

        // Only a search that has not been sent yet is cancelled; a reply already on its way is
        // discarded by onResponse once the input is empty.
        searchHandler.removeMessages(1); // Stops the current cycle of search
        addReminderText.setText(R.string.type_2_character_to_search_for_a_medicine);
        addReminderText.setTextColor(getResources().getColor(R.color.cool_grey));
        suggestionTitleContainer.setVisibility(View.INVISIBLE);
        // Removing the adapter clears the visible results.
        recyclerView.setAdapter(null);
    }

    /**
     * Search Handler
     */
    private final class SearchHandler extends Handler {

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // The message may arrive after the fragment has been detached, when
                    // getActivity and the views can no longer be used.
                    if (!isAdded()) {
                        break;
                    }
                    if (DeviceUtils.isNetConnected(getActivity())) {

                        String text = msg.obj.toString();
                        if (isAdded()) {

                            // The list stays hidden behind the progress view until onResponse or
                            // onErrorResponse runs.
                            recyclerView.setVisibility(View.GONE);
                            progressContainer.setVisibility(View.VISIBLE);
                            ArrayMap<String, String> extraHeader = new ArrayMap<>();
                            Class clazz = Drugs.class;

                            // The stored profile token is sent with each request.
                            String token = PreferenceUtils.getStringPrefs(getActivity(),
                                    "profile_token");
                            ArrayMap<String, String> params = new ArrayMap<>();
                            params.put("filter", text);

                            // Each request captures its own number. If searches 1 and 2 are both
                            // in flight, a late reply to search 1 finds searchSequence at 2 and is
                            // dropped.
                            final int sequence = ++searchSequence;
                            PriridexGsonRequest<Drugs> request = new PriridexGsonRequest<Drugs>(
                                    Request.Method.GET, "https://dose.example/api/v1/drugs", clazz, token,
                                    params, new Response.Listener<Drugs>() {
                                        @Override
                                        public void onResponse(Drugs response) {
                                            // Only the newest search may update the list.
                                            if (sequence == searchSequence) {
                                                ReminderMedicineSearchFragment.this
                                                        .onResponse(response);
                                            }
                                        }
                                    }, new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // Failures of older searches are dropped too, so they
                                            // cannot hide the progress of the current search.
                                            if (sequence == searchSequence) {
                                                ReminderMedicineSearchFragment.this
                                                        .onErrorResponse(error);
                                            }
                                        }
                                    });

                            // (An isArrayResponse flag was set here; PriridexGsonRequest has none: it
                            // parses the body into Drugs, whose drugs list onResponse reads.)
                            request.setExtraHeaders(extraHeader);

                            FabricApplication.getInstance().addToRequestQueue(request, TAG);
                        }
                    } else {

                        // When offline, no request is made and the list and progress views keep
                        // their current state.
                        Snackbar snackbar = Snackbar.make(
                                snackbarContainer,
                                getString(R.string.no_internet), Snackbar.LENGTH_LONG);

                        snackbar.show();
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {

        // The view is not attached here, because the framework adds it to the container.
        return inflater.inflate(R.layout.fragment_reminder_medicine_search, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        searchInput = (ClearableAutoCompleteText) view.findViewById(R.id.edt_input);

        addReminderText = (TextView) view.findViewById(R.id.txt_add_reminder);
        addReminderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clicking the label with empty input does nothing.
                if (!TextUtils.isEmpty(searchInput.getText())) {
                    // Typed text is passed with the value 2 and no drug type, unlike a result row,
                    // which passes 1 and the drug's type.
                    ReminderBasicInformation reminderBasicInformation =
                            new ReminderBasicInformation(searchInput.getText().toString(),
                                    2, null);
                    startAddReminder(ReminderMedicineSearchFragment.this,
                            reminderBasicInformation, false);
                }
            }
        });

        suggestionTitleContainer = view.findViewById(R.id.container_suggestion_title);
        snackbarContainer = view.findViewById(R.id.snackbar_container);
        progressContainer = view.findViewById(R.id.progressContainer);

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change goes through here, including clearing the field.
                handleTextOnSearch(s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The results are shown as a vertical list with a drawable divider between rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(
                new DividerItemDecoration(ContextCompat.getDrawable(
                        getActivity(), R.drawable.divider)));
    }

    @Override
    public final void onResponse(Drugs response) {
        // A reply that arrives while the fragment is not visible is ignored, and the progress view
        // stays up.
        if (isVisible()) {
            // If the input was cleared while the request was in flight, the results are thrown
            // away and the screen is reset.
            if (searchInput != null && searchInput.getEditableText() != null
                    && !(searchInput.getEditableText().toString().isEmpty())) {
                if (response != null) {
                    if (response.drugs != null) {
                        // The names are recased in place, so a row click later passes the recased
                        // name as well.
                        for (Drugs.Drug drug : response.drugs) {
                            drug.sku = OrderUtils.toProperCase(drug.sku);
                        }
                    }
                    // One adapter is reused across searches, and only its list is replaced.
                    adapter = adapter == null ? new MedicineAdapter() : adapter;
                    recyclerView.setAdapter(adapter);
                    adapter.setDrugList(response.drugs);
                    adapter.notifyDataSetChanged();
                }
                // A null response still swaps the progress view back to the list, which shows
                // whatever adapter it had.
                recyclerView.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                progressContainer.setVisibility(View.GONE);
                resetSearch();
            }
        }
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // No message is shown, and the list keeps the results of the previous search.
        recyclerView.setVisibility(View.VISIBLE);
        progressContainer.setVisibility(View.GONE);
    }

    public final class MedicineAdapter
            extends RecyclerView.Adapter<MedicineAdapter.MedicineViewHolder> {

        /**
         * A null or empty list is shown as a single "no result found" row.
         */
        public ArrayList<Drugs.Drug> drugList;

        @Override
        public final MedicineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = q3.a(parent, R.layout.item_reminder_medicine, parent, false);
            return new MedicineViewHolder(view);
        }

        @Override
        public final void onBindViewHolder(final MedicineViewHolder holder, int position) {

            // Holders are recycled, so the gravity is set again to undo the centering of a
            // previous placeholder row.
            holder.name.setGravity(Gravity.CENTER_VERTICAL);
            String text;

            // This is the placeholder row that getItemCount adds when there are no drugs.
            if (drugList == null || drugList.size() <= position) { // no result found.
                text = getString(R.string.no_result_found);
                holder.name.setGravity(Gravity.CENTER);
            } else {
                text = drugList.get(position).sku;
            }
            holder.name.setText(text);
        }

        @Override
        public final int getItemCount() {

            // An empty list gives a count of 1 for the placeholder row, and three drugs give 3.
            return drugList != null && drugList.size() > 0 ? drugList.size() : 1;
        }

        public final void setDrugList(ArrayList<Drugs.Drug> drugList) {
            this.drugList = drugList;
            notifyDataSetChanged();
        }

        public final class MedicineViewHolder extends RecyclerView.ViewHolder {

            public TextView name;

            public MedicineViewHolder(View itemView) {

                super(itemView);

                this.name = (TextView) itemView.findViewById(R.id.txt_name);
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Clicking the placeholder (position 0 with no drugs) leaves the info
                        // null, so startAddReminder does nothing.
                        int pos = MedicineViewHolder.this.getLayoutPosition();
                        ReminderBasicInformation reminderBasicInfo = null;
                        // The bounds check also covers a list replaced between binding and the
                        // click.
                        if (drugList != null && drugList.size() > pos) {
                            Drugs.Drug drug = drugList.get(pos);
                            reminderBasicInfo = new ReminderBasicInformation(drug.sku,
                                    1, drug.drugType);
                        }
                        ReminderMedicineSearchFragment.
                                startAddReminder(ReminderMedicineSearchFragment.this,
                                        reminderBasicInfo,
                                        true);
                    }
                });
            }
        }
    }
}
