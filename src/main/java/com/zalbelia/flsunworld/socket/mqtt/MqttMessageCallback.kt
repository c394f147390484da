/*
 * Paho hands each arriving MQTT message to messageArrived, which reads the command and board id
 * from a generic JSON parse and then reparses the same text into the bean for that command.
 * Heartbeat, E0 and offline messages rewrite a board's entry in mDeviceStateMap and pass the whole
 * map to SocketDataUtils.setDeviceState. Most other commands act only when the board is the
 * current one: they either change fields of mDeviceSocketBean and then call setSocketData, or
 * build a display bean for a SocketDataUtils method together with mViewModel. Firmware, self-test,
 * prepare, material and popup messages also restart countdown timers, creating each one lazily
 * through its start...CountDown function first. connectionLost clears mConnected and logs the
 * cause, and deliveryComplete does nothing.
 */
package com.zalbelia.flsunworld.socket.mqtt

import android.text.TextUtils
import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.device.DeviceControlStatus
import com.zalbelia.flsunworld.device.bean.state.AbnormalBean
import com.zalbelia.flsunworld.device.bean.state.ChargeInOutBean
import com.zalbelia.flsunworld.device.bean.state.PopupBean
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean
import com.zalbelia.flsunworld.device.bean.state.QueryFilesBean
import com.zalbelia.flsunworld.device.bean.state.SelfInspectionBean
import com.zalbelia.flsunworld.device.bean.state.UnbindBean
import com.zalbelia.flsunworld.device.bean.state.UpdateBean
import com.zalbelia.flsunworld.socket.SocketDataUtils
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.chargeInOutDownTimer
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.firmwareDownTimer
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.handler
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.mConnected
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.mDeviceBoardId
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.mDeviceSocketBean
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.mDeviceStateMap
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.mFirstLoop
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.mViewModel
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.popupDownTimer
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.prepareDownTimer
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.runnable
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.selfCountDownTimer
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.setSocketData
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.startChargeCountDown
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.startFirmwareCountDown
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.startPoPuCountDown
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.startPrepareCountDown
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils.startSelfCountDown
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.CancelCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.DataChangesBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.DeviceMessageBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.DeviceSupportCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.ExceptionMessageBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.FirmwareCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.HeartbeatBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.MaterialsCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.OfflineCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.PopExceptionCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.PrePareCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.PreParePrintCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.PrintCancelBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.PrintingCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.SelfTestBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.TaskCommandBean
import com.zalbelia.flsunworld.socket.mqtt.deviceBean.UnbindCommandBean
import com.zalbelia.flsunworld.utils.StringUtil

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * This MQTT callback parses device JSON by its "command" field. It writes into the shared state
 * held by MqttAndroidClientUtils.
 */
class MqttMessageCallback internal constructor() : MqttCallback {
    /**
     * Per-device fields are updated only for mDeviceBoardId. Heartbeat, E0 and offline update
     * mDeviceStateMap for every board.
     */
    override fun messageArrived(topic: String?, message: MqttMessage?) {
        // The log call runs before any check. For a null message, Kotlin's toString() on a
        // nullable value gives the text "null", so that text is what gets logged before the return
        // below.
        StringUtil.i(
            "zxcv",
            message.toString()
        )
        // Empty payloads are ignored. Logging above already ran for them.
        if (message == null || message.toString().isEmpty()) {
            return
        }
        // The isJson check keeps JSON.parseObject from being called on non-JSON payloads.
        if (message.toString().length > 0 && StringUtil.isJson(message.toString())) {
            // This generic parse is used only to route the message. It supplies the command and,
            // in most branches, the board id for the current-device check, while each branch
            // parses the same text again into its own typed bean.
            val jsonObject = JSON.parseObject(
                message.toString()
            )
            // Messages without both "command" and "deviceBoardId" are dropped, including offline
            // and unbind messages.
            if (jsonObject.containsKey("command") && jsonObject.containsKey("deviceBoardId")) {
                // fastjson's getString returns the text of any non-null value, so a command sent
                // as the number 30 would still match "30". A numeric value can never match a code
                // with a leading zero such as "04".
                val command = jsonObject.getString("command")
                // A "command" key holding JSON null gives null here, so the message is dropped. A
                // command that matches none of the branches below falls through the when and is
                // ignored.
                if (command != null) {
                    when (command) {
                        //心跳
                        "F0" -> {
                            // Only the first heartbeat after mFirstLoop was set posts the
                            // runnable, so the periodic task is not queued twice. runnable must be
                            // non-null by then, or the !! throws.
                            if (mFirstLoop) {
                                mFirstLoop = false
                                // handler.post queues runnable on the handler's thread instead of
                                // running it inside this callback, so this method returns without
                                // waiting for it.
                                handler.post(runnable!!)
                            }
                            // The heartbeat bean's deviceBoardId is used both to find the stored
                            // entry and as the key of the replacement entry.
                            val heartbeat = JSON.parseObject(
                                message.toString(), HeartbeatBean::class.java
                            )
                            // The time stamp is the phone's receive time for this heartbeat, not a
                            // value taken from the device.
                            val newEntry = JSONObject()
                            newEntry["time"] = System.currentTimeMillis()
                            // The loop looks for the stored entry of the board that sent the
                            // heartbeat and carries its temperatures and state into a new entry. A
                            // board with no stored entry ends up with an entry holding only
                            // "time", and no state.
                            val entries: Set<Map.Entry<Any, Any>> = mDeviceStateMap.entries
                            //遍历
                            for ((key, value) in entries) {
                                // Map keys are unique, so at most one entry can match. The loop
                                // only reads the map, and the replacement entry is written after
                                // the loop ends, so the map does not change while it is being
                                // iterated.
                                if (heartbeat.deviceBoardId == key) {
                                    //当存在喷头温度时
                                    val storedEntry = value as JSONObject
                                    // TextUtils.isEmpty is true for both null and "", so a null
                                    // temperature left by an E0 message turns into "" here. For
                                    // example, a stored nozzleT of "215" is copied unchanged.
                                    if (storedEntry.containsKey("nozzleT") && !TextUtils.isEmpty(storedEntry.getString("nozzleT"))) {
                                        newEntry["nozzleT"] = storedEntry.getString("nozzleT")
                                    } else {
                                        // Writing a blank rather than skipping the key means a
                                        // board found in the map always gets both nozzleT and
                                        // hotBedT in its new entry.
                                        newEntry["nozzleT"] = ""
                                    }
                                    if (storedEntry.containsKey("hotBedT") && !TextUtils.isEmpty(storedEntry.getString("hotBedT"))) {
                                        newEntry["hotBedT"] = storedEntry.getString("hotBedT")
                                    } else {
                                        newEntry["hotBedT"] = ""
                                    }
                                    //当存在状态值时
                                    if (storedEntry.containsKey("state") && !TextUtils.isEmpty(
                                            storedEntry.getString(
                                                "state"
                                            )
                                        )
                                    ) {
                                        //当心跳包刷新状态为离线时,修改其为在线
                                        if (storedEntry.getString("state") == "0") {
                                            // For example, a stored state "0", as written by an
                                            // offline message, becomes "1" in the new entry. The
                                            // view model hears about it only when this board is
                                            // the current device.
                                            newEntry["state"] = "1"
                                            if (heartbeat.deviceBoardId == mDeviceBoardId) {
                                                // This update is sent while the loop is still
                                                // running, before the map entry is replaced and
                                                // before the whole map reaches setDeviceState.
                                                mViewModel?.updateDeviceState("1")
                                            }
                                        } else {
                                            // Any other non-empty state, such as "2" from an E0
                                            // message, is copied as it is, and no view-model
                                            // update is sent for it.
                                            newEntry["state"] =
                                                storedEntry.getString("state")
                                        }
                                    } else {
                                        // An entry without a state, as E0 leaves for a
                                        // device_state other than "1" or "2", is treated like a
                                        // board coming back online.
                                        newEntry["state"] = "1"
                                        if (heartbeat.deviceBoardId == mDeviceBoardId) {
                                            mViewModel?.updateDeviceState("1")
                                        }
                                    }
                                }
                            }
                            // The new entry replaces the old one rather than merging into it.
                            // Fields that are not copied above are dropped from the entry.
                            mDeviceStateMap[heartbeat.deviceBoardId] = newEntry
                            // setDeviceState receives the whole map, not only this board's entry.
                            // mViewModel is passed as it is, without the !! used by some other
                            // branches.
                            SocketDataUtils.setDeviceState(mDeviceStateMap, mViewModel)
                        }
                        //文件列表推送
                        "30" -> {
                            // File lists are applied only for the current device and ignored for
                            // other boards.
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                // The current-device check compares the raw JSON value, so the
                                // typed bean is parsed only for messages about that device.
                                val queryFilesBean = JSON.parseObject(
                                    message.toString(), QueryFilesBean::class.java
                                )
                                // A reply that has data but no files list is ignored as a whole,
                                // even when it names a path.
                                if (queryFilesBean.data != null && queryFilesBean.data.files != null) {
                                    // An empty or null path gives storageType "1", and any other
                                    // path gives "2".
                                    if (queryFilesBean.data.path.isNullOrEmpty()) {
                                        // storageType is written into the parsed bean itself, so
                                        // setLocalData receives it as part of the same object.
                                        queryFilesBean.data.storageType = "1"
                                    } else {
                                        queryFilesBean.data.storageType = "2"
                                    }
                                    // This throws if mViewModel is null, whereas the ?. calls
                                    // elsewhere just skip the update.
                                    SocketDataUtils.setLocalData(
                                        queryFilesBean, mViewModel!!
                                    )
                                }
                            }
                        }
                        //准备打印
                        "04" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val printPrepareBean = JSON.parseObject(
                                    message.toString(), PrePareCommandBean::class.java
                                )
                                // A prepare message takes only the preview image and the file
                                // name. The progress fields keep whatever the last 05 or 36
                                // message stored.
                                if (printPrepareBean.data != null) {
                                    val data = printPrepareBean.data
                                    // When message or printInfo is null, these assignments
                                    // silently do nothing. setSocketData still runs.
                                    mDeviceSocketBean.message?.printInfo?.imgPath = data?.img
                                    mDeviceSocketBean.message?.printInfo?.printFileName =
                                        data?.print_file_name
                                    // setSocketData runs after both assignments, so it sees the
                                    // image and the name from the same message together.
                                    setSocketData()
                                }
                            }
                        }
                        //打印中
                        "05" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val printStartBean = JSON.parseObject(
                                    message.toString(), PrintingCommandBean::class.java
                                )
                                // Only the four progress values are taken from a printing update.
                                // The image and file name stay as commands 04 or 36 left them.
                                if (printStartBean.data != null) {
                                    val startBean = printStartBean.data
                                    mDeviceSocketBean.message?.printInfo?.printUseTime =
                                        startBean?.print_use_time
                                    mDeviceSocketBean.message?.printInfo?.printSpeed =
                                        startBean?.print_speed
                                    // printSpeedUp is written here from print_speed_up, by command
                                    // 17 from its print_speed item, and by command 36. Whichever
                                    // of these messages arrives last decides its value.
                                    mDeviceSocketBean.message?.printInfo?.printSpeedUp =
                                        startBean?.print_speed_up
                                    mDeviceSocketBean.message?.printInfo?.printRate =
                                        startBean?.print_rate
                                    setSocketData()
                                }
                            }
                        }
                        "06" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val printStartBean = JSON.parseObject(
                                    message.toString(), PrintCancelBean::class.java
                                )
                                //end_reason 为 1 时提示打印已取消
                                if (printStartBean.data != null && printStartBean.data?.end_reason == "1") {
                                    // A cancellation goes through the same abnormalDevice path as
                                    // command 18, but its code "endPrint", its level "2" and its
                                    // text are fixed here rather than read from the device.
                                    val abnormalBean = AbnormalBean()
                                    val messageBean = AbnormalBean.MessageBean()
                                    messageBean.itemCode = "endPrint"
                                    messageBean.itemLevel = "2"
                                    messageBean.itemMessage = "Printing was cancelled."
                                    abnormalBean.message = messageBean
                                    SocketDataUtils.abnormalDevice(abnormalBean, mViewModel)
                                }
                            }
                        }
                        //固件升级信息
                        "11" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val firmwareBean = JSON.parseObject(
                                    message.toString(), FirmwareCommandBean::class.java
                                )
                                // Only node and rate are forwarded to the update display.
                                if (firmwareBean != null && firmwareBean.data != null) {
                                    // UpdateBean uses the same wrapper shape as every display bean
                                    // built here: an outer bean holding one MessageBean with the
                                    // copied fields.
                                    val data = firmwareBean.data
                                    val updateBean = UpdateBean()
                                    val messageBean = UpdateBean.MessageBean()
                                    messageBean.node = data?.node
                                    messageBean.rate = data?.rate
                                    updateBean.message = messageBean
                                    // setUpdateMsg is given mViewModel!!, so a null view model
                                    // throws here before the firmware timer below is touched.
                                    SocketDataUtils.setUpdateMsg(updateBean, mViewModel!!)
                                    // Every firmware progress message restarts the timer, so it
                                    // only runs out when progress messages stop arriving. The !!
                                    // on the next line relies on startFirmwareCountDown assigning
                                    // firmwareDownTimer.
                                    if (firmwareDownTimer == null)
                                        startFirmwareCountDown()
                                    firmwareDownTimer!!.cancel()
                                    firmwareDownTimer!!.start()
                                }
                            }
                        }
                        //查询自检返回
                        "13" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val selfTestBean = JSON.parseObject(
                                    message.toString(), SelfTestBean::class.java
                                )
                                // Wire items are copied into display items one to one, keeping
                                // their order. Null entries become items with null fields.
                                if (selfTestBean.data != null && selfTestBean.data.item != null) {
                                    // The wire items are copied into display beans before anything
                                    // is shown. The scan further down reads this copy, which holds
                                    // the same states in the same order.
                                    val messageBean = selfTestBean.data
                                    val selfInspectionBean = SelfInspectionBean()
                                    val selfInspectionMessageBean = SelfInspectionBean.MessageBean()
                                    val itemBeanList =
                                        ArrayList<SelfInspectionBean.MessageBean.ItemBean>()
                                    // indices covers the whole list, so the display list always
                                    // has exactly as many items as the wire list, including items
                                    // that were null.
                                    for (i in messageBean.item.indices) {
                                        val itemBean = SelfInspectionBean.MessageBean.ItemBean()
                                        itemBean.message = messageBean.item[i]?.message
                                        itemBean.itemCode = messageBean.item[i]?.item_code
                                        itemBean.state = messageBean.item[i]?.state
                                        itemBeanList.add(itemBean)
                                    }
                                    selfInspectionMessageBean.item = itemBeanList
                                    selfInspectionBean.message = selfInspectionMessageBean
                                    // An empty item list still reaches setDeviceInspection as an
                                    // empty list, while a null list skips this whole block.
                                    SocketDataUtils.setDeviceInspection(
                                        selfInspectionBean,
                                        mViewModel
                                    )
                                    // Self-test items are scanned in order, and the first decisive
                                    // item wins. An item in state "3" stops the scan with state
                                    // left false. An item in state "0" or "1" marks the test as
                                    // running and restarts its timer. For example, ["2","1"]
                                    // counts as running, but ["3","1"] does not, because the "3"
                                    // is reached first. An empty list also counts as not running.
                                    var state = false //true表示在自检中
                                    for (j in selfInspectionBean.message.item.indices) {
                                        if (selfInspectionBean.message.item[j].state == "3") {
                                            break
                                        }
                                        // A state of "2", or any value other than "0", "1" and
                                        // "3", neither stops the scan nor marks the test running,
                                        // so the scan goes on to the next item. States are
                                        // compared as exact strings.
                                        if (selfInspectionBean.message.item[j].state == "0" || selfInspectionBean.message.item[j].state == "1") {
                                            state = true
                                            // The !! below relies on startSelfCountDown having
                                            // assigned selfCountDownTimer. Cancelling before
                                            // starting makes each running report restart the
                                            // countdown rather than extend a stale one.
                                            if (selfCountDownTimer == null) {
                                                startSelfCountDown()
                                            }
                                            selfCountDownTimer!!.cancel()
                                            selfCountDownTimer?.start()
                                            break
                                        }
                                    }
                                    // When no item shows the test running, any existing timer is
                                    // cancelled so it cannot fire after the device has finished.
                                    // When no timer was ever created, nothing is cancelled.
                                    if (!state && selfCountDownTimer != null) {
                                        selfCountDownTimer!!.cancel()
                                    }
                                }
                            }
                        }
                        //准备打印推送
                        "14" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val preparePrintBean = JSON.parseObject(
                                    message.toString(), PreParePrintCommandBean::class.java
                                )
                                // Items are copied field by field exactly as in command 13. A null
                                // list ignores the whole message, while an empty list still
                                // reaches preparePrint.
                                if (preparePrintBean.data != null && preparePrintBean.data.item != null) {
                                    val messageData = preparePrintBean.data

                                    val preparePrint = PreparePrintBean()
                                    val preparePrintMessageBean = PreparePrintBean.MessageBean()
                                    val itemBeanLists =
                                        ArrayList<PreparePrintBean.MessageBean.ItemBean>()
                                    for (i in messageData.item.indices) {
                                        val itemBean = PreparePrintBean.MessageBean.ItemBean()
                                        itemBean.message = messageData.item[i]?.message
                                        itemBean.itemCode = messageData.item[i]?.item_code
                                        itemBean.state = messageData.item[i]?.state
                                        itemBeanLists.add(itemBean)
                                    }

                                    preparePrintMessageBean.item = itemBeanLists
                                    preparePrint.message = preparePrintMessageBean

                                    // preparePrint is given mViewModel!!, unlike
                                    // setDeviceInspection in command 13, so here a null view model
                                    // throws before the timer scan runs.
                                    SocketDataUtils.preparePrint(preparePrint, mViewModel!!)
                                    // This uses the same scan as the self-test branch: the first
                                    // "3" ends the scan as not preparing, and the first "0" or "1"
                                    // restarts the prepare timer. For example, ["1","3"] counts as
                                    // preparing, but ["3","0"] does not.
                                    var state = false //true表示在准备中
                                    for (j in preparePrint.message.item.indices) {
                                        if (preparePrint.message.item[j].state == "3") {
                                            break
                                        }
                                        if (preparePrint.message.item[j].state == "0" || preparePrint.message.item[j].state == "1") {
                                            state = true
                                            // The !! below requires startPrepareCountDown to set
                                            // prepareDownTimer.
                                            if (prepareDownTimer == null) {
                                                startPrepareCountDown()
                                            }
                                            prepareDownTimer!!.cancel()
                                            prepareDownTimer?.start()
                                            break
                                        }
                                    }
                                    if (!state && prepareDownTimer != null) {
                                        prepareDownTimer!!.cancel()
                                    }
                                }
                            }
                        }
                        //进退料
                        "16" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val messageBean = JSON.parseObject(
                                    message.toString(), MaterialsCommandBean::class.java
                                )
                                // Material messages follow the same copy, show and scan steps as
                                // commands 13 and 14, and chargeInOut receives mViewModel as it
                                // is.
                                if (messageBean.data != null && messageBean.data.item != null) {
                                    val messageData = messageBean.data
                                    val chargeInOutBean = ChargeInOutBean()
                                    val chargeInOutMessageBean = ChargeInOutBean.MessageBean()
                                    val itemBeanList =
                                        ArrayList<ChargeInOutBean.MessageBean.ItemBean>()
                                    for (i in messageData.item.indices) {
                                        val itemBean = ChargeInOutBean.MessageBean.ItemBean()
                                        itemBean.message = messageData.item[i]?.message
                                        itemBean.itemCode = messageData.item[i]?.item_code
                                        itemBean.state = messageData.item[i]?.state
                                        itemBeanList.add(itemBean)
                                    }
                                    chargeInOutMessageBean.item = itemBeanList
                                    chargeInOutBean.message = chargeInOutMessageBean
                                    SocketDataUtils.chargeInOut(chargeInOutBean, mViewModel)
                                    // This uses the same first-match scan for loading and
                                    // unloading material. A leading "3" means no operation is
                                    // running, and a leading "0" or "1" keeps chargeInOutDownTimer
                                    // running from a fresh start.
                                    var state = false //true表示在进退料中
                                    for (j in chargeInOutBean.message.item.indices) {
                                        if (chargeInOutBean.message.item[j].state == "3") {
                                            break
                                        }
                                        if (chargeInOutBean.message.item[j].state == "0" || chargeInOutBean.message.item[j].state == "1") {
                                            state = true
                                            // The !! below requires startChargeCountDown to set
                                            // chargeInOutDownTimer.
                                            if (chargeInOutDownTimer == null) {
                                                startChargeCountDown()
                                            }
                                            chargeInOutDownTimer!!.cancel()
                                            chargeInOutDownTimer?.start()
                                            break
                                        }
                                    }
                                    if (!state && chargeInOutDownTimer != null) {
                                        chargeInOutDownTimer!!.cancel()
                                    }
                                }
                            }
                        }
                        //主动上报属性数据
                        "17" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val dataChangesBean = JSON.parseObject(
                                    message.toString(), DataChangesBean::class.java
                                )
                                // One report changes one value, and then setSocketData publishes
                                // the whole bean. The item codes are not named after the fields
                                // they set: nozzle_temperature goes to nozzleTSet, nozzle_t_set
                                // goes to nozzleState, and print_speed goes to
                                // printInfo.printSpeedUp. Every value is stored as received, with
                                // no check of its content.
                                if (dataChangesBean.data != null) {
                                    // Each report carries a single item_code and value. Codes not
                                    // listed change nothing, but setSocketData still runs.
                                    when (dataChangesBean.data?.item_code) {
                                        "nozzle_temperature" -> mDeviceSocketBean.message?.nozzleTSet =
                                            dataChangesBean.data?.item_value
                                        "dry_on" -> mDeviceSocketBean.message?.dryOn =
                                            dataChangesBean.data?.item_value
                                        "dry_t_set" -> mDeviceSocketBean.message?.dryTSet =
                                            dataChangesBean.data?.item_value
                                        "hot_bed_temperature" -> mDeviceSocketBean.message?.hotBedTSet =
                                            dataChangesBean.data?.item_value
                                        "cooling_fan_speed" -> mDeviceSocketBean.message?.coolingFanSpeed =
                                            dataChangesBean.data?.item_value
                                        "print_speed" -> mDeviceSocketBean.message?.printInfo?.printSpeedUp =
                                            dataChangesBean.data?.item_value
                                        "cooling_fan" -> {
                                            mDeviceSocketBean.message?.coolingFan =
                                                dataChangesBean.data?.item_value
                                            // The toggle settings below also set their
                                            // DeviceControlStatus flag to true after the value is
                                            // stored.
                                            DeviceControlStatus.mFanStatus = true
                                        }
                                        "cavity_fan" -> {
                                            mDeviceSocketBean.message?.cavityFan =
                                                dataChangesBean.data?.item_value
                                            // Like the other flags set in this when, mCavityFan is
                                            // raised whatever item_value holds, and this callback
                                            // never sets any DeviceControlStatus flag back to
                                            // false.
                                            DeviceControlStatus.mCavityFan = true
                                        }
                                        "dry_time_set" -> mDeviceSocketBean.message?.dryTimeSet =
                                            dataChangesBean.data?.item_value
                                        "led_light" -> mDeviceSocketBean.message?.ledLight =
                                            dataChangesBean.data?.item_value
                                        "breakpoint_continuation" -> {
                                            mDeviceSocketBean.message?.breakpointContinuation =
                                                dataChangesBean.data?.item_value
                                            DeviceControlStatus.breakpointContinuation = true
                                        }
                                        "first_layer_detection" -> {
                                            mDeviceSocketBean.message?.firstLayerDetection =
                                                dataChangesBean.data?.item_value
                                            DeviceControlStatus.firstLayerDetection = true
                                        }
                                        "debris_detection" -> {
                                            mDeviceSocketBean.message?.debrisDetection =
                                                dataChangesBean.data?.item_value
                                            DeviceControlStatus.debrisDetection = true
                                        }
                                        "clogging_detection" -> {
                                            mDeviceSocketBean.message?.cloggingDetection =
                                                dataChangesBean.data?.item_value
                                            DeviceControlStatus.cloggingDetection = true
                                        }
                                        "material_break_detection" -> {
                                            mDeviceSocketBean.message?.materialBreakDetection =
                                                dataChangesBean.data?.item_value
                                            DeviceControlStatus.materialBreakDetection = true
                                        }
                                        "pasta_detection" -> {
                                            mDeviceSocketBean.message?.pastaDetection =
                                                dataChangesBean.data?.item_value
                                            DeviceControlStatus.pastaDetection = true
                                        }
                                        "hot_bed_in_state" -> mDeviceSocketBean.message?.hotBedInState =
                                            dataChangesBean.data?.item_value
                                        "nozzle_t_set" -> mDeviceSocketBean.message?.nozzleState =
                                            dataChangesBean.data?.item_value
                                        "stop_print" -> {
                                            // stop_print sets printState "3" and resume_print sets
                                            // "1". Nothing changes when printInfo is null.
                                            mDeviceSocketBean.message?.printInfo?.let {
                                                // This changes only the local bean, and nothing is
                                                // sent to the device. The next E0 message for this
                                                // board rewrites printState from its own state
                                                // field.
                                                it.printState = "3"
                                            }
                                        }
                                        "resume_print" -> {
                                            mDeviceSocketBean.message?.printInfo?.let {
                                                it.printState = "1"
                                            }
                                        }
                                    }
                                    setSocketData()
                                }
                            }
                        }
                        /**
                         * 异常信息推送
                         */
                        "18" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val exceptionMessageBean = JSON.parseObject(
                                    message.toString(),
                                    ExceptionMessageBean::class.java
                                )
                                // Each exception is forwarded as a single AbnormalBean. Nothing is
                                // stored in mDeviceSocketBean, and no timer is started for it.
                                if (exceptionMessageBean?.data != null) {
                                    val data = exceptionMessageBean.data
                                    val abnormalBean = AbnormalBean()
                                    val messageBean = AbnormalBean.MessageBean()
                                    messageBean.itemCode = data?.item_code
                                    messageBean.itemMessage = data?.item_message
                                    messageBean.itemLevel = data?.item_level
                                    abnormalBean.message = messageBean
                                    SocketDataUtils.abnormalDevice(abnormalBean, mViewModel)
                                }
                            }
                        }
                        /**
                         * 该设备支持的指令显示/隐藏
                         */
                        "31" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val deviceSupportBean = JSON.parseObject(
                                    message.toString(),
                                    DeviceSupportCommandBean::class.java
                                )
                                // Items may be null, and the loop below passes over a null item or
                                // one with another item_code.
                                if (deviceSupportBean.data != null && deviceSupportBean.data.item != null) {
                                    val item = deviceSupportBean.data.item

                                    // Only the first "camera" item is used. Any enable value other
                                    // than "1" hides the camera. setSocketData runs only when a
                                    // camera item is found.
                                    for (index in item.indices) {
                                        if (item[index]?.item_code == "camera") {
                                            if (item[index]?.enable == "1") {//支持
                                                // camera is stored as the string "1" or "0", and it
                                                // is the only field this command changes.
                                                mDeviceSocketBean.message?.camera = "1"
                                            } else {
                                                mDeviceSocketBean.message?.camera = "0"
                                            }
                                            setSocketData()
                                            break
                                        }
                                    }

                                }

                            }
                        }
                        //任务推送
                        "36" -> {
                            // A task push overwrites every print field it carries, including with
                            // nulls when the device leaves them out.
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val taskCommandBean = JSON.parseObject(
                                    message.toString(), TaskCommandBean::class.java
                                )
                                // printState is not part of a task push, so it keeps the value
                                // last set by E0 or by command 17.
                                if (taskCommandBean.data != null) {
                                    val data = taskCommandBean.data
                                    // Unlike command 04, which writes only the image and the name,
                                    // a task push fills the image, the name and all four progress
                                    // values at once.
                                    mDeviceSocketBean.message?.printInfo?.imgPath = data?.img
                                    mDeviceSocketBean.message?.printInfo?.printFileName =
                                        data?.print_file_name
                                    mDeviceSocketBean.message?.printInfo?.printRate =
                                        data?.print_rate
                                    mDeviceSocketBean.message?.printInfo?.printSpeed =
                                        data?.print_speed
                                    mDeviceSocketBean.message?.printInfo?.printSpeedUp =
                                        data?.print_speed_up
                                    mDeviceSocketBean.message?.printInfo?.printUseTime =
                                        data?.print_use_time
                                    setSocketData()
                                }
                            }
                        }
                        //弹窗弹层
                        "A0" -> {
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                val popExceptionMessageBean = JSON.parseObject(
                                    message.toString(),
                                    PopExceptionCommandBean::class.java
                                )
                                // The popup's state is forwarded along with its code, level and
                                // text. setPopupMsg gets mViewModel!!, so a null view model throws
                                // before the popup timer is restarted.
                                if (popExceptionMessageBean?.data != null) {
                                    val data = popExceptionMessageBean.data
                                    val popupBean = PopupBean()
                                    val messageBean = PopupBean.MessageBean()

                                    messageBean.popupsMessage=data?.popups_message
                                    messageBean.popupsCode=data?.popups_code
                                    messageBean.popupsLevel = data?.popups_level
                                    messageBean.state = data?.state
                                    popupBean.message=messageBean

                                    SocketDataUtils.setPopupMsg(popupBean, mViewModel!!)
                                    // Each popup message restarts popupDownTimer. The !! on the
                                    // next line needs startPoPuCountDown to have assigned it.
                                    if (popupDownTimer == null) {
                                        startPoPuCountDown()
                                    }
                                    popupDownTimer!!.cancel()
                                    popupDownTimer?.start()
                                }
                            }
                        }
                        //离线消息
                        "offline" -> {
                            // The offline bean supplies the map key, while the current-device
                            // check below reads the raw JSON value.
                            val offlineCommandBean = JSON.parseObject(
                                message.toString(), OfflineCommandBean::class.java
                            )
                            // An offline board gets state "0" with its temperatures blanked. A
                            // later heartbeat for it flips the state back to "1".
                            val offlineEntry = JSONObject()
                            offlineEntry["state"] = "0"
                            offlineEntry["time"] = System.currentTimeMillis()
                            offlineEntry["hotBedT"] = ""
                            offlineEntry["nozzleT"] = ""
                            mDeviceStateMap[offlineCommandBean.deviceBoardId] = offlineEntry
                            // The state map is handed on before setOffline runs, so the offline
                            // entry is already in place when the offline flag is raised.
                            SocketDataUtils.setDeviceState(mDeviceStateMap, mViewModel)
                            // The map entry is updated for any board, but the offline flag is
                            // raised only when the board is the current device.
                            if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                // This is the only call to setOffline in this callback, and it
                                // always passes "1".
                                SocketDataUtils.setOffline("1", mViewModel)
                            }
                        }
                        //E0 为推送消息
                        /**
                         * 推送设备相关的实时信息
                         */
                        "E0" -> {
                            val deviceMessageBean = JSON.parseObject(
                                message.toString(), DeviceMessageBean::class.java
                            )
                            // A null data field skips both the map entry and the detail update for
                            // this message.
                            if (deviceMessageBean.data != null) {
                                val messageBean = deviceMessageBean.data
                                // Unlike the branches that check the board, the state map entry is
                                // rebuilt for every board. Only the current board's detail bean is
                                // updated below.
                                val stateEntry = JSONObject()
                                // Temperatures are stored as sent, so a temperature the device
                                // leaves out is null in the entry until the next heartbeat
                                // rewrites it as "". For example, nozzle_t "200" with no hot_bed_t
                                // stores nozzleT "200" and hotBedT null.
                                stateEntry["hotBedT"] = messageBean?.hot_bed_t
                                stateEntry["nozzleT"] = messageBean?.nozzle_t
                                stateEntry["time"] = System.currentTimeMillis()
                                // A device_state other than "1" or "2" leaves "state" out of the
                                // stored entry. The next heartbeat then treats the missing state
                                // as online "1".
                                if (messageBean?.device_state == "1") {
                                    stateEntry["state"] = "1"
                                } else if (messageBean?.device_state == "2") {
                                    stateEntry["state"] = "2"
                                }
                                // Replacing the entry also drops a state "0" written by an offline
                                // message. An E0 from a board marked offline therefore clears that
                                // mark without waiting for the next heartbeat.
                                mDeviceStateMap[deviceMessageBean.deviceBoardId] = stateEntry
                                SocketDataUtils.setDeviceState(mDeviceStateMap, mViewModel)
                                // From here on, every listed field of mDeviceSocketBean is
                                // overwritten from this message, so a field the device leaves out
                                // becomes null. printInfo fields are written only if printInfo
                                // exists.
                                if (jsonObject.getString("deviceBoardId") == mDeviceBoardId) {
                                    // nozzleT and hotBedT here are the same readings just stored
                                    // in the map entry, so the detail bean and the state map agree
                                    // after each E0.
                                    mDeviceSocketBean.message?.nozzleT = messageBean?.nozzle_t
                                    mDeviceSocketBean.message?.nozzleTSet = messageBean?.nozzle_t_set
                                    mDeviceSocketBean.message?.nozzleState =
                                        messageBean?.nozzle_state
                                    mDeviceSocketBean.message?.hotBedT = messageBean?.hot_bed_t
                                    mDeviceSocketBean.message?.hotBedTSet =
                                        messageBean?.hot_bed_t_set
                                    mDeviceSocketBean.message?.hotBedInState =
                                        messageBean?.hot_bed_in_state
                                    mDeviceSocketBean.message?.cavityFan = messageBean?.cavity_fan
                                    mDeviceSocketBean.message?.coolingFan = messageBean?.cooling_fan
                                    mDeviceSocketBean.message?.coolingFanSpeed =
                                        messageBean?.cooling_fan_speed
                                    mDeviceSocketBean.message?.ledLight = messageBean?.led_light
                                    // For an unknown device_state, deviceState keeps its previous
                                    // value instead of being cleared.
                                    if (messageBean?.device_state == "1") {
                                        mDeviceSocketBean.message?.deviceState = "1"
                                    } else if (messageBean?.device_state == "2") {
                                        mDeviceSocketBean.message?.deviceState = "2"
                                    }
                                    mDeviceSocketBean.message?.material = messageBean?.material
                                    // printState comes from the message's state field and
                                    // overrides whatever stop_print or resume_print last set
                                    // through command 17.
                                    mDeviceSocketBean.message?.printInfo?.printState =
                                        messageBean?.state
                                    mDeviceSocketBean.message?.firstLayerDetection =
                                        messageBean?.first_layer_detection
                                    mDeviceSocketBean.message?.debrisDetection =
                                        messageBean?.debris_detection
                                    mDeviceSocketBean.message?.cloggingDetection =
                                        messageBean?.clogging_detection
                                    mDeviceSocketBean.message?.pastaDetection =
                                        messageBean?.pasta_detection
                                    mDeviceSocketBean.message?.materialBreakDetection =
                                        messageBean?.material_break_detection
                                    mDeviceSocketBean.message?.breakpointContinuation =
                                        messageBean?.breakpoint_continuation
                                    // The dry box readings are taken from the plain temperature
                                    // and humidity fields of the message.
                                    mDeviceSocketBean.message?.dryBoxTemperature =
                                        messageBean?.temperature
                                    mDeviceSocketBean.message?.dryBoxHumidity =
                                        messageBean?.humidity
                                    mDeviceSocketBean.message?.dryOn = messageBean?.dry_on
                                    mDeviceSocketBean.message?.dryTimeSet =
                                        messageBean?.dry_time_set
                                    mDeviceSocketBean.message?.dryUsedTime =
                                        messageBean?.dry_used_time
                                    mDeviceSocketBean.message?.dryTSet = messageBean?.dry_t_set
                                    mDeviceSocketBean.message?.print_task_id =
                                        messageBean?.print_task_id
                                    mDeviceSocketBean.message?.totalHardDiskSpace =
                                        messageBean?.total_hard_disk_space
                                    mDeviceSocketBean.message?.usedHardDiskSpace =
                                        messageBean?.used_hard_disk_space
                                    // setSocketData runs once, after all fields have been written,
                                    // rather than after each assignment.
                                    setSocketData()
                                }
                            }
                        }
                        /**
                         * 解绑
                         */
                        "10" -> {
                            // Unbinding is not limited to the current device. The sending board's
                            // id is passed on as deviceId.
                            val unbindCommandBean = JSON.parseObject(
                                message.toString(),
                                UnbindCommandBean::class.java
                            )
                            // The bean is read with ?., so if parsing gave null, deviceId would be
                            // null and would still be passed to unbindDevice.
                            val unbindBean = UnbindBean()
                            unbindBean.deviceId = unbindCommandBean?.deviceBoardId
                            // This branch removes no entry from mDeviceStateMap and stops no
                            // timer.
                            SocketDataUtils.unbindDevice(unbindBean, mViewModel)
                        }
                        /**
                         * 取消绑定
                         */
                        "cancelBind" -> {
                            // cancelBind is handled the same way as unbind.
                            val cancelCommandBean = JSON.parseObject(
                                message.toString(), CancelCommandBean::class.java
                            )
                            // Only deviceBoardId is read from CancelCommandBean.
                            val unbindBean = UnbindBean()
                            unbindBean.deviceId = cancelCommandBean?.deviceBoardId
                            SocketDataUtils.unbindDevice(unbindBean, mViewModel)
                        }
                    }
                }
            }
        }
    }

    /**
     * After a lost connection, mDeviceStateMap, mDeviceSocketBean and the countdown timers keep
     * their last values, and nothing here reconnects.
     */
    override fun connectionLost(cause: Throwable?) {
        // Only the connected flag is cleared here, and the cause is logged.
        mConnected = false
        // cause may be null, in which case its nullable toString() puts the text "null" into the
        // log.
        Log.d(
            "zxcv32",
            "Connection lost " + cause.toString()
        )

    }

    /**
     * Outgoing publishes need no follow-up here, so the token is ignored.
     */
    override fun deliveryComplete(token: IMqttDeliveryToken?) {

    }

}
