/*
 * Shows a single player view with no action bar and starts the requested video from the beginning
 * once the player reports it is ready.
 */
package nl.alverex.controller

import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

/** Plays the YouTube video of the extra "video" (its id) full screen, in landscape; back closes it. */
class YoutubeFullScreen : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        val player = YouTubePlayerView(this)
        setContentView(player)
        player.matchParent()
        // Lets the player view receive the activity's lifecycle events, so it can pause and
        // release along with the activity.
        lifecycle.addObserver(player)
        player.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // A missing extra loads an empty id, and 0f starts playback at zero seconds.
                youTubePlayer.loadVideo(intent.getStringExtra("video") ?: "", 0f)
            }
        })
    }
}
