/*
 * Application subclass that wraps its base context in the saved language and creates the shared
 * RxEventBus. It publishes itself through the companion's app field so other code can reach the
 * bus. It then binds the player service, loads country flags, opens the database and registers the
 * job creator.
 */
package com.lannolix.jawad.radiocontroller

import android.content.Context

import androidx.multidex.MultiDexApplication

import com.crashlytics.android.Crashlytics
import com.evernote.android.job.JobApi
import com.evernote.android.job.JobConfig
import com.evernote.android.job.JobManager
import com.lannolix.jawad.radiocontroller.data.orm.AppDatabase
import com.lannolix.jawad.radiocontroller.events.RxEventBus
import com.lannolix.jawad.radiocontroller.helpers.CountryFlagsLoader
import com.lannolix.jawad.radiocontroller.helpers.LocaleHelper
import com.lannolix.jawad.radiocontroller.playerservices.PlayerServiceUtil
import com.lannolix.jawad.radiocontroller.stationsJobs.StationsJobCreator

import io.fabric.sdk.android.Fabric

class App : MultiDexApplication() {

    lateinit var bus: RxEventBus

    /**
     * The language is read from base and applied before the context is attached, so resources
     * resolve in that language.
     */
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(LocaleHelper.onAttach(base, LocaleHelper.getLanguage(base)))
    }

    override fun onCreate() {
        super.onCreate()
        Fabric.with(this, Crashlytics())
        bus = RxEventBus()
        // Assigned before the try block, so app is set even if a later startup step throws.
        app = this
        // The steps run in order; if any one throws, the rest are skipped and only the message is
        // logged to Crashlytics, and startup continues.
        try {
            PlayerServiceUtil.bind(this)
            CountryFlagsLoader.getInstance().load(this)
            AppDatabase.getAppDatabase(this)
            JobManager.create(this).addJobCreator(StationsJobCreator())
            // Turns off the default job API so that JobManager does not use it for scheduling.
            JobConfig.setApiEnabled(JobApi.getDefault(this), false)
        } catch (e: Exception) {
            Crashlytics.log(e.localizedMessage)
        }
    }

    fun bus(): RxEventBus = bus

    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var app: App
    }
}
