/*
 * Runnable that polls the server for whether an appointment was verified by phone call, reporting
 * through the dialog fragment's message handler. It posts a start message, then builds request
 * parameters from the fragment's token and reschedule fields. It then issues up to five GET
 * requests, stopping at the first status that reports success. Afterwards it posts outcome
 * messages, sets validatedByCall on success and clears checkVerifiedCall. It sleeps and waits on
 * each request in turn, so the thread running it stays blocked for the whole poll.
 */
package com.priridex.fabric.appointment;

import android.os.Handler;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.android.volley.plus.NetworkResponse;
import com.android.volley.plus.Request;
import com.android.volley.plus.toolbox.VolleyTickle;
import com.google.gson.Gson;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.utils.CentralUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.entity.AppointmentObject;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.Utils;

public final class AppointmentVerificationPoller implements Runnable {
  public final AppointmentConfirmDialogFragment fragment;

  public AppointmentVerificationPoller(AppointmentConfirmDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    AppointmentConfirmDialogFragment fragment = this.fragment;
    // Sent before the liveness check, so the handler gets message 1 even when the activity is gone
    // and nothing else follows.
    fragment.messageHandler.sendEmptyMessage(1);
    if (CentralUtils.isActivityAlive(fragment.getActivity())) {
      new NetworkResponse(0, null, null, false);
      String verificationCode = "";

      ArrayMap<String, String> params = new ArrayMap<>();
      params.put("verification_type", "CALL");
      params.put("verification_code", verificationCode);
      params.put("appointment_token", fragment.appointmentToken);
      // A reschedule adds the new start time when it is non-empty, plus two flags set to "true".
      if (fragment.isReschedule) {
        if (!TextUtils.isEmpty(fragment.newApptFrom)) {
          params.put("appointment_from", fragment.newApptFrom);
        }
        params.put("reschedule", "true");
        params.put("post_reschedule_verified", "true");
      }
      // The token is fetched once and reused for every attempt.
      String auth = GCMUtils.getAuthToken(fragment.getActivity());
      // Poll the verification status up to five times, ten seconds apart.
      for (int i = 0; i < 5; i++) {
        PriridexGsonRequest request = new PriridexGsonRequest(
            Request.Method.GET,
            new StringBuilder()
                    .append(Utils.getHealthApiUrlWithLocale())
                    .append("/appointments/")
                    .append(fragment.appointment.id)
                    .append("/verificationstatus").toString(),
            AppointmentObject.VerifcationStatus.class,
            auth,
            params,
            null,
            null);
        fragment.requestTickle.add(request);
        // The response is read straight from start(), so each attempt waits for its request before
        // parsing or sleeping.
        NetworkResponse response = fragment.requestTickle.start();

        try {
          String data = VolleyTickle.parseResponse(response);
          // A null or non-200 response is not parsed and falls through to the sleep. The status
          // from the latest 200 response stays on the fragment even when it is unsuccessful.
          if (response != null && response.statusCode == 200) {
            AppointmentObject.VerifcationStatus status =
                new Gson().fromJson(data, AppointmentObject.VerifcationStatus.class);
            fragment.verificationStatus = status;
            if (status != null && status.success) {
              // Breaking skips the sleep, so a success on the first try ends at once. The worst
              // case is five misses and 50 seconds of sleeping.
              break;
            }
          }
          Thread.sleep(10000);
        } catch (Exception e) {
          // Any other exception, such as a parse failure, still waits ten seconds before the next
          // try, keeping the same spacing.
          LogUtils.logException(e);
          if (e instanceof InterruptedException) {
            // Restores the interrupt flag and returns without posting outcome messages or clearing
            // checkVerifiedCall.
            Thread.currentThread().interrupt();
            return;
          }
          try {
            Thread.sleep(10000);
          } catch (Exception ex) {
            LogUtils.logException(ex);
            if (ex instanceof InterruptedException) {
              Thread.currentThread().interrupt();
              return;
            }
          }
        }
      }
      Handler handler = fragment.messageHandler;
      handler.sendEmptyMessage(2);
      // Judged from the status stored by the latest 200 response. If none arrived, it is whatever
      // the fragment already held.
      if (fragment.verificationStatus != null && fragment.verificationStatus.success) {
        handler.sendEmptyMessage(3);
        fragment.validatedByCall = true;
        handler.sendEmptyMessage(4);
      } else {
        handler.sendEmptyMessage(5);

        if (CentralUtils.isActivityAlive(fragment.getActivity())) {
          // Sent only if the activity is still alive after the poll, which can take close to a
          // minute.
          handler.sendEmptyMessage(6);
        }
      }
      handler.sendEmptyMessage(7);
      // Reached only when the loop finishes or breaks. An interrupt returns before this line.
      fragment.checkVerifiedCall = false;
    }
  }
}
