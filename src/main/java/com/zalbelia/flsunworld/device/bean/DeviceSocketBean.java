/*
 * Carries one device status snapshot as mutable data in three levels: the outer bean names the
 * device and type, MessageBean holds the device's readings, flags and addresses, and PrintInfoBean
 * holds the current print job's details. Each field is a reference with a plain get/set pair and
 * no logic, so values pass through unchanged, with no parsing, range checks or defaults other than
 * null. Every field in the tree is either a String or one of the Serializable nested beans, so
 * default Java serialization writes the whole snapshot, nested beans included.
 */
package com.zalbelia.flsunworld.device.bean;

import java.io.Serializable;

/**
 * Status push for one device: a deviceId, a type string and the message payload. The outer class
 * and its nested beans implement Serializable.
 */
public class DeviceSocketBean implements Serializable {

    /**
     * No check that it is non-null or non-empty; a snapshot with a null deviceId is stored as is.
     */
    private String deviceId;
    /**
     * Null until setMessage is called. The setter stores the given reference, so later changes to
     * that MessageBean object show through this bean.
     */
    private MessageBean message;
    /**
     * A free String with no enum or check limiting its values, so readers compare it with equals
     * and must handle values they do not expect.
     */
    private String type;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Static nested class, so it can be built without an outer instance. Its own Serializable lets
     * it be written as part of the outer bean.
     */
    public static class MessageBean implements Serializable{

        /**
         * Every field here except printInfo is a String, including numeric-looking values such as
         * cpuLoad, usedMemory and totalHardDiskSpace. A reader must parse them and handle null or
         * non-numeric text; for example, Integer.parseInt(null) throws NumberFormatException.
         */
        private String breakpointContinuation;
        private String camera;//是否有摄像头
        private String cavityFan;
        private String coolingFan;
        private String cloggingDetection;
        private String coolingFanSpeed;
        private String cpuLoad;
        private String debrisDetection;
        private String deviceState;
        private String firstLayerDetection;
        private String hotBedInState;
        /**
         * hotBedT and hotBedTSet are two independent fields. Nothing ties one to the other, and no
         * comparison with the min/max limits held in DeviceDetailBean is made here.
         */
        private String hotBedT;
        private String hotBedTSet;
        private String ipAddress;
        private String lastHeartbeatTime;
        private String ledLight;
        /**
         * The dry* fields, dryBoxTemperature and dryBoxHumidity are separate Strings set one at a
         * time. No step keeps them consistent; for example, dryUsedTime is never checked against
         * dryTimeSet.
         */
        private String dryOn;
        private String dryBoxTemperature;
        private String dryTimeSet;
        private String dryBoxHumidity;
        private String dryUsedTime;
        private String dryTSet;
        /**
         * macAddress and ipAddress are stored as raw text with no format validation.
         */
        private String macAddress;
        private String material;
        private String materialType;
        private String materialBreakDetection;
        private String nozzleState;
        /**
         * nozzleT and nozzleTSet are independent Strings, like the hot bed pair; nothing relates
         * the current value to the set one.
         */
        private String nozzleT;
        private String nozzleTSet;
        private String pastaDetection;
        /**
         * Null until setPrintInfo is called, so readers must null-check before reading any print
         * field.
         */
        private PrintInfoBean printInfo;
        /**
         * Total and used amounts are stored as separate Strings, and nothing here guarantees that
         * used ≤ total. A caller must parse both to get a ratio; for example, usedMemory "512" and
         * totalMemory "2048" give 512 / 2048 = 0.25.
         */
        private String totalHardDiskSpace;
        private String totalMemory;
        private String totalUDiskSpace;
        private String usbDrive;
        private String usedHardDiskSpace;
        private String usedMemory;
        private String usedUDiskSpace;
        /**
         * axisLockState and the three axis values are independent Strings; no code here relates
         * one to the others.
         */
        private String axisLockState;
        private String xAxis;
        private String yAxis;
        private String zAxis;

        public String getBreakpointContinuation() {
            return breakpointContinuation;
        }

        public void setBreakpointContinuation(String breakpointContinuation) {
            this.breakpointContinuation = breakpointContinuation;
        }

        public String getCamera() {
            return camera;
        }

        public void setCamera(String camera) {
            this.camera = camera;
        }

        public String getCavityFan() {
            return cavityFan;
        }

        public void setCavityFan(String cavityFan) {
            this.cavityFan = cavityFan;
        }

        public String getCloggingDetection() {
            return cloggingDetection;
        }

        public void setCloggingDetection(String cloggingDetection) {
            this.cloggingDetection = cloggingDetection;
        }

        public String getCoolingFan() {
            return coolingFan;
        }

        public void setCoolingFan(String coolingFan) {
            this.coolingFan = coolingFan;
        }

        public String getCoolingFanSpeed() {
            return coolingFanSpeed;
        }

        public void setCoolingFanSpeed(String coolingFanSpeed) {
            this.coolingFanSpeed = coolingFanSpeed;
        }

        public String getCpuLoad() {
            return cpuLoad;
        }

        public void setCpuLoad(String cpuLoad) {
            this.cpuLoad = cpuLoad;
        }

        public String getDryOn() {
            return dryOn;
        }

        public void setDryOn(String dryOn) {
            this.dryOn = dryOn;
        }

        public String getDryBoxTemperature() {
            return dryBoxTemperature;
        }

        public void setDryBoxTemperature(String dryBoxTemperature) {
            this.dryBoxTemperature = dryBoxTemperature;
        }

        public String getDryBoxHumidity() {
            return dryBoxHumidity;
        }

        public void setDryBoxHumidity(String dryBoxHumidity) {
            this.dryBoxHumidity = dryBoxHumidity;
        }

        public String getDryTimeSet() {
            return dryTimeSet;
        }

        public void setDryTimeSet(String dryTimeSet) {
            this.dryTimeSet = dryTimeSet;
        }

        public String getDryUsedTime() {
            return dryUsedTime;
        }

        public void setDryUsedTime(String dryUsedTime) {
            this.dryUsedTime = dryUsedTime;
        }

        public String getDebrisDetection() {
            return debrisDetection;
        }

        public void setDebrisDetection(String debrisDetection) {
            this.debrisDetection = debrisDetection;
        }

        public String getDeviceState() {
            return deviceState;
        }

        public void setDeviceState(String deviceState) {
            this.deviceState = deviceState;
        }

        public String getFirstLayerDetection() {
            return firstLayerDetection;
        }

        public void setFirstLayerDetection(String firstLayerDetection) {
            this.firstLayerDetection = firstLayerDetection;
        }

        public String getHotBedT() {
            return hotBedT;
        }

        public void setHotBedT(String hotBedT) {
            this.hotBedT = hotBedT;
        }

        public String getHotBedTSet() {
            return hotBedTSet;
        }

        public void setHotBedTSet(String hotBedTSet) {
            this.hotBedTSet = hotBedTSet;
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public void setIpAddress(String ipAddress) {
            this.ipAddress = ipAddress;
        }

        public String getLastHeartbeatTime() {
            return lastHeartbeatTime;
        }

        public void setLastHeartbeatTime(String lastHeartbeatTime) {
            this.lastHeartbeatTime = lastHeartbeatTime;
        }

        public String getLedLight() {
            return ledLight;
        }

        public void setLedLight(String ledLight) {
            this.ledLight = ledLight;
        }

        public String getMacAddress() {
            return macAddress;
        }

        public void setMacAddress(String macAddress) {
            this.macAddress = macAddress;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public String getMaterialBreakDetection() {
            return materialBreakDetection;
        }

        public void setMaterialBreakDetection(String materialBreakDetection) {
            this.materialBreakDetection = materialBreakDetection;
        }

        public String getDryTSet() {
            return dryTSet;
        }

        public void setDryTSet(String dryTSet) {
            this.dryTSet = dryTSet;
        }

        public String getMaterialType() {
            return materialType;
        }

        public void setMaterialType(String materialType) {
            this.materialType = materialType;
        }

        public String getNozzleT() {
            return nozzleT;
        }

        public void setNozzleT(String nozzleT) {
            this.nozzleT = nozzleT;
        }

        public String getNozzleTSet() {
            return nozzleTSet;
        }

        public void setNozzleTSet(String nozzleTSet) {
            this.nozzleTSet = nozzleTSet;
        }

        public String getHotBedInState() {
            return hotBedInState;
        }

        public void setHotBedInState(String hotBedInState) {
            this.hotBedInState = hotBedInState;
        }

        public String getNozzleState() {
            return nozzleState;
        }

        public void setNozzleState(String nozzleState) {
            this.nozzleState = nozzleState;
        }

        public String getPastaDetection() {
            return pastaDetection;
        }

        public void setPastaDetection(String pastaDetection) {
            this.pastaDetection = pastaDetection;
        }

        public PrintInfoBean getPrintInfo() {
            return printInfo;
        }

        /**
         * Stores the given reference without copying, so the same PrintInfoBean may be shared
         * between snapshots if a caller reuses it.
         */
        public void setPrintInfo(PrintInfoBean printInfo) {
            this.printInfo = printInfo;
        }

        public String getTotalHardDiskSpace() {
            return totalHardDiskSpace;
        }

        public void setTotalHardDiskSpace(String totalHardDiskSpace) {
            this.totalHardDiskSpace = totalHardDiskSpace;
        }

        public String getTotalMemory() {
            return totalMemory;
        }

        public void setTotalMemory(String totalMemory) {
            this.totalMemory = totalMemory;
        }

        public String getTotalUDiskSpace() {
            return totalUDiskSpace;
        }

        public void setTotalUDiskSpace(String totalUDiskSpace) {
            this.totalUDiskSpace = totalUDiskSpace;
        }

        public String getUsbDrive() {
            return usbDrive;
        }

        public void setUsbDrive(String usbDrive) {
            this.usbDrive = usbDrive;
        }

        public String getUsedHardDiskSpace() {
            return usedHardDiskSpace;
        }

        public void setUsedHardDiskSpace(String usedHardDiskSpace) {
            this.usedHardDiskSpace = usedHardDiskSpace;
        }

        public String getUsedMemory() {
            return usedMemory;
        }

        public void setUsedMemory(String usedMemory) {
            this.usedMemory = usedMemory;
        }

        public String getUsedUDiskSpace() {
            return usedUDiskSpace;
        }

        public void setUsedUDiskSpace(String usedUDiskSpace) {
            this.usedUDiskSpace = usedUDiskSpace;
        }

        public String getAxisLockState() {
            return axisLockState;
        }

        public void setAxisLockState(String axisLockState) {
            this.axisLockState = axisLockState;
        }

        public String getXAxis() {
            return xAxis;
        }

        public void setXAxis(String xAxis) {
            this.xAxis = xAxis;
        }

        public String getYAxis() {
            return yAxis;
        }

        public void setYAxis(String yAxis) {
            this.yAxis = yAxis;
        }

        public String getZAxis() {
            return zAxis;
        }

        public void setZAxis(String zAxis) {
            this.zAxis = zAxis;
        }

        /**
         * These accessors sit before print_task_id is declared at the end of the class. Java lets
         * methods use a field wherever it is declared in the class body.
         */
        public String getPrint_task_id() {
            return print_task_id;
        }

        public void setPrint_task_id(String print_task_id) {
            this.print_task_id = print_task_id;
        }

        /**
         * Like the other fields it is a String reference, so default serialization covers it, and
         * it is null until set.
         */
        private  String print_task_id;

        /**
         * Static nested and Serializable, so default serialization of MessageBean includes it. All
         * nine fields are Strings with plain accessors.
         */
        public static class PrintInfoBean implements Serializable {

            private  String printSpeedUp;
            /**
             * img and imgPath are held as separate text values; no link between them is kept here.
             */
            private String img;
            private String imgPath;
            private String printFileName;
            /**
             * printRate, printSurplusTime and printUseTime are independent Strings and none is
             * derived from another. A caller showing progress or remaining time must parse them
             * and handle null.
             */
            private String printRate;
            private String printSpeed;
            private String printState;
            private String printSurplusTime;
            private String printUseTime;

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getImgPath() {
                return imgPath;
            }

            public void setImgPath(String imgPath) {
                this.imgPath = imgPath;
            }

            public String getPrintFileName() {
                return printFileName;
            }

            public void setPrintFileName(String printFileName) {
                this.printFileName = printFileName;
            }

            public String getPrintRate() {
                return printRate;
            }

            public void setPrintRate(String printRate) {
                this.printRate = printRate;
            }

            public String getPrintSpeed() {
                return printSpeed;
            }

            public void setPrintSpeed(String printSpeed) {
                this.printSpeed = printSpeed;
            }

            public String getPrintState() {
                return printState;
            }

            public void setPrintState(String printState) {
                this.printState = printState;
            }

            public String getPrintSurplusTime() {
                return printSurplusTime;
            }

            public void setPrintSurplusTime(String printSurplusTime) {
                this.printSurplusTime = printSurplusTime;
            }

            public String getPrintUseTime() {
                return printUseTime;
            }

            public void setPrintUseTime(String printUseTime) {
                this.printUseTime = printUseTime;
            }

            /**
             * printSpeedUp is separate from printSpeed; no code here combines or compares them.
             */
            public String getPrintSpeedUp() {
                return printSpeedUp;
            }

            public void setPrintSpeedUp(String printSpeedUp) {
                this.printSpeedUp = printSpeedUp;
            }
        }
    }
}
