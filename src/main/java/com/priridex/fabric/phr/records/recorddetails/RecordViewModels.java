/*
 * Holds data-binding view models for the cards on a record details screen. Each record kind
 * extends a base that carries the record id, type, source and download request, and forwards
 * clicks to a shared callback. Subclasses add observable fields that the layout reads and toggles.
 * Rebooking from a record fetches a doctor or practice profile by slug and returns it through the
 * same callback. Every class is an inner class, so each instance needs an enclosing
 * RecordViewModels.
 */
package com.priridex.fabric.phr.records.recorddetails;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.collection.ArrayMap;
import androidx.databinding.ObservableField;

import com.android.volley.plus.Request;
import com.android.volley.plus.Response;
import com.priridex.fabric.FabricApplication;
import com.priridex.fabric.R;
import com.priridex.fabric.core.network.PriridexGsonRequest;
import com.priridex.fabric.core.ui.widgets.Button;
import com.priridex.fabric.core.ui.widgets.TextView;
import com.priridex.fabric.core.utils.DeviceUtils;
import com.priridex.fabric.entity.DoctorProfile;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.core.utils.GCMUtils;
import com.priridex.fabric.misc.ObservableArrayList;
import com.priridex.fabric.misc.Utils;
import com.priridex.phr.records.RecordDownloader;

import java.util.ArrayList;

public class RecordViewModels {

    /**
     * Click handlers check the view's type first, so binding one to a view of another type makes
     * the click do nothing.
     */
    public class BaseRecordViewModel {
        /**
         * Plain fields are set directly and are not observed; only the ObservableField members
         * update bound views when they change.
         */
        public String recordId;
        public String viewType;
        public RecordDetailsCalback mCallback;
        /**
         * Null means no file is attached, and the view-original and download clicks are then
         * ignored.
         */
        public RecordDownloader.DownloadRequest downloadUrl;
        public final ObservableField<String> title = new ObservableField<>();
        public final ObservableField<Boolean> isNew = new ObservableField<>();
        /**
         * Starts empty rather than null, so callbacks receive a non-null type unless a caller sets
         * null.
         */
        public String recordType = "";
        public String source;

        public BaseRecordViewModel(RecordDetailsCalback mCallback) {
            this.mCallback = mCallback;
            // Set here so a binding sees false rather than null until real data arrives.
            this.isNew.set(false);
        }

        /**
         * Viewing the original and downloading pass the same request, id and type; they differ
         * only in which callback method receives them.
         */
        public final void onClickViewOriginal(View view) {
            if (view instanceof TextView) {
                if (downloadUrl != null) {
                    mCallback.viewOriginal(downloadUrl, recordId, recordType);
                }
            }
        }

        public final void onClickDownload(View view) {
            if (view instanceof TextView) {
                if (downloadUrl != null) {
                    mCallback.downloadFile(downloadUrl, recordId, recordType);
                }
            }
        }

        public final void onClickMenu(View view) {
            if (view instanceof ImageView) {
                mCallback.viewrecordMenu(recordId, (ImageView) view, source);
            }
        }
    }

    public final class RecordDetail extends BaseRecordViewModel {
        public final ObservableField<String> date = new ObservableField<>();
        public final ObservableField<String> description = new ObservableField<>();
        public final ObservableField<String> hospitalName = new ObservableField<>();
        public final ObservableField<String> hospitalUrl = new ObservableField<>();
        public String slugType;
        public String practiceId;
        /**
         * Defaults to an empty string, unlike the other observable fields here, which start null.
         */
        public final ObservableField<String> rebookName = new ObservableField<>("");
        public final ObservableField<String> slug = new ObservableField<>();

        public RecordDetail(RecordDetailsCalback mCallback) {
            super(mCallback);
        }

        /**
         * With no network, only a snackbar is shown. Otherwise the dialog is shown just before a
         * request is sent. A request is sent only for doctor_slug with a non-empty practiceId, or for
         * practice_slug. Any other slugType sends nothing.
         */
        public final void onClickRebook(View view) {
            if (view instanceof Button) {
                if (DeviceUtils.isNetConnected(view.getContext())) {

                    // TextUtils.isEmpty treats null and empty alike, so a doctor slug without a
                    // practice id falls through to the practice check and, when that fails too,
                    // sends nothing.
                    if ("doctor_slug".equals(slugType) && !TextUtils.isEmpty(practiceId)) {
                        ArrayMap<String, String> params = new ArrayMap<>();
                        params.put("with_relations", "true");
                        params.put("is_slug", "true");
                        // The slug ends the path and is_slug is sent with it; a null slug becomes
                        // the literal text null in the URL through string concatenation.
                        String url = Utils
                                .getHealthApiUrlWithLocale() + "/doctors/" + slug.get();

                        // On success the profile goes to bookDoctor with the practiceId read when
                        // the response arrives; any error only calls showError.
                        PriridexGsonRequest doctorRequest = new PriridexGsonRequest<>(Request.Method.GET,
                                url, DoctorProfile.class, GCMUtils.getAuthToken(view.getContext()), params,
                                (Response.Listener<DoctorProfile>) response -> mCallback
                                        .bookDoctor(response, practiceId),
                                error -> mCallback.showError());
                        // showDialog runs before the request is queued under the RecordDetails
                        // tag.
                        mCallback.showDialog();
                        FabricApplication.getInstance().addToRequestQueue(doctorRequest, "RecordDetails");
                    } else if ("practice_slug".equals(slugType)) {
                        ArrayMap<String, String> params = new ArrayMap<>();
                        params.put("with_relations", "true");
                        // The practice request asks for capped related lists: 4 doctors, 3
                        // facilities and 1 review.
                        params.put("doctors_limit", "4");
                        params.put("facilities_limit", "3");
                        params.put("reviews_limit", "1");
                        params.put("is_slug", "true");
                        // Same URL scheme as the doctor branch, under the practices path.
                        String url = Utils.getHealthApiUrlWithLocale() + "/practices/" + slug.get();

                        PriridexGsonRequest practiceRequest = new PriridexGsonRequest<>(Request.Method.GET,
                                url, PracticeProfile.class, GCMUtils.getAuthToken(view.getContext()), params,
                                (Response.Listener<PracticeProfile>) response -> mCallback
                                .bookClinic(response),
                                error -> mCallback.showError());
                        mCallback.showDialog();
                        FabricApplication.getInstance().addToRequestQueue(practiceRequest, "RecordDetails");
                    }
                } else {
                    mCallback.showSnackbar(view.getContext().getString(R.string.no_internet_msg), 1);
                }

            }
        }
    }

    /**
     * Amounts are stored as display strings, and this class does no arithmetic on them.
     */
    public final class Bills extends BaseRecordViewModel {
        public final ObservableField<String> totalAmountText = new ObservableField<>();
        public final ObservableField<String> totalAmount = new ObservableField<>();
        public final ObservableField<String> amountPaid = new ObservableField<>();
        public final ObservableField<String> amountDue = new ObservableField<>();
        public final ObservableField<Boolean> detailsInVisible = new ObservableField<>();
        public ArrayMap<String, ArrayList<KeyValue>> billDetails = new ArrayMap<>();

        public Bills(RecordDetailsCalback mCallback) {
            super(mCallback);
            // Details start hidden, and viewDetails flips the flag on each click of a
            // LinearLayout.
            detailsInVisible.set(true);
        }

        public final void viewDetails(View view) {
            if (view instanceof LinearLayout) {
                // get() returns a Boolean that is unboxed here, so this relies on the constructor
                // having set a value.
                if (detailsInVisible.get()) {
                    detailsInVisible.set(false);
                } else {
                    detailsInVisible.set(true);
                }
            }
        }
    }

    public final class Payment extends BaseRecordViewModel {
        public final ObservableField<String> paymentText = new ObservableField<>();
        public final ObservableField<String> amount = new ObservableField<>();

        public Payment(RecordDetailsCalback mCallback) {
            super(mCallback);
        }
    }

    public final class Prescription extends BaseRecordViewModel {
        public ObservableArrayList<Medicine> medicines = new ObservableArrayList<>();

        public Prescription(RecordDetailsCalback mCallback) {
            super(mCallback);
        }
    }

    /**
     * Not a BaseRecordViewModel: a medicine has no callback and is held in a Prescription's
     * medicines list.
     */
    public final class Medicine {
        public final ObservableField<String> name = new ObservableField<>();
        public final ObservableField<String> concentration = new ObservableField<>();
        public final ObservableField<String> frequency = new ObservableField<>();
        public final ObservableField<String> duration = new ObservableField<>();
        public final ObservableField<String> instruction = new ObservableField<>();
        public final ObservableField<Boolean> instructionVisible = new ObservableField<>();
        public final ObservableField<String> type = new ObservableField<>();

        public Medicine() {
            // Instructions start collapsed; toggleInstruction flips them and, like viewDetails,
            // depends on this initial value because get() is unboxed.
            instructionVisible.set(false);
        }

        public final void toggleInstruction(View view) {
            if (view instanceof LinearLayout) {
                if (instructionVisible.get()) {
                    instructionVisible.set(false);
                } else {
                    instructionVisible.set(true);
                }
            }
        }
    }


    public final class TreatmentPlan extends BaseRecordViewModel {
        public final ObservableField<String> discount = new ObservableField<>();
        public final ObservableField<String> total = new ObservableField<>();
        public ObservableArrayList<KeyValue> plans = new ObservableArrayList<>();

        public TreatmentPlan(RecordDetailsCalback mCallback) {
            super(mCallback);
        }

    }

    public final class Thumbnail extends BaseRecordViewModel {

        public String previewUrl;
        public String dimension;
        public ObservableField<String> tag1 = new ObservableField<>();
        public ObservableField<String> tag2 = new ObservableField<>();

        public Thumbnail(RecordDetailsCalback mCallback) {
            super(mCallback);
        }

        /**
         * Unlike the base handlers, this accepts any view type and does not check the id or type
         * for null before calling back.
         */
        public final void onClick(View view) {
            mCallback.startRecordGalleryActivity(recordId, recordType);
        }
    }

    public final class KeyValue {
        public final ObservableField<String> key = new ObservableField<>();
        public final ObservableField<String> value = new ObservableField<>();

        /**
         * Both fields are final observables, so the constructor fills them by setting their values
         * once.
         */
        public KeyValue(String key, String value) {
            this.key.set(key);
            this.value.set(value);
        }
    }
}
