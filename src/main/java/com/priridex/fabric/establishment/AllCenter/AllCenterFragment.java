/*
 * Lists a practice's clinic centres in a paged ListView. Data, titles, paging and saved state are
 * handed to a BaseCenters object that AllCenterFactory builds in onCreate. onCreate picks the
 * centre type and reads the bundle, onCreateView inflates the views and fills the toolbar, and
 * onActivityCreated attaches the footer and adapter, then either restores the saved page offset or
 * starts the first fetch. Scrolling near the end fetches more through the mFullyLoaded and
 * mIsLoadingMore flags shared with that object, while the show and toggle methods switch between
 * list, progress, empty and no-internet views.
 */
package com.priridex.fabric.establishment.AllCenter;

import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.analytics.HomeAttributionRepository;
import com.priridex.fabric.core.marketing.utils.BookTrackerRepository;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.ui.widgets.Toolbar;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.SimpleImageLoader;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.establishment.EstablishmentUtils;
import com.priridex.fabric.misc.GeoLocation;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.resulthelpers.SearchResultUtils;
import com.priridex.fabric.search.vncall.VnCallHelper;
import com.priridex.fabric.ui.ListView;
import com.priridex.pel.android.Event;

import dagger.Lazy;
import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class AllCenterFragment extends HiltBaseFragment implements View.OnClickListener,
        AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    public static final String FRAGMENT_TAG = "SEARCH_RESULT";
    /**
     * These are the error states used by toggleErrorState. errorState starts at ERROR_NONE, so the
     * first switch to either other state takes effect.
     */
    public static final int ERROR_NONE = 0;
    public static final int ERROR_NO_RESULT = 1;
    public static final int ERROR_NO_INTERNET = 2;
    public View mFooterView;
    public ListView mListView;
    public View mProgressContainer;
    public TextView emptyView;
    public View retryButton;
    public View listContainer;
    public View internetContainer;
    public Button bookButton;

    public boolean mMyLocation = false;
    public String mGeoLatitude;
    public String mGeoLongitude;
    /**
     * Holds the last state from onScrollStateChanged. Its default 0 equals SCROLL_STATE_IDLE, so
     * onScroll loads nothing more until the user has started a scroll.
     */
    public int scrollState;
    /**
     * Set in onCreate to the saved instance state when restoring, otherwise to the fragment
     * arguments.
     */
    public Bundle savedState;

    @Inject
    public VnCallHelper vnCallHelper;
    @Inject
    public Lazy<HomeAttributionRepository> attributionRepository;
    @Inject
    public Lazy<BookTrackerRepository> bookTrackerRepository;

    public int errorState = ERROR_NONE;
    public Parcelable practiceProfile;
    public View rootView;
    public Toolbar actionBarToolBar;
    public String centreType = "";
    /**
     * Created by AllCenterFactory in onCreate and read by the later lifecycle and listener
     * callbacks; the factory returns null for any type other than multi_clinic.
     */
    public BaseCenters centres;
    public SimpleImageLoader imageLoader;

    /**
     * The fragment is added only when none tagged "AllCentres" is present, so repeated calls don't
     * stack copies. It replaces the container content and goes on the back stack, so back returns
     * to the previous screen, and commitAllowingStateLoss lets it commit even after the activity
     * state has been saved.
     */
    public static void show(FragmentManager fragmentManager, Bundle bundle, int container) {
        AllCenterFragment allCentresFragment = (AllCenterFragment) fragmentManager
                .findFragmentByTag("AllCentres");

        if (allCentresFragment == null) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            Fragment fragment = new AllCenterFragment();
            fragment.setArguments(bundle);

            transaction.replace(container, fragment, "AllCentres");
            transaction.addToBackStack(null);
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Called from onCreateView once rootView exists. The offset is reset first, so it is reset
     * even when the early return leaves the toolbar unset because the activity is gone or there is
     * no profile.
     */
    public final void initData() {
        centres.resetOffset();

        if (!CentralUtils.isActivityAlive(getActivity())
                || centres.getProfile() == null) {
            return;
        }

        actionBarToolBar = rootView.findViewById(R.id.fragment_sliding_toolbar);
        actionBarToolBar.setTitle(centres.getTitle());
        actionBarToolBar.setTitleTextColor(getResources().getColor(R.color.white));
        actionBarToolBar.setSubtitle(centres.getSubTitle());
        actionBarToolBar.setSubtitleTextColor(getResources().getColor(R.color.white));
        actionBarToolBar.setNavigationOnClickListener(new BackNavClickListener(this));
    }

    /**
     * Reads the saved latitude and longitude strings and the "my_location_available" flag;
     * mMyLocation stays false when the preferences are unavailable.
     */
    public final void initLocation() {
        GeoLocation geoLocation = new GeoLocation(getActivity()
                .getApplicationContext());

        mGeoLatitude = geoLocation.getSavedLocation("location_latitude");
        mGeoLongitude = geoLocation.getSavedLocation(
                "location_longitude");

        SharedPreferences sharedPreferences = PreferenceManager
                .getDefaultSharedPreferences(getActivity());

        if (sharedPreferences != null) {
            mMyLocation = sharedPreferences.getBoolean(
                    "my_location_available", false);
        }
    }

    @Override
    public final void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The footer is the load-more row, shown by onScroll and hidden by showList. It is added
        // as not selectable and before setAdapter, the order ListView requires on older Android
        // releases.
        mFooterView = View.inflate(getActivity(), R.layout.item_footer, null);
        mFooterView.setBackgroundColor(getResources().getColor(
                R.color.transparent));
        mListView.addFooterView(mFooterView, null, false);

        mListView.setAdapter(centres.getListAdapter());

        // There are three start paths. After a restore, the page offset from "page_count" (0 if
        // absent) is reapplied and the stored response shown without a fetch. On a fresh start
        // with an adapter, the list is hidden and the first page fetched; with no adapter, the
        // no-centres message is shown instead.
        if (savedInstanceState != null) {
            centres.setOffset(savedInstanceState.getInt("page_count", 0));
            centres.setCentresResponse();
        } else if (centres.getListAdapter() != null) {
            Double maxDistance = Utils.MAX_DISTANCE;
            toggleShowList(false);
            centres.getReviewsTask();
        } else {
            toggleShowList(false);
            showErrorView(true, getResources().getString(R.string.no_centres_found));
        }

        // Attach scroll listener
        mListView.setOnScrollListener(this);

        // Wraps the existing divider so each divider is inset from the left edge only, by the
        // centers_list_divider_inset dimension.
        Drawable divider = mListView.getDivider();
        int margin = getResources().getDimensionPixelSize(R.dimen.centers_list_divider_inset);
        mListView.setDivider(new InsetDrawable(divider, margin, 0, 0, 0));

        listContainer.requestLayout();
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_retry:
                // Retry refetches only when the activity is alive and the device reports a network
                // connection; otherwise the tap does nothing.
                if (CentralUtils.isActivityAlive(getActivity()) && DeviceUtils.isNetConnected(getActivity())) {
                    centres.getReviewsTask();
                }
                break;

            case R.id.btnBookAppointment:
                // The profile is cast to PracticeProfile, and an empty subscription_id is sent as
                // "0".
                PracticeProfile priridexProfileClinic = (PracticeProfile) centres.getProfile();
                String subscriptionId = String.valueOf(0);
                if (!TextUtils.isEmpty(priridexProfileClinic.subscription_id)) {
                    subscriptionId = priridexProfileClinic.subscription_id;
                }

                Event pelEventObject = SearchResultUtils.getPelEventObjectForNumberCalled(2
                        , priridexProfileClinic.id,
                        subscriptionId,
                        priridexProfileClinic.is_open_today, 0, false,
                        null, null,
                        attributionRepository.get(),
                        bookTrackerRepository.get(),
                        "Clinic Profile");

                // The clinic call is placed only when isVnCallDone returns false for the clinic's
                // vnNumber and this event.
                if (!vnCallHelper.isVnCallDone(getActivity(), priridexProfileClinic.vnNumber,
                        pelEventObject)) {
                    vnCallHelper.handleClinicVnCall(getActivity(),
                            priridexProfileClinic.id, pelEventObject);
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a fresh start the fragment arguments stand in for the saved state, so both paths read
        // the same keys below.
        savedState = savedInstanceState == null? getArguments() : savedInstanceState;

        // This default is replaced by the bundle value whenever a bundle exists, even when that
        // key is absent and getString gives null.
        centreType = AllCenterFactory.ALL_CENTER_MULTI_CLINIC;

        if (savedState != null) {
            centreType = savedState.getString("bundle_centre_profile");
        }

        // The practice profile is read only for the multi_clinic type.
        if (savedState != null && centreType != null
                && centreType.equals(AllCenterFactory.ALL_CENTER_MULTI_CLINIC)) {
            practiceProfile = savedState.getParcelable("bundle_practice_profile");
        }

        // centres must exist before onCreateView runs, because initData and the book-button
        // visibility check there both read from it.
        centres = AllCenterFactory.getAllCentreFactory(centreType, this);

        imageLoader = FabricApplication.getInstance().getPracticeLoader();
        centres.setImageFetcher(imageLoader);

        initLocation();
        centres.loadBundle(savedState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_all_centres, container, false);
        listContainer = rootView.findViewById(R.id.listContainer);
        internetContainer = rootView.findViewById(R.id.internet_container);

        mListView = rootView.findViewById(R.id.list);
        mListView.setOnItemClickListener(this);

        bookButton = rootView.findViewById(R.id.btnBookAppointment);
        bookButton.setOnClickListener(this);
        mProgressContainer = rootView.findViewById(R.id.progressContainer);
        emptyView = rootView.findViewById(R.id.internalEmpty);

        retryButton = rootView.findViewById(R.id.btn_retry);
        retryButton.setOnClickListener(this);

        initData();

        // Because errorState starts at ERROR_NONE, a missing connection replaces the list with the
        // no-internet view at once.
        if (!DeviceUtils.isNetConnected(getActivity())) {
            toggleErrorState(ERROR_NO_INTERNET);
        }

        // setCallVisibility decides from the profile status whether the book button shows. When
        // the button is GONE, the list's bottom margin is zeroed so the list fills the space the
        // button would take; this cast needs the list's parent to be a RelativeLayout.
        EstablishmentUtils.setCallVisibility(centres.getProfileStatus(),
                bookButton, getActivity());

        if (bookButton.getVisibility() == View.GONE) {
            mListView = rootView.findViewById(R.id.list);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mListView
                    .getLayoutParams();
            layoutParams.bottomMargin = 0;
        }

        return rootView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // No header views are added, so the tapped position indexes the adapter directly.
        Parcelable profile = (Parcelable) centres.getListAdapter().getItem(index);
        centres.switchProfile(profile);
    }

    @Override
    public final void onSaveInstanceState(Bundle savedState) {
        super.onSaveInstanceState(savedState);
        // Saving is left entirely to centres; onActivityCreated later reads "page_count" from the
        // same bundle.
        centres.onSaveInstance(savedState);
    }

    @Override
    public final void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (visibleItemCount > 0) {
            // More is loaded when the last visible row is within five of the end. For example,
            // first 10, visible 6 and total 20 gives 10 + 6 + 5 = 21 >= 20, so it loads, while a
            // total of 25 does not.
            boolean loadMore = firstVisibleItem + visibleItemCount + 5 >= totalItemCount;

            // Calls that arrive while the list is idle, such as those after a layout pass, never
            // fetch.
            if (scrollState == SCROLL_STATE_IDLE)
                return;

            // mIsLoadingMore is set before the fetch so later scroll callbacks don't start
            // duplicate requests, and no fetch starts while mFullyLoaded is set.
            if (!centres.mFullyLoaded && !centres.mIsLoadingMore && loadMore) {
                centres.mIsLoadingMore = true;
                mFooterView.setVisibility(View.VISIBLE);
                centres.getReviewsTask();
            }
        }
    }

    @Override
    public final void onScrollStateChanged(AbsListView view, int _scrollState) {
        scrollState = _scrollState;
        // Image loading pauses during a fling and resumes on touch or idle. On idle the adapter is
        // also refreshed, so rows bound during the fling are redrawn.
        switch (_scrollState) {
            case SCROLL_STATE_IDLE:
                imageLoader.startProcessingQueue();
                centres.getListAdapter().notifyDataSetChanged();
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                imageLoader.startProcessingQueue();
                break;
            case SCROLL_STATE_FLING:
                imageLoader.stopProcessingQueue();
                break;
        }
    }

    public final void showErrorView(boolean show, String errorMsg) {
        if (show) {
            emptyView.setText(errorMsg);
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    public final void showInternetContainer(boolean show) {
        if (show) {
            internetContainer.setVisibility(View.VISIBLE);
        } else {
            internetContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing once the activity is gone; otherwise it shows the list, hides the load-more
     * footer and refreshes the adapter.
     */
    public final void showList() {
        if (!CentralUtils.isActivityAlive(getActivity())) {
            return;
        }

        toggleShowList(true);
        mFooterView.setVisibility(View.GONE);
        centres.getListAdapter().notifyDataSetChanged();
        Double maxDistance = Utils.MAX_DISTANCE;
    }

    public final void showProgressView(boolean show) {
        if (show) {
            mProgressContainer.setVisibility(View.VISIBLE);
        } else {
            mProgressContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Repeating the current state does nothing. For ERROR_NO_RESULT the views change only when the
     * adapter is null or empty, yet errorState is still recorded, so a later ERROR_NO_RESULT call
     * returns early.
     */
    public final void toggleErrorState(int state) {
        if (state == errorState)
            return;

        errorState = state;

        switch (errorState) {
            case ERROR_NONE:
                internetContainer.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                break;

            case ERROR_NO_RESULT:
                if (centres.getListAdapter() == null || centres.getListAdapter()
                        .getCount() == 0) {
                    internetContainer.setVisibility(View.VISIBLE);
                    mListView.setVisibility(View.GONE);
                    retryButton.setVisibility(View.GONE);
                }
                break;

            // Unlike ERROR_NO_RESULT, this state also shows the retry button and sets the empty
            // view's text.
            case ERROR_NO_INTERNET:
                internetContainer.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                retryButton.setVisibility(View.VISIBLE);
                emptyView.setText(getString(R.string.no_internet_cap));
                break;
        }
    }

    public final void toggleShowList(boolean show) {
        if (show) {
            mListView.setVisibility(View.VISIBLE);
        } else {
            mListView.setVisibility(View.GONE);
        }
    }
}
