/*
 * Groups child transitions into one. Each setting and each capture, target or run call made on the
 * set is passed to its children, and settings recorded in flags are replayed on children added
 * later. When run, an empty set finishes at once; with playTogether every child starts together;
 * otherwise each child gets an AdvanceListener naming the next one and only the first is started.
 * A shared TransitionSetListener counts finished children through pendingCount.
 */
package transition;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class TransitionSet extends Transition {
    /**
     * Children not yet reported through TransitionSetListener.c; y sets it to the child count, and
     * m runs on the set when it reaches zero.
     */
    public int pendingCount;
    public ArrayList transitions;
    public boolean playTogether = true;
    /**
     * Set by TransitionSetListener.d so that F runs on the set only once per run; cleared when the
     * last child reports.
     */
    public boolean started = false;
    /**
     * Bits recording which settings were applied: 1 for B, 2 for D, 4 for C and 8 for A;
     * addTransition replays each set bit on new children.
     */
    public int flags = 0;

    @Override
    public final void A(androidx.transition.TransitionPropagation propagation) {
        this.H = propagation;
        this.flags |= 8;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).A(propagation);
        }
    }

    @Override
    public final void B(TimeInterpolator timeInterpolator) {
        this.flags |= 1;
        ArrayList arrayList = this.transitions;
        // transitions is assigned in this class's constructor body, so a call made during the
        // superclass constructor finds it null and only records the setting.
        if (arrayList != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition) this.transitions.get(i)).B(timeInterpolator);
            }
        }
        this.d = timeInterpolator;
    }

    @Override
    public final void C(androidx.transition.PathMotion motion) {
        super.C(motion);
        this.flags |= 4;
        if (this.transitions != null) {
            for (int i = 0; i < this.transitions.size(); i++) {
                ((Transition) this.transitions.get(i)).C(motion);
            }
        }
    }

    @Override
    public final void D() {
        this.flags |= 2;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).D();
        }
    }

    @Override
    public final void E(long startDelay) {
        // Stored only on the set; l later pushes this delay to the children.
        this.b = startDelay;
    }

    @Override
    public final String G(String str) {
        String result = super.G(str);
        // Each child's text starts on a new line, indented two spaces more than the set, so nested
        // sets indent one step further per level.
        for (int i = 0; i < this.transitions.size(); i++) {
            StringBuilder builder = new StringBuilder(result).append("\n");
            builder.append(((Transition) this.transitions.get(i)).G(str + "  "));
            result = builder.toString();
        }
        return result;
    }

    public final void addTransition(Transition transition) {
        this.transitions.add(transition);
        transition.p = this;
        long duration = this.c;
        // A negative duration counts as unset and is not copied to the child.
        if (duration >= 0L) {
            transition.z(duration);
        }
        if ((this.flags & 1) != 0) {
            transition.B(this.d);
        }
        if ((this.flags & 2) != 0) {
            transition.D();
        }
        if ((this.flags & 4) != 0) {
            transition.C(this.I);
        }
        if ((this.flags & 8) != 0) {
            transition.A(this.H);
        }
    }

    @Override
    public final void a(TransitionListener listener) {
        super.a(listener);
    }

    @Override
    public final void b(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition) this.transitions.get(i)).b(view);
        }
        this.f.add(view);
    }

    @Override
    public final void d(TransitionValues transitionValues) {
        View view = transitionValues.view;
        // Only a view this set accepts through s is offered to children; each child that also
        // accepts it captures into the same TransitionValues and is added to its transitions list.
        if (s(view)) {
            for (Transition transition : (ArrayList<Transition>) this.transitions) {
                if (transition.s(view)) {
                    transition.d(transitionValues);
                    transitionValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public final void f(TransitionValues transitionValues) {
        // Unlike d and g, this forwards to every child without checking s.
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).f(transitionValues);
        }
    }

    @Override
    public final void g(TransitionValues transitionValues) {
        View view = transitionValues.view;
        if (s(view)) {
            for (Transition transition : (ArrayList<Transition>) this.transitions) {
                if (transition.s(view)) {
                    transition.g(transitionValues);
                    transitionValues.transitions.add(transition);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        // A new list holds a clone of each child, each with p pointing at the copy, so changes to
        // one set's children do not reach the other's.
        TransitionSet transitionSet = (TransitionSet) super.clone();
        transitionSet.transitions = new ArrayList();
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition clone = ((Transition) this.transitions.get(i)).clone();
            transitionSet.transitions.add(clone);
            clone.p = transitionSet;
        }
        return transitionSet;
    }

    @Override
    public final void l(ViewGroup viewGroup, androidx.transition.TransitionValuesMaps transitionValuesMaps, androidx.transition.TransitionValuesMaps transitionValuesMaps2, ArrayList arrayList, ArrayList arrayList2) {
        long startDelay = this.b;
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            Transition transition = (Transition) this.transitions.get(i);
            // The set's delay is added to child delays: a set delay of 100 and a child delay of 50
            // give the child 150, and a child delay of 0 gives 100. When children run in sequence,
            // only the first child gets the delay.
            if (startDelay > 0 && (this.playTogether || i == 0)) {
                long childDelay = transition.b;
                if (childDelay > 0) {
                    transition.E(childDelay + startDelay);
                } else {
                    transition.E(startDelay);
                }
            }
            transition.l(viewGroup, transitionValuesMaps, transitionValuesMaps2, arrayList, arrayList2);
        }
    }

    @Override
    public final void u(View view) {
        super.u(view);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).u(view);
        }
    }

    @Override
    public final void v(TransitionListener listener) {
        super.v(listener);
    }

    @Override
    public final void w(View view) {
        for (int i = 0; i < this.transitions.size(); i++) {
            ((Transition) this.transitions.get(i)).w(view);
        }
        this.f.remove(view);
    }

    @Override
    public final void x(ViewGroup viewGroup) {
        super.x(viewGroup);
        int size = this.transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) this.transitions.get(i)).x(viewGroup);
        }
    }

    @Override
    public final void y() {
        // An empty set runs F and then m right away, with no listener and no children to wait for.
        if (this.transitions.isEmpty()) {
            F();
            m();
            return;
        }
        TransitionSetListener transitionSetListener = new TransitionSetListener(this);
        for (Transition child : (ArrayList<Transition>) this.transitions) {
            child.a(transitionSetListener);
        }
        // The count is set before any child starts, so a child that finishes at once still counts
        // down from the full total.
        this.pendingCount = this.transitions.size();
        if (this.playTogether) {
            for (Transition child : (ArrayList<Transition>) this.transitions) {
                child.y();
            }
            return;
        }
        // Each child except the last gets an AdvanceListener naming the next child; with three
        // children, child 0 names child 1 and child 1 names child 2.
        for (int i = 1; i < this.transitions.size(); i++) {
            ((Transition) this.transitions.get(i - 1)).a(new AdvanceListener(2, this, (Transition) this.transitions.get(i)));
        }
        Transition transition = (Transition) this.transitions.get(0);
        if (transition != null) {
            transition.y();
        }
    }

    @Override
    public final void z(long duration) {
        ArrayList arrayList;
        // Any duration is stored on the set, but only a non-negative one is copied to the
        // children.
        this.c = duration;
        if (duration >= 0 && (arrayList = this.transitions) != null) {
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                ((Transition) this.transitions.get(i)).z(duration);
            }
        }
    }

    public TransitionSet() {
        this.transitions = new ArrayList();
    }
}
