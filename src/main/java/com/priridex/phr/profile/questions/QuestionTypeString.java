/*
 * String codes naming each kind of profile question, from date of birth, height and weight to
 * chips, multi-select chips, free text, mobile number and email.
 */
package com.priridex.phr.profile.questions;

public interface QuestionTypeString {

    String DOB = "dob";
    String HEIGHT = "height";
    String WEIGHT = "weight";
    String GENDER = "gender";
    String COLLECTION = "collection";
    String LOCATION = "location";
    String FREE_TEXT = "answer_text_input";
    String CHIP = "chip";
    String CHIP_MULTI_SELECT = "multiselect-chip";
    String NAME_MOBILE_NO = "name_mobile";
    String MOBILE_NO = "mobile_no";
    String EMAIL = "email";
}
