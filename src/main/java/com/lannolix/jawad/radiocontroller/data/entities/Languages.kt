/*
 * Holds a language's name, value and station count, all as strings.
 */
package com.lannolix.jawad.radiocontroller.data.entities

class Languages {
    var name: String = ""
    var value: String = ""
    var stationcount: String = ""
}
