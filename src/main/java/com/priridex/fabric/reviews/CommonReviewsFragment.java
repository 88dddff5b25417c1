/*
 * Shows the reviews of one doctor or one practice, whichever the fragment's arguments carry, as a
 * paged list that ends in a loading row, where each doctor reply is shown as two expandable lines.
 * onViewCreated either passes a review page already in the arguments straight to
 * handleReviewsResponse, or calls fetchReviews. fetchReviews appends a null footer item and queues
 * a GET request tagged "Reviews" for the current page. handleReviewsResponse removes that footer
 * and turns each returned review into a ReviewItem, with optional clickable spans and a
 * visited-for line. It appends those items to the adapter, then either moves page on or marks the
 * end of the list. The adapter, the paging fields and the expand state kept in each reply view's
 * tag all live on this one fragment, and onPause/onResume cancel and then restart a fetch whose
 * footer was still showing.
 */
package com.priridex.fabric.reviews;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.RecyclerPlusView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FontUtils;
import com.priridex.fabric.core.utils.ImageUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.doctor.DoctorUtils;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Reviews;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Lifecycle order matters here: onCreate reads the arguments or saved state, onCreateView builds
 * the views and the adapter, and only onViewCreated starts loading data. The fragment is also the
 * click listener for its own retry button.
 */
public class CommonReviewsFragment extends Fragment implements View.OnClickListener {

    public static final int INITIAL_INDEX = 0;

    public View rootView;

    /**
     * internetContainer takes the list's place when the device is offline or a fetch cannot start.
     * progressContainer is the full-screen spinner, which fetchReviews shows only for the first
     * page.
     */
    public View internetContainer, progressContainer;
    public RecyclerPlusView recyclerView;
    public LinearLayoutManager layoutManager;

    public View retryButton;

    public ReviewsAdapter adapter;

    /**
     * Each list is expected to carry one of these two in its arguments. doctor is checked first in
     * fetchReviews and toggleExpansion, and a non-null doctor also turns on the recommend icons in
     * each row.
     */
    public PracticeProfile practiceProfile;
    public Search.Doctor doctor;
    /**
     * Assigned in onCreateView. buildReviewRequest reads the auth token from it, so no request can
     * be built before the view exists.
     */
    public SharedPreferences preferences;

    //booleans to handle infinite scroll
    public boolean loading;
    /**
     * Set by handleReviewsResponse after each page. Once true, later responses add no rows and
     * page stops advancing.
     */
    public boolean reachedEnd;
    public int page = 1; // marker for next page
    /**
     * The fragment arguments on first creation, or the saved-state bundle after recreation.
     * onSaveInstanceState fills that bundle with the arguments plus the review page and page
     * count, so the same keys work in both cases.
     */
    public Bundle arguments;
    /**
     * The page read from the "bundle_review" argument in onViewCreated. It is what
     * onSaveInstanceState writes back, not the pages fetched later.
     */
    public Reviews reviews;
    /**
     * The adapter is attached to the recycler view only on the first response that has rows or
     * finds rows already present. Until then, the recycler view's empty view can be shown without
     * an adapter.
     */
    public boolean firstLoad = true;
    /**
     * Read only when building doctor requests, so setRecommendation must run before fetchReviews
     * for the flag to take effect.
     */
    public Boolean showRecommended = false;
    /**
     * Set in onPause when a fetch was cut off, and consumed once in onResume.
     */
    private boolean refetchOnResume;

    /**
     * One displayed row, filled by handleReviewsResponse. The string fields default to empty so
     * that the TextUtils.isEmpty checks in binding hide their sections. reviewText stays null when
     * a review has no survey response, and the row then hides its text.
     */
    public static final class ReviewItem {
        public boolean recommends;
        public String patientName = "";
        public String doctorName = "";
        public String reviewDate = "";
        public String visitedFor = "";
        public String replyText = "";
        public SpannableString reviewText;
        public boolean isAnonymous;
    }

    public static class ViewHolder {

    }

    /**
     * Adapter class for displaying review in recycler view.
     */
    public final class ReviewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** The fragment showing the list, for views (e.g. FeedbackClickableSpan) that need its activity. */
        public final CommonReviewsFragment fragment = CommonReviewsFragment.this;
        /**
         * getItemViewType maps null items to TYPE_FOOTER and every other item to TYPE_ITEM.
         * onCreateViewHolder picks the layout from these two values.
         */
        private static final int TYPE_FOOTER = 0;
        private static final int TYPE_ITEM = 1;

        // a null item stands for the loading footer
        public final ArrayList<CommonReviewsFragment.ReviewItem> items = new ArrayList<>();

        /**
         * The count includes the null footer while a fetch is in flight. For example, 20 reviews
         * plus a footer count as 21.
         */
        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Any position that is out of range or holds null falls back to the footer type, so the
         * loading row is drawn wherever the null sits.
         */
        @Override
        public final int getItemViewType(int position) {
            if (items != null && !items.isEmpty() && position < items.size()
                    && items.get(position) != null) {
                return TYPE_ITEM;
            }
            return TYPE_FOOTER;
        }

        /**
         * Every section of a recycled row is set or hidden on each bind, so nothing from the
         * previous review leaks into the new one.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof ReviewViewHolder) {
                ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
                if (items != null && !items.isEmpty() && position < items.size()) {
                    final CommonReviewsFragment.ReviewItem reviewitem = items.get(position);
                    // Anonymous reviews and reviews without a patient name show the
                    // verified-patient label instead of a name.
                    if (TextUtils.isEmpty(reviewitem.patientName) || reviewitem.isAnonymous) {
                        viewHolder.userName.setText(getString(R.string.review_verified_patient));
                        // The fixed "VU" key is passed in place of the name, so a hidden name
                        // never reaches the generated avatar. The position is passed as well.
                        Drawable patientImageDrawable = ImageUtils.getDefaultImageForUser(getActivity(),
                                "VU","" + position,1, "is_from_feedback");
                        viewHolder.userImage.setImageDrawable(patientImageDrawable);
                    } else {
                        viewHolder.userName.setText(reviewitem.patientName);
                        Drawable patientImageDrawable = ImageUtils.getDefaultImageForUser(getActivity(),
                                reviewitem.patientName,"" + position,1, "is_from_feedback");
                        viewHolder.userImage.setImageDrawable(patientImageDrawable);
                    }
                    // An empty date clears the view, because a recycled row may still hold an
                    // earlier date.
                    if (!TextUtils.isEmpty(reviewitem.reviewDate)) {
                        viewHolder.reviewDate.setText(DoctorUtils.formatReviewDate(getActivity(), reviewitem.reviewDate));
                    } else {
                        viewHolder.reviewDate.setText("");
                    }

                    // Recommend icons are set only for doctor lists. In practice lists both icons
                    // keep whatever visibility the row already had.
                    if (doctor != null) {
                        if (reviewitem.recommends) {
                            viewHolder.recommendIcon.setVisibility(View.VISIBLE);
                            viewHolder.noRecommendIcon.setVisibility(View.GONE);
                        } else {
                            viewHolder.recommendIcon.setVisibility(View.GONE);
                            viewHolder.noRecommendIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    // visitedFor holds HTML with a bold block built in handleReviewsResponse, so
                    // it goes through Html.fromHtml before being styled.
                    if (!TextUtils.isEmpty(reviewitem.visitedFor)) {
                        viewHolder.detailProblems.setText(FontUtils.generateStyledSpannableRegular(getActivity(),
                                Html.fromHtml(reviewitem.visitedFor), Color.WHITE));
                        viewHolder.detailProblems.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.detailProblems.setVisibility(View.GONE);
                    }

                    // LinkMovementMethod is what routes taps to the FeedbackClickableSpan ranges
                    // set on reviewText. Without it, the spans are drawn but never fire.
                    if (!TextUtils.isEmpty(reviewitem.reviewText)) {
                        viewHolder.reviewText.setText(reviewitem.reviewText);
                        viewHolder.reviewText.setMovementMethod(LinkMovementMethod.getInstance());
                        viewHolder.reviewText.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.reviewText.setVisibility(View.GONE);
                    }

                    viewHolder.doctorName.setText(reviewitem.doctorName);
                    // A reply is collapsed to two lines on every bind, because the recycled holder
                    // may have been left expanded by a previous row.
                    if (!TextUtils.isEmpty(reviewitem.replyText)) {
                        viewHolder.expandableText.setText(reviewitem.replyText);
                        viewHolder.doctorReplyLayout.setVisibility(View.VISIBLE);
                        expandCollapsedByMaxLines(viewHolder.expandableText, viewHolder.expandCollapseButton, false);
                    } else {
                        viewHolder.doctorReplyLayout.setVisibility(View.GONE);
                    }

                    // The whole review block is hidden only when visited-for, review text and
                    // reply are all hidden, so an empty row shows just the header.
                    if (viewHolder.detailProblems.getVisibility() == View.VISIBLE ||
                            viewHolder.reviewText.getVisibility() == View.VISIBLE ||
                            viewHolder.doctorReplyLayout.getVisibility() == View.VISIBLE) {
                        viewHolder.layoutReview.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.layoutReview.setVisibility(View.GONE);
                    }
                }
            } else if (holder instanceof FooterViewHolder) {
                FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
                CharSequence footerText = getString(R.string.footer_loading);
                footerViewHolder.loadText.setText(footerText);
                footerViewHolder.footerLayout.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Inflates a review row or the footer row for the two types from getItemViewType.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_ITEM) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_review_list, parent, false);
                return new ReviewViewHolder(view);
            } else if (viewType == TYPE_FOOTER) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_footer_feedback, parent, false);
                return new FooterViewHolder(view);
            }

            // Reached only for a view type other than the two declared, which getItemViewType
            // never returns.
            throw new RuntimeException("there is no type that matches the type " + viewType);
        }

        /**
         * Holds the loading row. footerLayout is forced visible on each bind.
         */
        public final class FooterViewHolder extends RecyclerView.ViewHolder {
            public final LinearLayout footerLayout;
            public final TextView loadText;

            public FooterViewHolder(View v) {
                super(v);

                footerLayout = v.findViewById(R.id.item_footer_feedback);
                loadText = v.findViewById(R.id.loadText);
            }
        }

        /**
         * Besides the row views, this holder owns the expand and collapse wiring for the doctor
         * reply. That wiring is set up once per holder and reused across binds.
         */
        public final class ReviewViewHolder extends RecyclerView.ViewHolder {

            public final BezelImageView userImage;
            public final TextView userName;
            public final TextView reviewDate;
            public final TextView reviewText;
            public final TextView detailProblems;
            public final LinearLayout doctorReplyLayout;
            public final TextView expandableText, doctorName;
            public final ImageButton expandCollapseButton;
            public final ImageView recommendIcon;
            public final ImageView noRecommendIcon;
            public final View layoutReview;

            public ReviewViewHolder(View v) {
                super(v);

                userImage = v.findViewById(R.id.user_image);
                userName = v.findViewById(R.id.user_name);
                reviewDate = v.findViewById(R.id.review_date);
                reviewText = v.findViewById(R.id.review_text);
                recommendIcon = v.findViewById(R.id.tv_recommend);
                noRecommendIcon = v.findViewById(R.id.tv_no_recommend);
                detailProblems = v.findViewById(R.id.detail_problems);
                doctorReplyLayout = v.findViewById(R.id.doctor_reply_ll);
                doctorName = v.findViewById(R.id.doctor_name);
                // Kept as a local because it is only needed to attach the tap that toggles the
                // reply.
                LinearLayout doctorReplyContainer = v.findViewById(R.id.doctor_reply_container);

                expandableText = v.findViewById(R.id.expandable_text);
                expandCollapseButton = v.findViewById(R.id.expand_collapse);
                layoutReview = v.findViewById(R.id.layout_review);

                // The tag under review_tag_doc_profile_state holds either the collapsed_review or
                // the expanded_review string. toggleExpansion compares against it, and
                // expandCollapsedByMaxLines rewrites it. A fresh holder starts as collapsed.
                if (expandableText.getTag(R.integer.review_tag_doc_profile_state) == null) {
                    expandableText.setTag(R.integer.review_tag_doc_profile_state,
                            getResources().getString(R.string.collapsed_review));
                }
                // Decides on each layout pass whether the expand button is worth showing. The
                // decision depends on how the reply text actually wrapped.
                final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int lineCount = expandableText.getLineCount();
                        // Worked cases: a 5-line reply shows the button. A 2-line reply whose
                        // second line ends in an ellipsis also shows it. A 1-line reply with no
                        // ellipsis hides it.
                        if (lineCount <= 2) {
                            // the text counts as ellipsized when its last line is cut off
                            boolean ellipsized = false;
                            Layout layout = expandableText.getLayout();
                            if (layout != null) {
                                int layoutLineCount = layout.getLineCount();
                                if (layoutLineCount > 0 && layout.getEllipsisCount(layoutLineCount - 1) > 0) {
                                    ellipsized = true;
                                }
                            }
                            if (!ellipsized) {
                                expandCollapseButton.setVisibility(View.GONE);
                            } else {
                                expandCollapseButton.setVisibility(View.VISIBLE);
                            }
                        } else {
                            expandCollapseButton.setVisibility(View.VISIBLE);
                        }
                        // Asks for another layout pass after changing the button's visibility, so
                        // the row re-measures with the button shown or gone.
                        expandableText.requestLayout();
                    }
                };
                // The listener is added only while the text view is attached and removed on
                // detach, so recycled rows that leave the window stop reacting to layout passes.
                expandableText.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View view) {
                        view.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View view) {
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
                    }
                });

                // Tapping the reply area and tapping the arrow button both toggle the same state.
                doctorReplyContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleExpansion();
                    }
                });

                expandCollapseButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toggleExpansion();
                    }
                });
            }

            /**
             * Flips the reply according to its tag: collapsed expands, while expanded or untagged
             * collapses. It then logs an "Interacted" event under the doctor or clinic feedback
             * category, whichever this list is showing.
             */
            public void toggleExpansion() {
                if (expandableText.getTag(R.integer.review_tag_doc_profile_state) == null) {
                    expandCollapsedByMaxLines(expandableText, expandCollapseButton, false);
                } else if (expandableText.getTag(R.integer.review_tag_doc_profile_state) != null &&
                        expandableText.getTag(R.integer.review_tag_doc_profile_state).
                                equals(getResources().getString(R.string.collapsed_review))) {
                    expandCollapsedByMaxLines(expandableText, expandCollapseButton, true);
                } else if (expandableText.getTag(R.integer.review_tag_doc_profile_state) != null &&
                        expandableText.getTag(R.integer.review_tag_doc_profile_state).
                                equals(getResources().getString(R.string.expanded_review))) {
                    expandCollapsedByMaxLines(expandableText, expandCollapseButton, false);
                }

                if (doctor != null) {
                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.put("Type", "Expand");
                    PelManager.instance.trackEvent("Doctor Feedbacks",
                            "Interacted", null, null, null);
                } else if (practiceProfile != null) {
                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.put("Type", "Expand");
                    PelManager.instance.trackEvent("Clinic Feedbacks",
                            "Interacted", null, null, null);
                }

            }

        }
    }

    /**
     * Restores the doctor or practice from the saved bundle when one exists, so a recreated
     * fragment keeps showing the same subject.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            arguments = getArguments();
        } else {
            arguments = savedInstanceState;
        }

        Bundle args = arguments;

        if (args != null) {
            practiceProfile = args.getParcelable("bundle_practice_profile");
            doctor = args.getParcelable("bundle_doctor");
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the list views but leaves the adapter detached. handleReviewsResponse attaches it on
     * the first useful response.
     */
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Rootview
        rootView = inflater.inflate(R.layout.fragment_recomm_reviews, container, false);

        preferences = FabricApplication.getSharedPreference(getActivity());

        internetContainer = rootView.findViewById(R.id.internet_container);

        recyclerView = rootView.findViewById(R.id.all_feedback_recycler_view);

        adapter = new ReviewsAdapter();

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // Row inserts and removals are not expected to change the recycler view's own size, which
        // lets notifyItemInserted and notifyItemRemoved skip a full relayout.
        recyclerView.setHasFixedSize(true);

        progressContainer = rootView.findViewById(R.id.progressContainer);

        com.priridex.fabric.core.ui.widgets.TextView emptyView = rootView.findViewById(R.id.internalEmpty);
        // The recycler view shows this view when it has nothing to draw. handleReviewsResponse
        // also fills it with the "no reviews" or "something broke" message.
        recyclerView.setEmptyView(emptyView);

        retryButton = rootView.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);

        // The scroll listener receives the whole fragment, so it can reach the paging fields and
        // fetchReviews.
        recyclerView.addOnScrollListener(new ReviewsScrollListener(this));


        return rootView;
    }

    /**
     * Restarts a fetch that onPause cancelled while its footer was still showing.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (refetchOnResume) {
            refetchOnResume = false;
            // The stale footer has to go first, because fetchReviews appends a new one; otherwise
            // the list would show two loading rows.
            int footerIndex = adapter.items.indexOf(null);
            if (footerIndex >= 0) {
                adapter.items.remove(footerIndex);
                adapter.notifyItemRemoved(footerIndex);
            }
            fetchReviews();
        }
    }

    /**
     * Cancels every queued request tagged "Reviews", the same tag fetchReviews uses.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // Pending review requests are dropped when the fragment pauses. A fetch cut off this way
        // is restarted by onResume.
        FabricApplication.getInstance().cancelPendingRequests("Reviews");
        // A null item still in the list means a response had not arrived yet, so that page is
        // fetched again on resume.
        if (adapter != null && adapter.items.contains(null)) {
            refetchOnResume = true;
        }
    }

    /**
     * Starts loading once the views exist. It relies on arguments being non-null, which onCreate
     * takes from the fragment arguments or the saved state.
     */
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cleared here so that an onResume after a fresh view does not fetch a page a second time.
        refetchOnResume = false;

        reviews = arguments.getParcelable("bundle_review");
        // Defaults to page 1 when no count was saved. After recreation, this continues paging from
        // the saved count.
        page = arguments.getInt("page_count", 1);

        // A page handed in through the arguments is shown without a network call, and
        // handleReviewsResponse then decides whether more pages remain.
        if (reviews != null) {
            handleReviewsResponse((Reviews) arguments.getParcelable("bundle_review"));
        } else if (adapter != null && DeviceUtils.isNetConnected(getActivity())) {
            LogUtils.logd("Inside reloading", "Search Result");
            fetchReviews();
        } else {
            showInternetContainer(true);
            showProgressView(false);
        }
    }

    public final void showProgressView(boolean show) {
        if (show) {
            progressContainer.setVisibility(View.VISIBLE);
        } else {
            progressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Swaps the list for the offline panel and back. The two views are never visible together.
     */
    public final void showInternetContainer(boolean show) {
        if (show) {
            recyclerView.setVisibility(View.GONE);
            internetContainer.setVisibility(View.VISIBLE);
        } else {
            internetContainer.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Merges the fragment arguments into the saved bundle, so onCreate can read the same keys from
     * it. The page count is saved only alongside a preloaded page; without one, a recreated
     * fragment starts again from page 1.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        savedInstanceState.putAll(getArguments());
        savedInstanceState.putParcelable("bundle_review", reviews);
        savedInstanceState.putInt("page_count", reviews != null ? page : 1);
    }

    /**
     * Retry fetches the current page only when the activity is alive and the device is online.
     * Otherwise it shows a toast and leaves the screen as it is.
     */
    @Override
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                if (CentralUtils.isActivityAlive(getActivity()) && DeviceUtils.isNetConnected(getActivity())) {
                    fetchReviews();
                } else {
                    Toast.makeText(getActivity(), getString(R.string.no_internet_msg), Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Queues one page request for the doctor or practice. It returns without touching the list
     * when the activity is gone or the device is offline, showing the offline panel instead.
     */
    public final void fetchReviews() {
        if (!CentralUtils.isActivityAlive(getActivity()) ||
                !DeviceUtils.isNetConnected(getActivity())) {
            showProgressView(false);
            showInternetContainer(true);
            return;
        }

        // The null item is the loading footer. handleReviewsResponse removes it by searching for
        // null, and onPause uses its presence to tell that a fetch is pending.
        adapter.items.add(null);
        adapter.notifyItemInserted(adapter.items.size() - 1);

        showInternetContainer(false);
        // The full-screen spinner appears only for the first page. Later pages rely on the footer
        // row alone.
        if (page <= 1) {
            showProgressView(true);
        } else {
            showProgressView(false);
        }
        if (doctor != null) {
            PelManager.instance.trackEvent("Doctor Feedbacks",
                    "Viewed", null, null, null);
            boolean showRecommended = this.showRecommended;
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("doctor_id", String.valueOf(doctor.doctor_id));
            // Pages hold 20 reviews, and page is 1-based. For example, page 3 asks for reviews 41
            // to 60.
            params.put("limit", String.valueOf(20));
            params.put("page", String.valueOf(page));
            params.put("show_feedback_summary_tags", "true");
            params.put("mr", "true");
            // The recommended-only filter is sent only when set, and only for doctor lists.
            if (showRecommended) {
                params.put("show_recommended_reviews", "true");
            }

            // The "Reviews" tag is what lets onPause cancel this request.
            FabricApplication.getInstance().addToRequestQueue(buildReviewRequest(
                    "/wave/reviewmoderations/doctorreviews.json", params), "Reviews");
        } else if (practiceProfile != null) {
            PelManager.instance.trackEvent("Clinic Feedbacks",
                    "Viewed", null, null, null);
            ArrayMap<String, String> params = new ArrayMap<>();
            params.put("practice_id", String.valueOf(practiceProfile.id));
            params.put("limit", String.valueOf(20));
            params.put("page", String.valueOf(page));
            params.put("mr", "true");
            FabricApplication.getInstance().addToRequestQueue(buildReviewRequest(
                    "/wave/reviewmoderations/clinicreviews.json", params), "Reviews");
        }
    }

    /**
     * Builds a cached GET request to the given API path, with the push-service auth token and the
     * stored "fabric_token". Both listeners receive this fragment. If the preference is missing,
     * an empty token is sent.
     */
    public final PriridexGsonRequest buildReviewRequest(String apiPath, ArrayMap<String, String> params) {

        String authToken = preferences.getString("fabric_token", "");
        PriridexGsonRequest priridexRequest = new PriridexGsonRequest<>(Request.Method.GET, "https://www.healthcare.example".concat(
                apiPath), Reviews.class, GCMUtils.getAuthToken(getActivity()), authToken, params,
                new ReviewsResponseListener(this), new ReviewsErrorListener(this));
        // Caching is enabled, so the request queue may serve a repeated page from its response
        // cache.
        priridexRequest.setShouldCache(true);
        return priridexRequest;

    }

    /**
     * Applies one page of results: it removes the footer, then shows an error, an empty state or
     * new rows, and finally updates page and reachedEnd.
     */
    public final void handleReviewsResponse(Reviews reviews) {
        // loading is cleared before the view check, so a response that arrives after the view is
        // gone still unblocks the next load.
        loading = false;
        // The views this method touches no longer exist once the view is destroyed or the activity
        // is gone, so nothing else happens.
        if (getView() == null || !CentralUtils.isActivityAlive(getActivity())) {
            return;
        }
        showProgressView(false);
        // drop the loading footer
        if (!adapter.items.isEmpty()) {
            int footerIndex = adapter.items.indexOf(null);
            if (footerIndex >= 0) {
                adapter.items.remove(footerIndex);
                adapter.notifyItemRemoved(footerIndex);
            }
        }
        if (!DeviceUtils.isNetConnected(getActivity())) {
            showInternetContainer(true);
        } else {
            // A null page shows the "something broke" message in the empty view and leaves page
            // and reachedEnd unchanged.
            if (reviews == null) {
                recyclerView.setEmptyViewText(getString(R.string.something_broke));
                recyclerView.showEmptyView();
            } else {
                // "No reviews" is shown only when this page is empty and nothing was shown before.
                // An empty later page falls through to mark the end instead.
                if ((reviews.reviews == null || reviews.reviews.size() == 0)
                        && adapter.getItemCount() <= 0) {
                    recyclerView.setEmptyViewText(getString(R.string.no_reviews_found));
                    recyclerView.showEmptyView();
                } else {
                    if (!reachedEnd) {
                        ArrayList<Reviews.Review> reviewList = reviews.reviews;
                        if (reviewList != null && reviewList.size() > 0) {
                            for (int index = 0; index < reviewList.size(); index++) {
                                Reviews.Review review = reviewList.get(index);
                                ReviewItem reviewItem = new ReviewItem();
                                // A review without a body still produces a blank ReviewItem, which
                                // shows as a verified-patient row with its text sections hidden.
                                if (review != null && review.review != null) {
                                    Reviews.SurveyResponse surveyResponse = review.review.survey_response;
                                    if (surveyResponse != null) {
                                        reviewItem.reviewDate = surveyResponse.reviewed_on;
                                        reviewItem.isAnonymous = surveyResponse.anonymous;
                                        // The text is trimmed before any span is set, so the
                                        // alteration indices are applied to the trimmed string.
                                        SpannableString reviewText = new SpannableString(surveyResponse.review_text.trim());
                                        // Clickable spans are added only to doctor reviews, for
                                        // each range listed in review_alterations.
                                        if ("DOCTOR".equalsIgnoreCase(review.review.review_for)) {
                                            ArrayList<Reviews.ReviewAlteration> alterations = surveyResponse.review_alterations;
                                            if (alterations != null && alterations.size() > 0
                                                    && !alterations.isEmpty()) {
                                                for (int alterationIndex = 0; alterationIndex < alterations.size(); alterationIndex++) {
                                                    // Each span is given the adapter, through which it
                                                    // can reach this fragment.
                                                    FeedbackClickableSpan span = new FeedbackClickableSpan(adapter);
                                                    int startIndex = alterations.get(alterationIndex).start_index;
                                                    // the end index is inclusive; clamp it to the text length
                                                    int endIndex = alterations.get(alterationIndex).end_index;
                                                    // Worked example for a 10-character text: start 2,
                                                    // end 5 becomes end 6 and covers characters 2 to 5.
                                                    // An end of 10 stays 10, and an end of 12 is clamped
                                                    // to 10.
                                                    if (endIndex < reviewText.length()) {
                                                        endIndex++;
                                                    } else if (endIndex > reviewText.length()) {
                                                        endIndex = reviewText.length();
                                                    }
                                                    // The span is set only when its start falls inside
                                                    // the text and its end does not run past it; any
                                                    // other range is skipped.
                                                    if (!TextUtils.isEmpty(reviewText) && reviewText.length() > startIndex
                                                            && reviewText.length() >= endIndex) {
                                                        reviewText.setSpan(span, startIndex, endIndex,
                                                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                                    }
                                                }
                                            }
                                        }
                                        reviewItem.reviewText = reviewText;
                                    }
                                    // The contexts are joined with ", " and placed in bold after
                                    // the visited_for label. For example, "Fever" and "Cough"
                                    // become "<b>Fever, Cough</b>", which binding renders through
                                    // Html.fromHtml.
                                    ArrayList<Reviews.Context> contexts = review.contexts;
                                    if (contexts != null && contexts.size() > 0) {
                                        StringBuilder builder = new StringBuilder();
                                        for (int contextIndex = 0; contextIndex < contexts.size(); contextIndex++) {
                                            builder.append(contexts.get(contextIndex).text);
                                            if (contextIndex < contexts.size() - 1) {
                                                builder.append(", ");
                                            }
                                        }
                                        reviewItem.visitedFor = getResources().getString(R.string.visited_for, "")
                                                + " <b>" + builder + "</b>";
                                    }
                                    Reviews.Patient patient = review.patient;
                                    // Without a patient, the name stays empty, which binding shows
                                    // as a verified patient, and recommends is false.
                                    reviewItem.patientName = patient != null ? patient.name : "";
                                    reviewItem.recommends = patient != null && patient.recommends;
                                    // The replier's name is used when present. Otherwise the
                                    // doctor's name is used, or a generic doctor label for
                                    // practice lists.
                                    Reviews.ReviewReply reviewReply = review.review.review_reply;
                                    if (reviewReply != null && !TextUtils.isEmpty(reviewReply.replierName)) {
                                        reviewItem.doctorName = reviewReply.replierName;
                                    } else {
                                        reviewItem.doctorName = doctor != null ? doctor.doctor_name
                                                : getString(R.string.doctor);
                                    }
                                    reviewItem.replyText = reviewReply != null ? reviewReply.replyText : "";
                                }
                                // Each review is inserted one at a time, with a matching notify
                                // call, so the recycler view animates the new rows in place.
                                adapter.items.add(reviewItem);
                                adapter.notifyItemInserted(adapter.items.size() - 1);
                            }
                        }
                    }
                    // The adapter is attached only here, on the first response that reaches this
                    // branch, so earlier empty or error states use the empty view without an
                    // adapter.
                    if (firstLoad) {
                        recyclerView.setAdapter(adapter);
                        firstLoad = false;
                    }
                    // The end is reached when the item count equals reviews_count, or
                    // when the page came back null or empty. Otherwise the page marker moves on
                    // for the next fetch.
                    reachedEnd = adapter.getItemCount() == reviews.reviews_count
                            || reviews.reviews == null || reviews.reviews.isEmpty();
                    // Worked example with reviews_count 45: page 1 gives 20 rows and page becomes
                    // 2, page 2 gives 40 rows and page becomes 3, and page 3 gives 45 rows, which
                    // marks the end.
                    if (!reachedEnd) {
                        ++page;
                    } else {
                        if (!adapter.items.isEmpty()) {
                            int footerIndex = adapter.items.indexOf(null);
                            if (footerIndex >= 0) {
                                adapter.items.remove(footerIndex);
                                adapter.notifyItemRemoved(footerIndex);
                            }
                        }
                    }
                }
            }
        }
        LogUtils.logw("Reviews", "Finish");
    }

    /**
     * Animates a reply text between two lines and its full height, swaps the arrow icon, and
     * records the new state in the view's tag. Expanding writes the tag at once; collapsing writes
     * it only when the animation ends.
     */
    public final void expandCollapsedByMaxLines(@NonNull final TextView textView, ImageButton imageButton,
        boolean isExpand) {
        // The height from the last measure is the starting point of the animation in both
        // directions.
        int collapsedHeight = textView.getMeasuredHeight();

        if (isExpand) {
            // Pins the current height before lifting the line limit, so the view does not jump to
            // full size before the animation starts.
            textView.setHeight(collapsedHeight);
            textView.setMaxLines(Integer.MAX_VALUE);
            imageButton.setImageDrawable(getActivity().getResources().
                    getDrawable(R.drawable.ic_collapse_small_holo_light,
                            getActivity().getTheme()));
            // Re-measures at the same width with unbounded height, which gives the height the
            // unlimited text needs.
            textView.measure(
                    View.MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth(),
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            int expandedHeight = textView.getMeasuredHeight();
            // The button stays visible whenever the heights differ. It is hidden only when they
            // match and the view has no state tag; when they match and a tag is present, the
            // button's visibility is left unchanged.
            if (expandedHeight != collapsedHeight && textView.getTag(R.integer.
                    review_tag_doc_profile_state) == null) {
                imageButton.setVisibility(View.VISIBLE);
            } else if (expandedHeight != collapsedHeight && textView.getTag(R.integer.
                    review_tag_doc_profile_state) != null) {
                imageButton.setVisibility(View.VISIBLE);
            } else if (expandedHeight != collapsedHeight && textView.getTag(R.integer.
                    review_tag_doc_profile_state) != null) {
                imageButton.setVisibility(View.VISIBLE);
            } else if (expandedHeight == collapsedHeight && textView.getTag(R.integer.
                    review_tag_doc_profile_state) == null) {
                imageButton.setVisibility(View.GONE);
            }
            // Animating the "height" property drives TextView.setHeight over 250 ms, from the
            // pinned height to the measured one.
            ObjectAnimator animation = ObjectAnimator.ofInt(textView, "height",
                    collapsedHeight, expandedHeight);
            animation.setDuration(250).start();
            textView.setTag(R.integer.review_tag_doc_profile_state, getResources().getString(R.string.expanded_review));
        } else {
            // Collapse path: the view is limited to two ellipsized lines and re-measured to find
            // the two-line height it should shrink to.
            textView.setHeight(collapsedHeight);
            textView.setLines(2);
            textView.setMaxLines(2);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            imageButton.setImageDrawable(getActivity().getResources().
                    getDrawable(R.drawable.ic_down_cheveron_system_grey,
                            getActivity().getTheme()));
            textView.measure(
                    View.MeasureSpec.makeMeasureSpec(textView.getMeasuredWidth(),
                            View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED));
            // The height the text needs at two lines, which is the end point of the shrinking
            // animation.
            int expandedHeight = textView.getMeasuredHeight();
            if (collapsedHeight != expandedHeight && textView.getTag(R.integer.
                    review_tag_doc_profile_state) == null) {
                imageButton.setVisibility(View.VISIBLE);
            } else if (collapsedHeight != expandedHeight && textView.getTag(R.integer.
                    review_tag_doc_profile_state) != null) {
                imageButton.setVisibility(View.VISIBLE);
            } else if (collapsedHeight != expandedHeight && textView.getTag(R.integer.
                    review_tag_doc_profile_state) != null) {
                imageButton.setVisibility(View.VISIBLE);
            } else if (collapsedHeight == expandedHeight && textView.getTag(R.integer.
                    review_tag_doc_profile_state) == null) {
                imageButton.setVisibility(View.GONE);
            }
            ObjectAnimator animation = ObjectAnimator.ofInt(textView, "height",
                    collapsedHeight, expandedHeight);
            animation.setDuration(250).start();
            // The collapsed tag is written only when the animation ends. Until then, the view
            // still counts as expanded.
            animation.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // The view may belong to a fragment that is no longer added by the time the
                    // animation ends, so nothing is changed in that case.
                    if (!CentralUtils.isActivityAlive(getActivity()) || !isAdded()) {
                        return;
                    }
                    textView.setLines(2);
                    textView.setEllipsize(TextUtils.TruncateAt.END);
                    textView.setTag(R.integer.review_tag_doc_profile_state,
                            getResources().getString(R.string.collapsed_review));
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        }
    }

    /**
     * Changes only the flag that fetchReviews reads, so it affects the next request and not rows
     * already shown.
     */
    public final void setRecommendation(boolean showRecommended) {
        this.showRecommended = showRecommended;
    }
}
