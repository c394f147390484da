package com.zalbelia.flsunworld.device.utils

import com.zalbelia.flsunworld.utils.file.MmkvUtils

/**
 * Finds the selected printer model in the cached model list.
 */
class DeviceCacheUtils {

    companion object {
        /** Index of the entry whose printerModelId is MmkvUtils.getPrinterModelId(), or -1. */
        fun getDeviceCache(): Int {
            val modelId = MmkvUtils.getPrinterModelId()
            val data = MmkvUtils.getDeviceCache()?.data
            if (modelId.isNullOrEmpty() || data == null) return -1
            return data.indexOfFirst { it?.printerModelId == modelId }
        }

        /** The same index, for callers that read it as a property. */
        val deviceCache: Int
            @JvmName("deviceCacheIndex") get() = getDeviceCache()
    }
}
