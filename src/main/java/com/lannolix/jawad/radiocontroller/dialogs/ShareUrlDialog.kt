/*
 * Fetches the playable stream address of one station through the injected presenter, then lets the
 * user share it or copy it to the clipboard. newInstance stores the station as JSON in the
 * arguments; onViewCreated parses it back, and initDI attaches this dialog as the presenter's view
 * and requests the url. The presenter answers through the RadioContract.View callbacks:
 * onLoadStationsUrOk keeps the result in playable and shows the share content, or closes the
 * dialog when the result is not marked ok, and showLoadErrorMessage(true) shows the retry button.
 * The share and copy handlers read playable, so they need a loaded result first.
 */
package com.lannolix.jawad.radiocontroller.dialogs

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import com.google.gson.Gson

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.lannolix.jawad.mainlibrary.views.ProgressWheel
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.data.entities.PlayableStation
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.data.entities.Stations
import com.lannolix.jawad.radiocontroller.data.entities.Tags
import com.lannolix.jawad.radiocontroller.di.component.DaggerShareStationsUrlComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter

import javax.inject.Inject

class ShareUrlDialog : DialogFragment(), RadioContract.View {


    companion object {

        private var shareUrlDialog_Tag: String = "shareUrlDialog_Tag"
        /**
         * Bundle key under which newInstance writes the station JSON and onViewCreated reads it
         * back.
         */
        const val ShareUrlDialog_Station_Tag = "ShareUrlDialog_Station_Tag"

        public fun getShareUrlDialog_Tag(): String {
            return shareUrlDialog_Tag
        }

        fun newInstance(stations: Stations): ShareUrlDialog {
            val fragment = ShareUrlDialog()
            val args = Bundle()
            fragment.stations = stations
            // Kept in the arguments too, for a dialog that the system recreates.
            args.putString(ShareUrlDialog_Station_Tag, Gson().toJson(stations))
            fragment.setArguments(args)
            return fragment
        }

    }


    @BindView(R.id.content)
    lateinit var content: RelativeLayout

    @BindView(R.id.progressWheel)
    lateinit var progressWheel: ProgressWheel

    @BindView(R.id.retryBtn)
    lateinit var retryBtn: Button

    @BindView(R.id.shareContent)
    lateinit var shareContent: LinearLayout

    @BindView(R.id.stateMessage)
    lateinit var stateMessage: TextView





    @Inject
    lateinit var  presenter: RadioPresenter

    lateinit var  stations:Stations
    /**
     * Null until onLoadStationsUrOk runs; copyUrl and shareUrl dereference it with !!, so they are
     * meant to be reached only after a result has arrived.
     */
    var  playable: PlayableStation?= null


    // Injects the presenter and starts loading the stream url of the station
    private fun initDI()
    {
        val radioFragmentComponent = DaggerShareStationsUrlComponent
                .builder()
                .radioFragmentModule(RadioFragmentModule(this))
                .build()

        radioFragmentComponent.inject(this)
        presenter.attachView(this)
        presenter.subscribe()
        // Needs stations to be set already: onViewCreated reads it back from the arguments.
        presenter.loadStationsUrl(stations.id)
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.share_url_dialog_layout, container)
        ButterKnife.bind(this, view);

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Replaces the instance that newInstance set with the copy parsed from the arguments, so
        // the same path runs after recreation; arguments!! throws if the dialog was built without
        // newInstance.
        stations = Gson().fromJson(arguments!!.getString(ShareUrlDialog_Station_Tag), Stations::class.java)
        initDI()
    }

    /**
     * Each action button runs its action and then closes the dialog, whether or not the action
     * found a target.
     */
    @OnClick(R.id.shareUrlBtn)
    fun onShareUrl(view: View)
    {
        shareUrl()
        dismiss()
    }
    @OnClick(R.id.copyUrlBtn)
    fun onCopyUrl(view: View)
    {
        copyUrl()
        dismiss()
    }

    /**
     * Switches back to the waiting state and sends the same request again; the outcome returns
     * through onLoadStationsUrOk or showLoadErrorMessage.
     */
    @OnClick(R.id.retryBtn)
    fun onRetryClick(view: View)
    {
        showWait()
        presenter.loadStationsUrl(stations.id)
    }


    fun copyUrl()
    {
        val clipboard = context!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Stream Url", playable!!.url)
        // The clip holds only the url as plain text, labelled "Stream Url".
        clipboard.primaryClip = clip

        var text: CharSequence = context!!.getResources().getText(R.string.StreamUrlCopied)
        Toast.makeText(context!!.applicationContext, text, Toast.LENGTH_SHORT).show()
    }



    fun shareUrl()
    {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        shareIntent.putExtra(Intent.EXTRA_TEXT, playable!!.url)
        shareIntent.type = "text/plain"

        val chooser = Intent.createChooser(shareIntent,
                context!!.resources.getString(R.string.share_stream_url))

        // The chooser is started only when some activity can handle a plain-text send; otherwise
        // nothing opens, and onShareUrl still dismisses the dialog.
        if (shareIntent.resolveActivity(context!!.packageManager) != null) {
            context!!.startActivity(chooser)
        }
    }


    /**
     * One of three view states; showRetry and showWait set the same retry button, progress wheel,
     * share content and message, so any view added to the layout must be set in all three to keep
     * the states exclusive.
     */
    fun showShare()
    {
        retryBtn.visibility = View.GONE
        shareContent.visibility = View.VISIBLE

        progressWheel.stopSpinning()
        progressWheel.visibility=View.GONE

        stateMessage.setText(R.string.StreamUrlLoaded)
    }

    override fun onDestroyView() {
        // Pairs with subscribe in initDI and runs before the views are released.
        presenter.unSubscribe()
        super.onDestroyView()
    }

    fun showRetry()
    {
        retryBtn.visibility = View.VISIBLE
        progressWheel.visibility=View.GONE
        progressWheel.stopSpinning()

        shareContent.visibility = View.GONE
        stateMessage.setText(R.string.checkInternetConnection)
    }

    fun showWait()
    {
        retryBtn.visibility = View.GONE
        progressWheel.visibility=View.VISIBLE
        shareContent.visibility = View.GONE
        progressWheel.spin()
        stateMessage.setText(R.string.please_waiting)
    }

    /**
     * The list callbacks only forward to the RadioContract.View defaults; this dialog requests
     * nothing but the stream url.
     */
    override fun onLoadCountriesOk(countriesList: List<Countries>) {
        super.onLoadCountriesOk(countriesList)
    }

    override fun onLoadLanguagesOk(languagesList: List<Languages>) {
        super.onLoadLanguagesOk(languagesList)
    }

    override fun onLoadStatesOk(statesList: List<States>) {
        super.onLoadStatesOk(statesList)
    }

    override fun onLoadStationsListOk(stationsList: List<Stations>) {
        super.onLoadStationsListOk(stationsList)
    }

    override fun onLoadStationsUrOk(playableStation: PlayableStation) {

        playable = playableStation

        // The flag is text compared without case: "TRUE" or "true" shows the share content, while
        // "false" or any other value shows a toast and closes the dialog. playable is stored in
        // both cases.
        if(playableStation.ok.equals("true", ignoreCase = true))
        {
            showShare()
        }
        else
        {
            Toast.makeText(getContext() , R.string.ChannelIsBroken, Toast.LENGTH_LONG).show()
            dismiss()
        }
        Log.v("","")
    }

    override fun onLoadTagsOk(tagsList: List<Tags>) {
        super.onLoadTagsOk(tagsList)
    }

    override fun onLoadTopStationsOk(stationsList: List<Stations>) {
        super.onLoadTopStationsOk(stationsList)
    }

    /**
     * Progress is shown by showWait instead, so this callback does nothing.
     */
    override fun showProgress(show: Boolean) {
        Log.v("","")
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        // Only true changes the view; false leaves whatever state is showing.
        if(visible)  showRetry()
        Log.v("","")
    }

    override fun showEmptyView(visible: Boolean) {
        Log.v("","")

    }

}
