/*
 * Broadcast receiver that tracks connectivity in a static flag shared by all instances and
 * readable through getNetworkState. Each broadcast re-checks the active network. A toast appears
 * only on a change from connected to disconnected, so repeated offline broadcasts stay silent.
 */
package com.zalbelia.flsunworld.common.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.utils.ToastUtils;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * Starts false, so being offline before any connected broadcast shows no toast.
     */
    private static boolean isConnected;
    @Override
    public void onReceive(Context context, Intent intent) {
        if (isNetworkAvailable(context)) {
            // 网络可用时的操作
            isConnected = true;
            Log.d("NetworkChangeReceiver", "Network is available");
        } else {
            // 网络不可用时的操作
            if (isConnected) {
                ToastUtils.showCusTomToast(context ,context.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                isConnected = false;
            }
        }
    }
    private boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network at all counts as unavailable.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public static boolean getNetworkState(){
        return isConnected;
    }
}
