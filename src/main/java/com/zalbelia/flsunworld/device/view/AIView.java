package com.zalbelia.flsunworld.device.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;
import com.zalbelia.flsunworld.device.bean.AIBean;

/**
 * Callback through which a screen receives an AIBean to display.
 */
public interface AIView extends BaseView{
    void showAI(AIBean _aiBean);
}
