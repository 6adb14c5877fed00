/*
 * Holds a state's name, value, country and station count as strings.
 */
package com.lannolix.jawad.radiocontroller.data.entities

class States {
    var name: String = ""
    var value: String = ""
    var country: String = ""
    var stationcount: String = ""

}
