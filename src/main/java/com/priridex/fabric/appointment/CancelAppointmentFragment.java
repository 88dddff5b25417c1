/*
 * Runs a patient's appointment cancellation without any view of its own. onCreate reads the
 * appointment from the arguments, reports the start through the message handler and posts a
 * cancellation request whose listeners are given this fragment. When the confirmation screen
 * opened by startVerificationActivity returns OK, handleVerificationCompletion marks the stored
 * row cancelled, sends analytics, clears reminder alarms and reports success. The handler must be
 * set with setMessageHandler before onCreate runs, because no request is sent while it is null.
 * The arguments bundle and the appointment field are read across all of these steps.
 */
package com.priridex.fabric.appointment;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.plus.Request;
import com.priridex.fabric.R;
import com.priridex.fabric.core.PriridexFabricGsonRequest;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.misc.FabricTokenValidator;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;
import com.priridex.fabric.receiver.LocalReminderReceiver;
import com.priridex.pel.android.helper.JsonBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Reusable headless fragment used for performing appointment cancellation
 */
public class CancelAppointmentFragment extends Fragment{

	/**
	 * Callbacks the host implements to follow the cancellation; every call is skipped while no
	 * handler is set.
	 */
	public interface CancelStatusMessageHandler {
		void onCancelStart();
		void onCancelSuccess(AppointmentObject.Appointment appointment);
		void onCancelFail(String message);
		void toggleVerifyContainer(boolean isShown);
	}

	public static final String TAG = "Cancel Appointment";

	public CancelStatusMessageHandler messageHandler;

	public SharedPreferences preferences;

	/**
	 * appointment is replaced from the arguments in onCreate and from the verification result.
	 * tokenAppointment must hold an appointment_token before startVerificationActivity runs.
	 */
	public AppointmentObject.Appointment appointment, tokenAppointment;
	
	public Bundle arguments;

	/**
	 * The payload should hold the appointment under bundle_appointment, and may hold the reminder
	 * flag and the action medium that are read later.
	 */
	public static CancelAppointmentFragment newInstance(Bundle payload) {
		CancelAppointmentFragment fragment = new CancelAppointmentFragment();
		fragment.setArguments(payload);
		return fragment;
	}

	/**
	 * Finishes a cancellation only when the given appointment's status equals cancelled in any
	 * letter case; otherwise, including a null appointment, it reports verification failure.
	 * Analytics read the appointment field, while the database update and the alarms use the
	 * argument; onActivityResult passes the field itself, so both are the same there.
	 */
	public void handleVerificationCompletion(AppointmentObject.Appointment appointment) {
		//Check for satus of post cancellation
		if(appointment != null && appointment.status.equalsIgnoreCase("cancelled")) {
			String apptId = String.valueOf(appointment.id);
			Context context = getContext();

			// The content resolver is used only while the activity is alive, so a finished host
			// skips the local update but still gets analytics and alarm clearing.
			if(CentralUtils.isActivityAlive(getActivity()) && !TextUtils.isEmpty(apptId)) {
				AppointmentObject apptObject = AppointmentObject.Appointment.
						getAppointmentFromId(context, apptId);
				if(apptObject != null) {
					// The status is rewritten in upper case before every listed column is turned
					// into ContentValues, so the whole row is written back, not just the status.
					apptObject.appointment.status = "CANCELLED";
					ContentValues values = apptObject.appointment.getContentValues(AppointmentObject.Appointment.AppointmentColumns.ColumnNames);
					String whereClause = "priridex_id = ? ";
					// The row is matched on priridex_id against the server id, so only the stored
					// copy of this appointment changes.
					String[] whereArgs = new String[]{String.valueOf(apptObject.appointment.id)};
					context.getContentResolver().update(AppointmentObject.Appointment.getContentUri(), values, whereClause, whereArgs);
				}
			}

			final JsonBuilder properties = new JsonBuilder();
			properties.put("Doctor Id", String.valueOf(this.appointment.doctor.id));
			properties.put("Establishment Id", String.valueOf(this.appointment.practice.id));
			properties.put("Practice Doctor Id", String.valueOf(this.appointment.practice_doctor_id));

			// Cancellations that come from a reminder log a different event, with day and program
			// fields, instead of the consultation and timing fields.
			boolean fromApptReminder = arguments.getBoolean("fromAppointmentReminderCancelAction", false);

			if(fromApptReminder) {
				String weekDay = null;
				try {
					// If the date cannot be parsed, weekDay stays null and is still put as the Day
					// property.
					Date appointmentDate = TimeUtils.DATE_FORMAT_2.parse(this.appointment.getAppointmentDate());
					// EEEE gives the full day name in the device's default locale, for example
					// Monday.
					SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE");//This will give full day name
					weekDay = simpleDateformat.format(appointmentDate);
				} catch (ParseException pE) {
					LogUtils.logException(pE);
				}


				properties.put("Day", weekDay)
						.put("Action", "Cancel")
						.put("Has Prime", Boolean.valueOf(this.appointment.program.isStatusPrime()))
						.put("Wait Time", this.appointment.program.primeWaitTime);
				PelManager.getSharedInstance().trackEvent("Appointment Reminder", "Completed", properties, null, null);
			} else {
				if(!TextUtils.isEmpty(this.appointment.procedure_name)) {
					properties.put("Consultation Type Needed", "True");
					properties.put("Consultation Type", this.appointment.procedure_name);
				} else {
					properties.put("Consultation Type Needed", "False");
				}

				properties.put("Cancel By", "Patient");
				properties.put("Slot Time", this.appointment.getAppointmentDate());

				try {
					// Now is formatted and parsed again with the same format as the appointment
					// date, which drops any precision the format lacks so both dates compare
					// alike.
					Date currentDate = TimeUtils.DATE_FORMAT_2.parse(TimeUtils.DATE_FORMAT_2.format(new Date()));
					Date appointmentDate = TimeUtils.DATE_FORMAT_2.parse(this.appointment.getAppointmentDate());
					long diff = appointmentDate.getTime() - currentDate.getTime();
					//Convert to hours
					long hours = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
					properties.put("Time Left Before Appointment", String.valueOf(hours));
				} catch (ParseException pE) {
					LogUtils.logException(pE);
				}


				final JsonBuilder superProperties = new JsonBuilder().put("Doctor Appointments Cancelled",
						"++");

				// Action Medium is attached only when the caller put a non-empty value in the
				// arguments; otherwise null is passed as the last event argument.
				String actionMedium = arguments.getString("bundle_pel_book_action_medium", null);
				JsonBuilder pelSuperProperties = null;
				if(!TextUtils.isEmpty(actionMedium)){
					pelSuperProperties = new JsonBuilder().put("Action Medium", actionMedium);
				}

				//sending event
				PelManager.getSharedInstance().trackEvent("Doctor Appointment",
						"Cancelled", properties, superProperties, pelSuperProperties );
			}

			//Cancel any reminder
			AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
			// Each PendingIntent below must match the one used when the alarm was set, with the
			// same receiver, action and request code, or cancel finds nothing.
			Intent intent = new Intent(getContext(), LocalReminderReceiver.class);
			intent.setAction("FabricAppointmentReminderAction");
			// Six request codes are tried, built from the appointment id and practice_doctor_id
			// with fixed offsets. For id 1000 the id-based codes are 1000, 1336, 600 and 700.
			// Cancelling a code that has no alarm does nothing.
			PendingIntent sender = PendingIntent.getBroadcast(getContext().getApplicationContext(), appointment.id,
					intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.cancel(sender);

			sender = PendingIntent.getBroadcast(getContext().getApplicationContext(), appointment.practice_doctor_id,
					intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.cancel(sender);

			sender = PendingIntent.getBroadcast(getContext().getApplicationContext(), appointment.practice_doctor_id + 3038,
					intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.cancel(sender);

			sender = PendingIntent.getBroadcast(getContext().getApplicationContext(), appointment.id + 336,
					intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.cancel(sender);

			sender = PendingIntent.getBroadcast(getContext().getApplicationContext(), appointment.id - 400,
					intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.cancel(sender);

			sender = PendingIntent.getBroadcast(getContext().getApplicationContext(), appointment.id - 300,
					intent, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
			alarmManager.cancel(sender);

			if(messageHandler != null) {
				messageHandler.toggleVerifyContainer(false);
				messageHandler.onCancelSuccess(appointment);
			}
		} else {
			if(messageHandler != null) {
				messageHandler.onCancelFail(getString(R.string.verification_failed_label));
			}
		}
	}


	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keeps this instance across configuration changes, so the fields and the pending
		// request's listeners stay with one fragment.
		this.setRetainInstance(true);

		// Returns before the arguments are read when the activity is gone, which leaves arguments
		// and preferences null.
		if (!CentralUtils.isActivityAlive(getActivity())) {
			return;
		}
		arguments = getArguments();

		// When arguments exist, this default is replaced by the bundle_appointment parcelable,
		// which is null if that key is missing.
		appointment = new AppointmentObject.Appointment();
		if (CentralUtils.isActivityAlive(getActivity())) {
			preferences = PreferenceManager.getDefaultSharedPreferences(getContext());
		}
		if (arguments != null) {
			appointment = arguments.getParcelable("bundle_appointment");
			if (CentralUtils.isActivityAlive(getActivity())) {
				// No request is sent and no callback fires when the handler was not set before
				// onCreate.
				if (messageHandler != null) {
					messageHandler.onCancelStart();
					// Without a network connection the host gets onCancelFail right after
					// onCancelStart, and nothing is sent.
					if (CentralUtils.isActivityAlive(getActivity()) && !DeviceUtils.isNetConnected(getContext())) {
						messageHandler.onCancelFail(getString(R.string.no_internet));
					} else {
						//Cancel Appointment
						String url = Utils.getHealthApiUrlWithLocale() + String.format("/appointments/%s/cancellations", appointment.id)
								+ "?with_practice=true&with_doctor=true";
						HashMap<String, String> params = new HashMap<>();
						boolean fromApptReminder = arguments.getBoolean("fromAppointmentReminderCancelAction", false);
						// cancellation_source marks whether the cancel came from a reminder
						// notification or from the app screens.
						if(fromApptReminder) {
							params.put("cancellation_source", "patient_android_notification");
						} else {
							params.put("cancellation_source", "patient_android");
						}
						// Method 1 is a POST request
						PriridexFabricGsonRequest<AppointmentObject.Appointment> request = new PriridexFabricGsonRequest<>(
								Request.Method.POST, url, AppointmentObject.Appointment.class,
								GCMUtils.getAuthToken(getContext()), preferences.getString("fabric_token", ""),
								"3.0", params,
								new CancelAppointmentResponseListener(this), new CancelAppointmentErrorListener(this));
						// The request is not queued here; it is passed with TAG to
						// FabricTokenValidator.validateToken.
						FabricTokenValidator fabricTokenValidator = new FabricTokenValidator(getContext().getApplicationContext());
						fabricTokenValidator.validateToken(request, TAG);
					}
				}
			}
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public void setMessageHandler(CancelStatusMessageHandler handler) {
		messageHandler = handler;
	}

	/**
	 * Opens the confirmation screen with request code 191, which onActivityResult checks for, and
	 * does nothing once the activity is gone.
	 */
	public void startVerificationActivity() {
		if(CentralUtils.isActivityAlive(getActivity())) {
			Intent intent = new Intent(getContext(), AppointmentCancelConfirmationActivity.class);
			intent.putExtra("bundle_appointment", appointment);
			intent.putExtra("appointment_id", String.valueOf(appointment.id));
			intent.putExtra("bundle_appointment_token", tokenAppointment.appointment_token);
			startActivityForResult(intent, 191);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results with any other request code are ignored.
		if(requestCode == 191) {
			if(resultCode == Activity.RESULT_OK) {
				// A returned appointment replaces the field, so its status decides success;
				// without one, the appointment from the arguments is checked.
				if(data != null && data.hasExtra("bundle_appointment")) {
					appointment = data.getParcelableExtra("bundle_appointment");
				}
				handleVerificationCompletion(appointment);
			} else {
				if(messageHandler != null) {
					messageHandler.onCancelFail(getString(R.string.verification_failed_label));
				}
			}
		}
	}
}
