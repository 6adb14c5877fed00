/*
 * Exercises the main station screen against the stub server. It covers the default country's list
 * and count, and the four filter sheets whose choice replaces the single filter tag. It also
 * covers removing that tag and searching, the failure and empty states, and the full list behind
 * View all. Further tests check that a sheet refreshes and closes, and that a destroyed screen or
 * a recreated sheet stops reacting to the bus. Counts such as 2 for Austria or 20 unfiltered come
 * from the stub data.
 */
package com.lannolix.jawad.radiocontroller

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.activities.StationsListActivity
import com.lannolix.jawad.radiocontroller.adapters.StationTagRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.api.ServerInfo
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.CountriesFragment
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.LanguagesFragment
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.StatesFragment
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.TagsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.InetAddress
import java.net.ServerSocket

class MainActivityTest : AppTest() {

    /**
     * RecyclerView creates only the rows that fit, so measuring and laying out at 1080 by 20000 px
     * makes every row a child. Each row's first shown text, its name, is then taken.
     */
    private fun RecyclerView.names(): List<String> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it).shownTexts().first() }
    }

    private fun MainActivity.stationNames(): List<String> = recyclerView.names()

    /**
     * Waits until the adapter holds exactly count items and the list itself is shown.
     */
    private fun MainActivity.loaded(count: Int) =
        waitFor("$count stations") { recyclerView.adapter?.itemCount == count && !recyclerView.isShown.not() }

    @Test
    fun showsTheDefaultCountrysStationsWithTheirCount() {
        saveCountry("Austria")
        val activity = launch(MainActivity::class.java)
        activity.loaded(2)
        assertEquals("Total result: 2", activity.resultTextView.text.toString())
        assertEquals(listOf("Alpen Klassik", "Wien Pop"), activity.stationNames().sorted())
    }

    @Test
    fun eachFilterSheetListsFromTheServerAndItsChoiceReplacesTheTag() {
        saveCountry("Austria")
        val activity = launch(MainActivity::class.java)
        activity.loaded(2)
        // Each entry holds a sheet's button, its tag and the value chosen in it, paired with the
        // station count that choice must give.
        val sheets = listOf(
            Triple(R.id.tagsFilterBtn, TagsFragment.TagsFragment_Tag, "jazz") to 3,
            Triple(R.id.languagesFilterBtn, LanguagesFragment.LanguagesFragment_Tag, "french") to 2,
            Triple(R.id.statesFilterBtn, StatesFragment.StatesFragment_Tag, "Bavaria") to 2,
            Triple(R.id.countryFilterBtn, CountriesFragment.CountriesFragment_Tag, "Egypt") to 2)
        for ((sheet, expected) in sheets) {
            val (button, tag, choice) = sheet
            activity.findViewById<View>(button).performClick()
            waitFor("sheet $tag") { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
            val view = activity.supportFragmentManager.findFragmentByTag(tag)!!.view!!
            val list = view.findViewById<RecyclerView>(R.id.recyclerView)
            waitFor("$tag list") { (list.adapter?.itemCount ?: 0) > 0 }
            val all = list.adapter!!.itemCount
            // Typing the first four letters must narrow the list without emptying it.
            view.findViewById<EditText>(R.id.searchEditTextName).setText(choice.take(4))
            // "in 1 until all" means at least one row and fewer rows than before.
            waitFor("$tag filtered") { list.adapter!!.itemCount in 1 until all }
            // names() lays out every row, so a child's index matches its adapter position and the
            // chosen row can be found by its shown name.
            val row = (0 until list.adapter!!.itemCount).first { list.names()[it] == choice }
            list.getChildAt(row).performClick()
            activity.loaded(expected)
            val tags = activity.selectedTagsView.adapter as StationTagRecyclerViewAdapter
            assertEquals(1, tags.itemCount)
            // The one tag now carries the choice, replacing the country that was there before.
            assertEquals(choice, tags.getStationFilter().second)
            waitFor("sheet $tag closed") { activity.supportFragmentManager.findFragmentByTag(tag) == null }
        }
    }

    @Test
    fun removingTheTagAndSearchingReload() {
        saveCountry("Austria")
        val activity = launch(MainActivity::class.java)
        activity.loaded(2)
        val chips = activity.selectedTagsView.selectedTags
        // Specs of 0 are UNSPECIFIED; measuring and laying out creates the chip's view so that its
        // close button can be clicked.
        chips.measure(0, 0); chips.layout(0, 0, 1080, 200)
        chips.getChildAt(0).findViewById<View>(R.id.tag_close).performClick()
        // Without the country tag, the stub server returns all 20 stations.
        activity.loaded(20)

        activity.toolbar.menu.performIdentifierAction(R.id.action_search, 0)
        assertTrue(activity.searchView.isSearchOpen)
        val field = (activity.searchView.getChildAt(0) as EditText)
        field.setText("jazz")
        // The editor action submits the query, and the search box closes afterwards.
        field.onEditorAction(0)
        activity.loaded(3)
        assertEquals(listOf("Bay Area Jazz", "Provence Jazz", "Rhein Jazz"), activity.stationNames().sorted())
        assertTrue(!activity.searchView.isSearchOpen)
    }

    @Test
    fun aFailedRequestShowsNoConnectionAndRetryRepeatsIt() {
        saveCountry("Austria")
        // No server answers on this address, so the first request fails.
        ServerInfo.baseUrl = "http://127.0.0.1:9/"
        val activity = launch(MainActivity::class.java)
        waitFor("the no-connection state") { activity.stateLayout.shownTexts().contains("No connection") }
        // Points the app back at the stub server before Retry repeats the request.
        TestServer.use()
        activity.stateLayout.findViewWithText("Retry").performClick()
        activity.loaded(2)
        assertTrue(!activity.stateLayout.shownTexts().contains("No connection"))
    }

    @Test
    fun anEmptyResultShowsNoData() {
        // A country with no stations gives both the No data state and the no-result text.
        saveCountry("Atlantis")
        val activity = launch(MainActivity::class.java)
        waitFor("the no-data state") { activity.stateLayout.shownTexts().contains("No data") }
        assertEquals("No result found", activity.resultTextView.text.toString())
    }

    @Test
    fun viewAllOpensTheStationListWhoseSearchBoxFilters() {
        saveCountry("Germany")
        val main = launch(MainActivity::class.java)
        main.loaded(4)
        main.findViewById<View>(R.id.viewAllResultBtn).performClick()
        val list = launchStarted(StationsListActivity::class.java)
        waitFor("the full list") { list.recyclerView.adapter?.itemCount == 4 }
        // The query matches station names and leaves one of four, while "germ" matches the
        // country, so all four come back.
        list.onQueryTextChange("berlin")
        waitFor("the filtered list") { list.recyclerView.adapter?.itemCount == 1 }
        assertEquals(listOf("Berlin Talk"), list.recyclerView.names())
        list.onQueryTextChange("germ")
        waitFor("country match") { list.recyclerView.adapter?.itemCount == 4 }
        val shown = list.recyclerView.adapter
        // Refresh must replace the adapter, which is checked by identity, and load the same four
        // stations again.
        shadowOf(list).clickMenuItem(R.id.action_refresh)
        waitFor("the reload") { list.recyclerView.adapter !== shown && list.recyclerView.adapter?.itemCount == 4 }
    }

    @Test
    fun aSheetRefreshesItsListAndCloses() {
        saveCountry("Austria")
        val activity = launch(MainActivity::class.java)
        activity.findViewById<View>(R.id.countryFilterBtn).click()
        val sheet = { activity.supportFragmentManager.findFragmentByTag(CountriesFragment.CountriesFragment_Tag) }
        val list = sheet()!!.view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The stub server lists nine countries.
        waitFor("the countries") { list.adapter?.itemCount == 9 }
        val shown = list.adapter
        sheet()!!.view!!.findViewById<View>(R.id.refreshBtn).click()
        waitFor("the refreshed list") { list.adapter !== shown && list.adapter?.itemCount == 9 }
        sheet()!!.view!!.findViewById<View>(R.id.closeBtn).click()
        waitFor("the sheet to close") { sheet() == null }
    }

    /**
     * Publishes a country choice on RxBus without any sheet, so only the listeners still
     * subscribed can react.
     */
    private fun chooseCountry(name: String) =
        RxBus.publish(MessageEvent(EventsActions.Splash_Station_Country_Action_Tag, Countries().apply { this.name = name; value = name }))

    @Test
    fun aDestroyedMainScreenCancelsItsRequestAndTakesNoMoreFilters() {
        saveCountry("Austria")
        // The listening socket accepts but never answers, which keeps the app's request pending;
        // port 0 lets the system pick a free port.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { gate ->
            gate.soTimeout = 5000
            ServerInfo.baseUrl = "http://127.0.0.1:${gate.localPort}/"
            // Built directly rather than through launch, since the test destroys the screen
            // itself.
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            val tags = screen.get().selectedTagsView.adapter as StationTagRecyclerViewAdapter
            gate.accept().use { request ->
                request.soTimeout = 5000
                // The screen is destroyed while its request is still in flight.
                screen.pause().stop().destroy()
                // times out while the app still waits for its answer
                val input = request.getInputStream()
                // read returns -1 once the app closes the connection; if it never does, the 5 s
                // timeout throws and fails the test.
                while (input.read() != -1) {}
            }
            chooseCountry("Egypt")
            // The destroyed screen's tag keeps Austria, because the screen no longer takes filters
            // from the bus.
            assertEquals("Austria", tags.getStationFilter().second)
        }
    }

    @Test
    fun aSheetDestroyedWithItsScreenLeavesTheBus() {
        saveCountry("Austria")
        val errors = mutableListOf<Throwable>()
        // Collects the errors that RxJava routes to its global handler, which would otherwise go
        // to the thread's uncaught-exception handler.
        RxJavaPlugins.setErrorHandler { errors.add(it) }
        try {
            val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
            screen.get().findViewById<View>(R.id.countryFilterBtn).click()
            // Recreating the screen with the country sheet open destroys the old sheet, and the
            // event published next must not reach it.
            screen.recreate()
            chooseCountry("Egypt")
            screen.pause().stop().destroy()
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            // Restores the default handler for later tests.
            RxJavaPlugins.reset()
        }
    }
}

/**
 * Searches depth-first for a shown TextView with exactly this text. runCatching turns a subtree's
 * miss, its AssertionError, into null so the search goes on, and only a miss in the outermost call
 * reaches the caller.
 */
fun View.findViewWithText(text: String): View {
    if (this is TextView && this.text.toString() == text && isShown) return this
    if (this is android.view.ViewGroup) for (i in 0 until childCount) {
        val found = runCatching { getChildAt(i).findViewWithText(text) }.getOrNull()
        if (found != null) return found
    }
    throw AssertionError("no shown view with text $text")
}
