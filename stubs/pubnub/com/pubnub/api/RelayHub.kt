/*
 * The in-process relay that stands in for the PubNub service itself (the real SDK talks to
 * PubNub's servers, which are not reachable here). One shared hub per process keeps, for each
 * key set (subscribe key): the channel groups (group -> channels) and each channel's history
 * (message JSON, timetoken, meta, publisher uuid); and the online clients with what they are
 * subscribed to. A key set starts as the service holds it for the channels that exist on the back
 * end: those of the stand-in's seed-chat.json (beside its seed.json) in their members' groups.
 *
 * State changes are made at once, under one lock, on the caller's thread. Everything handed to a
 * client (messages, signals, presence events, statuses and request callbacks) is posted to the
 * Android main thread with Handler(Looper.getMainLooper()), so it always arrives after the call
 * that caused it has returned, and in the order it was posted.
 */
package com.pubnub.api

import android.os.Handler
import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.pubnub.api.models.consumer.history.PNHistoryItemResult
import com.pubnub.api.models.consumer.history.PNHistoryResult
import com.pubnub.api.models.consumer.presence.PNHereNowChannelData
import com.pubnub.api.models.consumer.presence.PNHereNowResult
import com.pubnub.api.models.consumer.pubsub.PNMessageResult
import com.pubnub.api.models.consumer.pubsub.PNPresenceEventResult
import com.pubnub.api.models.consumer.pubsub.PNSignalResult
import java.nio.file.Files
import java.nio.file.Path

object RelayHub {

    private class Stored(val message: JsonElement, val timetoken: Long, val meta: JsonElement?, val publisher: String)

    private class KeySet {
        val groups = HashMap<String, LinkedHashSet<String>>()
        val history = HashMap<String, MutableList<Stored>>()
    }

    private val lock = Any()
    private val keySets = HashMap<String, KeySet>()
    private val online = LinkedHashSet<PubNub>()
    /** The channels each online client was in at the last presence check. */
    private val present = HashMap<PubNub, Set<String>>()
    private var lastTimetoken = 0L

    /** Back to the start: forgets every group change, history and client (for tests). Callbacks already posted still run. */
    @JvmStatic
    fun reset() = synchronized(lock) {
        keySets.clear(); online.clear(); present.clear()
    }

    internal fun post(block: () -> Unit) {
        Handler(Looper.getMainLooper()).post(block)
    }

    // --- subscriptions ---

    internal fun subscribe(c: PubNub, channels: List<String>, groups: List<String>, withPresence: Boolean) = synchronized(lock) {
        c.channels.addAll(channels)
        c.groups.addAll(groups)
        c.withPresence = c.withPresence || withPresence
        if (c.channels.isNotEmpty() || c.groups.isNotEmpty()) online.add(c)
        syncPresence()
    }

    internal fun unsubscribeAll(c: PubNub) = synchronized(lock) {
        c.channels.clear(); c.groups.clear(); c.withPresence = false
        online.remove(c)
        syncPresence()
    }

    /** Takes a client off line or back on line; false when nothing changed. */
    internal fun setOnline(c: PubNub, on: Boolean): Boolean = synchronized(lock) {
        val changed = if (on) (c.channels.isNotEmpty() || c.groups.isNotEmpty()) && online.add(c) else online.remove(c)
        if (changed) syncPresence()
        changed
    }

    internal fun changeGroup(c: PubNub, group: String, channels: List<String>, add: Boolean) = synchronized(lock) {
        val groups = keySet(c).groups
        if (add) {
            groups.getOrPut(group) { LinkedHashSet() }.addAll(channels.filter { it.isNotBlank() })
        } else {
            groups[group]?.let { members -> members.removeAll(channels.toSet()); if (members.isEmpty()) groups.remove(group) }
        }
        syncPresence()
    }

    // --- messages ---

    /** Stores (unless a signal) and delivers to every online client that gets this channel. */
    internal fun send(from: PubNub, channel: String, message: JsonElement, meta: JsonElement?, signal: Boolean): Long =
        synchronized(lock) {
            val timetoken = nextTimetoken()
            val publisher = from.configuration.uuid
            if (!signal) {
                keySet(from).history.getOrPut(channel) { mutableListOf() }
                    .add(Stored(message.deepCopy(), timetoken, meta?.deepCopy(), publisher))
            }
            for (client in online) {
                if (client.configuration.subscribeKey != from.configuration.subscribeKey) continue
                val routes = routes(client)
                if (channel !in routes) continue
                val subscription = routes[channel]
                // Each receiver gets its own copy, so no one can change another's message.
                val payload = message.deepCopy()
                val metaCopy = meta?.deepCopy()
                post {
                    if (signal) {
                        val event = PNSignalResult(payload, channel, subscription, timetoken, publisher)
                        client.dispatch { it.signal(client, event) }
                    } else {
                        val event = PNMessageResult(payload, channel, subscription, timetoken, publisher, metaCopy)
                        client.dispatch { it.message(client, event) }
                    }
                }
            }
            timetoken
        }

    /** Without reverse the newest count messages, with reverse the oldest; oldest first either way. */
    internal fun history(from: PubNub, channel: String, count: Int, reverse: Boolean, withTimetoken: Boolean, withMeta: Boolean) =
        synchronized(lock) {
            val all = keySet(from).history[channel].orEmpty()
            val n = count.coerceIn(0, all.size)
            val picked = if (reverse) all.take(n) else all.takeLast(n)
            PNHistoryResult(picked.map {
                PNHistoryItemResult(
                    it.message.deepCopy(),
                    if (withTimetoken) it.timetoken else null,
                    if (withMeta) it.meta?.deepCopy() else null
                )
            })
        }

    // --- presence ---

    internal fun hereNow(from: PubNub, channels: List<String>, groups: List<String>, withUuids: Boolean) = synchronized(lock) {
        val asked = LinkedHashSet(channels)
        groups.forEach { g -> keySet(from).groups[g]?.let { asked.addAll(it) } }
        val data = asked.associateWith { channel ->
            val uuids = occupants(from.configuration.subscribeKey, channel)
            PNHereNowChannelData(channel, uuids.size, if (withUuids) uuids else emptyList())
        }
        PNHereNowResult(data.size, data.values.sumOf { it.occupancy }, data)
    }

    private fun occupants(key: String, channel: String): List<String> =
        online.filter { it.configuration.subscribeKey == key && channel in routes(it) }
            .map { it.configuration.uuid }.distinct()

    /**
     * Compares each client's channels with those at the last check, and sends "join" and "leave"
     * events to the clients on that channel that subscribed with presence.
     */
    private fun syncPresence() {
        val now = online.associateWith { routes(it).keys }
        val changes = mutableListOf<Triple<PubNub, String, String>>()
        for ((client, before) in present) (before - (now[client] ?: emptySet())).forEach { changes += Triple(client, it, "leave") }
        for ((client, after) in now) (after - (present[client] ?: emptySet())).forEach { changes += Triple(client, it, "join") }
        present.clear()
        present.putAll(now)
        for ((who, channel, action) in changes) {
            val key = who.configuration.subscribeKey
            val timetoken = nextTimetoken()
            val event = PNPresenceEventResult(action, channel, who.configuration.uuid, timetoken, occupants(key, channel).size)
            for ((client, channels) in now) {
                if (client.withPresence && channel in channels && client.configuration.subscribeKey == key) {
                    post { client.dispatch { it.presence(client, event) } }
                }
            }
        }
    }

    // --- helpers ---

    /** The channels a client gets: channel -> the group it comes through (null when direct). */
    private fun routes(c: PubNub): Map<String, String?> {
        val out = LinkedHashMap<String, String?>()
        c.channels.forEach { out[it] = null }
        val groups = keySet(c).groups
        c.groups.forEach { g -> groups[g]?.forEach { ch -> if (ch !in out) out[ch] = g } }
        return out
    }

    private fun keySet(c: PubNub) = keySets.getOrPut(c.configuration.subscribeKey) { seeded(c.configuration.subscribeKey) }

    /** A new key set; for the back end's keys with each seed-chat.json channel in its members' groups (cg_<id>). */
    private fun seeded(key: String) = KeySet().apply {
        val file = Path.of(System.getProperty("people.seed", "stubs/server/seed.json")).toAbsolutePath().resolveSibling("seed-chat.json")
        if (!Files.exists(file)) return@apply
        val seed = JsonParser.parseString(Files.readString(file)).asJsonObject
        if (seed.getAsJsonObject("pubnub")?.get("subscribe_key")?.asString != key) return@apply
        seed.getAsJsonArray("chat_channels").map { it.asJsonObject }.forEach { channel ->
            channel["members"].asJsonArray.forEach { groups.getOrPut("cg_${it.asString}") { LinkedHashSet() }.add(channel["_id"].asString) }
        }
    }

    /** PubNub time: 100-ns units since 1970, strictly rising. */
    private fun nextTimetoken(): Long {
        lastTimetoken = maxOf(System.currentTimeMillis() * 10_000L, lastTimetoken + 1)
        return lastTimetoken
    }
}
