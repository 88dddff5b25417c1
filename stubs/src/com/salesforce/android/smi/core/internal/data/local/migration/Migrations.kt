// Stand-in for the Salesforce Messaging In-App SDK (com.salesforce.android.smi), which no Maven
// registry serves: written from what the app and the SDK files in the tree use of it.
package com.salesforce.android.smi.core.internal.data.local.migration

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

/** Spec of the automatic migration from version 6 to 7 of the SDK database. */
internal class Migration6to7 : AutoMigrationSpec

/**
 * The hand-written migrations. None is known for the steps the automatic ones skip (2 to 3 and
 * 7 to 8), so a database that old is rebuilt empty (the builder falls back to a destructive
 * migration).
 */
internal object Migrations {
    val all: Array<Migration> = emptyArray()
}
