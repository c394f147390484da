/*
 * Adds to BaseView the callbacks of a video list screen: initial and further deliveries of
 * DelayedPhotoBean, refresh, finish and network signals, plus rename and delete addressed by an
 * int position.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.bean.DelayedPhotoBean;

public interface DelayedPhotoView extends BaseView {

    void showData(DelayedPhotoBean delayedPhotoBean);

    void showRename(int pos, String name);

    void deleteVideo(int pos);

    void showFinish();

    void showNetWork();

    void showRefresh();

    void showMoreData(DelayedPhotoBean delayedPhotoBean);
}
