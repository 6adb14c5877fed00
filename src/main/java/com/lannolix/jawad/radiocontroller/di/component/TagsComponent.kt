/*
 * Dagger component scoped with PerActivity that takes its bindings from RadioFragmentModule and
 * injects them into a TagsFragment through inject.
 */
package com.lannolix.jawad.radiocontroller.di.component

import com.lannolix.jawad.radiocontroller.di.module.RadioFragmentModule
import com.lannolix.jawad.radiocontroller.di.scope.PerActivity
import com.lannolix.jawad.radiocontroller.fragments.bottomSheetFragments.TagsFragment
import dagger.Component

@PerActivity
@Component(modules = [RadioFragmentModule::class])
interface TagsComponent {
    fun inject(tagsFragment: TagsFragment)
}
