/*
 * Shows the list of states in a bottom sheet that opens fully expanded, with chips that wrap
 * across lines. On view creation it builds the Dagger component, attaches itself to RadioPresenter
 * and starts a load. The presenter answers through the RadioContract.View methods, which flip
 * stateLayout between the waiting, error, empty and success layouts and install a new
 * StatesRecyclerViewAdapter for each loaded list. Search text filters that adapter, refresh
 * reloads, and a Splash_Station_States_Action_Tag event on RxBus closes the sheet. onDestroyView
 * ends both the bus subscription and the presenter's subscription.
 */
package com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.lannolix.jawad.radiocontroller.adapters.StatesRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.data.entities.States
import com.lannolix.jawad.radiocontroller.di.component.DaggerStatesComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Bottom sheet that lists states as wrapping chips, with search, refresh and close, driven by
 * RadioPresenter through RadioContract.View.
 */
class StatesFragment : BottomSheetDialogFragment(), RadioContract.View {
    /**
     * Set in onViewCreated and disposed in onDestroyView, so each view lifetime holds one bus
     * subscription.
     */
    private lateinit var busDisposable: Disposable


    companion object {
        const val StatesFragment_Tag="StatesFragment_Tag"
        fun getNewInstance(): StatesFragment=StatesFragment()

        /**
         * Looks the sheet up by tag and dismisses it only when its dialog is showing. A missing
         * fragment does nothing, and any exception is swallowed, such as a fragment of another
         * type under this tag failing the cast.
         */
        fun closeDialog(supportFragmentManager:FragmentManager){
            try {
                val fragment=supportFragmentManager.findFragmentByTag(StatesFragment_Tag)as StatesFragment?
                if(fragment?.dialog?.isShowing!=null && fragment.dialog?.isShowing!!){
                    fragment.dismiss()
                }
            }catch (e:Exception){
            }
        }
    }
    @Inject
    lateinit var presenter: RadioPresenter

    // region Bindings Views
    @BindView(R.id.stateLayout)lateinit var stateLayout: Stateslayoutview
    @BindView(R.id.recyclerView)lateinit var recyclerView:RecyclerView
    // endregion

    //region FOR inti {
    fun showDialog(supportFragmentManager: FragmentManager){
        // A sheet already showing under the same tag is dismissed first, so repeated calls do not
        // stack visible sheets.
        closeDialog(supportFragmentManager)
        show(supportFragmentManager, StatesFragment_Tag)
    }
    private fun initDI(){
        DaggerStatesComponent.builder()
            .radioFragmentModule(RadioFragmentModule(this))
            .build()
            .inject(this)

        // The view is attached before subscribe and loadStates, because the presenter calls back
        // into showProgress and onLoadStatesOk.
        presenter.attachView(this)
        presenter.subscribe()
        presenter.loadStates("")
    }
    fun initRecyclerView(){
        val layoutManager = FlexboxLayoutManager(context)
        // States flow left to right, wrapping to new lines and aligned on their text baseline.
        layoutManager.alignItems = AlignItems.BASELINE
        layoutManager.flexWrap= FlexWrap.WRAP
        recyclerView.layoutManager=layoutManager
    }
    // endregion

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View? {
        val view= inflater.inflate(R.layout.states_fragment_layout,container,false)
        // Views and listeners are bound here, before onViewCreated runs initDI, because the
        // presenter's first callbacks already use stateLayout.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDI()//DI Injection
        initRecyclerView()
        busDisposable = RxBus.listen(MessageEvent::class.java).subscribe {
            when(it.action) {
                EventsActions.Splash_Station_States_Action_Tag-> dismiss()
            }
        }
    }
    override fun onDestroyView() {
        // Both subscriptions end with the view, so a later onViewCreated can subscribe again
        // without duplicates.
        busDisposable.dispose()
        presenter.unSubscribe()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { dialoginterface ->
            val bottomSheetDialog = dialoginterface as BottomSheetDialog
            // This is Material's sheet container; the !! throws if the dialog has no such view.
            val sheetInternal: FrameLayout = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
            val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from<View?>(sheetInternal)
            // Expanding on show opens the sheet at full height instead of its collapsed peek
            // height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    // region Bindings Listeners {
    @OnTextChanged(value=[R.id.searchEditTextName], callback= OnTextChanged.Callback.TEXT_CHANGED)
    fun onSearchEditTextNameChange(text: CharSequence, start: Int, before: Int, count: Int){
        // The adapter is only set by onLoadStatesOk, so typing before the first load filters
        // nothing.
        if(recyclerView.adapter!=null){
            (recyclerView.adapter as StatesRecyclerViewAdapter).getFilter().filter(text)
        }
    }

    @OnClick(value=[R.id.refreshBtn])
    fun onRefreshButtonClick(view: View){
        // The reloaded list arrives in a new adapter, so search text still in the box no longer
        // filters it until that text changes again.
        presenter.loadStates("")
    }

    @OnClick(value=[R.id.closeBtn])
    fun onCloseButtonClick(view: View){
        dismiss()
    }
    // endregion

    // region Mvp view Implementation {

    override fun showProgress(show: Boolean) {
        // Every false flips to SuccessLayout, which the error and empty methods share;
        // showEmptyView(false) after showLoadErrorMessage(true) therefore shows the list.
        if(show){
            stateLayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
        }else{
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        if(visible){
            stateLayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
        }else{
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showEmptyView(visible: Boolean) {
        if(visible){
            stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
        }else{
            stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun onLoadStatesOk(statesList: List<States>) {
        // context!! throws if a result arrives after the fragment is detached; toMutableList gives
        // the adapter its own copy of the list.
        recyclerView.adapter= StatesRecyclerViewAdapter(context!!, statesList.toMutableList())
        Log.v("","")
    }

    //endregion
}
