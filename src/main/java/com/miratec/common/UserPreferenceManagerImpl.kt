/*
 * Keeps named per-user preference values in database rows, each row found by the current user id
 * from the repository plus a name, and for some calls also a preference id. Getters look up the
 * row and fall back to false, 0 or an empty string when there is none. Setters read first, then
 * either build a new row with createUsp and insert it, or change the fetched row and update it.
 * Each typed setter writes only its own field, so a boolean, a timestamp and a string stored under
 * one name share a single row.
 */
package com.miratec.common

import com.miratec.base.user.UserRepository
import com.miratec.database.dao.UserPreferenceDao
import com.miratec.database.model.UserPreference
import javax.inject.Inject

class UserPreferenceManagerImpl @Inject constructor(
    private val userRepository: UserRepository,
    private val uspDao: UserPreferenceDao,
) : UserPreferenceManager {

    override suspend fun getBoolean(name: String): Boolean {
        val usp = getUspByName(name)
        // A missing row and a row holding false both give false, so callers cannot tell an unset
        // flag from a cleared one.
        return usp?.truth ?: false
    }

    override suspend fun setBoolean(name: String, value: Boolean) {
        val preference: UserPreference? = getUspByName(name)
        if (preference == null) {
            // The new row gets the user id as it is at this moment, and only truth is set here;
            // its other fields keep whatever createUsp gives them.
            val newUsp = UserPreference.createUsp(userRepository.userId, name)
            newUsp.truth = value
            uspDao.insert(newUsp)
        } else {
            preference.truth = value
            uspDao.update(preference)
        }
    }

    override suspend fun getTimestamp(name: String): Long {
        val usp = getUspByName(name)
        // A name that was never written reads as 0L, for example before the first setTimestamp
        // call.
        return usp?.timeInMillis ?: 0L
    }

    override suspend fun setTimestamp(name: String, timestamp: Long) {
        val preference = getUspByName(name)
        if (preference == null) {
            val newUsp = UserPreference.createUsp(userRepository.userId, name)
            newUsp.timeInMillis = timestamp
            // Insert is chosen only because the read above found nothing, so the write depends on
            // that read.
            uspDao.insert(newUsp)
        } else {
            preference.timeInMillis = timestamp
            uspDao.update(preference)
        }
    }

    override suspend fun getLongValue(name: String): Long {
        val usp = getUspByName(name)
        return usp?.extraLong ?: 0L
    }

    override suspend fun setLongValue(name: String, value: Long) {
        val preference = getUspByName(name)
        if (preference == null) {
            val newUsp = UserPreference.createUsp(userRepository.userId, name)
            newUsp.extraLong = value
            uspDao.insert(newUsp)
        } else {
            preference.extraLong = value
            uspDao.update(preference)
        }
    }

    override suspend fun setExtraString(name: String, extraString: String) {
        val preference: UserPreference? = getUspByName(name)
        if (preference == null) {
            val newUsp = UserPreference.createUsp(userRepository.userId, name)
            newUsp.extraString = extraString
            uspDao.insert(newUsp)
        } else {
            preference.extraString = extraString
            uspDao.update(preference)
        }
    }

    override suspend fun getExtraString(name: String): String {
        // orEmpty turns both a missing row and a row whose extraString is null into "".
        return getUspByName(name)?.extraString.orEmpty()
    }

    /**
     * Both values come from one row; with no row the result is null.
     */
    override suspend fun getTimestampAndExtraInt(name: String): Pair<Long, Int>? {
        val usp = getUspByName(name)
        return usp?.let {
            // A row written only through setTimestamp still yields a pair, with extraInt holding
            // whatever the row already had.
            it.timeInMillis to it.extraInt
        }
    }

    override suspend fun setTimestampAndExtraInt(name: String, timestamp: Long, intValue: Int) {
        val preference = getUspByName(name)
        if (preference == null) {
            val newUsp = UserPreference.createUsp(userRepository.userId, name)
            newUsp.timeInMillis = timestamp
            newUsp.extraInt = intValue
            uspDao.insert(newUsp)
        } else {
            preference.timeInMillis = timestamp
            preference.extraInt = intValue
            uspDao.update(preference)
        }
    }

    override suspend fun setTimestampWithNameAndPreferenceId(
        name: String,
        preferenceId: Int,
        timestamp: Long,
    ) {
        // The lookup matches on name and preferenceId together, so one name with two different ids
        // leads to two separate rows.
        val preference = getByNameAndPreferenceId(name, preferenceId)
        if (preference == null) {
            val newUsp = UserPreference.createUsp(userRepository.userId, name)
            newUsp.timeInMillis = timestamp
            newUsp.preferenceId = preferenceId
            uspDao.insert(newUsp)
        } else {
            preference.timeInMillis = timestamp
            preference.preferenceId = preferenceId
            uspDao.update(preference)
        }
    }

    override suspend fun getUspByName(name: String): UserPreference? {
        // userId is read on every call, so lookups follow whichever user the repository reports at
        // that moment.
        return uspDao.queryByName(userRepository.userId, name)
    }

    override suspend fun getByNameAndPreferenceId(
        name: String,
        preferenceId: Int,
    ): UserPreference? {
        return uspDao.queryByNameAndPreferenceId(userRepository.userId, name, preferenceId)
    }

    override suspend fun getTimestampByNameAndPreferenceId(
        name: String,
        preferenceId: Int,
    ): Long {
        val preference = getByNameAndPreferenceId(name, preferenceId)
        // Returns 0L when no row matches this name and id pair, the same default getTimestamp
        // uses.
        return preference?.timeInMillis ?: 0L
    }
}
