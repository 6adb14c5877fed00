/*
 * Shows a waiting dialog that fetches a playable URL for one station and either saves an alarm
 * from it or reports a broken channel, then closes. newInstance stores the station as JSON in the
 * arguments, and onViewCreated decodes it into stations before initDI runs. initDI injects the
 * presenter, attaches this dialog as its view, subscribes and requests the URL. Results come back
 * through the RadioContract.View callbacks: an error switches to the retry state, and a loaded
 * station ends the dialog. onDestroyView ends the subscription that initDI opened.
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
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.gson.Gson
import com.lannolix.jawad.mainlibrary.views.ProgressWheel
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.di.component.DaggerAlarmFetchStationsUrlComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import javax.inject.Inject

class AlarmFetchUrlDialog : DialogFragment(), RadioContract.View {

    @BindView(R.id.progressWheel)
    lateinit var progressWheel: ProgressWheel
    @BindView(R.id.stateMessage)
    lateinit var stateMessage: TextView
    @BindView(R.id.retryBtn)
    lateinit var retryBtn: Button

    /**
     * Set in onViewCreated from the JSON argument; as a lateinit it throws if read before then.
     */
    lateinit var stations: Stations

    @Inject
    lateinit var presenter: RadioPresenter

    /**
     * Must run after stations is decoded, because it ends by requesting the URL for stations.id;
     * attachView and subscribe come first so the presenter has a view to report to.
     */
    private fun initDI() {
        val component = DaggerAlarmFetchStationsUrlComponent.builder()
                .radioFragmentModule(RadioFragmentModule(this))
                .build()
        component.inject(this)

        presenter.attachView(this)
        presenter.subscribe()
        presenter.loadStationsUrl(stations.id)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fetch_url_dialog_layout, container)
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The station is passed in as JSON through the fragment arguments
        val station = arguments!!.getString(AlarmFetchUrlDialog_Station_Tag)
        // Gson maps the JSON written by newInstance back to Stations; arguments!! throws if the
        // dialog was built without arguments.
        stations = Gson().fromJson(station, Stations::class.java)
        initDI()
    }

    override fun onDestroyView() {
        // Ends the subscription opened in initDI, before the views bound by ButterKnife are torn
        // down.
        presenter.unSubscribe()
        super.onDestroyView()
    }

    /**
     * Swaps the spinner for the retry button; showWait is the reverse, and onRetryClick calls it
     * before reissuing the same request.
     */
    private fun showRetry() {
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

    @OnClick(R.id.retryBtn)
    fun onRetryClick(view: View) {
        showWait()
        presenter.loadStationsUrl(stations.id)
    }

    companion object {
        const val alarmFetchUrlDialog_Tag = "AlarmFetchUrlDialog"
        const val AlarmFetchUrlDialog_Station_Tag = "AlarmFetchUrlDialog_Station_Tag"
        fun newInstance(stations: Stations): AlarmFetchUrlDialog {
            val args = Bundle()
            val fragment = AlarmFetchUrlDialog()

            // The station travels as a JSON string in the arguments bundle and is read back in
            // onViewCreated.
            args.putString(AlarmFetchUrlDialog_Station_Tag, Gson().toJson(stations))
            fragment.arguments = args
            return fragment
        }
    }

    override fun showProgress(show: Boolean) {
        Log.v("", "")
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        // Only true changes the UI; false leaves the current state as it is.
        if (visible)
            showRetry()
        Log.v("", "")
    }

    override fun showEmptyView(visible: Boolean) {
        Log.v("", "")
    }

    override fun onLoadStationsUrOk(playableStation: PlayableStation) {
        // ok is compared ignoring case, so "TRUE" or "True" adds the alarm, while anything else,
        // including "false", shows the broken-channel toast; both branches dismiss the dialog.
        if (playableStation.ok.equals("true", true)) {
            stations.addAlarm(context!!, playableStation)
            dismiss()
        } else {
            Toast.makeText(context, R.string.ChannelIsBroken, Toast.LENGTH_LONG).show()
            dismiss()
        }
        Log.v("", "")
    }

}
