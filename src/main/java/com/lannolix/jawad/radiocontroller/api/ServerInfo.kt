/*
 * Holds the mutable base URL that every ApiService binds to at construction.
 */
package com.lannolix.jawad.radiocontroller.api

class ServerInfo {
    companion object {
        var baseUrl = "http://www.radio-browser.info/webservice/"
    }
}
