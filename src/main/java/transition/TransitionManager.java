/*
 * Starts a delayed transition on a scene root. beginDelayedTransition clones the given or default
 * transition, calls u on transitions already running on that root, exits the root's current scene,
 * and hands the clone to a SceneChangeListener attached to the root. getRunningTransitions
 * supplies a per-thread map of running transitions keyed by root.
 */
package transition;

import android.view.ViewGroup;

import at.talrerix.zalvelin.R;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class TransitionManager {
    public static final DefaultTransition defaultTransition = new DefaultTransition();
    public static final ThreadLocal<WeakReference<ArrayMap>> runningTransitions = new ThreadLocal<>();
    public static final ArrayList<ViewGroup> sceneRoots = new ArrayList<>();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        // A root already in sceneRoots is ignored, so a second call for the same root adds
        // nothing.
        if (!sceneRoots.contains(sceneRoot)) {
            // Nothing is registered or started unless the root has been laid out.
            if (ViewCompat.isLaidOut(sceneRoot)) {
                sceneRoots.add(sceneRoot);
                Transition transition2 = defaultTransition;
                if (transition == null) {
                    transition = transition2;
                }
                // Each call works on a copy and leaves the default or caller's transition
                // untouched; a TransitionSet clone also clones every child.
                Transition clone = transition.clone();
                ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
                if (arrayList != null && arrayList.size() > 0) {
                    for (Transition running : (ArrayList<Transition>) arrayList) {
                        // Every transition already listed for this root has u called with the root
                        // before the new one is set up.
                        running.u(sceneRoot);
                    }
                }
                if (clone != null) {
                    clone.h(sceneRoot, true);
                }
                // The root's current scene, if any, is exited and then cleared.
                androidx.transition.Scene previousScene = androidx.transition.Scene.getCurrentScene(sceneRoot);
                if (previousScene != null) {
                    previousScene.exit();
                }
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (clone != null) {
                    // One listener object is registered both for attach-state changes and as a
                    // pre-draw listener on the root's view tree.
                    SceneChangeListener sceneChangeListener = new SceneChangeListener(sceneRoot, clone);
                    sceneRoot.addOnAttachStateChangeListener(sceneChangeListener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneChangeListener);
                }
            }
        }
    }

    public static ArrayMap getRunningTransitions() {
        ArrayMap arrayMap;
        ThreadLocal<WeakReference<ArrayMap>> threadLocal = runningTransitions;
        WeakReference<ArrayMap> weakReference = threadLocal.get();
        // The map is per thread and held weakly; if the reference is missing or the map was
        // collected, an empty map is created and stored.
        if (weakReference != null && (arrayMap = weakReference.get()) != null) {
            return arrayMap;
        }
        ArrayMap created = new ArrayMap();
        threadLocal.set(new WeakReference<>(created));
        return created;
    }
}
