package com.calbetix.elraria

import app.generation2.SocketListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The task socket authenticates with the config's rw_key and pings every 20 s; a ping left without pong makes the app connect again, resuming its kept session. */
@RunWith(RobolectricTestRunner::class)
class SocketKeepAliveTest {
    @get:Rule val compose = mainThreadComposeRule()

    @After fun cleanUp() {
        System.clearProperty("elraria.google.account")
        System.clearProperty(server.LocalApiServer.DROP_PINGS_PROPERTY)
        server.LocalApiServer.stop()
    }

    @Test
    fun missedPongReconnectsWithTheKeptSession() {
        System.setProperty(server.LocalApiServer.DROP_PINGS_PROPERTY, "true")
        compose.startAndSignIn("cat@example.com")
        compose.advance(60)
        val tasks = server.LocalApiServer.receivedTasks()
        val logins = tasks.filter { it.optString("taskType") == "authentication" }
        assertTrue(tasks.any { it.optString("taskType") == "ping" })
        assertEquals("local-rw-key", logins.first().getString("apiKey"))
        assertTrue(logins.size >= 2)
        assertEquals(SocketListener.connectionSessionUUID, logins.last().getString("connectionSessionUUID"))
    }
}
