package transition;

import android.view.ViewGroup;

import at.talrerix.zalvelin.R;

import j3.w0_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Static entry point for delayed transitions. A root already in sceneRoots is skipped, so repeat
 * calls for the same root do nothing while it stays listed.
 */
public abstract class TransitionManager {
    public static final DefaultTransition defaultTransition = new DefaultTransition();
    public static final ThreadLocal<WeakReference<m.f_2>> runningTransitions = new ThreadLocal<>();
    public static final ArrayList<ViewGroup> sceneRoots = new ArrayList<>();

    public static void beginDelayedTransition(ViewGroup sceneRoot, Transition transition) {
        if (!sceneRoots.contains(sceneRoot)) {
            WeakHashMap viewMap = w0_2.a;
            // Nothing is registered or started unless j3.i0_2.c accepts the root.
            if (j3.i0_2.c(sceneRoot)) {
                sceneRoots.add(sceneRoot);
                Transition transition2 = defaultTransition;
                // A null transition falls back to the shared defaultTransition. Only a clone ever
                // goes onto the root, never the shared instance.
                if (transition == null) {
                    transition = transition2;
                }
                Transition clone = transition.clone();
                // Every transition already recorded for this root in the per-thread map gets
                // u(sceneRoot) before the new clone is set up.
                ArrayList arrayList = (ArrayList) getRunningTransitions().get(sceneRoot);
                if (arrayList != null && arrayList.size() > 0) {
                    for (Transition running : (ArrayList<Transition>) arrayList) {
                        running.u(sceneRoot);
                    }
                }
                if (clone != null) {
                    clone.h(sceneRoot, true);
                }
                // The root's current-scene tag is handed to a0.e0.w and then cleared.
                a0.e0.w(sceneRoot.getTag(R.id.transition_current_scene));
                sceneRoot.setTag(R.id.transition_current_scene, null);
                if (clone != null) {
                    // One listener serves both attach-state changes and the root's next pre-draw
                    // pass.
                    SceneChangeListener sceneChangeListener = new SceneChangeListener(sceneRoot, clone);
                    sceneRoot.addOnAttachStateChangeListener(sceneChangeListener);
                    sceneRoot.getViewTreeObserver().addOnPreDrawListener(sceneChangeListener);
                }
            }
        }
    }

    /**
     * The map is per thread and held only weakly, so it can be collected. A fresh empty map is
     * stored whenever the old one is gone.
     */
    public static m.f_2 getRunningTransitions() {
        m.f_2 arrayMap;
        ThreadLocal<WeakReference<m.f_2>> threadLocal = runningTransitions;
        WeakReference<m.f_2> weakReference = threadLocal.get();
        if (weakReference != null && (arrayMap = weakReference.get()) != null) {
            return arrayMap;
        }
        m.f_2 created = new m.f_2();
        threadLocal.set(new WeakReference<>(created));
        return created;
    }
}
