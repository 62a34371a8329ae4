/*
 * Models a chat channel and derives three display values from its stored fields: a read flag from
 * the two timestamps, initials from name, and a time label from last_message_time. Those getters
 * never read their backing fields, so values assigned to these properties are never returned.
 */
package com.galveren.peoplemodules.core.model

import android.text.format.DateUtils
import com.galveren.peoplemodules.core.helper.DateStyle
import com.galveren.peoplemodules.core.helper.formatDateML
import java.text.SimpleDateFormat
import java.util.Date

class ChatChannel {


    var data: ChatChannel? = null
    var error: String? = null

    var has_read: Boolean = false

    var can_edit : Boolean = false

    var last_message_time: Long = 0

    var last_read: Long = 0

    var hasRead: Boolean = false
        get() {
            // A channel with last_read 0 counts as unread even when last_message_time is also 0.
            if (last_read == 0L) return false
            // last read (epoch ms) >= last message (epoch ms)
            return last_message_time <= last_read
        }


    var _id: String = ""

    var type: String = ""

    var name: String = ""

    var picture: List<String> = listOf()

    var members: MutableList<String> = mutableListOf()
    var users: List<Employee> = listOf()

    var user_id: String = ""

    var last_message: String = ""


    // first letter of the first word plus first letter of the last word
    var groupInitials: String = ""
        get() {
            if (name.trim().isEmpty()) return ""

            return if (name.trim().contains(" ")) {
                val first = name.trim().first()

                // takeLastWhile keeps the trailing non-whitespace run, so "Sales Team North"
                // yields first S and last N, giving SN.
                val last = name.trim().takeLastWhile { !it.isWhitespace() }.first()

                "${first}${last}".uppercase()
            } else {

                name.trim().first().toString().uppercase()
            }
        }



    var message_time_display_value: String = ""
        get() {
            val message_time = last_message_time

            val day = DateUtils.DAY_IN_MILLIS

            val isToday = DateUtils.isToday(message_time)
            if (isToday) {
                return SimpleDateFormat("HH:mm").format(Date(message_time))
            }

            // Adding one day and testing isToday catches timestamps from the previous calendar
            // day.
            val isYesterday = DateUtils.isToday(message_time + day)
            if (isYesterday) {
                return Translation.chat_yesterday_label
            }

            val time = SimpleDateFormat("dd-MM-yyyy").format(Date(message_time))

            // The date is first rendered as dd-MM-yyyy, the form handed to formatDateML; a null
            // result becomes an empty string.
            return time.formatDateML(DateStyle.LONG).orEmpty()
        }

}
