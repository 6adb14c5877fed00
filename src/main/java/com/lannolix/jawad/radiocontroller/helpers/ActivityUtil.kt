/*
 * Swaps the fragment shown in the container frameId for a new one and puts the swap on the back
 * stack, so Back brings the previous fragment back.
 */
package com.lannolix.jawad.radiocontroller.helpers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class ActivityUtil
{
    fun replaceFragmentToActivity(fragmentManager: FragmentManager, fragment: Fragment, frameId: Int, fragmentTag: String)
    {
        val transaction = fragmentManager.beginTransaction()
        // The tag lets the fragment be found again with findFragmentByTag, and the back stack
        // entry gets an empty name.
        transaction.replace(frameId, fragment, fragmentTag ).addToBackStack("")
        transaction.commit()
    }
}
