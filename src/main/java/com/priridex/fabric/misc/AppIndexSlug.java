/*
 * Turns an app deep link into a Bundle that says which consult screen to open. handleDeepLink
 * takes the part after the scheme or after the last ".com/", splits it on "/", and picks the
 * screen from the number of segments. handleQnaSlug and handleFilterSlug fill in the details for
 * three-segment links. The result lives in the extras field, which callers read through getExtras
 * after handleDeepLink returns true.
 */
package com.priridex.fabric.misc;

import android.os.Bundle;
import android.text.TextUtils;

import com.priridex.fabric.consult.adapter.RecyclerQuestionAdapter;

public class AppIndexSlug
{
    public static enum AppIndexSearchType
    {
        SPECIALITY_ALL,
        SPECIALITY_LOCALITY,
        LOCALITY,
        SPECIALITY,
        PRACTICE,
        DOCTOR,
        DOCTOR_PROFILE,
        PRACTICE_PROFILE,
        DIAGNOCTIC_TEST,
        DIAGNOCTIC_TEST_LOCALITY,
        DIAGNOSTIC_PROFILE, MYDOCTOR, FIT_HEALTHFEED_ARTICLE, HEALTH_RECORDS, HOME, FIT_CURATED_ARTICLE
    }

    /**
     * Values stored under "consult_app_index_type" to tell the caller which consult screen the
     * link points to.
     */
    public static enum AppIndexConsultType
    {
        HOME,
        QNA,
        FILTER,
        NEW_QUESTION,
        MY_QUERIES,
        DIRECT,
        DIRECT_DOCTOR_PAGE
    }

    /**
     * Marks the end of the domain part of a web link; the slug is everything after its last
     * occurrence.
     */
    private final String domainSeparator = ".com/";

    /**
     * Replaced with a new Bundle each time a link yields a non-empty slug. handleQnaSlug and
     * handleFilterSlug write into it, so they must run only after it is created.
     */
    private Bundle extras = null;

    /**
     * Removed from question slugs before they are stored.
     */
    private String questionSuffix = "-question";

    public boolean handleDeepLink(String deepLink) {
        boolean sourceFromFacebook = false;
        // Null or empty links return false at once, and only links containing "//" are parsed.
        if (TextUtils.isEmpty(deepLink) == false) {
            if (deepLink.contains("//")) {
                String slug;
                if (deepLink.contains("Priridex://consult")){
                    if (deepLink.contains("?target")){
                        sourceFromFacebook = true;
                        int queryStart = deepLink.indexOf("?target");
                        slug = deepLink.substring(11,queryStart);
                    } else {
                        slug = deepLink.substring(11,deepLink.length());
                        sourceFromFacebook = true;
                    }
                } else {
                    // Everything after the last ".com/" becomes the slug, so a tail of
                    // consult/obesity/c yields three segments.
                    slug = deepLink.substring(deepLink.lastIndexOf(domainSeparator) + domainSeparator.length(), deepLink.length());
                }
                if (TextUtils.isEmpty(slug) == false) {
                    // The first segment is "consult" and is included in the count: "consult" alone
                    // is 1 and "consult/my_queries" is 2.
                    String[] data = slug.split("/");
                    if (data != null) {
                        int noOfElements = data.length;
                        extras = new Bundle();

                        // Zero segments, or more than four, land in the default branch and open
                        // the consult home page.
                        switch (noOfElements) {
                            case 1:
                                // consult home page
                                extras.putSerializable("consult_app_index_type", AppIndexConsultType.HOME);
                                break;

                            // Checks run in order and use contains, so a second segment containing
                            // both "direct" and "my_queries" maps to DIRECT. If none matches, no
                            // screen type is stored.
                            case 2:
                                // eg: consult/my_queries
                                if (data[1].contains("direct")) {
                                    extras.putSerializable("consult_app_index_type", AppIndexConsultType.DIRECT);
                                } else if (data[1].contains("my_queries")) {
                                    
                                    extras.putSerializable("consult_app_index_type", AppIndexConsultType.MY_QUERIES);
                                } else if (data[1].contains("new_question")) {
                                    extras.putSerializable("consult_app_index_type", AppIndexConsultType.NEW_QUESTION);
                                    extras.putBoolean("ask_question", true);
                                }
                                break;

                            // If the third segment is not "q" in any case, does not contain
                            // "source=", and is not "c", no screen type is stored.
                            case 3:
                                // QNA specific
                                if ("q".equalsIgnoreCase(data[2]) || data[2].contains("source=")) {
                                    // eg: consult/question-title/q

                                    handleQnaSlug(data[1]);


                                } else if ("c".equalsIgnoreCase(data[2])) {
                                    // filter specific
                                    // eg: consult/obesity/c
                                    handleFilterSlug(data[1]);

                                }
                                break;
                            
                            case 4:
                                // eg: consult/direct/diabetes/174
                                extras.putSerializable("consult_app_index_type", AppIndexConsultType.DIRECT_DOCTOR_PAGE);
                                // The problem area text stays in the bundle even when the id fails
                                // to parse.
                                extras.putString("problem_area_text", data[2]);
                                // A non-numeric fourth segment falls back to the consult home page.
                                try {
                                    extras.putInt("problem_area_id", Integer.valueOf(data[3]));
                                } catch (NumberFormatException e) {
                                    extras.putSerializable("consult_app_index_type", AppIndexConsultType.HOME);
                                }
                                break;
                            default:
                                extras.putSerializable("consult_app_index_type", AppIndexConsultType.HOME);
                                break;
                        }
                        if (sourceFromFacebook){
                            extras.putBoolean("is_from_facebook", true);
                        }
                        setExtras(extras);

                    }
                }
            }
            // True only when some extra was stored. A link whose segments matched no branch leaves
            // the bundle empty and returns false, unless the Facebook flag made it non-empty.
            return (extras != null && extras.isEmpty() == false)?true:false;
        }

        return false;
    }

    /**
     * Every occurrence of "-question" is removed, so "why-fever-question" is stored as
     * "why-fever". A slug that AppUtils.isEmpty reports as empty stores nothing.
     */
    private void handleQnaSlug(String questionSlug) {
        if (AppUtils.isEmpty(questionSlug) == false) {
            if (questionSlug.contains(questionSuffix)) {
                questionSlug = questionSlug.replace(questionSuffix, "");
            }

            extras.putSerializable("consult_app_index_type", AppIndexConsultType.QNA);
            extras.putSerializable("bundle_list_type", RecyclerQuestionAdapter.QuestionListType.HEALTH_FEEDS);
            extras.putString("bundle_slug", questionSlug);
        }
    }

    /**
     * Always stores FILTER and the explore flag; the display value stays "" when the filter
     * matches none of the shapes below.
     */
    private void handleFilterSlug(String filter) {
        String formattedFilterValue = "";

        extras.putSerializable("consult_app_index_type", AppIndexConsultType.FILTER);

        // "diet~nutrition" becomes "Diet/Nutrition". Only the first two "~" parts are used, and
        // with a single part the value stays "".
        if (filter.contains("~")){
            String[] splits = filter.split("~");
            if (splits.length > 1){
                formattedFilterValue = capitalize(splits[0]) + "/" + capitalize(splits[1]);
            }
        } else {
            if (filter.contains("_")){
                // Only a filter containing "_(ent)_" takes this path.
                // "ear-nose-throat_(ent)_specialist" becomes "Ear-Nose-Throat (ENT) Specialist".
                // With fewer than five "-" parts, the value stays empty.
                if (filter.contains("_(ent)_")){
                    filter = filter.replace("_(ent)_", "-(ENT)-");
                    String[] splits = filter.split("-");
                    if (splits.length > 4){
                        formattedFilterValue = capitalize(splits[0])
                                + "-" + capitalize(splits[1])
                                + "-" + capitalize(splits[2])
                                + " " + splits[3]
                                + " " + capitalize(splits[4]);
                    }
                } else {
                    // "skin_hair_care" becomes "Skin & Hair Care" and "general_physician" becomes
                    // "General Physician"; parts after the third are dropped.
                    String[] splits = filter.split("_");
                    if (splits.length > 2){
                        formattedFilterValue = capitalize(splits[0])
                                + " & " + capitalize(splits[1])
                                + " " + capitalize(splits[2]);
                    } else if (splits.length == 2){
                        formattedFilterValue = capitalize(splits[0])
                                + " " + capitalize(splits[1]);
                    }
                }
            } else {
                // With no separator only the first letter is raised, so "obesity" becomes
                // "Obesity".
                formattedFilterValue = capitalize(filter);
            }
        }

        extras.putString("bundle_filter_value", formattedFilterValue);
        extras.putBoolean("bundle_is_from_explore", true);

    }

    /**
     * Returns null for an empty string. A single-character string is upper-cased.
     */
    private String capitalize(String source) {
        String capitalizedString = null;
        // Only the first character changes case; the rest is kept as given, and toUpperCase uses
        // the default locale.
        if (source.length() > 0){
            capitalizedString = source.substring(0, 1).toUpperCase() + source.substring(1);
        }
        return capitalizedString;
    }

    public Bundle getExtras() {
        return extras;
    }

    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

}
