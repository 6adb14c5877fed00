/*
 * Dagger component under the PerActivity scope that builds its graph from RadioModule and injects
 * it into MainActivity.
 */
package com.lannolix.jawad.radiocontroller.di.component

import com.lannolix.jawad.radiocontroller.activities.MainActivity
import com.lannolix.jawad.radiocontroller.di.module.RadioModule
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [(RadioModule::class)])
interface MainComponent {
    fun inject(mainActivity: MainActivity)
}
