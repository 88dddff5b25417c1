/*
 * Task to post on a Handler that performs one named action on a target; its only action opens the
 * picker sheet of an ExtraUploadStrategy.
 */
package com.priridex.fabric.module.order.phr.client.upload;

public final class ActionRunnable implements Runnable {

    private final ActionType action;
    private final Object target;

    public ActionRunnable(Object target, ActionType action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        switch (action) {
            case SHOW_PRESCRIPTION_UPLOAD_BOTTOM_SHEET:
                UploadPrescriptionContract.UploadView view = ((ExtraUploadStrategy) target).view;
                // The view may have been unbound before the posted task ran.
                if (null != view) {
                    view.showPickerSheet();
                }
                break;
        }
    }

    public enum ActionType {
        SHOW_PRESCRIPTION_UPLOAD_BOTTOM_SHEET
    }
}
