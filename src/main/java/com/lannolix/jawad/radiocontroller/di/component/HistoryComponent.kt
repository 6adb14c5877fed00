/*
 * Dagger component under the PerActivity scope that takes its bindings from HistoryModule and
 * injects them into an AlarmFragment.
 */
package com.lannolix.jawad.radiocontroller.di.component

import com.lannolix.jawad.radiocontroller.di.module.HistoryModule
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import com.lannolix.jawad.radiocontroller.fragments.mainFragments.AlarmFragment
import dagger.Component

@PerActivity
@Component(modules = [HistoryModule::class])
interface HistoryComponent {
    fun inject(alarmFragment: AlarmFragment)
}
