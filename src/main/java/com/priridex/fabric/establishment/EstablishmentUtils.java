/*
 * Static helpers for the establishment screens, with no state of their own. The class holds bundle
 * keys and limits shared between fragments, and maps an integer to an establishment type. It turns
 * free-text accreditation and facility strings into drawable ids. Its view helpers hide the
 * keyboard, size a ListView to its first rows, and show or hide a call or book button.
 */
package com.priridex.fabric.establishment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CentralUtils;

public final class EstablishmentUtils {

    public static final String BUNDLE_IS_FROM_LISTING = "bundle_is_from_listing";
    public static final String BUNDLE_ESTABLISHMENT_TYPE = "bundle_establishment_type";
    public static final String BUNDLE_IS_REQUEST_APPOINTMENT_ENABLED = "bundle_is_request_appointment_enabled";
    public static final String CHILD_DEEP_LINK_PATH = "child_deep_link_path";

    public static final int FOOTER_TRIGGER_THRESHOLD = 10;
    public static final int MAX_ITEMS_LIMIT_IN_CHILD_FRAGMENTS = 20;
    /*
        At most MAX_LIST_ITEM children count towards the
        ListView height.
     */
    public static final int MAX_LIST_ITEM = 3;

    public static final String FACILITY_TYPE_HOME_SAMPLE = "home_sample";
    public static final String FACILITY_TYPE_EMAIL_REPORT = "email_report";

    /**
     * Ordinals match what fromInteger accepts (PRACTICE is 0, MULTI_DOC is 1), so a type stored
     * with ordinal() reads back unchanged.
     */
    public enum EstablishmentType {
        PRACTICE,
        MULTI_DOC;

        public static EstablishmentType fromInteger(int x) {

            switch (x) {
                case 0:
                    return PRACTICE;
                case 1:
                    return MULTI_DOC;
            }

            // Any other integer, such as 2 or -1, gives null, so callers must handle a missing
            // type.
            return null;
        }
    }

    /**
     * Matches substrings after lowercasing, so "NABL, CAP" gets the NABL icon because that check
     * runs first; null, empty or unmatched input returns 0, meaning no drawable.
     */
    public static int getAccredIcon(String accred) {
        if (!TextUtils.isEmpty(accred)) {
            String accredLower = accred.toLowerCase();
            if (accredLower.contains("nabl")) {
                return R.drawable.accred_nabl;
            }
            if (accredLower.contains("cap")) {
                return R.drawable.accred_cap;
            }
        }
        return 0;
    }

    /**
     * Same rule as getAccredIcon: home_sample wins when both appear, and 0 means no picture.
     */
    public static int getFacilityPic(String facility) {
        if (!TextUtils.isEmpty(facility)) {
            String facilityLower = facility.toLowerCase();
            if (facilityLower.contains(FACILITY_TYPE_HOME_SAMPLE)) {
                return R.drawable.facility_home;
            }
            if (facilityLower.contains(FACILITY_TYPE_EMAIL_REPORT)) {
                return R.drawable.facility_email;
            }
        }
        return 0;
    }

    public static void hideSoftKeyboard(Context context) {
        // Only a live Activity has a focused view and window token to use; any other Context is
        // ignored.
        if (context instanceof Activity && CentralUtils.isActivityAlive((Activity) context)) {
            InputMethodManager imm =
                    (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            View view = ((Activity) context).getCurrentFocus();
            if (imm != null && view != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Shows the call label only for ISO code VN, in any case; another or empty code, or a null
     * context, hides the view, and a null view is left alone.
     */
    public static void setCallVisibility(String isoCode, TextView tv, Context context) {
        if (!TextUtils.isEmpty(isoCode) && isoCode.equalsIgnoreCase("VN") &&
                tv != null && context != null) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(context.getString(R.string.action_call));
        } else if (tv != null) {
            tv.setVisibility(View.GONE);
        }
    }

    public static void setListViewHeightBasedOnChildren(ListView listView) {

        Adapter listAdapter = listView.getAdapter();

        if (listAdapter == null)
            return;

        int totalHeight = 0;
        View view = null;
        /*
         listAdapter.getCount() is used when the total number of items is not more than MAX_LIST_ITEM,
         otherwise only MAX_LIST_ITEM items are measured.
         */
        int items = (listAdapter.getCount() <= MAX_LIST_ITEM) ? listAdapter.getCount() : MAX_LIST_ITEM;

        for (int i = 0; i < items; i++) {
            view = listAdapter.getView(i, null, listView);

            // A spec of 0 is MeasureSpec.UNSPECIFIED, so each row reports its natural height with
            // no width limit.
            view.measure(0, 0);

            totalHeight += view.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();

        // Dividers sit only between measured rows: 5 rows of 100 px with a 2 px divider give items
        // 3 and height 300 + 2 × 2 = 304; with no rows, max keeps the divider count at 0.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(items - 1, 0));

        listView.setLayoutParams(params);

        listView.requestLayout();
    }

    /**
     * abs or request_appointment shows the book label and vn the call label, in any case; empty or
     * other status hides the view, and a null view or context changes nothing.
     */
    public static void updateButtonStatus(String status, TextView tv, Context context) {
        if (context == null || tv == null)
            return;

        if (!TextUtils.isEmpty(status)) {
            if (status.equalsIgnoreCase("abs") ||
                    status.equalsIgnoreCase("request_appointment")) {

                tv.setVisibility(View.VISIBLE);
                tv.setText(context.getString(R.string.action_book));
            } else if (!TextUtils.isEmpty(status) &&
                    status.equalsIgnoreCase("vn")) {

                tv.setVisibility(View.VISIBLE);
                tv.setText(context.getString(R.string.action_call));
            } else {
                tv.setVisibility(View.GONE);
            }
        } else {
            tv.setVisibility(View.GONE);
        }
    }
}
