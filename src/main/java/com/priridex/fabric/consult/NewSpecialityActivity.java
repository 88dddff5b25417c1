/*
 * Shows a selectable list of problem areas, or of speciality filters when opened with
 * is_from_filter, grouped under sticky section headers, and returns the chosen row to the caller.
 * getRequest picks the endpoint and response type by mode. onAdapterLoadFinished flattens the
 * nested categories into SectionedProblemType rows for ProblemAreasHeadersAdapter. Row taps report
 * back through onAdapterInteraction, which records the choice in the activity's fields. The apply
 * button then leads to finishWithResult, first showing an 18+ advisory dialog when the choice is
 * in the advisory list and the stored flag is unset. isFromFilter, problemAreaText,
 * initialDoctorTypeId and selectedProfile survive recreation through the instance state bundle.
 */
package com.priridex.fabric.consult;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.plus.Request;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.consult.adapter.EndlessRecyclerViewAdapter;
import com.priridex.fabric.consult.adapter.ProblemAreaAdapter;
import com.priridex.fabric.consult.adapter.RecyclerLoaderAdapter;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.DividerItemDecoration;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.entity.SectionedProblemType;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.ConsultSpeciality;
import com.priridex.fabric.module.consult.model.SpecialityFilters;
import com.priridex.fabric.ui.CheckableLinearLayout;
import com.priridex.fabric.ui.multiselector.SingleSelector;
import com.priridex.fabric.ui.multiselector.SwappingHolder;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Fills in what the base list activity asks for: the adapter, request, empty state and load
 * listener. Swipe refresh, the divider and endless paging are switched off by returning false or
 * null.
 */
@AndroidEntryPoint
public class NewSpecialityActivity extends NewSpecialityBaseActivity implements Utils.OnLoadFinishedListener, Utils.OnAdapterInteractionListener {

    /**
     * Assigned in onCreate. It supplies the profile token for getRequest and holds the
     * user_session_18plus flag.
     */
    public SharedPreferences sharedPreferences;
    /**
     * Handed to every row holder at construction and used to mark the tapped row or the row that
     * matches problemAreaText.
     */
    public SingleSelector selector;
    /**
     * problemAreaText is the text of the chosen row; it is also the key for preselecting a row on
     * bind and decides whether the clear or done action shows. seoName holds the chosen slug and
     * is only set in filter mode.
     */
    public String problemAreaText, seoName;
    public Button applyFilterButton;
    /**
     * Picks filter mode, which decides the endpoint, the response type, the toolbar menu and
     * whether a tap records a slug or an id.
     */
    public boolean isFromFilter = false;

    public MenuItem clearFilterMenuItem, doneMenuItem;
    /**
     * Only initialDoctorTypeId starts at -1; the other two start at 0 until onAdapterInteraction
     * sets them.
     */
    public int problemAreaId, doctorTypeId, initialDoctorTypeId = -1;

    public Toolbar toolbar;
    /**
     * Set to this in onStart and cleared in onStop; row holders report their selection through it.
     */
    public NewSpecialityActivity activeInstance;

    /**
     * Adapter position of the chosen row, used to scroll back to it after a load; -1 means no
     * scroll.
     */
    public int selectedProfile;

    /**
     * The 18+ advisory dialog shown last; its continue and close buttons dismiss it through
     * onClick.
     */
    public AlertDialog dialog;

    /**
     * Created in onCreate and used to store the 18+ acceptance.
     */
    public SharedPreferences.Editor editor;

    @Override
    public final boolean enableSwipeLayout() {
        return false;
    }

    @Override
    public final DividerItemDecoration getDividerItemDecoration() {
        return null;
    }

    /**
     * Builds a new adapter on each call; onCreate calls this once and passes the result to
     * setAdapters.
     */
    @Override
    public final RecyclerLoaderAdapter getAdapter() {
        return new ProblemAreasHeadersAdapter(this, new Bundle());
    }

    @Override
    public final EndlessRecyclerViewAdapter getEndlessRecyclerViewAdapter(RecyclerLoaderAdapter adapter) {
        return null;
    }

    @Override
    public final Utils.OnLoadFinishedListener getOnLoadFinishListener() {
        return this;
    }

    @Override
    public final String getEmptyStateMsg() {
        return getString(R.string.msg_no_specialities);
    }

    @Override
    public final int getEmptyStateDrawable() {
        return R.drawable.ic_no_queries;
    }

    /**
     * Builds a GET request for the filter or problem-area endpoint with the matching Gson response
     * class, and this activity is passed to it. The profile token is read from sharedPreferences,
     * so that field must be assigned before the first load.
     */
    @Override
    public final ConsultGsonRequest getRequest() {
        String urlSuffix;
        Class clazz;
        if (isFromFilter) {
            urlSuffix = "/speciality_filters";
            clazz = SpecialityFilters.class;
        } else {
            urlSuffix = "/problem_areas";
            clazz = ConsultSpeciality.class;
        }
        return new ConsultGsonRequest(Request.Method.GET, "https://consult.example/api" + urlSuffix,
                clazz, 0,
                ConsultUtils.getProfileToken(sharedPreferences), new ArrayMap(), null, null, this);
    }

    /**
     * Packs the chosen text, slug and row position into the result intent with result code 1008,
     * then closes. Outside filter mode seoName is never set here, so it goes back as null.
     */
    public final void finishWithResult() {
        Intent output = new Intent();
        Bundle b = new Bundle();
        b.putString("problem_area_text", problemAreaText);
        b.putString("seo_name", seoName);
        b.putInt("bundle_selected_profile", selectedProfile);
        output.putExtras(b);
        setResult(1008, output);
        finish();
    }

    /**
     * The null check covers problem-area mode, where the clear item is never looked up.
     */
    public final void setClearMenuItemVisible(boolean visible) {
        if (clearFilterMenuItem != null)
            clearFilterMenuItem.setVisible(visible);
    }

    /**
     * Type 1 comes from row taps. It stores the slug in filter mode, or the problem-area and
     * doctor-type ids otherwise, along with the position and text. Type 2 updates doctorTypeId
     * and, unless the type is marked default, also initialDoctorTypeId, which is the value saved
     * across recreation. A missing bundle_method_type reads as 0 and changes nothing.
     */
    @Override
    public final void onAdapterInteraction(Bundle extras) {
        if (extras == null)
            return;
        int methodType = extras.getInt("bundle_method_type");
        switch (methodType) {
            case 1:
                if (isFromFilter)
                    seoName = extras.getString("seo_name");
                else {
                    problemAreaId = extras.getInt("problem_area_id");
                    // Row taps send no doctor_type_id, so a type 1 call from a row sets
                    // doctorTypeId to 0.
                    doctorTypeId = extras.getInt("doctor_type_id");
                }
                selectedProfile = extras.getInt("bundle_selected_profile");
                problemAreaText = extras.getString("problem_area_text");
                break;
            case 2:
                doctorTypeId = extras.getInt("doctor_type_id");
                boolean isDefault = extras.getBoolean("is_default", false);
                if (!isDefault) {
                    initialDoctorTypeId = doctorTypeId;
                }
                break;
        }
    }

    /**
     * Flattens every category's entries into one row list, each row tagged with its category's
     * name and id as sectionName and sectionCode. Example: category A with three entries and B
     * with two give five rows, the first three carrying A's code, so two headers are drawn. A null
     * response shows the error state; a response without categories hands a null list to the
     * adapter.
     */
    @Override
    public final void onAdapterLoadFinished(Loader l, Object object) {
        boolean error = false;
        ArrayList<SectionedProblemType> items = new ArrayList<>();
        if (isFromFilter) {
            SpecialityFilters specialityFilters = (SpecialityFilters) object;
            if (specialityFilters == null)
                error = true;
            else {
                if (specialityFilters.categories != null) {
                    items = new ArrayList<>();
                    ArrayList<SpecialityFilters.SpecialityFilterCategory> categories = specialityFilters.categories;
                    if (!ConsultUtils.isEmptyList(categories))
                        for (int i = 0; i < categories.size(); i++) {
                            SpecialityFilters.SpecialityFilterCategory category = categories.get(i);
                            ArrayList<SpecialityFilters.SpecialityFilterCategory.CategoryForFilter> categoryForFilters = category.categoryFilters;
                            if (!ConsultUtils.isEmptyList(categoryForFilters))
                                for (int j = 0; j < categoryForFilters.size(); j++) {
                                    SpecialityFilters.SpecialityFilterCategory.CategoryForFilter categoryForFilter = categoryForFilters.get(j);
                                    SectionedProblemType sectionedProblemType = new SectionedProblemType();
                                    sectionedProblemType.id = categoryForFilter.id;
                                    sectionedProblemType.name = categoryForFilter.filter_name;
                                    sectionedProblemType.slug = categoryForFilter.slug;
                                    sectionedProblemType.fabricSpecialityId = categoryForFilter.fabric_speciality_id;
                                    sectionedProblemType.sectionName = category.category_name;
                                    sectionedProblemType.sectionCode = category.id;
                                    items.add(sectionedProblemType);
                                }
                        }
                } else {
                    items = null;
                }
            }
        } else {
            ConsultSpeciality consultSpeciality = (ConsultSpeciality) object;
            if (consultSpeciality == null)
                error = true;
            else {
                if (consultSpeciality.problemAreas != null) {
                    items = new ArrayList<>();
                    ArrayList<ConsultSpeciality.SpecialityCategory> categories = consultSpeciality.problemAreas.categories;
                    if (!ConsultUtils.isEmptyList(categories))
                        for (int i = 0; i < categories.size(); i++) {
                            ConsultSpeciality.SpecialityCategory category = categories.get(i);
                            ArrayList<ConsultSpeciality.CategoryProblemArea> categoryProblemAreas = category.category_problem_areas;
                            if (!ConsultUtils.isEmptyList(categoryProblemAreas))
                                for (int j = 0; j < categoryProblemAreas.size(); j++) {
                                    ConsultSpeciality.CategoryProblemArea categoryProblemArea = categoryProblemAreas.get(j);
                                    SectionedProblemType sectionedProblemType = new SectionedProblemType();
                                    sectionedProblemType.id = categoryProblemArea.id;
                                    sectionedProblemType.name = categoryProblemArea.name;
                                    sectionedProblemType.defaultDoctorType = categoryProblemArea.defaultDoctorType;
                                    sectionedProblemType.disabledDoctorTypes = categoryProblemArea.disabled_doctor_types;
                                    sectionedProblemType.fabricSpecialityId = categoryProblemArea.fabric_speciality_id;
                                    sectionedProblemType.sectionName = category.name;
                                    sectionedProblemType.sectionCode = category.id;
                                    items.add(sectionedProblemType);
                                }
                        }
                } else {
                    items = null;
                }
            }
        }

        // If error occurred, showing the Error State
        if (error)
            multiStateView.setViewState(2);
        else {
            if (adapter != null) {
                Bundle bundle = new Bundle();
                // The rows go under the key problem_area_text, the same key getData writes them
                // back under.
                bundle.putParcelableArrayList("problem_area_text", items);
                adapter.clearList();
                adapter.setData(bundle);

                // Show the done button only when a problem area is already selected
                if (problemAreaText == null || TextUtils.isEmpty(problemAreaText)) {
                    // In filter mode the clear action takes the place of the done button.
                    if (isFromFilter)
                        setClearMenuItemVisible(false);
                    else if (doneMenuItem != null)
                        doneMenuItem.setVisible(false);
                } else {
                    if (isFromFilter)
                        setClearMenuItemVisible(true);
                    else if (doneMenuItem != null)
                        doneMenuItem.setVisible(true);
                }

                firstLoadDone = false;
                multiStateView.setViewState(0);    // Data Loading done

                // Scroll to the selected profile
                if (selectedProfile != -1) {
                    // Runs after 100 ms on the list's thread, once the new data has been handed to
                    // the adapter.
                    recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recyclerView.scrollToPosition(selectedProfile);
                        }
                    }, 100L);
                }
            }
        }
    }

    /**
     * Handles the retry and apply buttons, plus the continue and close buttons of the 18+ dialog,
     * which are wired to this same listener when the dialog is built.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        switch (viewId) {
            case R.id.btn_retry:
                onRetry();
                break;
            case R.id.btn_apply_filter:
                // The advisory step applies only when the chosen text appears in
                // specialities_for_content_advisory; any other choice, or an empty one, returns at
                // once.
                if(!TextUtils.isEmpty(problemAreaText) && Arrays.asList(getResources().getStringArray(R.array.specialities_for_content_advisory)).contains(problemAreaText)){
                    // The flag is kept in shared preferences, so once it is set the dialog is
                    // skipped on later applies.
                    if(!sharedPreferences.getBoolean("user_session_18plus", false)){
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                        View dialog18plusView = getLayoutInflater().inflate(R.layout.dialog_18plus, null);
                        alertDialogBuilder.setView(dialog18plusView);
                        alertDialogBuilder.setCancelable(true);
                        dialog = alertDialogBuilder.create();
                        dialog.show();
                        dialog18plusView.findViewById(R.id.continue_18plus_dialog_btn).setOnClickListener(this);
                        dialog18plusView.findViewById(R.id.close_18plus_dialog_img).setOnClickListener(this);
                    }else{
                        finishWithResult();
                    }
                }else{
                    finishWithResult();
                }
                break;
            case R.id.continue_18plus_dialog_btn:
                dialog.dismiss();
                // The list is checked again because the flag is only stored for an advisory
                // choice; the result is returned either way.
                if(Arrays.asList(getResources().getStringArray(R.array.specialities_for_content_advisory)).contains(problemAreaText)){
                    // Remember that the user accepted the 18+ advisory for this session
                    editor.putBoolean("user_session_18plus", true);
                    editor.apply();
                }
                finishWithResult();
                break;
            case R.id.close_18plus_dialog_img:
                // Closing only dismisses the dialog and keeps the current choice, so another row
                // can still be picked.
                dialog.dismiss();
                break;
        }
    }

    /**
     * Reads the mode and preselection before building the toolbar, because isFromFilter picks the
     * toolbar's title and menu. Views, adapters, preferences and the selector are all set up
     * before super.onCreate, which is called at the end.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.layout_new_speciality_fragment);
        initViews(findViewById(android.R.id.content));

        // Setting the adapter and endless recycler view adapter
        RecyclerLoaderAdapter recyclerLoaderAdapter = getAdapter();
        setAdapters(recyclerLoaderAdapter, getEndlessRecyclerViewAdapter(recyclerLoaderAdapter));

        sharedPreferences = FabricApplication.getSharedPreference(this);
        editor = sharedPreferences.edit();
        editor.apply();

        // Retrieve data from the intent extras or the saved instance state
        if (savedInstanceState == null) {
            // Without extras the fields keep their defaults: a null text, selectedProfile 0, so
            // the list scrolls to the top after loading, and initialDoctorTypeId -1.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                isFromFilter = extras.getBoolean("is_from_filter", false);
                problemAreaText = extras.getString("problem_area_text", "");
                initialDoctorTypeId = extras.getInt("doctor_type_id", -1);
                selectedProfile = extras.getInt("bundle_selected_profile", -1);
            }
        } else {
            // onSaveInstanceState always writes these keys, so reading them without defaults
            // returns the saved values.
            isFromFilter = savedInstanceState.getBoolean("is_from_filter");
            problemAreaText = savedInstanceState.getString("problem_area_text");
            initialDoctorTypeId = savedInstanceState.getInt("doctor_type_id");
            selectedProfile = savedInstanceState.getInt("bundle_selected_profile", -1);
        }

        // Setting Toolbar
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(R.drawable.ic_cross_system_white);
            toolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.white));

            // Handling click
            toolbar.setNavigationOnClickListener(new FinishClickListener(this));

            // If From Filter, draw different toolbar
            if (isFromFilter) {
                toolbar.setTitle(R.string.filter);
                toolbar.inflateMenu(R.menu.menu_consult_filter);
                final Menu menu = toolbar.getMenu();
                clearFilterMenuItem = menu.findItem(R.id.action_consult_filter_clear);
                // Stays hidden until a row is tapped or a loaded row matches problemAreaText.
                clearFilterMenuItem.setVisible(false);

                // Handling click
                toolbar.setOnMenuItemClickListener(new ClearFilterMenuListener(this));
            } else {
                toolbar.setTitle(R.string.problem_treatment_type);
                toolbar.inflateMenu(R.menu.menu_additional_details);
                final Menu menu = toolbar.getMenu();
                doneMenuItem = menu.findItem(R.id.action_moreinfo_done);
                // The title is set as a span so that it shows in white.
                SpannableString spanString = new SpannableString("DONE");
                spanString.setSpan(new ForegroundColorSpan(Color.WHITE), 0, spanString.length(), 0);
                doneMenuItem.setTitle(spanString);
                doneMenuItem.setVisible(false);

                // Handling click
                toolbar.setOnMenuItemClickListener(new DoneMenuListener(this));
            }
        }

        // Setting swipe refresh layout
        swipeRefreshLayout.setRefreshing(false);
        // Pull-to-refresh stays off, which matches enableSwipeLayout returning false.
        swipeRefreshLayout.setEnabled(false);

        // Apply Button
        applyFilterButton = (Button) findViewById(R.id.btn_apply_filter);
        applyFilterButton.setOnClickListener(this);

        // Initialize the single selector
        selector = new SingleSelector();
        selector.setSelectable(true);

        // Hide the ask button
        findViewById(R.id.askButton).setVisibility(View.GONE);

        if (recyclerView != null) {
            // The cast expects the adapter that getAdapter built; the decoration reads header ids
            // and header views from it.
            final StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(
                    (ProblemAreasHeadersAdapter) adapter);
            recyclerView.addItemDecoration(headersDecor);
            // Register an adapter data observer for the sticky headers
            adapter.registerAdapterDataObserver(new StickyHeaderDataObserver(headersDecor));
        }

        // Calling super method
        super.onCreate(savedInstanceState);

        // Send PEL tracking data
        ConsultPelManager.trackConsultAskViewed(
                "Free",
                "Problem Area", -1f);
    }

    /**
     * Saves initialDoctorTypeId, not doctorTypeId, under doctor_type_id, so a recreated screen
     * starts from the doctor type passed in or the last non-default one.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saving the data's state
        outState.putBoolean("is_from_filter", isFromFilter);
        outState.putString("problem_area_text", problemAreaText);
        outState.putInt("doctor_type_id", initialDoctorTypeId);
        outState.putInt("bundle_selected_profile", selectedProfile);
    }

    /**
     * activeInstance is non-null only between onStart and onStop.
     */
    @Override
    public final void onStart() {
        super.onStart();
        activeInstance = this;
    }

    @Override
    public final void onStop() {
        super.onStop();
        activeInstance = null;
    }

    /**
     * Binds SectionedProblemType rows to CustomViewHolder and supplies sticky section headers
     * keyed by each row's sectionCode. As an inner class it reads the activity's mode, selection
     * and menu items directly.
     */
    public final class ProblemAreasHeadersAdapter extends ProblemAreaAdapter<ProblemAreasHeadersAdapter.CustomViewHolder> implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

        /**
         * Returns the current rows under the same key that onAdapterLoadFinished uses for setData.
         */
        @Override
        public final Bundle getData() {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("problem_area_text", items);
            return bundle;
        }

        public ProblemAreasHeadersAdapter(Context context, Bundle bundle) {
            super(context, bundle);
        }

        /**
         * Row holder tied to the shared selector. On each bind it stores the slug in filter mode
         * or the problem-area id otherwise, for its click handler to send.
         */
        public final class CustomViewHolder extends SwappingHolder implements View.OnClickListener {

            public final TextView titleText;
            public final View dividerView;
            public final View specialityLayout;
            public final CheckableLinearLayout itemLayout;
            public final ImageView iconView;

            public String slug;
            public int problemAreaId;

            public final NewSpecialityActivity activity = NewSpecialityActivity.this;

            public CustomViewHolder(View itemView) {
                super(itemView, NewSpecialityActivity.this.selector);
                titleText = (TextView) itemView.findViewById(R.id.tv);
                iconView = (ImageView) itemView.findViewById(R.id.speciality_imageview);

                itemLayout = (CheckableLinearLayout) itemView.findViewById(R.id.rv_speciality_cll);
                itemLayout.setOnClickListener(this);

                specialityLayout = itemView.findViewById(R.id.ll_speciality);
                dividerView = itemView.findViewById(R.id.view_divider);
            }

            /**
             * Tapping an unchecked row reports it as a type 1 interaction with its text, position
             * and slug or id. It shows the apply button and clear action in filter mode, or the
             * done action otherwise, and marks the row in the selector. A tap on a checked row
             * skips all that and only runs the scroll step.
             */
            @Override
            public final void onClick(View view) {
                // Action to be performed when a speciality is selected
                if (view.getId() == R.id.rv_speciality_cll) {
                    if (!itemLayout.isChecked()) {
                        // Making the doneMenuItem visible once a speciality is selected
                        // We'll return the value while done is being clicked
                        Bundle b = new Bundle();
                        if (getActivity().isFromFilter) {
                            b.putString("seo_name", slug);
                            if (getActivity().applyFilterButton != null)
                                getActivity().applyFilterButton.setVisibility(View.VISIBLE);
                            getActivity().setClearMenuItemVisible(true);
                        } else {
                            if (getActivity().doneMenuItem != null)
                                getActivity().doneMenuItem.setVisible(true);
                            b.putInt("problem_area_id", problemAreaId);
                        }
                        b.putInt("bundle_selected_profile", getAdapterPosition());
                        b.putString("problem_area_text", titleText.getText().toString());
                        b.putInt("bundle_method_type", 1);
                        activeInstance.onAdapterInteraction(b);

                        selector.tapSelection(this);
                    }

                    // Scroll to below the element if required
                    int position = getAdapterPosition();
                    // Scrolls so the rows after a tap near the bottom come into view. Example:
                    // with 10 rows, a tap on position 9 scrolls to 9; if the last visible position
                    // is 6, a tap on 5 or 6 scrolls to one past the tapped row, while a tap on 3
                    // does nothing.
                    int lastPosition = activity.adapter.getItemCount();
                    final int delay = 100;
                    if (position == lastPosition - 1) {
                        Handler h = new Handler();
                        h.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Scroll to the bottom
                                recyclerView.scrollToPosition(activity.adapter.getItemCount() - 1);
                            }
                        }, delay);
                    } else {
                        int lastFullyVisible = getActivity().getLinearLayoutManager().findLastVisibleItemPosition();
                        if (position == lastFullyVisible || position == lastFullyVisible - 1) {
                            Handler h = new Handler();
                            h.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Scroll to the next item
                                    getOuterAdapter().getActivity().recyclerView.scrollToPosition(CustomViewHolder.this.getLayoutPosition() + 1);
                                }
                            }, delay);
                        }
                    }
                }
            }

            /**
             * Restyles the row when the selector changes its state. When chosen, it gets the
             * selected radio icon and white backgrounds. When not, it gets the plain radio icon,
             * and outside filter mode a visible divider.
             */
            @Override
            public final void onItemSelectionChanged(boolean isSelected) {
                if (isSelected) {
                    // Change the radio icon
                    titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_selected_system_blue, 0);

                    // Change the background color
                    int bgColor = ContextCompat.getColor(activity, R.color.white);
                    itemLayout.setBackgroundColor(bgColor);
                    specialityLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                } else {
                    // Change back the radio icon
                    titleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.fabric_btn_radio_holo_light, 0);

                    // Change back the background color
                    if (!activity.isFromFilter) {
                        dividerView.setVisibility(View.VISIBLE);
                        specialityLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
                    }
                }
            }

            /**
             * Maps the fabric speciality id to a drawable through ConsultUtils and shows it.
             */
            public final void setIcon(int fabricSpecialityId) {
                final int iconRid = ConsultUtils.getSpecialityIcon(activity, fabricSpecialityId);
                iconView.setImageResource(iconRid);
            }

            /**
             * Copies only the row's id into problemAreaId.
             */
            public final void setItemData(SectionedProblemType problemType) {
                problemAreaId = problemType.id;
            }

            final ProblemAreasHeadersAdapter getOuterAdapter() {
                return ProblemAreasHeadersAdapter.this;
            }
        }

        final NewSpecialityActivity getActivity() {
            return NewSpecialityActivity.this;
        }

        /**
         * Rows with equal sectionCode share a header, so consecutive rows from one category sit
         * under that category's name.
         */
        @Override
        public final long getHeaderId(int position) {
            return getItem(position).sectionCode;
        }

        @Override
        public final RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_section_header, parent, false);
            return new ProblemAreaHeaderViewHolder(view);
        }

        @Override
        public final void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView textView = (TextView) holder.itemView;
            textView.setText(String.valueOf(getItem(position).sectionName));
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_speciality, parent, false);
            return new ProblemAreasHeadersAdapter.CustomViewHolder(view);
        }

        /**
         * Binds the text and icon, marks the row selected when it matches problemAreaText, and
         * stores the slug or id the click handler sends. Example: problemAreaText "Skin" matches a
         * row named "skin" in either mode, so that row is selected and the done or clear action
         * shows.
         */
        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ProblemAreasHeadersAdapter.CustomViewHolder customViewHolder = (CustomViewHolder) holder;
            // The item is looked up by the holder's layout position, not by the position argument.
            int adapterPos = customViewHolder.getLayoutPosition();
            SectionedProblemType item = getItem(adapterPos);
            String text = item.name;
            customViewHolder.titleText.setText(text);
            customViewHolder.setIcon(item.fabricSpecialityId);

            boolean areSame = false;
            // Filter mode matches the slug or the display name, otherwise the display name,
            // ignoring case. A match re-checks the row and shows the clear or done action.
            if (problemAreaText != null) {
                if (isFromFilter)
                    areSame = problemAreaText.equalsIgnoreCase(item.slug)
                            || problemAreaText.equalsIgnoreCase(text);
                else
                    areSame = problemAreaText.equalsIgnoreCase(text);
            }

            if (problemAreaText != null &&
                    !TextUtils.isEmpty(problemAreaText) && areSame) {
                selector.setSelected(customViewHolder, true);
                if (isFromFilter)
                    setClearMenuItemVisible(true);
                else if (doneMenuItem != null)
                    doneMenuItem.setVisible(true);
            }
            if (isFromFilter)
                customViewHolder.slug = item.slug;
            else {
                customViewHolder.problemAreaId = item.id;
            }
        }
    }
}
