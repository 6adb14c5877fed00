package com.lannolix.jawad.radiocontroller.fragments.splashFragments

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * A page of the onboarding pager. Next moves past it only while isNextValid holds.
 */
abstract class SplashBaseFragment : Fragment() {

    open val isNextValid: Boolean
        get() = true

    /**
     * Called when the pager shows this page.
     */
    open fun onSelected(activity: Activity) {}
}
