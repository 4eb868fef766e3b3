package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ids.ViewIds
import com.drarinex.muslim.R
import com.drarinex.muslim.ui.activities.MainActivity
import com.drarinex.muslim.ui.fragment.biography.BiographyProphetFragment
import com.drarinex.muslim.ui.fragment.calender.HijriCalenderFragment
import com.drarinex.muslim.ui.fragment.coran.QuranKarimFragment
import com.drarinex.muslim.ui.fragment.home.HomeFragment
import com.drarinex.muslim.ui.fragment.live.LiveTVBroadcastFragment
import com.drarinex.muslim.ui.fragment.mosque.NearByMosqueFragment
import com.drarinex.muslim.ui.fragment.prayer.PrayerTimeFragment
import com.drarinex.muslim.ui.fragment.qibla.QiblaFragment
import com.drarinex.muslim.ui.fragment.settings.MuslimGuideSettingsFragment

/**
 * Base class for all fragments that belong to the main drawer container.
 * Keeps a reference to the hosting [MainActivity] and sets the toolbar title
 * for the fragment currently shown.
 *
 * To enable view caching, use [findCachedView] instead of [findViewById].
 */
abstract class BaseDrawerFragment : Fragment() {

    @get:JvmName("getMainActivity") @set:JvmName("setMainActivity")
    lateinit var activity: MainActivity
    private var viewCache: HashMap<Int, View?>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be MainActivity, or this cast throws. Reading activity before attach
        // throws UninitializedPropertyAccessException.
        activity = getActivity() as MainActivity
    }

    /**
     * The hosting [MainActivity]; throws while the fragment is not attached to it.
     */
    fun requireMainActivity(): MainActivity = requireActivity() as MainActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<View>(R.id.drawer_layout)

        (findCachedView(ViewIds.navigation_drawer) as ImageView?)?.setOnClickListener {
            // Works only if the layout has the navigation_drawer view. Otherwise no listener is
            // set.
            activity.toggleDrawer()
        }

        // Last child of the first top-level fragment decides the title
        val rootFragment = activity.supportFragmentManager.fragments
            .firstOrNull()?.childFragmentManager?.fragments?.lastOrNull()

        // Set toolbar title
        when (rootFragment) {
            is HomeFragment -> {
                (findCachedView(ViewIds.common_toolbar_title) as TextView).text = getString(R.string.home)
                (findCachedView(ViewIds.menu_tool_bar) as ImageView).visibility = View.VISIBLE
            }
            is PrayerTimeFragment -> (findCachedView(ViewIds.common_toolbar_title) as TextView).text =
                getString(R.string.prayer_time)

            is NearByMosqueFragment -> activity.supportActionBar?.setTitle(
                getString(R.string.nearby_mosque)
            )

            is HijriCalenderFragment ->  {
                (findCachedView(ViewIds.common_toolbar_title) as TextView).text = getString(R.string.hijri_calender)
                (findCachedView(ViewIds.menu_tool_bar) as ImageView).visibility = View.GONE
            }

            is QuranKarimFragment ->  activity.supportActionBar?.setTitle(
                getString(R.string.coran_karim)
            )
            is BiographyProphetFragment ->  activity.supportActionBar?.setTitle(
                getString(R.string.prophet_biography)
            )
            is QiblaFragment ->  activity.supportActionBar?.setTitle(
                getString(R.string.qibla_direction)
            )
            is LiveTVBroadcastFragment ->  activity.supportActionBar?.setTitle(
                getString(R.string.makaa_live_broadcast)
            )
            is MuslimGuideSettingsFragment ->  activity.supportActionBar?.setTitle(
                getString(R.string.settings)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop cached views once the hierarchy is destroyed, so a recreated view never gets
        // lookups answered with views from the old one.
        clearViewCache()
    }

    /**
     * Finds a view by id, using a cache to avoid repeated lookups.
     * Returns null while the fragment has no view.
     */
    open fun findCachedView(id: Int): View? {
        // The map is created on the first lookup, not at construction.
        if (viewCache == null) viewCache = HashMap()
        var v = viewCache!![id]
        // A cached null counts as a miss, so ids absent from the layout are searched again on
        // every call.
        if (v == null) {
            // Without a view nothing is stored, so a lookup made before onViewCreated does not
            // leave a null behind.
            val root = view ?: return null
            v = root.findViewById(id)
            viewCache!![id] = v
        }
        return v
    }

    open fun clearViewCache() {
        // Does nothing if no lookup has happened yet. The map is emptied but kept for the next
        // view.
        viewCache?.clear()
    }
}
