/*
 * Runs a doctor search listing. It turns the chosen speciality, locality, page, filters, sort and
 * deep-link extras into a parameter map and sends it through SearchResultRepository, then lays
 * each response page out in a SearchResultAdapter. startSearchRequest picks the endpoint from
 * tabSelected: BookObserver handles in-clinic pages and ConsultObserver handles video-consult
 * pages. Both splice banner, carousel and widget rows around the doctor rows, rebuild the filter
 * sheet, send analytics and request CTA data, which CtaObserver passes back to the adapter. Paging
 * state (pageCount, loadedDoctorCount, the two offsets, the banner flags) is shared by all
 * observers and cleared by resetDataOnReload; updateSearchParams must run before
 * startSearchRequest.
 */
package com.priridex.fabric.search.resulthelpers;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.priridex.fabric.R;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.marketing.data.model.LocationSearchTrackingAttributes;
import com.priridex.fabric.core.marketing.data.model.QuerySearchTrackingAttributes;
import com.priridex.fabric.core.marketing.data.repository.SearchTrackingRepository;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.module.consult.network.repository.ConsultRepository;
import com.priridex.fabric.module.consult.summary.view.PaymentSummaryActivity;
import com.priridex.fabric.search.omni.PrimeSplashDialogFragment;
import com.priridex.fabric.search.omnihelpers.Filter;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.fabric.search.reach.ReachCarousel;
import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.result.SearchResultFragment;
import com.priridex.fabric.search.resulthelpers.composables.MergedListingTabsSelections;
import com.priridex.fabric.search.resulthelpers.cta.CtaData;
import com.priridex.fabric.search.resulthelpers.cta.request.CtaRequestPayload;
import com.priridex.fabric.search.resulthelpers.cta.request.DoctorsInfo;
import com.priridex.fabric.search.resulthelpers.cta.request.SearchMeta;
import com.priridex.fabric.search.utils.PcdDoctorListingCardABTestUtil;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.jetbrains.annotations.Nullable;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The unqualified fields used here (mFragment, mSearchLocality, mSearchSpeciality, mGeoLatitude,
 * mGeoLongitude, currentFilters, mFullyLoaded, mIsLoadingMore, isRecyclerViewBlocked and others)
 * are not declared in this class, so they come from BaseSearch or its own superclasses. The
 * observers below read and write them as well.
 */
public final class DoctorSearch extends BaseSearch {

    /**
     * Prefix of the "source_attribution" preference value that startProblemDescriptionActivity
     * writes before it opens the payment summary.
     */
    public static final String LISTING_BANNER = "Listing Banner";
    /**
     * Compared case-insensitively with searchCategory, which is copied from the response meta.
     * Procedure searches get the pricing widget and value card, and they lose the city "results
     * near you" banner.
     */
    public static final String SEARCH_META_CATEGORY_PROCEDURE = "procedure";
    public final SearchResultRepository searchRepository;
    public final ConsultObserver consultObserver;
    public final BookObserver bookObserver;
    /**
     * Sent as the "sem" key on every startSearchRequest. It is only put into the per-request copy,
     * so it never lands in the shared searchParams map.
     */
    public final boolean semEnabled;
    public final FilterParamHelper filterParamHelper;
    public final SearchTrackingRepository trackingRepository;
    /**
     * Read once in the constructor from the plus repository and passed unchanged to every
     * listing-viewed analytics event, so a plus status change during the screen's life is not
     * picked up here.
     */
    public final Boolean isUserPlus;
    public final SearchResultAdapter.FooterViewAllDoctorCtaClickListener footerCtaListener;
    public final DeepLinkExtraParamHelper deepLinkParamHelper;
    public final LimitedChoiceUtil limitedChoiceUtil;
    public final OnCouponInteractionListener couponListener;
    public Boolean isMergedListing = false;
    public SearchResultAdapter resultAdapter;
    public DoctorSearchAnalytics analytics;
    /**
     * Stays null until the first response that carries search meta, then holds that page's
     * category. isSearchCategoryProcedure reads it, and so does the attribution string built in
     * startProblemDescriptionActivity.
     */
    public String searchCategory;
    /**
     * Reset to false at the start of each non-null response and set again from the meta flags. An
     * empty page one therefore reports false to analytics.
     */
    public boolean hasPrimeDoctors;
    /**
     * Counts of rows inserted into the listing on page one. bannerOffset shifts the server's
     * partnerSplitListingPosition past banners and carousels placed before it. listOffset is the
     * index where the prime banner goes, just under any rows pinned at the top. resetDataOnReload
     * sets both back to zero.
     */
    public int listOffset, bannerOffset;
    /**
     * The next page to request, starting at 1. A successful page advances it, except in a
     * limited-choice book search. showNonPrimeDoctors decrements it first to ask for the last
     * loaded page again.
     */
    public int pageCount = 1;
    /**
     * Built fresh by updateSearchParams and then merged with each request's page, filter and
     * tracking keys. It stays null until updateSearchParams runs, so startSearchRequest would fail
     * on its copy constructor before that.
     */
    public HashMap<String, Object> searchParams;
    /**
     * pendingPartnerBanner holds a partner banner whose index fell past the end of a page, so it
     * is put at index 0 of the next page. blackListBannerAdded allows one blacklisted banner per
     * reload. primeBannerAdded moves the city banner from index 3 to 4. valueCardAtTop moves reach
     * ads on later pages down by one.
     */
    public boolean includeNearby, pendingPartnerBanner, blackListBannerAdded, primeBannerAdded, valueCardAtTop;
    /**
     * -1 means no pricing widget was placed. Otherwise it holds the widget's position, and reach
     * ads whose server position id is greater than it are moved one further down on later pages.
     */
    public int pricingPosition = -1;
    /**
     * Running count of rows taken from the server since the last reload. Each observer compares it
     * with searchMeta.totalResults to set mFullyLoaded; for example, 10 + 10 + 5 against a total
     * of 25 marks the list fully loaded after the third page.
     */
    public int loadedDoctorCount;

    /**
     * Chooses the endpoint in startSearchRequest and the CTA "source" in fetchCtas. Any value
     * other than the two handled tabs, null included, makes startSearchRequest send nothing.
     */
    public MergedListingTabsSelections tabSelected;

    public Boolean isUserRetail = Boolean.FALSE;
    public String searchTrackingId;
    /**
     * The parcelable filter state the base class saves and restores through getCurrentFilter and
     * setCurrentFilter. The constructor fills it from the "bundle_filter" entry. The
     * query-building code reads the separate currentFilters list instead.
     */
    public Search.Filters currentFilters2;
    public int instantDoctorCount = 0;

    /**
     * Number of carousel positions inserted since the last reload. It feeds the analytics "has
     * carousel" flag, the index of the limited-locality banner and the index of the limited-choice
     * top banner.
     */
    public int carouselCount;
    /**
     * Both stay -1 until an empty page-one response records the server's prime counts.
     * trackDoctorListingInteracted sends whatever is held at that moment.
     */
    public int primeCount = -1, totalPrimeOnlineCount = -1;

    /**
     * Wires the collaborators, restores filter and deep-link state from the saved bundle, then
     * builds the analytics object and the adapter from the speciality and locality held by the
     * base class. Those two are built last and take this instance, so the adapter can call back
     * into it.
     */
    public DoctorSearch(SearchResultFragment searchResultFragment,
                        Bundle bundle,
                        boolean isUserRetail,
                        SearchResultRepository searchRepository,
                        ConsultRepository consultRepository,
                        IPlusRepository plusRepository,
                        boolean semEnabled,
                        FilterParamHelper filterParamHelper,
                        SearchTrackingRepository trackingRepository,
                        LimitedChoiceUtil limitedChoiceUtil,
                        OnCouponInteractionListener couponListener,
                        DeepLinkExtraParamHelper deepLinkExtraParamHelper,
                        FirebaseAnalyticsManager firebaseAnalyticsManager,
                        SearchResultAdapter.FooterViewAllDoctorCtaClickListener footerCtaListener, ProviderProfileAbTestUtils providerProfileAbTestUtils) {
        // The base class must be set up first because mFragment, used below for the context and
        // the country name, belongs to it.
        super(searchResultFragment);
        this.consultObserver = new ConsultObserver();
        this.bookObserver = new BookObserver();
        this.isUserRetail = isUserRetail;
        this.filterParamHelper = filterParamHelper;
        this.deepLinkParamHelper = deepLinkExtraParamHelper;
        this.limitedChoiceUtil = limitedChoiceUtil;
        this.couponListener = couponListener;
        // The bundle is handed to the base class before mSearchLocality and mSearchSpeciality are
        // read further down.
        this.setBundle(bundle);
        // A null bundle skips the restore, which leaves currentFilters2 null and the helpers with
        // their existing data.
        if (bundle != null) {
            currentFilters2 = bundle.getParcelable("bundle_filter");
            // The stored filter list is passed on as read, whether or not the bundle holds that
            // key.
            filterParamHelper.setFilterParams(bundle.getParcelableArrayList("bundle_search_filter_params"));
            ArrayList<DeepLinkExtraParams> filterParams = bundle.getParcelableArrayList("bundle_search_deep_link_extra_params");
            // Deep-link extras are replaced only by a non-empty list, so an empty or missing list
            // keeps whatever extras the helper already holds.
            if (filterParams != null && !filterParams.isEmpty()) {
                deepLinkExtraParamHelper.setExtraParams(filterParams);
            }
        }
        this.searchRepository = searchRepository;
        this.semEnabled = semEnabled;
        this.trackingRepository = trackingRepository;
        this.footerCtaListener = footerCtaListener;
        // The plus status is captured once here and never refreshed.
        this.isUserPlus = plusRepository.isUserPlusUser();

        // The match object mirrors the locality's name, type and city plus the selected country
        // for DoctorSearchAnalytics. mSearchLocality must not be null at this point.
        OmniSuggestionMatch suggestionMatch = new OmniSuggestionMatch();
        suggestionMatch.display_name = mSearchLocality.name;
        suggestionMatch.type = mSearchLocality.type;
        suggestionMatch.city = mSearchLocality.city;
        suggestionMatch.country = LocationUtils.getSelectedCountryName(mFragment.getContext());
        analytics = new DoctorSearchAnalytics(mSearchSpeciality, suggestionMatch, trackingRepository, firebaseAnalyticsManager);
        resultAdapter = new SearchResultAdapter(this, analytics, plusRepository, mSearchSpeciality.suggestion, mSearchSpeciality.category, couponListener, footerCtaListener, providerProfileAbTestUtils);
    }

    /**
     * Sends one CTA request for a page of doctors, with one DoctorsInfo entry per doctor result
     * holding the provider, establishment and relation ids and a false flag. The reply goes to a
     * fresh CtaObserver, which passes booking info to the adapter. A null result, or one with no
     * doctor results, sends nothing. md.searchMeta must be non-null because its city is sent.
     */
    public static void fetchCtas(DoctorSearch doctorSearch, SearchResult.ProviderSearchResult md, int requestPage, ArrayList<Filter> filterList) {
        if (md != null) {
            if (md.doctorResults == null || md.doctorResults.isEmpty()) {
                return;
            }
            ArrayList<DoctorsInfo> doctorsInfoList = new ArrayList<>();

            if (md.doctorResults != null && !md.doctorResults.isEmpty()) {
                for (int i = 0; i < md.doctorResults.size(); i++) {
                    Result result = md.doctorResults.get(i);
                    // Each result must carry a relation with a provider and an establishment, or
                    // this line throws a NullPointerException while the payload is built.
                    doctorsInfoList.add(new DoctorsInfo(result.relation.provider.fabricId, result.relation.establishment.fabricId, result.relation.fabricId, Boolean.FALSE));
                }
            }
            // The video-consultation tab reports "mergeListing"; every other tab value, null
            // included, reports "listing".
            String source = doctorSearch.tabSelected == MergedListingTabsSelections.VIDEO_CONSULTATION ? "mergeListing" : "listing";
            // The applied filters come from the base class's currentFilters list, while filterList
            // (the filters the response offered) is sent alongside them. The payload also carries
            // the call-CTA experiment variant name.
            CtaRequestPayload ctaRequestPayload = new CtaRequestPayload("ANDROID", md.searchMeta.city, doctorsInfoList, FilterParams.getFilterParamFromFilterData(doctorSearch.currentFilters), source, "doctor", new SearchMeta(), CallCtaListingABTestUtil.getVariantName(), filterList);
            doctorSearch.searchRepository.getAllCtasData(doctorSearch.new CtaObserver(), ctaRequestPayload);
        }
    }

    /**
     * Answers from the first element that is a Result and ignores the rest. For [banner, result
     * without care doctor, result with care doctor] it returns false. A list with no Result, or a
     * null list, gives false.
     */
    public static boolean hasCareDoctor(ArrayList<?> results) {
        if (results == null) return false;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i) instanceof Result) return ((Result) results.get(i)).relation.isCareDoctor();
        }
        return false;
    }

    /**
     * Same first-Result rule as hasCareDoctor, reading the result's hasPriridexChronic field.
     */
    public static boolean hasPriridexChronic(ArrayList<?> results) {
        if (results == null || results.isEmpty()) return false;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i) instanceof Result)
                return ((Result) results.get(i)).hasPriridexChronic;
        }
        return false;
    }

    /**
     * Same first-Result rule, reading hasPriridexOne. An empty list simply skips the loop and
     * returns false.
     */
    public static boolean hasPriridexOne(ArrayList<?> results) {
        if (results == null) return false;
        for (int i = 0; i < results.size(); i++) {
            if (results.get(i) instanceof Result)
                return ((Result) results.get(i)).hasPriridexOne;
        }
        return false;
    }

    /**
     * Builds the base query: keyword, category and the CTA-info flag, plus location keys that
     * depend on the locality type. With a null locality only the first three keys are set.
     * updateSearchParams and showNonPrimeDoctors both start from this map.
     */
    public HashMap<String, Object> buildSearchParams() {
        HashMap<String, Object> searchParams = new HashMap<>();
        searchParams.put("query", mSearchSpeciality.original_keyword);
        searchParams.put("category", mSearchSpeciality.category);
        searchParams.put("with_cta_info", true);

        if (mSearchLocality != null) {
            // The geo branch needs both coordinate strings non-empty, and they must not be null
            // for a "geo location" type, since isEmpty is called on them. If either is empty, a
            // geo locality falls through, matches neither branch and sends no location_value.
            if ("geo location".equals(mSearchLocality.type) && !mGeoLatitude.isEmpty() && !mGeoLongitude.isEmpty()) {
                searchParams.put("latitude", mGeoLatitude);
                searchParams.put("longitude", mGeoLongitude);
                searchParams.put("location_type", "geo");
                searchParams.put("location_value", mSearchLocality.locality);
            } else if ("locality".equals(mSearchLocality.type)) {
                searchParams.put("location_value", mSearchLocality.locality);
                searchParams.put("location_type", mSearchLocality.type);
            }

            // The city is added for every locality type whenever it is non-empty. For a locality
            // type this gives location_value, location_type "locality" and city together.
            if (!TextUtils.isEmpty(mSearchLocality.city)) {
                searchParams.put("city", mSearchLocality.city);
            }
        }
        return searchParams;
    }

    /**
     * Reports a failed request. Only a retrofit HttpException with a response supplies the "cid"
     * header, the request URL and the status code; any other throwable, such as a timeout, is
     * logged with those three fields as empty strings. bookOrConsult becomes page_type.
     */
    public void logHttpError(Throwable c, String bookOrConsult) {
        String cid = "";
        String url = "";
        String code = "";
        if (c instanceof HttpException) {
            Response r = ((HttpException) c).response();
            if (r != null) {
                okhttp3.Response okResponse = r.raw();
                cid = okResponse.headers().get("cid") != null ? okResponse.headers().get("cid") : "";
                url = okResponse.request().url().toString();
                code = String.valueOf(okResponse.code());
            }
        }
        HashMap<String, String> reportMap = new HashMap<>();
        // Only the exact empty string is skipped. A null category is still put into the map,
        // because HashMap accepts null values.
        if (!"".equals(mSearchSpeciality.category)) {
            reportMap.put("query_type", mSearchSpeciality.category);
        }
        if (!"".equals(mSearchSpeciality.suggestion)) {
            reportMap.put("query_value", mSearchSpeciality.suggestion);
        }
        reportMap.put("page_type", bookOrConsult);
        reportMap.put("cid", cid);
        reportMap.put("url", url);
        reportMap.put("response_code", code);
        reportMap.put("error_message", c.getMessage());

        LogUtils.logData(reportMap, "DoctorSearch");
    }

    /**
     * Logs a non-error HTTP response that came back without a usable body. Unlike logHttpError it
     * reads the raw okhttp response directly, so the response must be non-null; a missing cid
     * header is stored as null.
     */
    public void logResponseError(Response<?> response, String clickSource) {
        HashMap<String, String> reportMap = new HashMap<>();
        if (!"".equals(mSearchSpeciality.category)) {
            reportMap.put("query_type", mSearchSpeciality.category);
        }
        if (!"".equals(mSearchSpeciality.suggestion)) {
            reportMap.put("query_value", mSearchSpeciality.suggestion);
        }
        reportMap.put("page_type", clickSource);
        reportMap.put("cid", response.raw().headers().get("cid"));
        reportMap.put("url", response.raw().request().url().toString());
        reportMap.put("response_code", String.valueOf(response.raw().code()));
        reportMap.put("error_message", response.raw().message());
        LogUtils.logData(reportMap, "DoctorSearch");
    }

    /**
     * The class argument is ignored and the adapter is cast without a check. A caller asking for
     * an incompatible type gets a ClassCastException where it assigns the result.
     */
    @Override
    public <T> T getAdapter(Class<T> adapterClass) {
        return (T) resultAdapter;
    }

    @Override
    public Parcelable getCurrentFilter() {
        return currentFilters2;
    }

    public int getPageCount() {
        return pageCount;
    }

    /**
     * Both query getters return null only when no speciality is set.
     */
    @Nullable
    public String getQueryType() {
        return mSearchSpeciality != null ? mSearchSpeciality.category : null;
    }

    @Nullable
    public String getQueryValue() {
        return mSearchSpeciality != null ? mSearchSpeciality.suggestion : null;
    }

    /**
     * -1 tells callers that no adapter exists yet, which differs from an empty adapter's 0.
     */
    @Override
    public int getResultItemCount() {
        return resultAdapter != null ? resultAdapter.getItemCount() : -1;
    }

    /**
     * Wraps a search error in a RuntimeException for the crash log. A null errData logs nothing,
     * while an empty one still logs the message without error text. With locality "A", city "B",
     * type "locality" and cid "c1" the message reads "cid: c1 And User searched for <suggestion>
     * in A, B and location type is locality and is getting following error:" followed by the data.
     */
    public void logSearchException(String errData, String cid) {
        if (errData == null) return;
        String locData = "";
        if (mSearchLocality != null) {
            if (!(TextUtils.isEmpty(mSearchLocality.locality)))
                locData = mSearchLocality.locality;
            // The city is appended with ", " even when no locality was set, which gives a leading
            // separator.
            if (!TextUtils.isEmpty(mSearchLocality.city))
                locData = locData + ", " + mSearchLocality.city;
        }
        StringBuilder errMsg = new StringBuilder(TextUtils.isEmpty(cid) ? "" : "cid: " + cid + " And ");
        errMsg.append("User searched for ");
        errMsg.append(mSearchSpeciality.suggestion).append(" in ").append(locData).append(" and location type is ");
        // The locality type is read here without the null guard used above, so mSearchLocality
        // must be set by the time a search error is logged.
        String errText = errMsg.append(mSearchLocality.type).append(" and is getting following error: \n ").toString();
        if (!TextUtils.isEmpty(errData)) {
            errText = errText + errData;
        }
        RuntimeException AppException = new RuntimeException(errText);
        LogUtils.logException(AppException);
    }

    /**
     * Reads the adapter's current expand state for the prime section. The adapter must already
     * exist.
     */
    public Boolean isPrimeDoctorsExpanded() {
        return resultAdapter.isExpanded.getValue();
    }

    public boolean isSearchCategoryProcedure() {
        return SEARCH_META_CATEGORY_PROCEDURE.equalsIgnoreCase(searchCategory);
    }

    /**
     * Prepares the filter sheet data. It keeps only non-null filters with options (options must
     * not be null), and if the first kept filter is not "sort_by" and sort options exist, it
     * renames that filter's heading to the "filter by" string and puts a new sort filter at index
     * 0. Input [null, A with no options, B with two options] plus sort options [s1, s2] gives
     * [sort_by(s1, s2), B].
     */
    public ArrayList<Filter> buildFilters(ArrayList<Filter> mutableFilterList, ArrayList<Filter.Option> sortOptionList) {
        ArrayList<Filter> filters = new ArrayList<>();
        if (!CollectionUtils.isEmptyList(mutableFilterList)) {
            for (Filter filter : mutableFilterList) {
                if (filter != null && !filter.options.isEmpty()) {
                    filters.add(filter);
                }
            }
        }
        if (!CollectionUtils.isEmptyList(filters)) {
            // Only index 0 is checked, so a "sort_by" filter at a later index still gets a second
            // sort filter put in front of it.
            final boolean hasSortBy = !CollectionUtils.isEmptyList(filters)
                    && filters.get(0).key.equalsIgnoreCase("sort_by");
            if (!hasSortBy) {
                Filter sortByFilter = new Filter();
                // With no sort options the sort filter keeps null options and is not added, and
                // the first filter's heading stays as the server sent it.
                if (!CollectionUtils.isEmptyList(sortOptionList)) {
                    filters.get(0).heading = mFragment.getContext().getString(R.string.filter_by);
                    sortByFilter.options = new ArrayList<>();
                    sortByFilter.options.addAll(sortOptionList);
                    sortByFilter.heading = mFragment.getContext().getString(R.string.sort_by);
                }
                if (!CollectionUtils.isEmptyList(sortByFilter.options)) {
                    sortByFilter.key = "sort_by";
                    sortByFilter.type = "discrete";
                    sortByFilter.subType = "unique";
                    filters.add(0, sortByFilter);
                }
            }
        }
        return filters;
    }

    /**
     * Adds or removes the trailing view-type-8 row that marks a request in flight. Both directions
     * check the last row first, so repeated calls never stack or drop extra rows. An empty adapter
     * is left alone, so a first-page load shows no such row.
     */
    public void updateShowMoreBanner(boolean toVisible) {
        int count = resultAdapter.getItemCount();
        if (count > 0) {
            SearchResultDataBaseInterface dataAtLast = resultAdapter.getData().get(count - 1);
            if (toVisible) {
                if (dataAtLast.getViewType() != 8) {
                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                    searchResultBanner.viewType = 8;
                    resultAdapter.addData(searchResultBanner);
                }
            } else {
                if (dataAtLast.getViewType() == 8) {
                    resultAdapter.removeData(count - 1);
                }
            }
        }
    }

    /**
     * Pushes the current query and location into the tracking repository after a page-one
     * response. The query attributes take the meta's tracking id, and page one's id is kept in
     * searchTrackingId so that later pages send it back as "tracking_id".
     */
    public void updateTrackingAttributes(SearchResult.SearchMeta searchMeta) {
        QuerySearchTrackingAttributes query = new QuerySearchTrackingAttributes(searchMeta.query, searchMeta.category, searchMeta.resultType, null, searchMeta.trackingId);
        trackingRepository.setQueryAttributes(query);

        String type = mSearchLocality.type;
        String value = mSearchLocality.locality;
        // With no locality the city stands in as the value and the type is forced to "city". For
        // example, an empty locality with city "X" is tracked as value "X" of type "city".
        if (TextUtils.isEmpty(value)) {
            value = mSearchLocality.city;
            type = "city";
        }

        String lat = null;
        String longiTude = null;
        // Coordinates are tracked only for a geo-location type with both values non-empty;
        // otherwise both stay null.
        if ("geo location".equalsIgnoreCase(type) && !TextUtils.isEmpty(mGeoLatitude) && !TextUtils.isEmpty(mGeoLongitude)) {
            lat = mGeoLatitude;
            longiTude = mGeoLongitude;
        }
        String countryName = LocationUtils.getSelectedCountryName(mFragment.getContext()) != null ? LocationUtils.getSelectedCountryName(mFragment.getContext()) : null;
        LocationSearchTrackingAttributes location = new LocationSearchTrackingAttributes(value, type, null, lat, longiTude, mSearchLocality.city, countryName);

        trackingRepository.setLocationAttributes(location);
        // Only page one sets the id, so later pages cannot replace it.
        if (searchMeta.page == 1) {
            searchTrackingId = searchMeta.trackingId;
        }
    }

    /**
     * Returns paging and layout state to a clean first page and clears the adapter. The order does
     * not matter because nothing here reads the other fields. searchTrackingId, includeNearby and
     * the prime counts are kept; startSearchRequest sends the old tracking id only for pages after
     * the first, and the next page-one response replaces it.
     */
    @Override
    public void resetDataOnReload() {
        pageCount = 1;
        loadedDoctorCount = 0;
        carouselCount = 0;
        mFullyLoaded = false;
        resultAdapter.clear();
        bannerOffset = 0;
        listOffset = 0;
        pendingPartnerBanner = false;
        blackListBannerAdded = false;
        isShowMoreForNonPrimeDoctorsAdded = false;
        isRecyclerViewBlocked = false;
        primeBannerAdded = false;
        valueCardAtTop = false;
        pricingPosition = -1;
    }

    /**
     * The parcel must be a Search.Filters, or the cast throws a ClassCastException.
     */
    @Override
    public void setCurrentFilter(Parcelable filterParcel) {
        currentFilters2 = (Search.Filters) filterParcel;
    }

    /**
     * Asks for the remaining prime doctors after the row at adapter index requestPage is tapped.
     * It removes that row, locks the list and shows progress, then sends page 1 with the current
     * filters plus show_remaining_prime=true. ShowMoreObserver inserts the reply at the same
     * index. When offline it only shows a toast and changes nothing.
     */
    public void showMoreResultsOfferingPrime(int requestPage) {
        if (!DeviceUtils.isNetConnected(mFragment.getContext())) {
            Toast mToast = Toast.makeText(mFragment.getContext(), mFragment.getContext().getString(R.string.check_internet), Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            // requestPage is used as an adapter position here, and the same value later tells
            // ShowMoreObserver where to insert the fetched doctors.
            resultAdapter.removeData(requestPage);
            mFragment.getResultView().setEnabled(false);
            mFragment.progressContainer.setVisibility(View.VISIBLE);
            mFragment.searchFiltersView.setLoading(true);

            HashMap<String, Object> searchObj = new HashMap<>();
            int pageNumber = 1;
            searchObj.put("page", pageNumber);
            // Filter and sort keys from the previous request are removed from the shared map. Sort
            // keys are not added back, so this request goes out unsorted.
            if (searchParams != null) {
                searchParams.remove("filters");
                searchParams.remove("sort_by");
                searchParams.remove("sort_asc");
            }

            ArrayList<FilterParams> filterParams;
            if (!CollectionUtils.isEmptyList(currentFilters)) {
                filterParams = FilterParams.getFilterParamFromFilterData(currentFilters);
            } else {
                filterParams = new ArrayList<>();
            }

            ArrayList<String> valueList = new ArrayList<>();
            valueList.add(String.valueOf(true));
            // The extra flag is appended to the current filter list and serialised with it as a
            // single JSON "filters" value.
            filterParams.add(new FilterParams("show_remaining_prime", valueList));

            searchObj.put("filters", new Gson().toJson(filterParams));

            searchObj.putAll(deepLinkParamHelper.getExtraParamsAsMap());
            // Merging into the shared map leaves "page" at 1 and the show_remaining_prime filter
            // in place until startSearchRequest overwrites those keys on the next page request.
            if (searchParams != null) {
                searchParams.putAll(searchObj);
            }
            searchRepository.getAllSearchResults(searchParams, new ShowMoreObserver(requestPage));

        }
    }

    /**
     * Replaces the tapped row at adapter index requestPage with more results. With
     * includeNonPrimeDoctorResults it sends a separate book request for the last loaded page with
     * non-prime doctors included; without it, it just asks for the next page. When offline it only
     * shows a toast.
     */
    public void showNonPrimeDoctors(int requestPage, boolean includeNonPrimeDoctorResults) {
        // Make sure connectivity exists before attempting to handle request.
        if (!DeviceUtils.isNetConnected(mFragment.getContext())) {
            Toast mToast = Toast.makeText(mFragment.getContext(), mFragment.getContext().getString(R.string.check_internet), Toast.LENGTH_SHORT);
            mToast.show();
        } else {
            resultAdapter.removeData(requestPage);
            // Cleared so the non-prime "show more" row can be added again by a later BookObserver
            // page.
            isShowMoreForNonPrimeDoctorsAdded = false;
            mFragment.getResultView().setEnabled(false);
            mFragment.searchFiltersView.setLoading(true);
            // The in-flight row and mIsLoadingMore are set before either branch, and BookObserver
            // or ConsultObserver clears both when the reply arrives.
            updateShowMoreBanner(true);
            mIsLoadingMore = true;
            if (includeNonPrimeDoctorResults) {
                // Starts from a fresh copy of the base query, not the shared searchParams, so
                // "sem", "include_nearby", "tracking_id" and the deep-link keys merged earlier are
                // missing until the helper's extras are added below.
                HashMap<String, Object> searchObj = new HashMap<>(buildSearchParams());
                searchObj.put("source", "ANDROID");
                searchObj.put("include_non_prime", true);
                if (includeNonPrimeDoctorResults) {
                    // pageCount already points past the last loaded page, so the pre-decrement
                    // asks for that page again. After page 2 has loaded, pageCount is 3 and page 2
                    // is requested; BookObserver then adds 1 again unless the search is limited.
                    searchObj.put("page", --pageCount);
                }
                searchObj.put("enable_prime_only_listing", true);

                if (!CollectionUtils.isEmptyList(currentFilters)) {
                    searchObj.put("filters", new Gson().toJson(FilterParams.getFilterParamFromFilterData(currentFilters)));
                    String sortBy = getAllSearchSortByValue();
                    if (!StringUtils.isEmptyString(sortBy)) {
                        // The sort key "consultation_fees" is sent as "consultation_fee"; every
                        // other key goes through unchanged.
                        searchObj.put("sort_by", (sortBy.equalsIgnoreCase("consultation_fees")) ? "consultation_fee" : sortBy);
                        searchObj.put("sort_asc", getAllSearchSortAscValue());
                    }
                }

                searchObj.putAll(deepLinkParamHelper.getExtraParamsAsMap());
                // The reply goes to the shared BookObserver, which lays it out as a normal page.
                searchRepository.getAllSearchResults(searchObj, bookObserver);
            } else {
                startSearchRequest();
            }
        }
    }

    /**
     * Opens the prime info dialog for this speciality and locality. Showing a DialogFragment after
     * the host's state is saved throws an IllegalStateException, so the dialog is skipped in that
     * case.
     */
    public void showPrimeInfoDialog() {
        DialogFragment primeSplashFragment = PrimeSplashDialogFragment.newInstance("source_search_listing", mSearchLocality, mSearchSpeciality);
        if (!mFragment.isStateSaved()) {
            primeSplashFragment.show(mFragment.getFragmentManager(), "PrimeSplashDialogFragment");
        }
    }

    /**
     * Records where the user came from and opens the payment summary for problem area id. The
     * stored value is "Listing Banner", the search category and the literal text null, joined by
     * spaces.
     */
    public void startProblemDescriptionActivity(int id) {
        PreferenceUtils preferenceUtils = new PreferenceUtils(mFragment.getContext());
        preferenceUtils.set("source_attribution", LISTING_BANNER + " " + searchCategory + " " + null);
        PaymentSummaryActivity.startForProblemArea(mFragment.getActivity(), String.valueOf(id), null, null, null);
    }

    /**
     * Sends the request for page pageCount. It marks loading, adds the page and filter keys into
     * the shared searchParams, then sends a copy extended with per-request flags to the endpoint
     * for the selected tab. Because of that copy, "sem", "should_fetch_my_doctors",
     * "pcd_experiment_id" and "is_user_plus_retail" never stay in searchParams.
     */
    @Override
    public void startSearchRequest() {
        updateShowMoreBanner(true);
        mIsLoadingMore = true;
        HashMap<String, Object> nextPageParams = new HashMap<>();
        nextPageParams.put("source", "ANDROID");
        nextPageParams.put("include_nearby", includeNearby);
        nextPageParams.put("page", pageCount);

        // Page one must not send the id, since its own response supplies a new one through
        // updateTrackingAttributes.
        if (searchTrackingId != null && pageCount > 1) {
            nextPageParams.put("tracking_id", searchTrackingId);
        }

        // Old filter and sort keys are removed first, so a request made after the filters are
        // cleared carries none of the previous ones.
        if (searchParams != null) {
            searchParams.remove("filters");
            searchParams.remove("sort_by");
            searchParams.remove("sort_asc");
        }
        // Filters from the helper (restored from the bundle) take precedence, along with its sort
        // params. The filter list held in the base class is used only when the helper has no data.
        if (filterParamHelper.hasData()) {
            if (!TextUtils.isEmpty(filterParamHelper.getFilterParamsAsString())) {
                nextPageParams.put("filters", filterParamHelper.getFilterParamsAsString());
            }
            nextPageParams.putAll(filterParamHelper.sortParams);
        } else if (!CollectionUtils.isEmptyList(currentFilters)) {
            nextPageParams.put("filters", new Gson().toJson(FilterParams.getFilterParamFromFilterData(currentFilters)));

            String sortBy = getAllSearchSortByValue();
            if (!StringUtils.isEmptyString(sortBy)) {
                nextPageParams.put("sort_by", (sortBy.equalsIgnoreCase("consultation_fees")) ? "consultation_fee" : sortBy);
                nextPageParams.put("sort_asc", getAllSearchSortAscValue());
            }
        }
        nextPageParams.putAll(deepLinkParamHelper.getExtraParamsAsMap());
        // The merged map is what updateSearchParams replaces and what showMoreResultsOfferingPrime
        // edits later.
        if (searchParams != null) {
            searchParams.putAll(nextPageParams);
        }
        // Map both contain search related param
        HashMap<String, Object> searchMap = new HashMap<>(searchParams);
        // searchParams must be non-null here; the HashMap copy constructor throws a
        // NullPointerException on null, so updateSearchParams has to run before the first request.
        searchMap.put("sem", semEnabled);
        // If tabSelected matches neither tab, nothing is sent, and the in-flight row and
        // mIsLoadingMore set above stay as they are.
        if (tabSelected == MergedListingTabsSelections.IN_CLINIC_APPOINTMENT) {
            if (FindAndBookAbTestUtils.shouldShowMyDoctorsOnListing()) {
                searchMap.put("should_fetch_my_doctors", true);
            }
            searchMap.put("pcd_experiment_id", PcdDoctorListingCardABTestUtil.getExperimentId());
            searchRepository.getAllSearchResults(searchMap, bookObserver);
        } else if (tabSelected == MergedListingTabsSelections.VIDEO_CONSULTATION) {
            // Only the consult endpoint receives the retail flag, and its reply is handled by
            // consultObserver.
            searchMap.put("is_user_plus_retail", isUserRetail);
            searchRepository.getInstantSearchResults(searchMap, consultObserver);
        }
    }

    /**
     * Sends prime counts that only the empty page-one branches fill in. After a page with results
     * they are still -1, or hold older values.
     */
    public void trackDoctorListingInteracted() {
        analytics.doctorListingInteracted(this.primeCount, this.totalPrimeOnlineCount
        );
    }

    /**
     * Throws away all merged request keys (page, tracking id, filters, deep-link extras) and
     * starts again from the base query. The next startSearchRequest adds them back from the
     * current fields.
     */
    @Override
    public void updateSearchParams() {
        searchParams = new HashMap<>();
        searchParams.putAll(buildSearchParams());
        // Set search bar text
        if (!TextUtils.isEmpty(searchText)) {
            // Text the user typed wins; otherwise the bar shows the speciality suggestion after
            // CentralUtils formats it.
            setSearchBarText(searchText);
        } else {
            setSearchBarText(CentralUtils.getFormattedTitle(mSearchSpeciality.suggestion));
        }
    }

    /**
     * Receives video-consultation replies. It puts result cards above the doctor rows, tracks
     * analytics on page one and advances pageCount for each page that has a provider result. It
     * shares the paging fields of the enclosing DoctorSearch with BookObserver.
     */
    public final class ConsultObserver implements MaybeObserver<Response<MergeListingResult>> {

        @Override
        public void onComplete() {
            // Nothing to handle.
        }

        /**
         * Clears every loading indicator. Only a failed first page switches the fragment to the
         * error state, so a later page that fails keeps the rows already loaded. pageCount is not
         * advanced, so the next attempt asks for the same page.
         */
        @Override
        public void onError(Throwable e) {
            isRecyclerViewBlocked = false;
            mIsLoadingMore = false;
            updateShowMoreBanner(false);
            mFragment.searchFiltersView.setLoading(false);
            mFragment.progressContainer.setVisibility(View.GONE);
            if (pageCount == 1) {
                mFragment.toggleErrorState(1);
            }
            logHttpError(e, "Consult");
            LogUtils.logException(e);
        }

        /**
         * The subscription joins the fragment's composite disposable, so disposing that container
         * cancels a reply still on its way.
         */
        @Override
        public void onSubscribe(Disposable d) {
            mFragment.compositeDisposable.add(d);
        }

        /**
         * A null body is an HTTP failure and ends in onErrorResponse. A non-null body always ends
         * with loading cleared and onSuccessResponse, even when it holds no doctors.
         */
        @Override
        public void onSuccess(Response<MergeListingResult> searchResultResponse) {
            isRecyclerViewBlocked = false;
            final MergeListingResult searchResult = searchResultResponse.body();
            okhttp3.Response rawResponse = searchResultResponse.raw();
            String cid = "";
            // The response is always reported for a null body here. The error-body text is logged
            // as well only when an error body and a non-empty "cid" header both exist; if reading
            // that body fails, the status code is logged instead.
            if (searchResult == null) {
                logResponseError(searchResultResponse, "Consult");
                if (searchResultResponse.errorBody() != null && rawResponse.headers() != null && !TextUtils.isEmpty(rawResponse.headers().get("cid"))) {
                    cid = rawResponse.headers().get("cid");
                    try {
                        logSearchException(searchResultResponse.errorBody().string(), cid);
                    } catch (IOException e) {
                        logSearchException(String.valueOf(rawResponse.code()), cid);
                    }
                }
                updateShowMoreBanner(false);
                mFragment.onErrorResponse();
            } else {

                // headers.filters must be non-null when headers exist, because addAll throws a
                // NullPointerException on null. The list goes only to the CTA request.
                hasPrimeDoctors = false;
                ArrayList<Filter> doctorsList = new ArrayList<>();
                MergeListingResult.Headers headers = searchResult.headers;
                if (headers != null) {
                    doctorsList.addAll(headers.filters);
                }

                // CTA data is requested before this page is laid out. CtaObserver applies it to
                // the adapter whenever it arrives.
                if (searchResult.primeDoctor != null) {
                    SearchResult.ProviderSearchResult providerSearchResult = searchResult.primeDoctor.getProviderSearchResult;
                    fetchCtas(DoctorSearch.this, providerSearchResult, pageCount, doctorsList);
                }
                if (rawResponse.headers() != null) {
                    cid = rawResponse.headers().get("cid");
                }
                updateShowMoreBanner(false);

                // The value-card "cid" and "cs" arguments default to empty strings and are only
                // passed on to analytics. The fragment must have arguments.
                String valueCardCid = mFragment.getArguments().getString("cid", "");
                String valueCardSource = mFragment.getArguments().getString("cs", "");

                SearchResult.ProviderSearchResult providerSearchResult = null;
                if (searchResult.primeDoctor != null)
                    providerSearchResult = searchResult.primeDoctor.getProviderSearchResult;

                // A null provider result adds nothing to the list, and then only page one shows
                // the error state.
                if (providerSearchResult != null) {
                    ArrayList<SearchResultDataBaseInterface> finalResultList = new ArrayList<>();
                    // Add Banner results
                    if (searchResult.cards != null)
                        finalResultList.addAll(searchResult.cards);

                    if (providerSearchResult.doctorResults != null) {
                        finalResultList.addAll(providerSearchResult.doctorResults);
                        // Only doctor rows are counted; cards are left out, so mFullyLoaded
                        // depends on doctors alone.
                        loadedDoctorCount = loadedDoctorCount + providerSearchResult.doctorResults.size();
                    }

                    analytics.totalDoctorsFound = providerSearchResult.searchMeta.totalResults;

                    // searchMeta must be non-null here, and its flags below as well.
                    if (loadedDoctorCount >= providerSearchResult.searchMeta.totalResults) {
                        mFullyLoaded = true;
                    }

                    // Set mapped speciality search.
                    if ("subspeciality".equalsIgnoreCase(mSearchSpeciality.category)) {
                        // For a subspeciality search the suggestion is kept as the mapped
                        // speciality.
                        mMappedSpeciality = mSearchSpeciality.suggestion;
                    }
                    final SearchResult.SearchMeta searchMeta = providerSearchResult.searchMeta;
                    hasPrimeDoctors = searchMeta.flags.hasPrimeDoctors;
                    searchCategory = searchMeta.category;
                    // The last argument is 24 on page one and 0 on later pages.
                    resultAdapter.setData(finalResultList, searchResult.primeDoctor.getHeimdallConfig, searchMeta, null, searchMeta.experimentId, pageCount == 1 ? 24 : 0);

                    ////UI layout part
                    mFragment.getResultView().setVisibility(View.VISIBLE);
                    // headers.filters and headers.sortBy are cast to ArrayList, so the parsed
                    // lists must be ArrayList instances at runtime.
                    if (headers != null) {
                        //Build filters and sortBys for filters popup
                        ArrayList<Filter> currentFilter = buildFilters((ArrayList<Filter>) headers.filters, (ArrayList<Filter.Option>) headers.sortBy);
                        setCurrentFilterData(currentFilter, pageCount == 1, false, isSearchCategoryProcedure(), true);
                    }

                    if (pageCount == 1) {
                        // Page-one analytics counts doctor cards and instant video-consult cards
                        // by view type over the whole adapter content, which at this point is the
                        // page just set.
                        analytics.trackDoctorListingViewed(
                                getSearchDeeplink(),
                                carouselCount > 0,
                                getAllSearchFilterParams(),
                                getAllSearchSortByValue(),
                                hasPrimeDoctors,
                                searchMeta.primeCount,
                                searchMeta.totalPrimeOnlineCount,
                                valueCardCid,
                                valueCardSource,
                                getAvailableFilters(),
                                getAppliedFilterKeys(),
                                getAppliedFilterOptions(),
                                searchMeta.experimentId,
                                searchMeta.page,
                                hasCareDoctor(providerSearchResult.doctorResults),
                                hasPriridexOne(providerSearchResult.doctorResults),
                                false,
                                false,
                                hasPriridexChronic(providerSearchResult.doctorResults),
                                resultAdapter.getData()
                                        .stream()
                                        .filter(dataModal -> (dataModal.getViewType() == SearchResultAdapter.TYPE_DOCTOR_CARD))
                                        .toArray().length,
                                cid,
                                "Consult",
                                isUserPlus, isUserRetail, resultAdapter.getData().stream()
                                        .filter(dataModal -> (dataModal.getViewType() == SearchResultAdapter.TYPE_INSTANT_VIDEO_CONSULT_CARD)).toArray().length);
                        updateTrackingAttributes(providerSearchResult.searchMeta);
                    }
                    // Advanced only when a provider result came back, so an empty later page
                    // requests the same page again.
                    pageCount++;
                } else if (pageCount == 1) {
                    // Reached only on page one with no provider result. If primeDoctor is present,
                    // its provider result is read again below to record the prime counts.
                    mFragment.toggleErrorState(1);
                    mFragment.searchFiltersView.setLoading(false);

                    if (searchResult.primeDoctor != null) {
                        SearchResult.SearchMeta searchMeta = searchResult.primeDoctor.getProviderSearchResult.searchMeta;
                        primeCount = searchMeta.primeCount;
                        totalPrimeOnlineCount = searchMeta.totalPrimeOnlineCount;
                        analytics.trackDoctorListingViewed(
                                getSearchDeeplink(),
                                carouselCount > 0,
                                getAllSearchFilterParams(),
                                getAllSearchSortByValue(),
                                hasPrimeDoctors,
                                primeCount,
                                totalPrimeOnlineCount,
                                valueCardCid,
                                valueCardSource,
                                getAvailableFilters(),
                                getAppliedFilterKeys(),
                                getAppliedFilterOptions(),
                                searchResult.primeDoctor.getProviderSearchResult.searchMeta.experimentId,
                                searchResult.primeDoctor.getProviderSearchResult.searchMeta.page,
                                hasCareDoctor(searchResult.primeDoctor.getProviderSearchResult.doctorResults),
                                hasPriridexOne(searchResult.primeDoctor.getProviderSearchResult.doctorResults),
                                false,
                                false,
                                hasPriridexChronic(searchResult.primeDoctor.getProviderSearchResult.doctorResults),
                                resultAdapter.getData()
                                        .stream()
                                        .filter(dataModal -> (dataModal.getViewType() == SearchResultAdapter.TYPE_DOCTOR_CARD))
                                        .toArray().length,
                                cid,
                                "Consult",
                                isUserPlus, isUserRetail, 0);
                        updateTrackingAttributes(searchResult.primeDoctor.getProviderSearchResult.searchMeta);
                    }
                }
                // Runs for every non-null body, whichever branch ran above, so loading indicators
                // clear even when nothing was added.
                mIsLoadingMore = false;
                mFragment.progressContainer.setVisibility(View.GONE);
                mFragment.onSuccessResponse();
                mIsLoadingMore = false;
                mFragment.searchFiltersView.setLoading(false);
                mFragment.progressContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Receives the CTA reply started by fetchCtas. A failure is dropped silently and the listing
     * keeps its rows without CTA info.
     */
    public final class CtaObserver implements MaybeObserver<Response<CtaData>> {

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onSubscribe(Disposable d) {
            mFragment.compositeDisposable.add(d);
        }

        /**
         * Only a 2xx reply is applied. Its body and booking-info list must be non-null, and an
         * empty list leaves the adapter untouched.
         */
        @Override
        public void onSuccess(Response<CtaData> ctaData) {
            if (ctaData.isSuccessful()) {
                CtaData data = ctaData.body();
                if (!data.getBookingInfo().isEmpty()) {
                    resultAdapter.setCta(data.getBookingInfo(), data.getExperimentId());
                }
            }
        }
    }

    /**
     * Receives in-clinic pages (startSearchRequest and showNonPrimeDoctors). It builds each page
     * by inserting reach carousels, then the page-one-only and per-page banners, around the doctor
     * rows, in a fixed order that keeps bannerOffset and listOffset correct for the later steps.
     * It then sets the adapter data and, on page one, adds limited-choice rows and analytics.
     */
    public final class BookObserver implements MaybeObserver<Response<SearchResult>> {
        @Override
        public void onComplete() {
            // Nothing to handle
        }

        /**
         * Same recovery as ConsultObserver.onError, tagged "Book". pageCount is unchanged, so the
         * failed page is asked for again next time.
         */
        @Override
        public void onError(Throwable c) {
            isRecyclerViewBlocked = false;
            mIsLoadingMore = false;
            updateShowMoreBanner(false);
            mFragment.searchFiltersView.setLoading(false);
            mFragment.progressContainer.setVisibility(View.GONE);
            if (pageCount == 1) {
                mFragment.toggleErrorState(1);
            }
            logHttpError(c, "Book");
            LogUtils.logException(c);
        }

        @Override
        public void onSubscribe(Disposable d) {
            mFragment.compositeDisposable.add(d);
        }

        /**
         * As in ConsultObserver, a null body means failure, and any non-null body ends by clearing
         * loading and calling onSuccessResponse.
         */
        @Override
        public void onSuccess(Response<SearchResult> searchResultResponse) {
            isRecyclerViewBlocked = false;
            // Get search result
            SearchResult searchResult = searchResultResponse.body();
            okhttp3.Response rawResponse = searchResultResponse.raw();
            String cid = "";
            if (searchResult == null) {
                // Unlike the consult path, nothing is logged for a null body unless an error body
                // and a non-empty "cid" header are both present.
                if (searchResultResponse.errorBody() != null && rawResponse.headers() != null && !TextUtils.isEmpty(rawResponse.headers().get("cid"))) {
                    logResponseError(searchResultResponse, "Book");
                    cid = rawResponse.headers().get("cid");
                    try {
                        logSearchException(searchResultResponse.errorBody().string(), cid);
                    } catch (IOException e) {
                        logSearchException(String.valueOf(rawResponse.code()), cid);
                    }
                }
                updateShowMoreBanner(false);
                mFragment.onErrorResponse();
            } else {

                hasPrimeDoctors = false;
                // CTAs are requested with the filters the response offers, before the page is laid
                // out.
                if (searchResult.data != null) {
                    SearchResult.ProviderSearchResult providerSearchResult = searchResult.data.getProviderSearchResult;
                    fetchCtas(DoctorSearch.this, providerSearchResult, pageCount, searchResult.getAvailableFilters());
                }
                // Errors returned inside a successful body are logged with the cid from the
                // response extensions.
                if (searchResult.errors != null && searchResult.extensions != null) {
                    logSearchException(searchResult.errors.toString(), searchResult.extensions.cid);
                }
                if (searchResult.extensions != null) {
                    cid = searchResult.extensions.cid;
                }
                updateShowMoreBanner(false);

                String valueCardCid = mFragment.getArguments().getString("cid", "");
                String valueCardSource = mFragment.getArguments().getString("cs", "");
                if (searchResult.data != null) {
                    SearchResult.ProviderSearchResult providerSearchResult = searchResult.data.getProviderSearchResult;
                    if (providerSearchResult != null) {
                        // A page counts as empty only when it has neither doctor results nor reach
                        // ads, so a page with just ads is still laid out.
                        boolean isEmpty = providerSearchResult.doctorResults == null || providerSearchResult.doctorResults.isEmpty();
                        isEmpty = isEmpty && (providerSearchResult.reachAds == null || providerSearchResult.reachAds.isEmpty());
                        if (!isEmpty) {
                            providerSearchResult = searchResult.data.getProviderSearchResult;
                            ArrayList<ReachAd> reachAdsList = providerSearchResult.reachAds;
                            ArrayList<SearchResultDataBaseInterface> searchDataList = new ArrayList<>();
                            // In limited-choice mode the page holds whatever
                            // LimitedChoiceABTestUtil.calculateResultSize returns for the doctor
                            // results. Otherwise it holds all doctors, or nothing when the doctor
                            // list is null and only ads exist.
                            if (limitedChoiceUtil.shouldLimitSearch) {
                                searchDataList.addAll(LimitedChoiceABTestUtil.calculateResultSize(providerSearchResult.doctorResults));
                            } else {
                                if (providerSearchResult.doctorResults != null) {
                                    searchDataList.addAll(providerSearchResult.doctorResults);
                                }
                            }
                            SearchBannersData searchBannersData = null;
                            // Banner data for the adapter is built only in the default control
                            // group; everywhere else it stays null.
                            if (LimitedChoiceABTestUtil.isDefaultControl()) {
                                searchBannersData = new SearchBannersData(searchResult.data.bannerList);
                            }
                            final SearchResult.SearchMeta searchMeta = providerSearchResult.searchMeta;
                            // The count is taken before any carousel or banner is inserted, so it
                            // covers only rows that came from the server.
                            loadedDoctorCount = loadedDoctorCount + searchDataList.size();
                            analytics.totalDoctorsFound = providerSearchResult.searchMeta.totalResults;

                            if (loadedDoctorCount >= providerSearchResult.searchMeta.totalResults) {
                                mFullyLoaded = true;
                            }

                            // Set mapped speciality search.
                            if ("subspeciality".equalsIgnoreCase(mSearchSpeciality.category)) {
                                mMappedSpeciality = mSearchSpeciality.suggestion;
                            }

                            // searchMeta and its flags must be non-null from here on.
                            hasPrimeDoctors = providerSearchResult.searchMeta.flags.hasPrimeDoctors;
                            searchCategory = providerSearchResult.searchMeta.category;

                            // The server's partner split index, counted in doctor rows. On page
                            // one the banner steps below add bannerOffset to it so it still points
                            // to the same doctor after rows are inserted.
                            int partnerSplitListPosition = providerSearchResult.searchMeta.partnerSplitListingPosition;
                            // Add reach ad if available
                            if (reachAdsList != null && !reachAdsList.isEmpty()) {

                                // The TreeSet holds the used indexes in ascending order and the
                                // SparseArray holds one carousel per index. Several ads with the
                                // same index share a single carousel.
                                TreeSet<Integer> treeSet = new TreeSet<>();
                                SparseArray<ReachCarousel> carouselSparseArray = new SparseArray<>();
                                int reachAdPosition;
                                ReachCarousel reachCarousel;
                                for (ReachAd reachAd : reachAdsList) {
                                    // On page one valueCardAtTop and pricingPosition still hold
                                    // their reset values, so these shifts only affect later pages.
                                    // For example, position id 4 with a top value card and
                                    // pricingPosition 3 gives index 6.
                                    reachAdPosition = reachAd.getPositionId() + (valueCardAtTop ? 1 : 0);
                                    if (pricingPosition >= 0 && reachAd.getPositionId() > pricingPosition) {
                                        reachAdPosition++;
                                    }
                                    // The carousel already at this index, if any, decides whether
                                    // the ad joins it, is dropped, or starts a new one.
                                    reachCarousel = carouselSparseArray.get(reachAdPosition, null);
                                    if ("PRIRIDEX".equalsIgnoreCase(reachAd.getTemplate())) {
                                        treeSet.add(reachAdPosition);
                                        if (reachCarousel == null) {
                                            reachCarousel = new ReachCarousel();
                                            reachCarousel.viewType = 1;
                                            // A PRIRIDEX ad starts a view type 1 carousel. A second
                                            // PRIRIDEX ad at the same index turns it into type 2. A
                                            // PRIRIDEX ad that meets a PLUS or SPOTLIGHT carousel at
                                            // its index is dropped.
                                            reachCarousel.reachAdArrayList.add(reachAd);
                                            carouselSparseArray.put(reachAdPosition, reachCarousel);
                                        } else if (reachCarousel.getViewType() == 1 || reachCarousel.getViewType() == 2) {
                                            reachCarousel.setViewType(2);
                                            reachCarousel.reachAdArrayList.add(reachAd);
                                        }
                                    } else if ("PLUS".equalsIgnoreCase(reachAd.getTemplate())) {
                                        treeSet.add(reachAdPosition);
                                        if (reachCarousel == null) {
                                            reachCarousel = new ReachCarousel();
                                            // PLUS ads follow the same rule with types 3 and 4.
                                            // They never join a PRIRIDEX or SPOTLIGHT carousel.
                                            reachCarousel.viewType = 3;
                                            reachCarousel.reachAdArrayList.add(reachAd);
                                            carouselSparseArray.put(reachAdPosition, reachCarousel);
                                        } else if (reachCarousel.getViewType() == 3 || reachCarousel.getViewType() == 4) {
                                            reachCarousel.setViewType(4);
                                            reachCarousel.reachAdArrayList.add(reachAd);
                                        }
                                    } else if ("SPOTLIGHT".equalsIgnoreCase(reachAd.getTemplate())) {
                                        // A SPOTLIGHT ad only fills an empty index as view type
                                        // 23. A second ad of any template at that index does not
                                        // join it.
                                        treeSet.add(reachAdPosition);
                                        if (reachCarousel == null) {
                                            reachCarousel = new ReachCarousel();
                                            reachCarousel.viewType = 23;
                                            reachCarousel.reachAdArrayList.add(reachAd);
                                            carouselSparseArray.put(reachAdPosition, reachCarousel);
                                        }
                                    }
                                }
                                // Inserting in ascending order lets each index count rows already
                                // placed before it. Ads at 2 and 5 on an 8-row page end up at 2
                                // and 5 of the 10-row result.
                                for (int adPosition : treeSet) {
                                    carouselCount++;
                                    // An ad placed before the partner split moves the split one
                                    // row down for the banners below.
                                    if (adPosition < partnerSplitListPosition + bannerOffset) {
                                        bannerOffset++;
                                    }
                                    // An ad at or above the prime-banner index moves that index
                                    // down one, so with an ad at 0 the prime banner goes below the
                                    // ad.
                                    if (adPosition <= listOffset) {
                                        listOffset++;
                                    }
                                    // An index beyond the current list is appended at the end
                                    // instead of failing.
                                    if (adPosition < searchDataList.size()) {
                                        searchDataList.add(adPosition, carouselSparseArray.get(adPosition));
                                    } else {
                                        searchDataList.add(carouselSparseArray.get(adPosition));
                                    }
                                }
                            }
                            if (LimitedChoiceABTestUtil.isDefaultControl()) {
                                // Handling procedure pricing banner
                                Procedure procedure = providerSearchResult.procedure;
                                // procedure must be non-null in the default control group, since
                                // both the pricing widget and the value card are read from it.
                                PricingWidget pricingWidget = procedure.getPricingWidget();
                                if (pricingWidget != null) {
                                    // The pricing widget needs page one, a procedure search, a
                                    // non-empty list, a procedure name and both prices.
                                    if (isSearchCategoryProcedure() && pageCount == 1 && !searchDataList.isEmpty() &&
                                            !TextUtils.isEmpty(pricingWidget.getProcedureName()) && pricingWidget.getMinimumPrice() != null && pricingWidget.getMaximumPrice() != null) {
                                        // It goes to index 5, or at the end of a shorter list.
                                        // With 3 rows it lands at index 3, and pricingPosition is
                                        // set to the new size, 4, one more than its index; with 8
                                        // rows both the index and pricingPosition are 5.
                                        if (searchDataList.size() <= 5) {
                                            searchDataList.add(pricingWidget);
                                            pricingPosition = searchDataList.size();
                                        } else {
                                            searchDataList.add(5, pricingWidget);
                                            pricingPosition = 5;
                                        }
                                        // Counted as a banner before the partner split whatever
                                        // its index.
                                        bannerOffset++;
                                        if (pricingPosition <= listOffset) {
                                            listOffset++;
                                        }
                                    }
                                }
                                // Handling value card
                                boolean addAtTop = false;
                                // addAtTop starts false, so when no card is placed valueCardAtTop
                                // keeps its earlier value.
                                ValueCard valueCard = procedure.getValueCard();
                                if (valueCard != null) {
                                    // && binds tighter than ||. So a value card named "priridex_one"
                                    // qualifies whatever the category and list size. Any other
                                    // card needs a procedure search, a non-empty list and all four
                                    // doctor fields.
                                    if (isSearchCategoryProcedure() && !searchDataList.isEmpty() &&
                                            !TextUtils.isEmpty(valueCard.getDoctorName()) && !TextUtils.isEmpty(valueCard.getDoctorPatientsServed()) &&
                                            !TextUtils.isEmpty(valueCard.getDoctorRating()) && !TextUtils.isEmpty(valueCard.getDoctorVotes()) ||
                                            valueCard.getDoctorName() != null && valueCard.getDoctorName().equalsIgnoreCase("priridex_one")) {
                                        // A card without a procedure name takes the pricing
                                        // widget's name. A card that still has none is not shown
                                        // at all.
                                        if (valueCard.getProcedureName() == null) {
                                            pricingWidget = procedure.getPricingWidget();
                                            if (pricingWidget != null) {
                                                valueCard.setProcedureName(pricingWidget.getProcedureName());
                                            }
                                        }
                                        if (valueCard.getProcedureName() != null) {
                                            // A "priridex_one" card goes to index 5, or the end of a
                                            // shorter list. Any other card goes to index 0 and
                                            // pushes both offsets and all later reach ads down by
                                            // one.
                                            if (valueCard.getDoctorName() != null && valueCard.getDoctorName().equalsIgnoreCase("priridex_one")) {
                                                addAtTop = false;
                                            } else {
                                                addAtTop = true;
                                                bannerOffset++;
                                                listOffset++;
                                            }
                                            if (searchDataList.size() <= (addAtTop ? 0 : 5)) {
                                                searchDataList.add(valueCard);
                                            } else {
                                                searchDataList.add(addAtTop ? 0 : 5, valueCard);
                                            }
                                            // The flag persists until reload and shifts reach ads
                                            // on later pages down one.
                                            if (addAtTop) {
                                                valueCardAtTop = true;
                                            }
                                        }
                                    }
                                }
                                SearchResult.SearchMeta searchMetaTemp = providerSearchResult.searchMeta;
                                // The prime banner (view type 9) goes at listOffset, below every
                                // row pinned at the top. With an ad at position 0 and a top value
                                // card the list starts [value card, ad, ...], listOffset is 2 and
                                // the banner lands at index 2.
                                if (pageCount == 1 && !searchDataList.isEmpty() && searchMetaTemp.flags.hasPrimeDoctors) {
                                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                                    searchResultBanner.viewType = 9;
                                    searchDataList.add(listOffset, searchResultBanner);
                                    bannerOffset++;
                                    primeBannerAdded = true;
                                }

                                // The nearby-locality suggestions are built now for every page,
                                // though only the page-one city banner below uses them.
                                ArrayList<SearchResult.GuidedPromptSuggestion> nearbyLocalityGuidedPromptList = searchResult.data.getItemsForLocalityGuidedPrompt(mFragment.getContext());
                                // When the server found no exact match but has other results, a
                                // view-type-6 notice goes first and the locality checks below are
                                // skipped.
                                if (pageCount == 1 && searchMeta.noResult && searchMeta.totalResults > 0) {
                                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                                    searchResultBanner.viewType = 6;
                                    searchResultBanner.informationText = mFragment.getContext().getString(R.string.no_result_matching_your_search_showing_all);
                                    searchDataList.add(0, searchResultBanner);
                                    bannerOffset++;
                                } else if (pageCount == 1 && !"city".equalsIgnoreCase(mSearchLocality.type) && searchMeta.resultsInLocality >= 0 && searchMeta.autoIncludeNearbyLocality) {
                                    // Applies only to a non-city search where the server
                                    // auto-included nearby localities.
                                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                                    searchResultBanner.viewType = 6;
                                    // With no result in the locality the notice is put at the top.
                                    if (searchMeta.resultsInLocality == 0) {
                                        searchResultBanner.informationText = mFragment.getContext().getString(R.string.no_result_in_locality_showing_nearby, mSearchLocality.locality);
                                        searchDataList.add(0, searchResultBanner);
                                        bannerOffset++;
                                    } else if (searchMeta.resultsInLocality + carouselCount < searchDataList.size()) {
                                        // Otherwise the notice goes after the in-locality doctors
                                        // plus the carousels inserted so far. With 3 in-locality
                                        // results, 1 carousel and 10 rows it lands at index 4; if
                                        // that index is not inside the list, no notice is added.
                                        searchResultBanner.informationText = mFragment.getContext().getString(R.string.limited_result_in_locality_showing_nearby, mSearchLocality.locality);
                                        searchDataList.add(searchMeta.resultsInLocality + carouselCount, searchResultBanner);
                                        if (searchMeta.resultsInLocality + carouselCount < partnerSplitListPosition + bannerOffset) {
                                            bannerOffset++;
                                        }
                                    }
                                }

                                // The city "results near you" banner (view type 5) needs page one,
                                // a city search, more results than loaded, a non-procedure search,
                                // more than 3 rows and the default control group. It goes at index
                                // 3, or 4 when the prime banner already occupies a top row.
                                if (pageCount == 1 && "city".equalsIgnoreCase(mSearchLocality.type) && searchMeta.totalResults > loadedDoctorCount && !isSearchCategoryProcedure() && searchDataList.size() > 3
                                        && LimitedChoiceABTestUtil.isDefaultControl()) {
                                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                                    searchResultBanner.viewType = 5;
                                    searchResultBanner.guidedPromptSuggestions = nearbyLocalityGuidedPromptList;
                                    searchResultBanner.informationText = mFragment.getContext().getString(R.string.results_near_you, mSearchLocality.city);
                                    if (primeBannerAdded) {
                                        searchDataList.add(4, searchResultBanner);
                                    } else {
                                        searchDataList.add(3, searchResultBanner);
                                    }
                                    bannerOffset++;
                                }

                                // Offers to include nearby localities (view type 7) at the end of
                                // a fully loaded non-city list when neither the user nor the
                                // server has already included them.
                                if (!"city".equalsIgnoreCase(mSearchLocality.type) && !includeNearby && !searchMeta.autoIncludeNearbyLocality && mFullyLoaded) {
                                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                                    searchResultBanner.viewType = 7;
                                    searchResultBanner.informationText = mFragment.getContext().getString(R.string.include_near_by_desc);
                                    searchDataList.add(searchResultBanner);
                                }

                                SearchResult.SearchMeta searchMeta1 = providerSearchResult.searchMeta;
                                // Add black listed doctors banner
                                if (!searchDataList.isEmpty() && searchMeta1.flags.hasBlackListedDoctors && searchMeta1.partnerSplitListingPosition > 0 && !blackListBannerAdded) {
                                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                                    searchResultBanner.viewType = 10;
                                    if (pageCount == 1) {
                                        // On page one the banner goes at the split shifted by
                                        // bannerOffset, capped at the list size; on later pages
                                        // the raw split index is used within the new page, or the
                                        // end when the page is shorter. blackListBannerAdded
                                        // limits this to one per reload.
                                        searchDataList.add(Math.min(searchMeta1.partnerSplitListingPosition + bannerOffset, searchDataList.size()), searchResultBanner);
                                        bannerOffset++;
                                    } else if (searchDataList.size() > searchMeta1.partnerSplitListingPosition) {
                                        searchDataList.add(searchMeta1.partnerSplitListingPosition, searchResultBanner);
                                    } else {
                                        searchDataList.add(searchResultBanner);
                                    }
                                    blackListBannerAdded = true;
                                }

                                searchMeta1 = providerSearchResult.searchMeta;
                                // Add Show More For Non Prime Doctors
                                if (!searchDataList.isEmpty() && searchMeta1 != null && searchMeta1.flags != null && searchMeta1.flags.hasNonPrimeSection) {
                                    // The non-prime "show more" row (view type 12) is always
                                    // appended, and showNonPrimeDoctors later removes it by its
                                    // adapter index.
                                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                                    searchResultBanner.viewType = 12;
                                    searchResultBanner.searchMetaFlags = searchMeta1.flags;
                                    searchDataList.add(searchResultBanner);
                                    isShowMoreForNonPrimeDoctorsAdded = true;
                                    if (pageCount == 1) {
                                        bannerOffset++;
                                    }
                                }

                                // Add partner banner
                                searchMeta1 = providerSearchResult.searchMeta;
                                // A banner left pending by the previous page is put first, before
                                // this page's split is considered.
                                if (!searchDataList.isEmpty() && (searchMeta1.partnerSplitListingPosition > 0 || pendingPartnerBanner)) {
                                    SearchResultBanner searchResultBanner = new SearchResultBanner();
                                    searchResultBanner.viewType = 11;
                                    if (pendingPartnerBanner) {
                                        searchDataList.add(0, searchResultBanner);
                                        pendingPartnerBanner = false;
                                    } else {
                                        // Later pages use the raw split plus one for each of the
                                        // blacklisted and non-prime banners added before it. On
                                        // page one, split 6 with bannerOffset 3 gives index 9.
                                        int caculatedPartnerSplitListPositon = pageCount == 1 ? searchMeta1.partnerSplitListingPosition + bannerOffset : searchMeta1.partnerSplitListingPosition;
                                        if (pageCount != 1 && searchMeta1.flags.hasBlackListedDoctors) {
                                            caculatedPartnerSplitListPositon++;
                                        }

                                        if (pageCount != 1 && searchMeta1.flags.hasNonPrimeSection) {
                                            caculatedPartnerSplitListPositon++;
                                        }
                                        // If the index is not inside the list, the banner waits
                                        // for the next page's index 0. A 9-row page one in the
                                        // example above therefore defers it.
                                        if (caculatedPartnerSplitListPositon >= searchDataList.size()) {
                                            pendingPartnerBanner = true;
                                        } else {
                                            searchDataList.add(caculatedPartnerSplitListPositon, searchResultBanner);
                                        }
                                    }
                                }

                                // My Doctors' data
                                DoctorSearchHelper doctorSearchHelper = new DoctorSearchHelper();
                                // The helper adds the response's "my doctors" data into the list
                                // as the last default-control step.
                                doctorSearchHelper.addMyDoctorsInListingData(searchDataList, searchResult.data.myDoctorResult);
                            }
                            // Store data locally
                            resultAdapter.setData(searchDataList, searchResult.data.getHeimdallConfig, searchMeta, searchBannersData, providerSearchResult.searchMeta.experimentId, pageCount == 1 ? 20 : 0);

                            ////UI layout part
                            mFragment.getResultView().setVisibility(View.VISIBLE);

                            //Build filters and sortBys for filters popup
                            ArrayList<Filter> newFilterList = buildFilters(providerSearchResult.filters, providerSearchResult.sortByFilters);
                            // The last flag is false under limited choice; the base class uses it
                            // while setting the filter data.
                            setCurrentFilterData(newFilterList, pageCount == 1, false, isSearchCategoryProcedure(), !limitedChoiceUtil.shouldLimitSearch);

                            if (pageCount == 1) {
                                // The limited-choice top banner goes at index 1 below a leading
                                // carousel, unless the page has exactly one ad and it has position
                                // id 0; otherwise it goes at index 0.
                                boolean showAtTop = reachAdsList != null && reachAdsList.size() == 1 && reachAdsList.stream().anyMatch(reachAd -> reachAd.getPositionId() == 0);
                                int position = carouselCount > 0 && !showAtTop ? 1 : 0;
                                boolean shouldLimitSearch = limitedChoiceUtil.shouldLimitSearch;
                                if (resultAdapter.getItemCount() > position) {

                                    // remove banner if it was added at additional positions earlier
                                    if (position < 0) {
                                        List<SearchResultDataBaseInterface> searchResultDataBaseInterfaces = resultAdapter.getData();
                                        for (int i = 0; i < searchResultDataBaseInterfaces.size(); i++) {
                                            SearchResultDataBaseInterface searchResultDataBaseInterface1 = resultAdapter.getData().get(i);
                                            if (searchResultDataBaseInterface1.getViewType() == 18) {
                                                resultAdapter.removeData(i);
                                                break;
                                            }
                                        }
                                    } else {
                                        SearchResultDataBaseInterface searchResultDataBaseInterface1 = resultAdapter.getData().get(position);
                                        // The view-type-18 banner is added only in limited-choice
                                        // mode and only if that index does not already hold one,
                                        // so reloads with pageCount still 1 do not stack copies.
                                        if (shouldLimitSearch && searchResultDataBaseInterface1.getViewType() != 18) {
                                            SearchResultBanner searchResultBanner = new SearchResultBanner();
                                            searchResultBanner.viewType = 18;
                                            resultAdapter.addData(searchResultBanner, position);
                                        }
                                    }
                                }

                                // Adding view all doctors CTA
                                int viewAllDoctorCount = searchMeta.totalResults < LimitedChoiceABTestUtil.getDoctorCount() ? searchMeta.totalResults : searchMeta.totalResults - LimitedChoiceABTestUtil.getDoctorCount();
                                // The CTA needs the view-all experiment, limited-choice mode and
                                // at least LimitedChoiceABTestUtil.getDoctorCount() results. If
                                // that count is 10 and 35 doctors exist, the label reads "View all
                                // 25 doctors".
                                boolean isCtaVisible = LimitedChoiceABTestUtil.shouldShowViewAllDoctorCta() && shouldLimitSearch && searchMeta.totalResults >= LimitedChoiceABTestUtil.getDoctorCount();

                                if (resultAdapter.getItemCount() > 0) {
                                    // The last row is checked so that only one view-type-17 row
                                    // sits at the end. It is removed again when the CTA should no
                                    // longer show.
                                    SearchResultDataBaseInterface searchResultDataBaseInterface = resultAdapter.getData().get(resultAdapter.getItemCount() - 1);
                                    if (isCtaVisible) {
                                        if (searchResultDataBaseInterface.getViewType() != 17) {
                                            SearchResultBanner searchResultBanner = new SearchResultBanner();
                                            searchResultBanner.informationText = "View all " + viewAllDoctorCount + " doctors";
                                            searchResultBanner.viewType = 17;
                                            resultAdapter.addData(searchResultBanner);
                                        }
                                    } else {
                                        if (searchResultDataBaseInterface.getViewType() == 17) {
                                            resultAdapter.removeData(resultAdapter.getItemCount() - 1);
                                        }
                                    }
                                }

                                LocationUtils.getSelectedCountryName(mFragment.getContext());
                                // The bannerList flags mark a view-type-3 banner and one whose
                                // visit type is business-plus or retail-plus; bannerList and each
                                // visit type must be non-null.
                                analytics.trackDoctorListingViewed(
                                        getSearchDeeplink(),
                                        carouselCount > 0,
                                        getAllSearchFilterParams(),
                                        getAllSearchSortByValue(),
                                        hasPrimeDoctors,
                                        searchMeta.primeCount,
                                        searchMeta.totalPrimeOnlineCount,
                                        valueCardCid,
                                        valueCardSource,
                                        getAvailableFilters(),
                                        getAppliedFilterKeys(),
                                        getAppliedFilterOptions(),
                                        providerSearchResult.searchMeta.experimentId,
                                        searchMeta.page,
                                        hasCareDoctor(providerSearchResult.doctorResults),
                                        hasPriridexOne(searchResult.data.getProviderSearchResult.doctorResults),
                                        searchResult.data.bannerList.stream().anyMatch(bannerList -> bannerList.getViewType() == 3),
                                        searchResult.data.bannerList.stream().anyMatch(bannerList -> bannerList.getViewType() == 3 && (bannerList.getVisitType().equalsIgnoreCase("business-plus") || bannerList.getVisitType().equalsIgnoreCase("retail-plus"))),
                                        hasPriridexChronic(providerSearchResult.doctorResults),
                                        resultAdapter.getData().stream()
                                                .filter(dataModal -> (dataModal.getViewType() == SearchResultAdapter.TYPE_DOCTOR_CARD))
                                                .toArray().length,
                                        cid,
                                        "Book",
                                        isUserPlus, isUserRetail, 0);
                                updateTrackingAttributes(providerSearchResult.searchMeta);
                            }
                            // In limited-choice mode pageCount stays 1, so every further request
                            // asks for page one again and the page-one steps run each time.
                            if (!limitedChoiceUtil.shouldLimitSearch) {
                                pageCount++;
                            }
                        } else if (pageCount == 1) {

                            // Display error message that no result are found
                            mFragment.toggleErrorState(1);
                            // A page with neither doctors nor ads switches page one to the error
                            // state. On later pages such a reply leaves the list and pageCount as
                            // they are.
                            mFragment.searchFiltersView.setLoading(false);

                            // data is already known to be non-null in this branch; the prime
                            // counts saved here are what trackDoctorListingInteracted sends.
                            if (searchResult.data != null) {
                                SearchResult.SearchMeta searchMeta = searchResult.data.getProviderSearchResult.searchMeta;
                                primeCount = searchMeta.primeCount;
                                totalPrimeOnlineCount = searchMeta.totalPrimeOnlineCount;
                                analytics.trackDoctorListingViewed(
                                        getSearchDeeplink(),
                                        carouselCount > 0,
                                        getAllSearchFilterParams(),
                                        getAllSearchSortByValue(),
                                        hasPrimeDoctors,
                                        primeCount,
                                        totalPrimeOnlineCount,
                                        valueCardCid,
                                        valueCardSource,
                                        getAvailableFilters(),
                                        getAppliedFilterKeys(),
                                        getAppliedFilterOptions(),
                                        searchResult.data.getProviderSearchResult.searchMeta.experimentId,
                                        searchResult.data.getProviderSearchResult.searchMeta.page,
                                        hasCareDoctor(searchResult.data.getProviderSearchResult.doctorResults),
                                        hasPriridexOne(searchResult.data.getProviderSearchResult.doctorResults),
                                        searchResult.data.bannerList.stream().anyMatch(bannerList -> bannerList.getViewType() == 3),
                                        searchResult.data.bannerList.stream().anyMatch(bannerList -> bannerList.getViewType() == 3 && (bannerList.getVisitType().equalsIgnoreCase("business-plus") || bannerList.getVisitType().equalsIgnoreCase("retail-plus"))),
                                        hasPriridexChronic(searchResult.data.getProviderSearchResult.doctorResults),
                                        resultAdapter.getData().stream()
                                                .filter(dataModal -> ((dataModal.getViewType() == SearchResultAdapter.TYPE_DOCTOR_CARD)))
                                                .toArray().length,
                                        cid,
                                        "Book",
                                        isUserPlus, isUserRetail, 0);
                                updateTrackingAttributes(searchResult.data.getProviderSearchResult.searchMeta);
                            }
                        }
                    } else if (pageCount == 1) {
                        // Display error message that no result are found
                        mFragment.toggleErrorState(1);
                        // Reached when the provider result is null. Its searchMeta is still read
                        // below, so a null provider result with non-null data fails at that read.
                        mFragment.searchFiltersView.setLoading(false);

                        if (searchResult.data != null) {
                            SearchResult.SearchMeta searchMeta = searchResult.data.getProviderSearchResult.searchMeta;
                            primeCount = searchMeta.primeCount;
                            totalPrimeOnlineCount = searchMeta.totalPrimeOnlineCount;
                            analytics.trackDoctorListingViewed(
                                    getSearchDeeplink(),
                                    carouselCount > 0,
                                    getAllSearchFilterParams(),
                                    getAllSearchSortByValue(),
                                    hasPrimeDoctors,
                                    primeCount,
                                    totalPrimeOnlineCount,
                                    valueCardCid,
                                    valueCardSource,
                                    getAvailableFilters(),
                                    getAppliedFilterKeys(),
                                    getAppliedFilterOptions(),
                                    searchResult.data.getProviderSearchResult.searchMeta.experimentId,
                                    searchResult.data.getProviderSearchResult.searchMeta.page,
                                    hasCareDoctor(searchResult.data.getProviderSearchResult.doctorResults),
                                    hasPriridexOne(searchResult.data.getProviderSearchResult.doctorResults),
                                    searchResult.data.bannerList.stream().anyMatch(bannerList -> bannerList.getViewType() == 3),
                                    searchResult.data.bannerList.stream().anyMatch(bannerList -> bannerList.getViewType() == 3 && (bannerList.getVisitType().equalsIgnoreCase("business-plus") || bannerList.getVisitType().equalsIgnoreCase("retail-plus"))),
                                    hasPriridexChronic(searchResult.data.getProviderSearchResult.doctorResults),
                                    resultAdapter.getData().stream()
                                            .filter(dataModal -> (dataModal instanceof Result))
                                            .toArray().length,
                                    cid,
                                    "Book",
                                    isUserPlus, isUserRetail, 0);
                            updateTrackingAttributes(searchResult.data.getProviderSearchResult.searchMeta);
                        }
                    }
                } else if (pageCount == 1) {
                    // Display error message that no result are found
                    mFragment.toggleErrorState(1);
                    // A body without data on page one shows the error state with no analytics.
                    mFragment.searchFiltersView.setLoading(false);
                }
                // Runs for every non-null body, whichever branch ran above.
                mIsLoadingMore = false;
                mFragment.progressContainer.setVisibility(View.GONE);
                mFragment.onSuccessResponse();
                mIsLoadingMore = false;
                mFragment.searchFiltersView.setLoading(false);
                mFragment.progressContainer.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills results into the adapter at requestPage after showMoreResultsOfferingPrime. A null
     * body is logged and adds nothing.
     */
    public final class ShowMoreObserver implements MaybeObserver<Response<SearchResult>> {

        /**
         * Adapter index of the removed "show more prime" row; the fetched doctors are inserted
         * from this index.
         */
        public final int requestPage;

        public ShowMoreObserver(int requestPage) {
            this.requestPage = requestPage;
        }

        @Override
        public void onComplete() {
            // Nothing to handle.
        }

        /**
         * The list was disabled by showMoreResultsOfferingPrime and is enabled again here. The
         * tapped row stays removed.
         */
        @Override
        public void onError(Throwable c) {
            isRecyclerViewBlocked = false;
            LogUtils.logException(c);
            mFragment.progressContainer.setVisibility(View.GONE);
            mFragment.searchFiltersView.setLoading(false);
            mFragment.getResultView().setEnabled(true);
        }

        @Override
        public void onSubscribe(Disposable d) {
            mFragment.compositeDisposable.add(d);
        }

        @Override
        public void onSuccess(Response<SearchResult> searchResultResponse) {
            // The success path never changes pageCount or mIsLoadingMore, so normal paging
            // continues from where it was.
            isRecyclerViewBlocked = false;
            // Get search result
            SearchResult searchResult = searchResultResponse.body();
            // A null body is logged only when an error body and a non-empty cid header exist, then
            // the list is unlocked with nothing added.
            okhttp3.Response rawResponse = searchResultResponse.raw();
            String cid = "";
            if (searchResult == null) {
                if (searchResultResponse.errorBody() != null && rawResponse.headers() != null && !TextUtils.isEmpty(rawResponse.headers().get("cid"))) {
                    logResponseError(searchResultResponse, "Book");
                    cid = rawResponse.headers().get("cid");
                    try {
                        logSearchException(searchResultResponse.errorBody().string(), cid);
                    } catch (IOException e) {
                        logSearchException(String.valueOf(rawResponse.code()), cid);
                    }
                }
                mFragment.getResultView().setEnabled(true);
                mFragment.progressContainer.setVisibility(View.GONE);
                mFragment.searchFiltersView.setLoading(false);
            } else {
                if (searchResult.errors != null && searchResult.extensions != null) {
                    logSearchException(searchResult.errors.toString(), searchResult.extensions.cid);
                }
                // If search result has doctor list
                if (searchResult.data != null && searchResult.data.getProviderSearchResult != null && searchResult.data.getProviderSearchResult.doctorResults != null &&
                        !searchResult.data.getProviderSearchResult.doctorResults.isEmpty()) {
                    // Only a non-empty doctor list is counted, sent for CTAs and inserted with
                    // addBlackListedDoctors at requestPage; any other reply just unlocks the list.
                    SearchResult.ProviderSearchResult providerSearchResult = searchResult.data.getProviderSearchResult;
                    loadedDoctorCount = loadedDoctorCount + providerSearchResult.doctorResults.size();
                    fetchCtas(DoctorSearch.this, providerSearchResult, requestPage, providerSearchResult.filters);
                    resultAdapter.addBlackListedDoctors(providerSearchResult.doctorResults, requestPage);
                }
                mFragment.getResultView().setEnabled(true);
                mFragment.progressContainer.setVisibility(View.GONE);
                mFragment.searchFiltersView.setLoading(false);
            }
        }
    }
}
