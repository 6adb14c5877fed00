/*
 * Static onboarding page that only inflates the logo layout. It keeps the base class's isNextValid
 * of true and its empty onSelected, so Next always passes it.
 */
package com.lannolix.jawad.radiocontroller.fragments.splashFragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lannolix.jawad.radiocontroller.R

class SplashLogoFragment : SplashBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.splash_logo_fragment_layout, container, false)

    companion object {
        fun newInstance() = SplashLogoFragment().apply { arguments = Bundle() }
    }
}
