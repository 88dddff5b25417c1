/*
 * Runs consult API calls on the service's worker thread. Callers start it with an action string
 * and a bundle. handleAPIAction maps the action to an endpoint, parameters, method code and
 * response type, then sends the request synchronously. Depending on the action and the status, it
 * stores results in shared preferences, sends a local broadcast under the same action string, or
 * both. onCreate must run first because it sets up the context, preferences, single editor,
 * broadcast manager and Gson that every later step uses, while retryCount persists across intents
 * and drives the recursive retry of failed consent and notification calls.
 */
package com.priridex.fabric.consult.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.RequestTickle;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.consult.misc.ConsultUtils;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.PreferenceUtils;
import com.priridex.fabric.core.utils.StringUtils;
import com.priridex.fabric.entity.consult.UserInit;
import com.priridex.fabric.module.consult.ConsultGsonRequest;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.model.ConsultConsent;
import com.priridex.fabric.module.consult.model.ConsultProfile;
import com.priridex.fabric.module.consult.model.ConsultQuestion;
import com.priridex.fabric.module.consult.model.VoiceCallPostResponse;

import dagger.hilt.android.AndroidEntryPoint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Locale;

@AndroidEntryPoint
public class ConsultService extends ConsultServiceComponentBase {

	/**
	 * Action strings serve as the service intent action and, for actions that report back, as the
	 * local broadcast action, so receivers filter on the same constant.
	 */
	public static final String USER_INIT = "com.priridex.fabric.action.users_init";

	public static final String USER_INFO = "com.priridex.fabric.action.users_info";

	public static final String SEND_VIEW = "com.priridex.fabric.action.view";

	public static final String SEND_CHAT_VIEWED = "com.priridex.fabric.action.post.view";

	public static final String SEND_BOOKMARK = "com.priridex.fabric.action.bookmark";

	public static final String SEND_SHARE = "com.priridex.fabric.action.share";

	public static final String SEND_VOTE = "com.priridex.fabric.action.vote";

	public static final String SEND_FLAG = "com.priridex.fabric.action.flag";

	public static final String SEND_FEEDBACK = "com.priridex.fabric.action.feedback";

	/**
	 * Key under which startActionSend stores the request bundle; onHandleIntent ignores intents
	 * that lack it.
	 */
	public static final String EXTRA_BUNDLE = "com.priridex.fabric.extra.BUNDLE";

	public static final String SEND_CONSENT = "com.priridex.fabric.action.consent";

	public static final String SEND_NOTIFICATION_READ = "com.priridex.fabric.action.notification";

	public static final String POST_CALL_INFO = "com.priridex.fabric.action.call.info";

	/**
	 * Bundle key for the HTTP status in the question and reply result broadcasts.
	 */
	public static final String API_STATUS_CODE = "status code from API";

	public static final String DELETE_CONSULTATION = "com.priridex.fabric.action.delete_consultation";

    public static final String SEND_PAID_CONSULT_FEEDBACK = "com.priridex.fabric.action.paid.feedback";

	public Context mContext;

	public SharedPreferences mSharedPreference;

	/**
	 * One editor is created in onCreate and reused by every action, including the UserInit
	 * instance it is handed to, so changes put on it stay pending until the next apply or commit
	 * on that editor.
	 */
	public SharedPreferences.Editor mEditor;

	public LocalBroadcastManager mLocalBroadcastManager;

	/**
	 * Retry count for the current failing consent or notification call; it is shared by all
	 * intents on this service instance and set back to zero once retries stop.
	 */
	public int retryCount;

	public Gson mGson;

	/**
	 * A null bundle is allowed here, but onHandleIntent then drops the intent, so an action
	 * reaches the API only when a bundle is passed.
	 */
	public static void startActionSend(Context context, Bundle bundle, String
            action) {
		Intent intent = new Intent(context, ConsultService.class);
		intent.setAction(action);
        if (null != bundle)
            intent.putExtra(EXTRA_BUNDLE, bundle);
		context.startService(intent);
	}

	@Override
	public final void onCreate() {
		super.onCreate();
		mContext = getApplicationContext();
		mSharedPreference = FabricApplication.getSharedPreference(mContext);
		mEditor = mSharedPreference.edit();
		// Singleton instance of LocalBroadcastManager.
		mLocalBroadcastManager = LocalBroadcastManager.getInstance(this);
		mGson = new Gson();
	}

	/**
	 * Sends the given extras as a local broadcast for the given action.
	 */
	public final void broadcastIntent(Bundle bundle, String action) {
		// Extras are copied from the bundle, so receivers read the same keys that were put in it.
		Intent intent = new Intent(action);
		intent.putExtras(bundle);
		mLocalBroadcastManager.sendBroadcast(intent);
	}

	/**
	 * IntentService calls this on its single worker thread, one intent at a time, so
	 * handleAPIAction can block on the network.
	 */
	@Override
	public final void onHandleIntent(Intent intent) {
		if (intent != null) {
			final String action = intent.getAction();
            Bundle bundle = intent.getBundleExtra(EXTRA_BUNDLE);
            if (null != bundle && !TextUtils.isEmpty(action)) {
				handleAPIAction(bundle, action);
			}
		}
	}

	/**
	 * Builds the request for the action, runs it on this thread and handles the result. A
	 * priridex_account_id in the bundle wins over the stored one. If neither has one, the key is
	 * left out.
	 */
	public final void handleAPIAction(@Nullable Bundle bundle, String action) {
        if (null == bundle)
			return;
		NetworkResponse response = new NetworkResponse(0, null, null, false);
		ArrayMap<String, String> params = new ArrayMap<>();
		// Default account id; USER_INFO, SEND_VOTE and SEND_CONSENT may overwrite this key further
		// down.
		if (bundle.getString("priridex_account_id") != null) {
			params.put("priridex_account_id", bundle.getString("priridex_account_id"));
		} else {
			String accountId = ConsultUtils.getAccountId(mSharedPreference);
			if (!TextUtils.isEmpty(accountId)) {
				params.put("priridex_account_id", accountId);
			}
		}

		// Stays null for actions that never set it; api_call stays empty for unknown actions and
		// for unsupported consent method codes, which ends the call at the check after the switch.
		Class<?> responseClass = null;
		String api_call = "";
		// Numeric request method code handed to ConsultGsonRequest
		int method = 0;
		switch (action) {
			case USER_INIT:
				api_call = "/users/init";
				ConsultUtils.getUserInitSyncTime(new PreferenceUtils(this));
				System.currentTimeMillis();
				responseClass = UserInit.class;
				break;

			case USER_INFO:
				api_call = "/user/info";
				// Replaces whatever account id was set above with the stored one.
				params.put("priridex_account_id", ConsultUtils.getAccountId(mSharedPreference));
				params.put("free", String.valueOf(true));
				params.put("direct", String.valueOf(true));
				responseClass = ConsultProfile.class;
				break;

			case SEND_VIEW: {
				api_call = "/question";
				params.put("view", bundle.getString("view"));
				params.put("question_id", bundle.getString("question_id"));
				params.put("session_id", bundle.getString("session_id"));
				responseClass = ConsultQuestion.Question.class;
				method = 7;
				break;
			}
			case SEND_CHAT_VIEWED: {
				api_call = "/private/thread";
				params.put("is_viewed", bundle.getString("is_viewed"));
				params.put("private_thread_id", bundle.getString("private_thread_id"));
				responseClass = String.class;
				method = 7;
				break;
			}
			case SEND_BOOKMARK:
				api_call = "/question";
				params.put("bookmark", bundle.getString("bookmark"));
				params.put("question_id", bundle.getString("question_id"));
				responseClass = ConsultQuestion.Question.class;
				method = 7;
				break;

			case SEND_SHARE:
				api_call = "/question";
				params.put("share", bundle.getString("share"));
				params.put("question_id", bundle.getString("question_id"));
				responseClass = ConsultQuestion.Question.class;
				method = 7;
				break;

			case SEND_VOTE: {
				api_call = "/reply";
				// getInt and getBoolean return 0 and false for missing keys, so an absent reply id
				// is sent as "0".
				int replyId = bundle.getInt("doctor_reply[id]");
				boolean isOwner = bundle.getBoolean("is_owner", false);
				int voteStatus = bundle.getInt("doctor_reply[vote]");
				params.put("doctor_reply[vote]", String.valueOf(voteStatus));

				params.put("question_id", String.valueOf(bundle.getString("question_id")));
				// Overrides the account id picked above with the bundle's value.
				params.put("priridex_account_id", String.valueOf(bundle.getString
						("priridex_account_id")));

				// Extra feedback fields go out only for the question owner: a -1 vote from the
				// negative dialog adds the reason, and any other vote from the follow-up dialog
				// adds the survey answer.
				if (isOwner) {
					if (voteStatus == -1) {
						boolean isFromNegativeDialog =
								bundle.getBoolean("from_neagtive_dialog", false);
						if (isFromNegativeDialog) {
							int reasonNotHelpful = bundle.getInt("doctor_reply[reason_not_helpful]");
							params.put("doctor_reply[reason_not_helpful]", String.valueOf
									(reasonNotHelpful));
							String notes = bundle.getString("doctor_reply[feedback_text]", "");
							// Free text is sent only for reason code 4 with non-empty notes; for
							// example, reason 2 with notes "slow" sends the reason alone.
							if (reasonNotHelpful == 4 &&
									!TextUtils.isEmpty(notes)) {
								params.put("doctor_reply[feedback_text]", notes);
							}
						}
					} else {
						boolean isFollowUpDialog =
								bundle.getBoolean("from_followup_dialog", false);
						if (isFollowUpDialog) {
							boolean followUpAnswered =
									bundle.getBoolean("doctor_reply[private_consultation_survey_response]");
							params.put("doctor_reply[private_consultation_survey_response]", String.valueOf
									(followUpAnswered));
						}
					}
				}
				// Put after all branches, so every vote request carries the reply id.
				params.put("doctor_reply[id]", String.valueOf(replyId));
				responseClass = ConsultQuestion.Reply.class;
				method = 7;
				break;
			}

			case SEND_FLAG:
				api_call = "/reply";
				params.put("doctor_reply[id]", String.valueOf(bundle.getInt("doctor_reply[id]")));
				params.put("doctor_reply[flag]", String.valueOf(true));
				params.put("doctor_reply[flag_code]", bundle.getString("doctor_reply[flag_code]"));
				responseClass = ConsultQuestion.Reply.class;
				method = 7;
				break;

            case DELETE_CONSULTATION:
                api_call = "/private/thread";
                params.put("private_thread_id", bundle.getString("private_thread_id"));
                params.put("is_doctor", String.valueOf(false));
                params.put("hide", String.valueOf(true));
                responseClass = LinkedHashMap.class;
                method = 7;
                break;

            case SEND_PAID_CONSULT_FEEDBACK:
                api_call = "/private/thread";
                params.put("private_thread_id", bundle.getString("private_thread_id"));
                params.put("rating", bundle.getString("rating"));
                params.put("feedback_option", bundle.getString("feedback_option"));
                params.put("feedback_text", bundle.getString("feedback_text"));
                method = 7;
                responseClass = String.class;
                break;

            case SEND_FEEDBACK:
                api_call = "/reply";
                params.put("doctor_reply[id]", String.valueOf(bundle.getInt("doctor_reply[id]")));
                params.put("doctor_reply[rating]", String.valueOf(bundle.getInt
                        ("doctor_reply[rating]")));
                responseClass = ConsultQuestion.Reply.class;
                method = 7;
                break;

			case SEND_CONSENT:
				// The method code comes from the caller and defaults to 1; it also picks the
				// endpoint, and a value other than 1 or 0 leaves api_call empty, so nothing is
				// sent.
				method = bundle.getInt("bundle_method_type", 1);
				if (method == 1)
					api_call = "/users/consents";
				else if (method == 0) {
					api_call = "/user/consent";
				}
				responseClass = ConsultConsent.class;

				// Only logged-in users send the stored account id; otherwise the key set at the
				// top, if any, stays.
				if (mSharedPreference.getBoolean("logged_in", false)) {
					params.put("priridex_account_id", ConsultUtils.getAccountId(mSharedPreference));
				}
				params.put("follow_up", "true");
				params.put("patient_mobile_number", mSharedPreference.getString
						("login_user_mobile", ""));
				break;

			case SEND_NOTIFICATION_READ:
				method = 7;
				responseClass = ConsultConsent.class;
				api_call = "/user/notification";
				params.put("notification_id", String.valueOf(bundle.getInt("notification_id")));
				params.put("view", "1");
				break;

			case POST_CALL_INFO:
				method = 1;
				api_call = "/voice_calls";
				String doctorAccountId = bundle.getString("doctor_account_id", "");
				params.put("patient_account_id", ConsultUtils.getAccountId(mSharedPreference));
				params.put("doctor_account_id", doctorAccountId);
				params.put("caller", "PATIENT");
				responseClass = VoiceCallPostResponse.class;
				// The chat object is optional; without it no transaction id is sent.
				Chat chat = (Chat) bundle.get("chat_object");
				if (null != chat) {
					params.put("transaction_id", String.valueOf(chat.transactionId));
				}
				break;

			default:
				// Unknown actions are logged and, with api_call still empty, return at the check
				// below.
				LogUtils.logException(new IllegalArgumentException("No implementation for ".concat(action)));
				break;
		}

		if (StringUtils.isEmptyString(api_call))
			return;

		ConsultGsonRequest<?> connectRequest = new ConsultGsonRequest(method,
                "https://consult.example/api" + api_call, responseClass,
                0, ConsultUtils.getProfileToken(mSharedPreference), params,
                null, null, mContext);

		RequestTickle tickle = VolleyTickle.newRequestTickle(getBaseContext(), null);
		tickle.add(connectRequest);

		// A null response skips all handling below, so it causes no broadcast, store or retry.
		response = tickle.start();
		if (null != response) {
			String jsonData;
			int statusCode = response.statusCode;
			// Only 200 and 201 count as success; any other status goes to the retry or failure
			// branch.
			if (statusCode == 200 || statusCode == 201) {
				switch (action) {
					// The response body is ignored for paid consult feedback.
					case SEND_PAID_CONSULT_FEEDBACK:

						break;
					case USER_INFO:
						try {
							jsonData = VolleyTickle.parseResponse(response);
							ConsultProfile profile = mGson.fromJson(jsonData, ConsultProfile.class);
							// An empty body or profile list leaves the stored profile values unchanged.
							if (null == profile || CollectionUtils.isEmptyList(profile.user_profiles)) {
								return;
							}
							// Only non-relative profiles are stored; if several qualify, each
							// writes the same keys and the last one wins.
							for (ConsultProfile.UserInfo info : profile.user_profiles) {
								if (null == info || info.is_relative)
									continue;
								mEditor.putString("consult_name", info.name);
								mEditor.putInt("consult_age", info.age);
								mEditor.putString("consult_gender", info.gender);
								mEditor.putBoolean("is_test_account", info.isTestAccount);
                                // Counts arrive as strings and are parsed only when non-empty, so
                                // an empty count keeps the previously stored number.
                                if (!StringUtils.isEmptyString(info
                                        .freeQuestionCount)) {
                                    mEditor.putInt
                                            ("free_questions_asked",
                                                    Integer.valueOf(info.freeQuestionCount));
                                }
                                if (!StringUtils.isEmptyString(info
                                        .directConsultationCount)) {
                                    mEditor.putInt
                                            ("direct_consultations",
                                                    Integer.valueOf(info.directConsultationCount));
                                }
                                // The changes are applied for each stored profile before the actor
                                // context is set for it.
                                mEditor.apply();
								ConsultPelManager.setActorContext(mContext);
							}

						} catch (JsonSyntaxException e) {
							// A malformed body is only recorded as a breadcrumb; nothing is stored
							// or broadcast.
							LogUtils.logBreadcrumbs("JsonSyntaxException for endpoint : "
                                    + "/user/info" + "JsonSyntaxException data : " +
                                    response);
						}
						break;
					case USER_INIT:
						try {
							jsonData = VolleyTickle.parseResponse(response);
							UserInit userInit = new Gson().fromJson(jsonData, UserInit.class);
							if (null != userInit) {
								// The shared editor is handed to userInit before its handle and
								// save calls, and commitEditor runs only after the feedback
								// options and time difference are put on that editor.
								userInit.setEditor(mEditor);
								String discountCoupon = userInit.getDiscountCoupon();
								boolean problemDescription = userInit.getProblemDiscription();
								userInit.handleSummaryMsg();
								userInit.handleQuickMsg();
								userInit.handleReTargetNotificationContent();
								userInit.handleSuggestions();
								userInit.handleVideoIntroMsg();
								mEditor.putString("paid_feedback_data", new GsonBuilder().create
                                        ().toJson(userInit
                                                .getFeedbackOptions()));
								userInit.saveChatBenefits();
								userInit.savePaymentScreenTexts();
								userInit.savePaymentDisclaimer();
								// The offset is server time minus device time; for example, a Date
								// of 10:00:05 GMT read while the device clock says 10:00:00 GMT
								// stores 5000, and a server clock behind the device gives a
								// negative value.
								String date = response.headers.get("Date");
								final SimpleDateFormat dateFormat = new SimpleDateFormat
                                        ("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US);
								try {
									Calendar serverCalendar = Calendar.getInstance();
		//When Parsing the date "EEE, dd MMM yyyy HH:mm:ss Z" header(ie Date) returned in any format represents same time in Time In MilliSeconds no matter GMT, PDT,IST or any of Timezone. So is system clock time in MilliSeconds
		//the time difference will be more or less represent the device system timeZone
									serverCalendar.setTime(dateFormat.parse(date));
									Calendar deviceTimeCalendar = Calendar.getInstance();
									long timeInMillisecondDifference = (serverCalendar
											.getTimeInMillis() - deviceTimeCalendar
											.getTimeInMillis());
									mEditor.putLong("server_time_and_device_time_difference_in_millisecond", timeInMillisecondDifference);
								} catch (ParseException e) {
									// An unparseable header only skips the offset; the rest of the
									// init data is still committed and broadcast.
									LogUtils.logException(e);
								}
								userInit.commitEditor();
								// USER_INIT receivers get the coupon and problem description flag
								// that were read before the handle calls ran.
								Bundle taskBundle = new Bundle();
								taskBundle.putString("consult_first_free", discountCoupon);
								taskBundle.putBoolean("show_problem_description",
                                        problemDescription);
								broadcastIntent(taskBundle, action);
								// The sync time is recorded only after a parsed, non-null init
								// result.
								ConsultUtils.setUserInitSycTime(new PreferenceUtils(this),
                                        System.currentTimeMillis());
							}
						} catch (JsonSyntaxException e) {
							LogUtils.logBreadcrumbs("JsonSyntaxException for endpoint : "
                                    + "/users/init" + "JsonSyntaxException data : " + response);
						}
						break;
					case SEND_VIEW:
					case SEND_SHARE:
					case SEND_FLAG:
					case SEND_BOOKMARK:
					case SEND_FEEDBACK:
                    case SEND_VOTE:
						Bundle taskBundle = new Bundle();

                        // Feedback, flag and vote return a reply, while view, share and bookmark
                        // return a question; both go out under the same bundle key.
                        if (action.equals(SEND_FEEDBACK) || action.equals(SEND_FLAG)
                                || action.equals(SEND_VOTE)) {
                            ConsultQuestion.Reply reply = mGson.fromJson(VolleyTickle.parseResponse
                                    (response), ConsultQuestion.Reply.class);
                            if (null != reply) {
                                taskBundle.putParcelable("bundle_question", reply);
                                // Copied from the request bundle into the result broadcast.
                                taskBundle.putBoolean("bundle_is_answer_matching",
                                        bundle.getBoolean("bundle_is_answer_matching"));
                            }
                        } else {
                            ConsultQuestion.Question question = mGson.fromJson(VolleyTickle
                                    .parseResponse(response), ConsultQuestion.Question.class);
                            if (null != question) {
                                taskBundle.putParcelable("bundle_question", question);
                            }
                        }
                        // The status is sent even when the body parsed to null, so receivers still
                        // see the outcome.
                        taskBundle.putInt(API_STATUS_CODE, response.statusCode);
                        broadcastIntent(taskBundle, action);
                        break;

					case SEND_CONSENT:
						jsonData = VolleyTickle.parseResponse(response);
						// Starts from the stored status; a false consent keeps it, and only a true
						// consent changes it to consent_accepted.
						String consultStatus = ConsultUtils.getConsultConsentStatus
                                (mSharedPreference);
						ConsultConsent consultConsent = mGson.fromJson(jsonData,
                                ConsultConsent.class);
						if (null != consultConsent) {
							if (consultConsent.consent) {
								consultStatus = "consent_accepted";
							}
							mEditor.putString("consult_status", consultStatus);
							mEditor.apply();
						}
						break;
					// These actions need no result handling.
					case SEND_NOTIFICATION_READ:
					case POST_CALL_INFO:
                    case SEND_CHAT_VIEWED:
                        break;
                    case DELETE_CONSULTATION:
                        // Deletion is broadcast on both outcomes, with the flag true here and
                        // false in the failure branch.
                        Bundle resultBundle = new Bundle();
                        resultBundle.putBoolean("delete_consultation_success", true);
                        broadcastIntent(resultBundle, action);
                        break;
				}
			} else {
				switch (action) {
					case SEND_NOTIFICATION_READ:
					case SEND_CONSENT:
						// Retries by recursion on this thread while the device is online. The
						// first failure sets retryCount to 1 and retries, and the second sets it
						// to 2 and retries. The third finds 2 < 2 false and resets it to 0, so at
						// most three attempts run.
						if (DeviceUtils.isNetConnected(mContext) && retryCount < 2) {
							retryCount++;
							handleAPIAction(bundle, action);
						} else {
							retryCount = 0;
						}
						break;
                case DELETE_CONSULTATION:
                    Bundle successBundle = new Bundle();
                    successBundle.putBoolean("delete_consultation_success", false);
                    broadcastIntent(successBundle, action);
                    break;
				}
			}
		}
	}
}
