/*
 * Wraps OrderApi calls for one order, keyed by its UUID, and returns them as RxJava streams. Each
 * method builds a small request (an include list, a map of fields to patch, or a JSON body) and
 * passes it to OrderApi. All but getPlanUpsell and getPrescriptionDrugsInfo then run the call on
 * the io scheduler and deliver results on the Android main thread. The only state is the injected
 * api, so the repository imposes no order between calls.
 */
package com.priridex.fabric.module.order.track.data;

import androidx.collection.ArrayMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.priridex.fabric.module.order.model.Drugs;
import com.priridex.fabric.module.order.model.Orders;
import com.priridex.fabric.module.order.track.data.model.Order;
import com.priridex.fabric.module.order.track.data.model.PrescribedDrug;
import com.priridex.fabric.module.order.track.data.model.PrescriptionDrugs;
import com.priridex.fabric.module.order.track.data.model.RxPlanUpsell;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class OrderRepo {

    public final OrderApi orderApi;

    @Inject
    public OrderRepo(OrderApi orderApi) {
        this.orderApi = orderApi;
    }

    public Flowable<Order> getOrder(String orderUuid) {
        // The include names ask the server for extra sections of the order; getOrderDrugs sends
        // the same three.
        String[] includes = {"track", "payment_details", "drug_modifications"};

        return orderApi.getOrder(orderUuid, includes).toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the same request as getOrder, but mapFun is applied after observeOn, so it runs on the
     * main thread; an exception it throws ends the stream with an error.
     */
    public <T> Flowable<T> getOrderDrugs(String orderUuid, Function<Order, T> mapFun) {
        String[] includes = {"track", "payment_details", "drug_modifications"};

        return orderApi.getOrder(orderUuid, includes).toFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).map(mapFun);
    }

    public Single<Orders.Order> confirmOrder(String orderUuid, boolean orderReceived) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // The flag is sent as a string, so true becomes "true" rather than a JSON boolean.
        map.put("order_received", String.valueOf(orderReceived));

        return orderApi.patchOrder(orderUuid, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Orders.Order> confirmOrderForPU(String orderUuid) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        // Sends the integer 0 under confirm_order, unlike confirmOrder, which sends
        // order_received.
        map.put("confirm_order", 0);

        return orderApi.patchOrder(orderUuid, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Orders.Order> makePaymentModeCod(String orderUuid) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("payment_mode", "COD");

        return orderApi.patchOrder(orderUuid, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the api Single unchanged with no schedulers applied, so it runs on whichever thread
     * subscribes.
     */
    public Single<RxPlanUpsell> getPlanUpsell(String orderUuid) {
        return orderApi.getPlanUpsellAllowed(orderUuid);
    }

    /**
     * Builds a body shaped like {"products":[...],"latitude":lat,"longitude":lon}, with one
     * product object per prescribed drug in list order; an empty list gives "products":[]. The
     * list itself must be non-null. As in getPlanUpsell, no schedulers are applied.
     */
    public Single<Drugs> getPrescriptionDrugsInfo(PrescriptionDrugs prescriptionDrugs, String lat, String lon) {
        JsonObject request = new JsonObject();
        JsonArray products = new JsonArray();
        for (PrescribedDrug prescriptionDrug : prescriptionDrugs.prescribedDrugsArrayList) {
            JsonObject productObject = new JsonObject();
            productObject.addProperty("mds_concept_id", prescriptionDrug.id);
            productObject.addProperty("unit", prescriptionDrug.unit);
            productObject.addProperty("form", prescriptionDrug.form);
            productObject.addProperty("quantity", prescriptionDrug.quantity);
            productObject.addProperty("reference_type", prescriptionDrug.referenceType);
            products.add(productObject);
        }
        request.add("products", products);
        request.addProperty("latitude", lat);
        request.addProperty("longitude", lon);

        return orderApi.postGenerateDrugs(request);
    }

    public Single<JsonObject> cancelOrder(String orderUuid) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("order_status", "CANCELLED");

        // Uses patchOrderJson, so the response is the raw JSON object rather than a parsed
        // Orders.Order.
        return orderApi.patchOrderJson(orderUuid, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Orders.Order> submitCancellationReason(String orderUuid, String reason) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("customer_cancelled_reason", reason);

        return orderApi.patchOrder(orderUuid, map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
