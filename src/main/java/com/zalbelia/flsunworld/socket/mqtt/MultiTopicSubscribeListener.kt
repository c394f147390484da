/*
 * Paho action listener for a subscribe request. A successful subscribe sets the shared
 * MqttAndroidClientUtils.mConnected flag to true, and a failure sets it to false; both outcomes
 * are logged.
 */
package com.zalbelia.flsunworld.socket.mqtt

import android.util.Log
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class MultiTopicSubscribeListener : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        Log.e("zxcv", "订阅成功")
        MqttAndroidClientUtils.mConnected = true
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        Log.e("zxcv", "订阅失败" + exception?.message + "===" + exception)
        MqttAndroidClientUtils.mConnected = false
    }
}
