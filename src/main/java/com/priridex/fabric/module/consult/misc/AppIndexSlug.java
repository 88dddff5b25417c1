/*
 * Turns a consult deep-link URL into a Bundle of screen arguments kept in consultDeepLinkBundle,
 * whose CONSULT_APP_INDEX_TYPE entry holds an AppIndexConsultType that picks the consult screen.
 * createConsultParamFromSlug takes one of two routes. A URL containing "consumer/consult",
 * possibly wrapped in a link whose af_dp parameter carries the real one, is handled only when its
 * path contains "consult/paid", and then its query parameters and q JSON are merged in. Any other
 * URL is split into path segments whose count and text pick the type and extra keys. Callers run
 * createConsultParamFromSlug and then read the result through getConsultDeepLinkBundle.
 */
package com.priridex.fabric.module.consult.misc;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;

import java.util.Iterator;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AppIndexSlug {

    /**
     * The new_consultation branch checks this query key and value, and the plain new branch writes
     * the same pair itself.
     */
    public static final String PLAN = "plan";
    /**
     * Value written under CHAT_SOURCE by both chat branches.
     */
    public static final String DEEP_LINK = "Deep Link";
    public static final String PAID = "paid";
    /**
     * Every path-segment parse replaces this with a fresh Bundle. The paid route only creates one
     * when it is null and then merges into it, so entries from earlier paid-route calls stay.
     */
    public Bundle consultDeepLinkBundle;

    /**
     * Uppercases only the first character, e.g. "skin" gives "Skin". Strings of length 0 or 1 give
     * null, and when that null is concatenated into a filter label it appears as the text "null".
     * A null argument throws NullPointerException.
     */
    public static String capitalize(String string) {
        return (string.length() > 1) ? string.substring(0, 1).toUpperCase() + string.substring(1) : null;
    }

    /**
     * Parses value as a JSON object and stores each top-level member as a String under its own
     * key; optString turns numbers, booleans and nested objects into text. Input that is not a
     * JSON object, including the empty string used as the default q, is only logged and adds
     * nothing, because the parse fails before any put.
     */
    public static void fillBundleFromJson(final Bundle bundle, String value) {
        try {
            JSONObject object = new JSONObject(value);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                String valueStr = object.optString(key, "");
                bundle.putString(key, valueStr);
            }
        } catch (JSONException e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Returns true when the paid route matched, or when the path-segment route leaves a non-empty
     * bundle; an empty URL returns false at once.
     */
    public final boolean createConsultParamFromSlug(String url) {

        boolean deepLink = false;

        if (TextUtils.isEmpty(url)) {
            Exception exception = new Exception("URL is empty");
            LogUtils.logException(exception);
            return false;
        }


        Uri uri = Uri.parse(url);
        if (uri == null) {
            Exception exception = new Exception("URL does not have proper scheme. Url: " + url);
            LogUtils.logException(exception);
            return false;
        }

        // A plain substring test over the whole URL, so the text may sit in the host, path or
        // query.
        if (url.contains("consumer/consult")) {
            String q = "";
            // For the wrapper link the real target comes from af_dp, while q is read from the
            // wrapper itself and applied after the inner link's parameters.
            if (url.contains("priridex.onelink.me")) {
                Uri appsflyerUri = Uri.parse(url);

                String af_url = appsflyerUri.getQueryParameter("af_dp");
                q = appsflyerUri.getQueryParameter("q");

                if (q == null) {
                    q = "";
                }

                url = af_url;
            }

            Uri taraUri = Uri.parse(url);
            String path = taraUri.getPath();

            // Other consumer/consult paths return false without touching the bundle.
            if (path.contains("consult/paid")) {
                AppIndexSlug.AppIndexConsultType type = AppIndexSlug.AppIndexConsultType.CHAT_LIST;
                Bundle bundle = new Bundle();
                // Each query parameter is stored as a String, and q is first expanded from JSON,
                // then stored raw under "q". Later writes win, so the wrapper's q JSON, applied
                // last at the end, overrides same-named inner parameters.
                for (String queryKey : taraUri.getQueryParameterNames()) {
                    if (queryKey.equals("q")) {
                        fillBundleFromJson(bundle, taraUri.getQueryParameter(queryKey));
                    }
                    bundle.putString(queryKey, taraUri.getQueryParameter(queryKey));
                }
                fillBundleFromJson(bundle, q);
                if (consultDeepLinkBundle == null) {
                    consultDeepLinkBundle = new Bundle();
                }
                // putAll merges rather than replaces, so keys left from an earlier call are kept.
                consultDeepLinkBundle.putAll(bundle);
                consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, type);
                deepLink = true;
            }

            return deepLink;
        }

        // This route reads the original uri; af_dp unwrapping happens only on the consumer/consult
        // route.
        String path = uri.getPath();
        if ("priridex".equalsIgnoreCase(uri.getScheme()) && "consult".equalsIgnoreCase(uri.getHost())) {
            path = "/consult" + path;
        }
        // Without this, split would yield an empty first segment and every count below would be
        // off by one: "/consult/x/q" would give four parts instead of three.
        if (path.startsWith("/")) {
            path = path.substring(1);
        }
        if (TextUtils.isEmpty(path)) {
            Exception exception = new Exception("URL Path is empty. Url: " + url);
            LogUtils.logException(exception);
            return false;
        }
        // split drops trailing empty strings, so a trailing slash adds no segment. A path made
        // only of slashes, such as "//" stripped to "/", splits into zero parts and reaches the
        // else branch.
        String[] urlComponents = path.split("/");
        if (urlComponents.length > 0) {
            int pathLength = urlComponents.length;
            AppIndexConsultType type;
            consultDeepLinkBundle = new Bundle();
            switch (pathLength) {
                // Any single segment means HOME, whatever its text.
                case 1:
                    consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, AppIndexConsultType.HOME);
                    break;
                case 2:
                    // Any other second segment leaves the bundle empty, so the method returns
                    // false.
                    if (urlComponents[1].contains("my_queries")) {
                        type = AppIndexConsultType.MY_QUERIES;
                        consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, type);
                    }

                    break;
                case 3:

                    // The third segment picks the branch: q, c and chat must match whole, ignoring
                    // case, while new_consultation and new need only appear in it.
                    // new_consultation is tested before new because it contains new.
                    if (urlComponents[2].equalsIgnoreCase("q")) {

                        String slug_name = urlComponents[1];
                        // An empty slug, as in consult//q, stores nothing and the call returns
                        // false.
                        if (!StringUtils.isEmptyString(slug_name)) {

                            // replace removes every occurrence: "back-pain-question" becomes
                            // "back-pain".
                            if (slug_name.contains("-question")) {
                                slug_name = slug_name.replace("-question", "");
                            }
                            consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, AppIndexConsultType.PUBLIC_QNA);
                            consultDeepLinkBundle.putString(ConsultBundle.BUNDLE_ARG_SLUG, slug_name);
                        }

                    } else if (urlComponents[2].equalsIgnoreCase("c")) {

                        String seo_name = urlComponents[1];
                        // Stays empty when the slug does not match any known pattern
                        String filterValue = "";
                        // FILTER is stored even when no label can be built, so the call returns
                        // true with an empty label.
                        type = AppIndexConsultType.FILTER;
                        consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, type);
                        // Only the first two tilde parts are used: "skin~hair" gives "Skin/Hair",
                        // while "skin~" splits into one part and leaves the label empty.
                        if (seo_name.contains("~")) {
                            String[] seoArr = seo_name.split("~");
                            if (seoArr.length > 1) {
                                filterValue = capitalize(seoArr[0]) + "/" + capitalize(seoArr[1]);
                            }
                        } else if (seo_name.contains("_")) {

                            // This matches only the _(ent)_ marker.
                            // Example: ear-nose-throat_(ent)_specialist splits into five parts and
                            // gives "Ear-Nose-Throat (ENT) Specialist". Fewer than five parts
                            // leave the label empty.
                            if (seo_name.contains("_(ent)_")) {
                                seo_name = seo_name.replace("_(ent)_", "-(ENT)-");
                                String[] seoArr = seo_name.split("-");
                                if (seoArr.length > 4) {
                                    filterValue = capitalize(seoArr[0]) + "-" + capitalize(seoArr[1]) + "-" +
                                            capitalize(seoArr[2]) + " " + seoArr[3] + " " + capitalize(seoArr[4]);
                                }
                            } else {
                                // Three or more parts give "A & B C" and drop the rest, e.g.
                                // "diet_nutrition_expert" gives "Diet & Nutrition Expert". Two
                                // parts give "A B", and one, as in "skin_", leaves the label
                                // empty.
                                String[] seoArr = seo_name.split("_");
                                if (seoArr.length > 2) {
                                    filterValue = capitalize(seoArr[0]) + " & " + capitalize(seoArr[1]) + " " + (capitalize(seoArr[2]));
                                } else if (seoArr.length == 2) {
                                    filterValue = capitalize(seoArr[0]) + " " + (capitalize(seoArr[1]));
                                }
                            }
                        } else {
                            // With no separator, "dermatologist" gives "Dermatologist"; a
                            // one-letter name stores null.
                            filterValue = capitalize(seo_name);
                        }

                        consultDeepLinkBundle.putString(ConsultBundle.BUNDLE_FILTER_VALUE, filterValue);

                    } else if (urlComponents[2].equalsIgnoreCase("chat")) {

                        String chatId = "";
                        // Without an id parameter nothing is stored and the call returns false.
                        // With one, DIRECT is stored even when the id is not all digits, but the
                        // Chat object and its companion keys are added only for a digits-only id.
                        if (uri.getQueryParameterNames().contains("id")) {
                            chatId = uri.getQueryParameter("id");
                            if (!(chatId == null) && !TextUtils.isEmpty(chatId) && TextUtils.isDigitsOnly(chatId)) {
                                Chat chat = new Chat();
                                chat.id = chatId;
                                consultDeepLinkBundle.putParcelable(ConsultBundle.CHAT_OBJECT, chat);
                                consultDeepLinkBundle.putBoolean(ConsultBundle.SHOW_EXPECTATIONS_DIALOG, false);
                                consultDeepLinkBundle.putString(ConsultBundle.CHAT_SOURCE, DEEP_LINK);
                                consultDeepLinkBundle.putString(ConsultBundle.BUNDLE_REDIRECTION_TYPE, "null.action.VIEW_MESSAGES");
                            }
                            type = AppIndexConsultType.DIRECT;
                            consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, type);
                        }

                    } else if (urlComponents[2].contains("new_consultation")) {

                        // Starts as HOME and becomes PROBLEM_DETAILS only when the query has
                        // plan=paid. Parameters with empty values are skipped, so plan= counts as
                        // absent.
                        type = AppIndexConsultType.HOME;

                        Bundle params = new Bundle();
                        Set<String> queryParams = uri.getQueryParameterNames();
                        if (!queryParams.isEmpty()) {
                            for (String paramName :
                                    queryParams) {
                                String paramValue = uri.getQueryParameter(paramName);
                                if (paramValue != null && !paramValue.isEmpty()) {
                                    params.putString(paramName, paramValue);
                                }
                            }
                        }

                        if (PAID.equals(params.getString(PLAN, ""))) {
                            type = AppIndexConsultType.PROBLEM_DETAILS;
                        }

                        // Query parameters are copied before the type is put, so a parameter named
                        // consult_app_index_type cannot override the chosen type.
                        consultDeepLinkBundle.putAll(params);
                        consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, type);

                    } else if (urlComponents[2].contains("new")) {

                        // This branch ignores the query and always asks for the paid plan.
                        type = AppIndexConsultType.PROBLEM_DETAILS;

                        consultDeepLinkBundle.putString(PLAN, PAID);
                        consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, type);

                    }

                    break;

                case 4:
                    if (urlComponents[2].equalsIgnoreCase("chat")) {

                        // Here the id is the fourth segment, e.g. consult/x/chat/123; a
                        // non-numeric id stores nothing and the call returns false.
                        String chatId = urlComponents[3];
                        if (!(chatId == null) && !TextUtils.isEmpty(chatId) && TextUtils.isDigitsOnly(chatId)) {
                            Chat chat = new Chat();
                            chat.id = chatId;
                            consultDeepLinkBundle.putParcelable(ConsultBundle.CHAT_OBJECT, chat);
                            consultDeepLinkBundle.putBoolean(ConsultBundle.SHOW_EXPECTATIONS_DIALOG, false);
                            consultDeepLinkBundle.putString(ConsultBundle.CHAT_SOURCE, DEEP_LINK);
                            consultDeepLinkBundle.putString(ConsultBundle.BUNDLE_REDIRECTION_TYPE, "null.action.VIEW_MESSAGES");
                            type = AppIndexConsultType.DIRECT;
                            consultDeepLinkBundle.putSerializable(ConsultBundle.CONSULT_APP_INDEX_TYPE, type);
                        }

                    }

                    break;

                // Five or more segments store nothing, so the call returns false.
                default:
                    break;
            }

            setConsultDeepLinkBundle(consultDeepLinkBundle);

        } else {
            // Left empty so that the final check returns false.
            consultDeepLinkBundle = new Bundle();
            Exception exception = new Exception("Path Components are empty. Url: " + url);
            LogUtils.logException(exception);
        }

        return !(this.consultDeepLinkBundle == null || this.consultDeepLinkBundle.isEmpty());
    }

    public final Bundle getConsultDeepLinkBundle() {
        // Returns the field itself, not a copy, so changes made through it show up in later reads
        // and in paid-route merges.
        return consultDeepLinkBundle;
    }

    public final void setConsultDeepLinkBundle(Bundle consultDeepLinkBundle) {
        this.consultDeepLinkBundle = consultDeepLinkBundle;
    }

    /**
     * Stored under CONSULT_APP_INDEX_TYPE with putSerializable, so readers get it back with
     * getSerializable and a cast to this enum.
     */
    public enum AppIndexConsultType {
        HOME,
        PUBLIC_QNA,
        FILTER,
        MY_QUERIES,
        PRIVATE_QNA,
        DIRECT,
        PROBLEM_DETAILS,
        CHAT_LIST
    }
}
