package com.lannolix.jawad.radiocontroller.eventBus

/**
 * Pairs an action key with an optional payload of any type; as a data class, two events with equal
 * action and message compare equal.
 */
data class MessageEvent(val action :String, val message : Any?) {
}
