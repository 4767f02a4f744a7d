/*
 * Listener shared by a TransitionSet's children. c counts down pendingCount, calls m on the set
 * after the last child reports, and removes itself from each child; d calls F on the set once per
 * run.
 */
package transition;

public final class TransitionSetListener extends TransitionListenerAdapter {
    public final TransitionSet transitionSet;

    public TransitionSetListener(TransitionSet transitionSet) {
        this.transitionSet = transitionSet;
    }

    @Override
    public final void c(Transition transition) {
        int count = transitionSet.pendingCount;
        transitionSet.pendingCount = count - 1;
        if (count - 1 == 0) {
            transitionSet.started = false;
            transitionSet.m();
        }
        transition.v(this);
    }

    @Override
    public final void d() {
        TransitionSet transitionSet = this.transitionSet;
        if (!transitionSet.started) {
            transitionSet.F();
            transitionSet.started = true;
        }
    }
}
