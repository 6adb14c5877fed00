/*
 * Holds a country's name, value and station count, all as strings.
 */
package com.lannolix.jawad.radiocontroller.data.entities

class Countries {
    var name: String = ""
    var value: String = ""
    var stationcount: String = ""
}
