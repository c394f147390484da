/*
 * Tracks when the whole app moves between foreground and background by registering one set of
 * activity lifecycle callbacks on the Application. Started and stopped activities are counted: the
 * listener's onFront fires when the count goes from 0 to 1, and onBack fires when it drops back to
 * 0. The same callbacks also flag whether MainActivity exists, record the simple name of the last
 * resumed activity, and may launch a pending intent on resume. Any activity recreated from saved
 * state sends the task back to SplashActivity. Call register before activities start, so the
 * counts see them.
 */
package com.zalbelia.flsunworld.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.zalbelia.flsunworld.activity.MainActivity;
import com.zalbelia.flsunworld.login.activity.SplashActivity;

/**
 * 完美解决判断APP前后台的逻辑
 */
public class AppFrontBackHelper {

    /**
     * Set when a MainActivity is created without saved state and cleared when it is destroyed; the
     * pending-intent launch in onActivityResumed checks it.
     */
    private boolean isMainActivityIsCreated;

    private boolean isAppInForeground;     //app是否在前台可见，可正常接收用户事件

    private Intent nextOnForegroundIntent;

    private Application mApplication;

    private String lastVisibleActivityName;

    private OnAppStatusListener mOnAppStatusListener;

    /**
     * 在app中application的onCreate， 使用register进行绑定
     */
    public void register(Application application, OnAppStatusListener listener) {
        mApplication = application;
        mOnAppStatusListener = listener;
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }

    /**
     * 在适当的地方进行解绑
     */
    public void unRegister(Application application) {
        application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks);
    }


    /**
     * activityStartCount holds the number of started, not yet stopped activities. Example: A
     * starts (1, onFront), B starts (2), A stops (1), B stops (0, onBack). Because the next screen
     * starts before the previous one stops, moving between screens never reaches 0.
     */
    private Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {

        //正在启动的ACT计数
        private int activityStartCount = 0;

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // A non-null bundle means the activity is being rebuilt from saved state, so the task
            // is cleared and restarted at SplashActivity. A MainActivity rebuilt this way is not
            // flagged as created.
            if (savedInstanceState != null) {//发生重启情况
                Intent i = new Intent(activity, SplashActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(i);
            } else if (activity instanceof MainActivity) {//标记mainACT已创建
                isMainActivityIsCreated = true;
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (activity instanceof MainActivity) {//标记mainACT已销毁
                isMainActivityIsCreated = false;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            activityStartCount++;
            if (activityStartCount == 1) {//切到前台
                //这里进行后台切前台的逻辑处理
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onFront(activity);
                }
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // The pending intent is started only when MainActivity is flagged as created and
            // isAppInForeground is still false.
            if (isMainActivityIsCreated) {
                if (!isAppInForeground) {
                    //此处说明之前主ACT已创建，但前后台切换正常，可正常接受用户手势
                    if (nextOnForegroundIntent != null) {
                        activity.startActivity(nextOnForegroundIntent);
                        // Cleared after use so the same intent is launched only once.
                        nextOnForegroundIntent = null;
                    }
                }
            }
            lastVisibleActivityName = activity.getClass().getSimpleName();
            isAppInForeground = true;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // When the count reaches 0, no activity is left started, and this activity is the last
            // one the user could see.
            activityStartCount--;
            if (activityStartCount == 0) {
                //切到后台
                //这里进行前台切后台的逻辑处理
                if (mOnAppStatusListener != null) {
                    mOnAppStatusListener.onBack(activity);
                }
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }
    };


    /**
     * APP前后台切换监听器
     */
    public interface OnAppStatusListener {
        /**
         * app切到前台
         * @param activity 首个可见的Activity
         */
        void onFront(Activity activity);

        /**
         * app切到后台
         * @param activity 最后一个可见的Activity
         */
        void onBack(Activity activity);
    }
}
