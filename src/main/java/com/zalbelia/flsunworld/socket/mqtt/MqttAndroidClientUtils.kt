/*
 * Keeps one process-wide MQTT session for the signed-in user and routes device data from it into a
 * SocketMsgModel. setViewModel must run first. It stores the context and builds the runnables that
 * connect later posts: a reconnect loop that starts after 10 seconds and repeats every 8 seconds,
 * and a retry that waits for a board id before subscribing. After a successful connect the client
 * subscribes to the bound board's topics plus the offline and cancelBind topics of every board,
 * and setDeviceId swaps the board topic when the device changes. performAction marks devices
 * offline when their last report is over 45 seconds old, and setSocketData merges new data with
 * the last JSON snapshot of mDeviceSocketBean.
 */
package com.zalbelia.flsunworld.socket.mqtt

import android.content.Context
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.MyApplication
import com.zalbelia.flsunworld.base.AppConfig
import com.zalbelia.flsunworld.device.DeviceControlStatus
import com.zalbelia.flsunworld.device.bean.DeviceSocketBean
import com.zalbelia.flsunworld.socket.SocketDataUtils
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.socket.SocketUtils
import com.zalbelia.flsunworld.utils.StringUtil
import com.zalbelia.flsunworld.utils.file.MmkvUtils

import java.util.Timer

import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException

object MqttAndroidClientUtils {
    private var mContext: Context? = null
    var mqttClient: MqttAndroidClient? = null
    var mConnected: Boolean = false
    var mDeviceBoardId: String? = null//绑定id
    /**
     * Last serialized mDeviceSocketBean. When it is blank, setSocketData builds the bean from
     * scratch. setDeviceId blanks it so a new device never merges with the previous device's data.
     */
    private var mTemporaryParams = ""

    var mViewModel: SocketMsgModel? = null

    var mDeviceSocketBean = DeviceSocketBean()
    internal var mFirstLoop = true
    internal var runnable: Runnable? = null
    private var connectRunnable: Runnable? = null
    private var subscribeRunnable: Runnable? = null
    /**
     * Created with no Looper argument, so it binds to the looper of the thread that first
     * initializes this object, and every runnable posted here runs on that thread.
     */
    internal val handler = Handler()
    /**
     * Keys are compared with mDeviceBoardId. Each value must be a fastjson JSONObject with a
     * "time" in epoch milliseconds, because performAction casts it and reads that field without
     * checks.
     */
    val mDeviceStateMap = HashMap<Any, Any>()//设备状态监控集合
    private val RECONNECT_INTERVAL = (5 * 1000).toLong()  //重连间隔为5秒
    private var mFirstConnect = true//是否首次连接
    private var reconnectTimer: Timer? = null//重连定时器
    private var mRunBackground = true//后台是否运行，用于ui切换时有些页面不进行连接
    fun connect(context: Context) {
        // Without a user id there is no user name and no topic path, so nothing is connected and
        // no reconnect loop is scheduled.
        if (MmkvUtils.userInfo?.userId.isNullOrEmpty()) {
            return
        }
        val username: String? = MmkvUtils.userInfo?.userId
        val password: String? = MmkvUtils.getToken()
        // A fresh message with an empty print info replaces the old one on every connect, so
        // reconnecting resets the cached device data that setSocketData fills.
        val mBean = DeviceSocketBean.MessageBean()
        mBean.printInfo = DeviceSocketBean.MessageBean.PrintInfoBean()
        mDeviceSocketBean.message = mBean
        // A new client is built on each call; the reconnect runnable closes and unregisters the
        // previous one before calling here again.
        mqttClient = MqttAndroidClient(context, AppConfig.getMqttUrl(), SocketUtils.getClientId())
        mqttClient?.setCallback(MqttMessageCallback())
        val connOpts = MqttConnectOptions()
        // With a clean session the broker keeps no subscriptions across connections, which is why
        // onSuccess subscribes again every time.
        connOpts.isCleanSession = true
        connOpts.keepAliveInterval = 60
        connOpts.isAutomaticReconnect = true/*重连机制*/
        //设置连接参数
        connOpts.userName = username
        // The password is the session token of the login, which the broker checks against the
        // user id.
        connOpts.password = password!!.toCharArray()

        try {
            mqttClient!!.connect(connOpts, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d("zxcv33", "Connection success")
                    mConnected = true
                    /*进行订阅*/
                    if (mDeviceBoardId.isNullOrEmpty()) {
                        handler.postDelayed(subscribeRunnable!!,1000)
                    } else{
                        // The + wildcard takes every subtopic of the bound board, while offline
                        // and cancelBind are taken for every board of this user. For example, user
                        // 7 with board A gives /flsun/client/data/7/A/+.
                        val topics = ArrayList<String>()
                        topics.add("/flsun/client/data/${MmkvUtils.userInfo?.userId}/${mDeviceBoardId}/+")
                        topics.add("/flsun/client/data/${MmkvUtils.userInfo?.userId}/+/offline")
                        topics.add("/flsun/client/data/${MmkvUtils.userInfo?.userId}/+/cancelBind")
                        // QoS values pair with topics by position, so both arrays must stay the
                        // same length.
                        val qos = intArrayOf(1, 1,1)
                        val array = topics.toTypedArray()
                        MqttAndroidClientUtils.subscribe(array, qos)
                    }
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    mConnected = false
                    Log.d("zxcv34", "Connection failure====${exception?.message}====$exception")
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }

        // Only the first call schedules connectRunnable, after 10 000 ms. Later calls come from
        // that runnable and must not start a second loop; setViewModel re-arms this flag.
        if (mFirstConnect) {
            mFirstConnect = false
            handler.postDelayed(connectRunnable!!, 5 * 1000*2)
            //反复重连
        }
    }

    fun subscribe(topicArray: Array<String>, mQosList: IntArray) {
        try {
            // Unlike the single-topic overload, this also requires mConnected, so a session marked
            // failed skips the subscribe even if the client reports itself connected.
            if (mqttClient != null && mConnected) {
                if (mqttClient!!.isConnected) {
                    mqttClient!!.subscribe(topicArray, mQosList, null, MultiTopicSubscribeListener())
                }
            }
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    fun subscribe(topic: String, mQos: Int = 1) {
        try {
            if (mqttClient != null) {
                if (mqttClient!!.isConnected) {
                    mqttClient!!.subscribe(topic, mQos, null, TopicSubscribeListener())
                }
            }
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Only the bound board's wildcard topic is dropped; the offline and cancelBind subscriptions
     * stay in place.
     */
    fun unsubscribe() {
        try {
            if (mqttClient != null && mConnected && mqttClient!!.isConnected && MmkvUtils.userInfo != null && !MmkvUtils.userInfo?.userId.isNullOrEmpty()) {
                mqttClient!!.unsubscribe(
                    "/flsun/client/data/${MmkvUtils.userInfo?.userId}/${mDeviceBoardId}/+",
                    null,
                    UnsubscribeListener()
                )
            }
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    fun disconnect() {
        try {
            if (mqttClient != null && mConnected) {
                if (mqttClient!!.isConnected) {
                    mqttClient?.disconnect(null, object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken?) {
                            Log.d("35", "Disconnected")
                        }

                        override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                            Log.d("36", "Failed to disconnect")
                        }
                    })
                }
            }
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * The snapshot is always cleared, and the view model data and state map are cleared once a
     * view model is set. The board id only changes when resubscribe is true.
     */
    fun setDeviceId(deviceBoardId: String, resubscribe: Boolean) {
        mTemporaryParams = ""
        if (mViewModel != null) {
            mViewModel?.clearData()
            mDeviceStateMap.clear()
        }

        if (resubscribe) {
            // When no board was bound yet there is no earlier board topic to drop.
            if (!mDeviceBoardId.isNullOrEmpty()) {
                unsubscribe()
            }
            mDeviceBoardId = deviceBoardId
            if (mqttClient != null && mConnected) {
                subscribe("/flsun/client/data/${MmkvUtils.userInfo?.userId}/${mDeviceBoardId}/+")
            }
        }
    }

    /**
     * The timer runs 16 000 ms with 1 000 ms ticks. It is only stored here; updateSelfInspection
     * runs once start() is called on selfCountDownTimer and the timer runs out. The next four
     * builders follow the same pattern for their own fields.
     */
    internal fun startSelfCountDown() {
        selfCountDownTimer = object : CountDownTimer(15 * 1000 + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (mViewModel != null) {
                    mViewModel!!.updateSelfInspection()
                }
            }

        }
    }

    internal fun startFirmwareCountDown() {
        firmwareDownTimer = object : CountDownTimer(15 * 1000 + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (mViewModel != null) {
                    mViewModel!!.updateFirmware()
                }
            }

        }
    }

    internal fun startPrepareCountDown() {
        prepareDownTimer = object : CountDownTimer(15 * 1000 + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (mViewModel != null) {
                    mViewModel!!.updatePrePare()
                }
            }

        }
    }

    internal fun startChargeCountDown() {
        chargeInOutDownTimer = object : CountDownTimer(15 * 1000 + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (mViewModel != null) {
                    mViewModel!!.updateChargeInOut()
                }
            }

        }
    }

    internal fun startPoPuCountDown() {
        popupDownTimer = object : CountDownTimer(15 * 1000 + 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                if (mViewModel != null) {
                    mViewModel!!.updatePopup()
                }
            }

        }
    }

    /**
     * Requires mViewModel to be set. With a blank snapshot, SocketDataUtils.setData fills the
     * bean; otherwise setDeviceData receives the previous JSON. Both branches then save the bean's
     * JSON as the snapshot for the next call.
     */
    internal fun setSocketData() {
        if (StringUtil.isSpace(mTemporaryParams)) {
            SocketDataUtils.setData(mDeviceSocketBean, mViewModel!!)
            mTemporaryParams = JSON.toJSONString(mDeviceSocketBean)
        } else {
            SocketDataUtils.setDeviceData(mTemporaryParams, mDeviceSocketBean, mViewModel!!)
            mTemporaryParams = JSON.toJSONString(mDeviceSocketBean)
        }
    }

    var selfCountDownTimer: CountDownTimer? = null
    var firmwareDownTimer: CountDownTimer? = null
    var prepareDownTimer: CountDownTimer? = null
    var chargeInOutDownTimer: CountDownTimer? = null
    var popupDownTimer: CountDownTimer? = null

    /**
     * Must be called before connect, because connect dereferences connectRunnable and, on success,
     * subscribeRunnable. The context passed here is captured by connectRunnable and reused for
     * every reconnect.
     */
    fun setViewModel(context: Context, model: SocketMsgModel) {
        mContext = context
        mViewModel = model
        mFirstLoop = true
        mFirstConnect = true
        // Checks device staleness every 5 seconds. It reposts itself, so only removeHandler stops
        // it.
        runnable = object : Runnable {
            override fun run() {
                performAction()
                handler.postDelayed(this, 5 * 1000)
            }
        }
        connectRunnable = object : Runnable {
            override fun run() {
                // Reconnect only when disconnected and background running is allowed. The old
                // client is disconnected, closed and unbound before being dropped.
                if (!mConnected && mRunBackground){//允许后台运行时才重连
                    Log.e("zxcv311111", "开始重连")
                    // The old client is disconnected, closed and then unregistered, so it releases
                    // its Android service binding before connect builds a replacement.
                    mqttClient!!.disconnect()
                    mqttClient!!.close()
                    mqttClient!!.unregisterResources()
                    mqttClient = null
                    connect(context)
                }
                // Reposted whether or not a reconnect happened, so the check repeats every 8
                // seconds until removeHandler runs.
                handler.postDelayed(this, 8 * 1000)
            }
        }
        // Uses the same three topics and QoS as connect's success path, and reposts itself every 1
        // 000 ms while the board id is empty.
        subscribeRunnable = Runnable {
            if (mDeviceBoardId.isNullOrEmpty()) {
                handler.postDelayed(subscribeRunnable!!,1000)
            } else{
                val topics = ArrayList<String>()
                topics.add("/flsun/client/data/${MmkvUtils.userInfo?.userId}/${mDeviceBoardId}/+")
                topics.add("/flsun/client/data/${MmkvUtils.userInfo?.userId}/+/offline")
                topics.add("/flsun/client/data/${MmkvUtils.userInfo?.userId}/+/cancelBind")
                val qos = intArrayOf(1, 1,1)
                val array = topics.toTypedArray()
                MqttAndroidClientUtils.subscribe(array, qos)
            }
        }
    }


    private fun performAction() {
        val nowTime = System.currentTimeMillis()
        for ((key, value) in mDeviceStateMap) {
            val jsonObject = value as JSONObject
            val devTime = jsonObject.getLong("time")
            val timeDelta = nowTime - devTime
            // Example: a device last seen at 100 000 ms and checked at 150 000 ms has a delta of
            // 50 000, above 45 000, so its state becomes "0".
            if (timeDelta > 45 * 1000) {//45秒
                jsonObject["state"] = "0"
                // Only the bound board also sets the offline status and the view model's offline
                // flag; other boards just get their state changed.
                if (key==mDeviceBoardId){//当前设备
                    DeviceControlStatus.offlineStatus = MyApplication.mFront
                    SocketDataUtils.setOffline("1", mViewModel)
                }
                // Runs once per stale entry in a pass, so several stale devices push the map to
                // the view model several times.
                SocketDataUtils.setDeviceState(mDeviceStateMap, mViewModel)
            }
        }
    }

     fun  setRunBackground(run: Boolean){
        mRunBackground = run
    }

     /**
      * subscribeRunnable is not removed here. Setting mConnected to true makes the reconnect
      * condition false, and mFirstLoop is reset for the next cycle.
      */
     fun removeHandler(){
        mFirstLoop = true
        mConnected = true
        if (runnable!=null){
            handler.removeCallbacks(runnable!!)
        }
        if (connectRunnable!=null){
            handler.removeCallbacks(connectRunnable!!)
        }
    }
}
