package com.zalbelia.flsunworld.base.mvp;

/**
 * Holds the screen a presenter reports to. view is null before attachView and after detachView,
 * so request callbacks check it before use.
 */
public class BasePresenter<V> {

    protected V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }
}
