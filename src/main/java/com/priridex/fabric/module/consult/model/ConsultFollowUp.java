/*
 * Models the body of a consult question or follow-up sent as JSON. Each constructor fills a
 * different set of fields: subject, text and speciality; a reply id with text; or a private thread
 * id with text and the is_doc_reply flag. The private fields have no @SerializedName, so Gson
 * serializes them under their field names, and ints left unset go out as 0.
 */
package com.priridex.fabric.module.consult.model;

import com.google.gson.annotations.SerializedName;

public class ConsultFollowUp {

    @SerializedName("subject")
    public String subject = "";
    @SerializedName("text")
    public String text = "";
    @SerializedName("speciality")
    public String speciality = "";
    @SerializedName("user_info")
    public ConsultPostProfile.UserInfo user_info;
    private boolean is_doc_reply;
    private int reply_id;
    private int private_thread_id;


    public ConsultFollowUp() {
        this.user_info = new ConsultPostProfile.UserInfo();
    }

    public ConsultFollowUp(final String subject_, final String text_, final String speciality_, final ConsultPostProfile.UserInfo userInfo) {
        // This new UserInfo is replaced by userInfo a few lines below, so the field ends up
        // holding the argument, even when that argument is null.
        this.user_info = new ConsultPostProfile.UserInfo();
        subject = subject_;
        text = text_;
        speciality = speciality_;
        user_info = userInfo;
    }

    public ConsultFollowUp(final int reply_id, final String text_, final ConsultPostProfile.UserInfo userInfo) {
        this.user_info = new ConsultPostProfile.UserInfo();
        this.reply_id = reply_id;
        text = text_;
        user_info = userInfo;
    }

    public ConsultFollowUp(final int thread_id, final String text_, final ConsultPostProfile.UserInfo userInfo, final boolean is_doc_reply) {
        this.user_info = new ConsultPostProfile.UserInfo();
        private_thread_id = thread_id;
        text = text_;
        user_info = userInfo;
        this.is_doc_reply = is_doc_reply;
    }
}
