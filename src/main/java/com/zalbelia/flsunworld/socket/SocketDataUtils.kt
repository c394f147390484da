/*
 * Routes parsed device socket messages into a SocketMsgModel by calling its update methods.
 * setData pushes every field of an incoming DeviceSocketBean that StringUtil.isSpace does not
 * reject. setDeviceData first parses a stored JSON snapshot, then passes the stored and incoming
 * value of each field through SocketUtils.getSaveData and SocketUtils.getModification, and updates
 * the model only where getModification returns true. Several switches in that path, plus the
 * cooling fan, are also gated by boolean flags in the shared DeviceControlStatus object, which
 * this code sets to true as a side effect, so the outcome depends on what those flags hold between
 * calls. The remaining methods forward single beans or maps to the model, choose a file list by
 * storage type, and set the offline marker.
 */
package com.zalbelia.flsunworld.socket

import com.alibaba.fastjson.JSON
import com.zalbelia.flsunworld.device.DeviceControlStatus
import com.zalbelia.flsunworld.device.bean.DeviceSocketBean
import com.zalbelia.flsunworld.device.bean.state.AbnormalBean
import com.zalbelia.flsunworld.device.bean.state.ChargeInOutBean
import com.zalbelia.flsunworld.device.bean.state.PopupBean
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean
import com.zalbelia.flsunworld.device.bean.state.QueryFilesBean
import com.zalbelia.flsunworld.device.bean.state.SelfInspectionBean
import com.zalbelia.flsunworld.device.bean.state.UnbindBean
import com.zalbelia.flsunworld.device.bean.state.UpdateBean
import com.zalbelia.flsunworld.utils.StringUtil

/**
 * Holds no state of its own; everything it reads or changes lives in the SocketMsgModel passed in
 * and in the DeviceControlStatus flags.
 */
object SocketDataUtils {
    /**
     * Pushes the incoming message's fields to the model without comparing them to earlier values,
     * so a value that repeats is sent again on every call. A field is skipped only when
     * StringUtil.isSpace returns true for it, so this path never tells the model to clear a field.
     * deviceSocketBean.message is read without a safe call, so it must not be null. None of the
     * DeviceControlStatus flags are read or changed here.
     */
    fun setData(deviceSocketBean: DeviceSocketBean, mViewModel: SocketMsgModel) {
        if (!StringUtil.isSpace(deviceSocketBean.message.deviceState))
            mViewModel.updateDeviceState(deviceSocketBean.message.deviceState)
        if (!StringUtil.isSpace(deviceSocketBean.message.ledLight))
            mViewModel.updateLedLight(deviceSocketBean.message.ledLight)
        if (!StringUtil.isSpace(deviceSocketBean.message.dryOn))
            mViewModel.updateDryOn(deviceSocketBean.message.dryOn)
        if (!StringUtil.isSpace(deviceSocketBean.message.material))
            mViewModel.updateMaterial(deviceSocketBean.message.material)
        if (!StringUtil.isSpace(deviceSocketBean.message.nozzleTSet))
            mViewModel.updateNozzleTSet(deviceSocketBean.message.nozzleTSet)
        if (!StringUtil.isSpace(deviceSocketBean.message.nozzleT))
            mViewModel.updateNozzleT(deviceSocketBean.message.nozzleT)
        if (!StringUtil.isSpace(deviceSocketBean.message.hotBedTSet))
            mViewModel.updateHotBedTSet(deviceSocketBean.message.hotBedTSet)
        if (!StringUtil.isSpace(deviceSocketBean.message.hotBedT))
            mViewModel.updateHotBedT(deviceSocketBean.message.hotBedT)
        if (!StringUtil.isSpace(deviceSocketBean.message.coolingFan))
            mViewModel.updateCoolingFan(deviceSocketBean.message.coolingFan)
        if (!StringUtil.isSpace(deviceSocketBean.message.coolingFanSpeed))
            mViewModel.updateCoolingFanSpeed(deviceSocketBean.message.coolingFanSpeed)
        if (!StringUtil.isSpace(deviceSocketBean.message.cavityFan))
            mViewModel.updateCavityFan(deviceSocketBean.message.cavityFan)
        if (!StringUtil.isSpace(deviceSocketBean.message.ipAddress))
            mViewModel.updateIpAddress(deviceSocketBean.message.ipAddress)
        if (!StringUtil.isSpace(deviceSocketBean.message.camera))
            mViewModel.updateCamera(deviceSocketBean.message.camera)
        // The field print_task_id feeds updateTaskId; the model method and the message field are
        // named differently.
        if (!StringUtil.isSpace(deviceSocketBean.message.print_task_id))
            mViewModel.updateTaskId(deviceSocketBean.message.print_task_id)
        // The seven print fields sit in the nested printInfo object. When printInfo is null, none
        // of them is pushed, and whatever the model already holds for them stays as it was.
        deviceSocketBean.message.printInfo?.let {
            if (!StringUtil.isSpace(it.printState))
                mViewModel.updatePrintState(it.printState)
            if (!StringUtil.isSpace(it.printFileName))
                mViewModel.updatePrintFileName(it.printFileName)
            if (!StringUtil.isSpace(it.printSpeed))
                mViewModel.updatePrintSpeed(it.printSpeed)
            if (!StringUtil.isSpace(it.printUseTime))
                mViewModel.updatePrintUseTime(it.printUseTime)
            // imgPath is sent to updateGcodeCover.
            if (!StringUtil.isSpace(it.imgPath))
                mViewModel.updateGcodeCover(it.imgPath)
            if (!StringUtil.isSpace(it.printRate))
                mViewModel.updatePrintRate(it.printRate)
            if (!StringUtil.isSpace(it.printSpeedUp))
                mViewModel.updatePrintSpeedUp(it.printSpeedUp)
        }
        // The detection switches below are pushed as soon as they are present. setDeviceData
        // instead holds them back behind DeviceControlStatus flags, so the two paths can disagree
        // on the first change after a flag is false.
        if (!StringUtil.isSpace(deviceSocketBean.message.cloggingDetection))
            mViewModel.updateCloggingDetections(deviceSocketBean.message.cloggingDetection)
        if (!StringUtil.isSpace(deviceSocketBean.message.breakpointContinuation))
            mViewModel.updateBreakpointContinuation(deviceSocketBean.message.breakpointContinuation)
        if (!StringUtil.isSpace(deviceSocketBean.message.firstLayerDetection))
            mViewModel.updateFirstLayerDetection(deviceSocketBean.message.firstLayerDetection)
        if (!StringUtil.isSpace(deviceSocketBean.message.debrisDetection))
            mViewModel.updateDebrisDetection(deviceSocketBean.message.debrisDetection)
        if (!StringUtil.isSpace(deviceSocketBean.message.materialBreakDetection))
            mViewModel.updateMaterialBreakDetection(deviceSocketBean.message.materialBreakDetection)
        if (!StringUtil.isSpace(deviceSocketBean.message.pastaDetection))
            mViewModel.updatePastaDetection(deviceSocketBean.message.pastaDetection)
        // nozzleState goes to updateInjectorState and hotBedInState to updateHotBedState; the
        // model method names differ from the message fields.
        if (!StringUtil.isSpace(deviceSocketBean.message.nozzleState))
            mViewModel.updateInjectorState(deviceSocketBean.message.nozzleState)
        if (!StringUtil.isSpace(deviceSocketBean.message.hotBedInState))
            mViewModel.updateHotBedState(deviceSocketBean.message.hotBedInState)
        if (!StringUtil.isSpace(deviceSocketBean.message.dryBoxTemperature))
            mViewModel.updateDryBoxTemperature(deviceSocketBean.message.dryBoxTemperature)
        if (!StringUtil.isSpace(deviceSocketBean.message.dryBoxHumidity))
            mViewModel.updateDryBoxHumidity(deviceSocketBean.message.dryBoxHumidity)
        if (!StringUtil.isSpace(deviceSocketBean.message.dryTimeSet))
            mViewModel.updateDryTimeSet(deviceSocketBean.message.dryTimeSet)
        if (!StringUtil.isSpace(deviceSocketBean.message.dryUsedTime))
            mViewModel.updateDryUsedTime(deviceSocketBean.message.dryUsedTime)
        // The disk-space and drying fields are sent independently, so a message carrying only
        // usedHardDiskSpace updates that one value and leaves the total untouched.
        if (!StringUtil.isSpace(deviceSocketBean.message.totalHardDiskSpace))
            mViewModel.updateTotalHardDiskSpace(deviceSocketBean.message.totalHardDiskSpace)
        if (!StringUtil.isSpace(deviceSocketBean.message.dryTSet))
            mViewModel.updateDryTSet(deviceSocketBean.message.dryTSet)
        if (!StringUtil.isSpace(deviceSocketBean.message.usedHardDiskSpace))
            mViewModel.updateUsedHardDiskSpace(deviceSocketBean.message.usedHardDiskSpace)
    }

    /**
     * Diff-style counterpart of setData. mTemporaryParams is the JSON text of an earlier
     * DeviceSocketBean, and deviceSocketBean is the new message. For each field, the stored and
     * incoming value go to SocketUtils.getSaveData. Its result is tested by
     * SocketUtils.getModification and, when accepted, sent to the model. getSaveData is called
     * twice per field, once for the test and once for the value sent, with the same two arguments.
     */
    fun setDeviceData(
        mTemporaryParams: String?,
        deviceSocketBean: DeviceSocketBean,
        mViewModel: SocketMsgModel
    ) {
        // The snapshot is parsed again on every call. Non-print fields below read bean.message
        // without a safe call, so mTemporaryParams must be JSON that parses to a bean whose
        // message is not null; otherwise a NullPointerException stops the method partway, after
        // some updates have already been made.
        val bean = JSON.parseObject(mTemporaryParams, DeviceSocketBean::class.java)

        // The pattern used for most fields below: the stored value comes first and the incoming
        // value second in every getSaveData call. Swapping them would change what getModification
        // sees and what reaches the model.
        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.deviceState,
                    deviceSocketBean.message.deviceState
                )
            )
        )
            mViewModel.updateDeviceState(
                SocketUtils.getSaveData(
                    bean.message.deviceState,
                    deviceSocketBean.message.deviceState
                )
            )

        // Camera is checked second here but near the end in setData, so observers of the model may
        // see the updates in a different order depending on which path ran.
        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.camera,
                    deviceSocketBean.message.camera
                )
            )
        )
            mViewModel.updateCamera(
                SocketUtils.getSaveData(
                    bean.message.camera,
                    deviceSocketBean.message.camera
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.ledLight,
                    deviceSocketBean.message.ledLight
                )
            )
        )
            mViewModel.updateLedLight(
                SocketUtils.getSaveData(
                    bean.message.ledLight,
                    deviceSocketBean.message.ledLight
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.dryOn,
                    deviceSocketBean.message.dryOn
                )
            )
        )
            mViewModel.updateDryOn(
                SocketUtils.getSaveData(
                    bean.message.dryOn,
                    deviceSocketBean.message.dryOn
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.material,
                    deviceSocketBean.message.material
                )
            )
        )
            mViewModel.updateMaterial(
                SocketUtils.getSaveData(
                    bean.message.material,
                    deviceSocketBean.message.material
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.nozzleTSet,
                    deviceSocketBean.message.nozzleTSet
                )
            )
        )
            mViewModel.updateNozzleTSet(
                SocketUtils.getSaveData(
                    bean.message.nozzleTSet,
                    deviceSocketBean.message.nozzleTSet
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.nozzleT,
                    deviceSocketBean.message.nozzleT
                )
            )
        )
            mViewModel.updateNozzleT(
                SocketUtils.getSaveData(
                    bean.message.nozzleT,
                    deviceSocketBean.message.nozzleT
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.hotBedTSet,
                    deviceSocketBean.message.hotBedTSet
                )
            )
        )
            mViewModel.updateHotBedTSet(
                SocketUtils.getSaveData(
                    bean.message.hotBedTSet,
                    deviceSocketBean.message.hotBedTSet
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.hotBedT,
                    deviceSocketBean.message.hotBedT
                )
            )
        )
            mViewModel.updateHotBedT(
                SocketUtils.getSaveData(
                    bean.message.hotBedT,
                    deviceSocketBean.message.hotBedT
                )
            )

        // The cooling fan ignores the snapshot. Any incoming value that StringUtil.isSpace does
        // not reject counts as a message. While DeviceControlStatus.mFanStatus is false, the first
        // such message only sets the flag to true and is not pushed; after that, every message is
        // pushed. Example: flag false, then values "1" and "0" arrive: "1" is dropped and sets the
        // flag, and "0" reaches updateCoolingFan.
        if (!StringUtil.isSpace(deviceSocketBean.message.coolingFan)) {
            if (!DeviceControlStatus.mFanStatus) {
                DeviceControlStatus.mFanStatus = true
            } else {
                // Unlike the other fields, this branch does not use getModification, so an
                // unchanged value is pushed again on every call once the flag is true.
                mViewModel.updateCoolingFan(deviceSocketBean.message.coolingFan)
            }
        }

        // The task id is compared before the print fields, so the model learns of a new task id
        // before the matching state, name and progress of that call.
        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.print_task_id,
                    deviceSocketBean.message.print_task_id
                )
            )
        )
            mViewModel.updateTaskId(
                SocketUtils.getSaveData(
                    bean.message.print_task_id,
                    deviceSocketBean.message.print_task_id
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.ipAddress,
                    deviceSocketBean.message.ipAddress
                )
            )
        )
            mViewModel.updateIpAddress(
                SocketUtils.getSaveData(
                    bean.message.ipAddress,
                    deviceSocketBean.message.ipAddress
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.dryBoxTemperature,
                    deviceSocketBean.message.dryBoxTemperature
                )
            )
        )
            mViewModel.updateDryBoxTemperature(
                SocketUtils.getSaveData(
                    bean.message.dryBoxTemperature,
                    deviceSocketBean.message.dryBoxTemperature
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.dryBoxHumidity,
                    deviceSocketBean.message.dryBoxHumidity
                )
            )
        )
            mViewModel.updateDryBoxHumidity(
                SocketUtils.getSaveData(
                    bean.message.dryBoxHumidity,
                    deviceSocketBean.message.dryBoxHumidity
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.dryTimeSet,
                    deviceSocketBean.message.dryTimeSet
                )
            )
        )
            mViewModel.updateDryTimeSet(
                SocketUtils.getSaveData(
                    bean.message.dryTimeSet,
                    deviceSocketBean.message.dryTimeSet
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.dryUsedTime,
                    deviceSocketBean.message.dryUsedTime
                )
            )
        )
            mViewModel.updateDryUsedTime(
                SocketUtils.getSaveData(
                    bean.message.dryUsedTime,
                    deviceSocketBean.message.dryUsedTime
                )
            )

        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.dryTSet,
                    deviceSocketBean.message.dryTSet
                )
            )
        )
            mViewModel.updateDryTSet(
                SocketUtils.getSaveData(
                    bean.message.dryTSet,
                    deviceSocketBean.message.dryTSet
                )
            )

        //任务状态
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printState,
                    deviceSocketBean.message?.printInfo?.printState
                )
            )
        )
            // The print fields use safe calls, so a missing message or printInfo on either side
            // reaches getSaveData as null instead of throwing. How a null on one side is treated
            // is left to getSaveData and getModification.
            mViewModel.updatePrintState(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printState,
                    deviceSocketBean.message?.printInfo?.printState
                )
            )

        //任务名称
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printFileName,
                    deviceSocketBean.message?.printInfo?.printFileName
                )
            )
        )
            mViewModel.updatePrintFileName(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printFileName,
                    deviceSocketBean.message?.printInfo?.printFileName
                )
            )

        //任务速度
        if (SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printSpeed,
                    deviceSocketBean.message?.printInfo?.printSpeed
                )
            )
        )
            mViewModel.updatePrintSpeed(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printSpeed,
                    deviceSocketBean.message?.printInfo?.printSpeed
                )
            )

        //任务已加工时间
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printUseTime,
                    deviceSocketBean.message?.printInfo?.printUseTime
                )
            )
        )
            mViewModel.updatePrintUseTime(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printUseTime,
                    deviceSocketBean.message?.printInfo?.printUseTime
                )
            )

        //设定图片
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.imgPath,
                    deviceSocketBean.message?.printInfo?.imgPath
                )
            )
        )
            // imgPath goes to updateGcodeCover, as in setData.
            mViewModel.updateGcodeCover(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.imgPath,
                    deviceSocketBean.message?.printInfo?.imgPath
                )
            )

        //任务进度
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printRate,
                    deviceSocketBean.message?.printInfo?.printRate
                )
            )
        )
            mViewModel.updatePrintRate(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printRate,
                    deviceSocketBean.message?.printInfo?.printRate
                )
            )

        //任务速度加
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printSpeedUp,
                    deviceSocketBean.message?.printInfo?.printSpeedUp
                )
            )
        )
            mViewModel.updatePrintSpeedUp(
                SocketUtils.getSaveData(
                    bean.message?.printInfo?.printSpeedUp,
                    deviceSocketBean.message?.printInfo?.printSpeedUp
                )
            )

        // The detection switches from here through pastaDetection share a one-shot gate. Once
        // getModification accepts a change, a false DeviceControlStatus flag for that switch is
        // set to true and the change is dropped; while the flag is true, the change is pushed.
        // Example: flag false and an accepted change from "0" to "1": no update, flag becomes
        // true; the next accepted change is sent to the model.
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.materialBreakDetection,
                    deviceSocketBean.message.materialBreakDetection
                )
            )
        ) {
            // Each switch has its own flag, so dropping one change here leaves the other switches'
            // gates as they were.
            if (DeviceControlStatus.materialBreakDetection) {
                mViewModel.updateMaterialBreakDetection(
                    SocketUtils.getSaveData(
                        bean.message.materialBreakDetection,
                        deviceSocketBean.message.materialBreakDetection
                    )
                )
            } else
                DeviceControlStatus.materialBreakDetection = true
        }

        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.breakpointContinuation,
                    deviceSocketBean.message.breakpointContinuation
                )
            )
        ) {
            // Same gate as materialBreakDetection, using
            // DeviceControlStatus.breakpointContinuation as its flag.
            if (DeviceControlStatus.breakpointContinuation) {
                mViewModel.updateBreakpointContinuation(
                    SocketUtils.getSaveData(
                        bean.message.breakpointContinuation,
                        deviceSocketBean.message.breakpointContinuation
                    )
                )
            } else
                DeviceControlStatus.breakpointContinuation = true
        }

        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.firstLayerDetection,
                    deviceSocketBean.message.firstLayerDetection
                )
            )
        ) {
            // Same gate, with DeviceControlStatus.firstLayerDetection.
            if (DeviceControlStatus.firstLayerDetection) {
                mViewModel.updateFirstLayerDetection(
                    SocketUtils.getSaveData(
                        bean.message.firstLayerDetection,
                        deviceSocketBean.message.firstLayerDetection
                    )
                )
            } else
                DeviceControlStatus.firstLayerDetection = true
        }

        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.debrisDetection,
                    deviceSocketBean.message.debrisDetection
                )
            )
        ) {
            // Same gate, with DeviceControlStatus.debrisDetection.
            if (DeviceControlStatus.debrisDetection) {
                mViewModel.updateDebrisDetection(
                    SocketUtils.getSaveData(
                        bean.message.debrisDetection,
                        deviceSocketBean.message.debrisDetection
                    )
                )
            } else
                DeviceControlStatus.debrisDetection = true
        }

        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.cloggingDetection,
                    deviceSocketBean.message.cloggingDetection
                )
            )
        ) {
            // Same gate, with DeviceControlStatus.cloggingDetection; the model method is named
            // updateCloggingDetections.
            if (DeviceControlStatus.cloggingDetection) {
                mViewModel.updateCloggingDetections(
                    SocketUtils.getSaveData(
                        bean.message.cloggingDetection,
                        deviceSocketBean.message.cloggingDetection
                    )
                )
            } else
                DeviceControlStatus.cloggingDetection = true
        }

        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.pastaDetection,
                    deviceSocketBean.message.pastaDetection
                )
            )
        ) {
            // Same gate, with DeviceControlStatus.pastaDetection; it is the last of the gated
            // detection switches.
            if (DeviceControlStatus.pastaDetection) {
                mViewModel.updatePastaDetection(
                    SocketUtils.getSaveData(
                        bean.message.pastaDetection,
                        deviceSocketBean.message.pastaDetection
                    )
                )
            } else
                DeviceControlStatus.pastaDetection = true
        }

        // nozzleState and hotBedInState are not gated; when getModification accepts them they go
        // straight to updateInjectorState and updateHotBedState.
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.nozzleState,
                    deviceSocketBean.message.nozzleState
                )
            )
        )
            mViewModel.updateInjectorState(
                SocketUtils.getSaveData(
                    bean.message.nozzleState,
                    deviceSocketBean.message.nozzleState
                )
            )

        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.hotBedInState,
                    deviceSocketBean.message.hotBedInState
                )
            )
        )
            mViewModel.updateHotBedState(
                SocketUtils.getSaveData(
                    bean.message.hotBedInState,
                    deviceSocketBean.message.hotBedInState
                )
            )

        // The fan speed is compared against the snapshot like an ordinary field, unlike the on/off
        // cooling fan above, which uses mFanStatus and skips the comparison.
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.coolingFanSpeed,
                    deviceSocketBean.message.coolingFanSpeed
                )
            )
        )
            mViewModel.updateCoolingFanSpeed(
                SocketUtils.getSaveData(
                    bean.message.coolingFanSpeed,
                    deviceSocketBean.message.coolingFanSpeed
                )
            )

        // The cavity fan uses the same one-shot gate as the detection switches, with
        // DeviceControlStatus.mCavityFan as its flag.
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.cavityFan,
                    deviceSocketBean.message.cavityFan
                )
            )
        ) {
            if (DeviceControlStatus.mCavityFan) {
                mViewModel.updateCavityFan(
                    SocketUtils.getSaveData(
                        bean.message.cavityFan,
                        deviceSocketBean.message.cavityFan
                    )
                )
            } else
                DeviceControlStatus.mCavityFan = true
        }

        // Total and used disk space are checked separately, so either can change without the other
        // being sent.
        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.totalHardDiskSpace,
                    deviceSocketBean.message.totalHardDiskSpace
                )
            )
        )
            mViewModel.updateTotalHardDiskSpace(
                SocketUtils.getSaveData(
                    bean.message.totalHardDiskSpace,
                    deviceSocketBean.message.totalHardDiskSpace
                )
            )

        if (
            SocketUtils.getModification(
                SocketUtils.getSaveData(
                    bean.message.usedHardDiskSpace,
                    deviceSocketBean.message.usedHardDiskSpace
                )
            )
        )
            mViewModel.updateUsedHardDiskSpace(
                SocketUtils.getSaveData(
                    bean.message.usedHardDiskSpace,
                    deviceSocketBean.message.usedHardDiskSpace
                )
            )
    }

    /**
     * Forwards the map as given. A null model makes the call do nothing, while a null map is still
     * passed on to updateStateMap.
     */
    fun setDeviceState(mDeviceStateMap: HashMap<*, *>?, mViewModel: SocketMsgModel?) {
        mViewModel?.updateStateMap(mDeviceStateMap)
    }

    /**
     * Forwards the self-inspection bean. A null model skips the call; a null bean is passed
     * through.
     */
    fun setDeviceInspection(bean: SelfInspectionBean?, mViewModel: SocketMsgModel?) {
        mViewModel?.updateInspectionState(bean)
    }

    /**
     * Forwards the unbind bean, with the same null handling as the other forwarders.
     */
    fun unbindDevice(cancelBean: UnbindBean?, mViewModel: SocketMsgModel?) {
        mViewModel?.updateUnbindBean(cancelBean)
    }

    /**
     * Forwards the abnormal-state bean; a null model makes this a no-op.
     */
    fun abnormalDevice(abnormalBean: AbnormalBean?, mViewModel: SocketMsgModel?) {
        mViewModel?.updateAbnormalBean(abnormalBean)
    }

    /**
     * Forwards the charge bean; a null model makes this a no-op.
     */
    fun chargeInOut(chargeInOutBean: ChargeInOutBean?, mViewModel: SocketMsgModel?) {
        mViewModel?.updateChargeInOutBean(chargeInOutBean)
    }

    /**
     * Unlike its neighbours, it takes a non-null model, so updatePreparePrintBean is always
     * called; the bean itself may still be null.
     */
    fun preparePrint(preparePrintBean: PreparePrintBean?, mViewModel: SocketMsgModel) {
        mViewModel.updatePreparePrintBean(preparePrintBean)
    }

    /**
     * Chooses the list from data.storageType: "1" goes to updateLocalFiles and "2" to
     * updateUsbFiles. Any other value, a null bean or null data matches neither branch, and
     * nothing is updated.
     */
    fun setLocalData(queryFilesBean: QueryFilesBean?, mViewModel: SocketMsgModel?) {
        if (queryFilesBean?.data?.storageType == "1") {
            mViewModel?.updateLocalFiles(queryFilesBean)
        } else if (queryFilesBean?.data?.storageType == "2") {
            mViewModel?.updateUsbFiles(queryFilesBean)
        }
    }

    /**
     * Forwards the popup bean; a null model makes this a no-op.
     */
    fun setPopupMsg(popupBean: PopupBean?, mViewModel: SocketMsgModel?) {
        mViewModel?.updatePopupBean(popupBean)
    }

    /**
     * Forwards the update bean to updateUpdateBean; a null model makes this a no-op.
     */
    fun setUpdateMsg(popupBean: UpdateBean?, mViewModel: SocketMsgModel?) {
        mViewModel?.updateUpdateBean(popupBean)
    }

    /**
     * Always writes "1" when it writes at all; offlineState is only compared and is never stored.
     * mViewModel is nullable in the signature but is dereferenced with !!, so a null model throws
     * NullPointerException.
     */
    fun setOffline(offlineState: String, mViewModel: SocketMsgModel?) {
        // Example: current "0" and offlineState "0" leads to no update; current "0" and
        // offlineState "2" leads to "1". A current value that StringUtil.isSpace rejects leads to
        // "1" whatever offlineState is.
        if (!StringUtil.isSpace(mViewModel!!.offline.value)) {
            // Only a difference triggers the write; an equal value leaves the model as it is.
            if (mViewModel.offline.value != offlineState) {
                mViewModel.updateOffline("1")
            }
        } else {
            mViewModel.updateOffline("1")
        }
    }
}
