/*
 * Covers the trends screen's four tabs, a trend tab's no-connection state and its retry, and the
 * favorites screen. Each page's fragment is fetched through the pager adapter's instantiateItem,
 * and its list is read only after waitFor confirms rows are laid out. The favorites test keeps the
 * adapter of a destroyed FavoriteActivity to check that a later unfavorite does not reach it.
 */
package com.lannolix.jawad.radiocontroller

import android.view.View
import android.widget.ToggleButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lannolix.jawad.radiocontroller.activities.FavoriteActivity
import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.activities.TrendsActivity
import com.lannolix.jawad.radiocontroller.api.ServerInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class TrendsFavoritesTest : AppTest() {

    /**
     * Takes each row's first shown text longer than 2 characters, so short texts are skipped and
     * the station name is picked.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).shownTexts().first { t -> t.length > 2 } }

    @Test
    fun trendTabsLoadTheirListsInTheServersOrder() {
        val trends = launch(TrendsActivity::class.java)
        val tabs = trends.findViewById<TabLayout>(R.id.tabs)
        waitFor("the tabs") { tabs.tabCount == 4 }
        assertEquals(listOf("Top click", "Top vote", "Last change", "Last visited"), (0 until 4).map { tabs.getTabAt(it)!!.text })
        val pager = trends.findViewById<ViewPager>(R.id.viewPager)
        val expected = listOf(
            listOf("Nile Quran", "Cairo FM", "Rio Samba"),
            listOf("Nile Quran", "Radio Seine", "Rio Samba"),
            listOf("London Beats", "Cairo FM", "Rio Samba"),
            listOf("Cairo FM", "London Beats", "Radio Seine"))
        // Each page is selected before it is read, so the pager builds that fragment. Every tab
        // holds 20 stations, and its first three rows follow the server's order for that list.
        for (page in 0 until 4) {
            pager.currentItem = page
            val list = { (pager.adapter!!.instantiateItem(pager, page) as Fragment).view?.findViewById<RecyclerView>(R.id.recyclerView) }
            waitFor("tab $page") { (list()?.childCount ?: 0) >= 3 }
            assertEquals(20, list()!!.adapter!!.itemCount)
            assertEquals(expected[page], list()!!.names().take(3))
        }
    }

    @Test
    fun aTrendTabShowsNoConnectionAndItsRetryLoads() {
        // Set before launch, so the first tab's initial load fails.
        ServerInfo.baseUrl = "http://127.0.0.1:9/"
        val trends = launch(TrendsActivity::class.java)
        val pager = trends.findViewById<ViewPager>(R.id.viewPager)
        waitFor("the first tab") { pager.adapter != null && (pager.adapter!!.instantiateItem(pager, 0) as Fragment).view != null }
        val tab = (pager.adapter!!.instantiateItem(pager, 0) as Fragment).view!!
        waitFor("no connection") { "No connection" in tab.shownTexts() }
        // Pointing back at the stub before tapping Retry lets the same tab load its 20 stations.
        TestServer.use()
        tab.findViewWithText("Retry").performClick()
        waitFor("the list") { tab.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 20 }
    }

    @Test
    fun aFavoriteAddedFromTheMainListShowsInFavoritesAndLeavesWhenUnfavorited() {
        saveCountry("Brazil")
        val main = launch(MainActivity::class.java)
        waitFor("stations") { main.recyclerView.childCount == 2 }
        (0 until 2).map { main.recyclerView.getChildAt(it) }.first { "Rio Samba" in it.shownTexts() }
            .findViewById<View>(R.id.favoriteBtn).performClick()

        // A controller lets this screen be destroyed by hand while its adapter is kept for the
        // final check.
        val closed = Robolectric.buildActivity(FavoriteActivity::class.java).setup()
        val closedList = closed.get().findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("the favorite") { closedList.adapter?.itemCount == 1 }
        val closedAdapter = closedList.adapter!!
        closed.pause().stop().destroy()

        val favorites = launch(FavoriteActivity::class.java)
        val list = { favorites.findViewById<RecyclerView>(R.id.recyclerView) }
        waitFor("the favorite") { list()?.childCount == 1 }
        assertEquals(listOf("Rio Samba"), list()!!.names())
        val row = list()!!.getChildAt(0)
        assertEquals(true, row.findViewById<ToggleButton>(R.id.favoriteBtn).isChecked)
        row.findViewById<View>(R.id.favoriteBtn).performClick()
        waitFor("the row to leave") { list()!!.adapter!!.itemCount == 0 }
        // The destroyed screen's adapter still counts 1, so removing the favorite updated only the
        // live screen.
        assertEquals(1, closedAdapter.itemCount)
    }

    @Test
    fun favoritesWithNoneStoredShowNoData() {
        val favorites = launch(FavoriteActivity::class.java)
        // With no favorites stored, the fragment container shows No data.
        waitFor("no data") { "No data" in favorites.findViewById<View>(R.id.fragment_container).shownTexts() }
    }
}
