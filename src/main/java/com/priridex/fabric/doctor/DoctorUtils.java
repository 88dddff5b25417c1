/*
 * Static helpers for doctor and clinic screens: turning review timestamps into relative app time,
 * choosing a doctor's clinic relation for a practice id, labelling referrer strings, launching a
 * share chooser for a profile, and copying a DoctorProfile into a Search.Doctor. The methods keep
 * no state of their own. The share path and the indexing path are independent, but
 * updateDoctorObjectForAppIndex relies on getPrimaryClinic to pick which relation supplies the
 * clinic, fee and timing data. Dates are parsed with the shared Utils.simpleDateFormat, and a
 * ParseException is logged rather than thrown, so a parse failure hands back the input string
 * unchanged.
 */
package com.priridex.fabric.doctor;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;

import com.priridex.fabric.R;
import com.priridex.fabric.core.utils.CollectionUtils;
import com.priridex.fabric.core.utils.LogUtils;
import com.priridex.fabric.core.utils.TimeUtils;
import com.priridex.fabric.entity.BaseProfile;
import com.priridex.fabric.entity.DoctorProfile;
import com.priridex.fabric.entity.PracticeProfile;
import com.priridex.fabric.entity.Search;
import com.priridex.fabric.entity.Specialties;
import com.priridex.fabric.misc.Utils;
import com.priridex.provider.profile.data.model.ProviderProfile;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

public final class DoctorUtils {

    public static final String AYUSH = "AYUSH";

    /**
     * Selects which cast and which text templates shareProfile uses for its untyped profile
     * argument.
     */
    public enum ProfileType {
        DOCTOR_PROFILE,
        CLINIC_PROFILE
    }

    /**
     * Parses d with the shared formatter in that formatter's own time zone and turns the instant
     * into relative app text through TimeUtils. On a ParseException the exception is logged and
     * the original string is returned, so callers can display the result either way.
     */
    public static String formatReviewDate(Context ctx, String d) {
        try {
            Long l = Utils.simpleDateFormat.parse(d).getTime();
            d = TimeUtils.getRelativeAppTime(ctx, l);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        return d;
    }

    public static String formatReviewDateIST(Context ctx, String d) {
        try {
            // Works on a clone so that setting the time zone below does not change the shared
            // Utils.simpleDateFormat that other callers parse with.
            DateFormat dt = (DateFormat) Utils.simpleDateFormat.clone();
            // The text is read as IST wall-clock time, so the same string gives a different
            // instant than formatReviewDate whenever the shared formatter's zone is not IST.
            dt.setTimeZone(TimeZone.getTimeZone("IST"));

            Long l =  dt.parse(d).getTime();
            d = TimeUtils.getRelativeAppTime(ctx, l);
        } catch (ParseException e) {
            LogUtils.logException(e);
        }
        return d;
    }

    /**
     * Returns the relation whose practice id equals practiceId, else the first relation, else null
     * when the list is empty. Example: with relations for practices 12 and 40, practiceId 40 gives
     * the second entry and practiceId 99 gives the first. The loop reads doctor.relations
     * directly, so the list must be non-null.
     */
    public static DoctorProfile.Relations getPrimaryClinic(int practiceId,
                                                                  DoctorProfile doctor) {
        for (int i = 0; i < doctor.relations.size(); i++) {
            if (doctor.relations.get(i).practice.id == practiceId)
                return doctor.relations.get(i);
        }
        return !CollectionUtils.isEmptyList(doctor.relations) ? doctor.relations.get(0) : null;
    }

    public static String getReferrerAttribute(Context ctx, String refParamEncoded) {
        if ("android-app://com.google.android.googlequicksearchbox/https/www.google"
                .concat(".com")
                .equals(refParamEncoded)) {
            refParamEncoded = "Google App";
        } else if ("https://www.google.com".equals(refParamEncoded)) {
            refParamEncoded = "Google Web";
        } else if (refParamEncoded.contains(ctx.getPackageName())) {
            refParamEncoded = "";
        }
        return refParamEncoded;
    }

    /**
     * Opens a chooser whose main targets are email apps reached through a mailto intent, with
     * plain-text share apps added, each given its own prefilled text. profile must be a
     * ProviderProfile for DOCTOR_PROFILE or a PracticeProfile for CLINIC_PROFILE; a wrong type is
     * logged and the method returns without showing anything.
     */
    public static void shareProfile(Context context, ProfileType profileType, Object profile) {
        ProviderProfile doctor = null;
        PracticeProfile clinic = null;
        try {
            if (profileType.equals(ProfileType.DOCTOR_PROFILE)) {
                doctor = (ProviderProfile) profile;
            } else if (profileType.equals(ProfileType.CLINIC_PROFILE)) {
                clinic = (PracticeProfile) profile;
            }
        } catch (ClassCastException e) {
            LogUtils.logException(e);
        }
        // Returns early when the cast failed or the profile was null, so the later reads of doctor
        // or clinic for the chosen type are on a non-null object.
        if ((profileType.equals(ProfileType.DOCTOR_PROFILE) && doctor == null)
                || (profileType.equals(ProfileType.CLINIC_PROFILE) && clinic == null))
            return;
        String profileUrl = ProfileType.DOCTOR_PROFILE == profileType ?
                doctor.getProfileUrl() : clinic.publicProfileUrl;
        String priridexUrl = "https://www.priridex.com";
        String title = String.format(context.getString(R.string.share_priridex_link), priridexUrl);
        String profileExtra = "";
        // profileExtra is the lead speciality. For a doctor it is the master speciality, falling
        // back to "Doctor"; for a clinic it is the first listed speciality, falling back to
        // "Clinic".
        if (ProfileType.DOCTOR_PROFILE == profileType) {
            profileExtra = doctor.getMasterSpecialityName();
            if (profileExtra == null) {
                profileExtra = "Doctor";
            }
        } else if (ProfileType.CLINIC_PROFILE == profileType) {
            if (clinic.specialities.isEmpty())
                profileExtra = "Clinic";
            else
                profileExtra = clinic.specialities.get(0).speciality.name;
        }
        // ACTION_SENDTO with a mailto URI resolves to email handlers. This is the chooser's main
        // intent, and its body is HTML passed through Html.fromHtml.
        Intent shareIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_profile_email_subject));
        String body = "";
        if (profileType.equals(ProfileType.DOCTOR_PROFILE)) {
            body = String.format(context.getString(R.string.share_doctor_profile_email_body),
                    profileExtra, title, doctor.getFullName(), profileUrl);
        } else if (profileType.equals(ProfileType.CLINIC_PROFILE)) {
            body = String.format(context.getString(R.string.share_clinic_profile_email_body),
                    profileExtra, title, clinic.name, profileUrl);
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(body));

        Intent chooserIntent = Intent.createChooser(shareIntent, context.getString(R.string.share_via));

        // Collects the packages that already appear in the chooser through the email intent; they
        // are skipped below so that an app is not listed twice.
        Set<String> mAddedPackages = new HashSet<>();
        PackageManager pm = context.getPackageManager();

        List<ResolveInfo> resInfo = pm.queryIntentActivities(shareIntent, 0);
        for (ResolveInfo info : resInfo) {
            mAddedPackages.add(info.activityInfo.packageName);
        }
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        resInfo = pm.queryIntentActivities(sendIntent, 0);
        List<LabeledIntent> intentList = new ArrayList<>();
        // Each text/plain handler not already present becomes a LabeledIntent aimed at that exact
        // activity and carrying text suited to the app.
        for (ResolveInfo info : resInfo) {
            Intent resIntent = new Intent();
            String moduleName = info.activityInfo.packageName;
            // Besides the email apps, one named package is excluded outright from the extra
            // targets.
            if (mAddedPackages.contains(moduleName) || "com.facebook.katana".equalsIgnoreCase(moduleName))
                continue;
            resIntent.setComponent(new ComponentName(moduleName, info.activityInfo.name));
            resIntent.setAction(Intent.ACTION_SEND);
            resIntent.setType("text/plain");
            String txt = "";
            // Packages whose name contains "twitter" get the short doctor template with only the
            // name and URL. Clinics get the same default text there as with any other app.
            if (moduleName.contains("twitter")) {
                if (profileType.equals(ProfileType.DOCTOR_PROFILE)) {
                    txt = String.format(context.getString(R.string.share_doctor_profile_twitter),
                            doctor.getFullName(), profileUrl);
                } else {
                    txt = String.format(context.getString(R.string.share_clinic_profile_default),
                            profileExtra, profileUrl);
                }
            } else {
                if (profileType.equals(ProfileType.DOCTOR_PROFILE)) {
                    txt = String.format(context.getString(R.string.share_doctor_profile_default),
                            doctor.getFullName(), profileExtra, profileUrl);
                } else if (profileType.equals(ProfileType.CLINIC_PROFILE)) {
                    txt = String.format(context.getString(R.string.share_clinic_profile_default),
                            profileExtra, profileUrl);
                }
            }
            resIntent.putExtra(Intent.EXTRA_TEXT, txt);
            intentList.add(new LabeledIntent(resIntent, moduleName, info.loadLabel(pm), info.icon));
            // Recording the package means only the first resolved activity of a package is
            // offered, even when that package has several ACTION_SEND activities.
            mAddedPackages.add(moduleName);
        }

        // EXTRA_INITIAL_INTENTS lists these extra targets next to the email apps that the chooser
        // resolves for shareIntent.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new LabeledIntent[intentList.size()]));
        context.startActivity(chooserIntent);
    }

    /**
     * Builds a Search.Doctor for app indexing from the profile and from the relation chosen by
     * getPrimaryClinic(pid, ...). A null profile yields an empty Search.Doctor rather than null.
     * Every qualification name is appended in order, but only the first specialization is copied.
     */
    public static Search.Doctor updateDoctorObjectForAppIndex(int pid, DoctorProfile doctorProfile) {
        Search.Doctor doctor = new Search.Doctor();
        if (doctorProfile != null) {
            doctor.doctor_id = doctorProfile.id;
            doctor.doctor_name = doctorProfile.name;
            doctor.photos = doctorProfile.photos;
            doctor.vnNumber = doctorProfile.vnNumber;
            if (!doctorProfile.qualifications.isEmpty()) {
                for (BaseProfile.Qualifications qual : doctorProfile.qualifications) {
                    Search.Qualification doctorQualification = new Search.Qualification();
                    doctorQualification.qualification = qual.qualification.name;
                    doctor.qualifications.add(doctorQualification);
                }
            }
            if (!doctorProfile.specializations.isEmpty()) {
                Specialties.Specialty specialtyObj = new Specialties.Specialty();
                specialtyObj.specialty = doctorProfile.specializations.get(0).subspecialization.subspecialization;
                doctor.specialties.add(specialtyObj);
            }
            // The slug is set only when new_slug is non-empty, so an empty slug leaves the
            // Search.Doctor default in place.
            if (!doctorProfile.new_slug.isEmpty()) {
                doctor.slug = doctorProfile.new_slug;
            }
            doctor.recommendation = doctorProfile.recommendation.recommendation;
            doctor.experience_years = doctorProfile.experience_years;
            doctor.gender = doctorProfile.gender;
            // When the doctor has no relations, clinicData is null and all clinic, fee and
            // availability fields stay unset.
            DoctorProfile.Relations clinicData = getPrimaryClinic(pid, doctorProfile);
            if (clinicData != null) {
                // Both practice_id and id take the relation's id, not the nested practice id.
                doctor.practice_id = doctor.id = clinicData.id;
                doctor.clinic_name = clinicData.practice.name;
                doctor.locality = clinicData.practice.locality.name;
                doctor.latitude = clinicData.practice.latitude;
                doctor.longitude = clinicData.practice.longitude;
                doctor.locality_latitude = String.valueOf(clinicData.practice.locality.latitude);
                doctor.locality_longitude = String.valueOf(clinicData.practice.locality.longitude);
                // The fee string must be a whole number. "500" gives 500, while "500.00" throws
                // NumberFormatException, which is logged and leaves consultation_fees unset.
                if (clinicData.consultation_fee != null && !clinicData.consultation_fee.isEmpty()) {
                    try {
                        doctor.consultation_fees = Integer.valueOf(clinicData.consultation_fee);
                    } catch (NumberFormatException e) {
                        LogUtils.logException(e);
                    }
                }
                doctor.status = clinicData.status;
                doctor.practice_photos = clinicData.practice.photos;
                // Replaces the qualifications list with a new ArrayList holding the same entries.
                doctor.qualifications = new ArrayList<>(doctor.qualifications);
                Search.Availibility availibility = new Search.Availibility();
                // The slot count is derived from the practice's country name and passed to each
                // day's availability check, so all seven days are judged against the same count.
                int slots = Utils.slotCount(clinicData.practice.locality.city.state.country.name);
                availibility.monday = clinicData.visit_timings.monday.checkAvailability(slots);
                availibility.tuesday = clinicData.visit_timings.tuesday.checkAvailability(slots);
                availibility.wednesday = clinicData.visit_timings.wednesday.checkAvailability(slots);
                availibility.thursday = clinicData.visit_timings.thursday.checkAvailability(slots);
                availibility.friday = clinicData.visit_timings.friday.checkAvailability(slots);
                availibility.saturday = clinicData.visit_timings.saturday.checkAvailability(slots);
                availibility.sunday = clinicData.visit_timings.sunday.checkAvailability(slots);
                doctor.availibility = availibility;
            }
        }
        return doctor;
    }
}
