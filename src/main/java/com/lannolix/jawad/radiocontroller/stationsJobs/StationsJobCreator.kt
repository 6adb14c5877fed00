package com.lannolix.jawad.radiocontroller.stationsJobs

import com.evernote.android.job.Job
import com.evernote.android.job.JobCreator

/**
 * Registered in App: turns the alarm jobs' tag back into a StationsJob.
 */
class StationsJobCreator : JobCreator {
    override fun create(tag: String): Job? = if (tag == StationsJob.TAG) StationsJob() else null
}
