/*
 * Wraps one SplashWelcomeEnum value in a mutable property.
 */
package com.lannolix.jawad.radiocontroller.data.entities

import com.lannolix.jawad.radiocontroller.enums.SplashWelcomeEnum

class SplashWelcomeEntity(var splashWelcomeEnum: SplashWelcomeEnum)
