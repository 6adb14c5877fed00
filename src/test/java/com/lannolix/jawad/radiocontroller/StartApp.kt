package com.lannolix.jawad.radiocontroller

import android.graphics.Bitmap
import android.graphics.Canvas
import com.lannolix.jawad.radiocontroller.activities.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command (not part of the test run): starts the stub directory server, launches
 * the app at SplashActivity, saves the screen to target/splash.png and prints the texts shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        println("stub radio directory at " + TestServer.use().baseUrl)
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitFor("the splash pages") { activity.splashViewPager.adapter?.count == 4 }
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File("target/splash.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen saved to " + png.absolutePath)
        println("texts shown: " + root.shownTexts(onScreen = true))
    }
}
