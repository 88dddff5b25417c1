/*
 * Room access to the Member table, looked up by subscription, account and uhid. Inserts and
 * updates replace rows on key conflict, and deleteNonExistent trims a subscription's members to a
 * given uhid set.
 */
package com.zenvania.droid.plus.common.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zenvania.droid.plus.common.data.models.CheckupMember
import com.zenvania.droid.plus.common.data.models.Member
import com.zenvania.droid.plus.common.data.models.MemberSetting

@Dao
interface MembersDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(members: List<Member>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(member: Member)

    @Query("select * from Member where  subscription_id = :arg0")
    fun getMembersOfSubscription(subscriptionId: String) : LiveData<List<Member>>

    /**
     * Only uhid and subscription_id are selected, so CheckupMember is filled from those two
     * columns; null is emitted when the account has no member in that subscription.
     */
    @Query("select uhid,subscription_id from Member where  subscription_id = :subscriptionId and accountId = :accountId")
    fun getCheckupMembers(subscriptionId: String,accountId: String): LiveData<CheckupMember>

    @Query("select * from Member where uhid = :uhid")
    fun getMember(uhid: String): LiveData<Member>

    /**
     * Emits the uhid of the account's member in the subscription, or null if there is none.
     */
    @Query("select uhid from Member where accountId = :userId and subscription_id = :subscriptionId")
    fun getMemberFromAccountId(subscriptionId: String, userId: String): LiveData<String>

    @Query("update Member set settings = :setting where uhid = :uhid")
    fun updateMemberSetting(setting: MemberSetting, uhid: String)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(member: Member)

    /**
     * Deletes members of one subscription whose uhid is not listed; an empty list removes all of
     * that subscription's members.
     */
    @Query("delete from Member where  subscription_id = :arg0 and uhid not in (:arg1)")
    fun deleteNonExistent(subscriptionId: String,uhids: List<String>)

    @Query("DELETE FROM Member")
    fun deleteTable()


}
