/*
 * Plain holder for one material preset: the material type, nozzle and hot-bed set temperatures
 * kept as strings, and two UI flags.
 */
package com.zalbelia.flsunworld.device.fragment.bean;

public class MaterialBean{
    private String hotBedTSet;
    private String materialType;//材料
    private String nozzleTSet;//喷射器

    private  boolean isChecked=false;/*是否选中*/
    /**
     * MaterialAdapter reads this flag: when it is true, the row gets the prohibit background and
     * is disabled, so taps send nothing.
     */
    private boolean isGray=false;//是否置灰标志

    public String getHotBedTSet() {
        return hotBedTSet;
    }

    public void setHotBedTSet(String hotBedTSet) {
        this.hotBedTSet = hotBedTSet;
    }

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

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }
}
