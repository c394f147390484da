/*
 * Reports the outcome of a subscribe request through the shared MqttAndroidClientUtils.mConnected
 * flag and logs each result. Its code matches MultiTopicSubscribeListener, so both listeners write
 * the same flag.
 */
package com.zalbelia.flsunworld.socket.mqtt

import android.util.Log
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

class TopicSubscribeListener : IMqttActionListener {
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        Log.e("zxcv", "订阅成功")
        // Same rule as MultiTopicSubscribeListener: only a successful subscribe sets mConnected to
        // true.
        MqttAndroidClientUtils.mConnected = true
    }

    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        Log.e("zxcv", "订阅失败" + exception?.message + "===" + exception)
        // The flag is cleared on any subscribe failure, whatever the exception is, including a
        // null one.
        MqttAndroidClientUtils.mConnected = false
    }
}
