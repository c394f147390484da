/*
 * Adds to BaseView a send-email callback and a bind-success callback.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

public interface BindEmailView extends BaseView {

  void sendEmail();

  void showBindSucceed();
}
