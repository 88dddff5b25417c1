/*
 * Declares the Room database that holds the Plus plan, benefit, member, usage, subscription,
 * usage-detail, consultation and doctor-info tables. It exposes an abstract DAO accessor for each
 * data area.
 */
package com.zenvania.droid.plus.common.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zenvania.droid.plus.common.data.dao.BenefitsDao
import com.zenvania.droid.plus.common.data.dao.ConsultationDataDao
import com.zenvania.droid.plus.common.data.dao.DoctorInfoDao
import com.zenvania.droid.plus.common.data.dao.MembersDao
import com.zenvania.droid.plus.common.data.dao.PlanDao
import com.zenvania.droid.plus.common.data.dao.SubscriptionDao
import com.zenvania.droid.plus.common.data.dao.UsageDao
import com.zenvania.droid.plus.common.data.dao.UsageDetailsDao
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.Plan
import com.zenvania.droid.plus.common.data.models.Subscription
import com.zenvania.droid.plus.common.data.models.Usage
import com.zenvania.droid.plus.common.data.models.UsageDetails
import com.zenvania.droid.plus.common.data.models.dto.ConsultationData
import com.zenvania.droid.plus.common.data.models.dto.DoctorInfo

/**
 * Converters registered at database level apply to every entity and DAO in it. The version must
 * rise whenever a listed entity's schema changes, or Room refuses to open an existing file that
 * has no migration.
 */
@TypeConverters(PlusTypeConverter::class)
@Database(version = 15,
        entities = [Plan::class
                    , Plan.Benefit::class
                    , Member::class
                    , Usage::class
                    , Subscription::class
                    , UsageDetails::class
                    , ConsultationData::class
                    , DoctorInfo::class
        ])
/**
 * Room generates the concrete subclass and implements each abstract DAO getter.
 */
abstract class PlusDatabase : RoomDatabase() {

    abstract fun planDao() : PlanDao

    abstract fun benefitsDao() : BenefitsDao

    abstract fun membersDao() : MembersDao

    abstract fun usageDao() : UsageDao

    abstract fun subscriptionDao() : SubscriptionDao

    abstract fun usageDetailsDao() : UsageDetailsDao

    abstract fun consultationDataDao() : ConsultationDataDao

    abstract fun doctorInfoDao() : DoctorInfoDao

    companion object {
        /**
         * Compile-time constant that holds the database file name and can be read without an
         * instance.
         */
        const val NAME = "priridex_plus.db"
    }
}
