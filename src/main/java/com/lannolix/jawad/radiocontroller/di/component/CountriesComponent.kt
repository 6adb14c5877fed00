/*
 * Dagger component under the PerActivity scope that uses RadioFragmentModule's bindings to fill a
 * CountriesFragment's injectable members when inject is called.
 */
package com.lannolix.jawad.radiocontroller.di.component

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.CountriesFragment
import dagger.Component

@PerActivity
@Component(modules = [RadioFragmentModule::class])
interface CountriesComponent {
    fun inject(countriesFragment: CountriesFragment)
}
