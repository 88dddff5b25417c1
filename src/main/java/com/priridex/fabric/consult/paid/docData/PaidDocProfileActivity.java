/*
 * Shows a paid-consultation doctor's profile, with a header of doctor details, a preview of up to
 * three reviews and a button to start a consultation. The doctor and coupon come from the launch
 * extras, or from a network fetch by doctor id when no doctor object was passed. Either way they
 * end up in the paidDoctor and coupon fields, which bindDoctorDetails, loadReviews and the click
 * handlers all read afterwards. Pressing the consult button asks the server for a private chat
 * thread: success opens the chat over a rebuilt back stack, and an error opens the payment
 * summary. Tapping a review row expands or collapses its text with a height animation and
 * collapses any other expanded row. The launch extras are saved on recreation so the same doctor
 * or doctor id is used again.
 */
package com.priridex.fabric.consult.paid.docData;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.plus.error.VolleyError;
import com.android.volley.plus.Response;
import com.bumptech.glide.Glide;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.connect.message.MessageActivity;
import com.priridex.fabric.consult.feeds.PaidConsultActivity;
import com.priridex.fabric.consult.home.MyQueriesActivity;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.GlideRequests;
import com.priridex.fabric.core.network.ApiRequest;
import com.priridex.fabric.core.ui.widgets.NetworkImageView;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.ActivityUtils;
import com.priridex.fabric.core.utils.AnalyticsUtils;
import com.priridex.fabric.core.utils.ErrorLogger;
import com.priridex.fabric.core.utils.NetworkUtils;
import com.priridex.fabric.doctor.DoctorUtils;
import com.priridex.fabric.entity.Reviews;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.home.aurora.MainActivity;
import com.priridex.fabric.misc.MiscUtils;
import com.priridex.fabric.module.consult.ConsultConfig;
import com.priridex.fabric.module.consult.ConsultRequest;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.model.ConsultPaidDoctors;
import com.priridex.fabric.module.consult.model.FollowUpThreads;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;
import com.priridex.fabric.reviews.AllReviewsFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONArray;

/**
 * One activity serves as the click listener for the retry button, the consult button and the
 * all-reviews link, and onClick routes them by view id. It also supplies the Dagger fragment
 * injector, so fragments attached to this activity can be injected.
 */
public class PaidDocProfileActivity extends AppCompatActivity implements View.OnClickListener,
        HasSupportFragmentInjector {
    /**
     * Filled in by AndroidInjection.inject in onCreate and handed out by supportFragmentInjector
     * to fragments hosted here.
     */
    @Inject
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Override
    public final AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    /**
     * Default app preferences, which hold the access token, the account id and the JSON-encoded id
     * lists. They are assigned in onCreate before loadPreferenceLists and fetchDoctors run,
     * because both read from them.
     */
    private SharedPreferences sharedPreferences;
    private Toolbar toolbar;
    private NetworkImageView profileImage;
    private TextView nameText;
    private TextView qualificationsText;
    private TextView specialityText;
    private TextView experienceText;
    private TextView consultTimeText;
    private TextView consultationFeesText;
    private TextView recommendedText;
    private View reviewsLayout;
    /**
     * Holds one inflated row per review, in response order. The row click handler looks rows up by
     * child position 0 to 2, so those positions must match the index tags set on the rows.
     */
    LinearLayoutCompat reviewsContainer;
    private TextView allReviewsText;
    /**
     * Stays null until it is read from the extras or taken as the first doctor of the fetch
     * response. While it is null, the header shows the no-internet layout and the consult button
     * does nothing.
     */
    private ConsultPaidDoctors.PaidDoctor paidDoctor;
    /**
     * Coupon passed along with the doctor to the chat or payment flow. It may stay null when the
     * extras or the response carry none.
     */
    private ConsultPaidDoctors.ConsultCoupon coupon;
    /**
     * Last reviews response, assigned in the loadReviews callback. The all-reviews click reads
     * reviews_count from it.
     */
    private Reviews reviews;
    /**
     * Set to this in onCreate. It is used for string formatting in bindDoctorDetails and for the
     * request headers in loadReviews.
     */
    private Context context;
    /**
     * Threshold for the all-reviews link: a count of 5 shows it, and a count of 3 or fewer hides
     * it. loadReviews asks the server for the same number of rows, using a literal 3.
     */
    private final int reviewPreviewCount = 3;
    private View loaderLayout, noInternetLayout;
    private View consultNowButton;
    /**
     * The launch bundle, or the copy restored from savedInstanceState. The consult button later
     * reads problem_area_id and problem_area_text from it.
     */
    private Bundle extras;
    /**
     * Filled from JSON integer arrays in preferences by loadPreferenceLists. Each list is empty
     * when its key is absent.
     */
    private ArrayList<Integer> doctorAccountIds, chatThreadIds;
    private ArrayList<String> transactionTypes;
    private RelativeLayout experienceLayout;
    /**
     * Subscription plan id taken from the extras. It is sent as subscription_plan_id in
     * fetchDoctors and forwarded to the payment summary.
     */
    String consultationPlan;
    /**
     * Used only when no doctor object was passed. Bundle.getInt yields 0 when the key is absent.
     */
    private int doctorId;
    /**
     * Decides whether the consult button is visible. It defaults to true when the extras exist but
     * lack the key, and stays false when there are no extras at all.
     */
    private boolean isFromConsult;

    /**
     * Reviews are always requested from page 1; only the first page is shown on this screen.
     */
    private final int defaultPageIndex = 1;

    /**
     * Copies the caller's bundle into the intent extras. For a doctor to appear, the bundle needs
     * either paid_doc_object, or doctor_id together with bundle_consultation_plan for the fetch.
     */
    public static void start(Bundle bundle, Activity context) {
        Intent intent = new Intent(context, PaidDocProfileActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Dagger's injection happens before super.onCreate, so the injector is ready for any
        // fragments the framework restores during super.onCreate.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_paid_doc_profile);

        // A fresh launch reads the intent. A recreated activity reads the bundle that
        // onSaveInstanceState stored under bundle_extras, which keeps the original launch
        // arguments.
        if (savedInstanceState == null) {
            extras = getIntent().getExtras();
        } else {
            extras = savedInstanceState.getBundle("bundle_extras");
        }

        // Without extras, every field keeps its Java default: paidDoctor null, doctorId 0 and
        // isFromConsult false. The screen then ends up on the fetch path.
        if (extras != null) {
            paidDoctor = extras.getParcelable("paid_doc_object");
            coupon = extras.getParcelable("doc_coupon_object");
            doctorId = extras.getInt("doctor_id");
            isFromConsult = extras.getBoolean("is_from_consult", true);
            consultationPlan = extras.getString("bundle_consultation_plan");
        }

        // Must run before loadPreferenceLists and fetchDoctors below, which both read preferences.
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar is optional in the layout. When it exists, it gets a white back arrow that
        // behaves like the system back button.
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
            toolbar.setTitleTextColor(ContextCompat.getColor(PaidDocProfileActivity.this,
                    R.color.white));

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            toolbar.setTitle(R.string.paid_doc_profile_title);
        }
        context = this;

        profileImage = findViewById(R.id.paid_doc_profile_image);
        nameText = findViewById(R.id.paid_doc_profile_name);
        qualificationsText = findViewById(R.id.paid_doc_profile_qualifications);
        specialityText = findViewById(R.id.paid_doc_profile_speciality);
        experienceText = findViewById(R.id.paid_doc_profile_exp_tv);
        consultationFeesText = findViewById(R.id.paid_doc_profile_consultation_fees);
        consultTimeText = findViewById(R.id.paid_doc_consult_time_tv);
        recommendedText = findViewById(R.id.paid_doc_profile_reco_tv);
        experienceLayout = findViewById(R.id.paid_doc_profile_experience_ll);
        reviewsLayout = findViewById(R.id.reviews_layout);
        // The consult button is bound here and hidden unless the screen was opened from the
        // consult flow.
        consultNowButton = findViewById(R.id.paid_doc_consult_now_button);
        consultNowButton.setOnClickListener(this);
        consultNowButton.setVisibility(isFromConsult ? View.VISIBLE : View.GONE);
        reviewsContainer = findViewById(R.id.ll_reviews);
        allReviewsText = findViewById(R.id.tv_paid_doc_all_reviews);
        allReviewsText.setOnClickListener(this);
        noInternetLayout = findViewById(R.id.no_internet_fl);
        findViewById(R.id.btn_retry).setOnClickListener(this);
        loaderLayout = findViewById(R.id.loader_layout);

        // The id lists load first and are independent of the doctor data.
        loadPreferenceLists();
        // Reviews need the doctor's id, so they load here only when a doctor came in the extras.
        // On the fetch path, the fetch callback calls loadReviews after paidDoctor is set.
        if(paidDoctor!=null) {
            loadReviews();
        }
        AnalyticsUtils.trackScreen(PaidDocProfileActivity.this, "Consult_profile");
        // A passed-in doctor is shown at once with no network call. Otherwise the doctor is
        // fetched using doctorId and consultationPlan.
        if((paidDoctor != null)) {
            bindDoctorDetails();
        } else {
            fetchDoctors();
        }
    }

    /**
     * Shows the loader and requests the paid doctor list for one doctor account. The first
     * returned doctor and the coupon become the screen's state. On failure, bindDoctorDetails runs
     * with whatever doctor is already set, which brings up the retry layout when there is none.
     */
    private void fetchDoctors() {
        if (loaderLayout != null) {
            loaderLayout.setVisibility(View.VISIBLE);
        }

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("doctor_account_id", String.valueOf(doctorId));
        // consultationPlan can be null when the extras lacked it. The value is put into the map as
        // is.
        params.put("subscription_plan_id", consultationPlan);

        String priridexAccountId = ConsultUtils.getPriridexAccountId(sharedPreferences);
        // The user's account id is added only when the stored value is non-empty. Otherwise the
        // parameter is left out of the request.
        if (!TextUtils.isEmpty(priridexAccountId)) {
            params.put("priridex_account_id", priridexAccountId);
        }

        String baseUrl = "https://consult.healthcare.example/api/paid_consultation_doctors";

        // Built with the stored access token. The listeners run later, once the request completes,
        // possibly after the user has left the screen.
        ConsultRequest consultRequest = new ConsultRequest<>(0, baseUrl,
                ConsultPaidDoctors.class, 0, ConsultUtils.getAccessToken(sharedPreferences),
                params, new Response.Listener<ConsultPaidDoctors>() {
            @Override
            public void onResponse(ConsultPaidDoctors response) {
                // The activity may have finished while the request was pending, so the callback
                // returns before touching any views.
                if (!ActivityUtils.isAlive(PaidDocProfileActivity.this)) {
                    return;
                }

                loaderLayout.setVisibility(View.GONE);
                // Only the first doctor in the list is used. A null or empty list hides the
                // loader, leaves paidDoctor and coupon unchanged and binds nothing.
                if (response != null && response.getDoctors() != null && response
                        .getDoctors().size() > 0) {
                    paidDoctor = response.getDoctors().get(0);
                    coupon = response.getCoupon();
                    // Both calls depend on paidDoctor being assigned two lines above. loadReviews
                    // reads its fabric id for the reviews query.
                    bindDoctorDetails();
                    loadReviews();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                if (!ActivityUtils.isAlive(PaidDocProfileActivity.this)) {
                    return;
                }
                loaderLayout.setVisibility(View.GONE);
                // With paidDoctor still null, this shows the no-internet layout, whose retry
                // button calls fetchDoctors again.
                bindDoctorDetails();
            }
        }, PaidDocProfileActivity.this);

        // Queued on the application's shared request queue, under the same tag used by the other
        // requests on this screen.
        FabricApplication.getInstance().addToRequestQueue(consultRequest, "Paid Doc Profile");
    }

    /**
     * Copies the doctor's fields into the header views. Empty text or zero numbers either leave
     * the layout's default text in place or hide the view, depending on the field. Without a
     * doctor, it shows the retry layout instead.
     */
    private void bindDoctorDetails() {
        if (paidDoctor != null) {
            // A local copy is read by every check below.
            final ConsultPaidDoctors.PaidDoctor paidDoctor = this.paidDoctor;

            // An empty name leaves whatever text the layout already has. Speciality works the same
            // way.
            if (!TextUtils.isEmpty(paidDoctor.getName())) {
                nameText.setText(paidDoctor.getName());
            }

            if (!TextUtils.isEmpty(paidDoctor.getSpeciality())) {
                specialityText.setText(paidDoctor.getSpeciality());
            }

            // A missing qualification removes its view entirely, so no blank line is left in the
            // header.
            if (!TextUtils.isEmpty(paidDoctor.getQualification())) {
                qualificationsText.setText(paidDoctor.getQualification());
            } else {
                qualificationsText.setVisibility(View.GONE);
            }

            // A fee of 0 or less leaves the fee view untouched. Otherwise the integer fee is
            // formatted through the rupee_integer string resource.
            if (paidDoctor.getDoctorConsultationFee() > 0) {
                consultationFeesText.setText(getString(R.string.rupee_integer, paidDoctor
                        .getDoctorConsultationFee()));
            }

            consultTimeText.setText(R.string.text_consultation_fees);

            // For example, an experience of 12 is passed as the string "12" into
            // years_experience_string. An experience of 0 or less hides the whole experience row.
            if (paidDoctor.getExperience() > 0) {
                experienceText.setText(context.getString(R.string
                        .years_experience_string, String.valueOf(paidDoctor.getExperience())));
            } else {
                experienceLayout.setVisibility(View.GONE);
            }

            // A score of 0 or less makes the text INVISIBLE rather than GONE, so it still takes up
            // its space in the layout.
            if (paidDoctor.getRecoScore() > 0) {
                recommendedText.setText(getString(R.string.percent_recommended,
                        String.valueOf(paidDoctor.getRecoScore())));
            } else {
                recommendedText.setVisibility(View.INVISIBLE);
            }

            // Glide.with is cast to the app's generated GlideRequests type to load the profile
            // picture, and the doctor placeholder drawable is shown while it loads.
            GlideRequests requests = (GlideRequests) Glide.with(PaidDocProfileActivity.this);
            requests.load(paidDoctor.getProfilePicture())
                    .placeholder(R.drawable.ic_doctor_placeholder).into(profileImage);
        } else {
            // No doctor means the fetch returned nothing usable, so the retry layout is shown.
            noInternetLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds three lists from JSON strings in preferences; a missing key falls back to "[]",
     * which gives an empty list. For example, "[4,7]" gives doctorAccountIds [4, 7]. Malformed
     * JSON or an element of the wrong type throws, is logged, and leaves each list with whatever
     * was added before the failure.
     */
    private void loadPreferenceLists() {
        doctorAccountIds = new ArrayList<>();
        chatThreadIds = new ArrayList<>();
        transactionTypes = new ArrayList<>();

        try {
            // getInt throws for an element that cannot be read as an int, which sends control to
            // the catch below.
            JSONArray doctorAccountIdsJSON = new JSONArray(sharedPreferences.getString("doctor_account_ids", "[]"));
            for (int i = 0; i < doctorAccountIdsJSON.length(); i++) {
                doctorAccountIds.add(doctorAccountIdsJSON.getInt(i));
            }

            JSONArray chatThreadIdsJSON = new JSONArray(sharedPreferences.getString("all_chat_thread_ids", "[]"));
            for (int i = 0; i < chatThreadIdsJSON.length(); i++) {
                chatThreadIds.add(chatThreadIdsJSON.getInt(i));
            }

            JSONArray transactionTypesJSON = new JSONArray(sharedPreferences.getString("bundle_transaction_type_array", "[]"));
            for (int i = 0; i < transactionTypesJSON.length(); i++) {
                transactionTypes.add(transactionTypesJSON.getString(i));
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }

    /**
     * Routes the three clickable controls by view id.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Hides the retry layout and repeats the doctor fetch, which shows the loader again.
            case R.id.btn_retry:
                noInternetLayout.setVisibility(View.GONE);
                fetchDoctors();
                break;

            // Without a doctor there is nothing to consult, so the click is ignored.
            case R.id.paid_doc_consult_now_button:
                if (paidDoctor == null) {
                    break;
                }
                // This bundle carries the problem area, doctor and coupon to the payment summary.
                // The error listener adds two more entries to it before use, which is why it is
                // final and captured by that listener.
                final Bundle bundle = new Bundle();
                // Bundle.getInt returns 0 and getString returns null when the launch extras lack
                // these keys.
                bundle.putInt("problem_area_id", extras.getInt("problem_area_id"));
                bundle.putString("problem_area_text", extras.getString("problem_area_text"));
                bundle.putParcelable("paid_doc_object", paidDoctor);
                bundle.putParcelable("doc_coupon_object", coupon);

                // When offline, the user only sees a toast and no request is sent.
                if (!NetworkUtils.isConnected(this)) {
                    Toast.makeText(this, getString(R.string.no_internet_cap), Toast.LENGTH_SHORT).show();
                } else {
                    // 1. Check for a newly created private thread
                    // 2. If exists, redirect to chat screen
                    // 3. If doesn't, go to summary page
                    String identifier = String.valueOf(paidDoctor.getPriridexAccountId());
                    // The doctor's account id is sent as doctor_priridex_account_id, and the
                    // user's stored id as priridex_account_id.
                    String token = ConsultUtils.getAccessToken(sharedPreferences);

                    ArrayMap<String, String> params = new ArrayMap<>();
                    params.put("priridex_account_id", ConsultUtils.getPriridexAccountId(sharedPreferences));
                    params.put("doctor_priridex_account_id", identifier);

                    String url = "https://consult.healthcare.example/api/private_thread_id";

                    // Success means the server returned a conversation. A non-null conversation
                    // becomes a Chat opened over a rebuilt back stack, and a null conversation is
                    // ignored.
                    Response.Listener<FollowUpThreads.Conversation> mNewPrivateThreadRequestSuccessListener = new Response.Listener<FollowUpThreads.Conversation>() {
                        @Override
                        public void onResponse(FollowUpThreads.Conversation conversation) {
                            if (conversation != null) {
                                if (!ActivityUtils.isAlive(PaidDocProfileActivity.this)) {
                                    return;
                                }

                                // Chat Model
                                Chat chat = new Chat();

                                // The chat takes its id from the returned private thread id. A
                                // subscription plan id of -1 is set on every chat opened from
                                // here.
                                chat.id = String.valueOf(conversation.privateThreadId);
                                chat.subscriptionPlanId = -1;

                                // Add chat object
                                final Bundle bundle = new Bundle();
                                bundle.putParcelable("chat_object", chat);
                                bundle.putString("chat_source", getString(R.string.DOC_PROFILE_PAGE));
                                // Tells the message screen which redirection action started it,
                                // together with the doc-profile page as the chat source.
                                bundle.putString("bundle_redirection", "com.priridex.fabric.core.action.VIEW_MESSAGES");

                                // The configured action picks which list screen sits under the
                                // chat. VIEW_MY_QUERIES puts MyQueriesActivity there.
                                // VIEW_CHAT_LIST, any other value and null all put
                                // PaidConsultActivity there.
                                String action = ConsultConfig.getInstance().action;
                                // startActivities launches the whole stack, main screen, then
                                // list, then chat. Pressing back from the chat therefore goes
                                // through the list to the main screen instead of returning here.
                                TaskStackBuilder builder = TaskStackBuilder.create(PaidDocProfileActivity.this);
                                builder.addNextIntent(new Intent(PaidDocProfileActivity.this, MainActivity.class));

                                if (action != null) {
                                    switch (action) {
                                        case "com.priridex.fabric.core.action.VIEW_CHAT_LIST":
                                            builder.addNextIntent(new Intent(PaidDocProfileActivity.this, PaidConsultActivity.class))
                                                    .addNextIntent(new Intent(PaidDocProfileActivity.this, MessageActivity.class).putExtras(bundle))
                                                    .startActivities();
                                            break;
                                        case "com.priridex.fabric.core.action.VIEW_MY_QUERIES":
                                            builder.addNextIntent(new Intent(PaidDocProfileActivity.this, MyQueriesActivity.class))
                                                    .addNextIntent(new Intent(PaidDocProfileActivity.this, MessageActivity.class).putExtras(bundle))
                                                    .startActivities();
                                            break;
                                        default:
                                            builder.addNextIntent(new Intent(PaidDocProfileActivity.this, PaidConsultActivity.class))
                                                    .addNextIntent(new Intent(PaidDocProfileActivity.this, MessageActivity.class).putExtras(bundle))
                                                    .startActivities();
                                            break;
                                    }
                                } else {
                                    builder.addNextIntent(new Intent(PaidDocProfileActivity.this, PaidConsultActivity.class))
                                            .addNextIntent(new Intent(PaidDocProfileActivity.this, MessageActivity.class).putExtras(bundle))
                                            .startActivities();
                                }
                            }
                        }
                    };

                    // Any error is read as "no private thread yet", and the user is sent to the
                    // payment summary instead. A null error object is ignored.
                    Response.ErrorListener mNewPrivateThreadRequestErrorListener = new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError volleyError) {
                            if (volleyError != null) {
                                if (!ActivityUtils.isAlive(PaidDocProfileActivity.this)) {
                                    return;
                                }
                                // Marks the payment summary as entered from the profile and passes
                                // the plan id, which may be null.
                                bundle.putBoolean("is_from_profile", true);
                                bundle.putString("bundle_consultation_plan", consultationPlan);
                                PaymentSummaryActivity.start(PaidDocProfileActivity.this,
                                        bundle, null);
                            }
                        }
                    };

                    // Sent with the same access token as the doctor fetch. Exactly one of the two
                    // listeners above handles the outcome.
                    ConsultRequest mNewPrivateThreadRequest = new ConsultRequest<>(0,
                            url, FollowUpThreads.Conversation.class, 0, token, params,
                            mNewPrivateThreadRequestSuccessListener, mNewPrivateThreadRequestErrorListener,
                            PaidDocProfileActivity.this);
                    FabricApplication.getInstance().addToRequestQueue(mNewPrivateThreadRequest, "Paid Doc Profile");
                }
                break;

            // Disables the preview rows, then shows the full reviews fragment. The doctor summary
            // built here comes from paidDoctor and from the count in the last reviews response.
            case R.id.tv_paid_doc_all_reviews:
                disableChildViews(reviewsContainer, false);

                final Bundle reviewBundle = new Bundle();
                Search.Doctor doctor = new Search.Doctor();
                // The fabric id here is the same id loadReviews sends as doctor_id, so the
                // fragment lists the same doctor's reviews.
                doctor.doctor_id = paidDoctor.getFabricId();
                doctor.doctor_name = paidDoctor.getName();
                doctor.reviews_count = reviews.reviews_count;
                reviewBundle.putParcelable("bundle_doctor", doctor);
                reviewBundle.putBoolean("is_from_consult", true);

                // The fragment is placed into the container id defined under com.priridex.order.R.
                AllReviewsFragment.show(getSupportFragmentManager(), reviewBundle,
                        com.priridex.order.R.id.fragment_container);
                break;
        }
    }

    /**
     * Works on direct children only, so nested views keep their own enabled state. A null group is
     * ignored.
     */
    private static void disableChildViews(final ViewGroup viewGroup, final boolean enabled) {
        if (viewGroup == null) {
            return;
        }
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            final View child = viewGroup.getChildAt(i);
            if (child != null) {
                child.setEnabled(false);
            }
        }
    }

    /**
     * Requests the first page of up to three recommended reviews for paidDoctor and builds one row
     * per review. The whole reviews section is hidden on error, when the feature flag is off, or
     * when there are no reviews. The caller must have set paidDoctor first, because its fabric id
     * is read right away.
     */
    private void loadReviews() {
        ArrayMap<String, String> customParams = new ArrayMap<>();
        customParams.put("show_recommended_reviews", "true");
        customParams.put("doctor_id", String.valueOf(paidDoctor.getFabricId()));
        customParams.put("limit", String.valueOf(3));
        customParams.put("page", String.valueOf(defaultPageIndex));

        // Sent with the app's common request headers. The listener below runs when the response
        // arrives, and its row click handlers capture the container.
        ApiRequest mReviewsRequest = new ApiRequest<>(0, "https://www.healthcare.example/wave/reviewmoderations/doctorreviews.json",
                Reviews.class, MiscUtils.getRequestHeaders(context),
                customParams, new Response.Listener<Reviews>() {
            @Override
            public void onResponse(Reviews reviews) {
                // The response is stored before the checks below, so the all-reviews click always
                // sees the latest response.
                PaidDocProfileActivity.this.reviews = reviews;
                TextView reviewText;
                TextView userName;
                TextView reviewDate;
                ImageView recommendationIcon;
                LinearLayout problemContainer;
                TextView detailProblems;
                TextView docReplyProfile;
                TextView dotView;
                Reviews.Review reviewObj;

                // The section is hidden for a null response, a zero count, or when review_doctor
                // is not true in the feature_gating_list_pref preferences file, opened with mode
                // 0.
                if (reviews == null
                        || reviews.reviews_count == 0
                        || !getSharedPreferences("feature_gating_list_pref", 0).getBoolean("review_doctor", false)) {
                    reviewsLayout.setVisibility(View.GONE);
                    return;
                }

                reviewsLayout.setVisibility(View.VISIBLE);

                // For example, reviews_count 8 shows the link, and reviews_count 2 or 3 hides it.
                // This compares the server's total count, not the number of rows returned.
                boolean doMoreReviewsExist = reviews.reviews_count > reviewPreviewCount;
                allReviewsText.setVisibility(doMoreReviewsExist ? View.VISIBLE : View.GONE);

                // Old rows are removed first, so running loadReviews again, as after a retry
                // fetch, does not duplicate them.
                reviewsContainer.removeAllViews();

                // Null entries are skipped and no row is built for them.
                for (int index = 0; index < reviews.reviews.size(); index++) {
                    reviewObj = reviews.reviews.get(index);
                    if (reviewObj == null) {
                        continue;
                    }

                    // Inflated with attachToRoot false so the container's layout params apply. The
                    // row is added at the end of the loop, once it is fully set up.
                    View reviewView = getLayoutInflater().inflate(
                            R.layout.item_review_doc_profile,
                            reviewsContainer,
                            false);

                    reviewText = reviewView.findViewById(R.id.review_text);
                    userName = reviewView.findViewById(R.id.user_name);
                    reviewDate = reviewView.findViewById(R.id.review_date);
                    recommendationIcon = reviewView.findViewById(R.id.iv_recommendation);
                    problemContainer = reviewView.findViewById(R.id.problem_container);
                    detailProblems = reviewView.findViewById(R.id.detail_problems);
                    docReplyProfile = reviewView.findViewById(R.id.doc_reply_profile);
                    dotView = reviewView.findViewById(R.id.dot_view);
                    // Spacer at the bottom of each row. The last row may remove it, as decided
                    // below.
                    final View bottomPadding = reviewView.findViewById(R.id.review_bottompadding);

                    // The date is filled only when a survey response exists. Otherwise the
                    // layout's default text stays.
                    if (reviewObj.review.survey_response != null) {
                        reviewDate.setText(DoctorUtils.formatReviewDate(PaidDocProfileActivity.this,
                                reviewObj.review.survey_response.reviewed_on));
                    }

                    // The last row drops its bottom spacer whenever the all-reviews link is
                    // visible.
                    if (index == reviews.reviews.size() - 1) {
                        if (doMoreReviewsExist) {
                            bottomPadding.setVisibility(View.GONE);
                        }
                    }

                    // Context texts are joined with ", ". For example, ["Fever", "Cough"] becomes
                    // "Fever, Cough". The problem container is shown only when there is at least
                    // one context.
                    if (reviewObj.contexts != null && reviewObj.contexts.size() > 0) {
                        StringBuilder problemBuilder = new StringBuilder();
                        for (int i = 0; i < reviewObj.contexts.size(); i++) {
                            problemBuilder.append(reviewObj.contexts.get(i).text);
                            if (i < reviewObj.contexts.size() - 1) {
                                problemBuilder.append(", ");
                            }
                        }
                        detailProblems.setText(problemBuilder);
                        problemContainer.setVisibility(View.VISIBLE);
                    }

                    // The review text is trimmed and tagged as collapsed. The row click handler
                    // reads this tag to decide whether to expand or collapse the text.
                    if (reviewObj.review.survey_response != null) {
                        reviewText.setText(reviewObj.review.survey_response.review_text.trim());
                        reviewText.setTag(R.integer.review_tag_doc_profile_state, getResources().getString(R.string.collapsed_review));
                    }

                    // The patient's name appears only when a survey response exists and is not
                    // anonymous. Otherwise the verified-patient label is used. Nothing is set when
                    // there is no patient.
                    if (reviewObj.patient != null) {
                        if (reviewObj.review.survey_response != null
                                && !reviewObj.review.survey_response.anonymous) {
                            userName.setText(reviewObj.patient.name);
                        } else {
                            userName.setText(getString(R.string.review_verified_patient));
                        }
                        // The icon reflects whether the patient recommends the doctor: green for
                        // yes, red for no.
                        if (reviewObj.patient.recommends) {
                            recommendationIcon.setImageResource(R.drawable.positive_reco_green);
                        } else {
                            recommendationIcon.setImageResource(R.drawable.negative_reco_red);
                        }
                    }

                    // Records the row's position, which the click handler uses to tell which row
                    // was tapped.
                    reviewView.setTag(R.integer.review_tag_doc_profile, index);
                    // Works like an accordion. The tapped row's text flips between collapsed and
                    // expanded, and any expanded text in the other rows is collapsed. The action
                    // is chosen by how many rows the container holds, one, two or three. With any
                    // other count, a tap does nothing.
                    reviewView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int childCount = reviewsContainer.getChildCount();

                            // A single row has no siblings to collapse, so only its own text is
                            // flipped.
                            if (childCount == 1) {
                                // Toggle the only review
                                View child = reviewsContainer.getChildAt(0);
                                // Only a LinearLayout row root is searched. The first direct
                                // TextView child is taken as the text that holds the state tag,
                                // and the loop stops after it whether or not a tag matched.
                                if (child instanceof LinearLayout) {
                                    LinearLayout linearLayout = (LinearLayout) child;
                                    int subChildCount = linearLayout.getChildCount();
                                    for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                        child = linearLayout.getChildAt(subChildIndex);
                                        if (child instanceof android.widget.TextView) {
                                            android.widget.TextView childTextView = (android.widget.TextView) child;
                                            // The state tag is compared with the collapsed and
                                            // expanded resource strings. A TextView with no tag
                                            // matches neither, so it is left alone.
                                            if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                    childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.collapsed_review))) {
                                                toggleReviewExpansion(childTextView, true);
                                            } else if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                    childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                toggleReviewExpansion(childTextView, false);
                                            }
                                            break;
                                        }
                                    }
                                }
                            } else if (childCount == 2) {
                                // The index tag was set when the row was built, so the cast to int
                                // reads its 0-based position. Case 0 means the first row was
                                // tapped.
                                switch ((int) v.getTag(R.integer.review_tag_doc_profile)) {
                                    case 0:
                                        // Toggle the first review and collapse the second
                                        View child = reviewsContainer.getChildAt(0);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.collapsed_review))) {
                                                        toggleReviewExpansion(childTextView, true);
                                                    } else if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        // For the other row, the loop keeps looking past TextViews
                                        // that are not expanded. It stops only after collapsing
                                        // one, so a row that is already collapsed is left as it
                                        // is.
                                        child = reviewsContainer.getChildAt(1);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;

                                    // Mirror of case 0: the second row is flipped and the first is
                                    // collapsed if expanded.
                                    case 1:
                                        // Toggle the second review and collapse the first
                                        child = reviewsContainer.getChildAt(1);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.collapsed_review))) {
                                                        toggleReviewExpansion(childTextView, true);
                                                    } else if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        child = reviewsContainer.getChildAt(0);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                }
                            } else if (childCount == 3) {
                                // With three rows, the tapped row is flipped and each of the other
                                // two is collapsed only if it is expanded.
                                switch ((int) v.getTag(R.integer.review_tag_doc_profile)) {
                                    case 0:
                                        // Toggle the first review and collapse the other two
                                        View child = reviewsContainer.getChildAt(0);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.collapsed_review))) {
                                                        toggleReviewExpansion(childTextView, true);
                                                    } else if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        child = reviewsContainer.getChildAt(1);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        child = reviewsContainer.getChildAt(2);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // The second row was tapped: it is flipped, then the first and
                                    // third are collapsed if expanded.
                                    case 1:
                                        // Toggle the second review and collapse the other two
                                        child = reviewsContainer.getChildAt(1);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.collapsed_review))) {
                                                        toggleReviewExpansion(childTextView, true);
                                                    } else if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        child = reviewsContainer.getChildAt(0);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        child = reviewsContainer.getChildAt(2);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                    // The third row was tapped: it is flipped, then the first and
                                    // second are collapsed if expanded.
                                    case 2:
                                        // Toggle the third review and collapse the other two
                                        child = reviewsContainer.getChildAt(2);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.collapsed_review))) {
                                                        toggleReviewExpansion(childTextView, true);
                                                    } else if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        child = reviewsContainer.getChildAt(0);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        child = reviewsContainer.getChildAt(1);
                                        if (child instanceof LinearLayout) {
                                            LinearLayout linearLayout = (LinearLayout) child;
                                            int subChildCount = linearLayout.getChildCount();
                                            for (int subChildIndex = 0; subChildIndex < subChildCount; subChildIndex++) {
                                                child = linearLayout.getChildAt(subChildIndex);
                                                if (child instanceof android.widget.TextView) {
                                                    android.widget.TextView childTextView = (android.widget.TextView) child;
                                                    if (childTextView.getTag(R.integer.review_tag_doc_profile_state) != null &&
                                                            childTextView.getTag(R.integer.review_tag_doc_profile_state).equals(getResources().getString(R.string.expanded_review))) {
                                                        toggleReviewExpansion(childTextView, false);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        break;
                                }
                            }
                        }
                    });

                    // The doctor-reply marker and its dot appear only when the review carries
                    // non-empty reply text.
                    if (reviewObj.review.review_reply != null &&
                            !TextUtils.isEmpty(reviewObj.review.review_reply.replyText)) {
                        dotView.setVisibility(View.VISIBLE);
                        docReplyProfile.setVisibility(View.VISIBLE);
                    } else {
                        dotView.setVisibility(View.GONE);
                        docReplyProfile.setVisibility(View.GONE);
                    }

                    // Rows are appended in loop order, so a row's position in the container
                    // follows the order of the non-null reviews.
                    reviewsContainer.addView(reviewView);
                }
            }
        }, new Response.ErrorListener() {
            // Any request failure hides the whole reviews section. The screen shows no retry for
            // reviews.
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                reviewsLayout.setVisibility(View.GONE);
            }
        });

        // Uses the same queue and tag as the other requests on this screen.
        FabricApplication.getInstance().addToRequestQueue(mReviewsRequest, "Paid Doc Profile");
    }

    /**
     * Toggles review content visibility,
     * i.e. collapses to show 2 lines or
     * expands to show the entire text.
     */
    private void toggleReviewExpansion(final android.widget.TextView target, final boolean shouldExpand) {
        // Expanding fixes the view at its current height, removes the line cap, and measures the
        // full text at the same width with unbounded height. The height then animates from old to
        // new; for example, 80px for two lines grows to 200px for five lines.
        if (shouldExpand) {
            int prevHeight = target.getMeasuredHeight();
            // Setting the old height first keeps the view from jumping to full size before the
            // animation starts.
            target.setHeight(prevHeight);

            target.setMaxLines(Integer.MAX_VALUE);
            // Width is EXACTLY the current measured width, so the text wraps as it does on screen.
            // UNSPECIFIED height lets the measurement report the full text height.
            target.measure(View.MeasureSpec.makeMeasureSpec(target.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int afterHeight = target.getMeasuredHeight();

            // The tag changes right away, so a tap during the animation already sees the new state
            // and collapses the text.
            target.setTag(R.integer.review_tag_doc_profile_state, getResources().getString(R.string.expanded_review));

            // The "height" property animation calls TextView.setHeight on each frame over 250 ms.
            ObjectAnimator
                    .ofInt(target, "height", prevHeight, afterHeight)
                    .setDuration(250)
                    .start();

        } else {
            // Collapsing pins the current height, limits the text to two ellipsized lines,
            // measures the two-line height and animates down to it. For example, 200px shrinks
            // back to 80px.
            int prevHeight = target.getMeasuredHeight();
            target.setHeight(prevHeight);

            // setLines(2) fixes the line count, so the measurement below returns the height of
            // exactly two lines.
            target.setLines(2);
            target.setMaxLines(2);
            target.setEllipsize(TextUtils.TruncateAt.END);
            target.measure(View.MeasureSpec.makeMeasureSpec(target.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

            int afterHeight = target.getMeasuredHeight();

            // The text is marked collapsed immediately, so the next tap expands it again.
            target.setTag(R.integer.review_tag_doc_profile_state, getResources().getString(R.string.collapsed_review));

            ObjectAnimator animator = ObjectAnimator
                    .ofInt(target, "height", prevHeight, afterHeight);
            animator.setDuration(250).start();

            // The listener is attached right after start; it still receives the end callback
            // because start only schedules the animation's first frame.
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                   //Do nothing
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The animation leaves a fixed pixel height from its last setHeight call.
                    // Setting two lines and the end ellipsis again returns the view to line-based
                    // sizing with a truncated tail.
                    target.setLines(2);
                    target.setEllipsize(TextUtils.TruncateAt.END);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    //Do nothing
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                    //Do nothing
                }
            });
        }
    }

    /**
     * Only the launch extras are saved. A doctor that was fetched over the network is not saved,
     * so a recreated activity that was launched with just doctor_id fetches it again.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBundle("bundle_extras", extras);
    }
}
