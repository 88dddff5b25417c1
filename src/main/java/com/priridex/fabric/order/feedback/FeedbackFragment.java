/*
 * Lets the user rate an order and add a comment. On start it queries the locally stored items of
 * the order through a CursorLoader. If none are stored, it asks FabricService for the order up to
 * three times, restarting the loader whenever the service reports success. It leaves the page if
 * any item is already marked as rated. Submitting serializes the order id, rating and comment to
 * JSON and POSTs it; on success the order row is marked submitted through an AsyncQueryHandler
 * before the next screen opens. orderId, rating and retryCount are shared by these callbacks, and
 * setViewState switches between the content and error layouts.
 */
package com.priridex.fabric.order.feedback;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.AsyncQueryHandler;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;
import android.support.v4.os.ResultReceiver;
import android.text.TextUtils;
import androidx.transition.TransitionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.google.gson.Gson;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.analytics.EventParams;
import com.priridex.fabric.databinding.FragmentOrderFeedbackBinding;
import com.priridex.fabric.entity.pharma.OrderViewData;
import com.priridex.fabric.entity.pharma.Orders;
import com.priridex.fabric.entity.pharma.PharmaFeedback;
import com.priridex.fabric.misc.AppUtils;
import com.priridex.fabric.misc.LoginUtils;
import com.priridex.fabric.order.OrderDeeplinkHelper;
import com.priridex.fabric.order.common.ApiRequest;
import com.priridex.fabric.order.common.OrderAnalytics;
import com.priridex.fabric.order.ui.FeedbackView;
import com.priridex.fabric.provider.FabricContentProvider;
import com.priridex.fabric.service.FabricService;
import com.priridex.fabric.core.ui.widgets.MaterialProgressDialog;
import com.priridex.fabric.ui.text.TextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class FeedbackFragment extends Fragment implements LoaderManager.LoaderCallbacks<Cursor>, View.OnClickListener,
        RatingBar.OnRatingBarChangeListener {

    /**
     * -99 means no order id was passed. onCreate finishes the host activity in that case.
     */
    private int orderId = -99;
    /**
     * Last value reported by the rating bar. It stays -1 until a star is set, and submit only
     * proceeds while it is above 0.
     */
    private float rating = -1;
    private FeedbackView feedbackView;
    private TextView itemsText;
    private TextView ratingHint;
    private MaterialEditText feedbackEditText;
    private ScrollView scrollView;
    /**
     * When false, a successful submit always opens the order screen, even if the server names a
     * follow-up action.
     */
    private boolean showRatingPage = true;
    /**
     * Counts how many fetches were triggered by an empty item query. onLoadFinished caps it at 3.
     */
    private int retryCount = 0;
    private RelativeLayout errorLayout;
    private ImageView errorImage;
    private TextView errorText;
    private LinearLayout secondaryLayout;
    private RelativeLayout contentLayout;
    /**
     * A new dialog is created on each showProgressDialog call, and hideProgressDialog dismisses
     * only the latest one.
     */
    private MaterialProgressDialog progressDialog;

    /**
     * Create new instance of {@link FeedbackFragment}}
     *
     * @param bundle user arguments
     * @return new instance of {@link FeedbackFragment}
     */
    public static FeedbackFragment newInstance(Bundle bundle) {
        FeedbackFragment fragment = new FeedbackFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        OrderAnalytics.trackScreenView(getString(R.string.order_feedback_screen_view));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The arguments are the host activity's intent extras. A missing "orderid" leaves the
            // -99 default, and a missing rating-page flag defaults to true.
            orderId = getArguments().getInt("orderid", -99);
            showRatingPage = getArguments().getBoolean("arg_show_rating_page", true);
        }
        if (orderId == -99) {
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view is returned unattached, as onCreateView
        // expects.
        FragmentOrderFeedbackBinding feedbackBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_feedback, null, false);

        // The fragment itself handles star changes and the submit click; see onRatingChanged and
        // onClick.
        feedbackBinding.ratingBar.setOnRatingBarChangeListener(this);
        feedbackBinding.buttonSubmit.setOnClickListener(this);

        feedbackView = feedbackBinding.feedbackView;
        itemsText = feedbackBinding.textItems;
        ratingHint = feedbackBinding.textRatingHint;
        scrollView = feedbackBinding.scrollView;
        feedbackEditText = feedbackBinding.editFeedback;

        contentLayout = feedbackBinding.layoutContent;

        secondaryLayout = feedbackBinding.layoutSecondary;

        feedbackBinding.textLoading.setText(getString(R.string.loading));

        errorLayout = feedbackBinding.layoutError;
        errorText = feedbackBinding.textError;
        errorImage = feedbackBinding.imageError;

        return feedbackBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 123 is the order-item query. onCreateLoader and onLoadFinished act only on
        // that id, and the result receiver restarts the same id.
        getLoaderManager().initLoader(123, null, this);
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        this.rating = rating;
        // RatingBar reports a float, and FeedbackView receives it truncated to an int, so 3.5
        // shows as 3.
        feedbackView.setRating((int) rating);
        // Any rating above 2, for example 2.5 or 3, hides the hint; 2 or less shows it. Both
        // branches animate the change inside the scroll view.
        if(rating>2){
            TransitionManager.beginDelayedTransition(scrollView);
            ratingHint.setVisibility(View.GONE);
        }else {
            TransitionManager.beginDelayedTransition(scrollView);
            ratingHint.setVisibility(View.VISIBLE);
        }

        // An analytics event is sent on every change, because fromUser is not checked here.
        EventParams params = new EventParams();
        params.put("order rating", rating);
        OrderAnalytics.trackEvent(getString(R.string.order_feedback_star_tap), params);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_submit:
                // A rating of 0, or the initial -1, sends nothing and shows an error instead.
                if (this.rating > 0) {
                    String comment = feedbackEditText.getText().toString();
                    PharmaFeedback feedback = new PharmaFeedback(orderId, rating, comment);
                    String json = new Gson().toJson(feedback);
                    sendFeedback(json);
                } else {
                    OrderAnalytics.showError(getString(R.string.error_order_no_rating), this);
                }
                // The submit event is tracked whether or not a request was sent.
                EventParams params = new EventParams();
                params.put("order rating", rating);
                OrderAnalytics.trackEvent(getString(R.string.order_feedback_star_submit), params);
                break;
            default:
                break;
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
        if (id == 123) {
            // Selects this order's item rows, fetching only the brand and the per-item submitted
            // flag.
            String selection = "order_id = ?";
            String[] clause = new String[]{String.valueOf(orderId)};

            return new CursorLoader(getContext(), FabricContentProvider
                    .ORDER_ITEMS_URI, new String[]{"brand", "is_feedback_submitted"},
                    selection, clause, null);
        }
        // Any other id gets no loader.
        return null;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        if (cursor == null) {
            return;
        }
        if (loader.getId() == 123) {
            if (cursor.moveToFirst()) {
                // Rows exist, so the content layout is shown before the rows are scanned.
                setViewState(1, null);

                // Brands are joined with a leading space and a trailing comma, and the last
                // character is cut below. Brands A and B give " A,B," and then " A,B".
                String items = " ";
                int items_index = cursor.getColumnIndex("brand");
                boolean isAlreadySubmitted = false;
                int isFeedbackSubmittedIndex = cursor.getColumnIndex("is_feedback_submitted");
                do{
                    // One submitted row is enough to treat the whole order as rated and stop
                    // scanning.
                    if(cursor.getInt(isFeedbackSubmittedIndex) == 1){
                        isAlreadySubmitted = true;
                        break;
                    }
                    items = items + cursor.getString(items_index) + ",";
                }while (cursor.moveToNext());
                if(isAlreadySubmitted){
                    // This closes the page through the activity's back handling, but the rest of
                    // this method still runs.
                    getActivity().onBackPressed();
                }
                items = items.substring(0, items.length() - 1);
                // The total row count picks the plural form and is also its first format argument;
                // the joined brands are the second.
                itemsText.setText(getResources().
                        getQuantityString(R.plurals.feedback_item_list, cursor.getCount(),
                        cursor.getCount(), items));
            } else {
                // No order items stored yet: fetch the order a few times before giving up
                if (3 > retryCount) {
                    // retryCount goes from 0 to 1, 2 and 3 over the first three empty loads, so at
                    // most three fetches are made. The fourth empty load shows the content layout
                    // with the item text unset.
                    retryCount++;
                    fetchOrderDetails();
                } else {
                    setViewState(1, null);
                }
            }
        }
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
    }

    private void showProgressDialog() {
        // Guarded so no dialog is attached to an activity that is finishing or gone.
        if (AppUtils.isActivityAlive(getActivity())) {
            progressDialog = new MaterialProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.sending_feedback));
            // Not cancelable, so it stays until hideProgressDialog runs from the success or error
            // path.
            progressDialog.setCancelable(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(false);
            progressDialog.show();
        }
    }

    private void hideProgressDialog() {
        if (AppUtils.isActivityAlive(getActivity())) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }

    private void sendFeedback(final String json) {
        // Without a network, nothing is queued and no dialog appears; only the error is shown.
        if (AppUtils.isNetworkAvailable(getContext())) {
            showProgressDialog();
            String url = "https://pharmacy.example/api/v1" +
                    "/feedbacks";
            // The stored profile token is handed to ApiRequest together with the JSON body. The
            // response is parsed as PharmaFeedback.
            final String profileToken = LoginUtils.getPreference(getContext(),
                    "profile_token");
            // 1 is the POST request method
            ApiRequest jsonObjectRequest = new ApiRequest<PharmaFeedback>(1,
                    url, PharmaFeedback.class, profileToken,
                    json, successListener, errorListener);
            // The request runs on the app-wide queue, and successListener or errorListener
            // receives the outcome.
            FabricApplication.getInstance().addToRequestQueue(jsonObjectRequest);
        } else {
            OrderAnalytics.showError(getString(R.string.check_internet), this);
        }
    }

    /**
     * Handles the server's response. The local order row is updated, and the dialog hidden, only
     * after the server accepts the feedback.
     */
    Response.Listener<PharmaFeedback> successListener = new Response.Listener<PharmaFeedback>() {
        @Override
        public void onResponse(PharmaFeedback response) {
            markFeedbackSubmitted(response);
        }

        /**
         * Mark feedback submitted
         *
         * @param feedback {@link PharmaFeedback} feedback response
         */
        public void markFeedbackSubmitted(final PharmaFeedback feedback) {
            // Skipped when the activity is gone or the fragment is detached; nothing is then
            // written locally.
            if (AppUtils.isActivityAlive(getActivity()) && isAdded()) {
                AsyncQueryHandler asyncQueryHandler = new AsyncQueryHandler(getContext()
                        .getContentResolver()) {
                    @Override
                    protected void onUpdateComplete(int token, Object cookie, int result) {
                        super.onUpdateComplete(token, cookie, result);

                        // Token 102 matches the startUpdate call below, and other tokens are
                        // ignored.
                        if (token != 102) {
                            return;
                        }
                        // Checked again because the update finishes asynchronously, and the
                        // activity may have closed in the meantime.
                        if (AppUtils.isActivityAlive(getActivity())) {
                            hideProgressDialog();

                            // Notify observers that new OrderViewData is available
                            getContext().getContentResolver().notifyChange(OrderViewData
                                    .CONTENT_URI, null);

                            // A follow-up screen opens only when rating pages are allowed and the
                            // server returned a non-empty feedbackAction. Otherwise the order
                            // screen opens.
                            if (showRatingPage && !TextUtils.isEmpty(feedback.feedbackAction)) {
                                // A "STORE_RATING" value in feedback.feedback is saved under the
                                // "order" preference key.
                                if ("STORE_RATING".equals(feedback.feedback) && !TextUtils.isEmpty(feedback.feedback)) {
                                    AppUtils.savePreference(getContext(), "order", feedback.feedback);
                                }
                                FeedbackIntentBuilder builder = new FeedbackIntentBuilder(getActivity());
                                // The builder turns the server's action into an Intent. The
                                // displayed rating is attached under "order_feedback_rating".
                                Intent intent = builder.buildIntent(feedback.feedbackAction);
                                intent.putExtra("order_feedback_rating", feedbackView.getRating());
                                startActivity(intent);
                                // This screen is finished, so back does not return to the rating
                                // form.
                                getActivity().finish();
                            } else {
                                openOrderScreen();
                            }
                        }
                    }
                };

                ContentValues contentValues = new ContentValues();
                // Sets the order's is_feedback_submitted column, which has the same name as the
                // item flag onLoadFinished reads.
                contentValues.put("is_feedback_submitted", 1);
                // Rows are matched on priridex_id, whereas the item query above matches on order_id.
                asyncQueryHandler.startUpdate(102, null,
                        Orders.Order.CONTENT_URI, contentValues,
                        "priridex_id = ? ",
                        new String[]{
                                String.valueOf(orderId)
                        });
            }
        }
    };

    /**
     * On failure the dialog is dismissed and a feedback error is shown. The rating and comment
     * stay on screen, so submit can be tapped again.
     */
    Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            if (AppUtils.isActivityAlive(getActivity()) && isAdded()) {
                hideProgressDialog();
                OrderAnalytics.showError(getString(R.string.error_feedback), FeedbackFragment.this);
            }
        }
    };

    /**
     * Open order screen
     */
    private void openOrderScreen() {
        // Passes -99 and false, not this fragment's orderId.
        OrderDeeplinkHelper.openOrderScreen(getActivity(), -99, false);
    }

    /**
     * Fetches order details
     */
    private void fetchOrderDetails() {
        // The service replies through GetOrderResultReceiver. Its Handler is bound to the calling
        // thread's looper, which here is the loader callback's thread.
        if (AppUtils.isNetworkAvailable(getContext())) {
            Bundle bundle = new Bundle();
            ResultReceiver resultReceiver = new GetOrderResultReceiver(new Handler());
            // The id is sent as a String under "orderid", unlike the int read from the arguments.
            bundle.putString("orderid", String.valueOf(orderId));
            bundle.putParcelable("get_order_result_receiver", resultReceiver);
            FabricService.getOrder(getContext(), bundle);
        } else {
            // When offline, the no-internet state replaces the page and no further retry happens
            // by itself.
            setViewState(4, getString(R.string.check_internet));
        }
    }

    /**
     * Receives the result of fetching the order details
     */
    @SuppressLint("ParcelCreator")
    private class GetOrderResultReceiver extends ResultReceiver {

        GetOrderResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            if (AppUtils.isActivityAlive(getActivity())) {
                // Result code 768 is treated as success. Restarting loader 123 re-runs the item
                // query, which lands in onLoadFinished again and may trigger another retry.
                if (resultCode == 768) {
                    getLoaderManager().restartLoader(123, null, FeedbackFragment.this);
                } else {
                    // Uses the service's "error_message" if one is present, otherwise a generic
                    // message.
                    String message = null;
                    if (resultData != null) {
                        message = resultData.getString("error_message");
                    }
                    if (TextUtils.isEmpty(message)) {
                        message = getString(R.string.something_went_wrong);
                    }
                    setViewState(3, message);
                }
            }
        }
    }

    /**
     * Change state of the views to - content, no internet or something went wrong
     *
     * @param viewState current state of the views
     */
    private void setViewState(final int viewState, String msg) {
        // Only states 1 (content), 3 (general error) and 4 (no internet) are handled, and other
        // values change nothing. Each handled state hides secondaryLayout.
        switch (viewState) {

            case 1:
                contentLayout.setVisibility(View.VISIBLE);
                secondaryLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.GONE);
                break;

            case 3:
                contentLayout.setVisibility(View.GONE);
                secondaryLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.drawable.ic_something_wrong);
                // An empty message keeps whatever error text the layout already shows.
                if (!TextUtils.isEmpty(msg)) {
                    errorText.setText(msg);
                }
                break;
            case 4:
                contentLayout.setVisibility(View.GONE);
                secondaryLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                errorImage.setImageResource(R.drawable.ic_no_internet);
                if (!TextUtils.isEmpty(msg)) {
                    errorText.setText(msg);
                }
                break;
            default:
                break;
        }
    }
}
