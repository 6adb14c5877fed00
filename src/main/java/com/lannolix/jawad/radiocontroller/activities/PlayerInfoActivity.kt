/*
 * Screen for the station held in PlayerService.playing: it shows that station's name and url,
 * stops playback, and starts or stops a recording through RecordingsManager. showPlaying refreshes
 * the labels and enables the record toggle only while something plays. It runs at creation and
 * after each stop.
 */
package com.lannolix.jawad.radiocontroller.activities

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import android.widget.ToggleButton
import androidx.appcompat.widget.Toolbar
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.playerservices.PlayerService
import com.lannolix.jawad.radiocontroller.playerservices.PlayerServiceUtil
import com.lannolix.jawad.radiocontroller.playerservices.recording.RecordingsManager

/**
 * Shows the station that plays, stops it, and records its stream into the store path.
 */
class PlayerInfoActivity : BaseActivity() {

    private lateinit var stationName: TextView
    private lateinit var stationUrl: TextView
    private lateinit var recordState: TextView
    private lateinit var recordBtn: ToggleButton

    override fun onBaseCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.player_info_layout)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.nav_item_record_channel)
        setSupportActionBar(toolbar)
        toolbar.setNavigationOnClickListener { onBackPressed() }
        stationName = findViewById(R.id.stationName)
        stationUrl = findViewById(R.id.stationUrl)
        recordState = findViewById(R.id.recordState)
        recordBtn = findViewById(R.id.recordBtn)
        findViewById<Button>(R.id.stopBtn).setOnClickListener {
            // Unchecking fires the toggle's listener, which stops the recording and shows the
            // saved name before playback stops.
            if (RecordingsManager.isRecording) recordBtn.isChecked = false
            PlayerServiceUtil.stop()
            // Cleared here as well, so the following showPlaying sees nothing playing and disables
            // the record toggle.
            PlayerService.playing = null
            showPlaying()
        }
        // Set before the listener is attached, so restoring the state neither starts nor stops a
        // recording.
        recordBtn.isChecked = RecordingsManager.isRecording
        recordBtn.setOnCheckedChangeListener { _, isChecked ->
            val playing = PlayerService.playing
            if (isChecked && playing != null) {
                recordState.text = getString(R.string.recording, RecordingsManager.startRecording(playing).name)
            } else if (!isChecked) {
                RecordingsManager.stopRecording()
                recordState.text = getString(R.string.recordSaved, RecordingsManager.lastRecording?.name ?: "")
            } else {
                // Reached when the toggle is checked with nothing playing. Putting the toggle back
                // runs this listener again with isChecked false.
                recordBtn.isChecked = false
            }
        }
        showPlaying()

        MobileAds.initialize(this, baseContext.resources.getString(R.string.add_appId))
        // The ad view is optional; a layout without it skips loading.
        findViewById<AdView>(R.id.adView)?.loadAd(AdRequest.Builder().build())
    }

    private fun showPlaying() {
        val playing = PlayerService.playing
        stationName.text = playing?.name ?: getString(R.string.nothingPlays)
        stationUrl.text = playing?.url ?: ""
        recordBtn.isEnabled = playing != null
    }
}
