package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import d0.j6_2;
import d0.x2_2;
import app.ui.b0_2;
import app.ui.c2_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Two-argument counterpart of ActionFunction, with opTag picking the branch in invoke. Many tags
 * are fold steps over modifier elements, with current as the running result. Others store argument
 * into a field of current and return the unit value a. Tags 0, 2 and 20 have no shared instance.
 */
public final class BinaryFunction extends sg.j_2 implements rg.e_2 {

    public final int opTag;
    public static final BinaryFunction clickCounter = new BinaryFunction(1);
    public static final BinaryFunction valueSetter = new BinaryFunction(3);
    public static final BinaryFunction intSetter = new BinaryFunction(4);
    public static final BinaryFunction sizeSetter = new BinaryFunction(5);
    public static final BinaryFunction iconSetter = new BinaryFunction(6);
    public static final BinaryFunction imageSetter = new BinaryFunction(7);
    public static final BinaryFunction filterInstanceSetter = new BinaryFunction(8);
    public static final BinaryFunction filterActionSet = new BinaryFunction(9);
    public static final BinaryFunction filterMaybeMatch = new BinaryFunction(10);
    public static final BinaryFunction filterActionIfUnit = new BinaryFunction(11);
    public static final BinaryFunction layoutSetter = new BinaryFunction(12);
    public static final BinaryFunction layoutSetterAlt = new BinaryFunction(13);
    public static final BinaryFunction valueSetterAlt = new BinaryFunction(14);
    public static final BinaryFunction offsetSetter = new BinaryFunction(15);
    public static final BinaryFunction widthSetter = new BinaryFunction(16);
    public static final BinaryFunction lookupSetter = new BinaryFunction(17);
    public static final BinaryFunction lookupSetterAlt = new BinaryFunction(18);
    public static final BinaryFunction lookupSetterThird = new BinaryFunction(19);
    public static final BinaryFunction stringSetter = new BinaryFunction(21);
    public static final BinaryFunction keyedSetter = new BinaryFunction(22);
    public static final BinaryFunction keyedSetterAlt = new BinaryFunction(23);
    public static final BinaryFunction keyedSetterThird = new BinaryFunction(24);
    public static final BinaryFunction navStateSaver = new BinaryFunction(25);
    public static final BinaryFunction backButtonComposable = new BinaryFunction(26);
    public static final BinaryFunction arrowBackComposable = new BinaryFunction(27);
    public static final BinaryFunction keyboardArrowComposable = new BinaryFunction(28);
    public static final BinaryFunction placeholderComposable = new BinaryFunction(29);

    /**
     * The 2 passed up matches the two arguments invoke takes.
     */
    public BinaryFunction(int i) {
        super(2);
        this.opTag = i;
    }

    /**
     * A fold step that keeps the latest element of one type. For example, tag 8 folding [m1, x,
     * m2] from null gives m1, then m1, then m2, so the last i4.m_2 wins. Tag 6 always returns
     * current unchanged, and tag 7 behaves like tag 9.
     */
    public final Object selectInstance(Object current, b4.k_2 element) {
        switch (this.opTag) {
            case 0:
                return element instanceof i4.o_2 ? element : current;
            case 2:
                return element instanceof i4.o_2 ? element : current;
            case 5:
                return element instanceof c4.b_2 ? element : current;
            case 6:
                break;
            case 7:
                if (element instanceof i4.u_2) {
                    current = element;
                }
                break;
            case 8:
                return element instanceof i4.m_2 ? element : current;
            case 9:
                return element instanceof i4.u_2 ? element : current;
            default:
                return element instanceof i4.m_2 ? element : current;
        }
        return current;
    }

    /**
     * Every tag starts with the same check. If changed masked by 11 equals 2 and the composer's
     * A() is true, O() runs and nothing is drawn for that call.
     */
    public final void renderComposable(k0.k_2 composer, int changed) {
        switch (this.opTag) {
            case 26:
                if ((changed & 11) == 2) {
                    k0.o_2 composerImpl = (k0.o_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.O();
                        return;
                    }
                }
                tf.d0_2.e(c6.d_2.b, null, null, null, null, null, null, composer, 8, 126);
                return;
            case 27:
                if ((changed & 11) == 2) {
                    k0.o_2 composerImpl = (k0.o_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.O();
                        return;
                    }
                }
                // Tags 27 and 28 differ only in the drawable passed.
                x2_2.b(tf.d0_2.c1(at.talrerix.zalvelin.R.drawable.arrow_back_ios_24_dp, composer), null, null,
                        c1.s_2.f, composer, 3120, 4);
                return;
            case 28:
                if ((changed & 11) == 2) {
                    k0.o_2 composerImpl = (k0.o_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.O();
                        return;
                    }
                }
                x2_2.b(tf.d0_2.c1(at.talrerix.zalvelin.R.drawable.ic_keyboard_arrow_down_black, composer), null,
                        null, c1.s_2.f, composer, 3120, 4);
                return;
            // Tag 29 and any unlisted tag end here and show the placeholder string.
            default:
                if ((changed & 11) == 2) {
                    k0.o_2 composerImpl = (k0.o_2) composer;
                    if (composerImpl.A()) {
                        composerImpl.O();
                        return;
                    }
                }
                j6_2.b(tf.f_2.p1(at.talrerix.zalvelin.R.string.answer_placeholder, composer), null, c1.s_2.d, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
        }
    }

    @Override
    public final Object invoke(Object current, Object argument) {
        fg.l_2 unit = fg.l_2.a;
        switch (this.opTag) {
            case 0:
                return selectInstance(current, (b4.k_2) argument);
            // Counts c4.b_2 elements in a fold started at 0. Each one adds 1; anything else leaves
            // the count as is.
            case 1: {
                int count = ((Number) current).intValue();
                return (b4.k_2) argument instanceof c4.b_2 ? count + 1 : count;
            }
            case 2:
                return selectInstance(current, (b4.k_2) argument);
            case 3:
                ((b0_2) current).d = ((k2.h_2) argument).a;
                return unit;
            case 4:
                ((b0_2) current).e = (c2_2) argument;
                return unit;
            case 5:
                return selectInstance(current, (b4.k_2) argument);
            case 6:
                return selectInstance(current, (b4.k_2) argument);
            case 7:
                return selectInstance(current, (b4.k_2) argument);
            case 8:
                return selectInstance(current, (b4.k_2) argument);
            case 9:
                return selectInstance(current, (b4.k_2) argument);
            case 10:
                return selectInstance(current, (b4.k_2) argument);
            case 11:
                ((i4.i_2) current).d = (b4.l_2) argument;
                return unit;
            case 12:
                ((i4.i_2) current).e = (i4.c_2) argument;
                return unit;
            case 13:
                ((i4.j_2) current).d = (b4.l_2) argument;
                return unit;
            case 14:
                ((i4.j_2) current).f = ((i4.a_2) argument).a;
                return unit;
            case 15:
                ((i4.j_2) current).e = ((i4.b_2) argument).a;
                return unit;
            case 16:
                ((i4.k_2) current).d = (b4.l_2) argument;
                return unit;
            case 17:
                ((i4.k_2) current).f = ((i4.b_2) argument).a;
                return unit;
            case 18:
                ((i4.k_2) current).e = ((i4.a_2) argument).a;
                return unit;
            case 19:
                ((i4.l_2) current).a = (b4.l_2) argument;
                return unit;
            // When current is null, argument itself is returned. Otherwise argument's elements are
            // appended after those n1 gives for current, and that new list is returned.
            case 20: {
                List list = (List) current;
                List other = (List) argument;
                if (list != null) {
                    ArrayList merged = gg.q_2.n1((Collection) list);
                    merged.addAll((Collection) other);
                    other = merged;
                }
                return other;
            }
            case 21:
                ((l4.a_2) current).b = (String) argument;
                return unit;
            case 22:
                ((l4.a_2) current).a = (b4.l_2) argument;
                return unit;
            case 23:
                ((l4.a_2) current).c = (l4.g_2) argument;
                return unit;
            case 24:
                ((l4.a_2) current).d = ((Number) argument).intValue();
                return unit;
            case 25: {
                // Saves the navigation controller state into a Bundle.
                t0.e_2 saverScope = (t0.e_2) current;
                u4.p_2 controller = (u4.f0) argument;
                controller.getClass();
                ArrayList<String> navigatorNames = new ArrayList<>();
                Bundle navigatorState = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) ah.h_2.y1(controller.w.a).entrySet()) {
                    String name = (String) entry.getKey();
                    ((u4.s0_2) entry.getValue()).getClass();
                }
                // Each section below creates the Bundle only when it has something to write, so
                // with nothing to save the result is null.
                Bundle state;
                if (!navigatorNames.isEmpty()) {
                    state = new Bundle();
                    navigatorState.putStringArrayList("android-support-nav:controller:navigatorState:names", navigatorNames);
                    state.putBundle("android-support-nav:controller:navigatorState", navigatorState);
                } else {
                    state = null;
                }
                gg.l_2 backStack = controller.g;
                if (!backStack.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // Sized by backStack.c and filled in iteration order, each entry wrapped in a
                    // u4.l_2.
                    Parcelable[] entries = new Parcelable[backStack.c];
                    Iterator iterator = backStack.iterator();
                    int i = 0;
                    while (iterator.hasNext()) {
                        u4.k_2 backStackEntry = (u4.k_2) iterator.next();
                        entries[i] = new u4.l_2(backStackEntry);
                        i++;
                    }
                    state.putParcelableArray("android-support-nav:controller:backStack", entries);
                }
                LinkedHashMap backStackMap = controller.n;
                if (!backStackMap.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    // destinationIds and ids are parallel, in map order: index i of both describes
                    // one entry. For example, {5→"a", 9→"b"} gives [5, 9] and ["a", "b"].
                    int[] destinationIds = new int[backStackMap.size()];
                    ArrayList<String> ids = new ArrayList<>();
                    int i = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) backStackMap.entrySet()) {
                        int destinationId = ((Number) entry.getKey()).intValue();
                        String id = (String) entry.getValue();
                        destinationIds[i] = destinationId;
                        ids.add(id);
                        i++;
                    }
                    state.putIntArray("android-support-nav:controller:backStackDestIds", destinationIds);
                    state.putStringArrayList("android-support-nav:controller:backStackIds", ids);
                }
                LinkedHashMap backStackStates = controller.o;
                if (!backStackStates.isEmpty()) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    ArrayList<String> stateIds = new ArrayList<>();
                    // Each id's states go under the prefix plus the id; for example, id "x" uses
                    // the key ending in backStackStates:x. The id list stored under the key
                    // without the colon names these per-id keys.
                    for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                        String id = (String) entry.getKey();
                        gg.l_2 states = (gg.l_2) entry.getValue();
                        stateIds.add(id);
                        Parcelable[] parcelables = new Parcelable[states.c];
                        Iterator iterator = states.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            int nextIndex = i + 1;
                            if (i < 0) {
                                zc.k1_2.x0();
                                throw null;
                            }
                            parcelables[i] = (u4.l_2) next;
                            i = nextIndex;
                        }
                        state.putParcelableArray(com.applovin.impl.mediation.ads.e_2.v("android-support-nav:controller:backStackStates:",
                                id), parcelables);
                    }
                    state.putStringArrayList("android-support-nav:controller:backStackStates", stateIds);
                }
                // The flag is written only when true.
                if (controller.f) {
                    if (state == null) {
                        state = new Bundle();
                    }
                    state.putBoolean("android-support-nav:controller:deepLinkHandled", controller.f);
                }
                return state;
            }
            // Tags 26 to 29 and any unlisted tag receive the composer and its changed bits.
            case 26:
                renderComposable((k0.k_2) current, ((Number) argument).intValue());
                return unit;
            case 27:
                renderComposable((k0.k_2) current, ((Number) argument).intValue());
                return unit;
            case 28:
                renderComposable((k0.k_2) current, ((Number) argument).intValue());
                return unit;
            default:
                renderComposable((k0.k_2) current, ((Number) argument).intValue());
                return unit;
        }
    }
}
