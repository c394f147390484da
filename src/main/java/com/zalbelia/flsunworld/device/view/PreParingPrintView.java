/*
 * Callbacks for a print-preparation screen: an image given as an int with a position and a
 * no-cache flag, a network signal, a SliceBean for gcode detail and a BeforePrintBean.
 */
package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.BeforePrintBean;
import com.zalbelia.flsunworld.mine.activity.bean.SliceBean;

public interface PreParingPrintView extends BaseView{
    void showPhoto(int _res,int _curr,boolean _isNoCache);
    void showNetWork();
    void showGcodeDetail(SliceBean _sliceBean);
    void showPrePare(BeforePrintBean _beforePrintBean);
    void showPreParePrint();
}
