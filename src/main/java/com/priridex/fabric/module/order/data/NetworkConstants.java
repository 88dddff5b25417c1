/*
 * Holds string constants for the order module's network calls: Endpoint has full request URLs and
 * Param has query-parameter keys. Neither nested class holds state or logic, and callers read the
 * fields directly.
 */
package com.priridex.fabric.module.order.data;

public class NetworkConstants {

    public static final class Endpoint {
        /**
         * Most endpoints share one API host with versioned paths, all v1 except ORDERS on v2.
         * BRAND_PAGE_URL, DRUGS_MDS and PRIRIDEX_COM use the main site host, and
         * PROMOTIONAL_BANNERS uses a separate host.
         */
        public static final String ABANDONED_CART = "https://dose.pharmacy.example/api/v1/abandonedcart";
        public static final String ABANDONED_SEARCH = "https://dose.pharmacy.example/api/v1/abandonedsearch";
        /**
         * Unlike the other entries, this one ends in a slash.
         */
        public static final String BRAND_PAGE_URL = "https://www.pharmacy.example/medicine-info/";
        public static final String CREDITS = "https://dose.pharmacy.example/api/v1/users/credits";
        /**
         * getDrugs uses this when the v2 remote-config flag is off and DRUGS_MDS when it is on.
         */
        public static final String DRUGS = "https://dose.pharmacy.example/api/v1/drugs";
        public static final String DRUGS_MDS = "https://www.pharmacy.example/medpedia/api/v1/search";
        public static final String DRUG_SYNC = "https://dose.pharmacy.example/api/v1/drugsync/by/query";
        public static final String FEEDBACK_TAGS = "https://dose.pharmacy.example/api/v1/feedback/tags";
        public static final String ORDERS = "https://dose.pharmacy.example/api/v2/orders";
        public static final String ORDERS_PU = "https://dose.pharmacy.example/api/v1/prescriptionuploadorders";
        public static final String PAYMENT_DETAILS = "https://dose.pharmacy.example/api/v1/payments/details";
        public static final String PAYMENT_TRANSACTION = "https://dose.pharmacy.example/api/v1/onlinepayments/transactions";
        public static final String PRIRIDEX_COM = "https://www.pharmacy.example";
        public static final String PROMOTION = "https://dose.pharmacy.example/api/v1/promotion";
        public static final String PROMOTIONAL_BANNERS = "https://todocards.pharmacy.example/promo_banner";
        public static final String SERVICEABILITY = "https://dose.pharmacy.example/api/v1/location/serviceable";
        public static final String SUBSCRIPTIONS = "https://dose.pharmacy.example/api/v1/subscriptions";
        public static final String SUBSCRIPTION_SCHEDULE = "https://dose.pharmacy.example/api/v1/subscriptions/nextschedule";
        /**
         * DrugRequestHelper.getSuggestedDrugs fetches this URL with location parameters and a
         * profile token.
         */
        public static final String SUGGESTED_DRUGS = "https://dose.pharmacy.example/api/v1/suggesteddrugs";
    }

    public static final class Param {
        /**
         * Keys here are sent as written, so changing a value changes what the server receives.
         */
        public static final String BANNER_TYPE = "banner_type";
        public static final String CONTEXT = "context";
        public static final String COUPON_CODE = "coupon_code";
        /**
         * DrugRequestHelper takes FILTER, PINCODE and QUERY_TYPE from here. It writes query,
         * latitude, longitude and ppEnabled as literals with the same values, so editing those
         * constants alone does not change its requests.
         */
        public static final String FILTER = "filter";
        public static final String LATITUDE = "latitude";
        public static final String LONGITUDE = "longitude";
        public static final String ORDER_UUID_ARRAY = "order_uuid_array";
        public static final String PINCODE = "pincode";
        public static final String PLATFORM = "platform";
        public static final String PP_ENABLED = "ppEnabled";
        public static final String QUERY = "query";
        public static final String QUERY_TERM = "query_term";
        public static final String QUERY_TYPE = "query_type";
        public static final String SCREEN_SIZE = "screen_size";
        public static final String UUID = "uuid";
        public static final String VERSION_V2 = "version-v2";
    }
}
