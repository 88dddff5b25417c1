/*
 * Parses a JSON nudge reply into a NudgeResponse with Gson. Only when the result is non-null and
 * active does it show a bottom sheet on the activity, with OpenConsultHomeAction as its action; an
 * inactive nudge shows nothing.
 */
package com.priridex.fabric.appointment;

import com.zenvania.droid.plus.common.data.models.NudgeResponse;
import com.zenvania.droid.plus.view.nudge.PlusNudgeBottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.functions.Consumer;

public final class NudgeConsumer implements Consumer {
    public final BookAppointmentActivity activity;

    public NudgeConsumer(BookAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        JsonObject response = (JsonObject) o;
        NudgeResponse nudgeResponse = new Gson().fromJson(response, NudgeResponse
                .class);
        if (nudgeResponse != null && nudgeResponse.getActive()) {
            PlusNudgeBottomSheetDialog plusNudgeBottomSheetDialog =
                    new PlusNudgeBottomSheetDialog(nudgeResponse,
                            new OpenConsultHomeAction(activity));
            // NudgeBottomSheet is the tag under which the sheet is added to the activity's
            // fragment manager.
            plusNudgeBottomSheetDialog.show(activity
                    .getSupportFragmentManager(), "NudgeBottomSheet");
        }
    }
}
