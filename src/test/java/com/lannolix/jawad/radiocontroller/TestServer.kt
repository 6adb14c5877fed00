package com.lannolix.jawad.radiocontroller

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lannolix.jawad.radiocontroller.api.ServerInfo
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import radiobrowser.RadioBrowserServer
import java.nio.file.Paths

/**
 * Test helpers: the stub directory server (started once, ServerInfo pointed at it) and waiting for
 * the main looper to deliver what the app's background requests post back.
 */
object TestServer {
    val server: RadioBrowserServer by lazy {
        RadioBrowserServer(0, Paths.get("stubs/radio-browser/stations.tsv"))
    }

    fun use(): RadioBrowserServer {
        ServerInfo.baseUrl = server.baseUrl
        return server
    }
}

fun waitFor(what: String, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        Thread.sleep(20)
    }
    fail("timed out waiting for $what")
}

/** The texts of the visible TextViews (buttons included) under this view; onScreen: only those on screen. */
fun View.shownTexts(onScreen: Boolean = false): List<String> = when {
    visibility != View.VISIBLE || (onScreen && !getGlobalVisibleRect(Rect())) -> emptyList()
    this is TextView -> listOf(text.toString())
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shownTexts(onScreen) }
    else -> emptyList()
}

/** A tap, then the main looper's pending work, as ButterKnife re-enables clicks on the next turn. */
fun View.click() {
    performClick()
    shadowOf(Looper.getMainLooper()).idle()
}
