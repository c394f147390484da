/*
 * Process-wide switches held in a companion object, all starting true; any code may read or change
 * them, and nothing here saves them.
 */
package com.zalbelia.flsunworld.device

class DeviceControlStatus {

    companion object{
        var mFanStatus = true
        var mCavityFan = true
        var cloggingDetection = true
        var pastaDetection = true
        var debrisDetection = true
        var firstLayerDetection = true
        var materialBreakDetection = true
        var breakpointContinuation = true

        var offlineStatus = true
    }

}
