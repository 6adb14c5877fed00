/*
 * Dagger component under the PerActivity scope that takes its bindings from RadioFragmentModule
 * and injects them into a TopFragment through inject.
 */
package com.lannolix.jawad.radiocontroller.di.component

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import com.lannolix.jawad.radiocontroller.fragments.topFragments.TopFragment
import dagger.Component

@PerActivity
@Component(modules = [RadioFragmentModule::class])
interface TopStationsComponent {
    fun inject(topFragment: TopFragment)
}
