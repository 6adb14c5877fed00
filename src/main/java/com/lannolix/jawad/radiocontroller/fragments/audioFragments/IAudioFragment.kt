/*
 * Serves as the base for audio list fragments that carry a title resource and answer three calls,
 * refresh, filter and typing, each given a Filtration.
 */
package com.lannolix.jawad.radiocontroller.fragments.audioFragments

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.lannolix.jawad.radiocontroller.filteration.Filtration

abstract class IAudioFragment: Fragment() {

    /**
     * Holds the title string resource id, which stays 0 until a newInstance factory sets it.
     */
    var resTitle : Int = 0

    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }


    abstract fun refresh(filter: Filtration)
    abstract  fun filter(filter: Filtration)
    abstract  fun typing(filter: Filtration)

}
