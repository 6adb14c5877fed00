package com.lannolix.jawad.radiocontroller.data.entities

import com.lannolix.jawad.radiocontroller.enums.StationTagEnum

/**
 * All fields are read-only after construction.
 */
class StationTagEntity(val stationTag: StationTagEnum, val title: String, val id: String)
