/*
 * Checks rules that need no screen: how RadioPresenter reports loads to its view, how a station's
 * short details are built, and how LocaleHelper stores a language together with a country.
 * CallsView records each view callback as a string, so a test can wait for one call and then
 * compare the whole sequence.
 */
package com.lannolix.jawad.radiocontroller

import com.lannolix.jawad.radiocontroller.api.ServerInfo
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.enums.StationsTopEnum
import com.lannolix.jawad.radiocontroller.helpers.LocaleHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

class RulesTest : AppTest() {

    class CallsView : RadioContract.View {
        val calls = mutableListOf<String>()
        override fun showProgress(show: Boolean) { calls += "progress $show" }
        override fun showLoadErrorMessage(visible: Boolean) { calls += "error $visible" }
        override fun showEmptyView(visible: Boolean) { calls += "empty $visible" }
        override fun onLoadCountriesOk(countriesList: List<Countries>) { calls += "countries ${countriesList.size}" }
    }

    @Test
    fun presenterShowsNotFoundAsEmptyAndServesCachedListsWithoutTheServer() {
        val view = CallsView()
        val presenter = RadioPresenter(app).apply { attachView(view) }
        // Pointing ServerInfo at a missing path makes the top-stations request come back not
        // found, which the presenter must show as the empty view.
        ServerInfo.baseUrl = TestServer.server.baseUrl + "missing/"
        presenter.loadTopStations(StationsTopEnum.TopVote, "5")
        waitFor("the empty view") { "empty true" in view.calls }

        TestServer.use()
        presenter.loadCountries("")
        waitFor("the countries") { "countries 9" in view.calls }
        // The base URL no longer points at the stub, yet the second load still yields 9 countries.
        // The call list is exactly that one entry, so no progress or error calls were made.
        ServerInfo.baseUrl = "http://127.0.0.1:9/"
        view.calls.clear()
        presenter.loadCountries("")
        assertEquals(listOf("countries 9"), view.calls)
    }

    @Test
    fun shortDetailsPutBrokenFirstAndSkipBlankFields() {
        // lastcheckok of 0 puts "broken" first and a blank state is skipped. After the update, a
        // bitrate of 0 is left out and the state comes first.
        val station = Stations().apply { lastcheckok = "0"; bitrate = "64"; state = "  "; language = "german" }
        assertEquals("broken, 64 kbit/s, german", station.getShortDetails(app))
        station.apply { lastcheckok = "1"; bitrate = "0"; state = "Bavaria" }
        assertEquals("Bavaria, german", station.getShortDetails(app))
    }

    @Test
    fun aLanguageCodeWithACountryGivesBoth() {
        // "pt,BR" becomes a locale with a language and a country, and getLanguage returns the
        // stored string unchanged.
        val context = LocaleHelper.setLocale(app, "pt,BR")
        assertEquals(Locale("pt", "BR"), context.resources.configuration.locales[0])
        assertEquals("pt,BR", LocaleHelper.getLanguage(app))
    }
}
