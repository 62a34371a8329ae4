/*
 * Reacts to the app moving to the foreground or background. On start it reloads the chat and
 * requests badge counts, and on stop it resets the chat.
 */
package com.galveren.peoplemodules.core.helper

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galveren.peoplemodules.core.api.CoreApi

class AppLifecycleListener : DefaultLifecycleObserver {

    companion object IsObserved {
        var isObserved = false
    }

    override fun onStart(owner: LifecycleOwner) {
        // App moved to foreground
        Log.d("onStart core", "App moved to foreground")

        ChatHelper.reloadChat { }
        // The navigation badges update only once the count request calls back.
        CoreApi.getBadgeCount {
            NavigationHelper.updateBadges()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // App moved to background
        Log.d("onStart core", "App moved to background")

        ChatHelper.resetChat()
    }
}
