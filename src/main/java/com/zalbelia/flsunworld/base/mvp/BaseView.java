/*
 * Empty marker interface; CommonView extends it to form the view type hierarchy.
 */
package com.zalbelia.flsunworld.base.mvp;

public interface BaseView {
}
