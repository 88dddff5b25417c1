/*
 * Backs a record details screen. A Loader queries the group/record join content URI for one group
 * id or one record id. onLoadFinished turns the rows into a group header entity plus one parsed
 * entity per row, sorts the records by priority, and hands them to update, which builds bindable
 * view models in recordViewModelsList. When the query returns nothing, a remote sync is requested
 * once, and a later empty result sets cantFind. Sync progress arrives as local broadcasts to
 * SyncStateReceiver, which is registered by setUpBroadcastReceiver, unregistered by stop, and
 * drives the refreshing and error observables.
 */
package com.priridex.fabric.phr.records.recorddetails;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CursorUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.phr.misc.PhrUtils;
import com.priridex.fabric.phr.sync.PhrSyncService;
import com.priridex.phr.model.newtimeline.RecordGroup;
import com.priridex.phr.records.RecordDownloader;
import com.priridex.phr.records.entity.BaseRecordEntity;
import com.priridex.phr.records.entity.BillDetailsEntity;
import com.priridex.phr.records.entity.BillEntity;
import com.priridex.phr.records.entity.FileEntity;
import com.priridex.phr.records.entity.GroupDetailEntity;
import com.priridex.phr.records.entity.MedicineEntity;
import com.priridex.phr.records.entity.OthersEntity;
import com.priridex.phr.records.entity.PaymentEntity;
import com.priridex.phr.records.entity.PrescriptionEntity;
import com.priridex.phr.records.entity.TreatmentEntity;
import com.priridex.phr.records.entity.TreatmentPlanEntity;
import com.priridex.phr.sync.SyncStatus;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * start passes this object as its own LoaderCallbacks, so the LoaderManager calls onCreateLoader,
 * onLoadFinished and onLoaderReset for loader id 0.
 */
public final class RecordDetailsViewModel implements LoaderManager.LoaderCallbacks<Cursor> {
    /**
     * Source column of the first row of the last non-empty load, set in onLoadFinished and
     * compared there against a literal that decides whether the callback is told about the group.
     */
    public String grpSource;
    /**
     * Last sync state number taken from a broadcast in SyncStateReceiver; its value picks which
     * refresh and error flags are set.
     */
    public ObservableInt syncState;
    /**
     * True when the screen was opened with a record id instead of a group id; fixed in the
     * constructor and used by onCreateLoader to pick the column to filter on.
     */
    public final boolean byRecordId;
    /**
     * Set by triggerRecordSync, so an empty query result starts at most one sync from
     * onLoadFinished; the next empty result shows cantFind instead.
     */
    public boolean syncRequested = false;
    public final SyncStateReceiver syncStateReceiver;
    /**
     * Application context, so string lookups and broadcast registration do not keep the screen's
     * context alive.
     */
    public final Context context;
    /**
     * Holds the group id or the record id, whichever the constructor chose, and is bound as the
     * single selection argument of the query.
     */
    public final String recordId;
    public final LoaderManager loaderManager;
    /**
     * Set when the query is still empty after a sync was requested.
     */
    public ObservableBoolean cantFind;
    /**
     * Handed to every row view model built in update, and set to null by stop.
     */
    public RecordDetailsCalback callback;
    public ObservableField<Boolean> fetching;
    /**
     * List bound to the screen; update replaces it as a whole only when at least one view model
     * was built, so an empty build leaves the previous rows in place.
     */
    public ObservableArrayList<RecordViewModels.BaseRecordViewModel> recordViewModelsList;

    /**
     * mIsRefreshing, mErrorDisplay and mErrorMessage are set by retrySyncing and SyncStateReceiver
     * to show sync progress and failure.
     */
    public ObservableBoolean mIsRefreshing;
    public ObservableBoolean mErrorDisplay;
    public ObservableField<String> mErrorMessage;

    /**
     * The pattern "#0.##" keeps at least one integer digit and at most two decimals and drops
     * trailing zeros: 1250.0 formats as "1250", 12.5 as "12.5" and 0.456 as "0.46".
     */
    public final DecimalFormat decimalFormat;
    /**
     * A non-empty recordGrpId wins over recordId. If a group id is given, it is stored and
     * byRecordId is false, whatever recordId holds. If the group id is null or empty, recordId is
     * stored and byRecordId is true. The receiver is created here but receives nothing until
     * setUpBroadcastReceiver registers it.
     */
    public RecordDetailsViewModel(Context context, RecordDetailsCalback callback, String recordGrpId,
                           String recordId, LoaderManager loaderManager) {
        this.callback = callback;
        this.context = context.getApplicationContext();
        recordViewModelsList = new ObservableArrayList<>();
        this.syncState = new ObservableInt();
        mIsRefreshing = new ObservableBoolean();
        mErrorDisplay = new ObservableBoolean();
        mErrorMessage = new ObservableField<>("");
        this.syncStateReceiver = new SyncStateReceiver();
        mIsRefreshing.set(false);
        mErrorDisplay.set(false);
        this.cantFind = new ObservableBoolean();
        this.cantFind.set(false);
        if (!TextUtils.isEmpty(recordGrpId)) {
            this.recordId = recordGrpId;
            byRecordId = false;
        } else {
            this.recordId = recordId;
            byRecordId = true;
        }
        this.fetching = new ObservableField<>(false);
        this.loaderManager = loaderManager;
        this.decimalFormat = new DecimalFormat("#0.##");
    }

    /**
     * Orders entities by ascending priority so that records appear in record-type priority order
     * below the group header; jsonToEntity sets priority on each of its return paths.
     */
    public final class RecordCompare implements Comparator<BaseRecordEntity> {

        @Override
        public final int compare(BaseRecordEntity first, BaseRecordEntity second) {

            return first.priority.compareTo(second.priority);
        }
    }

    /**
     * Parses one row's detail JSON with Gson into the entity class for its record type. It sets
     * viewType, which update switches on, and priority, which RecordCompare sorts on. Source
     * "self_upload" is checked before the type, so those rows always become FileEntity thumbnails
     * whatever their record type.
     */
    public final BaseRecordEntity jsonToEntity(String recordType, String details, String source) {
        BaseRecordEntity baseRecordEntity = null;
        Gson gson = new Gson();

        if (source != null && source.equals("self_upload")) {
            baseRecordEntity = gson.fromJson(details, FileEntity.class);
            baseRecordEntity.viewType = "thumbnail";
            baseRecordEntity.priority = PhrUtils.getRecordPriority(recordType);
            return (FileEntity) baseRecordEntity;
        }
        // For invoice, prescription and treatment_plan, the structured view type is chosen only
        // when the parsed details list is non-null; otherwise the record falls back to a
        // thumbnail, so an invoice JSON without details becomes a thumbnail BillEntity.
        switch (recordType) {
            case "invoice":
                baseRecordEntity = gson.fromJson(details, BillEntity.class);
                baseRecordEntity.priority = PhrUtils.getRecordPriority(recordType);
                BillEntity billEntity = (BillEntity) baseRecordEntity;
                if (billEntity.details != null) {
                    baseRecordEntity.viewType = "invoice";
                } else baseRecordEntity.viewType = "thumbnail";
                return billEntity;
            // Payment always gets its own view type, with no details check.
            case "payment":
                baseRecordEntity = gson.fromJson(details, PaymentEntity.class);
                baseRecordEntity.priority = PhrUtils.getRecordPriority(recordType);
                baseRecordEntity.viewType = "payment";
                return (PaymentEntity) baseRecordEntity;
            case "prescription":
                baseRecordEntity = gson.fromJson(details, PrescriptionEntity.class);
                baseRecordEntity.priority = PhrUtils.getRecordPriority(recordType);
                PrescriptionEntity prescriptionEntity = (PrescriptionEntity) baseRecordEntity;
                if (prescriptionEntity.details != null) {
                    baseRecordEntity.viewType = "prescription";
                } else {
                    baseRecordEntity.viewType = "thumbnail";
                }
                return prescriptionEntity;
            case "treatment_plan":
                baseRecordEntity = gson.fromJson(details, TreatmentPlanEntity.class);
                baseRecordEntity.priority = PhrUtils.getRecordPriority(recordType);
                TreatmentPlanEntity treatmentPlanEntity = (TreatmentPlanEntity) baseRecordEntity;
                if (treatmentPlanEntity.details != null) {
                    baseRecordEntity.viewType = "treatment_plan";
                } else {
                    baseRecordEntity.viewType = "thumbnail";
                }
                return treatmentPlanEntity;
            // Any other record type is tried as a FileEntity first; if Gson throws while mapping
            // the JSON onto that class, the same JSON is parsed again as OthersEntity. Both paths
            // end as thumbnails.
            default:
                try {
                    baseRecordEntity = gson.fromJson(details, FileEntity.class);
                    baseRecordEntity.viewType = "thumbnail";
                    baseRecordEntity.priority = PhrUtils.getRecordPriority(recordType);
                    return (FileEntity) baseRecordEntity;
                } catch (Exception e) {
                    baseRecordEntity = gson.fromJson(details, OthersEntity.class);
                    baseRecordEntity.viewType = "thumbnail";
                    baseRecordEntity.priority = PhrUtils.getRecordPriority(recordType);
                    return (OthersEntity) baseRecordEntity;
                }
        }
    }

    /**
     * Sets the flag before starting the sync, so onLoadFinished can tell a first empty result from
     * one that follows a requested sync. Called from onLoadFinished and retrySyncing.
     */
    public final void triggerRecordSync() {
        syncRequested = true;
        PhrSyncService.startRemoteRecordSync(context, true);
    }

    /**
     * When opened by record id, the query filters on newrecord.record_id; otherwise it filters on
     * the record_group group id column. recordId is bound as the only argument, so a record id
     * matches that one record's rows and a group id matches every record in the group. Projection
     * and sort order are passed as null.
     */
    @Override
    public final Loader<Cursor> onCreateLoader(int id, Bundle args) {
        String selection;
        Loader<Cursor> cursorLoader;

        if (byRecordId) {
            selection = "newrecord.record_id = ?";
        } else {
            selection = "record_group." + RecordGroup.RecordGroupColumn.GROUP_ID + " = ?";
        }
        cursorLoader = CursorUtils.newCursorLoader(context, RecordGroup.CONTENT_GROUP_RECORD_JOIN_URI,
                null, selection, new String[]{String.valueOf(recordId)}, null);
        return cursorLoader;
    }

    /**
     * Nothing is released here, because onLoadFinished has already copied every row it needs into
     * entities and view models.
     */
    @Override
    public final void onLoaderReset(Loader<Cursor> loader) {

    }

    /**
     * Builds one view model per entity, choosing the class from viewType; an entity whose viewType
     * matches no case is skipped. The details case expects the GroupDetailEntity that
     * onLoadFinished puts first, so the header row leads the list. The finished list is swapped
     * into recordViewModelsList with one clear and addAll at the end.
     */
    public final void update(ArrayList<BaseRecordEntity> baseRecordlist) {
        ArrayList<RecordViewModels.BaseRecordViewModel> recordViewModelAL = new ArrayList<>();

        RecordViewModels.BaseRecordViewModel recordViewModels;
        RecordViewModels.Thumbnail thumbnail;
        RecordViewModels.Payment payment;
        RecordViewModels.KeyValue keyValue;
        RecordViewModels.RecordDetail recordDetail;
        RecordViewModels.Prescription prescription;
        RecordViewModels.Bills bill;
        RecordViewModels.TreatmentPlan treatmentPlan;
        RecordDownloader.DownloadRequest downloadRequest;

        for (BaseRecordEntity base : baseRecordlist) {
            // title is scratch text reused by several cases below and reset for each entity.
            String title = null;
            switch (base.viewType) {
                // In case of RecordGroup, this tells the viewtype for the recordgroup row
                case "details":
                    GroupDetailEntity groupDetailEntity = (GroupDetailEntity) base;
                    // Each row model is an inner class of RecordViewModels, so a throwaway outer
                    // instance is created to construct it.
                    recordDetail = new RecordViewModels().new RecordDetail(callback);
                    recordDetail.viewType = groupDetailEntity.viewType;
                    recordDetail.recordId = groupDetailEntity.object_identifier;

                    // The date is uppercased only when present, so a short month name such as
                    // "Mar" shows as "MAR".
                    if (!TextUtils.isEmpty(groupDetailEntity.date))
                        recordDetail.date.set(groupDetailEntity.date.toUpperCase());
                    recordDetail.title.set(groupDetailEntity.group_name);
                    recordDetail.isNew.set(!groupDetailEntity.is_read);


                    // Search for rebooking if available in order of doctor, clinic and hospital.
                    if (!TextUtils.isEmpty(groupDetailEntity.doctor_name)) {
                        // When none of the three names exists, rebookName is set to an empty
                        // string rather than left unset.
                        title = groupDetailEntity.doctor_name;
                    } else if (!TextUtils.isEmpty(groupDetailEntity.clinic_name)) {
                        title = groupDetailEntity.clinic_name;
                    } else if (!TextUtils.isEmpty(groupDetailEntity.hospital_name)) {
                        title = groupDetailEntity.hospital_name;
                    } else {
                        title = "";
                    }
                    recordDetail.rebookName.set(title);

                    // slug and slugType are copied together, and only when onLoadFinished chose a
                    // slug.
                    if (!TextUtils.isEmpty(groupDetailEntity.slug)) {
                        recordDetail.slug.set(groupDetailEntity.slug);
                        recordDetail.slugType = groupDetailEntity.slug_type;
                    }

                    if (!TextUtils.isEmpty(groupDetailEntity.fabric_practice_id)) {
                        recordDetail.practiceId = groupDetailEntity.fabric_practice_id;
                    }

                    // The logo URL is copied only when a hospital name exists as well.
                    if (!TextUtils.isEmpty(groupDetailEntity.hospital_name)) {
                        recordDetail.hospitalName.set(groupDetailEntity.hospital_name);

                        if (!TextUtils.isEmpty(groupDetailEntity.hospital_logo_url)) {
                            recordDetail.hospitalUrl.set(groupDetailEntity.hospital_logo_url);
                        }
                    }

                    //"Shared by Dr. XYZ/ Clinic/Hospital -<Username>
                    // In case of self_upload, source = self_upload
                    if (!TextUtils.isEmpty(groupDetailEntity.source) && groupDetailEntity.source.equals("self_upload")) {
                        // A count above one picks the plural resource and any other count picks
                        // the singular one; for example, three self-uploaded records use
                        // records_group_description_selfupload with 3 and the patient name.
                        if (groupDetailEntity.count > 1) {
                            recordDetail.description.set(
                                    context.getString(R.string.records_group_description_selfupload,
                                            groupDetailEntity.count, groupDetailEntity.patient_name));
                        } else
                            recordDetail.description.set(
                                    context.getString(R.string.record_group_description_selfupload,
                                            groupDetailEntity.count, groupDetailEntity.patient_name));

                    } else if (!TextUtils.isEmpty(groupDetailEntity.doctor_name)) {

                        // The plural choice is the same as above, with the doctor name as the
                        // first format argument; the doctor takes precedence over the clinic as
                        // the sharer.
                        if (groupDetailEntity.count > 1) {
                            recordDetail.description.set(
                                    context.getString(R.string.records_group_description,
                                            groupDetailEntity.doctor_name, groupDetailEntity.count, groupDetailEntity.patient_name));
                        } else
                            recordDetail.description.set(
                                    context.getString(R.string.record_group_description,
                                            groupDetailEntity.doctor_name, groupDetailEntity.count, groupDetailEntity.patient_name));

                    } else if (!TextUtils.isEmpty(groupDetailEntity.clinic_name)) {

                        if (groupDetailEntity.count > 1) {
                            recordDetail.description.set(
                                    context.getString(R.string.records_group_description,
                                            groupDetailEntity.clinic_name, groupDetailEntity.count, groupDetailEntity.patient_name));
                        } else
                            recordDetail.description.set(
                                    context.getString(R.string.record_group_description,
                                            groupDetailEntity.clinic_name, groupDetailEntity.count, groupDetailEntity.patient_name));
                    } else {
                        // With no self_upload source and neither a doctor nor a clinic name, the
                        // self-upload wording is reused.
                        if (groupDetailEntity.count > 1) {
                            recordDetail.description.set(
                                    context.getString(R.string.records_group_description_selfupload,
                                            groupDetailEntity.count, groupDetailEntity.patient_name));
                        } else
                            recordDetail.description.set(
                                    context.getString(R.string.record_group_description_selfupload,
                                            groupDetailEntity.count, groupDetailEntity.patient_name));
                    }
                    recordViewModels = recordDetail;
                    recordViewModelAL.add(recordViewModels);
                    break;
                case "payment":
                    // In this file only jsonToEntity assigns viewType "payment", and only to a
                    // PaymentEntity, which is what makes this cast hold; the other structured
                    // cases rely on the same pairing.
                    PaymentEntity paymentEntity = (PaymentEntity) base;
                    payment = new RecordViewModels().new Payment(callback);
                    payment.viewType = paymentEntity.viewType;
                    payment.recordId = paymentEntity.object_identifier;
                    payment.source = paymentEntity.source;
                    payment.recordType = paymentEntity.record_type;
                    // The download file name joins record type, patient name and modified time
                    // with hyphens and appends the extension PhrUtils finds in the entity URL;
                    // that URL is the download source.
                    downloadRequest = new RecordDownloader.DownloadRequest(paymentEntity.record_type + "-" +
                            paymentEntity.patient_name + "-" + paymentEntity.modified_at +
                            PhrUtils.findExtension(paymentEntity.entity_url), paymentEntity.entity_url);
                    payment.downloadUrl = downloadRequest;

                    // Search for shared by if available in order of doctor, then clinic.
                    if (paymentEntity.doctor_name != null && !paymentEntity.doctor_name.isEmpty()) {
                        title = context.getString(R.string.from_to_to, PhrUtils.getRecordName(paymentEntity.record_type, 1),
                                paymentEntity.doctor_name);
                    } else if (paymentEntity.clinic_name != null && !paymentEntity.clinic_name.isEmpty()) {
                        title = context.getString(R.string.from_to_to, PhrUtils.getRecordName(paymentEntity.record_type, 1), paymentEntity.clinic_name);
                    } else {
                        title = PhrUtils.getRecordName(paymentEntity.record_type, 1);
                    }
                    payment.title.set(title);
                    payment.isNew.set(!paymentEntity.is_read);
                    // A refund shows the amount paid under the refund label; otherwise the advance
                    // amount is shown. Both go through the currency string and decimalFormat, so
                    // an advance of 500.0 shows as "500" inside that string.
                    if (paymentEntity.payment_refund) {
                        payment.paymentText.set(context.getString(R.string.refund_amount));
                        payment.amount.set(context.getString(R.string.ruppee, decimalFormat.format(paymentEntity.payment_amount_paid)));
                    } else {
                        payment.paymentText.set(context.getString(R.string.advance_amount));
                        payment.amount.set(context.getString(R.string.ruppee, decimalFormat.format(paymentEntity.payment_advance_amount)));
                    }
                    recordViewModels = payment;
                    recordViewModelAL.add(recordViewModels);
                    break;
                case "prescription":
                    PrescriptionEntity prescriptionEntity = (PrescriptionEntity) base;
                    prescription = new RecordViewModels().new Prescription(callback);
                    prescription.viewType = prescriptionEntity.viewType;
                    prescription.recordId = prescriptionEntity.object_identifier;
                    prescription.source = prescriptionEntity.source;
                    prescription.recordType = prescriptionEntity.record_type;
                    // check in order doctor_name and then clinic_name
                    if (!TextUtils.isEmpty(prescriptionEntity.doctor_name))
                        prescription.title.set(context.getString(R.string.prescription_by, prescriptionEntity.doctor_name));
                    else if (!TextUtils.isEmpty(prescriptionEntity.clinic_name))
                        prescription.title.set(context.getString(R.string.prescription_by, prescriptionEntity.clinic_name));
                    else prescription.title.set(context.getString(R.string.prescription));
                    prescription.isNew.set(!prescriptionEntity.is_read);
                    downloadRequest = new RecordDownloader.DownloadRequest(prescriptionEntity.record_type + "-" +
                            prescriptionEntity.patient_name + "-" + prescriptionEntity.modified_at +
                            PhrUtils.findExtension(prescriptionEntity.entity_url), prescriptionEntity.entity_url);
                    prescription.downloadUrl = downloadRequest;
                    // Medicines are added only when the prescription JSON had a details array.
                    ArrayList<MedicineEntity> medicineEntityArray = prescriptionEntity.details;
                    RecordViewModels.Medicine medicine;
                    if (medicineEntityArray != null) {
                        for (MedicineEntity medicineEntity : medicineEntityArray) {
                            medicine = new RecordViewModels().new Medicine();
                            medicine.name.set(medicineEntity.drug_name);
                            // Dosage and unit are concatenated with no space between them.
                            medicine.concentration.set(medicineEntity.dosage + medicineEntity.dosage_unit);
                            medicine.frequency.set(medicineEntity.display_frequency);
                            medicine.type.set(medicineEntity.drug_type);
                            title = "";
                            // The duration part is added only for a positive duration with a
                            // non-empty unit, and the comma only when a food flag follows. With
                            // duration 5, unit days and before_food 1, the result is the duration
                            // string, then ", ", then the before-food text. With both food flags
                            // 0, the duration string stands alone.
                            if ((medicineEntity.duration > 0) && medicineEntity.duration_unit != null &&
                                    !medicineEntity.duration_unit.isEmpty()) {
                                title = context.getString(R.string.duration, medicineEntity.duration,
                                        medicineEntity.duration_unit);
                                if (medicineEntity.before_food + medicineEntity.after_food > 0)
                                    title += ", ";
                            }
                            // before_food is checked first, so when both flags are 1 only the
                            // before-food text is shown.
                            if (medicineEntity.before_food == 1)
                                title += context.getString(R.string.med_before_food);
                            else if (medicineEntity.after_food == 1)
                                title += context.getString(R.string.med_after_food);
                            medicine.duration.set(title);
                            medicine.instruction.set(medicineEntity.instruction);
                            prescription.medicines.add(medicine);
                        }
                    }
                    recordViewModels = prescription;
                    recordViewModelAL.add(recordViewModels);
                    break;
                case "invoice":
                    BillEntity billEntity = (BillEntity) base;
                    bill = new RecordViewModels().new Bills(callback);
                    bill.viewType = billEntity.viewType;
                    bill.recordId = billEntity.object_identifier;
                    bill.source = billEntity.source;
                    bill.recordType = billEntity.record_type;
                    downloadRequest = new RecordDownloader.DownloadRequest(billEntity.record_type + "-" +
                            billEntity.patient_name + "-" + billEntity.modified_at +
                            PhrUtils.findExtension(billEntity.entity_url), billEntity.entity_url);
                    bill.downloadUrl = downloadRequest;

                    // Search for shared by if available in order of doctor, then clinic.
                    if (billEntity.doctor_name != null && !billEntity.doctor_name.isEmpty()) {
                        // The shared_by text uses the singular record name and the sharer; without
                        // a doctor or clinic name, the plain bill string is used.
                        title = context.getString(R.string.shared_by, PhrUtils.getRecordName(billEntity.record_type, 1),
                                billEntity.doctor_name);
                    } else if (billEntity.clinic_name != null && !billEntity.clinic_name.isEmpty()) {
                        title = context.getString(R.string.shared_by, PhrUtils.getRecordName(billEntity.record_type, 1), billEntity.clinic_name);
                    } else {
                        title = context.getString(R.string.bill);
                    }
                    bill.title.set(title);
                    bill.isNew.set(!billEntity.is_read);

                    String text;
                    // A zero discount shows the plain payable label. Otherwise the discount is
                    // shown as a share of the pre-tax cost: a discount of 50 on a cost of 200
                    // gives 25.0, formatted "25%" inside amount_payable_with_discount.
                    if (billEntity.invoice_total_discount == 0) {
                        text = context.getString(R.string.amount_payable);
                        bill.totalAmountText.set(text);
                    } else {
                        float percentDiscount = (float) (billEntity.invoice_total_discount * 100.0
                                / billEntity.invoice_total_cost);
                        text = decimalFormat.format(percentDiscount) + "%";
                        text = context.getString(R.string.amount_payable_with_discount, text);
                        bill.totalAmountText.set(text);
                    }

                    // The payable total is cost plus tax minus discount, and the amount due is
                    // payable minus paid. For example, cost 200, tax 18, discount 50 and paid 100
                    // give 168, 100 and 68.
                    float totalCost = billEntity.invoice_total_cost + billEntity.invoice_total_tax -
                            billEntity.invoice_total_discount;
                    float totalAmountPaid = billEntity.invoice_total_paid;
                    text = context.getString(R.string.ruppee, decimalFormat.format(totalCost));
                    bill.totalAmount.set(text);
                    text = context.getString(R.string.ruppee, decimalFormat.format(totalAmountPaid));
                    bill.amountPaid.set(text);
                    text = context.getString(R.string.ruppee, decimalFormat.format((totalCost - totalAmountPaid)));
                    bill.amountDue.set(text);
                    ArrayList<BillDetailsEntity> billDetailsEntityAL = billEntity.details;

                    // Detail lines are grouped by invoice_detail_type into lists stored in
                    // billDetails under that type. The current list is flushed each time the type
                    // changes, so grouping relies on the sort leaving rows of one type next to
                    // each other, and the last group is flushed after the loop. For example, types
                    // A, A, B give A with two entries and B with one.
                    if ((billDetailsEntityAL != null) && billDetailsEntityAL.size() > 0) {
                        ArrayList<RecordViewModels.KeyValue> keyValuesAL = new ArrayList<>();
                        Collections.sort(billEntity.details);
                        title = "";
                        for (BillDetailsEntity billDetailsEntity : billEntity.details) {
                            // equals is called on the row's own type, so every detail row needs a
                            // non-null invoice_detail_type.
                            if (!billDetailsEntity.invoice_detail_type.equals(title)) {
                                if (keyValuesAL.size() > 0) {
                                    bill.billDetails.put(title, keyValuesAL);
                                    keyValuesAL = new ArrayList<>();
                                }
                                title = billDetailsEntity.invoice_detail_type;
                            }
                            // Each line's amount is its own cost plus tax minus discount, so 100 +
                            // 18 - 10 shows as "108".
                            keyValue = new RecordViewModels().new KeyValue(billDetailsEntity.invoice_detail_label,
                                    context.getString(R.string.ruppee, decimalFormat.format(
                                            (billDetailsEntity.invoice_detail_total_cost + billDetailsEntity.invoice_detail_total_tax -
                                                    billDetailsEntity.invoice_detail_total_discount))));
                            keyValuesAL.add(keyValue);
                        }
                        if (keyValuesAL.size() > 0) {
                            bill.billDetails.put(title, keyValuesAL);
                        }
                    }
                    recordViewModels = bill;
                    recordViewModelAL.add(recordViewModels);
                    break;
                case "treatment_plan":
                    TreatmentPlanEntity treatmentPlanEntity = (TreatmentPlanEntity) base;
                    treatmentPlan = new RecordViewModels().new TreatmentPlan(callback);
                    treatmentPlan.viewType = treatmentPlanEntity.viewType;
                    treatmentPlan.recordId = treatmentPlanEntity.object_identifier;
                    treatmentPlan.source = treatmentPlanEntity.source;
                    treatmentPlan.recordType = treatmentPlanEntity.record_type;
                    downloadRequest = new RecordDownloader.DownloadRequest(treatmentPlanEntity.record_type + "-" +
                            treatmentPlanEntity.patient_name + "-" + treatmentPlanEntity.modified_at +
                            PhrUtils.findExtension(treatmentPlanEntity.entity_url), treatmentPlanEntity.entity_url);
                    treatmentPlan.downloadUrl = downloadRequest;
                    // Show the doctors name or clinic name
                    if (treatmentPlanEntity.doctor_name != null && !treatmentPlanEntity.doctor_name.isEmpty()) {
                        text = context.getString(R.string.treatment_Plan_by, treatmentPlanEntity.doctor_name);
                        treatmentPlan.title.set(text);
                    } else if (treatmentPlanEntity.clinic_name != null && !treatmentPlanEntity.clinic_name.isEmpty()) {
                        text = context.getString(R.string.treatment_Plan_by, treatmentPlanEntity.clinic_name);
                        treatmentPlan.title.set(text);
                    } else {
                        text = context.getString(R.string.treatment_plan);
                        treatmentPlan.title.set(text);
                    }
                    treatmentPlan.isNew.set(!treatmentPlanEntity.is_read);

                    // totalCost and text were declared in the invoice case; the cases of a switch
                    // share one scope, so they are assigned afresh here before use.
                    totalCost = 0;
                    float discount = 0;
                    float finalCost = 0;
                    // Each treatment adds unit cost times quantity to the total. A NUMBER discount
                    // adds its value as is, a PERCENT discount adds that share of the line cost,
                    // and any other type adds nothing. For example, unit cost 500, quantity 2 and
                    // a NUMBER discount of 50 show a total of 950. The loop reads details
                    // directly, which jsonToEntity guarantees is non-null for this view type.
                    for (TreatmentEntity treatment : treatmentPlanEntity.details) {
                        finalCost = treatment.treatment_estimated_unit_cost * treatment.treatment_estimated_quantity;
                        totalCost += finalCost;
                        // The discount type is compared by calling equals on it, so each treatment
                        // needs a non-null discount type.
                        if (treatment.treatment_estimated_discount_type.equals("NUMBER")) {
                            discount += treatment.treatment_estimated_discount;
                        } else if (treatment.treatment_estimated_discount_type.equals("PERCENT")) {
                            discount += finalCost * (treatment.treatment_estimated_discount / 100);
                        }
                        // Each plan line shows the category name and the undiscounted line cost;
                        // discounts appear only in the summed discount.
                        keyValue = new RecordViewModels().new KeyValue(treatment.treatment_category_name,
                                context.getString(R.string.ruppee, decimalFormat.format
                                        (treatment.treatment_estimated_unit_cost * treatment.treatment_estimated_quantity)));
                        treatmentPlan.plans.add(keyValue);
                    }
                    text = context.getString(R.string.ruppee, decimalFormat.format(discount));
                    treatmentPlan.discount.set(text);
                    text = context.getString(R.string.ruppee, decimalFormat.format(totalCost - discount));
                    treatmentPlan.total.set(text);
                    recordViewModels = treatmentPlan;
                    recordViewModelAL.add(recordViewModels);
                    break;
                // Thumbnails read only BaseRecordEntity fields, except that self_upload rows take
                // their dimensions from the first entry of FileEntity.files.
                case "thumbnail":
                    thumbnail = new RecordViewModels().new Thumbnail(callback);
                    thumbnail.viewType = base.viewType;
                    thumbnail.recordId = base.object_identifier;
                    thumbnail.source = base.source;
                    thumbnail.recordType = base.record_type;
                    // title - record type + file caption/file name, if none then record type only
                    if (!TextUtils.isEmpty(base.file_caption))
                        thumbnail.title.set(PhrUtils.getRecordName(base.record_type, 1) + " - " + base.file_caption);
                    else if (!TextUtils.isEmpty(base.file_name))
                        thumbnail.title.set(PhrUtils.getRecordName(base.record_type, 1) + " - " + base.file_name);
                    else
                        thumbnail.title.set(PhrUtils.getRecordName(base.record_type, 1));

                    thumbnail.isNew.set(!base.is_read);
                    title = "";
                    thumbnail.previewUrl = base.entity_preview_url;
                    if (!TextUtils.isEmpty(base.fileTags)) {
                        // Only the first two comma-separated tags are shown, each trimmed: "a, b,
                        // c" gives tag1 "a" and tag2 "b".
                        String[] tags = base.fileTags.split(",");
                        if (tags.length > 0)
                            thumbnail.tag1.set(tags[0].trim());
                        if (tags.length > 1)
                            thumbnail.tag2.set(tags[1].trim());
                    }
                    ArrayList<String> availableDimensions;
                    // source is dereferenced here, so a thumbnail entity needs a source. A
                    // self_upload entity must be a FileEntity with at least one file, and
                    // jsonToEntity's self_upload path produces that type.
                    if (base.source.equals("self_upload"))
                        availableDimensions = ((FileEntity) base).files.get(0).available_dimensions;
                    else
                        availableDimensions = base.available_dimensions;

                    // dimension becomes the query suffix for the preview image. The first "medium"
                    // or "previewmedium" in the list gives "?dimension=" plus that value, then
                    // "&modified=" plus modified_at. A list with neither leaves the suffix empty,
                    // and a null list gives "?modified=" plus modified_at only.
                    if (availableDimensions != null) {
                        for (String foo : availableDimensions) {
                            if (foo.equals("medium") || foo.equals("previewmedium")) {
                                title = "?dimension=" + foo + "&modified=" + base.modified_at;
                                break;
                            }
                        }
                    } else {
                        title = "?modified=" + base.modified_at;
                    }
                    thumbnail.dimension = title;
                    recordViewModels = thumbnail;
                    recordViewModelAL.add(recordViewModels);
                    break;
            }

        }
        // An empty build leaves the displayed list untouched instead of clearing it.
        if (recordViewModelAL.size() > 0) {
            recordViewModelsList.clear();
            recordViewModelsList.addAll(recordViewModelAL);
        }

    }

    /**
     * Loader id 0 is used. An existing loader that has not been reset is restarted so the query
     * runs again with this object as callbacks; otherwise initLoader creates it.
     */
    public final void start() {
        Loader loader = loaderManager.getLoader(0);
        if (loader != null && !loader.isReset()) {
            loaderManager.restartLoader(0, null, this);
        } else {
            loaderManager.initLoader(0, null, this);
        }
    }

    /**
     * Undoes setUpBroadcastReceiver and drops the callback; row models already built keep the
     * callback reference they were given in update.
     */
    public final void stop() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(syncStateReceiver);
        callback = null;
    }

    /**
     * Bound to a retry view. It hides the error and shows refreshing at once, before any broadcast
     * arrives, then starts a sync.
     */
    public final void retrySyncing(View view) {
        mErrorDisplay.set(false);
        mIsRefreshing.set(true);
        triggerRecordSync();
    }

    /**
     * Listens for the local remote-record sync action; stop unregisters the same receiver
     * instance.
     */
    public final void setUpBroadcastReceiver() {
        IntentFilter syncStateIntentFilter = new IntentFilter("com.priridex.fabric.action.remoterecord.sync");
        LocalBroadcastManager.getInstance(context).registerReceiver(syncStateReceiver, syncStateIntentFilter);
    }

    /**
     * Group fields are read from the first row only, then every row, the first included, becomes
     * one record entity. The group header goes first, followed by the records in priority order,
     * and the combined list goes to update.
     */
    @Override
    public final void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        String groupTitle = null;
        String groupDate = null;
        String groupDoctor = null;
        String groupPatient = null;
        String groupId = null;
        int count = 0;
        GroupDetailEntity groupDetailEntity;
        BaseRecordEntity recordEntity;
        ArrayList<BaseRecordEntity> allRecordEntityList = new ArrayList<>();
        ArrayList<BaseRecordEntity> recordEntityList;


        // The number of joined rows is used as the record count in the header description.
        count = cursor.getCount();
        if (cursor.moveToFirst()) {
            String recordType;
            String recordJson;

            groupDate = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.GROUP_CREATED_AT));
            groupTitle = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.GROUP_NAME));
            groupDoctor = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.DOCTOR_NAME));
            groupPatient = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.PATIENT_NAME));
            groupId = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.GROUP_ID));
            String hospitalName = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.HOSPITAL_NAME));
            String hospitalUrl = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.HOSPITAL_LOGO_URL));
            String rebookName = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.CLINIC_NAME));
            grpSource = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.SOURCE));
            String slugDr = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.DOCTOR_SLUG));
            String slugClinic = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.PRACTICE_SLUG));
            String practiceId = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.PRACTICE_ID));

            // The callback is told only when the source matches the literal checked here; it is
            // never told false from this method.
            if (!TextUtils.isEmpty(grpSource) && grpSource.equals("ray")) {
                callback.setIsRayGroup(true);
            }


            try {
                // Converts the stored UTC timestamp into a day, short month and year label. The
                // second formatter has no time zone set, so it prints in the device's default
                // zone. On a parse failure the exception is logged and the raw string is kept as
                // the date.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:SS", Locale.US);
                simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                Date sDate = simpleDateFormat.parse(groupDate);
                simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
                groupDate = simpleDateFormat.format(sDate);
            } catch (ParseException pe) {
                LogUtils.logException(pe);
            }
            // Adding record group entity to start with
            groupDetailEntity = new GroupDetailEntity(groupDate, groupTitle, groupDoctor,
                    groupPatient, count, groupId, hospitalName, hospitalUrl, grpSource, rebookName);

            // A doctor slug is used only together with a practice id; otherwise the practice slug
            // is used if present, and with neither the slug stays unset.
            if (!TextUtils.isEmpty(slugDr) && !TextUtils.isEmpty(practiceId)) {
                groupDetailEntity.slug = slugDr;
                groupDetailEntity.slug_type = "doctor_slug";
                groupDetailEntity.fabric_practice_id = practiceId;
            } else if (!TextUtils.isEmpty(slugClinic)) {
                groupDetailEntity.slug = slugClinic;
                groupDetailEntity.slug_type = "practice_slug";
            }
            allRecordEntityList.add(groupDetailEntity);
            recordEntityList = new ArrayList<>();
            do {
                // Columns are read by name from the join; a read_status of 1 means read, and any
                // other value means unread.
                recordType = cursor.getString(cursor.getColumnIndex("record_type"));
                recordJson = cursor.getString(cursor.getColumnIndex("detail"));
                String source = cursor.getString(cursor.getColumnIndex(RecordGroup.RecordGroupColumn.SOURCE));
                String recordId = cursor.getString(cursor.getColumnIndex("record_id"));
                Boolean read_status = cursor.getInt(cursor.getColumnIndex("read_status")) == 1;
                // object_identifier and is_read come from columns, not from the JSON, and
                // overwrite whatever Gson set.
                recordEntity = jsonToEntity(recordType, recordJson, source);
                recordEntity.object_identifier = recordId;
                recordEntity.is_read = read_status;
                recordEntityList.add(recordEntity);
            }
            while (cursor.moveToNext());

            // Only the records are sorted, so the header stays first in the combined list.
            Collections.sort(recordEntityList, new RecordCompare());
            allRecordEntityList.addAll(recordEntityList);

            update(allRecordEntityList);
        } else {
            // The first empty result triggers one sync; after that, further empty results set
            // cantFind instead of syncing again.
            if (!syncRequested) {
                triggerRecordSync();
            } else {
                cantFind.set(true);
            }
        }
    }

    /**
     * Reads the SyncStatus parcelable from the "sync_state" extra and maps its state onto the
     * observables. States 1 and 2 show refreshing with no error, and 3 clears both flags. State 4
     * stops refreshing and shows an error whose message depends on failureReason, where 1 selects
     * the no-internet text. Any other state only updates syncState.
     */
    final class SyncStateReceiver extends BroadcastReceiver {

        @Override
        public final void onReceive(Context context, Intent intent) {
            SyncStatus syncStatus = intent.getParcelableExtra("sync_state");

            syncState.set(syncStatus.syncState);
            switch (syncState.get()) {
                case 1:
                case 2:
                    mErrorDisplay.set(false);
                    mIsRefreshing.set(true);
                    break;
                case 3:
                    mIsRefreshing.set(false);
                    mErrorDisplay.set(false);
                    break;
                case 4:
                    mIsRefreshing.set(false);
                    mErrorDisplay.set(true);
                    if (syncStatus.failureReason == 1) {
                        // The outer context is named explicitly because onReceive's own context
                        // parameter shadows the field.
                        mErrorMessage.set(RecordDetailsViewModel.this.context.getString(R.string.sync_no_internet));
                    } else {
                        mErrorMessage.set(RecordDetailsViewModel.this.context.getString(R.string.sync_failed));
                    }
                    break;
            }
        }
    }
}
