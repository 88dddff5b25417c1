/*
 * Screen for choosing a problem area. A GET request returns a ConsultSpeciality, whose categories
 * are flattened into one sorted list of SectionedProblemType rows, each tagged with its category.
 * The rows appear in a single-selection list, and the row whose name matches problemAreaText,
 * ignoring case, is pre-selected. Tapping an unchecked row sends its details through
 * onAdapterInteraction, which returns them to the caller with result code 1016 and closes the
 * screen. The preset text, default doctor type and selected position come from the launching
 * intent on a fresh start and from saved state after recreation. currentActivity is set only
 * between onStart and onStop, and taps are routed through it.
 */
package com.priridex.fabric.consult;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.entity.SectionedProblemType;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.ConsultSpeciality;
import com.priridex.fabric.ui.CheckableLinearLayout;
import com.priridex.fabric.ui.multiselector.SingleSelector;
import com.priridex.fabric.ui.multiselector.SwappingHolder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;

@AndroidEntryPoint
public class ChooseSpecialityActivity extends
        ChooseSpecialityBaseActivity
        implements Utils.OnLoadFinishedListener, Utils.OnAdapterInteractionListener {

    public static final String TAG = "Speciality Selection";
    public SharedPreferences preferences;
    public SingleSelector specialitySelector;
    /**
     * Doctor type from the latest adapter interaction.
     */
    public int selectedDoctorTypeId;
    public String problemAreaText;
    /**
     * -1 unless the intent or saved state supplies one; method-type-2 interactions can also
     * overwrite it.
     */
    public int defaultDoctorTypeId = -1;
    /**
     * Non-null only between onStart and onStop; view holders send row taps through this reference.
     */
    public ChooseSpecialityActivity currentActivity;
    /**
     * Despite the name, this holds the adapter position of the chosen row, the value
     * CustomViewHolder puts under bundle_selected_profile. -1 means none, and load completion
     * scrolls to it.
     */
    public int selectedProfileId;
    /**
     * Emptied in onCreate, then replaced by the doctor type names of a response that carries them.
     */
    public ArrayList<ConsultSpeciality.DoctorType> doctorTypes;

    @Override
    public RecyclerLoaderAdapter getAdapter() {
        // Builds a new adapter on each call; onCreate calls it once and keeps the result through
        // setAdapters.
        return new ProblemAreasHeadersAdapter(this, new Bundle());
    }

    @Override
    public EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(
            RecyclerLoaderAdapter adapter) {
        // No endless-scroll wrapper is used, since the whole list arrives in one response.
        return null;
    }

    @Override
    public boolean enableSwipeLayout() {
        return false;
    }

    @Override
    public DividerItemDecoration getDividerItemDecoration() {
        return null;
    }

    @Override
    public int getEmptyStateDrawable() {
        return R.drawable.ic_no_queries;
    }

    @Override
    public String getEmptyStateMsg() {
        return getString(R.string.msg_no_specialities);
    }

    @Override
    public Utils.OnLoadFinishedListener getOnLoadFinishListener() {
        return this;
    }

    @Override
    public ConsultGsonRequest getRequest() {
        // The response is parsed into ConsultSpeciality with the profile token taken from
        // preferences, which onCreate assigns before calling super.onCreate.
        return new ConsultGsonRequest<>(Request.Method.GET, "https://consult.example/api/problem_areas", ConsultSpeciality.class,
                0, ConsultUtils.getProfileToken(preferences), new ArrayMap<String, String>(), null, null, this);
    }

    @Override
    public void onAdapterInteraction(Bundle bundle) {
        if (bundle != null) {
            int methodType = bundle.getInt("bundle_method_type");
            switch (methodType) {
                case 1:
                    // Copies the chosen row into the fields, then returns the whole bundle to the
                    // caller under result code 1016 and finishes.
                    selectedDoctorTypeId = bundle.getInt("doctor_type_id");
                    selectedProfileId = bundle.getInt("bundle_selected_profile");
                    problemAreaText = bundle.getString("problem_area_text");
                    Intent i = new Intent();
                    i.putExtras(bundle);
                    setResult(1016, i);
                    finish();
                    break;
                case 2:
                    // Records the doctor type and also stores it as the default unless the bundle
                    // has is_default set to true.
                    selectedDoctorTypeId = bundle.getInt("doctor_type_id");
                    boolean isDefaultClick = bundle.getBoolean("is_default", false);
                    if (!isDefaultClick) {
                        defaultDoctorTypeId = selectedDoctorTypeId;
                    }
                    break;
            }
        }
    }

    @Override
    public void onAdapterLoadFinished(Loader loader, Object data) {
        ConsultSpeciality response = (ConsultSpeciality) data;
        if (response != null) {
            ArrayList<SectionedProblemType> list = null;
            if (response.problemAreas != null) {
                list = new ArrayList<>();
                ConsultSpeciality.ProblemArea problemArea = response.problemAreas;
                ArrayList<ConsultSpeciality.SpecialityCategory> categories = problemArea.categories;
                ConsultSpeciality.DocTyeStrucure doctorTypes = problemArea.doctorTypes;
                if (doctorTypes != null) {
                    // Replaced only when the response includes doctor types; otherwise the earlier
                    // list stays.
                    this.doctorTypes = doctorTypes.names;
                }
                if (!ConsultUtils.isEmptyList(categories)) {
                    for (int i = 0; i < categories.size(); i++) {
                        ConsultSpeciality.SpecialityCategory item = categories.get(i);
                        ArrayList<ConsultSpeciality.CategoryProblemArea> category_problem_areas = item.category_problem_areas;
                        if (!ConsultUtils.isEmptyList(category_problem_areas)) {
                            for (int j = 0; j < category_problem_areas.size(); j++) {
                                ConsultSpeciality.CategoryProblemArea childItem = category_problem_areas.get(j);
                                SectionedProblemType sectionedProblemType = new SectionedProblemType();
                                sectionedProblemType.id = childItem.id;
                                sectionedProblemType.name = childItem.name;
                                sectionedProblemType.defaultDoctorType = childItem.defaultDoctorType;
                                sectionedProblemType.disabledDoctorTypes = childItem.disabled_doctor_types;
                                sectionedProblemType.fabricSpecialityId = childItem.fabric_speciality_id;
                                sectionedProblemType.sectionName = item.name;
                                sectionedProblemType.sectionCode = item.id;
                                sectionedProblemType.rank = childItem.rank;
                                list.add(sectionedProblemType);
                            }
                        }
                    }
                }
            }
            if (adapter != null && !CollectionUtils.isEmptyList(list)) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("problem_area_text", list);
                // Cleared first because setData appends to the current items.
                adapter.clearList();
                adapter.setData(bundle);

                firstLoadDone = false;
                // View state 0 shows the loaded list.
                multiStateView.setViewState(0);
                // Waits 100 ms so the new rows exist before scrolling to the saved position.
                if (selectedProfileId != -1) {
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(selectedProfileId);
                        }
                    }, 100);
                }
            }
        } else {
            multiStateView.setViewState(2);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                // Retry reloads through the base class.
                onRetry();
                break;
            case R.id.close_18plus_dialog_img: {
                throw new NullPointerException();
            }
            case R.id.continue_18plus_dialog_btn: {
                throw new NullPointerException();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.layout_new_speciality_fragment);
        initViews(findViewById(android.R.id.content));

        preferences = FabricApplication.getSharedPreference(this);
        preferences.edit();

        RecyclerLoaderAdapter loaderAdapter = getAdapter();
        setAdapters(loaderAdapter, getEndlessRecyclerViewAdapter(loaderAdapter));

        // Fresh start: the view is tracked once, and the preset values come from the intent with
        // -1 defaults. Recreation restores the keys that onSaveInstanceState wrote.
        if (savedInstanceState == null) {
            ConsultPelManager.trackConsultAskViewed("Free", "Problem Area", -1);
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                problemAreaText = bundle.getString("problem_area_text", "");
                defaultDoctorTypeId = bundle.getInt("doctor_type_id", -1);
                selectedProfileId = bundle.getInt("bundle_selected_profile", -1);
            }
        } else {
            problemAreaText = savedInstanceState.getString("problem_area_text");
            // No fallback is given here, so a missing key reads as 0, not -1.
            defaultDoctorTypeId = savedInstanceState.getInt("doctor_type_id");
            selectedProfileId = savedInstanceState.getInt("bundle_selected_profile", -1);
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(VectorDrawableCompat.create(getResources(), R.drawable.ic_cross_system_white, null));
        toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setTitle(R.string.problem_treatment_type);
        // Pull-to-refresh is off, matching enableSwipeLayout returning false.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setEnabled(false);


        Button applyButton=findViewById(R.id.btn_apply_filter);
        applyButton.setOnClickListener(this);
        // Shared by every CustomViewHolder, so checking one row goes through this single selector.
        specialitySelector = new SingleSelector();
        specialitySelector.setSelectable(true);

        doctorTypes = new ArrayList<>();
        findViewById(R.id.askButton).setVisibility(View.GONE);

        super.onCreate(savedInstanceState);
    }

    /**
     * Holds the flattened rows, sorted with ProblemTypeComparator, and binds each to a
     * CustomViewHolder.
     */
    public class ProblemAreasHeadersAdapter extends RecyclerLoaderAdapter {
        public ArrayList<SectionedProblemType> items = new ArrayList<>();

        public ProblemAreasHeadersAdapter(Context context, Bundle data) {
            super(context, data);
        }

        @Override
        public void setData(Bundle data) {
            // The list is read under the problem_area_text key, the same key onAdapterLoadFinished
            // and getData use. Each call sorts the incoming list and appends it without clearing,
            // so callers run clearList first.
            if (data != null) {

                ArrayList<SectionedProblemType> list = data.getParcelableArrayList("problem_area_text");
                Collections.sort(list, new SectionedProblemType.ProblemTypeComparator());
                items.addAll(list);

                notifyDataSetChanged();
            }

        }

        @Override
        public void refreshItem(Bundle data) {

        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_new_speciality,
                    parent,
                    false
            );
            return new CustomViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CustomViewHolder customViewHolder = (CustomViewHolder) holder;

            // The row is looked up by the holder's layout position, not by the position argument.
            int actualPosition = customViewHolder.getLayoutPosition();
            SectionedProblemType item = items.get(actualPosition);
            String title = item.name;
            customViewHolder.titleView.setText(title);
            customViewHolder.setIcon(item.fabricSpecialityId);
            customViewHolder.setItemData(item);

            // Names are matched ignoring case, so "Skin" in problemAreaText selects a row named
            // "skin". Binding only marks a match as selected and never clears a selection.
            final boolean isTitleSelcted = problemAreaText != null && problemAreaText.equalsIgnoreCase(item.name);

            if (problemAreaText != null && !TextUtils.isEmpty(problemAreaText) && isTitleSelcted) {
                specialitySelector.setSelected(customViewHolder, true);
            }

        }

        @Override
        public Bundle getData() {
            Bundle bundle = new Bundle();
            // Packs the current rows under the same key that setData reads.
            bundle.putParcelableArrayList("problem_area_text", items);
            return bundle;
        }

        @Override
        public void clearList() {
            // Besides emptying the list, this swaps in a new one, so the next setData fills a
            // fresh list.
            items.clear();
            items = new ArrayList<>();
        }

        /**
         * One row. It reports taps back to the activity and restyles itself when its checked state
         * changes.
         */
        public class CustomViewHolder extends SwappingHolder implements View.OnClickListener {

            public final TextView titleView;
            public final ImageView iconView;
            public final View specialityLayout;
            public final ChooseSpecialityActivity activity = ChooseSpecialityActivity.this;
            public final CheckableLinearLayout rootLayout;
            public final View dividerView;
            public int problemAreaId;

            public CustomViewHolder(View itemView) {

                // Passes the shared specialitySelector to SwappingHolder along with the row view.
                super(itemView, specialitySelector);
                titleView = itemView.findViewById(R.id.tv);
                iconView = itemView.findViewById(R.id.speciality_imageview);
                rootLayout = itemView.findViewById(R.id.rv_speciality_cll);
                // The whole row layout takes the tap; onClick matches this view's id.
                rootLayout.setOnClickListener(this);
                specialityLayout = itemView.findViewById(R.id.ll_speciality);
                dividerView = itemView.findViewById(R.id.view_divider);
            }

            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.rv_speciality_cll:
                        // A row that is already checked sends nothing, so tapping the current
                        // choice again neither returns a result nor toggles it.
                        if (!rootLayout.isChecked()) {
                            final Bundle bundle = new Bundle();
                            bundle.putInt("problem_area_id", problemAreaId);
                            bundle.putInt("bundle_selected_profile", getAdapterPosition());
                            bundle.putString("problem_area_text", titleView.getText().toString());
                            bundle.putInt("bundle_method_type", 1);
                            currentActivity.onAdapterInteraction(bundle);
                            specialitySelector.tapSelection(this);
                        }
                        // Keeps the tapped row from sitting at the bottom edge. With 10 rows,
                        // tapping position 9 scrolls to 9 after 100 ms. If the last visible
                        // position is 6, tapping 5 or 6 scrolls one row past the tapped one.
                        final int position = getAdapterPosition();
                        if (position == adapter.getItemCount() - 1) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    recyclerView.scrollToPosition(adapter.getItemCount() - 1);
                                }
                            }, 100);
                        } else {
                            int lastVisiblePosition = getLinearLayoutManager().findLastVisibleItemPosition();
                            if ((position == lastVisiblePosition) ||
                                    (position == lastVisiblePosition - 1)) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        recyclerView.scrollToPosition(getLayoutPosition() + 1);
                                    }
                                }, 100);
                            }
                        }
                        break;
                }
            }

            @Override
            public void onItemSelectionChanged(boolean isChecked) {

                if (isChecked) {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_selected_system_blue, 0);
                    rootLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    specialityLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.fabric_btn_radio_holo_light, 0);
                    specialityLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    dividerView.setVisibility(View.VISIBLE);
                }
            }

            public void setIcon(int fsid) {
                // ConsultUtils maps the item's fabricSpecialityId to a drawable resource.
                int resId = ConsultUtils.getSpecialityIcon(activity, fsid);
                iconView.setImageResource(resId);
            }

            public void setItemData(SectionedProblemType sectionedProblemType) {
                // Keeps the id so a later tap can send it as problem_area_id.
                problemAreaId = sectionedProblemType.id;
            }


        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("problem_area_text", problemAreaText);
        outState.putInt("doctor_type_id", defaultDoctorTypeId);
        outState.putInt("bundle_selected_profile", selectedProfileId);
    }

    @Override
    public void onStart() {
        super.onStart();
        // From here on, taps can reach onAdapterInteraction through currentActivity.
        currentActivity = ChooseSpecialityActivity.this;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Cleared when the screen stops, so currentActivity is null outside the started state.
        currentActivity = null;
    }
}
