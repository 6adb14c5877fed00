/*
 * Provides a base for filters, holding a query string that starts out empty.
 */
package com.lannolix.jawad.radiocontroller.filteration

abstract class BaseFilter {

    var query : String = ""

    constructor() {

    }
}
