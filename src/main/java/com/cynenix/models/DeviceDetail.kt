package com.cynenix.models

/**
 * One line of the device details: its title and value.
 */
data class DeviceDetail(val title: String, val value: String)
