package com.lannolix.jawad.manga.data.orm.Domain

/**
 * Guards the ORM mappers against missing values: a null becomes an empty string, anything else is
 * returned as it is.
 */
class InvalidData {
    companion object {
        @JvmStatic
        fun Validate(value: Any?): Any = value ?: ""
    }
}
