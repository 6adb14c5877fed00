/*
 * Holds string action keys for splash events, where each constant's value equals its own name.
 */
package com.lannolix.jawad.radiocontroller.eventBus

class EventsActions {

    companion object {

        /**
         * These five keys match the five StationTagEnum kinds, in the same order.
         */
        const val Splash_Station_Query_Action_Tag = "Splash_Station_Query_Action_Tag"
        const val Splash_Station_Country_Action_Tag = "Splash_Station_Country_Action_Tag"
        const val Splash_Station_Tag_Action_Tag = "Splash_Station_Tag_Action_Tag"
        const val Splash_Station_States_Action_Tag = "Splash_Station_States_Action_Tag"
        const val Splash_Station_Language_Action_Tag = "Splash_Station_Language_Action_Tag"

        /**
         * This key for removing a filter is kept apart from the per-kind keys.
         */
        const val Splash_Station_Remove_Filter_Action_Tag = "Splash_Station_Remove_Filter_Action_Tag"

        const val Splash_Select_Country_Action_Tag = "Splash_Select_Country_Action_Tag"
    }

}
