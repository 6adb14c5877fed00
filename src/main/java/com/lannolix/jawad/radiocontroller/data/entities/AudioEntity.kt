/*
 * Holds one audio item's flag fields and text metadata, and derives a numeric type and an icon
 * resource from the flags.
 */
package com.lannolix.jawad.radiocontroller.data.entities

import com.lannolix.jawad.radiocontroller.R

class AudioEntity {
    var IS_RINGTONE: Int = 0
    var IS_ALARM: Int = 0

    var AudioType: Int = 0
    var IS_MUSIC: Int = 0

    var IS_NOTIFICATION: Int = 0
    var DISPLAY_NAME: String = ""
    var ARTIST: String = ""
    var ALBUM: String = ""
    var TITLE: String = ""
    var _ID: String = ""
    var DATA: String = ""

    /**
     * Later checks overwrite earlier ones, so music outranks notification, alarm and ringtone:
     * ringtone and music flags together give 8, and no flags leave AudioType unchanged.
     */
    fun calcType() {
        if (IS_RINGTONE != 0)
            AudioType = 1
        if (IS_ALARM != 0)
            AudioType = 2
        if (IS_NOTIFICATION != 0)
            AudioType = 4
        if (IS_MUSIC != 0)
            AudioType = 8

    }

    /**
     * Checks run in the reverse order of calcType, so ringtone wins here; with no flag set it
     * returns ic_toggle_bg.
     */
    fun getTypeIcon(): Int {

        if (IS_RINGTONE != 0)
            return R.drawable.type_ringtone
        if (IS_ALARM != 0)
            return R.drawable.ic_alarm_add_white_24dp
        if (IS_NOTIFICATION != 0)
            return R.drawable.ic_notifications_black_24dp
        if (IS_MUSIC != 0)
            return R.drawable.ic_music_note_black_24dp

        return R.drawable.ic_toggle_bg
    }


}
