/*
 * Collects static forwarding methods: two act on an MqttService, one registering a broadcast
 * receiver with flags and one entering the foreground with a service type. The rest construct a
 * StringJoiner, an empty CompletableFuture or an SNIHostName, or read a cached per-class value. No
 * state is kept between calls.
 */
package kotlinx.coroutines.time

import android.app.Notification
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter

import java.util.StringJoiner
import java.util.concurrent.CompletableFuture

import javax.net.ssl.SNIHostName

import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

import org.eclipse.paho.android.service.MqttService

object TimeKtApiModelOutline0 {
    @JvmStatic
    fun registerServiceReceiver(
        service: MqttService,
        receiver: BroadcastReceiver?,
        filter: IntentFilter?,
        i: Int
    ): Intent? {
        // Returns the first sticky Intent that matches the filter, or null if there is none.
        return service.registerReceiver(receiver, filter, i)
    }

    @JvmStatic
    fun getCachedValue(o: `ClassValueCtorCache$cache$1`, c: Class<*>?): Any? {
        return o.get(c)
    }

    @JvmStatic
    fun createStringJoiner(
        sequence: CharSequence?,
        sequence1: CharSequence?,
        sequence2: CharSequence?
    ): StringJoiner {
        // The three arguments are the delimiter, the prefix and the suffix, in that order.
        return StringJoiner(sequence, sequence1, sequence2)
    }

    @JvmStatic
    fun createCompletableFuture(): CompletableFuture<*> {
        return CompletableFuture<Any?>()
    }

    @JvmStatic
    fun createSNIHostName(s: String?): SNIHostName {
        return SNIHostName(s)
    }

    @JvmStatic
    fun performNoOpTwo() {}

    @JvmStatic
    fun startServiceForeground(
        service: MqttService,
        i: Int,
        notification: Notification?,
        i1: Int
    ) {
        service.startForeground(i, notification, i1)
    }
}
