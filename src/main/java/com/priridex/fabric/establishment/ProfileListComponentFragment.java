/*
 * Shows one section of a doctor's or practice's profile as a full-screen list: services, insurance
 * providers or approved specializations, chosen by profileComponentClicked. A practice's services
 * and the insurance providers are fetched in pages of 20 with Volley requests that report back to
 * this fragment. The fragment tells the two response kinds apart by type and appends them to
 * PracticeSpecialityAdapter. onScroll asks for the next page before the end is reached. Doctor
 * services and specializations come from the profile already held and are shown at once without
 * paging. isLoading, offset, totalCount and allItemsLoaded are shared by the request, response and
 * scroll code.
 */
package com.priridex.fabric.establishment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.android.volley.plus.error.VolleyError;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.ui.BezelImageView;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.InsuranceData;
import com.priridex.fabric.entity.MoreServices;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.search.resulthelpers.SparseArrayViewHolder;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment acts as both Volley listeners and as the list's scroll listener, so every page
 * request passes this as its callbacks and scrolling drives paging.
 */
@AndroidEntryPoint
public class ProfileListComponentFragment extends ProfileListComponentFragmentBase implements Response.Listener,
        Response.ErrorListener, AbsListView.OnScrollListener {
    public View fragmentView;
    public SpecializationSeeAllAdapter specializationSeeAllAdapter;
    /**
     * -1 means the server total is not known yet. The first page response sets it, and later pages
     * leave it unchanged.
     */
    public int totalCount = -1;
    public ListView serviceList;
    public PracticeSpecialityAdapter practiceSpecialityAdapter;
    public View footerView;
    public TextView specializationNote;
    public View specializationNoteContainer;
    /**
     * True while a page request is in flight. onScroll starts no new one while it is set, and both
     * the response and error callbacks clear it.
     */
    public boolean isLoading;
    /**
     * Set after each page when the adapter holds exactly totalCount items; from then on onScroll
     * requests no more pages.
     */
    public boolean allItemsLoaded;
    /**
     * Offset of the next page sent to the server. It grows by 20 after each successful page, so
     * requests go out with offsets 0, 20, 40 and so on.
     */
    public int offset;
    /**
     * Last state reported by onScrollStateChanged. Prefetching happens only while this is not
     * idle.
     */
    public int scrollState;
    public View progressContainer;
    public View internetContainer;
    /**
     * Set on the first tap of the note link; after that, further taps return early and do not
     * launch the link again.
     */
    public boolean mIsClicked;
    public Toolbar toolbar3;

    /**
     * Replaces whatever is in fragment_container with a new instance carrying args and puts the
     * swap on the back stack, so Back returns to the previous screen. commitAllowingStateLoss lets
     * this run even after the host has saved its state, but the change is lost if that state is
     * later restored.
     */
    public static ProfileListComponentFragment show(FragmentManager fragmentManager, Bundle args) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        ProfileListComponentFragment profileFragment = new ProfileListComponentFragment();
        profileFragment.setArguments(args);
        transaction.replace(R.id.fragment_container,
                profileFragment, "ProfileListComponentFragment");
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        return profileFragment;
    }

    /**
     * Requests one page of 20 insurance providers starting at offset. doctor_id is sent only when
     * the list was not opened from a practice profile; practice_id is always sent. The result
     * arrives in onResponse or onErrorResponse.
     */
    public final void loadInsuranceProviders() {
        ArrayMap<String, String> params = new ArrayMap<>();

        if (!fromPracticeProfile) {
            params.put("doctor_id", String.valueOf(doctorId));
        }
        params.put("practice_id", String.valueOf(practiceId));
        params.put("limit", "20");
        params.put("offset", "" + offset);

        String url = Utils.getHealthApiUrlWithLocale() + "/suggestion/insuranceproviders";
        PriridexGsonRequest<InsuranceData> request = new PriridexGsonRequest<>(
                Request.Method.GET, url, InsuranceData.class, GCMUtils.getAuthToken(getActivity()), params, this,
                this);
        request.setShouldCache(true);
        FabricApplication.getInstance().addToRequestQueue(request, "ProfileListComponentFragment");
    }

    /**
     * Requests one page of the practice's facilities. When practiceProfile is null, nothing is
     * sent and no callback follows.
     */
    public final void loadServices() {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("limit", "20");
        params.put("offset", "" + offset);

        if (practiceProfile != null) {
            // The practice id fills the %1$s slot; for example, id 42 gives a path ending in
            // practicefacilities/42.json.
            String url = String.format(
                    Utils.getHealthApiUrlWithLocale() + "/practicefacilities/%1$s.json",
                    practiceProfile.id);
            PriridexGsonRequest<MoreServices> request = new PriridexGsonRequest<>(Request.Method.GET, url,
                    MoreServices.class, GCMUtils.getAuthToken(getActivity()), params, this, this);
            request.setShouldCache(true);
            FabricApplication.getInstance().addToRequestQueue(request, "ProfileListComponentFragment");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // An error can arrive after the activity has finished or the fragment has been removed.
        // Views are therefore touched only while CentralUtils reports the activity alive and the
        // fragment is added.
        if (CentralUtils.isActivityAlive(getActivity())) {
            if (isAdded()) {
                isLoading = false;
                footerView.setVisibility(View.GONE);

                // When the request fails show the Retry Button.
                showEmptyState();
            }
        }
    }

    @Override
    public void onResponse(final Object response) {
        if (CentralUtils.isActivityAlive(getActivity())) {
            if (isAdded()) {
                progressContainer.setVisibility(View.GONE);
                serviceList.setVisibility(View.VISIBLE);
                footerView.setVisibility(View.GONE);
                isLoading = false;

                // Both request kinds share this callback, so the response class decides how it is
                // read. MoreServices gives facility names with count, and InsuranceData gives
                // provider names with insurance_count.
                if (response instanceof MoreServices) {
                    MoreServices moreServices = (MoreServices) response;
                    if (moreServices != null) {
                        // Only the first page fixes totalCount.
                        if (totalCount == -1) {
                            totalCount = moreServices.count;
                        }
                        // The title with the total is set once, on the first page, and only when
                        // the total is positive.
                        if (offset == 0 && totalCount > 0) {
                            toolbar3.setTitle(getResources().getString(R.string.services_title_count,
                                    Integer.toString(totalCount)));
                        }
                        ArrayList<String> addedItems = new ArrayList<>();
                        for (BaseProfile.Facilities facility : moreServices.facilities) {
                            addedItems.add(facility.facility.name);
                        }
                        // append is true, so each page is added after the rows already shown.
                        practiceSpecialityAdapter.setData(addedItems, true);
                        practiceSpecialityAdapter.notifyDataSetChanged();
                        // Worked example with a total of 45: pages go out at offsets 0, 20 and 40.
                        // After the third page the adapter holds 45 items, which equals
                        // totalCount, so allItemsLoaded becomes true.
                        offset += 20;
                        allItemsLoaded = practiceSpecialityAdapter.getCount() == totalCount;
                    } else {
                        showEmptyState();
                    }
                } else if (response instanceof InsuranceData) {
                    InsuranceData insuranceData = (InsuranceData) response;
                    if (insuranceData != null) {
                        if (totalCount == -1) {
                            totalCount = insuranceData.insurance_count;
                        }
                        if (offset == 0 && totalCount > 0) {
                            toolbar3.setTitle(getResources().getString(R.string.insurance_title_count, totalCount));
                        }
                        ArrayList<String> addedItems = new ArrayList<>();
                        for (InsuranceData.Insurance insurance : insuranceData.insurance_providers) {
                            addedItems.add(insurance.name);
                        }
                        practiceSpecialityAdapter.setData(addedItems, true);
                        practiceSpecialityAdapter.notifyDataSetChanged();
                        offset += 20;
                        allItemsLoaded = practiceSpecialityAdapter.getCount() == totalCount;
                    } else {
                        showEmptyState();
                    }
                }
            }
        }
    }

    /**
     * The retry view appears only when nothing has been loaded yet. If a later page fails, the
     * rows already shown stay in place, and onErrorResponse has only hidden the footer.
     */
    public final void showEmptyState() {
        if ((practiceSpecialityAdapter != null) && (practiceSpecialityAdapter.getCount() == 0)) {
            serviceList.setVisibility(View.GONE);
            progressContainer.setVisibility(View.GONE);
            internetContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the toolbar title and subtitle from the chosen section and whichever profile is
     * present, creates both adapters, then fills the chosen list or starts loading it. It depends
     * on onCreateView having already set toolbar3, serviceList, footerView and progressContainer.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // 1: services, 2: insurance, 3: specializations
        if (profileComponentClicked == 1) {
            toolbar3.setTitle(getResources().getString(R.string.services));
        } else if (profileComponentClicked == 2) {
            toolbar3.setTitle(getResources().getString(R.string.insurance_title));
        } else if (profileComponentClicked == 3) {
            toolbar3.setTitle(getResources().getString(R.string.doctor_specializations));
        }
        if (practiceProfile != null) {
            toolbar3.setSubtitle(practiceProfile.name);
        } else if (doctorProfile != null) {
            toolbar3.setSubtitle(doctorProfile.name);
        }

        // The adapters are created only while the activity is alive; the services branch checks
        // for a null adapter before using it.
        if (CentralUtils.isActivityAlive(getActivity())) {
            practiceSpecialityAdapter =
                    new PracticeSpecialityAdapter(getActivity(), R.layout.item_info_child);
            specializationSeeAllAdapter =
                    new SpecializationSeeAllAdapter(getActivity(), R.layout.item_info_child);
        }
        if (profileComponentClicked == 1) {
            if (practiceSpecialityAdapter != null) {
                ArrayList<String> addedItems = new ArrayList<>();
                if (practiceProfile != null) {
                    // A practice's services are paged from the server, so the list is hidden and
                    // the progress view shown until the first page arrives.
                    serviceList.setVisibility(View.INVISIBLE);
                    progressContainer.setVisibility(View.VISIBLE);
                    loadServices();
                } else if (doctorProfile != null) {
                    // A doctor's services are already in the profile, so they are shown at once
                    // and the title counts the adapter's items. The footer and scroll listener are
                    // removed because there are no further pages.
                    for (BaseProfile.Services service : doctorProfile.services) {
                        addedItems.add(service.service.name);
                    }
                    practiceSpecialityAdapter.setData(addedItems, false);
                    toolbar3.setTitle(getResources().getString(R.string.services_title_count,
                            Integer.toString(practiceSpecialityAdapter.getCount())));
                    serviceList.removeFooterView(footerView);
                    serviceList.setOnScrollListener(null);
                    progressContainer.setVisibility(View.GONE);
                }
                serviceList.setAdapter(practiceSpecialityAdapter);
            }
        } else if (profileComponentClicked == 2) {
            loadInsuranceProviders();
            serviceList.setAdapter(practiceSpecialityAdapter);
        } else if (profileComponentClicked == 3) {
            serviceList.removeFooterView(footerView);
            serviceList.setOnScrollListener(null);
            progressContainer.setVisibility(View.GONE);
            // Only approved specializations reach the adapter, because its setData filters out the
            // rest.
            specializationSeeAllAdapter.setData(doctorProfile.specializations, false);
            serviceList.setAdapter(specializationSeeAllAdapter);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the screen and the footer. The footer is created detached and is attached to
        // the list only by onScroll, when a further page starts loading.
        fragmentView = inflater.inflate(R.layout.fragment_practice_service, container, false);
        setupBookButton(fragmentView);

        serviceList = fragmentView.findViewById(R.id.service_list);
        footerView = View.inflate(getActivity(), R.layout.item_footer, null);
        footerView.setBackgroundColor(getResources().getColor(R.color.transparent));

        // initialize pbb note container
        specializationNoteContainer = View.inflate(getActivity(), R.layout.specialization_note_container, null);
        specializationNote = specializationNoteContainer.findViewById(R.id.specialization_note);

        // The scroll listener is set for every section here; onActivityCreated removes it again
        // for the sections that do not page.
        serviceList.setOnScrollListener(this);
        footerView.setVisibility(View.GONE);

        progressContainer = fragmentView.findViewById(R.id.progressContainer);
        progressContainer.setVisibility(View.GONE);
        internetContainer = fragmentView.findViewById(R.id.internet_container);
        View retryButton = fragmentView.findViewById(R.id.btn_retry);
        // Retry taps are handled by this fragment's onClick.
        retryButton.setOnClickListener(this);

        toolbar3 = initToolbar(fragmentView);
        return fragmentView;
    }

    @Override
    public void onClick(View v) {
        // The superclass handles its own clicks first; only the retry button is handled here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_retry) {
            internetContainer.setVisibility(View.GONE);
            serviceList.setVisibility(View.GONE);
            progressContainer.setVisibility(View.VISIBLE);
            // Retry repeats the current section's request at the current offset: insurance for
            // section 2, practice services otherwise.
            if (profileComponentClicked == 2) {
                loadInsuranceProviders();
            } else {
                loadServices();
            }
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Paging is considered only once the list shows rows and fewer items are loaded than the
        // known total. While totalCount is still -1, the count check is false.
        if (visibleItemCount > 0) {
            if (practiceSpecialityAdapter.getCount() < totalCount) {
                // prefetch before reaching to the end.
                boolean loadMore = scrollState != SCROLL_STATE_IDLE && firstVisibleItem + visibleItemCount +
                        20 >= totalItemCount;
                // Example: with the first visible row at 10, 12 rows visible and 40 items in the
                // list, footers included, 10 + 12 + 20 = 42 is at least 40. A page is therefore
                // requested, unless the list is idle, a load is running or everything has been
                // loaded.
                if (!allItemsLoaded && !isLoading && loadMore) {
                    isLoading = true;
                    // The footer is added once and afterwards only shown or hidden, so later pages
                    // do not stack extra footers.
                    if (serviceList.getFooterViewsCount() == 0) {
                        serviceList.addFooterView(footerView, null, false);
                    }
                    footerView.setVisibility(View.VISIBLE);
                    if (profileComponentClicked == 1) {
                        loadServices();
                    } else if (profileComponentClicked == 2) {
                        loadInsuranceProviders();
                    }
                }
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int state) {
        this.scrollState = state;
    }

    /**
     * Turns the trailing priridex_blue_book text of the note into a link. The note string is a
     * format taking a colour, rendered as HTML.
     */
    public final void setFooterText() {
        // The note's current text is used as the format string; it is read here before the note is
        // replaced below.
        SpannableString note = new SpannableString(specializationNote.getText().toString());
        ClickableSpan linkUrlClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (mIsClicked) {
                    return;
                }
                mIsClicked = true;
                Utils.launchPriridexBlueBook(getActivity());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The link keeps its drawn colour but loses the default underline.
                ds.setUnderlineText(false);
            }
        };
        int pbbLinkLength = getResources().getString(R.string.priridex_blue_book).length();
        // A LinkMovementMethod is needed for the ClickableSpan to receive taps.
        specializationNote.setMovementMethod(LinkMovementMethod.getInstance());
        // The colour placeholder is filled with the black_40 int before the HTML tags are parsed,
        // so the span offsets below count rendered characters, not markup.
        note = new SpannableString(Html.fromHtml(String.format(note.toString(),
                getResources().getColor(R.color.black_40))));
        // The link covers the last N characters, where N is the length of the priridex_blue_book
        // string. The rendered note must end with that text, and a note shorter than N makes
        // setSpan throw.
        note.setSpan(linkUrlClickableSpan, note.length() - pbbLinkLength, note.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        specializationNote.setText(note);
        specializationNoteContainer.setPadding(DeviceUtils.dpToPx(getContext(), 44.0F), 0, 0, 0);
    }

    /**
     * Shows plain strings, such as service or insurance names, one per row after a dot icon; the
     * rows are display-only.
     */
    public final class PracticeSpecialityAdapter extends ArrayAdapter<String> {
        private final LayoutInflater inflater;
        private final Context context;

        public PracticeSpecialityAdapter(Context context, int resource) {
            super(context, resource);
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public boolean isEnabled(int position) {
            // Returning false for every position makes no row clickable or selectable.
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are recycled: one is inflated only when the list offers none to reuse. Every
            // field is set on each call, so nothing is left over from an earlier position.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_info_child, parent, false);
            }
            TextView infoText = SparseArrayViewHolder.get(convertView, R.id.info_child_text);
            BezelImageView amenityIcon = SparseArrayViewHolder.get(convertView, R.id.amenity_icon);

            String baseProfile = getItem(position);
            infoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0);
            infoText.setText(baseProfile);
            // A 28 dp gap between the dot and the text, plus a 24 dp start margin below, are
            // converted to pixels for the device density.
            infoText.setCompoundDrawablePadding(DeviceUtils.dpToPx(context, 28.0F));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) infoText.getLayoutParams();
            if (params != null) {
                params.setMargins(DeviceUtils.dpToPx(context, 24.0F), 0, 0, 0);
                infoText.setLayoutParams(params);
            }
            amenityIcon.setVisibility(View.GONE);
            return convertView;
        }

        /**
         * When append is false the adapter is cleared first; when true, current rows are kept,
         * which is what the paging path uses. A null list adds nothing, so with append false the
         * adapter ends up empty.
         */
        public final void setData(final List<String> items, final boolean append) {
            if (!append)
                clear();
            if (items != null) {
                for (String item : items) {
                    add(item);
                }
            }
        }
    }

    /**
     * Shows each specialization by its subspecialization name, marked when it is a special
     * interest, with a divider under every row except the last.
     */
    public final class SpecializationSeeAllAdapter extends ArrayAdapter<BaseProfile.Specialization> {
        private final LayoutInflater inflater;
        private final Context context;

        public SpecializationSeeAllAdapter(final Context context, int resource) {
            super(context, resource);
            this.context = context;
            inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public boolean areAllItemsEnabled() {
            return true;
        }

        @Override
        public boolean isEnabled(int position) {
            return false;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_info_child, parent, false);
            }
            TextView infoText = SparseArrayViewHolder.get(convertView, R.id.info_child_text);
            BezelImageView amenityIcon = SparseArrayViewHolder.get(convertView, R.id.amenity_icon);
            View viewDivider = SparseArrayViewHolder.get(convertView, R.id.view_divider);
            BaseProfile.Specialization specialization = getItem(position);
            infoText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dot, 0, 0, 0);
            StringBuilder builder = new StringBuilder();
            // For example, a subspecialization X with isSpecialInterest set is shown as X, a
            // space, then the special_interest text in parentheses.
            String subSpecialization = specialization.subspecialization.subspecialization;
            builder.append(subSpecialization);
            if (specialization.subspecialization.isSpecialInterest) {
                builder.append(" (").append(getString(R.string.special_interest)).append(')');
            }
            infoText.setText(builder.toString());
            infoText.setCompoundDrawablePadding(DeviceUtils.dpToPx(context, 28.0F));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) infoText.getLayoutParams();
            if (params != null) {
                params.setMargins(DeviceUtils.dpToPx(context, 24.0F), 0, 0, 0);
                infoText.setLayoutParams(params);
            }
            amenityIcon.setVisibility(View.GONE);
            // The last row hides its divider. Because rows are recycled, every other row must set
            // the divider back to visible, hence the else branch.
            if (position == getCount() - 1) {
                viewDivider.setVisibility(View.GONE);
            } else {
                viewDivider.setVisibility(View.VISIBLE);
            }
            return convertView;
        }

        /**
         * Follows the same clear-or-append rule as the other adapter, but adds only items whose
         * approved flag is set.
         */
        public final void setData(final List<BaseProfile.Specialization> items,
                                  final boolean append) {
            if (!append)
                clear();
            if (items != null) {
                for (BaseProfile.Specialization item : items) {
                    if (item.approved)
                        add(item);
                }
            }
        }
    }
}
