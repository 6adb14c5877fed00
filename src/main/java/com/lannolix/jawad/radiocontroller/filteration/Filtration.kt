/*
 * Gives a concrete filter whose no-argument constructor keeps the inherited empty query.
 */
package com.lannolix.jawad.radiocontroller.filteration

class Filtration: BaseFilter {

    constructor() {

    }

    constructor(query: String) {
        this.query = query
    }

}
