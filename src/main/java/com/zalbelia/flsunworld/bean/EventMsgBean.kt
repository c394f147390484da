/*
 * Holds one optional integer message code; msg stays null until set.
 */
package com.zalbelia.flsunworld.bean

class EventMsgBean {
    var msg: Int? = null
}
