/*
 * Turns an hour and a minute into a 24-hour "HH:mm" string by setting them on today's date in a
 * Calendar and formatting that moment.
 */
package com.lannolix.jawad.radiocontroller.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MainHelper
{
    companion object
    {
        fun getTimeFromTimeStamp(hourOfDay: Int, minute: Int) : String
        {
            // Calendar is lenient by default, so out-of-range values roll over: (25, 0) gives
            // "01:00".
            val c = Calendar.getInstance()
            c.set(Calendar.HOUR_OF_DAY, hourOfDay)
            c.set(Calendar.MINUTE, minute)
            val time : Date = c.time
            // The HH pattern counts hours 0–23, so (0, 5) gives "00:05" and (13, 5) gives "13:05".
            val formatter : SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.ENGLISH)
            return formatter.format(time)

        }
    }
}
