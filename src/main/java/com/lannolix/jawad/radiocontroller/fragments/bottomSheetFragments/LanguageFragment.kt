/*
 * Shows the languages from LanguageHelper in a bottom sheet as a vertical list with dividers.
 * onViewCreated builds the adapter and passes it the onLanguageChangedListener held at that
 * moment. The listener must therefore be set before the view is created. showDialog closes any
 * showing copy under the same tag first.
 */
package com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lannolix.jawad.mainlibrary.SupportViews.RecyclerViewDecoration.GridDividerDecoration
import com.lannolix.jawad.mainlibrary.listeners.OnLanguageChangedListener
import com.lannolix.jawad.mainlibrary.modelHelper.LanguageHelper
import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.adapters.LanguageRecyclerViewAdapter

class LanguageFragment : BottomSheetDialogFragment() {
    /**
     * Copied into the adapter only once, in onViewCreated; assigning it later does not reach the
     * adapter that is already built.
     */
    var onLanguageChangedListener: OnLanguageChangedListener? = null


    /**
     * Dismisses a copy that is already showing under LanguageFragmentBottomSheet_Tag before
     * showing this one under the same tag.
     */
    fun showDialog(supportFragmentManager: FragmentManager) {
        closeDialog(supportFragmentManager)
        show(supportFragmentManager, LanguageFragmentBottomSheet_Tag)
    }

    fun initRecyclerView() {
        languageRecyclerView.layoutManager = LinearLayoutManager(context)
        // addItemDecoration adds one more divider on each call, so this runs once per view
        // creation.
        languageRecyclerView.addItemDecoration(GridDividerDecoration(context))

    }

    @BindView(R.id.languageRecyclerView)
    lateinit var languageRecyclerView: RecyclerView
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.language_fragment_layout, container, false)
        // Fills languageRecyclerView from the inflated view; initRecyclerView depends on this
        // having happened.
        ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        val languageLst = LanguageHelper.getLanguageList()
        val adapter = LanguageRecyclerViewAdapter(context!!, languageLst)
        // Hands the current listener, which may be null, to the adapter.
        adapter.onLanguageChangedListener = onLanguageChangedListener
        languageRecyclerView.adapter = adapter
    }

    companion object {
        const val LanguageFragmentBottomSheet_Tag = "LanguageFragmentBottomSheet_Tag"

        fun newInstance(): LanguageFragment {
            val fragment = LanguageFragment()
            // Gives the fragment an empty arguments bundle, so arguments is never null.
            fragment.arguments = Bundle()
            return fragment
        }
        /**
         * A missing fragment or a null dialog makes the !! throw; the empty catch turns that into
         * a no-op.
         */
        fun closeDialog(supportFragmentManager: FragmentManager) {
            try {
                val mainDialog =
                    supportFragmentManager.findFragmentByTag(LanguageFragmentBottomSheet_Tag) as LanguageFragment?
                if (mainDialog!!.dialog!!.isShowing) mainDialog.dismiss()
            } catch (exp: Exception) {
            }
        }
    }
}
