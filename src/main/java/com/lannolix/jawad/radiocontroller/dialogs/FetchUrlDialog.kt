/*
 * Shows a wait-or-retry dialog while the stream address of one station is fetched, then either
 * starts playback or reports a broken channel and closes. The station comes in through newInstance
 * and is read back from the arguments in onViewCreated. Its id drives every load request. initDI
 * builds the injection graph, attaches this view to the presenter and starts the first load. The
 * presenter then answers through the RadioContract.View callbacks until onDestroyView ends the
 * subscription.
 */
package com.lannolix.jawad.radiocontroller.dialogs

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import com.google.gson.Gson

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.lannolix.jawad.mainlibrary.views.ProgressWheel
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.di.component.DaggerFetchStationsUrlComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.playerservices.PlayerServiceUtil

import javax.inject.Inject

class FetchUrlDialog : DialogFragment(), RadioContract.View {

    @BindView(R.id.progressWheel)
    lateinit var progressWheel: ProgressWheel
    @BindView(R.id.stateMessage)
    lateinit var stateMessage: TextView
    @BindView(R.id.retryBtn)
    lateinit var retryBtn: Button
    /**
     * Set twice: directly by newInstance, then again in onViewCreated, which replaces it with a
     * copy deserialized from the JSON arguments.
     */
    lateinit var stations: Stations

    @Inject
    lateinit var presenter: RadioPresenter


    companion object {
        val fetchUrlDialog_Tag = "FetchUrlDialog"
        const val FetchUrlDialog_Station_Tag = "FetchUrlDialog_Station_Tag"
        /**
         * The station also goes into the bundle as JSON, so a dialog that the system recreates
         * gets it back in onViewCreated before initDI reads stations.id.
         */
        fun newInstance(stations: Stations) = FetchUrlDialog().apply {
            val bundle = Bundle()
            this.stations = stations
            bundle.putString(FetchUrlDialog_Station_Tag, Gson().toJson(stations))
            arguments = bundle
        }

    }


    /**
     * Must run after stations is set, because the first load uses stations.id. attachView comes
     * before loadStationsUrl so the presenter has a view to report results to.
     */
    fun initDI() {

        DaggerFetchStationsUrlComponent
            .builder()
            .radioFragmentModule(RadioFragmentModule(this))
            .build()
            .inject(this)

        presenter.attachView(this)
        presenter.subscribe()
        presenter.loadStationsUrl(stations.id)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val root = inflater.inflate(R.layout.fetch_url_dialog_layout, container)

        ButterKnife.bind(this, root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the dialog was built without newInstance, because arguments would then
        // be null.
        stations = Gson().fromJson(arguments!!.getString(FetchUrlDialog_Station_Tag), Stations::class.java)
        initDI()
    }

    override fun onDestroyView() {
        // Ends the subscription started in initDI while the bound views still exist.
        presenter.unSubscribe()
        super.onDestroyView()
    }

    fun showRetry() {
        retryBtn.visibility = View.VISIBLE
        progressWheel.visibility = View.GONE
        progressWheel.stopSpinning()
        stateMessage.setText(R.string.checkInternetConnection)
    }

    fun showWait() {
        retryBtn.visibility = View.GONE
        progressWheel.visibility = View.VISIBLE
        progressWheel.spin()
        stateMessage.setText(R.string.please_waiting)
    }

    /**
     * Puts the spinner back before reloading, so a second failure switches to the retry view again
     * through showLoadErrorMessage.
     */
    @OnClick(R.id.retryBtn)
    fun onRetryClick(view: View) {
        showWait()
        presenter.loadStationsUrl(stations.id)

    }

    override fun onLoadStationsUrOk(playableStation: PlayableStation) {


        // The ok flag is a string compared without regard to case, so "TRUE" or "True" also plays.
        // Any other value, including "false", shows the broken-channel toast. Both branches close
        // the dialog.
        if (playableStation.ok.equals("true", true)) {
            PlayerServiceUtil.play(playableStation)
            dismiss()
        }else
        {
            Toast.makeText(context, R.string.ChannelIsBroken, Toast.LENGTH_LONG).show()
            dismiss()
        }
        Log.v("", "")
    }

    override fun showProgress(show: Boolean) {
        Log.v("", "")
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        // A false value is ignored here, so the retry view stays until the next click calls
        // showWait.
        if (visible) {
            showRetry()
        }
        Log.v("", "")
    }

    override fun showEmptyView(visible: Boolean) {
        Log.v("", "")
    }


}
