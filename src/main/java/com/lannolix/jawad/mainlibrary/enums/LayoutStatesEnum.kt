package com.lannolix.jawad.mainlibrary.enums

/**
 * The four faces of Stateslayoutview: loading, the content, no connection (with retry), no data.
 */
enum class LayoutStatesEnum {
    Waitinglayout,
    SuccessLayout,
    Noconnectionlayout,
    Nodatalayout
}
