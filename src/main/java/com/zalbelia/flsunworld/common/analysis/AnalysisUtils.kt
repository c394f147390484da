/*
 * Records analytics events as JSON and sends them to the server in batches, but only while
 * MmkvUtils.getSubmitAnalysis() returns the string "true". setAnalysis builds one event with
 * getJsonObject and appends it to the JSON array kept in MmkvUtils. Once that array holds 100 or
 * more events, it deletes the stored key and submits the whole array as eventList. submitAnalysis
 * sends whatever is stored on demand and trims the store only in its success callback. Both paths
 * share the one stored array, which is read, parsed and rewritten on every call.
 */
package com.zalbelia.flsunworld.common.analysis

import android.content.Context
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.zalbelia.flsunworld.base.BaseBean
import com.zalbelia.flsunworld.network.OkGoStringCallBack
import com.zalbelia.flsunworld.network.url.MineMapper
import com.zalbelia.flsunworld.utils.device.DeviceIdUtil
import com.zalbelia.flsunworld.utils.device.DeviceUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import java.util.Random

class AnalysisUtils {
    companion object {
        fun setAnalysis(
            mContext: Context,
            event: String,
            pageName: String,
            pageTitle: String,
            pageUrl: String,
            referrer: String,
            elementType: String,
            elementContent: String,
        ) {

            // Any value other than exactly "true", including null or empty, turns recording off
            // and the event is dropped.
            if (MmkvUtils.getSubmitAnalysis().isNullOrEmpty() || MmkvUtils.getSubmitAnalysis() != "true") {
                return
            }
            // With nothing stored, a new array holding only this event is saved; no size check is
            // needed for a single event.
            if (MmkvUtils.getAnalysis().isNullOrEmpty()) {
                val jsonArray: JSONArray = JSONArray()
                val jsonObject =
                    getJsonObject(
                        mContext,
                        event,
                        pageName,
                        pageTitle,
                        pageUrl,
                        referrer,
                        elementType,
                        elementContent
                    )
                jsonArray.add(jsonObject)
                MmkvUtils.setAnalysis(jsonArray.toString())
            } else {
                // The new event is appended at the end of the parsed array, so stored events stay
                // in recording order.
                val jsonArray: JSONArray = JSONArray.parseArray(MmkvUtils.getAnalysis())
                val jsonObject =
                    getJsonObject(
                        mContext,
                        event,
                        pageName,
                        pageTitle,
                        pageUrl,
                        referrer,
                        elementType,
                        elementContent
                    )
                jsonArray.add(jsonObject)
                MmkvUtils.setAnalysis(jsonArray.toString())
                // Example: with 99 events stored, this call saves the 100th, then deletes the key
                // and sends all 100 in one eventList request.
                if (jsonArray.size >= 100) {
                    MmkvUtils.delete("analysis")
                    var jsonObjects = JSONObject()
                    jsonObjects.put("eventList", jsonArray)

                    MineMapper.submitAnalysis(
                        jsonObjects.toString(),
                        object : OkGoStringCallBack<BaseBean>(
                            mContext, BaseBean::class.java, false, true
                        ) {
                            // The success body is empty because the events were already removed
                            // from storage before sending.
                            override fun onSuccess2Bean(bean: BaseBean) {

                            }
                        }
                    )
                }
            }
        }

        private fun getJsonObject(
            mContext: Context,
            event: String,
            pageName: String,
            pageTitle: String,
            pageUrl: String,
            referrer: String,
            elementType: String,
            elementContent: String,
        ): JSONObject {
            var jsonObject = JSONObject()

            // Logged-in users are identified by userId; anonymous users get user_id "0" plus an
            // anonymous_id.
            if (MmkvUtils.getUserInfo() != null) {
                jsonObject.put("user_id", MmkvUtils.getUserInfo().userId)
            } else {
                jsonObject.put("user_id", "0")
                // Without an Android ID, anonymousId is a Long: the current millis plus a random 0
                // to 9999. With one, it is a String of the ID followed by the millis digits. So
                // the JSON type of anonymous_id differs between the two cases.
                val anonymousId = if (DeviceUtils.getAndroidId(mContext).isNullOrEmpty()) {
                    System.currentTimeMillis() + Random().nextInt(10000)
                } else {
                    DeviceUtils.getAndroidId(mContext) + System.currentTimeMillis()
                }
                jsonObject.put("anonymous_id", anonymousId)
            }

            //设备id
            val deviceId =
                if (DeviceUtils.getAndroidId(mContext).isNullOrEmpty()) ""
                else DeviceUtils.getAndroidId(mContext)
            jsonObject.put("device_id", deviceId)
            //当前时间戳（毫秒）
            jsonObject.put("ts", System.currentTimeMillis())
            //事件名称
            jsonObject.put("event", "\$" + event)


            // Page and element details go into a nested properties object, apart from the identity
            // and timestamp fields at the top level.
            val properties = JSONObject()
            //操作系统
            properties.put("os", "Android")
            //操作系统版本
            val osVersion =
                if (DeviceUtils.getSystemVersion().isNullOrEmpty()) ""
                else DeviceUtils.getSystemVersion()
            properties.put("os_version", osVersion)
            //app版本
            properties.put("app_version", DeviceIdUtil.getAppVersionName(mContext))
            //页面名称
            properties.put("page_name", pageName)
            //页面标题
            properties.put("page_title", pageTitle)
            //页面url
            properties.put("page_url", pageUrl)
            //上一页面url
            properties.put("referrer", referrer)
            //元素类型
            properties.put("element_type", elementType)
            //元素内容
            properties.put("element_content", elementContent)
            jsonObject.put("properties", properties)
            return jsonObject
        }

        fun submitAnalysis(mContext: Context) {
            if (MmkvUtils.getSubmitAnalysis().isNullOrEmpty() || MmkvUtils.getSubmitAnalysis() != "true") {
                return
            }
            if (!MmkvUtils.getAnalysis().isNullOrEmpty()) {
                val jsonArray: JSONArray = JSONArray.parseArray(MmkvUtils.getAnalysis())
                // Kept so the success callback knows how many leading events this request covered.
                val sentCount = jsonArray.size
                var jsonObject = JSONObject()
                jsonObject.put("eventList", jsonArray)

                MineMapper.submitAnalysis(
                    jsonObject.toString(),
                    object : OkGoStringCallBack<BaseBean>(
                        mContext, BaseBean::class.java, false, true
                    ) {
                        override fun onSuccess2Bean(bean: BaseBean) {
                            // The sent events are removed only after a successful send, so a failed
                            // send keeps the events for the next attempt.
                            val current = MmkvUtils.getAnalysis()
                            if (!current.isNullOrEmpty()) {
                                val currentArray: JSONArray = JSONArray.parseArray(current)
                                // Events recorded during the request are appended after the sent
                                // ones, so only the sent prefix is removed. For example, with 3
                                // sent and 5 stored now, the last 2 are kept. If the stored list
                                // no longer starts with the sent events, storage is left as it is.
                                if (currentArray.size >= sentCount && currentArray.subList(0, sentCount) == jsonArray) {
                                    if (currentArray.size == sentCount) {
                                        MmkvUtils.delete("analysis")
                                    } else {
                                        MmkvUtils.setAnalysis(
                                            JSONArray(currentArray.subList(sentCount, currentArray.size)).toString()
                                        )
                                    }
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
