/*
 * Supplies the pages of the splash pager: four SplashBaseFragment instances built once when the
 * adapter is created, in the fixed order logo, permission, country, welcome. getItem returns the
 * stored instance for a position instead of building a new one, and getCount follows the list
 * size, so a page index maps directly to list order.
 */
package com.lannolix.jawad.radiocontroller.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashBaseFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashCountryFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashLogoFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashPermissionFragment
import com.lannolix.jawad.radiocontroller.fragments.splashFragments.SplashWelcomeFragment

class SplashFragmentAdapter(fragmentManager: FragmentManager): FragmentPagerAdapter(fragmentManager) {

    var splashFragmentList: MutableList<SplashBaseFragment> = mutableListOf()

    init {
        // The order of these adds sets each page's position in the pager.
        splashFragmentList.apply {
            add(SplashLogoFragment.newInstance())
            add(SplashPermissionFragment.newInstance())
            add(SplashCountryFragment.newInstance())
            add(SplashWelcomeFragment.newInstance())
        }
    }

    override fun getItem(position: Int): Fragment {
        return splashFragmentList[position]
    }

    override fun getCount(): Int {
        return splashFragmentList.size
    }
}
