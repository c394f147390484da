/*
 * Parses a JSON response in two passes: first into BaseBean to read the server code, then, only if
 * that code is accepted, into the caller's target class. Non-success codes are turned into side
 * effects here, either a forced logout or a toast, and the caller just gets null.
 */
package com.zalbelia.flsunworld.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.zalbelia.flsunworld.R;
import com.zalbelia.flsunworld.base.BaseBean;
import com.zalbelia.flsunworld.utils.LogOutUtils;
import com.zalbelia.flsunworld.utils.ToastUtils;
import com.zalbelia.flsunworld.utils.file.MmkvUtils;

public class JsonUtils {


    private static BaseBean baseBean;
    /**
     * Copied from each json() call so that checkJsonBean can read it; true suppresses the error
     * toasts.
     */
    private static boolean mToast = false;

    /**
     * json解析
     */
    public static Object json(Context context, String result, Class clazz, boolean toast) {
        Object object = null;
        mToast = toast;
        try {
            // Any exception from either parse, including a null code, is swallowed and leaves
            // object null.
            baseBean = JSON.parseObject(result, BaseBean.class);
            if (checkJsonBean(context, baseBean)) {
                object = JSON.parseObject(result, clazz);
            }
        } catch (Exception e) {
        }
        return object;
    }

    private static boolean checkJsonBean(Context context, BaseBean baseBean) {
        if (baseBean.getCode().equals("1")) {
            return true;
        } else {
            // Code 1001 clears the stored request header name and token and logs the user out.
            if (baseBean.getCode().equals("1001")) {
                MmkvUtils.delete("requestHead");
                MmkvUtils.delete("token");
                LogOutUtils.Companion.logOut(context);
                return false;
            } else {
                // Codes 7, 8 and 9 show a generic network or server error; any other code shows
                // the server's own message.
                if (baseBean.getCode().equals("7") || baseBean.getCode().equals("8") || baseBean.getCode().equals("9")) {

                    if(!mToast)ToastUtils.showCusTomToast(context,context.getResources().getString(R.string.network_or_server_error_please_try_again_later));
                    return false;

                } else {
                    if(!mToast) ToastUtils.showCusTomToast( context,baseBean.getMessage());
                    return false;
                }
            }
        }
    }
}
