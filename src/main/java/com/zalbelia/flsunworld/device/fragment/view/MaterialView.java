/*
 * Callbacks that hand a material screen its feed and turn values as strings.
 */
package com.zalbelia.flsunworld.device.fragment.view;

import com.zalbelia.flsunworld.base.mvp.BaseView;

public interface MaterialView extends BaseView{
    void showMaterialFeed(String _value);
    void showMaterialTurn(String _value);

}
