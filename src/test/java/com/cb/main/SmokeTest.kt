package com.cb.main

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SmokeTest {
    @Test
    fun starts() {
        val c = Robolectric.buildActivity(SplashActivity::class.java).setup()
        println("SMOKE " + c.get())
    }
}
