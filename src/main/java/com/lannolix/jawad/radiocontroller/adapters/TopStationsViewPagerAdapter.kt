/*
 * Supplies a view pager with four TopFragment pages, one per StationsTopEnum ranking, each titled
 * from the string resource it was created with.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.enums.StationsTopEnum
import com.lannolix.jawad.radiocontroller.fragments.topFragments.ITopFragment
import com.lannolix.jawad.radiocontroller.fragments.topFragments.TopFragment

import java.util.Vector

class TopStationsViewPagerAdapter(val context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    /**
     * Filled once in init; its order is the page order, and getItem returns these same instances
     * each time.
     */
    val fragmentList: MutableList<ITopFragment> = Vector()
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // resTitle is a string resource id, resolved here to the tab text.
        return context.resources.getString(fragmentList[position].resTitle)
    }

    init {
        // Page 0 is TopClick, followed by TopVote, LastChange and LastVisited.
        fragmentList.add(TopFragment.newInstance(R.string.TopClick, StationsTopEnum.TopClick))
        fragmentList.add(TopFragment.newInstance(R.string.TopVote, StationsTopEnum.TopVote))
        fragmentList.add(TopFragment.newInstance(R.string.LastChange, StationsTopEnum.LastChange))
        fragmentList.add(TopFragment.newInstance(R.string.LastVisited, StationsTopEnum.LastVisited))

    }
}
