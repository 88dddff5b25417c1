/*
 * Feeds a RecyclerView of doctor search listings in which each row is a
 * SearchResultDataBaseInterface item that reports its own view type. Callers fill the shared data
 * list through setData, addData, addBlackListedDoctors and removeData, and onCreateViewHolder and
 * onBindViewHolder then turn each item into one of many holders, most of them inner classes that
 * read the adapter's doctorSearch and analytics objects. Reach carousels keep their nested
 * adapters in a cache keyed by row position, so the calls that insert or remove at a position also
 * empty that cache. The isExpanded live data, set in setData, decides whether doctor cards are
 * hidden and is also handed to the instant location header. setCta later merges booking
 * availability into the Result rows already present and refreshes the rows it fills with CTAs.
 */
package com.priridex.fabric.search.resulthelpers;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.camera2.internal.q3;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvania.droid.plus.view.home.DispatchClickListener;
import com.zenvania.droid.plus.view.payments.RoutedClickListener;
import com.zenvania.droid.plus.view.usage.UsageClickListener;
import com.priridex.fabric.R;
import com.priridex.fabric.ScrollOrExpandRunnable;
import com.priridex.fabric.core.interfaces.plus.IPlusRepository;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.abtest.ProviderProfileAbTestUtils;
import com.priridex.fabric.databinding.ItemListingMyDoctorCardBinding;
import com.priridex.fabric.login.TypedClickListener;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.network.entity.Banner;
import com.priridex.fabric.search.reach.ReachCarousel;
import com.priridex.fabric.search.reach.ReachCarouselAdapter;
import com.priridex.fabric.search.reach.ReachCtaHandler;
import com.priridex.fabric.search.reach.model.ReachAd;
import com.priridex.fabric.search.reach.tracking.ReachTracker;
import com.priridex.fabric.search.reach.ui.ReachCardActionClickListener;
import com.priridex.fabric.search.reach.ui.ReachCardClickListener;
import com.priridex.fabric.search.reach.ui.ReachCardTrackingClickListener;
import com.priridex.fabric.search.resulthelpers.composables.MergedListingTabsSelections;
import com.priridex.fabric.search.resulthelpers.cta.AvailabilityInfo;
import com.priridex.fabric.search.resulthelpers.cta.BookingInfo;
import com.priridex.fabric.search.resulthelpers.cta.CtaDataV2;
import com.priridex.fabric.search.resulthelpers.cta.CtaDetails;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.fabric.ui.carouselscroller.HorizontalDividerItemDecoration;
import com.priridex.fabric.ui.carouselscroller.TouchChildPagerLayoutManager;
import com.priridex.provider.profile.data.model.CtaInfo;
import com.priridex.provider.profile.databinding.LayoutSearchCouponsCarouselBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * Adapter whose rows are all held in the single data list; every position passed in by
 * RecyclerView indexes straight into it, so data and the notify calls must stay in step.
 */
public final class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row type ids returned by getItemViewType and switched on in both onCreateViewHolder and
     * onBindViewHolder; an item's getViewType must return one of these or the banner layout id for
     * its row to get a holder.
     */
    public static final int TYPE_DOCTOR_CARD = 0;
    public static final int TYPE_REACH_CARD = 1;
    public static final int TYPE_REACH_CAROUSEL = 2;
    public static final int TYPE_REACH_PLUS_CARD = 3;
    public static final int TYPE_REACH_PLUS_CAROUSEL = 4;
    public static final int TYPE_LOCALITY_GUIDED_PROMPT = 5;
    public static final int TYPE_RESULT_COUNT_INFO_HEADER = 6;
    public static final int TYPE_INCLUDE_NEAR_BY_FOOTER = 7;
    public static final int TYPE_FOOTER_LOADER = 8;
    public static final int TYPE_SHOWING_PRIME_HEADER = 9;
    public static final int TYPE_SHOW_MORE_PRIME_DOCTORS = 10;
    public static final int TYPE_EXPLORE_MORE_HEADER = 11;
    public static final int TYPE_SHOW_MORE_FOR_NON_PRIME_DOCTORS = 12;
    public static final int TYPE_CONSULT_BANNER = 13;
    public static final int TYPE_PROCEDURE_CONCIERGE_VALUE_CARD = 14;
    public static final int TYPE_PROCEDURE_COST_ESTIMATE_CARD = 15;

    /**
     * Separate from TYPE_DOCTOR_CARD because it is inflated through data binding and bound by
     * ListingMyDoctorCardViewHolder rather than DoctorCardViewHolder.
     */
    public static final int TYPE_MY_DOCTOR_CARD = 16;

    public static final int TYPE_VIEW_ALL_DOCTOR_CTA = 17;
    public static final int TYPE_LIMITED_CHOICE_DOCTOR_COUNT_HEADER = 18;
    public static final int TYPE_INSTANT_VIDEO_CONSULT_CARD = 19;
    public static final int TYPE_INSTANT_CARD_HEADER = 20;
    public static final int TYPE_INSTANT_LOCATION_HEADER = 21;
    /**
     * Blank row whose height comes from a MergeListingResult.Card; see SpacerViewHolder.bind.
     */
    public static final int TYPE_SPACER = 22;
    /**
     * Reach ad shown in a ComposeView holder with video playback driven by the attach, detach and
     * recycle callbacks below.
     */
    public static final int TYPE_REACH_SPOTLIGHT = 23;

    /**
     * Ad template names for the reach variants; they are constants only and are not read anywhere
     * in this class.
     */
    public static final String AD_TEMPLATE_REACH_SPOTLIGHT = "SPOTLIGHT";

    public static final String AD_TEMPLATE_REACH_PLUS = "PLUS";
    public static final String AD_TEMPLATE_REACH = "PRIRIDEX";

    /**
     * One pool shared by every ReachCarouselViewHolder's inner RecyclerView, so card views
     * scrolled out of one carousel can be reused by another.
     */
    public final RecyclerView.RecycledViewPool recycledViewPool;
    public final DoctorSearch doctorSearch;
    public final VnCallHelper vnCallHelper;
    public final ProviderProfileAbTestUtils abTestUtils;
    public final OnCouponInteractionListener couponInteractionListener;
    public final FooterViewAllDoctorCtaClickListener viewAllCtaListener;
    /**
     * Ordered rows of the list; the adapter owns it and exposes it outward only as the read-only
     * view from getData.
     */
    public final ArrayList<SearchResultDataBaseInterface> data;
    /**
     * Nested carousel adapters keyed by adapter position; a stale entry would attach the wrong ads
     * to a row, which is why position-shifting edits clear it.
     */
    public final SparseArray<ReachCarouselAdapter> reachAdapters;
    public final DoctorSearchAnalytics doctorSearchAnalytics;

    /**
     * Replaced on every setData call, even with null, and read when binding reach cards and
     * building reach bundles.
     */
    public SearchResult.SearchMeta searchMeta;
    /**
     * Only replaced by a non-null value, so a later setData without a config keeps the previous
     * one.
     */
    public SearchResult.HeimdallConfig heimdallConfig;

    public final IPlusRepository plusRepository;
    public String queryValue;
    public String queryType;

    public String sourceTag;

    /**
     * Starts false; setData sets it true when no instant consult doctors are present, and
     * TYPE_DOCTOR_CARD binding hides cards on the video tab for retail users while it is false.
     */
    public final MutableLiveData<Boolean> isExpanded = new MutableLiveData<>(false);

    public SearchResultAdapter(DoctorSearch doctorSearch,
                        DoctorSearchAnalytics doctorSearchAnalytics,
                        IPlusRepository plusRepository,
                        String queryValue,
                        String queryType,
                        OnCouponInteractionListener couponInteractionListener,
                        FooterViewAllDoctorCtaClickListener viewAllCtaListener,
                        ProviderProfileAbTestUtils abTestUtils) {
        this.doctorSearch = doctorSearch;
        this.doctorSearchAnalytics = doctorSearchAnalytics;
        // Reads the helper off doctorSearch.mFragment, so that fragment must already be set when
        // the adapter is built.
        this.vnCallHelper = doctorSearch.mFragment.vnCallHelper;
        this.data = new ArrayList<>();
        this.reachAdapters = new SparseArray<>();
        recycledViewPool = new RecyclerView.RecycledViewPool();
        this.plusRepository = plusRepository;
        this.queryValue = queryValue;
        this.queryType = queryType;
        this.couponInteractionListener = couponInteractionListener;
        this.viewAllCtaListener = viewAllCtaListener;
        this.abTestUtils = abTestUtils;
    }

    /**
     * Appends to whatever data already holds; only clear() empties it, so replacing results means
     * calling clear() first.
     */
    public final void setData(ArrayList<SearchResultDataBaseInterface> searchResultData,
                 SearchResult.HeimdallConfig heimdallConfig,
                 SearchResult.SearchMeta searchMeta,
                 SearchBannersData banners,
                 String sourceTag,
                 int instantCardCount) {

        // The banner carousel is added only when it has at least one banner, and it goes in before
        // the result rows.
        if (banners != null
                && banners.bannerList != null
                && !banners.bannerList.isEmpty()) {
            data.add(banners);
        }
        // Inserted at index 0, ahead of any banner added just above. For example, with an empty
        // list, a non-empty banner set, merged listing on and instantCardCount 3, the order
        // becomes Card, banners, then the search results.
        if (searchResultData != null && doctorSearch.isMergedListing && instantCardCount != 0) {
            data.add(0, new MergeListingResult.Card(instantCardCount));
        }

        if (searchResultData != null && !searchResultData.isEmpty()) {
            data.addAll(searchResultData);
        }
        // Counts matching items across the whole list, not just the new results, because getData
        // is a live view of data.
        final int newLength = getData().stream().filter(new InstantConsultDoctorFilter()).toArray().length;
        // When instantCardCount is 0, both isExpanded and doctorSearch.instantDoctorCount keep
        // their earlier values. With instantCardCount 2 and no matching items, newLength is 0, so
        // isExpanded becomes true and instantDoctorCount 0.
        if (instantCardCount != 0) {
            isExpanded.setValue(newLength == 0);
            doctorSearch.instantDoctorCount = newLength;
        }

        if (heimdallConfig != null) {
            this.heimdallConfig = heimdallConfig;
        }

        this.searchMeta = searchMeta;
        this.sourceTag = sourceTag;
        // A full refresh, since items may have been inserted both at the front and at the end.
        notifyDataSetChanged();
    }

    /**
     * Clears the carousel cache because every row from index on moves down one place and the
     * cached adapters would no longer match their positions.
     */
    public final void addData(SearchResultDataBaseInterface searchResultData, int index) {
        reachAdapters.clear();
        data.add(index, searchResultData);
        notifyItemInserted(index);
    }

    /**
     * Appending shifts no existing position, so the carousel cache is left as it is here.
     */
    public final void addData(SearchResultDataBaseInterface searchResultData) {
        data.add(searchResultData);
        notifyItemInserted(data.size() - 1);
    }

    /**
     * Null or empty input returns without touching data or sending any notification.
     */
    public final void addBlackListedDoctors(ArrayList<Result> searchResultData, int index) {
        if (searchResultData == null || searchResultData.isEmpty()) {
            return;
        }
        // An index inside the list inserts in place and reports exactly that range; an index at or
        // past the end appends and falls back to a full refresh. For example, with 10 rows and
        // index 4 plus 3 doctors, rows 4 to 6 are reported as inserted.
        if (index < data.size()) {
            reachAdapters.clear();
            data.addAll(index, searchResultData);
            notifyItemRangeInserted(index, searchResultData.size());
        } else {
            data.addAll(searchResultData);
            notifyDataSetChanged();
        }
    }

    /**
     * An index at or beyond the size is ignored; a valid one drops the carousel cache because
     * later rows move up one position.
     */
    public final void removeData(int index) {
        if (index < data.size()) {
            reachAdapters.clear();
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Sends no notification, so RecyclerView is only told of the change by a later notify call
     * such as the one at the end of setData.
     */
    public final void clear() {
        data.clear();
        reachAdapters.clear();
    }

    /**
     * Read-only view backed by data, so it reflects later edits but throws if a caller tries to
     * modify it.
     */
    public final List<SearchResultDataBaseInterface> getData() {
        return Collections.unmodifiableList(data);
    }

    @Override
    public int getItemViewType(int position) {
        // The type is whatever the item itself reports, so one item class can map to different
        // rows, as SearchResultBanner does for several prompt and header types.
        return data.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Local copies of fields passed to several holder constructors below.
        final OnCouponInteractionListener couponInteractionListener = this.couponInteractionListener;
        final ProviderProfileAbTestUtils abTestUtils = this.abTestUtils;
        // Resource ids are not compile-time constants, so the banner carousel is handled outside the switch
        if (viewType == R.layout.layout_listing_banner) {
            return new SearchCouponsCarouselViewHolder(LayoutSearchCouponsCarouselBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false), doctorSearch, doctorSearchAnalytics, couponInteractionListener);
        }
        // Some types share one layout and holder, such as the two show-more types and the two
        // header types; the bind step then sets their text and icon per type.
        switch (viewType) {
            case TYPE_DOCTOR_CARD: {
                // Every XML-based row is inflated with parent and attach flag false, as
                // RecyclerView requires for item views.
                final View rootView = q3.a(parent, R.layout.layout_search_doctor_card, parent, false);
                return new DoctorCardViewHolder(this, rootView, couponInteractionListener, abTestUtils);
            }
            case TYPE_MY_DOCTOR_CARD: {
                // Inflated through DataBindingUtil so the holder receives a generated binding
                // instead of a plain view.
                final ItemListingMyDoctorCardBinding binding = (ItemListingMyDoctorCardBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_listing_my_doctor_card, parent, false);
                return new ListingMyDoctorCardViewHolder(this, binding, couponInteractionListener, abTestUtils);
            }
            case TYPE_REACH_CARD:
                final View reachView = q3.a(parent, R.layout.layout_search_reach_ad_card, parent, false);
                return new ReachAdViewHolder(reachView);
            case TYPE_REACH_CAROUSEL:
                final View rootView = q3.a(parent, R.layout.layout_search_reach_carousel, parent, false);
                return new ReachCarouselViewHolder(rootView);
            case TYPE_LOCALITY_GUIDED_PROMPT: {

                View view = q3.a(parent, R.layout.item_guided_prompt_view, parent, false);
                return new GuidedPromptViewHolder(view, doctorSearch, doctorSearchAnalytics);
            }

            case TYPE_CONSULT_BANNER: {
                final View view = q3.a(parent, R.layout.layout_consult_banner, parent, false);
                return new ConsultBannerViewHolder(view);
            }
            case TYPE_INCLUDE_NEAR_BY_FOOTER: {
                View view = q3.a(parent, R.layout.layout_search_include_nearby, parent, false);
                return new IncludeNearbyViewHolder(view);
            }
            // The view variable declared here is reused by the following cases, which share the
            // switch's scope.
            case TYPE_RESULT_COUNT_INFO_HEADER:
                View view = q3.a(parent, R.layout.layout_search_results_count, parent, false);
                return new ResultCountViewHolder(view);
            case TYPE_LIMITED_CHOICE_DOCTOR_COUNT_HEADER:
                view = q3.a(parent, R.layout.item_limited_choice_doctor_count, parent, false);
                return new LimitedChoiceDoctorCountViewHolder(view);
            case TYPE_FOOTER_LOADER:
                view = q3.a(parent, R.layout.item_footer, parent, false);
                return new FooterViewHolder(view);

            case TYPE_SHOW_MORE_PRIME_DOCTORS:
            case TYPE_SHOW_MORE_FOR_NON_PRIME_DOCTORS: {
                view = q3.a(parent, R.layout.item_search_list_show_more_doctors, parent, false);
                return new ShowMoreDoctorsViewHolder(view);
            }
            case TYPE_PROCEDURE_CONCIERGE_VALUE_CARD: {
                view = q3.a(parent, R.layout.layout_search_procedure_concierge_value_card, parent, false);
                return new ProcedureCvcViewHolder(view, doctorSearch, doctorSearchAnalytics, couponInteractionListener);
            }
            case TYPE_PROCEDURE_COST_ESTIMATE_CARD: {
                view = q3.a(parent, R.layout.layout_search_procedure_cost_estimate_card, parent, false);
                return new ProcedureCecViewHolder(view, doctorSearch, doctorSearchAnalytics, couponInteractionListener);
            }
            case TYPE_SHOWING_PRIME_HEADER:
            case TYPE_EXPLORE_MORE_HEADER: {
                view = q3.a(parent, R.layout.item_search_list_header, parent, false);
                return new HeaderViewHolder(view);
            }
            case TYPE_VIEW_ALL_DOCTOR_CTA: {
                view = q3.a(parent, R.layout.item_view_all_doctor_cta, parent, false);
                return new ViewAllDoctorCtaViewHolder(view, viewAllCtaListener);
            }

            // The Compose-based rows are created in code with full width and content height, since
            // no layout file supplies params.
            case TYPE_INSTANT_CARD_HEADER: {
                view = new ComposeView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                return new InstantCardHeaderViewHolder(view, couponInteractionListener);
            }
            case TYPE_INSTANT_LOCATION_HEADER: {
                view = new ComposeView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                // Receives the adapter's isExpanded live data, so the header and the doctor-card
                // hiding rule read the same state.
                return new InstantLocationViewHolder(view, isExpanded);
            }
            case TYPE_INSTANT_VIDEO_CONSULT_CARD: {
                view = new ComposeView(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                // Takes the retail flag at creation time; a holder reused later keeps the value
                // read here.
                return new InstantCardViewHolder(view, doctorSearch, couponInteractionListener, doctorSearch.isUserRetail);
            }
            case TYPE_SPACER: {
                // A plain View starting at content height; SpacerViewHolder.bind replaces its
                // params with a fixed height when the item supplies one.
                view = new View(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));
                return new SpacerViewHolder(view);
            }
            case TYPE_REACH_SPOTLIGHT: {
                final ComposeView composeView = new ComposeView(parent.getContext());
                composeView.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                ));

                ReachSpotlightViewHolder h = new ReachSpotlightViewHolder(composeView, doctorSearch, doctorSearchAnalytics, couponInteractionListener);
                return h;
            }
            default:
                break;
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // The type is read back from the item rather than from the holder, and each case casts the
        // holder to the class onCreateViewHolder made for that type.
        final SearchResultDataBaseInterface mDataBase = data.get(position);
        final int viewType = mDataBase.getViewType();
        // Resource ids are not compile-time constants, so the banner carousel is handled outside the switch
        if (viewType == R.layout.layout_listing_banner) {
            ((SearchCouponsCarouselViewHolder) holder).bind((SearchBannersData) data.get(position), position);
            return;
        }
        switch (viewType) {
            case TYPE_DOCTOR_CARD:
                // Hides the row rather than skipping it, so positions stay intact; all three
                // conditions must hold, and the visibility is set back to VISIBLE otherwise
                // because a recycled holder may have been hidden before.
                if (Boolean.FALSE.equals(isExpanded.getValue()) && doctorSearch.tabSelected == MergedListingTabsSelections.VIDEO_CONSULTATION && doctorSearch.isUserRetail) {
                    holder.itemView.setVisibility(View.GONE);
                    break;
                }
                ((DoctorCardViewHolder) holder).itemView.setVisibility(View.VISIBLE);
                ((DoctorCardViewHolder) holder).bind(position, searchMeta, (Result) data.get(position), doctorSearch.deviceResolutionByDpi);
                break;
            case TYPE_MY_DOCTOR_CARD:
                ((ListingMyDoctorCardViewHolder) holder).bind(position, searchMeta, (Result) data.get(position), doctorSearch.deviceResolutionByDpi);
                break;
            case TYPE_LOCALITY_GUIDED_PROMPT:
                ((GuidedPromptViewHolder) holder).bindGuidedPrompt((SearchResultBanner) data.get(position), position);
                break;
            case TYPE_PROCEDURE_CONCIERGE_VALUE_CARD:
                ((ProcedureCvcViewHolder) holder).bindProcedureCvc((ValueCard) data.get(position), position);
                break;
            case TYPE_PROCEDURE_COST_ESTIMATE_CARD:
                ((ProcedureCecViewHolder) holder).bindProcedureCec((PricingWidget) data.get(position), position);
                break;
            // The view event is sent on every bind, so scrolling the banner back into view reports
            // it again.
            case TYPE_CONSULT_BANNER: {
                ConsultPelManager.trackListingBannerView(doctorSearch.mSearchSpeciality.display_name,
                        position);
                final ConsultBannerViewHolder h = (ConsultBannerViewHolder) holder;
                final SearchBannerResult d = (SearchBannerResult) mDataBase;
                h.bindBanner(d);
                break;
            }
            case TYPE_SHOW_MORE_PRIME_DOCTORS:
                // Both show-more cases share ShowMoreDoctorsViewHolder, so each sets its own
                // button text on every bind.
                final SearchResultBanner primeBanner = (SearchResultBanner) data.get(position);
                final ShowMoreDoctorsViewHolder primeDoctorsHolder = (ShowMoreDoctorsViewHolder) holder;
                primeDoctorsHolder.showMoreButton.setText(R.string.show_more_results_offering_prime);

                // The flag lives on the banner item, so each banner reports one impression however
                // often it is rebound. The position is sent 1-based, so a row at position 4 is
                // reported as 5.
                if (!primeBanner.isBannerImpressionTracked) {
                    doctorSearchAnalytics.trackSearchPromptImpression("Show More Prime Doctors",
                            position + 1, doctorSearch.pageCount);
                    primeBanner.isBannerImpressionTracked = true;
                }

                // A new listener is made on every bind so it carries the current position, not the
                // one the holder first had.
                final ShowMorePrimeDoctorsClickListener clickListener = new ShowMorePrimeDoctorsClickListener(this, position);
                primeDoctorsHolder.showMoreButton.setOnClickListener(clickListener);
                break;

            case TYPE_SHOW_MORE_FOR_NON_PRIME_DOCTORS:
                final SearchResultBanner banner = (SearchResultBanner) data.get(position);
                final ShowMoreDoctorsViewHolder nonPrimeDoctorsHolder = (ShowMoreDoctorsViewHolder) holder;
                nonPrimeDoctorsHolder.showMoreButton.setText(R.string.show_more);

                if (!banner.isBannerImpressionTracked) {
                    doctorSearchAnalytics.trackSearchPromptImpression("Show More For Non Prime Doctors",
                            position + 1, doctorSearch.pageCount);
                    banner.isBannerImpressionTracked = true;
                }

                // This listener also receives the banner item itself, unlike the prime variant.
                final ShowNonPrimeDoctorsClickListener listener = new ShowNonPrimeDoctorsClickListener(this, position, banner);
                nonPrimeDoctorsHolder.showMoreButton.setOnClickListener(listener);

                break;
            case TYPE_EXPLORE_MORE_HEADER:
                final HeaderViewHolder exploreMoreHeaderViewHolder = (HeaderViewHolder) holder;
                exploreMoreHeaderViewHolder.headerText.setText(R.string.explore_more);
                // Hidden here because the same HeaderViewHolder may have shown the icon for the
                // prime header before being recycled.
                exploreMoreHeaderViewHolder.infoIcon.setVisibility(View.GONE);

                break;
            case TYPE_REACH_CAROUSEL:
                final ReachCarouselViewHolder reachHolder = (ReachCarouselViewHolder) holder;
                final ArrayList<ReachAd> reachAds = ((ReachCarousel) data.get(position)).reachAdArrayList;
                // Carousel adapters are cached by adapter position, so rebinding the same row
                // keeps its adapter and scroll state. clear() drops the cache along with the data,
                // and inserting or removing rows at a position drops it too.
                ReachCarouselAdapter reachCarouselAdapter = reachAdapters.get(position, null);

                if (reachCarouselAdapter == null) {
                    // Plus status is read only when a carousel adapter is first built; a cached
                    // adapter keeps the value it was made with until the cache is cleared.
                    boolean isPlus = plusRepository.isPlusEnabledLocal()
                            && plusRepository.hasAppointmentBenefit()
                            && !plusRepository.isBookQuotaComplete();
                    reachCarouselAdapter = new ReachCarouselAdapter(
                            searchMeta, doctorSearch, doctorSearchAnalytics, holder.itemView.getContext(),
                            reachAds, heimdallConfig, this.queryType, this.queryValue, isPlus);
                    reachAdapters.put(position, reachCarouselAdapter);
                }
                // Setting the adapter again on each bind is needed because the holder may last
                // have shown a different carousel row.
                reachHolder.carouselView.setAdapter(reachCarouselAdapter);
                break;
            case TYPE_REACH_CARD:
                final ReachCarousel card = (ReachCarousel) data.get(position);
                // A single reach card shows only the first ad of its list, so the list must hold
                // at least one ad.
                final ReachAd reachAd = card.reachAdArrayList.get(0);

                ReachAdViewHolder reachAdViewHolder = (ReachAdViewHolder) holder;

                final ReachTracker.ReachPlan plan = ReachTracker.ReachPlan.REACH_REGULAR;
                ArrayMap<String, String> properties = new ArrayMap<>();
                properties.put("Promotion Space", "doctor listing page");
                properties.put("Location Type", reachAd.getPelData().getLocationType());
                properties.put("Query Type", searchMeta.category);
                properties.put("Query Value", searchMeta.query);
                // The viewed event goes out on every bind, while the clinic impression below is
                // sent once per ad.
                ReachTracker.INSTANCE.trackReachCardViewed(properties, plan);
                reachAdViewHolder.cardView.setContentDescription("reach card");
                if (!card.reachAdArrayList.get(0).isImpressionEventSent()) {
                    // Uses the first practice location's id as the clinic id and -1 in the second
                    // argument, with the ad's tracking id; the flag set after it stops repeats for
                    // this ad object.
                    doctorSearchAnalytics.clinicImpression(
                            reachAd.getPracticeLocations().get(0).getPracticeId().toString(),
                            -1, "reach card", position, reachAd.getPelData().getTrackingId());
                    reachAd.setImpressionEventSent(true);
                }
                Context context = holder.itemView.getContext();
                SearchResultUtils.loadPracticeImage(context,
                        reachAdViewHolder.clinicLogo,
                        Utils.getPracticeThumbUrl(reachAd.getPracticeImageUrl()));
                reachAdViewHolder.adText.setText(reachAd.getAdText());
                reachAdViewHolder.clinicName.setText(reachAd.getPracticeName());
                // Optional fields below use INVISIBLE rather than GONE, so each keeps its space
                // and the card layout does not shift between ads; fees and the slot text use GONE
                // instead.
                if (reachAd.getSpecialityText() != null) {
                    reachAdViewHolder.doctorsCountView.setText(HtmlCompat.fromHtml(context.getString(R.string.doctor_count, reachAd.getSpecialityText()),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
                    reachAdViewHolder.doctorsCountView.setVisibility(View.VISIBLE);
                } else {
                    reachAdViewHolder.doctorsCountView.setVisibility(View.INVISIBLE);
                }
                // Experience shows only when the range and both its ends are present, formatted as
                // min and max.
                if (reachAd.getDoctorExperienceRange() != null && reachAd.getDoctorExperienceRange().getMin() != null && reachAd.getDoctorExperienceRange().getMax() != null) {
                    reachAdViewHolder.experienceView.setText(context.getString(R.string.doctor_experience, reachAd.getDoctorExperienceRange().getMin(), reachAd.getDoctorExperienceRange().getMax()));
                    reachAdViewHolder.experienceView.setVisibility(View.VISIBLE);
                } else {
                    reachAdViewHolder.experienceView.setVisibility(View.INVISIBLE);
                }
                if (reachAd.getRecommendationPercentage() != null && !reachAd.getRecommendationPercentage().isEmpty()) {
                    reachAdViewHolder.recommendationView.setText(HtmlCompat.fromHtml(context.getString(R.string.recommendation_percentage, reachAd.getRecommendationPercentage()),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
                    reachAdViewHolder.recommendationView.setVisibility(View.VISIBLE);
                } else {
                    reachAdViewHolder.recommendationView.setVisibility(View.INVISIBLE);
                }

                if (reachAd.getPatientStoriesCount() != null) {
                    reachAdViewHolder.feedbackCountView.setText(HtmlCompat.fromHtml(context.getString(R.string.all_patient_stories, reachAd.getPatientStoriesCount().toString()),
                            HtmlCompat.FROM_HTML_MODE_LEGACY));
                    reachAdViewHolder.feedbackCountView.setVisibility(View.VISIBLE);
                } else {
                    reachAdViewHolder.feedbackCountView.setVisibility(View.INVISIBLE);
                }

                // Picks one of four strings: none or other practices, each with or without
                // distance. For example, a primary location with 2 other practices and no distance
                // uses clinic_info with the location and 2.
                if (reachAd.getPrimaryPracticeLocation() != null && reachAd.getOtherPracticesCount() != null) {
                    if (reachAd.getOtherPracticesCount() == 0) {
                        if (reachAd.getDistance() != null) {
                            reachAdViewHolder.clinicInfoView.setText(HtmlCompat.fromHtml(context.getString(R.string.single_clinic_info_distance, reachAd.getPrimaryPracticeLocation(), reachAd.getDistance()),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY));
                            reachAdViewHolder.clinicInfoView.setVisibility(View.VISIBLE);
                        } else {
                            reachAdViewHolder.clinicInfoView.setText(HtmlCompat.fromHtml(context.getString(R.string.single_clinic_info, reachAd.getPrimaryPracticeLocation()),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY));
                            reachAdViewHolder.clinicInfoView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (reachAd.getDistance() != null) {
                            reachAdViewHolder.clinicInfoView.setText(HtmlCompat.fromHtml(context.getString(R.string.clinic_info_distance, reachAd.getPrimaryPracticeLocation(), reachAd.getOtherPracticesCount(), reachAd.getDistance()),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY));
                            reachAdViewHolder.clinicInfoView.setVisibility(View.VISIBLE);
                        } else {
                            reachAdViewHolder.clinicInfoView.setText(HtmlCompat.fromHtml(context.getString(R.string.clinic_info, reachAd.getPrimaryPracticeLocation(), reachAd.getOtherPracticesCount()),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY));
                            reachAdViewHolder.clinicInfoView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    reachAdViewHolder.clinicInfoView.setVisibility(View.INVISIBLE);
                }

                // Fees need the config to allow them, both ends above zero and a non-empty
                // currency; any failed check removes the view with GONE.
                if (heimdallConfig != null && heimdallConfig.shouldShowFees() && reachAd.getConsultationFee() != null &&
                        reachAd.getConsultationFee().getMin() != null && reachAd.getConsultationFee().getMin() > 0 &&
                        reachAd.getConsultationFee().getMax() != null && reachAd.getConsultationFee().getMax() > 0 &&
                        !TextUtils.isEmpty(doctorSearch.currency)) {
                    // Equal ends show one amount, such as 500 and 500 giving a single fee;
                    // different ends, such as 300 and 800, show a range with the currency repeated
                    // before each amount.
                    if (Objects.equals(reachAd.getConsultationFee().getMin(), reachAd.getConsultationFee().getMax())) {
                        reachAdViewHolder.feesView
                                .setText(HtmlCompat.fromHtml(context.getString(R.string.clinic_single_fees_text,
                                                doctorSearch.currency,
                                                Utils.formatInteger(reachAd.getConsultationFee().getMin())),
                                        HtmlCompat.FROM_HTML_MODE_LEGACY));
                        reachAdViewHolder.feesView.setVisibility(View.VISIBLE);
                    } else {

                        reachAdViewHolder.feesView
                                .setText(HtmlCompat.fromHtml(context.getString(R.string.clinic_fees_text,
                                                doctorSearch.currency,
                                                Utils.formatInteger(reachAd.getConsultationFee().getMin()),
                                                doctorSearch.currency,
                                                Utils.formatInteger(reachAd.getConsultationFee().getMax())),
                                        HtmlCompat.FROM_HTML_MODE_LEGACY));
                        reachAdViewHolder.feesView.setVisibility(View.VISIBLE);
                    }
                } else {
                    reachAdViewHolder.feesView.setVisibility(View.GONE);
                }

                // The footer must be present, as only its left text is null-checked here.
                if (reachAd.getFooter().getLeftText() != null) {
                    reachAdViewHolder.availableSlotView.setText(reachAd.getFooter().getLeftText());
                    reachAdViewHolder.availableSlotView.setVisibility(View.VISIBLE);
                } else {
                    reachAdViewHolder.availableSlotView.setVisibility(View.GONE);
                }

                // One bundle is built per bind and shared by the logo, doctor count, clinic info
                // and book listeners, so they all carry the same search context.
                final Bundle reachBundle = buildReachBundle(reachAd, plan);
                reachAdViewHolder.clinicLogo.setOnClickListener(new ReachBookClickListener(reachAdViewHolder, reachAd, reachBundle, position));
                reachAdViewHolder.doctorsCountView.setOnClickListener(new ReachCardActionClickListener(reachAdViewHolder, reachAd, reachBundle, position));
                reachAdViewHolder.clinicInfoView.setOnClickListener(new ReachCardTrackingClickListener(reachAdViewHolder, reachAd, reachBundle, position, 1));
                reachAdViewHolder.ctaLayout.setVisibility(View.VISIBLE);
                // The right button's context string chooses the CTA, ignoring case: book gets
                // booking text without the icon, call gets the contact text with the icon, and any
                // other value hides the CTA area.
                if ("book".equalsIgnoreCase(reachAd.getFooter().getRightButton().getContext())) {
                    reachAdViewHolder.ctaIcon.setVisibility(View.GONE);
                    reachAdViewHolder.ctaText.setText(R.string.book_appointment);
                    // The final argument 1 matches the one passed to the clinic-info tracking
                    // listener above.
                    reachAdViewHolder.ctaLayout.setOnClickListener(new ReachCardClickListener(reachAdViewHolder, reachAd, reachBundle, position, 1));
                } else if ("call".equalsIgnoreCase(reachAd.getFooter().getRightButton().getContext())) {
                    reachAdViewHolder.ctaIcon.setVisibility(View.VISIBLE);
                    reachAdViewHolder.ctaText.setText(R.string.contact_clinic);
                    // The call listener takes the adapter itself in place of a prebuilt bundle.
                    reachAdViewHolder.ctaLayout.setOnClickListener(new ReachCallClickListener(this, reachAdViewHolder, reachAd, position));
                } else {
                    reachAdViewHolder.ctaLayout.setVisibility(View.GONE);
                }

                break;
            // Nothing to bind; the holder fixes its count text when it is created.
            case TYPE_LIMITED_CHOICE_DOCTOR_COUNT_HEADER:
                break;
            case TYPE_RESULT_COUNT_INFO_HEADER:
                final String text = ((SearchResultBanner) data.get(position)).informationText;
                ((ResultCountViewHolder) holder).countText.setText(text);
                break;
            case TYPE_INCLUDE_NEAR_BY_FOOTER:
                final SearchResultBanner b = (SearchResultBanner) data.get(position);
                // Same once-per-item impression rule as the show-more prompts, using the 1-based
                // position.
                if (!b.isBannerImpressionTracked) {
                    doctorSearchAnalytics.trackSearchPromptImpression("Extend Search",
                            position + 1, doctorSearch.pageCount);
                    b.isBannerImpressionTracked = true;
                }
                break;
            case TYPE_SHOWING_PRIME_HEADER:
                String primeHeaderText = holder.itemView.getContext().getString(R.string.results_offering_prime_benefits);
                SpannableString coloredResultsText = new SpannableString(primeHeaderText);
                // Colours the characters from index 17 up to but not including 22, so the
                // localized string must be at least 22 characters long or setSpan throws.
                coloredResultsText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(holder.itemView.getContext(),
                        R.color.purple)), 17, 22, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                final HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.headerText.setText(coloredResultsText);
                // Shown here, since the explore-more case hides the same holder's icon.
                headerViewHolder.infoIcon.setVisibility(View.VISIBLE);
                headerViewHolder.infoIcon.setOnClickListener(new RoutedClickListener(this, 3));
                break;
            case TYPE_VIEW_ALL_DOCTOR_CTA:
                final ViewAllDoctorCtaViewHolder viewAllDoctorCtaViewHolder = (ViewAllDoctorCtaViewHolder) holder;
                final SearchResultBanner viewAllDoctorCtaBanner = (SearchResultBanner) data.get(position);
                ((TextView) viewAllDoctorCtaViewHolder.itemView.findViewById(R.id.view_all_doctor)).setText(viewAllDoctorCtaBanner.informationText);
                break;
            case TYPE_INSTANT_CARD_HEADER:
                ((InstantCardHeaderViewHolder) holder).bind(data.get(position));
                break;

            case TYPE_INSTANT_LOCATION_HEADER:
                ((InstantLocationViewHolder) holder)
                        .bind(
                                data.get(position),
                                doctorSearch.mFragment.openLocationSearch,
                                new ScrollOrExpandRunnable(this, position, 1),
                                doctorSearch.isUserRetail
                        );
                break;
            case TYPE_INSTANT_VIDEO_CONSULT_CARD:
                ((InstantCardViewHolder) holder).bind(data.get(position), position);
                break;
            case TYPE_SPACER:
                ((SpacerViewHolder) holder).bind(data.get(position));
                break;
            case TYPE_REACH_SPOTLIGHT:
                ReachSpotlightViewHolder spotlightViewHolder = (ReachSpotlightViewHolder) holder;
                final ReachCarousel reachSpotlightCard = (ReachCarousel) data.get(position);
                final ReachAd reachSpotlight = reachSpotlightCard.reachAdArrayList.get(0);

                final ReachTracker.ReachPlan spotlightPlan = ReachTracker.ReachPlan.REACH_SPOTLIGHT;
                // Built with the spotlight plan so actions from this row are told apart from
                // regular reach cards.
                Bundle spotlightBundle = buildReachBundle(reachSpotlight, spotlightPlan);
                final ArrayMap<String, String> spotlightEventProperties = new ArrayMap<>();
                spotlightEventProperties.put("Promotion Space", "doctor listing page");
                spotlightEventProperties.put("Location Type", reachSpotlight.getPelData().getLocationType());
                spotlightEventProperties.put("Query Type", searchMeta.category);
                spotlightEventProperties.put("Query Value", searchMeta.query);

                ReachTracker.INSTANCE.trackReachCardViewed(spotlightEventProperties, spotlightPlan);

                // CTA handlers are set before bind so the bound content already has its actions.
                spotlightViewHolder.setCtaHandlers(spotlightBundle, reachSpotlight, position);
                spotlightViewHolder.bind(reachSpotlight);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only spotlight holders need these three callbacks; they drive their playback as the row
        // enters, leaves and is recycled.
        if (holder instanceof ReachSpotlightViewHolder) {
            ((ReachSpotlightViewHolder) holder).playIfVisible(true);
        }
    }

    @Override
    public final void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ReachSpotlightViewHolder) {
            ((ReachSpotlightViewHolder) holder).pauseVideo();
        }
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Lets the spotlight holder release its own resources before the view is reused for
        // another ad.
        if (holder instanceof ReachSpotlightViewHolder) {
            ((ReachSpotlightViewHolder) holder).onViewRecycled();
        }
    }

    /**
     * Collects the search context and ad identity that reach CTA handlers need. The plus flag uses
     * the same three repository checks as the carousel, so it is true only when plus is enabled
     * locally, the appointment benefit exists and the book quota is not complete.
     */
    public final Bundle buildReachBundle(ReachAd reachAd, ReachTracker.ReachPlan plan) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("searchMeta", searchMeta);
        bundle.putParcelable("heimdall_config", heimdallConfig);
        bundle.putBoolean("is_plus", plusRepository.isPlusEnabledLocal()
                && plusRepository.hasAppointmentBenefit()
                && !plusRepository.isBookQuotaComplete());
        bundle.putString("query_value", queryValue);
        bundle.putString("query_type", queryType);
        bundle.putParcelable("search_speciality", doctorSearch.mSearchSpeciality);
        bundle.putString("mapped_speciality", doctorSearch.mMappedSpeciality);
        bundle.putBoolean("is_search_category_procedure", doctorSearch.isSearchCategoryProcedure());
        // Practice ids come from the footer's right button link metadata, so the footer, button,
        // link and metadata must all be present.
        bundle.putIntegerArrayList("practice_ids", reachAd.getFooter().getRightButton().getLink().getMetaData().getPracticeIds());
        bundle.putString("ad_id", reachAd.getId().toString());
        bundle.putString("clinic_name", reachAd.getPracticeName());
        bundle.putParcelable("Plan", plan);
        return bundle;
    }

    /**
     * A null or empty list returns at once, leaving every Result's ctaInfoLoaded untouched.
     */
    public final void setCta(List<BookingInfo> bookingInfoList, String visitType) {

        if (bookingInfoList == null || bookingInfoList.isEmpty())
            return;

        // Looks at every row and, for each Result, at every BookingInfo, so the cost grows with
        // both sizes.
        for (int i = 0; i < data.size(); i++) {

            if (data.get(i) instanceof Result) {
                Result result = (Result) data.get(i);
                // Set before matching, so a Result counts as loaded even when no BookingInfo
                // matches it.
                result.ctaInfoLoaded = true;

                for (int j = 0; j < bookingInfoList.size(); j++) {
                    BookingInfo bookingInfo = bookingInfoList.get(j);
                    // Matches by parsing the relation's fabricId as an integer, so a non-numeric
                    // id throws NumberFormatException; a null id skips matching for that row.
                    if (result.relation.fabricId != null && (Integer.parseInt(result.relation.fabricId)) == bookingInfo.getRelationId()) {

                        if (bookingInfo.getAvailabilityInfo() != null) {
                            AvailabilityInfo availabilityInfo = bookingInfo.getAvailabilityInfo();

                            // The same next-available timestamp is used for both the booking and
                            // the consult time.
                            result.relation.nextBookAvailabilityTimeStamp = availabilityInfo.getNextAvailableTimestamp();
                            result.relation.nextConsultAvailabilityTimeStamp = availabilityInfo.getNextAvailableTimestamp();
                        }
                        if (bookingInfo.getExtraInfo() != null) {
                            result.extraInfo = bookingInfo.getExtraInfo();
                        }


                        CtaDataV2 ctaDataV2 = bookingInfo.getCtaDataV2();
                        if (ctaDataV2 != null) {
                            if(!TextUtils.isEmpty(ctaDataV2.getHeaderText())) {
                                result.relation.availabilityHeaderText = ctaDataV2.getHeaderText();
                            }
                            // Reuses the existing list when there is one and empties it, so the
                            // CTAs come only from this BookingInfo and the primary one, when
                            // added, comes first.
                            if (result.relation.ctaInfoList == null)
                                result.relation.ctaInfoList = new ArrayList<>();
                            else
                                result.relation.ctaInfoList.clear();

                            result.relation.availabilityHeaderText = ctaDataV2.getHeaderText();
                            // Both the null check and the exists flag must pass for a CTA to be
                            // added.
                            if (ctaDataV2.getPrimaryCta() != null && ctaDataV2.isPrimaryCtaExists()) {

                                CtaDetails ctaDetails = ctaDataV2.getPrimaryCta();
                                int fees = result.relation.getFees();
                                ArrayList<Integer> relationId = new ArrayList<>();
                                relationId.add(bookingInfo.getRelationId());
                                String type = ctaDetails.getType();
                                // Maps the backend type to the CtaInfo type names, for example
                                // schedule_consult becomes consult-scheduled and direct_consult
                                // becomes consult-direct; other types pass through unchanged.
                                if(type.equals("schedule_consult")) {
                                    type = "consult-scheduled";
                                }
                                if(type.equals("direct_consult")){
                                    type = "consult-direct";
                                }
                                // Fees come from the relation; the primary CTA passes true in the
                                // twelfth argument where the secondary passes false.
                                final CtaInfo ctaInfo = new CtaInfo("", type, ctaDetails.getCtaText(), "", 0, "LIVE", "", fees, ctaDetails.getAvailabilityText(), relationId, "", true, visitType);
                                ctaInfo.setTitle(ctaDetails.getCtaText());
                                ctaInfo.setAvailabilityText(ctaDetails.getAvailabilityText());
                                result.relation.ctaInfoList.add(ctaInfo);
                            }

                            if (ctaDataV2.getSecondaryCta() != null && ctaDataV2.isSecondaryCtaExists()) {
                                CtaDetails ctaDetails = ctaDataV2.getSecondaryCta();
                                int fees = result.relation.getFees();
                                ArrayList<Integer> relationId = new ArrayList<>();
                                relationId.add(bookingInfo.getRelationId());
                                String type = ctaDetails.getType();
                                if(type.equals("schedule_consult"))
                                    type = "consult-scheduled";
                                if(type.equals("direct_consult"))
                                    type = "consult-direct";

                                final CtaInfo ctaInfo = new CtaInfo("", type, ctaDetails.getCtaText(), "", 0, "LIVE", "", fees, ctaDetails.getAvailabilityText(), relationId, "", false, visitType);
                                ctaInfo.setTitle(ctaDetails.getCtaText());
                                ctaInfo.setAvailabilityText(ctaDetails.getAvailabilityText());
                                result.relation.ctaInfoList.add(ctaInfo);
                            }

                            // Only rows whose BookingInfo carried CTA data are refreshed here, and
                            // the break then stops searching once that row is handled.
                            notifyItemChanged(i);
                            break;
                        }
                    }
                }
            }

        }
    }

    /**
     * Sends clicks on the view-all text to the listener passed in from the adapter, through
     * DispatchClickListener with code 8.
     */
    public static final class ViewAllDoctorCtaViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultCode = 0;

        public ViewAllDoctorCtaViewHolder(View itemView, FooterViewAllDoctorCtaClickListener viewAllCtaListener) {
            super(itemView);
            itemView.findViewById(R.id.view_all_doctor).setOnClickListener(new DispatchClickListener(viewAllCtaListener, 8));
        }
    }

    public static final class ResultCountViewHolder extends RecyclerView.ViewHolder {
        public final TextView countText;

        public ResultCountViewHolder(View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.text_view_search_result_count);
        }
    }

    /**
     * Its count text is set once, here in the constructor, and the
     * TYPE_LIMITED_CHOICE_DOCTOR_COUNT_HEADER bind case adds nothing, so a reused holder keeps its
     * first count.
     */
    public final class LimitedChoiceDoctorCountViewHolder extends RecyclerView.ViewHolder {
        public LimitedChoiceDoctorCountViewHolder(View itemView) {
            super(itemView);
            final TextView countText = itemView.findViewById(R.id.text_view_list_header);
            final int doctorCount = LimitedChoiceABTestUtil.getDoctorCount();
            // Shows the smaller of the loaded doctors and the count from LimitedChoiceABTestUtil;
            // with 12 loaded and 5 returned, the header shows 5.
            final int count = Math.min(doctorSearch.loadedDoctorCount, doctorCount);

            countText.setText(itemView.getContext().getString(R.string.doctor_available_near_you_count, count));
        }
    }

    public final class SpacerViewHolder extends RecyclerView.ViewHolder {
        public SpacerViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The item must be a MergeListingResult.Card or the cast throws.
         */
        public void bind(SearchResultDataBaseInterface data) {
            final MergeListingResult.Card mergeListingCard = (MergeListingResult.Card) data;
            // Without a height the current params stay, which is the content height set at
            // creation or the height from an earlier bind if the holder was recycled.
            if (mergeListingCard.height == null) {
                return;
            }
            // The item's height is in dp and is converted to pixels for the layout params.
            int heightInPixels = DeviceUtils.dpToPx(itemView.getContext(), mergeListingCard.height);
            itemView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    heightInPixels
            ));
        }
    }

    public final class IncludeNearbyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Exposes the enclosing adapter so code given this holder, such as the click listener
         * below, can reach it.
         */
        public final SearchResultAdapter adapter = SearchResultAdapter.this;
        public static final int defaultCode = 0;

        public IncludeNearbyViewHolder(View itemView) {
            super(itemView);
            // The button's click goes through UsageClickListener, which gets this holder and 5.
            itemView.findViewById(R.id.button_include_nearby).setOnClickListener(new UsageClickListener(this, 5));
        }
    }

    /**
     * Implemented by the caller that owns the list and passed into the adapter's constructor for
     * the view-all CTA row.
     */
    public interface FooterViewAllDoctorCtaClickListener {
        void onClickListener();
    }

    /**
     * Holds the loader footer row; its layout needs no binding, so it has no fields.
     */
    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Shared by the prime and non-prime show-more rows; the bind step sets both the text and the
     * click listener on the button each time.
     */
    public final class ShowMoreDoctorsViewHolder extends RecyclerView.ViewHolder {
        public final Button showMoreButton;

        public ShowMoreDoctorsViewHolder(View itemView) {
            super(itemView);
            showMoreButton = itemView.findViewById(R.id.button_show_more_doctors);
        }
    }


    /**
     * Used for both the prime and explore-more headers; the bind step sets the text and the info
     * icon's visibility for each.
     */
    public final class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView headerText;
        public final ImageView infoIcon;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            headerText = itemView.findViewById(R.id.text_view_list_header);
            infoIcon = itemView.findViewById(R.id.image_view_info);
        }
    }

    /**
     * Looks up every view of a reach ad card once at creation so binding only fills them in.
     */
    public final class ReachAdViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultFlag = 0;
        public final TextView adText;
        public final TextView clinicName;
        public final TextView doctorsCountView;
        public final TextView experienceView;
        public final TextView recommendationView;
        public final TextView feedbackCountView;
        public final TextView clinicInfoView;
        public final TextView feesView;
        public final TextView availableSlotView;
        public final TextView ctaText;

        public final View cardView;
        public final View ctaLayout;
        public final View ctaIcon;

        public final ImageView clinicLogo;
        public final ReachCtaHandler ctaHandler;

        public ReachAdViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.card_reach);
            clinicLogo = itemView.findViewById(R.id.image_view_clinic_logo);
            adText = itemView.findViewById(R.id.text_view_ad);
            clinicName = itemView.findViewById(R.id.text_view_clinic_name);
            doctorsCountView = itemView.findViewById(R.id.text_view_doctors_count);
            experienceView = itemView.findViewById(R.id.text_view_doctor_experience_years);
            recommendationView = itemView.findViewById(R.id.text_view_recommendation_percent);
            feedbackCountView = itemView.findViewById(R.id.text_view_feedback_count);
            clinicInfoView = itemView.findViewById(R.id.text_view_clinic_info);
            feesView = itemView.findViewById(R.id.text_view_fees);
            availableSlotView = itemView.findViewById(R.id.text_view_clinic_available_slot);

            ctaLayout = itemView.findViewById(R.id.layout_reach_cta);
            ctaIcon = itemView.findViewById(R.id.image_view_reach_cta_icon);
            ctaText = itemView.findViewById(R.id.text_view_reach_cta);

            // Each holder keeps its own CTA handler fixed to the regular reach plan.
            ctaHandler = new ReachCtaHandler(doctorSearch, doctorSearchAnalytics, ReachTracker.ReachPlan.REACH_REGULAR);

            // A click anywhere on the card goes through TypedClickListener, given this holder and
            // 4.
            cardView.setOnClickListener(new TypedClickListener(this, 4));
        }
    }

    public final class ReachCarouselViewHolder extends RecyclerView.ViewHolder {
        public final RecyclerView carouselView;

        /**
         * Each carousel row sets up its inner list once here; the adapter itself is attached
         * later, in the bind step, from the cache.
         */
        public ReachCarouselViewHolder(View itemView) {
            super(itemView);
            carouselView = itemView.findViewById(R.id.recycler_view_reach_carousel);
            // Sharing the outer pool lets every carousel draw from the same set of card views.
            carouselView.setRecycledViewPool(recycledViewPool);
            // Keeps up to 4 off-screen cards per carousel ready without rebinding.
            carouselView.setItemViewCacheSize(4);

            final LinearLayoutManager layoutManager = new TouchChildPagerLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false);
            // Children are kept in the inner list when it is detached, so they are not put back
            // into the shared pool at that point.
            layoutManager.setRecycleChildrenOnDetach(false);
            carouselView.setLayoutManager(layoutManager);

            // The dimen_8 resource becomes the horizontal gap between cards.
            final int dimen = itemView.getResources().getDimensionPixelSize(R.dimen.dimen_8);
            carouselView.addItemDecoration(new HorizontalDividerItemDecoration(dimen));
        }
    }

    /**
     * Binds consult banners whose colours and backgrounds may be overridden per banner, restoring
     * the layout defaults first so a recycled holder never keeps another banner's colours.
     */
    public final class ConsultBannerViewHolder extends RecyclerView.ViewHolder {

        public final TextView ctaView;
        public final TextView titleView;
        public final TextView subtitleView;
        public final View bannerLayout;
        /**
         * Read when the CTA is clicked, so it must be set by bindBanner before any click.
         */
        public int problemAreaId;
        private final ColorStateList defaultTitleColors;
        private final ColorStateList defaultSubtitleColors;
        private final ColorStateList defaultCtaColors;
        private final Drawable.ConstantState defaultCtaBackground;
        private final Drawable.ConstantState defaultBannerBackground;

        public ConsultBannerViewHolder(View itemView) {
            super(itemView);
            ctaView = itemView.findViewById(R.id.button_text);
            titleView = itemView.findViewById(R.id.title_text);
            subtitleView = itemView.findViewById(R.id.subtitle_text);
            bannerLayout = itemView.findViewById(R.id.layout_banner);
            // Captured once, before any banner changes them, so they are the layout's own
            // defaults.
            defaultTitleColors = titleView.getTextColors();
            defaultSubtitleColors = subtitleView.getTextColors();
            defaultCtaColors = ctaView.getTextColors();
            // Stores the constant state instead of the drawable so each bind can make a new
            // drawable from it; a view with no background stores null.
            defaultCtaBackground = ctaView.getBackground() == null ? null : ctaView.getBackground().getConstantState();
            defaultBannerBackground = bannerLayout.getBackground() == null ? null : bannerLayout.getBackground().getConstantState();

            // The CTA opens the problem-area description for the banner's problem area.
            itemView.findViewById(R.id.button_text).setOnClickListener(v -> doctorSearch.startProblemDescriptionActivity(problemAreaId));
        }

        /**
         * Resets all colours and backgrounds to the defaults, then applies only the overrides the
         * banner supplies.
         */
        void bindBanner(SearchBannerResult data) {

            final Banner banner = data.banner;

            problemAreaId = banner.getProblemAreaId();
            ctaView.setText(banner.getCtaText());
            titleView.setText(banner.getBannerTitle());
            // An empty or null subtitle sets empty text, clearing any text left from an earlier
            // banner.
            if (!TextUtils.isEmpty(banner.getSubTitleText()))
                subtitleView.setText(Html.fromHtml(banner.getSubTitleText()));
            else
                subtitleView.setText("");
            titleView.setTextColor(defaultTitleColors);
            subtitleView.setTextColor(defaultSubtitleColors);
            ctaView.setTextColor(defaultCtaColors);
            ctaView.setBackground(newBackground(defaultCtaBackground));
            bannerLayout.setBackground(newBackground(defaultBannerBackground));
            // Color.parseColor throws IllegalArgumentException for an unknown colour string; the
            // overrides run in order, so the first bad one stops the rest. For example, a valid
            // title colour and a bad subtitle colour leave the title changed and the subtitle, CTA
            // and backgrounds on their defaults.
            try {
                if (banner.getTitleColor() != null)
                    titleView.setTextColor(Color.parseColor(banner.getTitleColor()));
                if (banner.getSubTitleColor() != null)
                    subtitleView.setTextColor(Color.parseColor(banner.getSubTitleColor()));
                if (banner.getCtaColor() != null)
                    ctaView.setTextColor(Color.parseColor(banner.getCtaColor()));
                if (banner.getCtaBackgroundColor() != null)
                    ctaView.setBackgroundColor(Color.parseColor(banner.getCtaBackgroundColor()));
                if (banner.getBackgroundColor() != null)
                    bannerLayout.setBackgroundColor(Color.parseColor(banner.getBackgroundColor()));

            } catch (IllegalArgumentException e) {
                LogUtils.logException(e);
            }
        }

        /**
         * Builds a new drawable from the saved state with this view's resources, or returns null
         * when there was no default background, which removes the background.
         */
        private Drawable newBackground(Drawable.ConstantState state) {
            return state == null ? null : state.newDrawable(itemView.getResources());
        }

    }

}
