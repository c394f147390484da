/*
 * Turns an error message text into a localized string from the app's resources, and falls back to
 * the text itself when it matches no known message. getAbnormal is a single switch on exact
 * strings, and each case fetches one string resource through the supplied context.
 */
package com.zalbelia.flsunworld.device;

import android.content.Context;

import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.utils.StringUtil;

public class DeviceAbnormalUtils {

    /**
     * s must be non-null, because a Java switch on a null String throws NullPointerException
     * before any case is tested. Matching is exact and case-sensitive, so a message differing by a
     * trailing period or a space skips every case: for example "Must home first." returns
     * unchanged.
     */
    public static String getAbnormal(Context mContext, String s) {
        String abnormal = "";
        switch (s) {
            case "download file timeout":
                abnormal = mContext.getResources().getString(R.string.download_file_timeout);
                break;
            case "download file error":
                abnormal = mContext.getResources().getString(R.string.download_file_error);
                break;
            case "Detected debris, printing cancelled":
                abnormal = mContext.getResources().getString(R.string.detected_debris_printing_cancelled);
                break;
            // Two wordings of the debris-pause message, this one and the next case, resolve to the
            // same debris_detected_printing_paused resource.
            case "Detected debris, printing paused":
                abnormal = mContext.getResources().getString(R.string.debris_detected_printing_paused);
                break;
            case "Detected debris, printing has been paused":
                abnormal = mContext.getResources().getString(R.string.debris_detected_printing_paused);
                break;
            case "Device is in use!":
                abnormal = mContext.getResources().getString(R.string.device_is_in_use);
                break;
            case "self inspection timeout":
                abnormal = mContext.getResources().getString(R.string.self_inspection_timeout);
                break;
            case "self inspection error":
                abnormal = mContext.getResources().getString(R.string.self_inspection_error);
                break;
            case "Detected unfinished printing files. Do you want to continue printing?":
                abnormal = mContext.getResources().getString(R.string.detected_unfinished_printing_files_do_you_want_to_continue_printing);
                break;
            // The incoming "pasta" wording maps to the resource named for spaghetti detection.
            case "Detected pasta, printing paused":
                abnormal = mContext.getResources().getString(R.string.spaghetti_detected_printing_paused);
                break;
            case "Consumables exhausted, please insert consumables":
                abnormal = mContext.getResources().getString(R.string.out_of_filament_please_insert_filamentafter_loading_return_to_the_printing_page_and_continue_printing);
                break;
            // The two out-of-memory wordings map to different resources: this one to
            // out_of_memory, the download failure below to no_memory.
            case "Insufficient memory in the printer, please clear the memory in the printer side and try to print again.":
                abnormal = mContext.getResources().getString(R.string.out_of_memory);
                break;
            case "Printer out of memory,file download failed.":
                abnormal = mContext.getResources().getString(R.string.no_memory);
                break;
            // The not-working, not-paused and not-running messages fall through together to the
            // same the_printer_is_not_running text.
            case "The printer is not working!":
            case "The printer is not paused!":
            case "The printer is not running!":
                abnormal = mContext.getResources().getString(R.string.the_printer_is_not_running);
                break;
            case "Printing was cancelled.":
                abnormal = mContext.getResources().getString(R.string.printing_was_cancelled);
                break;
            case "Must home first":
                abnormal = mContext.getResources().getString(R.string.must_home_first);
                break;
            case "Move out of range":
                abnormal = mContext.getResources().getString(R.string.axis_at_maximum_limit);
                break;
            case "Printing exception interrupt":
                abnormal = mContext.getResources().getString(R.string.printing_exception_interrupt);
                break;
            case "Please re-perform bed levelling and vibration compensation to ensure print quality.":
                abnormal = mContext.getResources().getString(R.string.please_vibration);
                break;
            case "First layer exception, printing paused":
                abnormal = mContext.getResources().getString(R.string.first_layer_anomaly_printing_paused);
                break;
            case "Filament Clog Detected, printing paused":
                abnormal = mContext.getResources().getString(R.string.clog_detected_printing_paused);
                break;
            case "Firmware update failed, please retry.":
                abnormal = mContext.getResources().getString(R.string.firmware_fail);
                break;
        }
        // abnormal keeps its empty starting value when no case matched. That value, or any
        // resource text StringUtil.isSpace treats as blank, is replaced by the raw input, so the
        // caller still gets the original message to show.
        if (StringUtil.isSpace(abnormal)) {
            return s;
        } else {
            return abnormal;
        }
    }

}
