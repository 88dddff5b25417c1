/*
 * Shows a dialog about Prime benefits and reports its display and button taps to the PEL tracker.
 * newInstance puts an origin, a locality and a suggestion match into the arguments bundle.
 * onCreateDialog copies the origin into splashOrigin, inflates the layout, routes the three
 * clickable views to onClick and tracks an Initiated event. onClick dismisses the dialog or opens
 * a web page, then tracks an Interacted event naming the control. Both events take their query and
 * location properties from the same arguments, so the fragment has to be created through
 * newInstance.
 */
package com.priridex.fabric.search.omni;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.priridex.fabric.R;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.entity.Localities;
import com.priridex.fabric.core.utils.LocationUtils;
import com.priridex.fabric.search.omnihelpers.OmniSuggestionMatch;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.PelTracker;
import com.priridex.pel.android.helper.JsonBuilder;

public class PrimeSplashDialogFragment extends DialogFragment implements View.OnClickListener {
    public static final String PRIME_SPLASH_ORIGIN = "prime_splash_origin";

    public static final String SOURCE_SEARCH_LISTING = "source_search_listing";

    public static final String SOURCE_INTERNAL_FILTER = "source_internal_filter";

    /**
     * Set in onCreateDialog from the arguments. onClick passes it on to trackInteraction, which
     * turns it into the Action Medium value.
     */
    public String splashOrigin;

    public static final String TAG = "PrimeSplashDialogFragment";

    public static final String PRIRIDEX_PRIME_CLAIM_URL = "https://www.health-portal.example/company/prime-benefits-users?param=mobile";

    public static final String PRIME_STRING = "Prime";

    /**
     * The origin is expected to be SOURCE_SEARCH_LISTING or SOURCE_INTERNAL_FILTER; any other
     * value ends up as an empty Action Medium. The two parcelables are stored under the keys that
     * buildAnalyticsProperties reads back.
     */
    public static PrimeSplashDialogFragment newInstance(String origin,
                                                        Localities.Locality searchLocation,
                                                        OmniSuggestionMatch suggestionMatch) {

        PrimeSplashDialogFragment dialogFragment = new PrimeSplashDialogFragment();

        Bundle bundle = new Bundle();
        bundle.putString(PRIME_SPLASH_ORIGIN, origin);
        bundle.putParcelable("bundle_search_localality", searchLocation);
        bundle.putParcelable("bundle_search_speciality", suggestionMatch);
        dialogFragment.setArguments(bundle);

        return dialogFragment;
    }

    public final JsonBuilder buildAnalyticsProperties() {

        // Requires the arguments written by newInstance. A null bundle, or a missing locality or
        // speciality entry, makes the dereferences below throw NullPointerException.
        Localities.Locality searchLocation = getArguments().getParcelable("bundle_search_localality");
        OmniSuggestionMatch speciality = getArguments().getParcelable("bundle_search_speciality");

        //construct PEL object
        JsonBuilder eventContext = new JsonBuilder();
        // Query fields come from the suggestion match, location fields from the locality. The
        // country is looked up through LocationUtils using the current context.
        eventContext.put("Query Value", speciality.suggestion);
        eventContext.put("Query Type", speciality.category);
        eventContext.put("Location Value", searchLocation.name);
        eventContext.put("Location Type", searchLocation.type);
        eventContext.put("City", searchLocation.city);
        eventContext.put("Country", LocationUtils.getSelectedCountryName(getContext()));
        return eventContext;
    }

    public final void trackInteraction(String origin, String interactionType) {
        // object and action are fixed, so every tap is recorded as an Interacted event on the same
        // Prime Popup object.
        Event event = new Event();
        event.object = "Prime Popup";
        event.action = "Interacted";
        String actionMedium = "";

        // Matching ignores case: an origin of "Source_Search_Listing" gives "Doctor Listing". A
        // null origin fails both checks, because equalsIgnoreCase(null) is false, so the medium
        // stays "".
        if ("source_search_listing".equalsIgnoreCase(origin)) {
            actionMedium = "Doctor Listing";
        } else if ("source_internal_filter".equalsIgnoreCase(origin)) {
            actionMedium = "Filter";
        }

        // A new builder is made on each call, so the Interaction key never carries over between
        // taps. The object context holds the query and location plus Interaction, while the action
        // context holds only Action Medium.
        JsonBuilder eventContext = buildAnalyticsProperties();
        eventContext.put("Interaction", interactionType);

        event.objectContext = eventContext;
        event.actionContext = new JsonBuilder().put("Action Medium", actionMedium);
        PelTracker.INSTANCE.track(event);
    }

    public final SpannableString getPrimeBenefitsTitle() {
        final String primeBenefitsTitle = getString(R.string.prime_benefits_title);
        // Colours and bolds the first "Prime" in the title. For a title "Get Prime benefits",
        // firstIndex is 4 and secondIndex is 9, so characters 4 to 8 are styled. If the title
        // lacks "Prime", indexOf gives -1 and setSpan throws IndexOutOfBoundsException.
        final int firstIndex = primeBenefitsTitle.indexOf(PRIME_STRING);
        final int secondIndex = firstIndex + PRIME_STRING.length();

        SpannableString titleContent = new SpannableString(primeBenefitsTitle);

        int primeColor = ContextCompat.getColor(getContext(), R.color.purple);
        titleContent.setSpan(new ForegroundColorSpan(primeColor),
                firstIndex, secondIndex, 0);
        titleContent.setSpan(new StyleSpan(Typeface.BOLD),
                firstIndex, secondIndex, 0);

        return titleContent;
    }

    @Override
    public final void onClick(View view) {
        int viewID = view.getId();
        // Close and "Okay Got It" both dismiss the dialog when one exists and then track the tap.
        // The terms link opens a web page and tracks, but leaves the dialog showing.
        if (viewID == R.id.prime_cross_iv) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            trackInteraction(splashOrigin, "Close");

        } else if (viewID == R.id.prime_terms) {
            // Opens the claim page in WebViewActivity, with the guarantee string as its title
            // argument.
            WebViewActivity.start(getActivity(), getString(R.string.priridex_guarantee), PRIRIDEX_PRIME_CLAIM_URL);
            trackInteraction(splashOrigin, "TnC Apply");

        } else if (viewID == R.id.okay_got_it_prime) {
            if (getDialog() != null) {
                getDialog().dismiss();
            }
            trackInteraction(splashOrigin, "Okay Got It");
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without arguments no view is built and no Initiated event is tracked.
        if (getArguments() == null) return null;
        splashOrigin = getArguments().getString(PRIME_SPLASH_ORIGIN);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with no parent because the AlertDialog builder supplies the container through
        // setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_prime_splash, null);
        final ImageView primeCrossIcon = view.findViewById(R.id.prime_cross_iv);
        primeCrossIcon.setOnClickListener(this);

        final TextView primeBenefitsTitle = view.findViewById(R.id.prime_benefits_title);
        final TextView primeTerms = view.findViewById(R.id.prime_terms);
        primeTerms.setOnClickListener(this);

        final Button okayGotIt = view.findViewById(R.id.okay_got_it_prime);
        okayGotIt.setOnClickListener(this);

        // The title uses the span-styled text. The button label is set here from okay_got_it.
        primeBenefitsTitle.setText(getPrimeBenefitsTitle());
        okayGotIt.setText(R.string.okay_got_it);
        builder.setView(view);

        // Tracking Popup Initiated
        Event event = new Event();
        event.object = "Prime Popup";
        event.action = "Initiated";
        String actionMedium = "";
        // Same origin-to-medium mapping as trackInteraction, but using the constants; the
        // Initiated event has no Interaction property.
        if (SOURCE_SEARCH_LISTING.equalsIgnoreCase(splashOrigin)) {
            actionMedium = "Doctor Listing";
        } else if (SOURCE_INTERNAL_FILTER.equalsIgnoreCase(splashOrigin)) {
            actionMedium = "Filter";
        }
        event.objectContext = buildAnalyticsProperties();
        event.actionContext = new JsonBuilder().put("Action Medium", actionMedium);
        // Tracked every time onCreateDialog builds the dialog, before the dialog is returned.
        PelTracker.INSTANCE.track(event);

        return builder.create();
    }
}
