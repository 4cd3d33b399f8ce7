/*
 * Drives each dispatch task class through its branches and checks which call reaches which target.
 * All listener stubs funnel into rec, which logs the event name followed by its arguments. got{}
 * clears that log, runs a block and returns a copy, so each assertion compares one expected call
 * list. Tasks that act on stub objects are checked through those objects' own calls lists or state
 * instead.
 */
package androidx.media3.session

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.support.v4.media.MediaDescriptionCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.Rating
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.SettableFuture
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TaskFamiliesTest {
    private val got = ArrayList<Any?>()
    private fun rec(e: String, v: Array<out Any?>) { got.add(e); got.addAll(v) }
    private val pl = Player.Listener { e, v -> rec(e, v) }
    private val ims = IMediaSession { e, v -> rec(e, v) }
    private val cb = MediaSession.ControllerCb { e, v -> rec(e, v) }
    private val ml = MediaController.Listener { e, v -> rec(e, v) }
    private val bl = MediaBrowser.Listener { e, v -> rec(e, v) }
    private fun got(run: () -> Unit): List<Any?> { got.clear(); run(); return got.toList() }

    @Test
    fun eachFamilyRunsItsBranchesOnItsTarget() {
        val base = MediaControllerImplBase(); val legacy = MediaControllerImplLegacy(); val info = MediaControllerImplLegacy.ControllerInfo()
        val ci = MediaSession.ControllerInfo(); val stub = MediaSessionStub(); val lib = MediaLibrarySessionImpl(); val session = MediaSession()
        val items = listOf(MediaItem()); val rating = Rating()
        val pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, Intent(), PendingIntent.FLAG_IMMUTABLE)

        // The third constructor argument picks the branch: 0 sends x0, 2 sends N and 1 sends a0,
        // each carrying base, 3 and the 9 given to run.
        for ((t, e) in listOf(0 to "x0", 2 to "N", 1 to "a0")) assertEquals(listOf(e, base, 3, 9), got { BaseRemoteEvent(base, 3, t).run(ims, 9) })
        // The same type 1 task run through invoke reaches the player listener as A0 instead.
        assertEquals(listOf("A0", base, 3), got { BaseRemoteEvent(base, 3, 1).invoke(pl) })
        assertEquals(listOf("c1", base, pi), got { ControllerImplConsumer(base, pi, 0).accept(ml) })
        assertEquals(listOf("d", legacy, info), got { ControllerImplConsumer(legacy, info, 1).accept(ml) })
        // LongTask passes its long ahead of the run argument: 0 gives j, 1 gives l.
        for ((t, e) in listOf(0 to "j", 1 to "l")) assertEquals(listOf(e, 5L, 4), got { LongTask(5L, t).run(cb, 4) })

        IndexedTargetTask(1, pi).run(base)
        assertEquals(listOf("n", 1, pi), base.calls)
        assertEquals(listOf("q0", base, 2), got { IndexedTargetTask(base, 2).invoke(pl) })
        // Built from a stub, run forwards stub, index, controller and items to the player as C.
        val p1 = PlayerWrapper().also { IndexedTargetTask(stub, 2).run(it, ci, items) }
        assertEquals(listOf("C", stub, 2, ci, items), p1.calls)

        val cbObj = `MediaBrowserImplLegacy$2`()
        // Kind 1 hands the function's callback object, parent id and items to the browser listener
        // as a.
        assertEquals(listOf("a", cbObj, "p", items), got { FutureForwardRunnable(1, AsyncItemsFunction(cbObj, "p", items), bl).run() })
        // Kind 0 copies the value of the second future into the first.
        val fut = SettableFuture.create<Any>().also { FutureForwardRunnable(0, it, Futures.immediateFuture("r")).run() }
        assertEquals("r", fut.get())
        val holder = MediaControllerHolder(); val browser = MediaBrowser()
        // Kind 0 stores the browser in the holder; kind 1 completes the future with the items.
        FutureResultRunnable(holder, browser, 0).run()
        assertSame(browser, holder.get())
        assertSame(items, SettableFuture.create<Any>().also { FutureResultRunnable(it, items, 1).run() }.get())

        val p2 = PlayerWrapper().apply { mediaItems.add(MediaItem()) }
        // Between them the two kinds empty the item list and record g once.
        NotificationIdConsumer(0).accept(p2); NotificationIdConsumer(1).accept(p2)
        assertEquals(emptyList<MediaItem>() to listOf("g"), p2.mediaItems to p2.calls)
        assertEquals(session.hashCode(), NotificationIdConsumer(0).getNotificationId(session))

        val f = Futures.immediateFuture(1); val ls = MediaSessionLegacyStub(); val p3 = PlayerWrapper()
        // The same class dispatches by target: accept on a controller info records R, run on the
        // legacy stub records j, and run with a player records t0.
        IndexedTargetTask2(ci, 5).accept(f); IndexedTargetTask2(ls, 5).run(ci); IndexedTargetTask2(stub, 5).run(p3, ci, items)
        assertEquals(listOf("R", 5, f), ci.calls)
        assertEquals(listOf("j", ci, 5), ls.calls)
        assertEquals(listOf("t0", stub, 5, ci, items), p3.calls)

        val params = MediaLibraryService.LibraryParams()
        // Kind 3 forwards id, params, controller and 7 to the library and returns a result whose
        // code is 0.
        assertEquals(0, (MultiSessionTask(3, "id", params).run(lib, ci, 7) as LibraryResult).resultCode)
        assertEquals(listOf("r", "id", params, ci, 7), lib.calls)
        // Kind 0 applies the item list, start index 1 and position 500 ms to the session's player.
        val s = MediaSessionImpl().also { MultiSessionTask(0, MediaItemsTask(ImmutableList.copyOf(items), 1, 500L), BundleCreatorTask(0)).run(it, ci, 7) }
        assertEquals(Triple(items, 1, 500L), Triple(s.player.mediaItems, s.player.mediaItemIndex, s.player.positionMs))
        val ls2 = MediaSessionLegacyStub(); val desc = MediaDescriptionCompat.Builder().build()
        // On the legacy stub, kind 1 with a description records s and kind 0 with a rating records
        // a, both followed by the controller.
        MultiSessionTask(1, ls2, desc).run(ci); MultiSessionTask(0, ls2, rating).run(ci)
        assertEquals(listOf("s", desc, ci, "a", rating, ci), ls2.calls)
        assertEquals(listOf("n", legacy, info), got { MultiSessionTask(0, legacy, info).accept(ml) })

        // Each BundleCreatorTask kind rebuilds its own result type from a bundle and keeps the
        // code.
        assertEquals(-6, (BundleCreatorTask(2).fromBundle(LibraryResult.ofError(-6).toBundle()) as LibraryResult).resultCode)
        assertEquals(-3, (BundleCreatorTask(0).fromBundle(SessionResult(-3).toBundle()) as SessionResult).resultCode)
        val c = LibraryCallbackDefaults.a(null, null, ci)
        // Callback a grants every library, session and player command.
        assertTrue(c.availableSessionCommands.allLibraryCommands && c.availableSessionCommands.allSessionCommands && c.availablePlayerCommands.all)
        val defaults = listOf(LibraryCallbackDefaults.b(null, null, ci, "p", 0, 1, null), LibraryCallbackDefaults.c(null, null, ci, "m"), LibraryCallbackDefaults.d(null, null, ci, null),
            LibraryCallbackDefaults.e(null, null, ci, "q", 0, 1, null), LibraryCallbackDefaults.f(null, null, ci, "p", null), LibraryCallbackDefaults.g(null, null, ci, "q", null), LibraryCallbackDefaults.h(null, null, ci, "m"))
        // The seven other callbacks each complete with code -6.
        assertEquals(List(7) { -6 }, defaults.map { (it.get() as LibraryResult).resultCode })

        val si = MediaSessionImpl(); val ctl = MediaController(); val svc = MediaSessionService()
        // Kind 0 records s on the session, kind 1 releases the controller and kind 2 records c on
        // the service.
        ReleaseRunnable3(si, 0).run(); ReleaseRunnable3(ctl, 1).run(); ReleaseRunnable3(svc, 2).run()
        assertEquals(listOf(listOf<Any>("s"), true, listOf<Any>("c")), listOf(si.calls, ctl.released, svc.calls))

        val mls = MediaLibraryServiceLegacyStub(); val nm = MediaNotificationManager(); val ex = Bundle(); val j2 = SettableFuture.create<Any>()
        val nl = MediaNotificationManager.MediaControllerListener()
        // Kinds 0 and 1 record e and m on the library stub with their own extras and ids; kind 2
        // records a on the notification manager.
        LibraryLegacyRunnable(0, mls, ci, null, "p").run(); LibraryLegacyRunnable(1, mls, ci, ex, "q").run(); LibraryLegacyRunnable(2, nm, j2, nl, session).run()
        assertEquals(listOf("e", ci, null, "p", "m", ci, ex, "q"), mls.calls)
        assertEquals(listOf("a", j2, nl, session), nm.calls)

        val order = ArrayList<Int>(); val h = Handler(Looper.getMainLooper())
        // Kinds 0 and 2 run the task at once, while kind 1 posts it to the handler. So order holds
        // 0 and 2 first, and 1 arrives only after the main looper is idled.
        HandlerExecutor(h, 0).execute { order.add(0) }; HandlerExecutor(h, 1).execute { order.add(1) }; HandlerExecutor(lib, 2).execute { order.add(2) }
        assertEquals(listOf(0, 2), order)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0, 2, 1), order)
    }
}
