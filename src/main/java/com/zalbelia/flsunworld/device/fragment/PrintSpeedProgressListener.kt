/*
 * Listens to the print speed seek bar but acts only in getProgressOnFinally; the other two
 * callbacks are empty.
 */
package com.zalbelia.flsunworld.device.fragment

import com.zalbelia.flsunworld.view.seekbar.SignSeekBar

class PrintSpeedProgressListener(private val fragment: DeviceFragment) : SignSeekBar.OnProgressChangedListener {
    override fun onProgressChanged(
        signSeekBar: SignSeekBar,
        progress: Int,
        progressFloat: Float,
        fromUser: Boolean
    ) {
    }

    override fun getProgressOnActionUp(
        signSeekBar: SignSeekBar,
        progress: Int,
        progressFloat: Float
    ) {
    }

    override fun getProgressOnFinally(
        signSeekBar: SignSeekBar,
        progress: Int,
        progressFloat: Float,
        fromUser: Boolean
    ) {
        // Changes reported with fromUser false are ignored. A user change is stored in
        // mProgressNum and sent as the "printSpeedUp" control through the presenter.
        if (fromUser) {
            fragment.mProgressNum = progress
            fragment.presenter?.setDeviceControl(
                fragment.mContext,
                "printSpeedUp",
                fragment.mDeviceId,
                progress
            )
        }
    }
}
