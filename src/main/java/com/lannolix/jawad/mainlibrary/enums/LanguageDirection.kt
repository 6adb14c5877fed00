/*
 * Enumerates the two text directions, left to right and right to left.
 */
package com.lannolix.jawad.mainlibrary.enums

enum class LanguageDirection {
    Left_To_Right,
    Right_TO_Left
}
