/*
 * Enumerates seven splash welcome items, declared in order from RADIO through ENJOY.
 */
package com.lannolix.jawad.radiocontroller.enums

enum class SplashWelcomeEnum {

    RADIO,
    RECORD,
    CLIPPING_RECORDS,
    NOTIFIER,
    FAVORITE_LIST,
    SETTINGS,
    ENJOY

}
