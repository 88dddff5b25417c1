/*
 * Gives the upgrade migration in CommonTaskHandler its application context, preference store and
 * accounts repository, and records when that migration has finished. The handler reads these
 * public fields directly and calls updateMigrationVersion as its last step.
 */
package com.priridex.fabric.backgroundtasks.taskhandlers;

import android.content.Context;

import com.priridex.accounts.contract.AccountsRepository;
import com.priridex.fabric.core.utils.PreferenceUtils;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;

public final class AppUpgradeHelper {

    public final Context context;
    public final PreferenceUtils preferenceUtils;
    public final AccountsRepository accountsRepository;

    public static final int NEW_DEVICE_ID_VERSION = 134;
    public static final int CREATE_SESSION_ON_UPGRADE_VERSION = 135;

    @Inject
    public AppUpgradeHelper(@ApplicationContext Context context, PreferenceUtils preferenceUtils,
            AccountsRepository accountsRepository) {
        this.context = context;
        this.accountsRepository = accountsRepository;
        this.preferenceUtils = preferenceUtils;
    }

    /**
     * Stores 737, the highest threshold the upgrade chain checks. A later run then finds no "< N"
     * test true and skips every block.
     */
    public final void updateMigrationVersion() {
        preferenceUtils.set("last_migration_done_version",
                737);
    }
}
