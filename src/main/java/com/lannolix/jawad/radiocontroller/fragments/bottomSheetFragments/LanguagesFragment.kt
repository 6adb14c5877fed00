/*
 * Shows a bottom-sheet dialog that lists languages in a wrapping flexbox grid, filtered by a
 * search box and fed by an injected presenter. When the view is created, injection attaches this
 * fragment as the presenter's view and requests languages. The presenter answers through
 * showProgress, showLoadErrorMessage, showEmptyView or onLoadLanguagesOk, which either flip a
 * states layout or install a new adapter. A bus subscription dismisses the sheet on one event
 * action, and both that subscription and the presenter's are released in onDestroyView. showDialog
 * dismisses any visible instance found under the fixed tag before showing.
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
import com.lannolix.jawad.radiocontroller.adapters.LanguagesRecyclerViewAdapter
import com.lannolix.jawad.radiocontroller.data.entities.Languages
import com.lannolix.jawad.radiocontroller.di.component.DaggerLanguagesComponent
import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.ui.RadioContract
import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter
import com.lannolix.jawad.radiocontroller.eventBus.EventsActions
import com.lannolix.jawad.radiocontroller.eventBus.MessageEvent
import com.lannolix.jawad.radiocontroller.eventBus.RxBus
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class LanguagesFragment : BottomSheetDialogFragment(), RadioContract.View {
    /**
     * Assigned in onViewCreated and disposed in onDestroyView; being lateinit, touching it before
     * onViewCreated throws.
     */
    private lateinit var busDisposable: Disposable

    @Inject
    lateinit var presenter: RadioPresenter

    @BindView(R.id.recyclerView)
    lateinit var recyclerView: RecyclerView

    @BindView(R.id.stateLayout)
    lateinit var stateLayout: Stateslayoutview

    /**
     * Presenter callbacks write to stateLayout and recyclerView, so this runs only after
     * ButterKnife has bound them in onCreateView, which is why it is called from onViewCreated.
     */
    private fun initDI() {
        DaggerLanguagesComponent
            .builder()
            .radioFragmentModule(RadioFragmentModule(this))
            .build()
            .inject(this)

        presenter.attachView(this)
        presenter.subscribe()

        presenter.loadLanguages("")
    }

    /**
     * closeDialog first dismisses an instance that is already showing under the same tag, so
     * repeated calls leave one visible sheet instead of stacking two.
     */
    fun showDialog(supportFragmentManager: FragmentManager) {
        closeDialog(supportFragmentManager)
        show(supportFragmentManager, LanguagesFragment_Tag)
    }

    /**
     * No adapter is set here; the list stays empty until onLoadLanguagesOk installs one.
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
        val view = inflater.inflate(R.layout.languages_fragment_layout, container, false)
        // Binds the annotated fields and the click and text-change handlers to this view; initDI
        // depends on these bindings existing.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initDI()
        initRecyclerView()
        // Only the splash-station-language action is acted on and it closes the sheet; every other
        // MessageEvent action is ignored.
        busDisposable = RxBus.listen(MessageEvent::class.java)
            .subscribe({
                when (it.action) {
                    EventsActions.Splash_Station_Language_Action_Tag -> dismiss()
                }
            })
    }

    /**
     * Released before super so that neither bus events nor presenter results reach views that are
     * being torn down.
     */
    override fun onDestroyView() {
        busDisposable.dispose()
        presenter.unSubscribe()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // Open the sheet fully expanded once it is shown
        bottomSheetDialog.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            // design_bottom_sheet is the container id that the Material bottom sheet dialog wraps
            // the content in.
            val behavior = BottomSheetBehavior.from(
                d.findViewById<FrameLayout>(R.id.design_bottom_sheet))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return bottomSheetDialog
    }

    @OnTextChanged(R.id.searchEditTextName)
    fun onSearchEditTextNameChange(text: CharSequence, start: Int, before: Int, count:Int) {
        // Typing before the first successful load does nothing because no adapter exists yet, and
        // the text is not reapplied once one is installed.
        if (recyclerView.adapter != null) {
            (recyclerView.adapter as LanguagesRecyclerViewAdapter).getFilter().filter(text)
        }
    }

    @OnClick(R.id.refreshBtn)
    fun onRefreshButtonClick(view: View) {
        // Sends the same empty argument as the first load; on success the adapter is replaced, so
        // any filter typed earlier is lost.
        presenter.loadLanguages("")
    }

    @OnClick(R.id.closeBtn)
    fun onCloseButtonClick(view: View) {
        this.dismiss()
    }

    /**
     * All three state methods map false to the success layout, so hiding any one of them shows the
     * list whatever state was active.
     */
    override fun showProgress(show: Boolean) {
        when (show) {
            true -> stateLayout.FlipLayout(LayoutStatesEnum.Waitinglayout)
            false -> stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showLoadErrorMessage(visible: Boolean) {
        when (visible) {
            true -> stateLayout.FlipLayout(LayoutStatesEnum.Noconnectionlayout)
            false -> stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun showEmptyView(visible: Boolean) {
        when (visible) {
            true -> stateLayout.FlipLayout(LayoutStatesEnum.Nodatalayout)
            false -> stateLayout.FlipLayout(LayoutStatesEnum.SuccessLayout)
        }
    }

    override fun onLoadLanguagesOk(languagesList: List<Languages>) {
        // A fresh adapter is built from a mutable copy on each success; context!! requires the
        // fragment to still be attached when the result arrives.
        recyclerView.adapter = LanguagesRecyclerViewAdapter(context!!, languagesList.toMutableList())
        recyclerView.scheduleLayoutAnimation()
        Log.v("", "")
    }
    companion object {
        const val LanguagesFragment_Tag = "LanguagesFragment_Tag"
        fun getNewInstance(): LanguagesFragment {
            return LanguagesFragment()
        }
        /**
         * Returns without action when no fragment has the tag, it has no dialog, or the dialog is
         * hidden; isShowing is null in the first two cases. Any exception is swallowed, including
         * a failed cast when another fragment type holds the tag.
         */
        fun closeDialog(supportFragmentManager: FragmentManager) {
            try {
                val fragment =
                    supportFragmentManager.findFragmentByTag(LanguagesFragment_Tag) as LanguagesFragment?
                val isShowing: Boolean? = fragment?.dialog?.let {
                    it.isShowing
                }
                if (isShowing != null && isShowing != false) fragment.dismiss()
            } catch (e: Exception) {

            }
        }
    }
}
