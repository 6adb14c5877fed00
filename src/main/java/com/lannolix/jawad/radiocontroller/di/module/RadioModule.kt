/*
 * Supplies Dagger bindings from a FragmentActivity, which serves as both the Context and the
 * Activity, plus a RadioPresenter built directly on it.
 */
package com.lannolix.jawad.radiocontroller.di.module

import android.app.Activity
import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.lannolix.jawad.radiocontroller.di.ui.RadioPresenter

import dagger.Module
import dagger.Provides

@Module
class RadioModule(private val activity: FragmentActivity) {

    @Provides
    fun provideContext(): Context {
        return activity
    }

    @Provides
    fun provideActivity(): Activity {
        return activity
    }

    @Provides
    fun getRadioPresenter(): RadioPresenter {
        return RadioPresenter(provideContext())
    }

}
