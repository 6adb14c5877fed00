/*
 * Enumerates five station tag kinds: query, country, tag, state and language.
 */
package com.lannolix.jawad.radiocontroller.enums

enum class StationTagEnum {

    QUERY,
    COUNTRY,
    TAG,
    STATE,
    LANGUAGE

}
