package com.priridex.fabric.phr.reminder;

/**
 * Data model to store adherence data of a medicine of a reminder for a particular time slot
 */
public class AdherenceData {

    /**
     * String fields default to empty rather than null. is_sync is an Integer and may be null.
     */
    public String id;
    public String date;
    public int appearance;
    public boolean isLastOfSection;
    public Integer is_sync;


    /*
     * Medicine status
     */
    public int mTakenStatus = -1;

    /*
    * Header title
    */

    public String headerType = "";

    /*
    * Medicine name
    */

    public String mName = "";

    /*
    * Dosage
    */

    public String mDose = "";

    /*
    * MedicineTime stamp
    */


    public Integer mTimeStamp = -1;

    /*Image*/
    public String imageUri = "";

    public String reminderType = "";


}
