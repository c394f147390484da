/*
 * Callback for keyboard height changes, plus a query for whether soft input is showing.
 */
package com.zalbelia.flsunworld.utils.keyboard;

public interface KeyBoardHeightChangeListener{
    void onKeyBoardHeightChanged(int keyBoardHeight, int windowHeight);

    boolean isSoftInputShowed();
}
