/*
 * String keys for the kinds of health record, such as consult, prescription, payment, treatment
 * plan, invoice and self upload, plus keys for details and thumbnails.
 */
package com.priridex.phr.records;

public final class RecordConstants {

    public static final String CONSULT = "consult";
    public static final String PRESCRIPTION = "prescription";
    public static final String PAYMENTS = "payment";
    public static final String TREATMENT_PLAN = "treatment_plan";
    public static final String INVOICE = "invoice";
    public static final String DETAILS = "details";
    public static final String INSTA = "insta";
    public static final String SELF_UPLOAD = "self_upload";
    public static final String THUMBNAIL = "thumbnail";
}
