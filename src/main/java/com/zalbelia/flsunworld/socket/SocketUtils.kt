/*
 * Helpers for the socket layer. getSaveData compares an old and a new string and returns the new
 * value, an empty string, or the "no modification" marker, which getModification checks for.
 * getClientId builds a per-connection id, and setSortList sorts bound-device records in place by
 * their state.
 */
package com.zalbelia.flsunworld.socket

import com.zalbelia.flsunworld.mine.activity.feedback.bean.DeviceBindBean
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import java.util.Collections
import kotlin.random.Random

//操作数据工具类
class SocketUtils {

    companion object {
        //定义变量保存数据
        fun getSaveData(startData: String?, endData: String?): String? {
            // Cases: "a"→"b" gives "b"; "a"→"a" gives the marker; "a"→null gives ""; null→"b"
            // gives "b"; both null or empty gives the marker.
            var mValue = endData
            if (!startData.isNullOrEmpty() && !endData.isNullOrEmpty()) { //两个都是正常
                if (startData != endData) {
                    mValue = endData
                } else {
                    mValue = "no modification"
                }
            } else if (!startData.isNullOrEmpty() && endData.isNullOrEmpty()) { //正常-->异常
                mValue = ""
            } else if (startData.isNullOrEmpty() && !endData.isNullOrEmpty()) { //异常-->正常
                mValue = endData
            } else {
                mValue = "no modification"
            }
            return mValue
        }

        //判断保存的值是否有更改
        fun getModification(mStr: String?): Boolean {
            return mStr != "no modification"
        }

        //socket的唯一ID
        fun getClientId(): String {
            // Token, current milliseconds and a random number in 0 until 1000000 are joined, so
            // two ids made in the same millisecond differ unless the random parts collide.
            return MmkvUtils.getToken() + System.currentTimeMillis() + Random.nextInt(1000000)
        }

        //列表排序
        fun setSortList(mList: ArrayList<DeviceBindBean.DataBean.RecordsBean>) {
            // A null state counts as "0". "1" sorts before any other state, "2" before "0", and a
            // "0" on the left sorts after any non-"0". Any other pair falls back to plain string
            // comparison.
            Collections.sort(mList) { bean, t1 ->
                val mState: String = if (bean.deviceState == null) {
                    "0"
                } else {
                    bean.deviceState!!
                }
                val mNextState: String = if (t1.deviceState == null) {
                    "0"
                } else {
                    t1.deviceState!!
                }
                if (mState == "1" && mNextState != "1") {
                    -1
                } else if (mState != "1" && mNextState == "1") {
                    1
                } else if (mState == "2" && mNextState == "0") {
                    -1
                } else if (mState == "0" && mNextState != "0") {
                    1
                } else {
                    mState.compareTo(mNextState)
                }
            }
        }
    }
}
