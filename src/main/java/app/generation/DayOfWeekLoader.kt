/*
 * Turns a time-service response into a weekday name. On status 200 it reads currentLocalTime from
 * the JSON body and passes the upper-case DayOfWeek name to callback. Otherwise it waits 100 ms
 * and reposts callback for target as IpCallback tagged 19. The body is logged on both paths.
 */
package app.generation

import android.util.Log
import fd.*
import java.time.LocalDateTime
import kotlinx.coroutines.delay
import app.elraria.IpCallback

suspend fun dayOfWeekLoader(response: e0_2, callback: (String) -> Unit, target: String) {
    val body = response.B!!.f()
    if (response.d == 200) {
        val holder = AppStorage.splitTopLevelJson(body)
        val raw = AppStorage.parseMap(holder)["currentLocalTime"]!! as CharSequence
        // Date part before "T", split into year, month and day
        val token = raw.split("T")[0].split("-")
        // Day and month drop a leading zero
        val monthToken = token[2]
        val day = if (monthToken[0].toString() == "0" && monthToken.length > 1) monthToken[1] else monthToken
        val monthToken2 = token[1]
        val month = if (monthToken2[0].toString() == "0" && monthToken2.length > 1) monthToken2[1] else monthToken2
        // The time is fixed at 23:00, so only the year, month and day fields decide the weekday.
        val date = LocalDateTime.of(token[0].toInt(), month.toString().toInt(), day.toString().toInt(), 23, 0)
        callback(date.dayOfWeek.toString())
    } else {
        delay(100L)
        AppStorage.postCallback(target, IpCallback(19, callback))
    }
    Log.d("", "GetIP: ip $body")
}
