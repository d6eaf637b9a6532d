/*
 * On status 200, builds a colon-joined string from the date part of currentLocalTime in the JSON
 * body and passes it to callback. Otherwise it waits 100 ms and reposts callback for target tagged
 * 22. The body is logged either way.
 */
package app.generation

import android.util.Log
import fd.*
import kotlinx.coroutines.delay
import app.elraria.IpCallback

suspend fun timeStringLoader(response: e0_2, callback: (String) -> Unit, target: String) {
    val body = response.B!!.f()
    if (response.d == 200) {
        val holder = AppStorage.splitTopLevelJson(body)
        val raw = AppStorage.parseMap(holder)["currentLocalTime"]!! as CharSequence
        // Date part before "T", split into year, month and day
        val token = raw.split("T")[0].split("-")
        // Day and month drop a leading zero
        val minute = token[2]
        val min = if (minute[0].toString() == "0" && minute.length > 1) minute[1] else minute
        val hour = token[1]
        val hr = if (hour[0].toString() == "0" && hour.length > 1) hour[1] else hour
        // Third date field, then second, then first; for example, fields "Y", "03", "05" give
        // "5:3:Y".
        val hhmmss = min.toString() + ":" + hr.toString() + ":" + token[0]
        callback(hhmmss)
    } else {
        delay(100L)
        AppStorage.postCallback(target, IpCallback(22, callback))
    }
    Log.d("", "GetIP: ip $body")
}
