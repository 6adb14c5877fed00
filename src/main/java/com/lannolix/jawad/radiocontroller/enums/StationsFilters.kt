/*
 * Enumerates station filter kinds, each built with a string that matches the constant's own name.
 */
package com.lannolix.jawad.radiocontroller.enums

/**
 * Because value is a plain constructor parameter and not a property, the text is reachable only
 * through name.
 */
enum class StationsFilters(value: String) {

    byall("byall"),
    byid("byid"),
    byname("byname"),
    bynameexact("bynameexact"),
    bycodec("bycodec"),
    bycodecexact("bycodecexact"),
    bycountry("bycountry"),
    bycountryexact("bycountryexact"),
    bystate("bystate"),
    bystateexact("bystateexact"),
    bylanguage("bylanguage"),
    bylanguageexact("bylanguageexact"),
    bytag("bytag"),
    bytagexact("bytagexact")

}
