/*
 * Base for the main screen fragments, each of which must handle refresh, filter and typing
 * requests carrying a Filtration.
 */
package com.lannolix.jawad.radiocontroller.fragments.mainFragments

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment

import com.lannolix.jawad.radiocontroller.filteration.Filtration

abstract class IMainFragment : Fragment() {

    /**
     * INITIALIZATION AREA
     */
    init {
        // A process-wide static setting, so constructing any subclass enables it app-wide.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }


    /**
     *  DELEGATION FUNCTIONS
     */
    abstract fun refresh(filter: Filtration)

    abstract fun filter(filter: Filtration)

    abstract fun typing(filter: Filtration)
}
