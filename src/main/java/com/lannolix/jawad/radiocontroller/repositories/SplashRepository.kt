/*
 * Builds the fixed list of welcome entries shown during the splash screen.
 */
package com.lannolix.jawad.radiocontroller.repositories

import com.lannolix.jawad.radiocontroller.data.entities.SplashWelcomeEntity
import com.lannolix.jawad.radiocontroller.enums.SplashWelcomeEnum

import java.util.ArrayList

class SplashRepository {
    companion object{
                /**
                 * Returns a new ArrayList on every call, with seven entries, one per
                 * SplashWelcomeEnum value used. The order runs from RADIO through SETTINGS and
                 * ends with ENJOY, so a caller that pages through the list follows this sequence.
                 */
                fun getSplashWelcomeList(): List<SplashWelcomeEntity> {
                        val list = ArrayList<SplashWelcomeEntity>()
                        list.add(SplashWelcomeEntity(SplashWelcomeEnum.RADIO))
                        list.add(SplashWelcomeEntity(SplashWelcomeEnum.RECORD))
                        list.add(SplashWelcomeEntity(SplashWelcomeEnum.CLIPPING_RECORDS))
                        list.add(SplashWelcomeEntity(SplashWelcomeEnum.FAVORITE_LIST))
                        list.add(SplashWelcomeEntity(SplashWelcomeEnum.NOTIFIER))
                        list.add(SplashWelcomeEntity(SplashWelcomeEnum.SETTINGS))
                        list.add(SplashWelcomeEntity(SplashWelcomeEnum.ENJOY))
                        return list
                }
    }
}
