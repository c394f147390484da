/*
 * Switches the app between server environments. Each method stores the chosen base and socket URLs
 * in MMKV, then reads them back into AppConfig, so the in-memory config matches the persisted
 * values.
 */
package com.zalbelia.flsunworld.utils

import com.zalbelia.flsunworld.base.AppConfig
import com.zalbelia.flsunworld.utils.file.MmkvUtils

class TestUtils {

    companion object {
        //生产环境
        fun switchProduction() {
            MmkvUtils.setBaseUrl(AppConfig.PRODUCTION_BASE_URL)
            MmkvUtils.setSocketUrl(AppConfig.PRODUCTION_SOCKET_URL)
            // AppConfig takes what MmkvUtils returns rather than the constant itself, so the two
            // setter calls above must run before these reads.
            AppConfig.BASEURL = MmkvUtils.getBaseUrl()
            AppConfig.socketUrl = MmkvUtils.getSocketUrl()
        }

        //uat环境
        fun switchUat() {
            MmkvUtils.setBaseUrl(AppConfig.UAT_BASE_URL)
            MmkvUtils.setSocketUrl(AppConfig.UAT_SOCKET_URL)
            AppConfig.BASEURL = MmkvUtils.getBaseUrl()
            AppConfig.socketUrl = MmkvUtils.getSocketUrl()
        }

        //test环境
        fun switchTest() {
            MmkvUtils.setBaseUrl(AppConfig.TEST_BASE_URL)
            MmkvUtils.setSocketUrl(AppConfig.TEST_SOCKET_URL)
            AppConfig.BASEURL = MmkvUtils.getBaseUrl()
            AppConfig.socketUrl = MmkvUtils.getSocketUrl()
        }


        //dev环境
        fun switchDev() {
            MmkvUtils.setBaseUrl(AppConfig.DEV_BASE_URL)
            MmkvUtils.setSocketUrl(AppConfig.DEV_SOCKET_URL)
            AppConfig.BASEURL = MmkvUtils.getBaseUrl()
            AppConfig.socketUrl = MmkvUtils.getSocketUrl()
        }
    }

}
