/*
 * Dagger component scoped with PerActivity that builds its graph from RadioFragmentModule and
 * fills an AlarmFetchUrlDialog's injectable members through inject.
 */
package com.lannolix.jawad.radiocontroller.di.component

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import com.lannolix.jawad.radiocontroller.dialogs.AlarmFetchUrlDialog
import dagger.Component

@PerActivity
@Component(modules = [RadioFragmentModule::class])
interface AlarmFetchStationsUrlComponent {
    fun inject(alarmFetchUrlDialog: AlarmFetchUrlDialog)
}
