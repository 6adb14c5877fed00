package com.lannolix.jawad.radiocontroller.playerservices

import android.app.Service
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.IBinder
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation

/**
 * Plays one stream at a time with a MediaPlayer and keeps what plays in `playing`. It is bound by
 * App and receives play and stop commands through PlayerServiceUtil.
 */
class PlayerService : Service() {

    private lateinit var mediaPlayer: MediaPlayer

    override fun onCreate() {
        super.onCreate()
        mediaPlayer = MediaPlayer()
    }

    override fun onBind(intent: Intent?): IBinder = Binder()

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_PLAY -> play(PlayableStation(intent.getStringExtra(Station_Name_Tag) ?: "", intent.getStringExtra(Station_Url_Tag) ?: ""))
            ACTION_STOP -> stop()
        }
        return START_NOT_STICKY
    }

    /**
     * Starts the stream once the player has prepared it; a failing stream leaves nothing playing.
     */
    fun play(playableStation: PlayableStation) {
        mediaPlayer.reset()
        @Suppress("DEPRECATION")
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer.setOnPreparedListener { it.start() }
        mediaPlayer.setOnErrorListener { _, _, _ -> playing = null; true }
        mediaPlayer.setDataSource(playableStation.url)
        mediaPlayer.prepareAsync()
        playing = playableStation
    }

    fun stop() {
        mediaPlayer.reset()
        playing = null
    }

    override fun onDestroy() {
        mediaPlayer.release()
        playing = null
        super.onDestroy()
    }

    companion object {
        const val ACTION_PLAY = "com.lannolix.jawad.radiocontroller.PLAY"
        const val ACTION_STOP = "com.lannolix.jawad.radiocontroller.STOP"
        const val Station_Name_Tag = "Station_Name_Tag"
        const val Station_Url_Tag = "Station_Url_Tag"

        /**
         * The station the service plays now, or null.
         */
        var playing: PlayableStation? = null
    }
}
