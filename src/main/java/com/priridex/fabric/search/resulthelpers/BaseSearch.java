/*
 * Holds the search state shared by a search-result screen: the chosen speciality and locality, the
 * active filter list, location and currency settings and several membership flags. The constructor
 * seeds settings from the fragment's preferences and saved coordinates, and setBundle fills the
 * speciality, locality and text from arguments. Every filter list passes through normalizeFilters
 * when stored, and the getters then turn that list into request parameters, sort values and joined
 * key strings. Subclasses supply the adapter, the request and the result count. The menu handlers
 * pass the current state to the filter, speciality and location screens.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;

import com.priridex.fabric.core.HomeDeeplinkManager;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.Slugify;
import com.priridex.fabric.filter.InternalFilterActivity;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.omni.FindAndBookActivity;
import com.priridex.fabric.search.omni.OmniLocationSearchActivity;
import com.priridex.fabric.search.omnihelpers.Filter;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.result.SearchResultFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public abstract class BaseSearch {

    /**
     * The fragment whose preferences, views and context every helper method uses; the constructor
     * dereferences it straight away, so it must be non-null.
     */
    public SearchResultFragment mFragment;
    public OmniSuggestionMatch mSearchSpeciality;
    public String mMappedSpeciality;
    public Slugify slugify;
    public GeoLocation geoLocation;
    public String mGeoLatitude;
    public String mGeoLongitude;
    /**
     * Null until a filter list is stored; after normalizeFilters it is never null, only possibly
     * empty.
     */
    public ArrayList<Filter> currentFilters;

    public int deviceResolutionByDpi;
    public boolean mFullyLoaded;
    public Localities.Locality mSearchLocality;
    public String searchText;
    public boolean mIsLoadingMore;
    public boolean isShowMoreForNonPrimeDoctorsAdded;
    public String subscriptionId;
    public String subscriptionUhid;
    public String serviceCategoryMappingName;
    public boolean isRecyclerViewBlocked;
    public boolean mMyLocation;
    public String currency;
    /**
     * plusEnabled and the three flags below are read only inside normalizeFilters, so set them
     * before storing filters; changing them later does not re-normalize the list already held.
     */
    public boolean plusEnabled;
    public boolean hasAppointmentBenefits;
    public boolean hasOPDWalletEnabled;
    public boolean isCompletedRemainingAppointment;

    public BaseSearch(SearchResultFragment mFragment) {
        this.mFragment = mFragment;
        mMyLocation = mFragment.preferenceUtils.getBooleanPreference("my_location_available");
        final String curr = mFragment.preferenceUtils.getStringPreference("selected_currency");
        // When no currency preference is saved, currency stays null.
        if (!TextUtils.isEmpty(curr)) {
            currency = Utils.getCurrencySymbol(mFragment.getResources(),
                    mFragment.getActivity().getPackageName(), curr);
        }
        geoLocation = new GeoLocation(mFragment.getActivity().getApplicationContext());
        mGeoLatitude = geoLocation.getSavedLocation("location_latitude");
        mGeoLongitude = geoLocation.getSavedLocation("location_longitude");
        slugify = new Slugify(true, Locale.US);
    }

    /**
     * Builds a new list but mutates the Filter objects themselves (subType and options), so the
     * caller's list shares those changes; a null or empty input leaves an empty list.
     */
    public final void normalizeFilters() {
        ArrayList<Filter> filters = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(currentFilters)) {
            for (Filter filter : currentFilters) {
                if (filter.key.equalsIgnoreCase("insurance_providers")) {
                    filter.subType = "unique";
                }
                // Assumes a membership filter has at least one option, since the first option is
                // read without a size check.
                if (!plusEnabled && "membership".equalsIgnoreCase(filter.key) && "Plus".equalsIgnoreCase(filter.options.get(0).key)) {
                    // Plus membership filter is dropped while Plus is disabled
                } else if (plusEnabled && hasAppointmentBenefits && isCompletedRemainingAppointment && hasOPDWalletEnabled && "membership".equalsIgnoreCase(filter.key.trim())) {
                    // Only index 0 is inspected, twice. For example, options [Plus, cashless, X]
                    // become [cashless, X], then [X], then [X, cashless(selected)].
                    if ("Plus".equalsIgnoreCase(filter.options.get(0).key)) {
                        filter.options.remove(0);
                    }
                    if (filter.options.size() > 0 && "cashless".equalsIgnoreCase(filter.options.get(0).key)) {
                        filter.options.remove(0);
                    }
                    Filter.Option doctorsPlusOption = new Filter.Option();
                    doctorsPlusOption.key = "cashless";
                    doctorsPlusOption.title = "CASHLESS";
                    doctorsPlusOption.selected = true;
                    filter.options.add(doctorsPlusOption);
                    filters.add(filter);
                } else {
                    filters.add(filter);
                }
            }
        }
        currentFilters = filters;
    }

    public abstract <T> T getAdapter(Class<T> type);

    public abstract void resetDataOnReload();

    public abstract void updateSearchParams();

    public abstract void startSearchRequest();

    public abstract Parcelable getCurrentFilter();

    public abstract void setCurrentFilter(Parcelable currentFilter);

    public abstract int getResultItemCount();

    /**
     * Returns one map per filter with selected options, holding "key" and "value" (a list of
     * selected option keys). Sort filters are skipped here because the two sort getters below
     * report them separately.
     */
    public final List<ArrayMap<String, Object>> getAllSearchFilterParams() {
        List<ArrayMap<String, Object>> rv = new ArrayList<>();
        ArrayList<Filter> currentFilterData = getCurrentFilterData();
        if (!CollectionUtils.isEmptyList(currentFilterData)) {
            for (int i = 0; i < currentFilterData.size(); i++) {
                ArrayList<Filter.Option> selectedOptions = currentFilterData.get(i).getSelectedOptions();
                if (!CollectionUtils.isEmptyList(selectedOptions)) {
                    if (currentFilterData.get(i).key.equalsIgnoreCase("sort_by") ||
                            currentFilterData.get(i).key.equalsIgnoreCase("sort_asc")) {
                        continue;
                    }
                    ArrayMap<String, Object> map1 = new ArrayMap<>();
                    // Either branch yields the filter key plus the selected option keys. For
                    // example, selected options A and B under key "x" give {key: x, value: [A,
                    // B]}.
                    if (selectedOptions.size() == 1 && !TextUtils.isEmpty(currentFilterData.get(i).subType) &&
                            !currentFilterData.get(i).subType.equalsIgnoreCase("multi_select") &&
                            !currentFilterData.get(i).key.equalsIgnoreCase("insurance_providers")) {
                        map1.put("key", currentFilterData.get(i).key);
                        ArrayList<String> values = new ArrayList<>();
                        values.add(String.valueOf(selectedOptions.get(0).key));
                        map1.put("value", values);
                    } else {
                        map1.put("key", currentFilterData.get(i).key);
                        ArrayList<String> values = new ArrayList<>();
                        for (int j = 0; j < selectedOptions.size(); j++) {
                            values.add(String.valueOf(selectedOptions.get(j).key));
                        }
                        map1.put("value", values);
                    }
                    rv.add(map1);
                }
            }
        }
        return rv;
    }

    /**
     * Takes sortAsc from the first sort_by filter with exactly one selected option and returns
     * false when there is none.
     */
    public final boolean getAllSearchSortAscValue() {
        ArrayList<Filter> currentFilterData = getCurrentFilterData();
        boolean value = false;
        if (!CollectionUtils.isEmptyList(currentFilterData)) {
            for (int i = 0; i < currentFilterData.size(); i++) {
                if ("sort_by".equalsIgnoreCase(currentFilterData.get(i).key)) {
                    ArrayList<Filter.Option> selectedOptions = currentFilterData.get(i).getSelectedOptions();
                    if (!CollectionUtils.isEmptyList(selectedOptions) && selectedOptions.size() == 1) {
                        value = selectedOptions.get(0).sortAsc;
                        break;
                    }
                }
            }
        }
        return value;
    }

    /**
     * Same search as above but returns that option's key, or an empty string when nothing
     * qualifies.
     */
    public final String getAllSearchSortByValue() {
        ArrayList<Filter> currentFilterData = getCurrentFilterData();
        String value = "";
        if (!CollectionUtils.isEmptyList(currentFilterData)) {
            for (int i = 0; i < currentFilterData.size(); i++) {
                if (currentFilterData.get(i).key.equalsIgnoreCase("sort_by")) {
                    ArrayList<Filter.Option> selectedOptions = currentFilterData.get(i).getSelectedOptions();
                    if (!CollectionUtils.isEmptyList(selectedOptions) && selectedOptions.size() == 1) {
                        value = selectedOptions.get(0).key;
                        break;
                    }
                }
            }
        }
        return value;
    }

    public final void setHasAppointmentBenefits(boolean show) {
        hasAppointmentBenefits = show;
    }

    public final void setHasOPDWalletEnabled(boolean show) {
        hasOPDWalletEnabled = show;
    }

    public final void setIsCompletedRemainingAppointment(boolean show) {
        isCompletedRemainingAppointment = show;
    }

    /**
     * Keys are joined with no separator; "gender" and "fees" both selected give "genderfees".
     */
    public final String getAppliedFilterKeys() {
        ArrayList<Filter> currentFilterData = getCurrentFilterData();
        StringBuilder filters = new StringBuilder();
        if (!CollectionUtils.isEmptyList(currentFilterData)) {
            for (int i = 0; i < currentFilterData.size(); i++) {
                if (!CollectionUtils.isEmptyList(currentFilterData.get(i).getSelectedOptions())) {
                    filters.append(currentFilterData.get(i).key);
                }
            }
        }
        return filters.toString();
    }

    /**
     * Emits "key - title," for each selected option, trailing comma included; for example, "gender
     * - Male,fees - Low,".
     */
    public final String getAppliedFilterOptions() {
        ArrayList<Filter> currentFilterData = getCurrentFilterData();
        StringBuilder filters = new StringBuilder();
        if (!CollectionUtils.isEmptyList(currentFilterData)) {
            for (int i = 0; i < currentFilterData.size(); i++) {
                String filterName = currentFilterData.get(i).key;
                ArrayList<Filter.Option> selectedOptions = currentFilterData.get(i).getSelectedOptions();
                if (!CollectionUtils.isEmptyList(selectedOptions)) {
                    for (int j = 0; j < selectedOptions.size(); j++) {
                        filters.append(filterName);
                        filters.append(" - ");
                        filters.append(selectedOptions.get(j).title);
                        filters.append(",");
                    }
                }
            }
        }
        return filters.toString();
    }

    /**
     * Lists every filter key whether or not anything in it is selected.
     */
    public final String getAvailableFilters() {
        ArrayList<Filter> currentFilterData = getCurrentFilterData();
        if (!CollectionUtils.isEmptyList(currentFilterData)) {
            return currentFilterData.stream()
                    .map(filter -> filter.key)
                    .collect(Collectors.joining(","));
        } else {
            return "";
        }
    }

    /**
     * Requires setBundle to have supplied a non-null speciality and locality, since both are
     * dereferenced without checks.
     */
    public final String getSearchDeeplink() {
        String specialityValue = mSearchSpeciality.original_keyword;
        String typeValue = mSearchSpeciality.category;
        String locationValue = mSearchLocality.locality;
        // An empty locality falls back to "city" and leaves location_value out of the URL.
        // Locality "" with city "C" ends in "location_type=city&city=C".
        String locationType = !TextUtils.isEmpty(locationValue) ? "locality" : "city";
        String cityValue = mSearchLocality.city;
        Uri.Builder uriBuilder = Uri.parse(HomeDeeplinkManager.getBaseAppLinkUrl(mFragment.getContext()) + "/search/listing")
                .buildUpon()
                .appendQueryParameter("speciality", specialityValue)
                .appendQueryParameter("category", typeValue)
                .appendQueryParameter("type", mSearchSpeciality.type);
        if (!TextUtils.isEmpty(locationValue)) {
            uriBuilder.appendQueryParameter("location_value", locationValue);
        }
        uriBuilder.appendQueryParameter("location_type", locationType)
                .appendQueryParameter("city", cityValue);

        return uriBuilder.build().toString();
    }

    public final void setLocationTextInToolbar() {
        if (mFragment == null) {
            return;
        }
        mFragment.getLocalityTextView().setText(LocationUtils.createEllipsizedSubString(
                LocationUtils.getSelectedLocationAsText(mFragment.getContext()), 14));
    }

    public final void setSearchBarText(String text) {
        // Does nothing when the fragment is detached or has no search bar view; an empty text
        // keeps the existing bar text.
        if (mFragment != null && mFragment.isAdded() &&
                mFragment.getSearchBarTextView() != null) {
            if (!TextUtils.isEmpty(text)) {
                mFragment.getSearchBarTextView().setText(text);
            }
        }
    }

    /**
     * Sends the full filter list, the tapped index and a count of selected non-default options.
     * The result returns to the fragment under request code 10. Assumes current filters are
     * non-null.
     */
    public final void onFilterMenuClicked(int position) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("bundle_applied_filters", currentFilters);
        bundle.putInt("bundle_parent_index", position);
        int checkCount = 0;
        for (int i = 0; i < getCurrentFilterData().size(); i++) {
            for (int j = 0; j < getCurrentFilterData().get(i).options.size(); j++) {
                // Options marked isDefault are left out of the count even when selected.
                if (getCurrentFilterData().get(i).options.get(j).selected && !getCurrentFilterData().get(i).options.get(j).isDefault) {
                    checkCount++;
                }
            }
        }
        bundle.putInt("check_count", checkCount);
        if (mSearchSpeciality != null) {
            bundle.putParcelable("bundle_search_speciality",
                    mSearchSpeciality);
        }
        if (mSearchLocality != null) {
            // The key spelling "bundle_search_localality" must match what the receiving screens
            // read.
            bundle.putParcelable("bundle_search_localality",
                    mSearchLocality);
        }

        Intent filterIntent = new Intent(mFragment.getContext(), InternalFilterActivity.class);
        filterIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        filterIntent.putExtras(bundle);
        mFragment.startActivityForResult(filterIntent, 10);
    }

    /**
     * Starts the screen from the activity rather than the fragment and expects no result.
     */
    public final void onOmniSpecialityMenuClicked() {
        Bundle bundle = new Bundle();
        Bundle searchBundle = new Bundle();
        searchBundle.putInt("bundle_search_type", 1);
        searchBundle.putParcelable("bundle_search_localality", mSearchLocality);
        searchBundle.putParcelable("bundle_search_speciality", mSearchSpeciality);
        searchBundle.putString("search_text", searchText);
        bundle.putBundle("bundle_search", searchBundle);
        Intent intent = new Intent(mFragment.getActivity(), FindAndBookActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        mFragment.getActivity().startActivity(intent);
    }

    public final void onOmniLocalityMenuClicked() {
        Bundle bundle = new Bundle();
        Bundle searchBundle = new Bundle();
        searchBundle.putParcelable("bundle_search_localality", mSearchLocality);
        searchBundle.putParcelable("bundle_search_speciality", mSearchSpeciality);
        bundle.putBundle("bundle_search", searchBundle);
        Intent intent = new Intent(mFragment.getContext(), OmniLocationSearchActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtras(bundle);
        mFragment.startActivity(intent);
    }

    public final Localities.Locality getLocality() {
        return this.mSearchLocality;
    }

    public final OmniSuggestionMatch getSpeciality() {
        return this.mSearchSpeciality;
    }

    /**
     * A null bundle leaves every field unchanged; keys absent from a non-null bundle set their
     * fields to null.
     */
    public final void setBundle(Bundle arguments) {
        if (arguments != null) {
            mSearchSpeciality = arguments.getParcelable("bundle_search_speciality");
            mSearchLocality = arguments.getParcelable("bundle_search_localality");
            searchText = arguments.getString("search_text");
            subscriptionId = arguments.getString("subscription_id");
            subscriptionUhid = arguments.getString("subscription_uhid");
            serviceCategoryMappingName = arguments.getString("service_category_mapping_name");
        }
    }

    public final ArrayList<Filter> getCurrentFilterData() {
        return currentFilters;
    }

    /**
     * Synchronized with setFilterFromBundle so the list is never swapped during normalization.
     */
    public final synchronized void setCurrentFilterData(ArrayList<Filter> currentFilters,
                                                        boolean update,
                                                        boolean hideSearchFilterBar,
                                                        boolean hideTempFilterBar,
                                                        boolean refreshFilter) {

        // A new list is taken only when the filter bar holds no filters yet or update is true;
        // otherwise the call is ignored and the earlier list stays.
        if (CollectionUtils.isEmptyList(mFragment.searchFiltersView.getFilters()) || update) {
            this.currentFilters = currentFilters;
            normalizeFilters();
            // The bar is shown only for a non-empty normalized list with neither hide flag set,
            // and hidden in every other case.
            if (!CollectionUtils.isEmptyList(this.currentFilters)
                    && !hideSearchFilterBar && !hideTempFilterBar) {
                mFragment.searchFiltersView.setVisibility(View.VISIBLE);
                mFragment.searchFiltersView.setFilters(this.currentFilters, refreshFilter);
                mFragment.searchFiltersView.setLoading(false);
            } else {
                mFragment.searchFiltersView.setVisibility(View.GONE);
            }
        }
    }

    /* Updates the cached filters without touching the filter bar. */
    public final synchronized void setFilterFromBundle(ArrayList<Filter> currentFilters) {
        this.currentFilters = currentFilters;
        // Normalizes with the flag values in force at this call.
        normalizeFilters();
    }

    public final void setPlusEnabled(boolean plusEnabled) {
        this.plusEnabled = plusEnabled;
    }
}
