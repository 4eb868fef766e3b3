/*
 * Shows the mosques held by NearbyMosqueRepository as rows inflated into a LinearLayout. The list
 * is rebuilt on every change of the repository's LiveData. The observer is bound to the view's
 * lifecycle, so it stops with the view. Each update clears the container, drops entries without a
 * distance, sorts the rest from nearest to farthest and adds one row per result.
 */
package com.drarinex.muslim.ui.fragment.mosque

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer

import com.drarinex.muslim.R

import app.location.NearbyMosqueRepository
import app.ui.base.BaseDrawerFragment

import org.koin.android.ext.android.inject

/**
 * Lists the stored nearby mosques, nearest first, one row each with title, vicinity and distance.
 */
class NearByMosqueFragment : BaseDrawerFragment() {

    /**
     * Resolved from Koin lazily, on first use in onCreateView.
     */
    private val nearbyMosqueRepository: NearbyMosqueRepository by inject()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_nearby_mosque, container, false)
        val mosqueContainer = view.findViewById<LinearLayout>(R.id.nearby_mosque_container)

        // A null Place or null results adds no rows, so after removeAllViews the container is left
        // empty.
        nearbyMosqueRepository.nearbyMosqueData.observe(viewLifecycleOwner, Observer { place ->
            mosqueContainer.removeAllViews()
            // As on the home screen, entries without a distance are left out.
            place?.results
                ?.filter { it.distance != null }
                ?.sortedBy { it.distance }
                ?.forEach { result ->
                    val row = inflater.inflate(R.layout.item_nearby_mosque, mosqueContainer, false)
                    row.findViewById<TextView>(R.id.text_view_mosque_title).text = result.title
                    // The vicinity holds HTML line breaks.
                    row.findViewById<TextView>(R.id.text_view_mosque_vicinity).text =
                        HtmlCompat.fromHtml(result.vicinity, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    // The distance is passed as stored into the format of nearby_mosque_distance;
                    // nothing here rounds it.
                    row.findViewById<TextView>(R.id.text_view_mosque_distance).text =
                        getString(R.string.nearby_mosque_distance, result.distance)
                    mosqueContainer.addView(row)
                }
        })
        return view
    }
}
