/*
 * Endpoint paths, request parameter names and values for posting and checking feedback, plus the
 * integer tokens that tell asynchronous queries apart.
 */
package com.priridex.fabric.reviews;

/**
 * Constants related to feedback/review posting will be placed here
 */
public class FeedbackConstants {

  public static final String SURVEY_END_POINT = "/wave/surveys";
  public static final String FEEDBACK_EXIST_ENDPOINT = "/wave/surveys/feedbackexists";
  public static final String FEEDBACK_EXIST_ENTITY = "entity";
  public static final String FEEDBACK_EXIST_ENTITY_ID = "entity_id";
  public static final String FEEDBACK_EXIST_PRACTICE_DOCTOR = "PRACTICE_DOCTOR";
  public static final String FEEDBACK_EXIST_CONTEXT = "context";
  public static final String FEEDBACK_EXIST_CONTEXT_ID = "context_id";
  public static final String FEEDBACK_EXIST_RESPONDEE_MOBILE = "respondee_mobile";
  public static final String FEEDBACK_EXIST_APPOINTMENT_ID = "APPOINTMENT_ID";
  /**
   * Bracketed keys group the respondee's fields under one "respondee" parameter.
   */
  public static final String RESPONDEE_EMAIL = "respondee[email]";
  public static final String RESPONDEE_MOBILE = "respondee[mobile]";
  public static final String RESPONDEE_NAME = "respondee[name]";
  public static final String OWNING_SERVICE = "owningService";

  public static final String CHANNEL = "channel";
  public static final String MOBILE_DEVICE_ID = "mobile_device_id";
  public static final String CAMPAIGN_ID = "campaign_id";
  /**
   * Format pattern for answer keys: String.format(ANSWERS, "q1") gives "answers[q1]".
   */
  public static final String ANSWERS = "answers[%s]";
  public static final String MY_FEEDBACK_END_POINT = "/health/patient/feedback";
  // Async query tokens
  public static final int ASYNC_QUERY_CONSTANT_PICK_APPT = 3;
  public static final int ASYNC_QUERY_CONSTANT_UPDATE_ITRN_COUNT_LAT = 4;
  public static final int ASYNC_QUERY_CONSTANT_UPDATE_RESPONDEE_LOCK_LAT = 5;
  public static final int ASYNC_QUERY_CONSTANT_GET_LATEST_APPOINTMENTS = 6;

}
