package app.startup

import app.ads.banner.BannerAdLoader
import com.drarinex.muslim.ui.activities.MainActivity

object StartupHelper {

    /**
     * Start-up work of the main screen, run once its layout is set.
     */
    fun initialize(activity: MainActivity) {
        BannerAdLoader.instance.loadBanner(activity)
    }
}
