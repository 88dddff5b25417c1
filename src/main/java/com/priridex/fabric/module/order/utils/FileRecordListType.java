/*
 * Carries the full generic type List<HealthDriveFileRecord> for Gson deserialization.
 */
package com.priridex.fabric.module.order.utils;

import com.google.gson.reflect.TypeToken;
import com.priridex.fabric.core.phr.client.healthdrive.HealthDriveFileRecord;

import java.util.List;

class FileRecordListType extends TypeToken<List<HealthDriveFileRecord>> {
}
