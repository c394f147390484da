package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.RecommendFileBean;

/**
 * The same callback set as the uploads view: recommended and other sections, each with initial and
 * "more" methods taking a RecommendFileBean, plus finish, network and refresh-end signals.
 */
public interface CloudOfficialView extends BaseView{
    void showRecommendFiles(RecommendFileBean _fileBean);
    void showMoreRecommendDevice(RecommendFileBean _fileBean);
    void showOtherDevice(RecommendFileBean _fileBean);
    void showMoreOtherDevice(RecommendFileBean _fileBean);
    void showFinish();
    void showNetWork();
    void finishRefresh();
}
