/*
 * Reports whether the active network is connected, asking the system connectivity service; with no
 * active network the answer is false.
 */
package app.startup

import android.content.Context
import android.net.ConnectivityManager

object ConnectivityChecker {

    /**
     * Whether the device has an active, connected network.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
