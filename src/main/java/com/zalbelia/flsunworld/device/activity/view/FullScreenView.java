/*
 * Marker view type for a full-screen screen; it adds nothing to BaseView.
 */
package com.zalbelia.flsunworld.device.activity.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

public interface FullScreenView extends BaseView {
}
