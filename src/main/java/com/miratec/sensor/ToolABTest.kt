/*
 * Collects user and app attributes into a new map of common properties, reading the user
 * repository and the current language setting.
 */
package com.miratec.sensor

import android.content.Context
import android.icu.util.Calendar
import cn.belvatix.be.model.AppFlag
import com.miratec.base.user.UserRepository
import com.miratec.util.LanguageManager
import java.util.Date

object ToolABTest {

    fun getCommonProperties(context : Context, userStorage: UserRepository)=HashMap<String, Any?>().apply {
        put("abcountry",userStorage.country)
        // registerTime is in seconds; multiplying by 1000 gives the milliseconds that Date
        // expects.
        put("abregistertime", Date(userStorage.registerTime.times(1000L)))
        // abage holds a year. It is birthYear when positive, otherwise the calendar year of
        // birthday (seconds scaled to milliseconds), otherwise 0.
        if(userStorage.birthYear > 0) {
            put("abage",userStorage.birthYear)
        } else
        if (userStorage.birthday > 0)
            put("abage", Calendar.getInstance().apply { timeInMillis = userStorage.birthday.times(1000L) }.get(Calendar.YEAR))
        else put("abage",0)
        put("ablanguage", LanguageManager.getLanguage(context).alias)
        put("abappname", AppFlag.FASTING.getName())
        put("abplatform", "Android")
    }
}
