/*
 * Gson body for a follow-up message in a consultation. Each constructor fills a different subset
 * of fields: subject and speciality, a reply id, or a private thread id together with
 * is_doc_reply. Fields a constructor leaves out keep their defaults, which are empty strings, 0
 * and false.
 */
package com.priridex.fabric.entity;

import com.google.gson.annotations.SerializedName;

public class ConsultFollowUp {

    @SerializedName("subject")
    public String subject = "";

    @SerializedName("text")
    public String text = "";

    @SerializedName("speciality")
    public String speciality = "";

    @SerializedName("user_info")
    public ConsultPostProfile.UserInfo user_info = new ConsultPostProfile.UserInfo();

    /**
     * These private fields have no accessors and no SerializedName. Gson still reads them
     * reflectively and uses the field names themselves as the JSON keys.
     */
    private int reply_id;

    private int private_thread_id;

    private boolean is_doc_reply;

    public ConsultFollowUp()
    {

    }

    public ConsultFollowUp(String subject, String text, String speciality, ConsultPostProfile.UserInfo user_info) {
        this.subject = subject;
        this.text = text;
        this.speciality = speciality;
        this.user_info = user_info;
    }

    /**
     * Leaves subject and speciality as empty strings, private_thread_id at 0 and is_doc_reply
     * false.
     */
    public ConsultFollowUp(int replyId, String text, ConsultPostProfile.UserInfo user_info)
    {
        this.reply_id = replyId;
        this.text = text;
        this.user_info = user_info;

    }

    public ConsultFollowUp(int privateThreadId, String text, ConsultPostProfile.UserInfo user_info, boolean is_doc_reply)
    {
        this.private_thread_id = privateThreadId;
        this.text = text;
        this.user_info = user_info;
        this.is_doc_reply = is_doc_reply;

    }

}
