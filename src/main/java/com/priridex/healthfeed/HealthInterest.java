/*
 * Holds the table name and SQL for the health-interest table: a create statement with its own id,
 * position and isSelected columns, and a drop statement. The createdAt, modifiedAt, softDeleted
 * and healthInterest literals share their text with FitPostColumns values.
 */
package com.priridex.healthfeed;

public class HealthInterest {
    public static final String TABLE_NAME = "fit_health_interests";

    public static final String SQL_CREATE_FIT_HEALTH_INTERESTS =
            "CREATE TABLE IF NOT EXISTS " + HealthInterest.TABLE_NAME + " (" +
                    "_id" + " INTEGER PRIMARY KEY," +
                    "id" + " INTEGER UNIQUE," +
                    "healthInterestId" + " " +
                    "INTEGER," +
                    "createdAt" + " TEXT," +
                    "modifiedAt" + " TEXT," +
                    "softDeleted" + " INTEGER," +

                    "healthInterest" + " TEXT," +
                    "healthInterestSlug" + " TEXT," +
                    "position" + " INTEGER," +
                    "isSelected" + " INTEGER," +
                    "interestImageUrl" + " TEXT" +
                    ")";

    /**
     * Without IF EXISTS, SQLite raises an error when the table is absent, so this may run only
     * after the create statement has taken effect.
     */
    public static final String SQL_DROP_HEALTH_INTERESTS_TABLE =
            " DROP TABLE " + TABLE_NAME + " ;";


}
