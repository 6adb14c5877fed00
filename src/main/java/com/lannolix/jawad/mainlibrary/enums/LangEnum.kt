package com.lannolix.jawad.mainlibrary.enums

/**
 * Arabic marks the one right-to-left language of LanguageHelper; every other entry is EngLish.
 */
enum class LangEnum {
    Arabic,
    EngLish
}
