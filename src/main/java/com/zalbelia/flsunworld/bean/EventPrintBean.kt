package com.zalbelia.flsunworld.bean

/**
 * Posted when a print was started; deviceId is the printer that prints.
 */
class EventPrintBean {
    var deviceId: String? = null
}
