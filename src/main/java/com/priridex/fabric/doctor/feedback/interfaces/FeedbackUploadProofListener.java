/*
 * Three callbacks for when a proof is uploaded, the upload is skipped, or it fails.
 */
package com.priridex.fabric.doctor.feedback.interfaces;

public interface FeedbackUploadProofListener {
    void onProofUploaded();
    void skipProofUpload();
    void onUploadFailed();
}
