package app.compose

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.Snapshot
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.rules.ExternalResource

/**
 * Applies writes to Compose state on the main looper, as Compose's own applier (GlobalSnapshotManager)
 * does. That applier is started once per JVM; Robolectric drops the main looper's queue after each test,
 * and when a test (any test, e.g. a view model's background write) ends with an apply still queued, the
 * applier stays "scheduled" for good: later Compose tests never get idle. Order this rule outside the
 * Compose rule.
 */
class SnapshotApplyRule : ExternalResource() {
    private var observer: ObserverHandle? = null

    override fun before() {
        val main = Handler(Looper.getMainLooper())
        val queued = AtomicBoolean(false)
        Snapshot.sendApplyNotifications()
        observer = Snapshot.registerGlobalWriteObserver {
            if (queued.compareAndSet(false, true)) main.post { queued.set(false); Snapshot.sendApplyNotifications() }
        }
    }

    override fun after() {
        observer?.dispose()
    }
}
