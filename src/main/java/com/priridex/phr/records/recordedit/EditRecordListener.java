/*
 * Declares two no-argument callbacks, editTitle and editPatient, that an implementer must supply.
 */
package com.priridex.phr.records.recordedit;

public interface EditRecordListener {
    void editTitle();

    void editPatient();
}
