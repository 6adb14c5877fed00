package com.lannolix.jawad.mainlibrary.listeners

interface OnRefreshLayoutListener {
    fun onRequestPermission()

    /**
     * Called by the retry button of the no-connection and no-data states.
     */
    fun onRefresh()
}
