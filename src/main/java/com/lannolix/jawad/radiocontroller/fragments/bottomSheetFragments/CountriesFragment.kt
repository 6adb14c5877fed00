/*
 * Shows countries in a bottom sheet as a wrapping flex list that the user can filter by typing.
 * onViewCreated injects the presenter, attaches this fragment as its view and asks it for
 * countries, then starts listening on RxBus for a close event. The presenter answers through the
 * RadioContract.View callbacks below. These switch stateLayout between the waiting, no connection,
 * no data and success layouts, and on success they install a new adapter. onDestroyView releases
 * both the bus listener and the presenter subscription.
 */
package com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lannolix.jawad.mainlibrary.enums.LayoutStatesEnum
import com.lannolix.jawad.mainlibrary.views.Stateslayoutview
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.CountriesRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.data.entities.Countries
import com.lannolix.jawad.radiocontroller.di.component.DaggerCountriesComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import io.reactivex.disposables.Disposable
import android.widget.FrameLayout
import javax.inject.Inject

class CountriesFragment : BottomSheetDialogFragment(), RadioContract.View {
    /**
     * Assigned in onViewCreated and disposed in onDestroyView, so the bus listener lasts only as
     * long as the view.
     */
    private lateinit var busDisposable: Disposable

    @Inject
    lateinit var presenter: RadioPresenter

    /**
     * The presenter is attached to this view before subscribe and loadCountries run, and the load
     * uses the same empty-string argument as the refresh button.
     */
    private fun initDI() {
        DaggerCountriesComponent.builder()
            .radioFragmentModule(RadioFragmentModule(this))
            .build().inject(this)
        presenter.attachView(this)
        presenter.subscribe()
        presenter.loadCountries("")
    }

    /**
     * First dismisses any instance already showing under CountriesFragment_Tag, then shows this
     * one under that same tag, so a later closeDialog or showDialog can find it.
     */
    fun showDialog(supportFragmentManager: FragmentManager) {
        closeDialog(supportFragmentManager )
        show(supportFragmentManager, CountriesFragment_Tag)
    }

    /**
     * With FlexWrap.WRAP, items sit side by side and start a new row when the current row is full,
     * aligned on their text baseline.
     */
    fun initRecyclerView() {
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.alignItems = AlignItems.BASELINE
        layoutManager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = layoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.countries_fragment_layout, container, false)
        // Fills the @BindView fields and connects the @OnClick and @OnTextChanged handlers;
        // stateLayout and recyclerView cannot be used before this runs.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after binding in onCreateView because the presenter callbacks it can trigger use
        // stateLayout and recyclerView.
        initDI()
        initRecyclerView()
        busDisposable = RxBus.listen(MessageEvent::class.java)
            .subscribe { messageEvent ->
                when (messageEvent.action) {
                    // Only this action closes the sheet; every other bus action is ignored.
                    EventsActions.Splash_Station_Country_Action_Tag -> {
                        dismiss()
                    }
                }
            }
    }

    override fun onDestroyView() {
        busDisposable.dispose()
        presenter.unSubscribe()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Open the sheet fully expanded once shown
        dialog.setOnShowListener { di: DialogInterface ->
            val sheetDialog: BottomSheetDialog = di as BottomSheetDialog
            // design_bottom_sheet is the container that BottomSheetDialog puts the content in;
            // setting its behaviour to expanded stops the sheet from opening at its peek height.
            val bottomSheet =
                sheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val behaviour: BottomSheetBehavior<*> =
                BottomSheetBehavior.from(bottomSheet!!)
            behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        return dialog
    }

    @OnTextChanged(R.id.searchEditTextName)
    fun onSearchEditTextNameChange(
        text: CharSequence,
        start: Int,
        count: Int,
        afterCount: Int
    ) {
        // The adapter stays null until the first successful load, so text typed before then
        // filters nothing.
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as CountriesRecyclerViewAdapter).getFilter().filter(text)
        }
    }

    @OnClick(R.id.refreshBtn)
    fun onRefreshButtonClick(view: View) {
        presenter.loadCountries("")
    }


    @OnClick(R.id.closeBtn)
    fun onCloseButtonClick(view: View) {
        dismiss()
    }
    @BindView(R.id.stateLayout)
    lateinit var stateLayout: Stateslayoutview

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView


    /**
     * Each false branch here and in the two methods below goes back to the success layout, which
     * holds the list.
     */
    override fun showProgress(show: Boolean) {
        if (show) {
            stateLayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        } else {
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }


    override fun showLoadErrorMessage(visible: Boolean) {
        if (visible) stateLayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        else stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
    }

    override fun showEmptyView(visible: Boolean) {
        if (visible) {
            stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        } else {
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    /**
     * Every successful load, including a refresh, builds a new adapter from the given list and
     * replaces the old one; scheduleLayoutAnimation replays the item animation for the new rows.
     */
    override fun onLoadCountriesOk(countriesList: List<Countries>) {
        val adapt = CountriesRecyclerViewAdapter(context!!, countriesList)
        recyclerView.adapter = adapt
        recyclerView.scheduleLayoutAnimation()
        Log.v("","")
    }

    companion object {
        const val CountriesFragment_Tag = "CountriesFragment_Tag"
        fun getNewInstance(): CountriesFragment {
         return   CountriesFragment()
        }

        /**
         * If no fragment has this tag or its dialog is null, the !! throws and the empty catch
         * ends the call, so closing when nothing is shown does nothing.
         */
        fun closeDialog(supportFragmentManager: FragmentManager) {
            try {
                val mainDialog =
                    supportFragmentManager.findFragmentByTag(CountriesFragment_Tag) as CountriesFragment?
                if (mainDialog!!.dialog!!.isShowing) mainDialog.dismiss()
            } catch (exp: Exception) {
            }
        }
    }
}
