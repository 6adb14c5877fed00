/*
 * Builds a list of audio files known to Android's MediaStore by querying the external and then the
 * internal audio tables and turning each row into an AudioEntity. The two-argument overload reads
 * one table, copying ten columns per row and calling calcType on each entity; the one-argument
 * overload joins both results and sorts them by AudioType. Both reach the data only through the
 * Context's ContentResolver and keep no state between calls.
 */
package com.lannolix.jawad.radiocontroller.core

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.lannolix.jawad.radiocontroller.data.entities.AudioEntity

class AudioListManager {

    companion object {
        /**
         * External rows come first, then internal ones; with 3 external and 2 internal files the
         * list holds 5 entries before sorting.
         */
        fun getAudioList(context: Context): List<AudioEntity> {
            val audioList = arrayListOf<AudioEntity>()
            getAudioList(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI).forEach {
                audioList.add(it)
            }
            getAudioList(context, MediaStore.Audio.Media.INTERNAL_CONTENT_URI).forEach {
                audioList.add(it)
            }

            // sortBy is stable, so entries with equal AudioType keep the external-before-internal
            // order built above.
            if (audioList.size > 1) {
                audioList.sortBy {
                    it.AudioType
                }
            }
            return audioList
        }

        fun getAudioList(context: Context, uri: Uri): List<AudioEntity> {
            val audioList = arrayListOf<AudioEntity>()

            // Only these ten columns are fetched; every getColumnIndex lookup below must name one
            // of them to find it in the cursor.
            val projection = arrayOf(
                MediaStore.Audio.Media.DISPLAY_NAME,
                MediaStore.Audio.Media.ARTIST,
                MediaStore.Audio.Media.ALBUM,
                MediaStore.Audio.Media.TITLE,
                MediaStore.Audio.Media._ID,
                MediaStore.Audio.Media.DATA,
                MediaStore.Audio.Media.IS_RINGTONE,
                MediaStore.Audio.Media.IS_ALARM,
                MediaStore.Audio.Media.IS_NOTIFICATION,
                MediaStore.Audio.Media.IS_MUSIC
            )
            // Null selection and sort order return every row in the provider's default order;
            // query may return null, which leaves the list empty.
            val cursor = context.contentResolver.query(uri, projection, null, null, null)

            val columnDisplayName = MediaStore.Audio.Media.DISPLAY_NAME
            val columnAlbum = MediaStore.Audio.Media.ALBUM
            val columnArtist = MediaStore.Audio.Media.ARTIST
            val columnTitle = MediaStore.Audio.Media.TITLE
            val columnId = MediaStore.Audio.Media._ID
            val columnData = MediaStore.Audio.Media.DATA
            val columnIsRingtone = MediaStore.Audio.Media.IS_RINGTONE
            val columnIsAlarm = MediaStore.Audio.Media.IS_ALARM
            val columnIsNotification = MediaStore.Audio.Media.IS_NOTIFICATION
            val columnIsMusic = MediaStore.Audio.Media.IS_MUSIC
            // moveToFirst is false for an empty table, so no entity is built; the first row is
            // read here and the rest in the loop, and both blocks copy the same fields, so a
            // column added to one must be added to the other.
            if (cursor != null && cursor.moveToFirst()) {
                val audioFile = AudioEntity()

                audioFile.DISPLAY_NAME = cursor.getString(cursor.getColumnIndex(columnDisplayName));
                audioFile.ALBUM = cursor.getString(cursor.getColumnIndex(columnAlbum));
                audioFile.ARTIST = cursor.getString(cursor.getColumnIndex(columnArtist));
                audioFile.TITLE = cursor.getString(cursor.getColumnIndex(columnTitle));
                audioFile._ID = cursor.getString(cursor.getColumnIndex(columnId));
                audioFile.DATA = cursor.getString(cursor.getColumnIndex(columnData));
                audioFile.IS_RINGTONE = cursor.getInt(cursor.getColumnIndex(columnIsRingtone));
                audioFile.IS_ALARM = cursor.getInt(cursor.getColumnIndex(columnIsAlarm));
                audioFile.IS_NOTIFICATION = cursor.getInt(cursor.getColumnIndex(columnIsNotification));
                audioFile.IS_MUSIC = cursor.getInt(cursor.getColumnIndex(columnIsMusic));
                // calcType is called only after all ten fields have been set on the entity.
                audioFile.calcType();
                audioList.add(audioFile)
                while (cursor.moveToNext()) {
                    val audioFile = AudioEntity()

                    audioFile.DISPLAY_NAME = cursor.getString(cursor.getColumnIndex(columnDisplayName));
                    audioFile.ALBUM = cursor.getString(cursor.getColumnIndex(columnAlbum));
                    audioFile.ARTIST = cursor.getString(cursor.getColumnIndex(columnArtist));
                    audioFile.TITLE = cursor.getString(cursor.getColumnIndex(columnTitle));
                    audioFile._ID = cursor.getString(cursor.getColumnIndex(columnId));
                    audioFile.DATA = cursor.getString(cursor.getColumnIndex(columnData));
                    audioFile.IS_RINGTONE = cursor.getInt(cursor.getColumnIndex(columnIsRingtone));
                    audioFile.IS_ALARM = cursor.getInt(cursor.getColumnIndex(columnIsAlarm));
                    audioFile.IS_NOTIFICATION = cursor.getInt(cursor.getColumnIndex(columnIsNotification));
                    audioFile.IS_MUSIC = cursor.getInt(cursor.getColumnIndex(columnIsMusic));
                    audioFile.calcType();
                    audioList.add(audioFile)
                }
            }
            // The ?. skips closing when query returned null; otherwise the cursor is closed
            // whether or not it had rows.
            cursor?.close();
            return audioList
        }
    }
}
