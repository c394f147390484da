/*
 * Callbacks that show a SelfInspectionBean result and signal an inspection without passing data.
 */
package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.SelfInspectionBean;

public interface SelfInspectionView extends BaseView{
    void showSelfInspection(SelfInspectionBean _selfBean);
    void showInspection();
}
