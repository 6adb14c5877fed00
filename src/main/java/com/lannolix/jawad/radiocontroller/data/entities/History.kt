/*
 * Declares a History class that has no members or behaviour.
 */
package com.lannolix.jawad.radiocontroller.data.entities

class History {

}
