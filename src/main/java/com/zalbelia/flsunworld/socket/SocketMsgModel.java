/*
 * Holds the latest device readings and events as a set of LiveData streams shared across the
 * process: socket-side code writes values through the update methods, and UI code observes them
 * through the matching getters. Every update method except updateDeviceSocketBean uses postValue,
 * so it may be called from any thread, and only the newest of several quick posts reaches
 * observers. The reset helpers read the current bean, change it in place and post it back.
 * clearData and clearAllData combine these helpers with direct setValue calls to return many
 * streams to a reset state.
 */
package com.zalbelia.flsunworld.socket;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalbelia.flsunworld.device.bean.DeviceSocketBean;
import com.zalbelia.flsunworld.device.bean.state.AbnormalBean;
import com.zalbelia.flsunworld.device.bean.state.ChargeInOutBean;
import com.zalbelia.flsunworld.device.bean.state.PopupBean;
import com.zalbelia.flsunworld.device.bean.state.PreparePrintBean;
import com.zalbelia.flsunworld.device.bean.state.QueryFilesBean;
import com.zalbelia.flsunworld.device.bean.state.SelfInspectionBean;
import com.zalbelia.flsunworld.device.bean.state.UnbindBean;
import com.zalbelia.flsunworld.device.bean.state.UpdateBean;

import java.util.HashMap;

public class SocketMsgModel extends ViewModel {

    /**
     * Single shared instance, created lazily by getInstance through a plain constructor rather
     * than a ViewModelProvider, so no ViewModelStore owns or clears it.
     */
    private static SocketMsgModel instance;

    /**
     * 机器状态 state
     */
    private MutableLiveData<String> deviceState = new MutableLiveData<>();

    /**
     * 机器状态 camera
     */
    public MutableLiveData<String> camera = new MutableLiveData<>();

    /**
     * 是否开灯
     */
    private MutableLiveData<String> ledLight = new MutableLiveData<>();

    /**
     * Holds the value passed to updateDryOn; no clear method resets it.
     */
    private MutableLiveData<String> dryOn = new MutableLiveData<>();

    /**
     * 喂料状态
     */
    private MutableLiveData<String> material = new MutableLiveData<>();

    /**
     * 喷头温度设置
     */
    private MutableLiveData<String> nozzleTSet = new MutableLiveData<>();

    /**
     * 喷头当前温度
     */
    private MutableLiveData<String> nozzleT = new MutableLiveData<>();

    /**
     * 热床温度设置
     */
    private MutableLiveData<String> hotBedTSet = new MutableLiveData<>();

    /**
     * 热床当前温度
     */
    private MutableLiveData<String> hotBedT = new MutableLiveData<>();


    /**
     * 打印文件名称
     */
    private MutableLiveData<String> printFileName = new MutableLiveData<>();


    /**
     * 打印速度
     */
    private MutableLiveData<String> printSpeed = new MutableLiveData<>();

    /**
     * 打印使用时长
     */
    private MutableLiveData<String> printUseTime = new MutableLiveData<>();

    /**
     * 获取打印文件的展示图片
     */
    private MutableLiveData<String> imgPath = new MutableLiveData<>();

    /**
     * 打印进度
     */
    private MutableLiveData<String> printRate = new MutableLiveData<>();

    /**
     * 机器风扇状态 coolingFan
     */
    private MutableLiveData<String> coolingFan = new MutableLiveData<>();

    /**
     * 机器风扇的速度
     */
    private MutableLiveData<String> coolingFanSpeed = new MutableLiveData<>();

    /**
     * 模型风扇状态
     */
    private MutableLiveData<String> cavityFan = new MutableLiveData<>();

    /**
     * Its update method uses setValue, so updateDeviceSocketBean must be called on the main
     * thread, and observers receive the value synchronously.
     */
    private MutableLiveData<DeviceSocketBean> deviceSocketBean = new MutableLiveData<>();

    /**
     * clearAllData posts "0" here; clearData leaves it unchanged.
     */
    private MutableLiveData<String> offline = new MutableLiveData<>();

    /**
     * IP地址
     */
    private MutableLiveData<String> ipAddress = new MutableLiveData<>();

    /**
     * 防滞料检测
     */
    private MutableLiveData<String> cloggingDetection = new MutableLiveData<>();

    /**
     * 断点续打
     */
    private MutableLiveData<String> breakpointContinuation = new MutableLiveData<>();

    /**
     * 首层检测
     */
    private MutableLiveData<String> firstLayerDetection = new MutableLiveData<>();

    /**
     * 防首层剐蹭
     */
    private MutableLiveData<String> debrisDetection = new MutableLiveData<>();

    /**
     * 防堵头
     */
    private MutableLiveData<String> blockageDetection = new MutableLiveData<>();

    /**
     * 防断料
     */
    private MutableLiveData<String> materialBreakDetection = new MutableLiveData<>();

    /**
     * 面条检测
     */
    private MutableLiveData<String> pastaDetection = new MutableLiveData<>();

    private MutableLiveData<HashMap<String, Object>> stateMap = new MutableLiveData<>();

    /**
     * 机器自检结果
     */
    public MutableLiveData<SelfInspectionBean> inspectionState = new MutableLiveData<>();

    /**
     * 喷头是否可拆卸
     */
    private MutableLiveData<String> injectorState = new MutableLiveData<>();

    /**
     * 热床状态
     */
    private MutableLiveData<String> hotBedState = new MutableLiveData<>();

    /**
     * 设备离线绑定变化
     */
    private MutableLiveData<UnbindBean> unbindBean = new MutableLiveData<>();

    /**
     * 异常暂停
     */
    private MutableLiveData<AbnormalBean> abnormalBean = new MutableLiveData<>();

    /**
     * 喂料腔状态检测
     */
    private MutableLiveData<ChargeInOutBean> chargeInOutBean = new MutableLiveData<>();

    /**
     * 打印前按键检测，热床，防首层检测，顶升结果反馈。
     */
    private MutableLiveData<PreparePrintBean> preparePrintBean = new MutableLiveData<>();

    /**
     * 打印机开始打印，获取打印机打印的不同状态(打印中、打印完成、模型打印失败、失败或者成功)
     */
    private MutableLiveData<String> printState = new MutableLiveData<>();

    /**
     * 升温进度
     */
    private MutableLiveData<String> printSpeedUp = new MutableLiveData<>();

    /**
     * 干燥盒温度
     */
    private MutableLiveData<String> dryBoxTemperature = new MutableLiveData<>();

    /**
     * 干燥盒湿度
     */
    private MutableLiveData<String> dryBoxHumidity = new MutableLiveData<>();

    /**
     * 干燥时间设置
     */
    private MutableLiveData<String> dryTimeSet = new MutableLiveData<>();

    /**
     * 干燥已使用时间
     */
    private MutableLiveData<String> dryUsedTime = new MutableLiveData<>();

    /**
     * 干燥温度设置
     */
    private MutableLiveData<String> dryTSet = new MutableLiveData<>();

    /**
     * 自检时间
     */
    private MutableLiveData<String> mSelfInspectionTime = new MutableLiveData<>();


    /**
     * 本地文件
     */
    private MutableLiveData<QueryFilesBean> localFiles = new MutableLiveData<>();

    /**
     * USB文件
     */
    private MutableLiveData<QueryFilesBean> usbFiles = new MutableLiveData<>();


    /**
     * updatePopup resets this by setting the message state to -1 in place.
     */
    private MutableLiveData<PopupBean> popupBean = new MutableLiveData<>();


    /**
     * updateFirmware resets this by setting the message node to "10" in place.
     */
    private MutableLiveData<UpdateBean> updateBean = new MutableLiveData<>();

    /**
     * Both clear methods set this to an empty string rather than null, so observers receive ""
     * after a reset.
     */
    private MutableLiveData<String> taskId = new MutableLiveData<>();
    private MutableLiveData<String> totalHardDiskSpace = new MutableLiveData<>();

    /**
     * Unlike totalHardDiskSpace, no clear method resets this.
     */
    private MutableLiveData<String> usedHardDiskSpace = new MutableLiveData<>();

    /**
     * Synchronized so two threads calling at the same time cannot each create an instance; after
     * the first call, every caller shares the same object and its streams.
     */
    public static synchronized SocketMsgModel getInstance() {
        if (instance == null) {
            instance = new SocketMsgModel();
        }
        return instance;
    }

    /**
     * Unlike the other getters this one has no get prefix; the LiveData return type exposes no
     * setter to observers.
     */
    public LiveData<String> deviceState() {
        return deviceState;
    }

    /**
     * postValue hands the value to the main thread, so observers are notified later, and if
     * several posts happen before that, only the newest is delivered; every other postValue-based
     * update method behaves the same way.
     */
    public void updateDeviceState(String deviceState) {
        this.deviceState.postValue(deviceState);
    }

    public LiveData<String> getLedLight() {
        return ledLight;
    }

    public void updateLedLight(String deviceState) {
        this.ledLight.postValue(deviceState);
    }

    public LiveData<String> getDryOn() {
        return dryOn;
    }

    public void updateDryOn(String deviceState) {
        this.dryOn.postValue(deviceState);
    }

    public LiveData<String> getMaterial() {
        return material;
    }

    public void updateMaterial(String material) {
        this.material.postValue(material);
    }

    public LiveData<String> getNozzleTSet() {
        return nozzleTSet;
    }

    public void updateNozzleTSet(String nozzleTSet) {
        this.nozzleTSet.postValue(nozzleTSet);
    }

    public LiveData<String> getNozzleT() {
        return nozzleT;
    }

    public void updateNozzleT(String nozzleT) {
        this.nozzleT.postValue(nozzleT);
    }

    public LiveData<String> getHotBedTSet() {
        return hotBedTSet;
    }

    public void updateHotBedTSet(String hotBedTSet) {
        this.hotBedTSet.postValue(hotBedTSet);
    }

    public LiveData<String> getHotBedT() {
        return hotBedT;
    }

    public void updateHotBedT(String hotBedT) {
        this.hotBedT.postValue(hotBedT);
    }

    public LiveData<String> getPrintFileName() {
        return printFileName;
    }

    public void updatePrintFileName(String printFileName) {
        this.printFileName.postValue(printFileName);
    }

    public LiveData<String> getPrintUseTime() {
        return printUseTime;
    }

    public void updatePrintUseTime(String printUseTime) {
        this.printUseTime.postValue(printUseTime);
    }

    public LiveData<String> getPrintSpeed() {
        return printSpeed;
    }

    public void updatePrintSpeed(String printSpeed) {
        this.printSpeed.postValue(printSpeed);
    }

    /**
     * Returns imgPath, which updateGcodeCover writes and clearData sets to null.
     */
    public LiveData<String> getGcodeCover() {
        return imgPath;
    }

    /**
     * Writes imgPath even though the parameter is named printSpeed; the printSpeed stream is not
     * touched.
     */
    public void updateGcodeCover(String printSpeed) {
        this.imgPath.postValue(printSpeed);
    }

    public LiveData<String> getPrintRate() {
        return printRate;
    }

    public void updatePrintRate(String printRate) {
        this.printRate.postValue(printRate);
    }

    public LiveData<String> getCoolingFan() {
        return coolingFan;
    }

    public void updateCoolingFan(String coolingFan) {
        this.coolingFan.postValue(coolingFan);
    }

    public LiveData<String> getCoolingFanSpeed() {
        return coolingFanSpeed;
    }

    public void updateCoolingFanSpeed(String coolingFanSpeed) {
        this.coolingFanSpeed.postValue(coolingFanSpeed);
    }

    public LiveData<String> getCavityFan() {
        return cavityFan;
    }

    public void updateCavityFan(String cavityFan) {
        this.cavityFan.postValue(cavityFan);
    }

    public LiveData<DeviceSocketBean> getDeviceSocketBean() {
        return deviceSocketBean;
    }

    /**
     * setValue dispatches at once and throws if called off the main thread, unlike the postValue
     * that every other update method uses.
     */
    public void updateDeviceSocketBean(DeviceSocketBean deviceSocketBean) {
        this.deviceSocketBean.setValue(deviceSocketBean);
    }

    public LiveData<String> getOffline() {
        return offline;
    }

    public void updateOffline(String offline) {
        this.offline.postValue(offline);
    }

    public LiveData<String> getIpAddress() {
        return ipAddress;
    }

    public void updateIpAddress(String ip) {
        this.ipAddress.postValue(ip);
    }

    public LiveData<String> getCloggingDetection() {
        return cloggingDetection;
    }

    public void updateCloggingDetections(String cloggingDetection) {
        this.cloggingDetection.postValue(cloggingDetection);
    }

    public LiveData<String> getBreakpointContinuation() {
        return breakpointContinuation;
    }

    public void updateBreakpointContinuation(String breakpointContinuation) {
        this.breakpointContinuation.postValue(breakpointContinuation);
    }

    public LiveData<String> getFirstLayerDetection() {
        return firstLayerDetection;
    }

    public void updateFirstLayerDetection(String firstLayerDetection) {
        this.firstLayerDetection.postValue(firstLayerDetection);
    }

    public LiveData<String> getDebrisDetection() {
        return debrisDetection;
    }

    public void updateDebrisDetection(String debrisDetection) {
        this.debrisDetection.postValue(debrisDetection);
    }

    public LiveData<String> getBlockageDetection() {
        return blockageDetection;
    }

    public void updateBlockageDetection(String blockageDetection) {
        this.blockageDetection.postValue(blockageDetection);
    }

    public LiveData<String> getMaterialBreakDetection() {
        return materialBreakDetection;
    }

    public void updateMaterialBreakDetection(String materialBreakDetection) {
        this.materialBreakDetection.postValue(materialBreakDetection);
    }

    public LiveData<String> getPastaDetection() {
        return pastaDetection;
    }

    public void updatePastaDetection(String pastaDetection) {
        this.pastaDetection.postValue(pastaDetection);
    }


    public LiveData<HashMap<String, Object>> getStateMap() {
        return stateMap;
    }

    /**
     * Accepts a raw HashMap, so the generic types declared by getStateMap are not enforced when
     * the map is posted.
     */
    public void updateStateMap(HashMap map) {
        stateMap.postValue(map);
    }

    public void updateInspectionState(SelfInspectionBean state) {
        inspectionState.postValue(state);
    }

    /**
     * inspectionState is also a public field, so callers can write it directly without
     * updateInspectionState.
     */
    public LiveData<SelfInspectionBean> getInspectionState() {
        return inspectionState;
    }

    public void updateInjectorState(String state) {
        injectorState.postValue(state);
    }

    public LiveData<String> getInjectorState() {
        return injectorState;
    }

    public void updateHotBedState(String state) {
        hotBedState.postValue(state);
    }

    public LiveData<String> getHotBedState() {
        return hotBedState;
    }

    public void updateUnbindBean(UnbindBean unbindBean) {
        this.unbindBean.postValue(unbindBean);
    }

    public LiveData<UnbindBean> getUnbindBean() {
        return unbindBean;
    }

    public void updateAbnormalBean(AbnormalBean abnormalBean) {
        this.abnormalBean.postValue(abnormalBean);
    }

    public LiveData<AbnormalBean> getAbnormalBean() {
        return abnormalBean;
    }

    public void updateChargeInOutBean(ChargeInOutBean chargeInOutBean) {
        this.chargeInOutBean.postValue(chargeInOutBean);
    }

    public LiveData<ChargeInOutBean> getChargeInOutBean() {
        return chargeInOutBean;
    }

    public void updatePreparePrintBean(PreparePrintBean preparePrintBean) {
        this.preparePrintBean.postValue(preparePrintBean);
    }

    public LiveData<PreparePrintBean> getPreparePrintBean() {
        return preparePrintBean;
    }

    public void updatePrintState(String printState) {
        this.printState.postValue(printState);
    }

    public LiveData<String> getPrintState() {
        return printState;
    }

    public void updatePrintSpeedUp(String printSpeedUp) {
        this.printSpeedUp.postValue(printSpeedUp);
    }

    public LiveData<String> getPrintSpeedUp() {
        return printSpeedUp;
    }

    public void updateDryBoxTemperature(String dryBoxTemperature) {
        this.dryBoxTemperature.postValue(dryBoxTemperature);
    }

    public LiveData<String> getDryBoxTemperature() {
        return dryBoxTemperature;
    }

    public void updateDryBoxHumidity(String dryBoxHumidity) {
        this.dryBoxHumidity.postValue(dryBoxHumidity);
    }

    public LiveData<String> getDryBoxHumidity() {
        return dryBoxHumidity;
    }

    public void updateDryTimeSet(String dryTimeSet) {
        this.dryTimeSet.postValue(dryTimeSet);
    }

    public LiveData<String> getDryTimeSet() {
        return dryTimeSet;
    }

    public void updateDryUsedTime(String dryUsedTime) {
        this.dryUsedTime.postValue(dryUsedTime);
    }

    public LiveData<String> getDryUsedTime() {
        return dryUsedTime;
    }

    public void updateDryTSet(String dryTSet) {
        this.dryTSet.postValue(dryTSet);
    }

    public LiveData<String> getDryTSet() {
        return dryTSet;
    }

    public void updateSelfInspectionTime(String mSelfInspectionTime) {
        this.mSelfInspectionTime.postValue(mSelfInspectionTime);
    }

    public LiveData<String> getSelfInspectionTime() {
        return mSelfInspectionTime;
    }

    /**
     * 打印机相机
     */

    public void updateCamera(String camera) {
        // camera is public, so callers can also write it directly without this method.
        this.camera.postValue(camera);
    }

    public LiveData<String> getCamera() {
        return camera;
    }


    public void updateLocalFiles(QueryFilesBean data) {
        localFiles.postValue(data);
    }

    public LiveData<QueryFilesBean> getLocalFiles() {
        return localFiles;
    }

    public void updateUsbFiles(QueryFilesBean data) {
        usbFiles.postValue(data);
    }

    public LiveData<QueryFilesBean> getUsbFiles() {
        return usbFiles;
    }

    public void updatePopupBean(PopupBean data) {
        popupBean.postValue(data);
    }

    public LiveData<PopupBean> getPopupBean() {
        return popupBean;
    }

    public void updateUpdateBean(UpdateBean data) {
        updateBean.postValue(data);
    }

    public LiveData<UpdateBean> getUpdateBean() {
        return updateBean;
    }

    public void updateTaskId(String data) {
        taskId.postValue(data);
    }

    public LiveData<String> getTaskId() {
        return taskId;
    }

    public void updateTotalHardDiskSpace(String data) {
        totalHardDiskSpace.postValue(data);
    }

    public LiveData<String> getTotalHardDiskSpace() {
        return totalHardDiskSpace;
    }

    public void updateUsedHardDiskSpace(String data) {
        usedHardDiskSpace.postValue(data);
    }

    public LiveData<String> getUsedHardDiskSpace() {
        return usedHardDiskSpace;
    }

    /**
     * 设备启动自检数据结果处理 inspectionState
     */
    public void updateSelfInspection() {
        // getValue returns the last value already applied on the main thread, so a postValue still
        // pending is not seen here, and its later delivery can overwrite this reset.
        SelfInspectionBean data = inspectionState.getValue();
        // With no bean, no message or an empty item list, nothing is changed or posted.
        if (data != null && data.getMessage() != null && !data.getMessage().getItem().isEmpty()) {
            for (int i = 0; i < data.getMessage().getItem().size(); i++) {
                // Sets each item's state to "3" on the same object observers already hold, so
                // getValue shows the change before the post below is delivered.
                data.getMessage().getItem().get(i).setState("3");
            }
            // Reposting the same changed object is what makes observers run again; the in-place
            // change alone triggers no notification.
            inspectionState.postValue(data);
        }
    }

    /**
     * 数据结果处理 chargeInOut
     */
    public void updateChargeInOut() {
        ChargeInOutBean data = chargeInOutBean.getValue();
        // Same rule as updateSelfInspection: an absent bean, an absent message or an empty item
        // list leaves the stream untouched.
        if (data != null && data.getMessage() != null && !data.getMessage().getItem().isEmpty()) {
            for (int i = 0; i < data.getMessage().getItem().size(); i++) {
                data.getMessage().getItem().get(i).setState("3");
            }
            chargeInOutBean.postValue(data);
        }
    }

    /**
     * 数据结果处理 preparePrint
     */
    public void updatePrePare() {
        PreparePrintBean data = preparePrintBean.getValue();
        if (data != null && data.getMessage() != null && !data.getMessage().getItem().isEmpty()) {
            // For example, a bean with three items ends with all three states set to "3" and is
            // posted once after the loop.
            for (int i = 0; i < data.getMessage().getItem().size(); i++) {
                data.getMessage().getItem().get(i).setState("3");
            }
            preparePrintBean.postValue(data);
        }
    }

    public void updatePopup() {
        PopupBean data = popupBean.getValue();
        // The state is replaced with -1 only when it is non-null; a null state is left as it is.
        if (data != null && data.getMessage() != null && data.getMessage().getState() != null) {
            data.getMessage().setState(-1);
        }
        // Posts in every case, even when data or its message is null, so observers run again with
        // the unchanged value, including null.
        popupBean.postValue(data);
    }

    public void updateFirmware() {
        UpdateBean data = updateBean.getValue();
        if (data != null && data.getMessage() != null) {
            // Sets node to "10" only when both the bean and its message exist.
            data.getMessage().setNode("10");
        }
        // Like updatePopup, this posts in every case, including a null bean.
        updateBean.postValue(data);
    }

    /**
     * Resets only the self-inspection and prepare-print items; the charge in-out, popup and
     * firmware streams keep their values.
     */
    public void clearOfflineData() {
        updateSelfInspection();
        updatePrePare();
    }

    /**
     * Posts null to both file lists, so observers of getLocalFiles and getUsbFiles must handle a
     * null QueryFilesBean.
     */
    public void clearLocalFile() {
        localFiles.postValue(null);
        usbFiles.postValue(null);
    }

    /**
     * Mixes setValue and postValue, so it must run on the main thread; the fields written with
     * setValue change at once, while the posts from the reset helpers arrive afterwards.
     */
    public void clearData() {
        unbindBean.setValue(null);
        abnormalBean.setValue(null);
        updateChargeInOut();
        updatePrePare();
        updateSelfInspection();
        updatePopup();
        updateFirmware();
        // Only clearData clears the cover image path; clearAllData keeps it.
        imgPath.setValue(null);
        // Injector and hot bed states return to "0" rather than null.
        injectorState.setValue("0");
        hotBedState.setValue("0");
        taskId.setValue("");
        printState.setValue("");
        material.setValue(null);
        totalHardDiskSpace.setValue(null);
    }

    /**
     * Applies the same resets as clearData, except that imgPath is kept and offline is posted "0";
     * neither method touches usedHardDiskSpace.
     */
    public void clearAllData() {
        unbindBean.setValue(null);
        abnormalBean.setValue(null);
        updateChargeInOut();
        updatePrePare();
        updateSelfInspection();
        updatePopup();
        updateFirmware();
        injectorState.setValue("0");
        hotBedState.setValue("0");
        // This is the only direct postValue in this method, so offline changes after the setValue
        // fields around it.
        offline.postValue("0");
        taskId.setValue("");
        printState.setValue("");
        material.setValue(null);
        totalHardDiskSpace.setValue(null);
    }


    /**
     * Resets only the popup state and the firmware node, both through postValue, so unlike
     * clearData it uses no setValue and has no main-thread requirement.
     */
    public void initDeviceOffline() {
        updatePopup();
        updateFirmware();
    }
}
