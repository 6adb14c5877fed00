/*
 * Dagger component under the PerActivity scope that builds its graph from RadioModule and injects
 * it into a StationsListActivity through inject.
 */
package com.lannolix.jawad.radiocontroller.di.component

import com.lannolix.jawad.radiocontroller.activities.StationsListActivity
import com.lannolix.jawad.radiocontroller.di.module.RadioModule
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import dagger.Component

@PerActivity
@Component(modules = [RadioModule::class])
interface StationsListComponent {
    fun inject(stationsListActivity: StationsListActivity)
}
