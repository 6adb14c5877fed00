package com.lannolix.jawad.radiocontroller.playerservices.recording

import com.lannolix.jawad.radiocontroller.App
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.player.DataRecording
import com.lannolix.jawad.radiocontroller.helpers.Prefs
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.concurrent.thread

/**
 * Recordings live as audio files in the store path (Prefs). A recording copies the bytes of the
 * playing stream into a new file there until it is stopped or the stream ends.
 */
class RecordingsManager {
    companion object {
        private val audioExtensions = setOf("mp3", "aac", "ogg", "opus", "m4a", "wav")
        private var call: Call? = null
        private var worker: Thread? = null

        /** The file that the last startRecording writes into. */
        var lastRecording: File? = null
            private set

        fun getRecordings(): List<DataRecording> =
            (File(Prefs.getStorePath(App.app)).listFiles() ?: emptyArray())
                .filter { it.isFile && it.extension.toLowerCase(Locale.ENGLISH) in audioExtensions }
                .sortedBy { it.name }
                .map { DataRecording(it.name, it.path) }

        val isRecording: Boolean
            get() = worker?.isAlive == true

        /**
         * Starts copying the station's stream into "<name>_<date>_<time>.mp3" in the store path and
         * returns that file.
         */
        fun startRecording(playableStation: PlayableStation): File {
            stopRecording()
            val dir = File(Prefs.getStorePath(App.app)).apply { mkdirs() }
            val time = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
            val file = File(dir, "${playableStation.name.replace(Regex("[^\\p{L}\\p{N}]+"), "_")}_$time.mp3")
            val newCall = OkHttpClient().newCall(Request.Builder().url(playableStation.url).build())
            call = newCall
            lastRecording = file
            worker = thread(name = "recorder") {
                try {
                    newCall.execute().use { response ->
                        file.outputStream().use { out -> response.body()!!.byteStream().copyTo(out) }
                    }
                } catch (e: IOException) {
                    // a stop cancels the call: what was copied so far stays in the file
                }
            }
            return file
        }

        fun stopRecording() {
            call?.cancel()
            worker?.join(5000)
            call = null
            worker = null
        }
    }
}
