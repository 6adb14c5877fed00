/*
 * Dagger component scoped with PerActivity that uses RadioFragmentModule's bindings to fill a
 * LanguagesFragment's injectable members when inject is called.
 */
package com.lannolix.jawad.radiocontroller.di.component

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.LanguagesFragment
import dagger.Component

@PerActivity
@Component(modules = [RadioFragmentModule::class])
interface LanguagesComponent {
    fun inject(languagesFragment: LanguagesFragment)
}
