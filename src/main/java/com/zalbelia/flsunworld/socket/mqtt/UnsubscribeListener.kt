/*
 * Logs the outcome of an unsubscribe request under debug tags. Unlike the subscribe listeners, it
 * never touches MqttAndroidClientUtils.mConnected, so unsubscribing leaves that flag as it was.
 */
package com.zalbelia.flsunworld.socket.mqtt

import android.util.Log
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class UnsubscribeListener : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        Log.d("zxcv38", "取消订阅成功Unsubscribed to ")
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        Log.d("zxcv39", "取消订阅失败Failed to unsubscribe ")
    }

}
