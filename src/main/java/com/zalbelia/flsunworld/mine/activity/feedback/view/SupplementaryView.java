/*
 * Callbacks reporting a supplement submission: the returned bean on success, or a commit error.
 */
package com.zalbelia.flsunworld.mine.activity.feedback.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.mine.activity.feedback.bean.SupplementBean;

public interface SupplementaryView extends BaseView {
    void showSucceed(SupplementBean supplementBean);
    void commitError();
}
