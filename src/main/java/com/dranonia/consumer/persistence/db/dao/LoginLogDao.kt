package com.dranonia.consumer.persistence.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.dranonia.consumer.persistence.db.entity.LoginLogEntity

/**
 * Counts the wrong-password attempts of each email since its last successful sign-in.
 */
@Dao
interface LoginLogDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(loginLog: LoginLogEntity)

    /**
     * Null when the email has no record.
     */
    @Query("SELECT * FROM LoginLog WHERE email = :email")
    fun exists(email: String): LoginLogEntity?

    @Query("UPDATE LoginLog SET unsuccessfulCount = unsuccessfulCount + 1 WHERE email = :email")
    fun unSuccessfulLogin(email: String)

    @Query("UPDATE LoginLog SET unsuccessfulCount = 0 WHERE email = :email")
    fun successfulLogin(email: String)
}
