/*
 * Empty interface that adds no members to BaseView and only narrows its type.
 */
package com.zalbelia.flsunworld.base.mvp;

public interface CommonView extends BaseView {
}
