/*
 * View contract that adds nothing to the callbacks of BaseView.
 */
package com.zalbelia.flsunworld.device.fragment.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

public interface PreheatView extends BaseView{
}
