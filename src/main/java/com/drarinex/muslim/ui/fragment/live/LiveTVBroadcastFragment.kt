/*
 * Streams the video at the address in the live_broadcast_url string into the layout's VideoView,
 * and starts playback only once the player reports the stream prepared.
 */
package com.drarinex.muslim.ui.fragment.live

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView

import com.drarinex.muslim.R

import app.ui.base.BaseDrawerFragment

/**
 * Plays the Mecca live broadcast from the address in live_broadcast_url.
 */
class LiveTVBroadcastFragment : BaseDrawerFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_live_tv_broadcast, container, false)
        val videoView = view.findViewById<VideoView>(R.id.video_view_live_tv)
        // Playback starts once the stream is prepared.
        videoView.setOnPreparedListener { videoView.start() }
        // The prepared listener is attached before this call, so it is in place when the stream
        // starts preparing.
        videoView.setVideoURI(Uri.parse(getString(R.string.live_broadcast_url)))
        return view
    }
}
