/*
 * Feeds a ViewPager two fixed fragments from fragmentList: device audio first, recordings second.
 * getItem returns the same held instance each time, and each page title comes from its fragment's
 * resTitle string id.
 */
package com.lannolix.jawad.radiocontroller.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.lannolix.jawad.radiocontroller.R
import com.lannolix.jawad.radiocontroller.fragments.audioFragments.AudioListFragment
import com.lannolix.jawad.radiocontroller.fragments.audioFragments.IAudioFragment
import com.lannolix.jawad.radiocontroller.fragments.audioFragments.RecordingListFragment

import java.util.Vector

/**
 * Pager of the audio screen: the device's audio, then the recordings.
 */
class AudioViewPagerAdapter(val context: Context, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager) {

    val fragmentList: MutableList<IAudioFragment> = Vector()

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return context.resources.getString(fragmentList[position].resTitle)
    }

    /**
     * Must stay after the fragmentList declaration, because initializers and init blocks run in
     * the order written.
     */
    init {
        // Add order is page order: position 0 is device audio and position 1 is the recordings.
        fragmentList.add(AudioListFragment.newInstance(context, R.string.DeviceAudio))
        fragmentList.add(RecordingListFragment.newInstance(R.string.Recorded))
    }
}
