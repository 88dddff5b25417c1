/*
 * Screen that lists the paid problem areas for the current account with their fees, and returns
 * the tapped one to the caller as an activity result. onCreate reads its inputs from the intent or
 * from the bundle saved under "slug", then wires the toolbar and the adapter. getRequest builds
 * the GET request, and the loaded result is delivered to onAdapterLoadFinished, which sorts the
 * areas by rank and hands them to the inner adapter. A tapped row builds a fee bundle in its view
 * holder, which reaches onAdapterInteraction through activeInstance; that method copies the fields
 * into the result intent and finishes.
 */
package com.priridex.fabric.consult.paid.problemarea;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.camera2.internal.q3;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Request;
import com.android.volley.plus.error.AuthFailureError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.PaidProblemAreaAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.FacebookUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.network.entity.FeeSplit;
import com.priridex.fabric.module.consult.network.entity.ProblemArea;
import com.priridex.fabric.module.consult.network.entity.ProblemAreaFee;
import com.priridex.fabric.ui.multiselector.SingleSelector;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Collections;
import java.util.Comparator;

@AndroidEntryPoint
public class PaidProblemAreasListActivity extends ProblemAreaBaseActivity
        implements Utils.OnLoadFinishedListener, Utils.OnAdapterInteractionListener {

    /**
     * Set to this in onCreate and cleared in onDestroy; row clicks in CustomViewHolder reach
     * onAdapterInteraction through it.
     */
    public PaidProblemAreasListActivity activeInstance;

    public int problemAreaId;
    public String problemAreaText;
    /**
     * Row position to scroll to after loading. A value of -1 from the extras means no scroll, but
     * the field stays 0 when the activity starts without extras.
     */
    public int selectedProfile;
    /**
     * Read from the extras and copied into the interaction bundle when an area is selected.
     */
    public Bundle activeConsultationsList;
    public Toolbar toolbar;
    /**
     * Speciality ids whose icons use the "ic_specialization_consult_" prefix instead of
     * "ic_specialization_"; see getSpecialityIcon.
     */
    public final int[] consultSpecialityIds = new int[] { 9, 15, 24};

    public SharedPreferences sharedPreferences;
    /**
     * Holds the launch extras, or on recreation the bundle saved under "slug", so the same inputs
     * survive a restart.
     */
    public Bundle extras;

    /**
     * Launches this screen for a result; the caller receives the chosen area and its fee fields
     * under requestCode. A null bundle starts it without extras.
     */
    public static void startActivityForResult(Bundle bundle, Activity activity,
                                       int requestCode) {

        Intent intent = new Intent(activity, PaidProblemAreasListActivity.class);

        if (bundle != null)
            intent.putExtras(bundle);

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public RecyclerLoaderAdapter getAdapter() {
        // Each call returns a fresh adapter with an empty bundle; onCreate calls it once, and rows
        // arrive later through setData.
        return new ProblemAreasHeadersAdapter(this, new Bundle());
    }

    @Override
    public Utils.OnLoadFinishedListener getOnLoadFinishListener() {
        return this;
    }

    @Override
    public EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(RecyclerLoaderAdapter recyclerLoaderAdapter) { return null;    }

    @Override
    public int getEmptyStateDrawable() {
        return R.drawable.ic_no_queries;
    }

    @Override
    public boolean enableSwipeLayout() {
        // Pull-to-refresh is off here, and onCreate also disables the swipe layout directly.
        return false;
    }

    @Override
    public DividerItemDecoration getDividerItemDecoration() {
        final Drawable divider = ContextCompat.getDrawable(this, R.drawable.fabric_separator_72);
        return new DividerItemDecoration(divider);
    }

    @Override
    public String getEmptyStateMsg() {
        return getString(R.string.msg_no_specialities);
    }

    @Override
    public ConsultGsonRequest getRequest() {

        // view state.
        multiStateView.setViewState(3);

        // sharedPreferences is assigned in onCreate, so this must run after it; the profile token
        // is passed to the request as its auth token.
        String authToken = ConsultUtils.getProfileToken(sharedPreferences);

        // parameters.
        ArrayMap<String, String> params = new ArrayMap<>();
        // The paid flag is sent as the string "true", alongside the account id.
        params.put("paid", String.valueOf(true));
        params.put("priridex_account_id", ConsultUtils.getAccountId(sharedPreferences));

        // The uhid parameter is added only when the launching intent carries a non-empty
        // "subscription_uhid" extra.
        if (!StringUtils.isEmptyString(getIntent().getStringExtra("subscription_uhid"))) {
            params.put("uhid", getIntent().getExtras().getString("subscription_uhid"));
        }

        // url.
        String url = "https://consult.healthapp.example/api/problem_areas";

        ConsultGsonRequest request = new ConsultGsonRequest<ProblemAreaFee>(
                Request.Method.GET, url, ProblemAreaFee.class, 0,
                authToken, params, null, null, this);

        // getHeaders declares AuthFailureError; if it throws, the exception is logged and the
        // request is returned without the version header.
        try {
            request.getHeaders().put("version", "v2");
        } catch (AuthFailureError e) {
            LogUtils.logException(e);
        }

        return request;
    }

    @Override
    public void onAdapterInteraction(Bundle b) {

        // Only bundles with method type 1, as built by CustomViewHolder.onClick, are handled; a
        // null bundle or any other type is ignored and the screen stays open.
        if (b != null && b.getInt("bundle_method_type") == 1) {
            problemAreaId = b.getInt("problem_area_id");
            selectedProfile = b.getInt("bundle_selected_profile");
            problemAreaText = b.getString("problem_area_text");

            b.putBundle("active_consultations_list", activeConsultationsList);

            Intent intent = new Intent();
            intent.putExtra("problem_area_text", problemAreaText);
            intent.putExtra("problem_area_id", problemAreaId);
            // the adapter stores these values as floats
            intent.putExtra("problem_area_fee", (int) b.getFloat("problem_area_fee"));
            intent.putExtra("internet_handling_charges", (int) b.getFloat("internet_handling_charges"));
            // Unlike the other amounts, the GST amount stays a float; the int casts above drop any
            // fraction, so 299.75 becomes 299.
            intent.putExtra("bundle_gst_amount", b.getFloat("bundle_gst_amount"));
            intent.putExtra("bundle_gst_percentage", (int) b.getFloat("bundle_gst_percentage"));
            // The whole FeeSplit parcelable travels with the scalar amounts, so the caller can
            // read any part of the split.
            intent.putExtra("bundle_problem_area_fee_split", (FeeSplit) b.getParcelable("bundle_problem_area_fee_split"));

            // The result is set before finish so that the caller sees RESULT_OK together with
            // these extras.
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onAdapterLoadFinished(Loader objectLoader, Object o) {

        // Results that arrive after the activity is no longer alive are dropped.
        if (!CentralUtils.isActivityAlive(this)) return;

        ProblemAreaFee result = (ProblemAreaFee) o;

        // A null result, a null list or an empty list all set view state 2 instead of showing
        // rows.
        if (result == null || result.getProblemAreas() == null
                || result.getProblemAreas().size() == 0) {
            multiStateView.setViewState(2);
        } else {

            // Without an adapter the result is discarded and the view state is left as it was.
            if (adapter != null) {

                Bundle data = new Bundle();

                // Sorts in place by ascending rank, so ranks 3, 1, 2 display as 1, 2, 3.
                Collections.sort(result.getProblemAreas(), new ProblemAreaComparator());

                // This key matches the one ProblemAreasHeadersAdapter.getData uses for the same
                // list.
                data.putParcelableArrayList("problem_area_text", result.getProblemAreas());

                adapter.clearList();
                adapter.setData(data);

                firstLoadDone = false;

                multiStateView.setViewState(0);

                // Scrolls to the position passed as bundle_selected_profile; the default of -1
                // skips the scroll.
                if (selectedProfile != -1) recyclerView.scrollToPosition(selectedProfile);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Layout, views, adapter and extras are all set up before super.onCreate, which is called
        // last in this method.
        setContentView(R.layout.layout_speciality_fragment);

        initViews(this.findViewById(android.R.id.content));

        RecyclerLoaderAdapter adapter = getAdapter();

        setAdapters(adapter, getEndlessRecyclerViewAdapter(adapter));

        sharedPreferences = FabricApplication.getSharedPreference(this);

        // On recreation the extras come from the saved "slug" bundle and the view is not tracked
        // again. On a fresh start they come from the intent, and the view is tracked once.
        if (savedInstanceState != null) {
            extras = savedInstanceState.getBundle("slug");
            problemAreaText = savedInstanceState.getString("problem_area_text");

        } else {
            extras = getIntent().getExtras();
            ConsultPelManager.trackConsultAskViewed("Paid"
                    , "Problem Area", -1.0f);
        }

        if (extras != null) {
            activeConsultationsList = extras.getBundle("active_consultations_list");
            problemAreaText = extras.getString("problem_area_text", "");
            // This is -1 when the key is absent, which turns off the scroll in
            // onAdapterLoadFinished.
            selectedProfile = extras.getInt("bundle_selected_profile", -1);
        }

        toolbar = findViewById(R.id.toolbar);

        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_back_system_white);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
            // Toolbar back goes through ProblemAreaBackClickListener to onBackPressed, so no
            // result is set.
            toolbar.setNavigationOnClickListener(new ProblemAreaBackClickListener(this));
            toolbar.setTitle(R.string.select_problem_area);
        }

        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);

        SingleSelector singleSelector = new SingleSelector();
        singleSelector.setSelectable(true);

        // This must be set before any row is clicked, because CustomViewHolder.onClick calls
        // onAdapterInteraction through this field.
        activeInstance = PaidProblemAreasListActivity.this;

        FacebookUtils.sendFacebookEvent(this, "Consult_speciality");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Cleared on destroy so the field no longer refers to this activity.
        activeInstance=null;
    }

    /**
     * Orders problem areas by getRank() in ascending order. Both arguments must be ProblemArea, or
     * the casts throw ClassCastException.
     */
    public static class ProblemAreaComparator implements Comparator {
        @Override
        public int compare(Object lhs, Object rhs) {
            return (((ProblemArea) lhs).getRank().compareTo(((ProblemArea) rhs).getRank()));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads these extras back from the "slug" key whenever savedInstanceState is not
        // null.
        outState.putBundle("slug", extras);
    }

    /**
     * Inner adapter that draws each problem area with its icon and fee; its view holders report
     * taps back to the enclosing activity.
     */
    public final class ProblemAreasHeadersAdapter extends PaidProblemAreaAdapter<ProblemAreasHeadersAdapter.CustomViewHolder> {

        public ProblemAreasHeadersAdapter(Context context, Bundle data) {
            super(context, data);
        }

        @Override
        public Bundle getData() {

            Bundle bundle = new Bundle();
            // areas is the list held by the base adapter; it is wrapped under the same
            // "problem_area_text" key used when data is loaded.
            bundle.putParcelableArrayList("problem_area_text", areas);
            return bundle;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflate the layout, initialize the holder
            View v = q3.a(parent, R.layout.item_speciality, parent, false);

            return new CustomViewHolder(v);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            ProblemArea item = getItem(position);
            // A null item leaves the holder untouched, so a recycled row keeps its previous
            // contents.
            if (item != null) {
                customViewHolder.title.setText(item.getName());
                customViewHolder.setIcon(item.getFabricSpecialityId());
                customViewHolder.areaId = item.getId();

                boolean isSpecialityFree = item.isSpecialityFree();

                // Free specialities hide both fee texts and show only the plus label.
                if (isSpecialityFree) {
                    customViewHolder.originalFeeText.setVisibility(View.GONE);
                    customViewHolder.feeText.setVisibility(View.GONE);
                    customViewHolder.plusLabel.setVisibility(View.VISIBLE);
                } else {
                    customViewHolder.feeText.setText(getString(R.string.rupee_string_float, item.getFeeSplit().getProjectedFee()));

                    // The struck-through original fee appears only when a positive cut fee exceeds
                    // the projected fee. For example, cut 500 with projected 300 shows a struck
                    // 500 beside 300, while a cut fee of 0, or one not above 300, shows just 300.
                    if (item.getFeeSplit().getCutFee() > 0 && item.getFeeSplit().getProjectedFee() < item.getFeeSplit().getCutFee()) {
                        String titleOriginal = getResources().getString(R.string.rupee_string_float, item.getFeeSplit().getCutFee());
                        SpannableStringBuilder ssb = new SpannableStringBuilder(titleOriginal);
                        // The strikethrough span covers the whole formatted string.
                        ssb.setSpan(new StrikethroughSpan(), 0, titleOriginal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        customViewHolder.originalFeeText.setText(ssb, TextView.BufferType.EDITABLE);
                        customViewHolder.originalFeeText.setVisibility(View.VISIBLE);
                        customViewHolder.feeText.setVisibility(View.VISIBLE);
                        customViewHolder.plusLabel.setVisibility(View.GONE);
                    } else {
                        customViewHolder.originalFeeText.setVisibility(View.GONE);
                        customViewHolder.feeText.setVisibility(View.VISIBLE);
                        customViewHolder.plusLabel.setVisibility(View.GONE);
                    }
                }
            }
        }

        /**
         * View holder for one row; it keeps the bound area id and reports taps on the row
         * container to the activity as a bundle.
         */
        public final class CustomViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final ImageView icon;
            public final TextView title;
            public final TextView feeText;
            public final TextView originalFeeText;
            public final View plusLabel;
            public final View container;
            /**
             * Set in onBindViewHolder and sent as problem_area_id on click.
             */
            public int areaId;

            public final PaidProblemAreasListActivity activity = PaidProblemAreasListActivity.this;

            public CustomViewHolder(View itemView) {
                super(itemView);

                title = itemView.findViewById(R.id.tv);
                icon = itemView.findViewById(R.id.speciality_imageview);

                container = itemView.findViewById(R.id.rv_speciality_cll);
                // Only the container gets this listener, which is why onClick checks for
                // R.id.rv_speciality_cll.
                container.setOnClickListener(this);

                feeText = itemView.findViewById(R.id.fee_tv);
                originalFeeText = itemView.findViewById(R.id.fee_original_tv);
                plusLabel = itemView.findViewById(R.id.plus_label);
            }

            @Override
            public void onClick(View v) {

                int id = v.getId();

                if (id == R.id.rv_speciality_cll) {
                    Bundle b = new Bundle();
                    b.putInt("problem_area_id", areaId);
                    b.putString("problem_area_text", title.getText().toString());
                    b.putInt("bundle_method_type", 1);
                    // Fee values are read at tap time from the item at the current layout
                    // position, not captured at bind time; the title and areaId come from the last
                    // bind.
                    b.putFloat("problem_area_fee", (getItem(getLayoutPosition()).getFeeSplit().getProjectedFee()));
                    b.putFloat("internet_handling_charges", (getItem(getLayoutPosition()).getFeeSplit().getInternetHandlingCharges()));
                    b.putFloat("bundle_gst_amount", (getItem(getLayoutPosition()).getFeeSplit().getGstAmount()));
                    b.putFloat("bundle_gst_percentage", (getItem(getLayoutPosition()).getFeeSplit().getGstPercent()));
                    b.putParcelable("bundle_problem_area_fee_split", getItem(getLayoutPosition()).getFeeSplit());
                    // Routed through activeInstance, which onCreate sets to the enclosing
                    // activity.
                    activeInstance.onAdapterInteraction(b);
                }
            }

            public void setIcon(int specialityId) {
                icon.setImageResource(getSpecialityIcon(specialityId));
            }

            /**
             * Builds a drawable name from a prefix and the id, so 15 gives
             * "ic_specialization_consult_15" and 7 gives "ic_specialization_7". getIdentifier
             * returns 0 when no such drawable exists, and ic_alternative_medicine is used in that
             * case.
             */
            public int getSpecialityIcon(int specialityId) {

                String resourcePrefixString = "ic_specialization_";

                for (int i = 0; i < consultSpecialityIds.length; i++) {
                    if(specialityId == consultSpecialityIds[i] ){
                        resourcePrefixString = "ic_specialization_consult_";
                        break;
                    }
                }

                int speciality = activity.getResources()
                        .getIdentifier(resourcePrefixString + specialityId, "drawable", activity.getPackageName());

                if (speciality == 0) {
                    speciality = R.drawable.ic_alternative_medicine;
                }
                return speciality;
            }
        }
    }
}
