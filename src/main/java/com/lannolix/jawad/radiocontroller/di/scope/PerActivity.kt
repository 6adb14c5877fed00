/*
 * Runtime-retained qualifier on the Context parameter of both presenter constructors.
 */
package com.lannolix.jawad.radiocontroller.di.scope

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
