package com.lannolix.jawad.radiocontroller.playerservices

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation

/**
 * The app's handle on PlayerService: bind keeps the service alive for the app, play and stop send
 * it commands.
 */
class PlayerServiceUtil {
    companion object {
        private lateinit var context: Context

        /**
         * The binding only keeps the service alive while the app runs; commands go through
         * startService.
         */
        private val connection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {}

            override fun onServiceDisconnected(name: ComponentName?) {}
        }

        fun bind(context: Context) {
            this.context = context.applicationContext
            context.bindService(Intent(context, PlayerService::class.java), connection, Context.BIND_AUTO_CREATE)
        }

        fun play(playableStation: PlayableStation) {
            context.startService(Intent(context, PlayerService::class.java)
                .setAction(PlayerService.ACTION_PLAY)
                .putExtra(PlayerService.Station_Name_Tag, playableStation.name)
                .putExtra(PlayerService.Station_Url_Tag, playableStation.url))
        }

        fun stop() {
            context.startService(Intent(context, PlayerService::class.java).setAction(PlayerService.ACTION_STOP))
        }
    }
}
