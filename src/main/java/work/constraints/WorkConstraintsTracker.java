/*
 * Tracks WorkManager constraints through seven constraint controllers, each built with the
 * application context and the given task executor. One lock object serializes replaceAll, reset
 * and isConstrained, so the passes of one never interleave with another. replaceAll gives the
 * controllers a new collection, reset empties their stored work, and isConstrained checks each
 * controller's stored state for a given work id.
 */
package work.constraints;

import android.content.Context;

import java.util.Collection;

import androidx.work.Logger;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.NetworkConnectedController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import androidx.work.impl.constraints.controllers.BatteryChargingController;
import androidx.work.impl.constraints.controllers.BatteryNotLowController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.controllers.NetworkUnmeteredController;
import androidx.work.impl.constraints.controllers.StorageNotLowController;

public final class WorkConstraintsTracker implements ConstraintListener {
    /**
     * Tag built with Logger.tagWithPrefix and used by the debug log in isConstrained.
     */
    public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");
    /**
     * The order is fixed at construction: charging, battery not low, storage not low, network
     * connected, unmetered, not roaming, metered. isConstrained reports the first match in this
     * order.
     */
    public final ConstraintController[] trackers;
    public final b_2 listener;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, b_2 workConstraintsListener) {
        // Every controller receives the application context, not the context passed in.
        Context applicationContext = context.getApplicationContext();
        this.listener = workConstraintsListener;
        this.trackers = new ConstraintController[]{new BatteryChargingController(applicationContext, taskExecutor), new BatteryNotLowController(applicationContext, taskExecutor), new StorageNotLowController(applicationContext, taskExecutor), new NetworkConnectedController(applicationContext, taskExecutor), new NetworkUnmeteredController(applicationContext, taskExecutor), new NetworkNotRoamingController(applicationContext, taskExecutor), new NetworkMeteredController(applicationContext, taskExecutor)};
        this.lock = new Object();
    }

    // Detaches every controller, hands it the new work specs, then attaches this tracker again.
    public final void replaceAll(Collection collection) {
        // First pass: each controller whose d field is set has it cleared, and d is then called
        // with null and the controller's b value; all of this happens before any controller sees
        // the new collection.
        synchronized (this.lock) {
            ConstraintController[] constraintControllerArr = this.trackers;
            int length = constraintControllerArr.length;
            for (int i = 0; i < length; i++) {
                ConstraintController constraintController = constraintControllerArr[i];
                if (constraintController.d != null) {
                    constraintController.d = null;
                    constraintController.d(null, constraintController.b);
                }
            }
            // Second pass hands every controller the same collection through c.
            for (ConstraintController constraintController2 : this.trackers) {
                constraintController2.c(collection);
            }
            // Third pass sets d back to this tracker and calls d with this and b, and only after
            // every controller already holds the new collection; controllers already pointing at
            // this tracker are left alone.
            for (ConstraintController constraintController3 : this.trackers) {
                if (constraintController3.d != this) {
                    constraintController3.d = this;
                    constraintController3.d(this, constraintController3.b);
                }
            }
        }
    }

    /**
     * Empties each controller's a collection and removes the controller from its tracker's d set
     * while holding that tracker's c lock. d() runs only when remove succeeded and the set is now
     * empty. Controllers whose a is already empty are skipped.
     */
    public final void reset() {
        synchronized (this.lock) {
            for (ConstraintController controller : this.trackers) {
                if (!controller.a.isEmpty()) {
                    controller.a.clear();
                    ConstraintTracker constraintTracker = controller.c;
                    synchronized (constraintTracker.c) {
                        if (constraintTracker.d.remove(controller) && constraintTracker.d.isEmpty()) {
                            constraintTracker.d();
                        }
                    }
                }
            }
        }
    }

    // Returns true when no controller currently constrains the given work.
    public final boolean isConstrained(String str) {
        synchronized (this.lock) {
            for (ConstraintController controller : this.trackers) {
                // Controllers with a null b are skipped entirely.
                Object obj = controller.b;
                if (obj != null) {
                    // Both tests must pass. E.g. a work id present in a while b(obj) is false
                    // keeps the scan going; if no controller matches, true is returned.
                    if (controller.b(obj) && controller.a.contains(str)) {
                        // The log names the matching controller by its simple class name, e.g.
                        // NetworkConnectedController.
                        Logger.get().debug(TAG, String.format("Work %s constrained by %s", str, controller.getClass().getSimpleName()));
                        return false;
                    }
                }
            }
            return true;
        }
    }
}
