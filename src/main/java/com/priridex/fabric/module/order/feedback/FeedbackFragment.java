/*
 * Collects a star rating, optional reason tags and free text for one delivered order, and posts
 * them to the feedback API. The order uuid arrives in the arguments. A cursor loader reads that
 * order's drug rows to fill the summary texts. If no rows are stored locally, it asks OrderService
 * to fetch the order, up to three times, and re-queries after each success. Each rating change
 * reloads the tags for that rating into FeedbackTagListAdapter, which holds the selection that
 * submit and the analytics events read. A successful POST marks the order row as
 * feedback-submitted in the content provider, and user actions along the way are reported as
 * analytics events.
 */
package com.priridex.fabric.module.order.feedback;

import android.app.ProgressDialog;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.TransitionManager;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.gson.Gson;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.ui.widgets.LinearLayoutManager;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.core.ui.widgets.TextInputEditText;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.module.order.OrderApplication;
import com.priridex.fabric.module.order.OrderService;
import com.priridex.fabric.module.order.misc.GetOrderResultReceiver;
import com.priridex.fabric.module.order.misc.JsonParamRequest;
import com.priridex.fabric.module.order.misc.OrderUtils;
import com.priridex.fabric.module.order.model.DrugOrder;
import com.priridex.fabric.module.order.model.FeedbackTags;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.model.PharmaFeedback;
import com.priridex.fabric.module.order.view.customview.FeedbackView;
import com.priridex.order.R;
import com.priridex.order.databinding.FragmentOrderFeedbackBinding;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

import java.util.ArrayList;

/**
 *
 *  Feedback screen for pharmacy order
 */
public class FeedbackFragment extends Fragment implements View.OnClickListener,
        RatingBar.OnRatingBarChangeListener,
        LoaderManager.LoaderCallbacks<Cursor>, GetOrderResultReceiver.GetOrderResultListener,
        FeedbackTagListAdapter.CustomFeedbackListener {

    public static final String TAG = "FeedbackFragment";
    public FeedbackView feedbackView;
    public TextInputEditText feedbackEditText;
    public TextView deliveryItemsText, deliveredDateText, sorryText;
    /**
     * Created anew on each submit and dismissed by the error listener; it is null until the first
     * submit.
     */
    public MaterialProgressDialog progressDialog;
    public String orderUuid;
    /**
     * Stays -1 until the rating bar reports a change; submit needs a value above 0, and analytics
     * events sent before then carry the -1.
     */
    public float rating = -1;
    public NestedScrollView scrollView;
    public RelativeLayout contentView, errorLayout;
    public LinearLayout progressLayout;
    public TextView errorText;
    public ImageView errorImage;
    public RecyclerView feedbackTagsList;
    public FeedbackTagListAdapter tagListAdapter;
    /**
     * Loader ids: LOADER_DRUGORDER reads the order's items and LOADER_FEEDBACK_TAGS reads the tags
     * for the current rating.
     */
    private static final int LOADER_DRUGORDER = 123;
    private static final int LOADER_FEEDBACK_TAGS = 125;
    public boolean showRatingPage = true;
    /**
     * Counts server fetches made when the local order query comes back empty; onLoadFinished caps
     * it at three.
     */
    public int retryCount = 0;

    /* for handling response after submit */
    public final Response.Listener submitListener = new SubmitResponseListener();

    /**
     * On success, sets is_feedback_submitted to 1 on the orders row matching orderUuid.
     * AsyncQueryHandler runs the update on its worker thread, and FeedbackUpdateHandler receives
     * both this listener and the server response.
     */
    public final class SubmitResponseListener implements Response.Listener<PharmaFeedback> {
        public final FeedbackFragment feedbackFragment = FeedbackFragment.this;

        @Override
        public void onResponse(final PharmaFeedback response) {
            // Skips the update when the fragment is detached or its activity is gone, because
            // getContext() is needed for the content resolver.
            if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                AsyncQueryHandler asyncQueryHandler =
                        new FeedbackUpdateHandler(this, getContext().getContentResolver(), response);
                ContentValues feedbackContentValues = new ContentValues();
                feedbackContentValues.put("is_feedback_submitted", 1);
                // Token 102 tags this update for the handler's completion callback, and orderUuid
                // is bound as a selection argument.
                asyncQueryHandler.startUpdate(102, null, Orders.Order.CONTENT_URI,
                        feedbackContentValues, "order_uuid = ? ",
                        new String[]{String.valueOf(orderUuid)});
            }
        }
    }

    /**
     * On failure, closes the sending dialog if it is showing and shows an error snackbar; the
     * rating and the tag selection are kept, so submit can be pressed again.
     */
    public final Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(final VolleyError volleyError) {
            if (CentralUtils.isActivityAlive(getActivity()) && isAdded()) {
                if (CentralUtils.isActivityAlive(getActivity())) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }
                OrderUtils.showSnackBarFromFrag(getString(R.string.error_feedback),
                        FeedbackFragment.this);
            }
        }
    };

    /**
     * Arguments are expected to carry order_uuid and, optionally, arg_show_rating_page.
     */
    public static FeedbackFragment getInstance(Bundle args) {
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            orderUuid = getArguments().getString("order_uuid");
            showRatingPage = getArguments().getBoolean("arg_show_rating_page", true);
        }
        // Without an order uuid there is nothing to rate, so the host activity is finished; null
        // arguments leave orderUuid null and take the same path.
        if (TextUtils.isEmpty(orderUuid)) {
            requireActivity().finish();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached, because the fragment manager adds the
        // returned root to the container.
        final FragmentOrderFeedbackBinding fragmentOrderFeedbackBinding = DataBindingUtil.inflate(inflater, R.layout.
                fragment_order_feedback, null, false);
        fragmentOrderFeedbackBinding.ratingBar.setOnRatingBarChangeListener(this);
        fragmentOrderFeedbackBinding.buttonSubmit.setOnClickListener(this);
        feedbackView = fragmentOrderFeedbackBinding.feedbackView;
        deliveryItemsText = fragmentOrderFeedbackBinding.tvDeliveryItems;
        deliveredDateText = fragmentOrderFeedbackBinding.tvDeliveredDate;
        sorryText = fragmentOrderFeedbackBinding.tvSorry;
        scrollView = fragmentOrderFeedbackBinding.scrollView;
        feedbackEditText = fragmentOrderFeedbackBinding.editTextFeedback;
        contentView = fragmentOrderFeedbackBinding.contentView;
        progressLayout = fragmentOrderFeedbackBinding.progressLayout;
        fragmentOrderFeedbackBinding.progressText.setText(getString(R.string.loading));
        errorLayout = fragmentOrderFeedbackBinding.errorLayout;
        errorText = fragmentOrderFeedbackBinding.errorText;
        errorImage = fragmentOrderFeedbackBinding.errorImage;
        feedbackTagsList = fragmentOrderFeedbackBinding.feedbackTagsList;
        feedbackTagsList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is off so the tag list moves with the outer NestedScrollView instead of
        // scrolling on its own.
        feedbackTagsList.setNestedScrollingEnabled(false);
        // The adapter is created here, but it is attached to the list only when the first tag load
        // finishes.
        tagListAdapter = new FeedbackTagListAdapter(this);
        return fragmentOrderFeedbackBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Only the order loader starts here; the tag loader waits for the first rating change.
        getLoaderManager().initLoader(LOADER_DRUGORDER, null, this);
        // The layout's own free-text box stays hidden, because custom feedback is typed in the
        // last row of the tag list instead.
        feedbackEditText.setVisibility(View.GONE);
        sorryText.setVisibility(View.GONE);
        feedbackTagsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.rating = rating;
        // The view gets the rating truncated to a whole number, so 3.5 becomes 3.
        feedbackView.setRating((int) rating);
        // Animates the layout changes that the new tag list causes inside the scroll view.
        TransitionManager.beginDelayedTransition(scrollView, null);
        Bundle bundle = new Bundle();
        bundle.putInt("feedback_tags_filter", (int) rating);
        // Once the tag loader exists, restartLoader is required, because initLoader would keep the
        // old loader and ignore the new rating bundle. The first change creates the loader with
        // initLoader.
        Loader loader = getLoaderManager().getLoader(LOADER_FEEDBACK_TAGS);
        if (loader != null && !loader.isReset()) {
            getLoaderManager().restartLoader(LOADER_FEEDBACK_TAGS, bundle, this);
        } else {
            getLoaderManager().initLoader(LOADER_FEEDBACK_TAGS, bundle, this);
        }

        // Reports each rating selection with the order uuid and the float rating.
        Event event = new Event();
        event.object = "Order Feedback Ratings";
        event.action = "Selected";
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("Order Uuid", orderUuid);
        jsonBuilder.put("Ratings", Float.valueOf(this.rating));
        event.objectContext = jsonBuilder;
        PelManager.getInstance().trackEvent(event);
    }

    /**
     * Not a framework callback, so the hosting code has to call it. It reports the feedback as
     * cancelled, with the current rating and selection.
     */
    public void onBackPressed() {
        Event event = new Event();
        event.object = "Order Feedback";
        event.action = "Cancelled";
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("Order Uuid", orderUuid);
        jsonBuilder.put("Ratings", Float.valueOf(rating));

        if (null != tagListAdapter) {
            // getSelectedTags builds a new list on each call, so appending the custom text here
            // leaves the adapter's selection unchanged.
            ArrayList<String> selectedTagsList = tagListAdapter.getSelectedTags();
            if (!TextUtils.isEmpty(tagListAdapter.getCustomFeedbackStr())) {
                selectedTagsList.add(tagListAdapter.getCustomFeedbackStr());
            }
            jsonBuilder.put("Selected Feedback Reasons List", selectedTagsList);
        }
        event.objectContext = jsonBuilder;
        PelManager.getInstance().trackEvent(event);
    }

    @Override
    public void onClick(View v) {
        // Submit needs a rating and then a connection; it then records the event, shows a spinner
        // that cannot be cancelled, and queues the POST.
        if (v.getId() == R.id.button_submit) {
            // rating starts at -1, so an untouched bar leads to the missing-rating snackbar.
            if (rating > 0) {
                String feedbackString = tagListAdapter.getCustomFeedbackStr();
                // The tag ids leave out the Other row (id -1). The free text travels separately as
                // feedbackString, which is null if nothing was typed.
                int[] tagArray = tagListAdapter.getSelectedTagsIDs();
                PharmaFeedback pharmaFeedback = new PharmaFeedback(orderUuid, rating, feedbackString, tagArray);
                String data = new Gson().toJson(pharmaFeedback);
                if (DeviceUtils.isNetConnected(getContext())) {
                    Event event = new Event();
                    event.object = "Order Feedback";
                    event.action = "Added";
                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.put("Order Uuid", orderUuid);
                    jsonBuilder.put("Ratings", Float.valueOf(rating));
                    if (null != tagListAdapter) {
                        ArrayList<String> selectedTagsList = tagListAdapter.getSelectedTags();
                        if (!TextUtils.isEmpty(tagListAdapter.getCustomFeedbackStr())) {
                            selectedTagsList.add(tagListAdapter.getCustomFeedbackStr());
                        }
                        jsonBuilder.put("Selected Feedback Reasons List", selectedTagsList);
                    }
                    event.objectContext = jsonBuilder;
                    PelManager.getInstance().trackEvent(event);
                    // The dialog is shown only while the activity is alive, but the request is
                    // queued either way.
                    if (CentralUtils.isActivityAlive(getActivity())) {
                        progressDialog = new MaterialProgressDialog(getActivity());
                        progressDialog.setMessage(getString(R.string.sending_feedback));
                        progressDialog.setCancelable(false);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setIndeterminate(false);
                        progressDialog.show();
                    }
                    Class<PharmaFeedback> clazz = PharmaFeedback.class;
                    PreferenceUtils prefUtils = new PreferenceUtils(getContext());
                    // The saved profile token is passed with the request to authenticate it.
                    String authToken = prefUtils.getStringPreference("profile_token");
                    // request method 1 is POST
                    JsonParamRequest<PharmaFeedback> jsonParamRequest = new JsonParamRequest<>(Request.Method.POST,
                            "https://api.example/api/v1/feedbacks", clazz, authToken, data, submitListener, errorListener);
                    // The shared application request queue sends the request, and the outcome
                    // reaches submitListener or errorListener.
                    OrderApplication.getInstance().addToRequestQueue(jsonParamRequest);
                } else {
                    OrderUtils.showSnackBarFromFrag(getString(R.string.check_internet), this);
                }
            } else {
                OrderUtils.showSnackBarFromFrag(getString(R.string.error_order_no_rating), this);
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, @Nullable Bundle args) {
        switch (id) {
            case LOADER_DRUGORDER:
                // Selects this order's drug rows with brand, the submitted flag, the delivery date
                // string and the id column qualified by pharma_order.
                return CursorUtils.newCursorLoader(getContext(), DrugOrder.ORDER_DRUGORDER_URI,
                        new String[]{"brand", "is_feedback_submitted",
                                "delivered_date_string", "pharma_order.priridex_id"},
                        "drug_order.order_uuid = ?", new String[]{String.valueOf(orderUuid)}, null);

            case LOADER_FEEDBACK_TAGS:
                // Without args, the filter falls back to rating 0.
                float rating = 0;
                if (args != null) {
                    rating = args.getInt("feedback_tags_filter");
                }
                return CursorUtils.newCursorLoader(getContext(), FeedbackTags.FeedbackTag.CONTENT_URI, null,
                        "rating = ?", new String[]{String.valueOf(rating)}, null);

            default:
        }

        // Unknown loader ids get no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor == null) {
            return;
        }
        switch (loader.getId()) {
            case LOADER_DRUGORDER:
                boolean feedbackSubmitted = false;
                // brands starts as a space and each row appends "brand,". For example, rows A and
                // B give " A,B,", and the substring below trims the last character to " A,B".
                String brands = " ";
                String deliveredDate = null;
                int priridexId = 0;
                if (cursor.moveToFirst()) {
                    // Local rows exist, so the content pane is shown while the summary is filled.
                    showState(1, null);
                    int brandColumnIndex = cursor.getColumnIndex("brand");
                    int feedbackColumnIndex = cursor.getColumnIndex("is_feedback_submitted");
                    int deliveredDateColumnIndex = cursor.getColumnIndex("delivered_date_string");
                    int pharmacyIdColumnIndex = cursor.getColumnIndex("priridex_id");
                    // The delivery date and id are taken from the last row read; the loop stops
                    // early at the first row flagged as already submitted.
                    do {
                        feedbackSubmitted = cursor.getInt(feedbackColumnIndex) == 1;
                        if (feedbackSubmitted) {
                            break;
                        }
                        brands = brands + cursor.getString(brandColumnIndex) + ",";
                        deliveredDate = cursor.getString(deliveredDateColumnIndex);
                        priridexId = cursor.getInt(pharmacyIdColumnIndex);
                    } while (cursor.moveToNext());

                    // Feedback was already given for this order, so the screen is left through the
                    // activity's back handling.
                    if (feedbackSubmitted) {
                        //feedback already submitted
                        getActivity().onBackPressed();
                    }

                    String brandList = brands.substring(0, brands.length() - 1);
                    // The plural form and the count use every row in the cursor, whatever the loop
                    // read.
                    deliveryItemsText.setText(getResources().getQuantityString(
                            R.plurals.feedback_item_list, cursor.getCount(), cursor.getCount(), brandList));

                    // With a date, the text shows the weekday and month as formatted by
                    // OrderUtils; without one, the shorter text is used.
                    if (!TextUtils.isEmpty(deliveredDate)) {
                        deliveredDateText.setText(getString(R.string.feedback_delivered_text_withdate, priridexId,
                                OrderUtils.giveMeWeekDayAndMonth(deliveredDate)));
                    } else {
                        deliveredDateText.setText(getString(R.string.feedback_delivered_text_withoutdate, priridexId));
                    }

                } else {
                    // With no local rows, the order is fetched from the server while retryCount is
                    // 0, 1 or 2. Each success restarts this loader, and after three attempts the
                    // content pane is shown as it is.
                    if (3 > retryCount) {
                        retryCount++;
                        if (DeviceUtils.isNetConnected(getContext())) {
                            Bundle bundle = new Bundle();
                            // The receiver is given a Handler for this thread and reports back to
                            // this fragment through GetOrderResultListener.
                            GetOrderResultReceiver resultReceiver = new GetOrderResultReceiver(new Handler(), this);
                            bundle.putString("order_uuid", orderUuid);
                            bundle.putParcelable("get_order_result_receiver", resultReceiver);
                            OrderService.getOrder(getContext(), bundle);
                        } else {
                            //offline
                            showState(4, getString(R.string.check_internet));
                        }
                    } else {
                        showState(1, null);
                    }
                }
                break;

            case LOADER_FEEDBACK_TAGS:
                // Tags are built in cursor order, and an active value of 1 becomes true.
                ArrayList<FeedbackTags.FeedbackTag> tagList = new ArrayList<>();
                if (cursor.moveToFirst()) {
                    int columnIndexId = cursor.getColumnIndex("_id");
                    int columnIndexTagName = cursor.getColumnIndex("tag_name");
                    int columnIndexTagActive = cursor.getColumnIndex("active");
                    int ColumnIndexTagRating = cursor.getColumnIndex("rating");
                    do {
                        FeedbackTags.FeedbackTag tag = new FeedbackTags.FeedbackTag();
                        tag.id = cursor.getInt(columnIndexId);
                        tag.active = cursor.getInt(columnIndexTagActive) == 1;
                        tag.rating = cursor.getInt(ColumnIndexTagRating);
                        tag.tagName = cursor.getString(columnIndexTagName);
                        tagList.add(tag);
                    } while (cursor.moveToNext());
                }
                // For any positive rating, an Other entry with id -1 is appended last. The adapter
                // treats the last row as the free-text row and drops id -1 from the selected tags
                // and ids.
                if (rating > 0) {
                    FeedbackTags.FeedbackTag other = new FeedbackTags.FeedbackTag();
                    other.id = -1;
                    other.tagName = "Other";
                    tagList.add(other);
                }
                feedbackTagsList.setVisibility(View.VISIBLE);
                // Each load replaces the adapter's list with the newly built tag objects and sets
                // the adapter on the list again.
                tagListAdapter.setFeedbackTags(tagList);
                feedbackTagsList.setAdapter(tagListAdapter);
                break;

            default:
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
        // no reset is required
    }

    @Override
    public void onGetOrderSuccess(@Nullable Orders.Order order) {
        // The isAdded check ignores callbacks that arrive after the fragment is gone; the restart
        // re-queries the local rows.
        if (isAdded()) {
            getLoaderManager().restartLoader(LOADER_DRUGORDER, null, this);
        }
    }

    @Override
    public void onGetOrderFailure(@Nullable String failureMessage) {
        if (isAdded()) {
            // A null or empty message is replaced by a generic error text.
            if (TextUtils.isEmpty(failureMessage)) {
                failureMessage = getString(R.string.something_went_wrong);
            }
            showState(3, failureMessage);
        }
    }

    /**
     * Switches between panes: 1 shows the content, 3 the generic error image and 4 the no-internet
     * image, while other values change nothing. The previous error text is kept when the message
     * is empty.
     */
    public void showState(int contentType, String exceptionMessage) {
        switch (contentType) {
            case 1: // show content state
                contentView.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                break;

            case 3: // show error state
                contentView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.drawable.ic_error_generic);
                if (!TextUtils.isEmpty(exceptionMessage)) {
                    errorText.setText(exceptionMessage);
                }
                break;

            case 4: // show no data offline state
                contentView.setVisibility(View.GONE);
                progressLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.drawable.ic_no_internet);
                if (!TextUtils.isEmpty(exceptionMessage)) {
                    errorText.setText(exceptionMessage);
                }
                break;

            default:
                //no op
        }
    }

    @Override
    public void onCustomFeedbackSelected(boolean selected) {
        if (selected) {
            // When Other is checked, scrolls to the bottom so the newly shown text field is in
            // view; posting waits for the pending layout pass.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    scrollView.fullScroll(android.view.View.FOCUS_DOWN);
                }
            });
        }
    }

    @Override
    public void onFeedbackSelected(int position) {
        Event event = new Event();
        event.object = "Order Feedback Reason";
        event.action = "Selected";
        JsonBuilder jsonBuilder = new JsonBuilder();
        jsonBuilder.put("Order Uuid", orderUuid);
        jsonBuilder.put("Ratings", Float.valueOf(rating));
        ArrayList<String> selectedTagsList = tagListAdapter.getSelectedTags();
        if (!TextUtils.isEmpty(tagListAdapter.getCustomFeedbackStr())) {
            selectedTagsList.add(tagListAdapter.getCustomFeedbackStr());
        }
        jsonBuilder.put("Selected Feedback Reasons List", selectedTagsList);
        event.objectContext = jsonBuilder;
        PelManager.getInstance().trackEvent(event);
    }
}
