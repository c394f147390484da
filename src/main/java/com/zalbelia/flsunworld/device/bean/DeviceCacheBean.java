/*
 * Holds the parsed form of a JSON reply that wraps a list of printer model entries in status
 * fields (code, message, statusType, error, success, tradeId). Each DataBean in data carries a
 * model's identity strings and links, a ModelParamBean with limit values and three row lists, and
 * a PositionControlParamsBean whose lists fastjson binds to numeric JSON keys through @JSONField.
 * There is no logic: every accessor reads or writes one field, so values pass through exactly as
 * the payload or caller gave them. Scalar values are Strings apart from the Boolean error and
 * success, the boolean mSelected and ItemFour's int controlTime. No call order is required, and
 * any field never set stays null, or false or 0 for the two primitives.
 */
package com.zalbelia.flsunworld.device.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * <p>
 * 描述：缓存的设备列表对象
 */
public class DeviceCacheBean {

    /**
     * 状态码
     */
    private String code;
    /**
     * 返回消息
     */
    private String message;
    /**
     * Kept as a plain String rather than an enum, so any value in the payload is stored unchanged,
     * and nothing here checks it against code, error or success.
     */
    private String statusType;
    /**
     * 是否错误
     */
    private Boolean error;
    /**
     * 是否成功
     */
    private Boolean success;

    /**
     * Like the other envelope fields it is only stored and returned; no method in this class reads
     * it.
     */
    private String tradeId;

    /**
     * Returns null when the payload had no tradeId and setTradeId was never called.
     */
    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }

    public String getStatusType() {
        return statusType;
    }

    public void setStatusType(String statusType) {
        this.statusType = statusType;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the Boolean wrapper, not a primitive, so the result is null when the key was absent;
     * a caller writing if (bean.isError()) auto-unboxes and throws NullPointerException in that
     * case. error and success are separate fields and nothing keeps them opposite, so both may be
     * true, both false or both null.
     */
    public Boolean isError() {
        return error;
    }

    public void setError(Boolean error) {
        this.error = error;
    }

    /**
     * Same null rule as isError: a test such as Boolean.TRUE.equals(bean.isSuccess()) reads an
     * absent flag as false, whereas unboxing a null result throws NullPointerException.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Null and empty mean different things here: a payload without a data key leaves this null,
     * while "data": [] gives an empty list, so callers that iterate must check for null first.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the caller's list by reference; later changes the caller makes to that list are seen
     * through getData, and passing null clears the data.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One printer model entry: identity strings, two link strings, an add type, and two nested
     * groups that may each be null when the payload omits them.
     */
    public static class DataBean {
        private String printerModelId;//设备机型ID
        private String modelBusinessId;//商家modelId
        private String seriesId;//系列ID

        private String printerModelName;//设备机型名称
        private String coverUrl;//封面
        private String infoUrl;//信息
        /**
         * Free-form String; no allowed set of values is enforced in this class.
         */
        private String addType;//添加方式
        /**
         * Null when the entry has no modelParam object, so code that reaches into its lists must
         * check both this and each list for null.
         */
        private ModelParamBean modelParam;
        /**
         * Null when the entry has no positionControlParams object; when present, only the numeric
         * keys named on its fields are filled.
         */
        private PositionControlParamsBean positionControlParams;

        public String getPrinterModelId() {
            return printerModelId;
        }

        public void setPrinterModelId(String printerModelId) {
            this.printerModelId = printerModelId;
        }

        public String getModelBusinessId() {
            return modelBusinessId;
        }

        public void setModelBusinessId(String modelBusinessId) {
            this.modelBusinessId = modelBusinessId;
        }

        public String getSeriesId() {
            return seriesId;
        }

        public void setSeriesId(String seriesId) {
            this.seriesId = seriesId;
        }

        public String getPrinterModelName() {
            return printerModelName;
        }

        public void setPrinterModelName(String printerModelName) {
            this.printerModelName = printerModelName;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public String getInfoUrl() {
            return infoUrl;
        }

        public void setInfoUrl(String infoUrl) {
            this.infoUrl = infoUrl;
        }

        public String getAddType() {
            return addType;
        }

        public void setAddType(String addType) {
            this.addType = addType;
        }

        public ModelParamBean getModelParam() {
            return modelParam;
        }

        public void setModelParam(ModelParamBean modelParam) {
            this.modelParam = modelParam;
        }

        public PositionControlParamsBean getPositionControlParams() {
            return positionControlParams;
        }

        public void setPositionControlParams(PositionControlParamsBean positionControlParams) {
            this.positionControlParams = positionControlParams;
        }

        /**
         * Range and default values for one model plus three row lists; every range end is a
         * String, so callers convert before comparing, and nothing here checks that a minimum is
         * below its maximum.
         */
        public static class ModelParamBean {

            /**
             * Raw String with no format check; it is stored and returned unchanged.
             */
            private String loadSet;
            /**
             * Paired with maxNozzleTemperature; both are Strings, so a caller must parse them, and
             * Integer.parseInt on a null or non-numeric value throws NumberFormatException.
             */
            private String minNozzleTemperature;
            private String maxNozzleTemperature;
            /**
             * Hot-bed range bounds, kept like the nozzle pair as unparsed Strings that may each be
             * null independently.
             */
            private String minHotBedTemperature;
            private String maxHotBedTemperature;
            /**
             * Lower bound paired with theHighestPrintDoubleSpeed; the two names do not share a
             * prefix, so code searching for min/max pairs by name will miss this one.
             */
            private String minimumPrintDoubleSpeed;
            private String theHighestPrintDoubleSpeed;
            /**
             * Drying-time lower bound, paired with theHighestDryingTime and defaultDryingTime; no
             * invariant ties the three together, so a payload with minimum "30", highest "120" and
             * default "200" is stored exactly as given.
             */
            private String minimumDryingTime;
            private String theHighestDryingTime;
            private String defaultDryingTime;
            /**
             * Each list below is null when its key is missing and may hold any number of rows,
             * including none.
             */
            private List<MaterialSetListBean> materialSetList;
            private List<UnloadSetListBean> unloadSetList;
            /**
             * Rows of DryGearSetListBean, the only row type here with a mutable selection flag
             * besides its payload fields.
             */
            private List<DryGearSetListBean> dryGearSetList;

            public String getMinNozzleTemperature() {
                return minNozzleTemperature;
            }

            public void setMinNozzleTemperature(String minNozzleTemperature) {
                this.minNozzleTemperature = minNozzleTemperature;
            }

            public String getMaxNozzleTemperature() {
                return maxNozzleTemperature;
            }

            public void setMaxNozzleTemperature(String maxNozzleTemperature) {
                this.maxNozzleTemperature = maxNozzleTemperature;
            }

            public String getMinHotBedTemperature() {
                return minHotBedTemperature;
            }

            public void setMinHotBedTemperature(String minHotBedTemperature) {
                this.minHotBedTemperature = minHotBedTemperature;
            }

            public String getMaxHotBedTemperature() {
                return maxHotBedTemperature;
            }

            public void setMaxHotBedTemperature(String maxHotBedTemperature) {
                this.maxHotBedTemperature = maxHotBedTemperature;
            }

            public String getMinimumPrintDoubleSpeed() {
                return minimumPrintDoubleSpeed;
            }

            public void setMinimumPrintDoubleSpeed(String minimumPrintDoubleSpeed) {
                this.minimumPrintDoubleSpeed = minimumPrintDoubleSpeed;
            }

            /**
             * The accessors are not in field order; each still reads or writes only the field of
             * its own name.
             */
            public String getTheHighestDryingTime() {
                return theHighestDryingTime;
            }

            public void setTheHighestDryingTime(String theHighestDryingTime) {
                this.theHighestDryingTime = theHighestDryingTime;
            }

            public String getTheHighestPrintDoubleSpeed() {
                return theHighestPrintDoubleSpeed;
            }

            public void setTheHighestPrintDoubleSpeed(String theHighestPrintDoubleSpeed) {
                this.theHighestPrintDoubleSpeed = theHighestPrintDoubleSpeed;
            }

            public String getMinimumDryingTime() {
                return minimumDryingTime;
            }

            public void setMinimumDryingTime(String minimumDryingTime) {
                this.minimumDryingTime = minimumDryingTime;
            }

            public String getDefaultDryingTime() {
                return defaultDryingTime;
            }

            public void setDefaultDryingTime(String defaultDryingTime) {
                this.defaultDryingTime = defaultDryingTime;
            }

            public String getLoadSet() {
                return loadSet;
            }

            public void setLoadSet(String loadSet) {
                this.loadSet = loadSet;
            }

            /**
             * Returns the stored list reference, so edits through the result change this
             * ModelParamBean.
             */
            public List<MaterialSetListBean> getMaterialSetList() {
                return materialSetList;
            }

            public void setMaterialSetList(List<MaterialSetListBean> materialSetList) {
                this.materialSetList = materialSetList;
            }

            public List<UnloadSetListBean> getUnloadSetList() {
                return unloadSetList;
            }

            public void setUnloadSetList(List<UnloadSetListBean> unloadSetList) {
                this.unloadSetList = unloadSetList;
            }

            public List<DryGearSetListBean> getDryGearSetList() {
                return dryGearSetList;
            }

            public void setDryGearSetList(List<DryGearSetListBean> dryGearSetList) {
                this.dryGearSetList = dryGearSetList;
            }

            /**
             * One row pairing a materialType with a nozzle and a hot-bed set value; nothing
             * prevents two rows with the same materialType, so a lookup by type must choose which
             * match to use, for example the first.
             */
            public static class MaterialSetListBean {

                /**
                 * String like the other set values; an empty or missing value is passed through,
                 * not replaced with a default.
                 */
                private String hotBedTSet;
                private String nozzleTSet;
                private String materialType;


                /**
                 * Returns null when the row had no materialType, so matching by type with equals
                 * should call it on the known value rather than on this result.
                 */
                public String getMaterialType() {
                    return materialType;
                }

                public void setMaterialType(String materialType) {
                    this.materialType = materialType;
                }

                public String getNozzleTSet() {
                    return nozzleTSet;
                }

                public void setNozzleTSet(String nozzleTSet) {
                    this.nozzleTSet = nozzleTSet;
                }


                public String getHotBedTSet() {
                    return hotBedTSet;
                }

                public void setHotBedTSet(String hotBedTSet) {
                    this.hotBedTSet = hotBedTSet;
                }


            }

            /**
             * A temperature and a description per row; it has the same two fields as
             * DryGearSetListBean but is a distinct class without the selection flag, so rows
             * cannot be moved between the two lists without copying fields.
             */
            public static class UnloadSetListBean {

                private String temperature;
                private String desc;

                /**
                 * Returns the raw String temperature; a caller wanting a number must parse it and
                 * handle null.
                 */
                public String getTemperature() {
                    return temperature;
                }

                public void setTemperature(String temperature) {
                    this.temperature = temperature;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }

            /**
             * Row type for dryGearSetList: a temperature, a description and a selection flag that
             * starts false.
             */
            public static class DryGearSetListBean {

                private String temperature;
                private String desc;
                /**
                 * Public and initialised to false, so every new row begins unselected unless the
                 * payload or a caller sets it; because it is public it can be written directly as
                 * well as through setmSelected, and both change the same field.
                 */
                public boolean mSelected = false;

                public String getTemperature() {
                    return temperature;
                }

                public void setTemperature(String temperature) {
                    this.temperature = temperature;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                /**
                 * Accessor names keep the field name with its m prefix, ismSelected and
                 * setmSelected, rather than isSelected and setSelected.
                 */
                public boolean ismSelected() {
                    return mSelected;
                }

                /**
                 * Setting one row leaves other rows unchanged; if only one row is meant to be
                 * selected, the caller must clear the others itself.
                 */
                public void setmSelected(boolean mSelected) {
                    this.mSelected = mSelected;
                }
            }


        }

        /**
         * Maps a JSON object with numeric-string keys to nine typed lists, one per key "1" to "5"
         * and "7" to "10"; a list stays null when its key is absent, so a payload of
         * {"1":[...],"4":[...]} fills one and four and leaves the other seven null.
         */
        public static class PositionControlParamsBean {

            @JSONField(name = "1")
            public List<ItemOne> one;
            /**
             * Bound to key "2" in the same way, with ItemTwo as the element type.
             */
            @JSONField(name = "2")
            public List<ItemTwo> two;
            @JSONField(name = "3")
            public List<ItemThree> three;
            /**
             * Key "4" holds ItemFour rows, the one item type whose controlTime is an int rather
             * than a String.
             */
            @JSONField(name = "4")
            public List<ItemFour> four;
            @JSONField(name = "5")
            public List<ItemFive> five;
            /**
             * The names follow the key numbers, so key "7" binds to seven even though no field
             * between five and seven exists.
             */
            @JSONField(name = "7")
            public List<ItemSeven> seven;
            @JSONField(name = "8")
            public List<ItemEight> eight;
            @JSONField(name = "9")
            public List<ItemNine> nine;
            /**
             * Key "10" binds to ten, the last of the nine lists.
             */
            @JSONField(name = "10")
            public List<ItemTen> ten;

            /**
             * The fields are public, so this getter and direct field access return the same list
             * reference.
             */
            public List<ItemOne> getOne() {
                return one;
            }

            public void setOne(List<ItemOne> one) {
                this.one = one;
            }

            public List<ItemTwo> getTwo() {
                return two;
            }

            public void setTwo(List<ItemTwo> two) {
                this.two = two;
            }

            public List<ItemThree> getThree() {
                return three;
            }

            public void setThree(List<ItemThree> three) {
                this.three = three;
            }

            public List<ItemFour> getFour() {
                return four;
            }

            public void setFour(List<ItemFour> four) {
                this.four = four;
            }

            public List<ItemFive> getFive() {
                return five;
            }

            public void setFive(List<ItemFive> five) {
                this.five = five;
            }

            public List<ItemSeven> getSeven() {
                return seven;
            }

            public void setSeven(List<ItemSeven> seven) {
                this.seven = seven;
            }

            public List<ItemEight> getEight() {
                return eight;
            }

            public void setEight(List<ItemEight> eight) {
                this.eight = eight;
            }

            public List<ItemNine> getNine() {
                return nine;
            }

            public void setNine(List<ItemNine> nine) {
                this.nine = nine;
            }

            public List<ItemTen> getTen() {
                return ten;
            }

            public void setTen(List<ItemTen> ten) {
                this.ten = ten;
            }

            /**
             * Element type for key "1": seven String fields describing one control parameter;
             * ItemTwo to ItemTen repeat this shape, with only ItemFour differing in the type of
             * controlTime.
             */
            public static class ItemOne {

                private String controlParamId;
                private String controlParamName;
                /**
                 * Stored as a String here, so an absent value reads as null, unlike ItemFour where
                 * it reads as 0.
                 */
                private String controlTime;
                private String paramIconUrl;
                private String paramIdentifier;
                /**
                 * Carried on each item; nothing ties it to the JSON key whose list the item
                 * arrived in, so the two may differ.
                 */
                private String positionId;
                /**
                 * Independent of DataBean.printerModelId; no code here checks that an item's model
                 * id matches the entry that holds it.
                 */
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                public String getControlTime() {
                    return controlTime;
                }

                public void setControlTime(String controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }

            /**
             * Element type for key "2"; it has the same fields as ItemOne but is a separate class,
             * so values pass between them only by copying each field.
             */
            public static class ItemTwo {

                private String controlParamId;
                private String controlParamName;
                private String controlTime;
                private String paramIconUrl;
                private String paramIdentifier;
                private String positionId;
                /**
                 * Like the other String fields it is null when absent and is never trimmed or
                 * checked.
                 */
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                public String getControlTime() {
                    return controlTime;
                }

                public void setControlTime(String controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }

            /**
             * Element type for key "3", with the same seven String fields as ItemOne.
             */
            public static class ItemThree {

                private String controlParamId;
                private String controlParamName;
                private String controlTime;
                private String paramIconUrl;
                /**
                 * Returned as stored; equal identifiers across different lists are not merged or
                 * rejected.
                 */
                private String paramIdentifier;
                private String positionId;
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                public String getControlTime() {
                    return controlTime;
                }

                public void setControlTime(String controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }

            /**
             * Element type for key "4"; it differs from the other item types only in holding
             * controlTime as a primitive int.
             */
            public static class ItemFour {

                private String controlParamId;
                private String controlParamName;
                /**
                 * Primitive int, so a row whose payload lacks controlTime reads as 0 and the
                 * getter never returns null, whereas ItemFive returns null for the same missing
                 * value.
                 */
                private int controlTime;
                private String paramIconUrl;
                private String paramIdentifier;
                private String positionId;
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                /**
                 * Returns an int, so callers cannot tell an absent controlTime from an explicit 0.
                 */
                public int getControlTime() {
                    return controlTime;
                }

                /**
                 * Accepts any int, including negatives; no range is enforced.
                 */
                public void setControlTime(int controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }

            /**
             * Element type for key "5"; the String fields mirror ItemOne, so controlTime here is
             * null when missing.
             */
            public static class ItemFive {

                private String controlParamId;
                private String controlParamName;
                private String controlTime;
                private String paramIconUrl;
                private String paramIdentifier;
                private String positionId;
                /**
                 * Returns only what the payload set for this item; it is not filled from the
                 * enclosing DataBean.
                 */
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                public String getControlTime() {
                    return controlTime;
                }

                public void setControlTime(String controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }

            /**
             * Element type for key "7", which follows directly after the key "5" class.
             */
            public static class ItemSeven {

                private String controlParamId;
                private String controlParamName;
                private String controlTime;
                private String paramIconUrl;
                /**
                 * Free String; the same identifier may appear in several rows or lists without
                 * conflict here.
                 */
                private String paramIdentifier;
                private String positionId;
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                public String getControlTime() {
                    return controlTime;
                }

                public void setControlTime(String controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }

            /**
             * Element type for key "8"; same seven String fields as ItemOne.
             */
            public static class ItemEight {

                private String controlParamId;
                private String controlParamName;
                /**
                 * String value kept unparsed; callers that need a number must convert and handle
                 * null.
                 */
                private String controlTime;
                private String paramIconUrl;
                private String paramIdentifier;
                private String positionId;
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                public String getControlTime() {
                    return controlTime;
                }

                public void setControlTime(String controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }

            /**
             * Element type for key "9", shaped like ItemOne.
             */
            public static class ItemNine {

                private String controlParamId;
                private String controlParamName;
                private String controlTime;
                /**
                 * Passed through as given; an empty string is kept, not turned into null.
                 */
                private String paramIconUrl;
                private String paramIdentifier;
                private String positionId;
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                public String getControlTime() {
                    return controlTime;
                }

                public void setControlTime(String controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }

            /**
             * Element type for key "10", the last list in PositionControlParamsBean; same fields
             * as ItemOne.
             */
            public static class ItemTen {

                private String controlParamId;
                private String controlParamName;
                /**
                 * String, so absence reads as null here, in contrast to ItemFour's int
                 * controlTime.
                 */
                private String controlTime;
                private String paramIconUrl;
                private String paramIdentifier;
                private String positionId;
                private String printerModelId;

                public String getControlParamId() {
                    return controlParamId;
                }

                public void setControlParamId(String controlParamId) {
                    this.controlParamId = controlParamId;
                }

                public String getControlParamName() {
                    return controlParamName;
                }

                public void setControlParamName(String controlParamName) {
                    this.controlParamName = controlParamName;
                }

                public String getControlTime() {
                    return controlTime;
                }

                public void setControlTime(String controlTime) {
                    this.controlTime = controlTime;
                }

                public String getParamIconUrl() {
                    return paramIconUrl;
                }

                public void setParamIconUrl(String paramIconUrl) {
                    this.paramIconUrl = paramIconUrl;
                }

                public String getParamIdentifier() {
                    return paramIdentifier;
                }

                public void setParamIdentifier(String paramIdentifier) {
                    this.paramIdentifier = paramIdentifier;
                }

                public String getPositionId() {
                    return positionId;
                }

                public void setPositionId(String positionId) {
                    this.positionId = positionId;
                }

                /**
                 * Returns the model id stored on this item, which need not match the enclosing
                 * entry's printerModelId.
                 */
                public String getPrinterModelId() {
                    return printerModelId;
                }

                public void setPrinterModelId(String printerModelId) {
                    this.printerModelId = printerModelId;
                }
            }
        }
    }
}
