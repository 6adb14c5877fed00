/*
 * Enumerates four station list orderings: top vote, top click, last visited and last change.
 */
package com.lannolix.jawad.radiocontroller.enums

enum class StationsTopEnum {

    TopVote,
    TopClick,
    LastVisited,
    LastChange

}
