/*
 * Holds a stream's name and URL, set by the constructor, plus id, ok and message fields.
 */
package com.lannolix.jawad.radiocontroller.data.entities

class PlayableStation(name: String, url: String) {
    var ok: String = ""
    var message: String = ""
    var id: String = ""
    var name: String = ""
    var url: String = ""

    init {
        this.name = name
        this.url = url
    }
}
