/*
 * Adds to BaseView one callback that receives the updated name string.
 */
package com.zalbelia.flsunworld.mine.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

public interface UpdateNameView extends BaseView {

    void updateName(String name);
}
