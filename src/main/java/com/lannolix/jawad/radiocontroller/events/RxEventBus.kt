package com.lannolix.jawad.radiocontroller.events

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The application's bus (App.bus): what is sent reaches every observer subscribed at that time.
 */
class RxEventBus {
    private val bus = PublishSubject.create<Any>()

    fun send(message: Any) {
        bus.onNext(message)
    }

    fun toObserverable(): Observable<Any> = bus
}
