/*
 * Declares the callbacks, on top of BaseView, that deliver DeviceBindBean data, refresh and finish
 * signals, and log text with its device id and name to an implementing view.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.view

import com.zalbelia.flsunworld.base.mvp.BaseView
import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean

interface SelectPrinterView : BaseView {
    fun showDeviceList(bean: DeviceBindBean?)

    fun showMoreData(data: DeviceBindBean?)

    fun showRefresh()

    fun showFinish()

    fun showLog(log: String?, deviceId: String?, logName: String?)
    fun showNetWork()
}
