/*
 * Performs a full sign-out. It stops the MQTT client, clears cached socket data and the stored
 * user info, and closes tracked activities. It signs out of Google only when an account is found,
 * then starts LoginActivity in a fresh task.
 */
package com.zalbelia.flsunworld.utils

import android.content.Context
import android.content.Intent
import com.zalbelia.flsunworld.base.ActivityManager
import com.zalbelia.flsunworld.login.activity.LoginActivity
import com.zalbelia.flsunworld.socket.SocketMsgModel
import com.zalbelia.flsunworld.socket.mqtt.MqttAndroidClientUtils
import com.zalbelia.flsunworld.utils.file.MmkvUtils
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class LogOutUtils {

    companion object {
        fun logOut(
            mContext: Context
        ) {
            // Returns early when LoginActivity is already on top, so a repeated logout from the
            // login screen does nothing.
            if (ActivityManager.getInstance().getTop("login.activity.LoginActivity")) {
                return
            }
            MqttAndroidClientUtils.removeHandler()
            MqttAndroidClientUtils.disconnect()
            SocketMsgModel.getInstance().clearAllData()
            MmkvUtils.delete("userInfo")
            ActivityManager.getInstance().exit()
            val account = GoogleSignIn.getLastSignedInAccount(mContext)
            account?.let {
                val mGoogleSignInClient = GoogleSignIn.getClient(mContext, GoogleSignInOptions.DEFAULT_SIGN_IN)
                mGoogleSignInClient.signOut()
            }
            val mIntent1 = Intent(mContext, LoginActivity::class.java)
            // CLEAR_TASK together with NEW_TASK makes LoginActivity the root of a new task.
            // NEW_TASK also lets the start succeed from a non-activity Context.
            mIntent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(mIntent1)
        }
    }

}
