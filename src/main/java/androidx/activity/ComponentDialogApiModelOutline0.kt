/*
 * Groups static forwarding methods, each of which passes its arguments straight to one Android
 * constructor, cast, property read or property write and returns the result unchanged. The methods
 * share no state and can be called in any order, and @JvmStatic makes each one callable from Java
 * as a plain static method on the object.
 */
package androidx.activity

import android.content.Context
import android.content.res.Configuration
import android.hardware.camera2.params.OutputConfiguration
import android.media.session.MediaSession
import android.os.Bundle
import android.util.Size
import android.view.WindowInsetsAnimationControlListener
import android.view.inspector.InspectionCompanion
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher

object ComponentDialogApiModelOutline0 {
    @JvmStatic
    fun createOutputConfiguration(size: Size?, c: Class<*>?): OutputConfiguration {
        return OutputConfiguration(size, c)
    }

    @JvmStatic
    fun createMediaSession(context: Context?, s: String?, bundle: Bundle?): MediaSession {
        return MediaSession(context, s, bundle)
    }

    @JvmStatic
    fun asWindowInsetsAnimationControlListener(o: Any?): WindowInsetsAnimationControlListener? {
        // The cast is to a nullable type, so a null argument returns null, while a non-null object
        // of any other type throws ClassCastException.
        return o as WindowInsetsAnimationControlListener?
    }

    @JvmStatic
    fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun asOnBackInvokedCallback(o: Any?): OnBackInvokedCallback? {
        return o as OnBackInvokedCallback?
    }

    @JvmStatic
    fun getDialogBackInvokedDispatcher(dialog: ComponentDialog): OnBackInvokedDispatcher {
        return dialog.onBackInvokedDispatcher
    }

    @JvmStatic
    fun setColorMode(configuration: Configuration, i: Int) {
        configuration.colorMode = i
    }
}
