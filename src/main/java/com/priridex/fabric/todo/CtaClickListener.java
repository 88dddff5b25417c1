/*
 * Turns a to-do card CTA into navigation. On click it copies the CTA's key/value extras into a
 * Bundle, then switches on ctaId to start the matching screen, dialer or share intent with values
 * read from that Bundle. The Bundle stays null when the CTA has no extras, and many branches
 * return early in that case, while others such as order_home, order_subscription, fit_read and
 * fit_share run without it. An id with no case does nothing.
 */
package com.priridex.fabric.todo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.camera.core.imagecapture.CueUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.priridex.appointments.detail.AppointmentsDetailActivity;
import com.priridex.diagnostics.DiagnosticsWebViewActivity;
import com.priridex.fabric.appointment.AppointmentUtils;
import com.priridex.fabric.consult.connect.ChatDetailLauncherActivity;
import com.priridex.fabric.consult.qna.QnaActivity;
import com.priridex.fabric.core.WebViewActivity;
import com.priridex.fabric.core.analytics.PelManager;
import com.priridex.fabric.core.utils.FirebaseAnalyticsManager;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.fit.DetailActivity;
import com.priridex.fabric.fit.ExploreActivity;
import com.priridex.fabric.fit.misc.FitUtils;
import com.priridex.fabric.module.consult.connect.library.chat.model.Chat;
import com.priridex.fabric.module.order.OrderGateway;
import com.priridex.fabric.module.order.newHomeV2.OrderHomeActivity;
import com.priridex.fabric.module.order.subscription.view.ActiveRefillsActivity;
import com.priridex.fabric.phr.profile.ViewProfileActivity;
import com.priridex.fabric.phr.records.recordtimeline.RecordsActivity;
import com.priridex.fabric.phr.reminder.MyReminderActivity;
import com.priridex.fabric.referral.ReferralUtils;
import com.priridex.fabric.todo.entity.CTAEntity;
import com.priridex.fabric.todo.entity.Extras;
import com.priridex.pel.android.Event;
import com.priridex.pel.android.helper.JsonBuilder;

public final class CtaClickListener implements View.OnClickListener{

    /**
     * Supplies the ctaId and extras, read fresh on each click.
     */
    private final CTAEntity cta;
    /**
     * Context used for every launch; the consult chat branches cast it to Activity.
     */
    private final Context hostContext;

    public CtaClickListener(CTAEntity cta, Context context) {
        this.cta = cta;
        this.hostContext = context;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = null;
        // Without extras the bundle stays null, which the branches below check; a repeated key
        // keeps its last value, e.g. two order_uuid entries leave the second.
        if (cta.extras != null) {
            bundle = new Bundle();
            for (Extras extras : cta.extras) {
                bundle.putString(extras.key, extras.value);
            }
        }

        final Context context = hostContext;
        String ctaId = cta.ctaId;

        // A switch on a String throws NullPointerException when ctaId is null.
        switch (ctaId) {
            case "order_call":
                // Without extras there is no number to dial, so the click is ignored.
                if (bundle == null) return;
                String callNumber = bundle.getString("call_number");
                if (TextUtils.isEmpty(callNumber)) return;
                // ACTION_DIAL opens the dialer with the number filled in, e.g. 12345 becomes
                // tel:12345, without placing the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callNumber));
                context.startActivity(intent);
                break;
            case "order_detail":
                if (bundle == null) return;
                String uuid = bundle.getString("order_uuid");
                if (!TextUtils.isEmpty(uuid))
                    OrderGateway.startOrderDetailsActivity(context, uuid);
                break;
            case "order_feedback":
                if (bundle == null) return;
                String feedbackUuid = bundle.getString("order_uuid");
                if (!TextUtils.isEmpty(feedbackUuid))
                    OrderGateway.startFeedbackActivity(context, feedbackUuid,
                            true, "todo card");
                break;
            case "order_home":
                // The search term defaults to empty and is reset to empty when missing or longer
                // than 30 characters, e.g. a 31-character term opens order home with no search.
                String searchTerm = "";
                if (bundle != null) {
                    searchTerm = bundle.getString("search_term");
                    if (TextUtils.isEmpty(searchTerm) || searchTerm.length() > 30)
                        searchTerm = "";
                }
                OrderHomeActivity.startWithSearchTerm(context, searchTerm, "");
                break;
            case "order_reorder":
                if (bundle == null) return;
                final String orderUuid = bundle.getString("order_uuid");
                if (!TextUtils.isEmpty(orderUuid)) {
                    Event event = new Event();
                    event.category = "Order";
                    event.action = "Initiated";

                    JsonBuilder jsonBuilder = new JsonBuilder();
                    jsonBuilder.put("Is Reorder", Boolean.TRUE);
                    event.objectContext = jsonBuilder;

                    event.actionContext = CueUtils.createJson("Action Source", "todo card");
                    PelManager.getSharedInstance().trackEvent(event);

                    FirebaseAnalyticsManager firebaseAnalyticsManager = new FirebaseAnalyticsManager(FirebaseAnalytics.getInstance(context));
                    firebaseAnalyticsManager.trackEvent("Order", "Initiated", null);
                    OrderGateway.startReOrderFlow(context, orderUuid, "", "reorder_todo_card");
                }
                break;
            case "order_share":
                if (bundle != null) {
                    OrderGateway.startReferralShareActivity(context, bundle);
                }
                break;
            case "order_upload":
                String uploadOrderUuid;
                if (bundle != null) {
                    uploadOrderUuid = bundle.getString("order_uuid");
                    if (!TextUtils.isEmpty(uploadOrderUuid)) {
                        OrderGateway.uploadImagesForOrder(context, uploadOrderUuid, "order todo card", null);
                    }
                }
                break;
            case "order_subscription":
                // Started with no extras, so it works even when the CTA carries none.
                Intent activeRefilrsIntent = new Intent(context, ActiveRefillsActivity.class);
                context.startActivity(activeRefilrsIntent);
                break;
            case "order_web_view":
                if (bundle != null) {
                    String webUrl = bundle.getString("web_url");
                    String title = bundle.getString("web_title");
                    // An empty URL ends the branch without opening anything; the title may be
                    // null.
                    if (TextUtils.isEmpty(webUrl))
                        break;
                    WebViewActivity.start(context, title, webUrl);
                }
                break;
            case "reminder_all":
                context.startActivity(new Intent(context, MyReminderActivity.class));
                break;
            case "consult_ans":
                if (bundle == null) return;
                // The whole bundle is forwarded; this branch passes false and
                // consult_basic_feedback passes true.
                QnaActivity.start(context, false, bundle);
                break;
            case "consult_basic_feedback":
                if (bundle == null) return;
                QnaActivity.start(context, true, bundle);
                break;
            case "complete_profile":
                ViewProfileActivity.start(context);
                break;
            case "book_appointment_get_direction":
                if (bundle == null) return;
                AppointmentUtils.getDirectionAction(context, bundle);
                break;
            // Cancel and reschedule both open the appointment detail screen for appointment_id.
            case "book_appointment_cancel":
            case "book_appointment_reschedule":
                if (bundle == null) return;
                String appointmentId = bundle.getString("appointment_id");
                if (!TextUtils.isEmpty(appointmentId))
                    AppointmentsDetailActivity.start(context, appointmentId);
                break;
            case "book_appointment_call_clinic":
                if (bundle == null) return;
                String clinicPhoneNumber = bundle.getString("clinic_phone_number");
                if (!TextUtils.isEmpty(clinicPhoneNumber)) {
                    AppointmentUtils.callAction(context, clinicPhoneNumber);
                }
                break;
            case "drive_records_view":
                if (bundle == null) return;
                // object_identifier is passed as read, null when the key is absent.
                RecordsActivity.startRecordGalleryIfExist(context, bundle.getString("object_identifier"));
                break;
            case "drive_records_add":
                if (bundle != null) {
                    RecordsActivity.startSelfUpload(context, bundle);
                }
                break;
            case "fit_read":
                // Unlike most branches, the bundle is passed even when it is null.
                DetailActivity.start(context, bundle);
                break;
            case "fit_tag":
                if (bundle != null) {
                    // HostActivity reads this key back to choose the fit_tag fragment, so the id
                    // must be stored under ctaId.
                    bundle.putString("ctaId", cta.ctaId);
                    HostActivity.start(context, bundle);
                }
                break;
            case "fit_share":{
                // The bundle may be null here as well.
                FitUtils.sharePost(bundle, context);
                break;
            }
            case "referral_all":
                if (bundle == null) return;
                // Message and link are joined by a newline; missing keys become empty strings, so
                // with neither key the shared text is a single newline.
                ReferralUtils.referralShareIntent(context,
                        bundle.getString("app_share_message", "") + "\n"
                                + bundle.getString("referral_url", ""));
                break;
            case "referral":
                if (bundle != null) {
                    // Built the same way as referral_all, but shared through the WhatsApp helper.
                    String refferalMessage = bundle.getString("app_share_message", "") + "\n" + bundle.getString("referral_url", "");

                    if (!TextUtils.isEmpty(refferalMessage)) {
                        ReferralUtils.referralShareWhatsappIntent(context, refferalMessage);
                    }
                }
                break;
            case "dx_web":
                if (bundle != null) {
                    String webviewUrl = bundle.getString("web_url");
                    DiagnosticsWebViewActivity.Companion.start(context, webviewUrl);
                } else {
                    // Missing extras are logged as an exception instead of opening the web view.
                    LogUtils.logException(new IllegalArgumentException("todo cta dx_web extras empty"));
                }
                break;
            case "consult_pay_fail":
            case "consult_reply":
            case "consult_exp":
            case "consult_free_followup":
            case "consult_direct_feedback":
                if (bundle == null) return;
                Chat chat = new Chat();
                chat.id = bundle.getString("chatId");
                chat.subscriptionPlanId = -1;
                Bundle chatBundle = new Bundle();
                chatBundle.putParcelable("chat_object", chat);
                chatBundle.putString("chat_source", "TODO_CARD");
                // Throws ClassCastException when the listener was built with a context that is not
                // an Activity.
                ChatDetailLauncherActivity.startActivityForResult(chatBundle, (Activity) context);
                break;
            case "fit_add_interest":
                Intent exploreIntent = new Intent(context, ExploreActivity.class);
                // Tags the explore screen with the To-Do Card tab type.
                exploreIntent.putExtra("explore_tab_type", "To-Do Card");
                context.startActivity(exploreIntent);
                break;
        }
    }
}
