/*
 * Acts on a loaded prescription according to the chat message's call-action type. The diagnostics
 * type records the tap and opens a diagnostics web view with the prescription sent as JSON. The
 * order type records the tap and opens the medicine cart filled with the prescribed drugs. Any
 * other action type does nothing, and errors are only logged.
 */
package com.priridex.fabric.consult.connect.message;

import android.os.Bundle;

import com.google.gson.Gson;
import com.priridex.diagnostics.DiagnosticsWebViewActivity;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.module.consult.connect.library.message.model.Message;
import com.priridex.fabric.module.consult.misc.ConsultPelManager;
import com.priridex.fabric.module.consult.network.entity.ConsultPrescriptionDetail;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.track.data.model.PrescriptionDrugs;

import io.reactivex.MaybeObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public final class PrescriptionActionObserver implements MaybeObserver<ConsultPrescriptionDetail> {

    private final MessagesFragment fragment;
    private final Message message;

    public PrescriptionActionObserver(MessagesFragment fragment, Message message) {
        this.fragment = fragment;
        this.message = message;
    }

    @Override
    public final void onSubscribe(@NotNull Disposable disposable) {
        this.fragment.compositeDisposable.add(disposable);
    }

    @Override
    public final void onSuccess(@NonNull ConsultPrescriptionDetail prescriptionDetail) {
        // The type strings are compared exactly and case-sensitively; equals is called on the
        // message's field, so that field must not be null here.
        if (message.callActionType.equals("PRIRIDEX DIAGNOSTICS")) {
            this.fragment.trackPaidInteraction("Book Tests", "1", message.footerText);
            ConsultPelManager.trackDxCardInteracted(prescriptionDetail.getTests().size(), message.footerText, new HashMap<>());
            Gson gson = new Gson();
            String json = gson.toJson(prescriptionDetail);
            // Starts empty so that, if the Gson output fails to parse as a JSON object, the web
            // view still opens with an empty post body.
            String postRequest = "";
            try {
                // Round-trips the Gson string through JSONObject, which re-serialises it and
                // throws if the text is not a JSON object.
                JSONObject jsonObject = new JSONObject(json);
                postRequest = jsonObject.toString();
            } catch (JSONException e) {
                LogUtils.logException(e);
            }
            Bundle extras = new Bundle();
            // The extras mark the request as a POST and carry the prescription JSON as its body.
            extras.putBoolean("is_post_request", true);
            extras.putString("post_request", postRequest);
            DiagnosticsWebViewActivity.Companion.start(this.fragment.getContext(), "https://www.health.example/dxapi/order/store_dx_cart", extras);
        } else if (message.callActionType.equals("PRIRIDEX ORDER")) {
            this.fragment.trackPaidInteraction("Order Medicines", "1", message.footerText);
            ConsultPelManager.trackRxCardInteracted(prescriptionDetail.getMedicines().size(), message.footerText);
            PrescriptionDrugs drugs = new PrescriptionDrugs();
            // Copies the prescription's medicines into the drugs list so the cart receives them as
            // one parcelable.
            drugs.prescribedDrugsArrayList.addAll(prescriptionDetail.getMedicines());
            final String ORDER_SOURCE = "consult";
            final String BUNDLE_EXTRA = "bundle_extra";

            final String ORDER_MEDICINES = "medicines";
            final String ORDER_PRESCRIPTION_URL = "file_url";

            Bundle bundle = new Bundle();
            Bundle container = new Bundle();
            container.putParcelable(ORDER_MEDICINES, drugs);
            // The prescription file URL is added only when prescription details exist; otherwise
            // the container carries only the medicines.
            if (prescriptionDetail.getPrescriptionDetails() != null) {
                container.putString(ORDER_PRESCRIPTION_URL, prescriptionDetail.getPrescriptionDetails().getGenesisFileUrl());
            }
            bundle.putParcelable(BUNDLE_EXTRA, container);
            // Stores the order source as "consult" before the cart activity starts.
            this.fragment.orderPreferences.setOrderSource(ORDER_SOURCE);
            this.fragment.startActivity(OrderGateway.getCartIntent(this.fragment.getContext(), bundle));
        }
    }

    @Override
    public final void onError(@NonNull Throwable err) {
        LogUtils.logException(err);
    }


    @Override
    public final void onComplete() {

    }
}
