/*
 * Supplies Dagger bindings from the wrapped fragment: its context, its host activity and a
 * HistoryPresenter that getHistoryPresenter builds by calling the constructor itself.
 */
package com.lannolix.jawad.radiocontroller.di.module

import android.app.Activity
import android.content.Context

import androidx.fragment.app.Fragment

import com.lannolix.jawad.radiocontroller.di.ui.HistoryPresenter

import dagger.Module
import dagger.Provides

@Module
class HistoryModule(private val fragment: Fragment) {

    @Provides
    fun provideContext(): Context {
        // Needs the fragment to be attached, since context is null before attach and after detach
        // and !! then throws.
        return fragment.context!!
    }

    @Provides
    fun provideActivity(): Activity {
        return fragment.activity!!
    }

    @Provides
    fun getHistoryPresenter(): HistoryPresenter {
        return HistoryPresenter(provideContext())
    }

}
