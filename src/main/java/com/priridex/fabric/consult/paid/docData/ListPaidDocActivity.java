/*
 * Lists paid doctors for one problem area and routes the user from a chosen doctor to the next
 * consultation step. onCreate reads the problem area and active-consultation bundles from saved
 * state or the launching intent. It builds a DoctorListLoader and its adapter and hands both to
 * the base class. Only then does it call super.onCreate. When a response arrives, onLoadFinished
 * packs the doctors, coupon and server time into a bundle for the data source. It also shows or
 * hides a free-consult banner. Tapping a doctor's start button resumes an existing chat thread
 * found in three parallel preference lists, or else opens the basic-details form. Other taps open
 * the doctor's profile, and every screen this activity starts is followed by finish().
 */
package com.priridex.fabric.consult.paid.docData;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.BaseConsultActivity;
import com.priridex.fabric.consult.adapter.ChatAdapterBase;
import com.priridex.fabric.consult.adapter.ChatLoadMoreAdapter;
import com.priridex.fabric.consult.adapter.DoctorListLoader;
import com.priridex.fabric.consult.misc.AnalyticsTracker;
import com.priridex.fabric.consult.misc.ConsultLoader;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.consult.paid.ConversationActivity;
import com.priridex.fabric.consult.paid.ask.BasicDetailsFormActivity;
import com.priridex.fabric.consult.paid.problemarea.PaidProblemAreasListActivity;
import com.priridex.fabric.entity.ActiveConsultationsEntity;
import com.priridex.fabric.entity.ConsultPaidDoctors;
import com.priridex.fabric.misc.ApiRequest;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.ImageLoader;
import com.priridex.fabric.ui.EmptyStateView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.ui.text.TextView;

import java.util.ArrayList;

import org.json.JSONArray;

public class ListPaidDocActivity extends BaseConsultActivity
        implements View.OnClickListener, DoctorListLoader.DoctorListListener, AppUtils.OnRefreshListener {

    /**
     * Default shared preferences, set in onCreate before anything reads them. They supply the
     * account id, the saved thread lists and the free-consult banner text.
     */
    private SharedPreferences prefs;
    /**
     * Extras of the launching intent, or the copy restored from saved state. This is the source of
     * the active-consultations bundle and the problem area text and id.
     */
    private Bundle slugBundle;
    /**
     * Carried unchanged into the profile, conversation and problem-area screens this activity
     * opens.
     */
    private Bundle activeConsultationsBundle;
    /**
     * Bundle of the doctor last tapped to start a consult. It is saved and restored across
     * recreation.
     */
    private Bundle selectedDocDetails;
    private TextView firstFreeBanner;
    private String problemAreaText;
    private int problemAreaId;
    private Toolbar toolbar;
    /**
     * Taken from the application object in onCreate before the loader is built, because the loader
     * and the scroll listener both use it.
     */
    private ImageLoader viewStateManager;

    /**
     * Parallel lists read from preferences: the same index in doctorAccountIds, threadIds and
     * doctorTransactionTypes describes one existing chat. For example, ids [12, 40] and threads
     * [501, 733] mean doctor 40 resumes thread 733.
     */
    private ArrayList<Integer> doctorAccountIds;
    private ArrayList<Integer> threadIds;
    private ArrayList<String> doctorTransactionTypes;

    /**
     * Registered on the list in loadSavedIds, so it only takes effect once onCreate has run.
     */
    RecyclerView.l scrollListener = new RecyclerView.l() {
        @Override
        public void a(RecyclerView recyclerView, int scrollState) {
            super.a(recyclerView, scrollState);
            // 2 is the settling scroll state
            if (scrollState == 2) {
                viewStateManager.b();
            } else {
                viewStateManager.a();
            }
        }
    };

    @Override
    public String getEmptyMessage() {
        return getString(R.string.no_doc_available);
    }

    @Override
    public int getEmptyImageResId() {
        return R.drawable.ic_no_doctors;
    }

    /**
     * Reads problemAreaText and problemAreaId, so onCreate must fill those fields from the slug
     * bundle before calling this.
     */
    public ChatAdapterBase createListSource() {
        Bundle args = new Bundle();
        args.putString("problem_area_text", problemAreaText);
        args.putInt("problem_area_id", problemAreaId);
        return new DoctorListLoader(this, viewStateManager, args);
    }

    public ChatLoadMoreAdapter createAdapter(ChatAdapterBase listSource) {
        return new ChatLoadMoreAdapter(this, listSource, this);
    }

    /**
     * Parameters come from buildRequestParams, so the problem area id and the preferences must
     * already be set when the base class asks for the request.
     */
    @Override
    public ApiRequest createRequest() {
        return new ApiRequest<>(0,
                "https://consult.example/api/paid_consultation_doctors", ConsultPaidDoctors.class,
                0, ConsultUtils.b(prefs), buildRequestParams(), null,
                null, this);
    }

    @Override
    public AppUtils.OnRefreshListener getResponseListener() {
        return this;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public EmptyStateView getLoadingView() {
        return null;
    }

    /**
     * problem_area_id is always sent and is "0" when no id was supplied. The account id is added
     * only when the preference string is non-empty.
     */
    private android.support.v4.f.a<String, String> buildRequestParams() {
        android.support.v4.f.a<String, String> params = new android.support.v4.f.a<>();
        params.put("problem_area_id", String.valueOf(problemAreaId));
        String priridexAccountId = ConsultUtils.a(prefs);
        if (!TextUtils.isEmpty(priridexAccountId)) {
            params.put("priridex_account_id", priridexAccountId);
        }
        return params;
    }

    /**
     * Order matters here. The layout, view-state manager and preferences come first because the
     * loader, toolbar and saved-id steps use them. super.onCreate runs last, after the loader and
     * adapter are set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        setContentView(R.layout.layout_paid_doc_list_activity);
        viewStateManager = FabricApplication.c().f();
        prefs = PreferenceManager.getDefaultSharedPreferences(this);

        // A restored instance skips the screen and event tracking, so only a fresh launch records
        // them.
        if (savedInstanceState != null) {
            slugBundle = savedInstanceState.getBundle("bundle_slug");
            problemAreaText = savedInstanceState.getString("problem_area_text");
            problemAreaId = savedInstanceState.getInt("problem_area_id");
            selectedDocDetails = savedInstanceState.getBundle("bundle_doc_details");
        } else {
            Intent intent = getIntent();
            if (intent != null) {
                slugBundle = intent.getExtras();
            }
            AnalyticsTracker.trackScreen(getString(R.string.FIND_YOUR_DOC_SCREEN));
            AppUtils.g(this, "Consult_listing");
            AppUtils.a((Context) this, "Consult_listing", "3");
        }

        // Values in the slug bundle override the restored problem-area fields. A missing key
        // yields "" for the text and 0 for the id.
        if (slugBundle != null) {
            activeConsultationsBundle = slugBundle.getBundle("active_consultations_list");
            problemAreaText = slugBundle.getString("problem_area_text", "");
            problemAreaId = slugBundle.getInt("problem_area_id");
        }

        setRootView(findViewById(android.R.id.content));

        ChatAdapterBase listSource = createListSource();
        ((DoctorListLoader) listSource).setListener(this);
        ChatLoadMoreAdapter adapter = createAdapter(listSource);
        setupLoader(listSource, adapter);

        setupToolbar();

        loadSavedIds();

        super.onCreate(savedInstanceState);
    }

    /**
     * Also binds the banner view that onLoadFinished later uses and hides the loading view.
     * Missing preferences default to "[]", which leaves the lists empty. A malformed value stops
     * parsing at that point and the exception is only printed.
     */
    private void loadSavedIds() {
        doctorAccountIds = new ArrayList<>();
        threadIds = new ArrayList<>();
        doctorTransactionTypes = new ArrayList<>();
        firstFreeBanner = (TextView) findViewById(R.id.first_free_consult_banner);
        recyclerView.a(scrollListener);
        try {
            JSONArray idArray = new JSONArray(prefs.getString("doctor_account_ids", "[]"));

            for (int i = 0; i < idArray.length(); i++) {
                doctorAccountIds.add(idArray.getInt(i));
            }

            JSONArray threadArray = new JSONArray(prefs.getString("all_chat_thread_ids", "[]"));
            for (int i = 0; i < threadArray.length(); i++) {
                threadIds.add(threadArray.getInt(i));
            }

            JSONArray transactionTypesArray = new JSONArray(prefs.getString("bundle_transaction_type_array", "[]"));
            for (int i = 0; i < transactionTypesArray.length(); i++) {
                doctorTransactionTypes.add(transactionTypesArray.getString(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    private void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_white);
            toolbar.setTitleTextColor(android.support.v4.content.d.c(this, R.color.white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            toolbar.setTitle(getString(R.string.select_doctor));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Branches on the payload. Null data shows the generic error. Doctors that pass the
     * ConsultUtils.a check are handed to the data source and switch the view to state 0. Otherwise
     * the view switches to state 2.
     */
    @Override
    public void onLoadFinished(android.support.v4.content.l loader, Object data) {

        final long serverTime = ((ConsultLoader) loader).b();
        ConsultPaidDoctors consultPaidDoctors = (ConsultPaidDoctors) data;

        if (consultPaidDoctors != null) {
            if (!ConsultUtils.a(consultPaidDoctors.getDoctors())) {
                Bundle b = new Bundle();
                b.putParcelableArrayList("bundle_doctor_list", consultPaidDoctors.getDoctors());
                b.putParcelable("doc_coupon_object", consultPaidDoctors.getCoupon());
                // loadMore and the other fields used below come from the base class. The data
                // source receives everything it needs in this one bundle.
                b.putBoolean("var_load_more", loadMore);
                b.putLong("bundle_server_time", serverTime);

                dataSource.a(b);
                isLoading = false;
                stateView.setViewState(0);
                if (loadMoreListener != null) {
                    currentPage = dataSource.a();
                    // totalCount is the size of this response alone. If dataSource.a() returns 10
                    // and the response held 10 doctors, the listener is told no more pages remain.
                    totalCount = consultPaidDoctors.getDoctors().size();
                    if (dataSource.a() >= totalCount) {
                        loadMoreListener.a(false, null);
                    } else {
                        loadMoreListener.a(true, null);
                    }
                }

                // Non-empty text under "consult_first_free" is shown as the banner after
                // ConsultUtils.b processes it. An empty value hides the banner.
                String freeDoctorText = prefs.getString("consult_first_free", "");
                if (!TextUtils.isEmpty(freeDoctorText)) {
                    firstFreeBanner.setText(ConsultUtils.b(freeDoctorText));
                    firstFreeBanner.setVisibility(View.VISIBLE);
                } else {
                    firstFreeBanner.setVisibility(View.GONE);
                }
            } else {
                stateView.setViewState(2);
            }
        } else {
            showError(ConsultUtils.ErrorType.SOMETHING_ERROR);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys match the ones onCreate reads back when savedInstanceState is not null.
        outState.putBundle("bundle_slug", slugBundle);
        outState.putString("problem_area_text", problemAreaText);
        outState.putInt("problem_area_id", problemAreaId);
        outState.putBundle("bundle_doc_details", selectedDocDetails);
    }

    /**
     * Forwards the tapped doctor's bundle to the details form and closes this list.
     */
    private void openBasicDetails(Bundle bundle) {
        Intent intent = new Intent(this, BasicDetailsFormActivity.class);
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    /**
     * The start button either resumes a chat or begins a new consultation. A tap on any other view
     * opens the doctor's profile.
     */
    @Override
    public void onItemAction(View view, Bundle bundle) {
        switch (view.getId()) {
            case R.id.start_consult_doc_btn:
                ConsultUtils.a(prefs);
                selectedDocDetails = bundle;
                ConsultPaidDoctors.PaidDoctor paidDoctor = bundle.getParcelable("paid_doc_object");
                int priridexAccId = paidDoctor.getPriridexAccountId();

                // An existing thread with this doctor opens the conversation directly
                if (doctorAccountIds.contains(priridexAccId)) {
                    // The same index is used in all three lists, so the thread id and transaction
                    // type must have been stored in the same order as the doctor account ids.
                    int index = doctorAccountIds.indexOf(priridexAccId);
                    int threadId = threadIds.get(index);
                    String transactionType = doctorTransactionTypes.get(index);
                    bundle.putInt("bundle_thread_id", threadId);
                    bundle.putString("bundle_transaction_type", transactionType);
                    openConversation(bundle);
                } else {
                    // This click event is recorded only when no chat with the doctor exists yet.
                    AnalyticsTracker.trackClick(getString(R.string.FIND_YOUR_DOC_SCREEN),
                            getString(R.string.CONSULT_CLICK),
                            getString(R.string.FILTER_VALUE), problemAreaText,
                            getString(R.string.DOCTOR_FABRIC_ID),
                            String.valueOf(priridexAccId));

                    openBasicDetails(bundle);
                }
                break;

            default:
                // The profile receives the doctor bundle plus the active-consultation and
                // problem-area values, so it has the same context this list had.
                Intent intent = new Intent(this, PaidDocProfileActivity.class);
                bundle.putBundle("active_consultations_list", activeConsultationsBundle);
                bundle.putString("problem_area_text", problemAreaText);
                bundle.putInt("problem_area_id", problemAreaId);
                intent.putExtras(bundle);
                startActivity(intent);
                finish();
        }
    }

    /**
     * A missing thread id reads as 0 and a missing transaction type as "". With no doctor object
     * nothing is opened and this activity stays. Both branches start ConversationActivity with the
     * same extras; only "ray_follow_up" also sets the thread type.
     */
    private void openConversation(Bundle bundle) {
        ConsultPaidDoctors.PaidDoctor paidDoctor = bundle.getParcelable("paid_doc_object");
        int threadId = bundle.getInt("bundle_thread_id");
        String transactionType = bundle.getString("bundle_transaction_type", "");
        if (paidDoctor != null) {
            ActiveConsultationsEntity.PrivateThreads privateThreads = new ActiveConsultationsEntity.PrivateThreads();
            privateThreads.id = threadId;
            privateThreads.doctorId = paidDoctor.getPriridexAccountId();
            privateThreads.doctorName = paidDoctor.getName();
            privateThreads.profilePicture = paidDoctor.getProfilePicture();

            if (transactionType.equals("ray_follow_up")) {
                privateThreads.type = "ray_follow_up";
                Bundle args = new Bundle();
                args.putBundle("active_consultations_list", activeConsultationsBundle);
                args.putParcelable("bundle_thread", privateThreads);
                args.putString("chat_source", getString(R.string.FIND_YOUR_DOC_SCREEN));
                Intent fullChat = new Intent(ListPaidDocActivity.this, ConversationActivity.class);
                fullChat.putExtras(args);
                startActivity(fullChat);
                finish();
            } else {
                Intent intent = new Intent(this, ConversationActivity.class);
                Bundle args = new Bundle();
                args.putBundle("active_consultations_list", activeConsultationsBundle);
                args.putParcelable("bundle_thread", privateThreads);
                args.putString("chat_source", getString(R.string.FIND_YOUR_DOC_SCREEN));
                intent.putExtras(args);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The toolbar's navigation button also calls this, so both paths return to the
        // problem-area list with the active consultations.
        Intent intent = new Intent(this, PaidProblemAreasListActivity.class);
        Bundle args = new Bundle();
        args.putBundle("active_consultations_list", activeConsultationsBundle);
        intent.putExtras(args);
        startActivity(intent);
        finish();
    }
}
