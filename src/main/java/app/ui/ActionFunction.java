package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

import app.ui.b0_2;
import app.ui.d0_2;

/**
 * One-argument function object whose behavior is picked by opTag in invoke. Each shared instance
 * fixes one tag. Tags 22 to 27 have no shared instance and must be built with the constructor. Any
 * tag that invoke does not list, 29 included, takes the default branch, which expects a View.
 */
public final class ActionFunction extends sg.j_2 implements rg.c_2 {

    public final int opTag;
    public static final ActionFunction clickableMapper = new ActionFunction(0);
    public static final ActionFunction clickableFilter = new ActionFunction(1);
    public static final ActionFunction rippleFilter = new ActionFunction(2);
    public static final ActionFunction emptyCheck = new ActionFunction(3);
    public static final ActionFunction castToEvent = new ActionFunction(4);
    public static final ActionFunction castToEventAlt = new ActionFunction(5);
    public static final ActionFunction lifecycleInitializer = new ActionFunction(6);
    public static final ActionFunction parentViewFinder = new ActionFunction(7);
    public static final ActionFunction lifecycleOwnerFinder = new ActionFunction(8);
    public static final ActionFunction parentViewFinderAlt = new ActionFunction(9);
    public static final ActionFunction viewModelStoreOwnerFinder = new ActionFunction(10);
    public static final ActionFunction baseContextUnwrapper = new ActionFunction(11);
    public static final ActionFunction contextUnwrapper = new ActionFunction(12);
    public static final ActionFunction singleTopOptions = new ActionFunction(13);
    public static final ActionFunction parentDestinationFinder = new ActionFunction(14);
    public static final ActionFunction parentDestinationFinderAlt = new ActionFunction(15);
    public static final ActionFunction zeroAnimations = new ActionFunction(16);
    public static final ActionFunction inclusivePopUpTo = new ActionFunction(17);
    public static final ActionFunction destinationParent = new ActionFunction(18);
    public static final ActionFunction destinationParentAlt = new ActionFunction(19);
    public static final ActionFunction restoreStateOptions = new ActionFunction(20);
    public static final ActionFunction backStackEntryArgs = new ActionFunction(21);
    public static final ActionFunction parentViewFinderSecond = new ActionFunction(28);
    public static final ActionFunction savedStateRegistryOwnerFinder = new ActionFunction(29);

    /**
     * The 1 passed up matches the single argument invoke takes; BinaryFunction passes 2 for its
     * two-argument invoke.
     */
    public ActionFunction(int i) {
        super(1);
        this.opTag = i;
    }

    /**
     * Tags 11 and 12 give the same result: the base context of a ContextWrapper, or null for any
     * other Context. A loop that unwraps step by step therefore ends on null.
     */
    public final Context unwrapBaseContext(Context context) {
        switch (this.opTag) {
            case 11:
                yd.a_2.M(context, "it");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            default:
                yd.a_2.M(context, "it");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
    }

    /**
     * Tags 7, 9 and 28 all return the parent only when it is itself a View. The topmost view's
     * parent is a ViewParent that is not a View, so an upward walk ends there with null.
     */
    public final View findParentView(View view) {
        View result;
        switch (this.opTag) {
            case 7:
                yd.a_2.M(view, "currentView");
                ViewParent parent = view.getParent();
                result = parent instanceof View ? (View) parent : null;
                break;
            case 9:
                yd.a_2.M(view, "view");
                parent = view.getParent();
                result = parent instanceof View ? (View) parent : null;
                break;
            default:
                yd.a_2.M(view, "view");
                parent = view.getParent();
                result = parent instanceof View ? (View) parent : null;
                break;
        }
        return result;
    }

    /**
     * Tag 1 tests for b4.c_2 and tag 2 for c4.b_2. Every other tag, including 3, returns false
     * without looking at the element.
     */
    public final Boolean checkElement(b4.k_2 element) {
        Boolean result = Boolean.FALSE;
        switch (this.opTag) {
            case 1:
                return Boolean.valueOf(element instanceof b4.c_2);
            case 2:
                return Boolean.valueOf(element instanceof c4.b_2);
            default:
                break;
        }
        return result;
    }

    /**
     * Tags 14 and 15 return the parent only when its r equals this destination's n, and null
     * otherwise. Tag 18 returns the parent with no check. Tag 19 and any other tag return null
     * unless the destination is itself a u4.c0_2, in which case u is called with its own r.
     */
    public final u4.z_2 findParentDestination(u4.z_2 destination) {
        switch (this.opTag) {
            case 14: {
                yd.a_2.M(destination, "destination");
                u4.c0_2 parent = destination.b;
                return parent != null && parent.r == destination.n ? parent : null;
            }
            case 15: {
                yd.a_2.M(destination, "destination");
                u4.c0_2 parent = destination.b;
                return parent != null && parent.r == destination.n ? parent : null;
            }
            case 18:
                yd.a_2.M(destination, "it");
                return destination.b;
            default:
                yd.a_2.M(destination, "it");
                if (destination instanceof u4.c0_2) {
                    u4.c0_2 graph = (u4.c0_2) destination;
                    return graph.u(graph.r, true);
                }
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        fg.l_2 unit = fg.l_2.a;
        switch (this.opTag) {
            case 0: {
                // Wraps the element in a box carrying its action modifiers, with optional overlay images.
                b4.g_2 emittable = (b4.g_2) value;
                // Elements that are already b0_2, or whose modifier fails the q0_2 test, come back
                // unchanged. All others are returned wrapped in a new box.
                if (!(emittable instanceof b0_2) && emittable.b().b(new q.q0_2(2, emittable, false))) {
                    ArrayList boxModifiers = new ArrayList<>();
                    ArrayList targetModifiers = new ArrayList<>();
                    b4.l_2 modifier = emittable.b();
                    boolean hasClickable = modifier.b(ActionFunction.clickableFilter);
                    b4.j_2 emptyModifier = b4.j_2.b;
                    fg.f_2 clickableSplit;
                    // Without a clickable the fold is skipped, and the whole modifier becomes the
                    // remainder with a null clickable.
                    if (hasClickable) {
                        // X folds the modifier into a pair, starting from no clickable and the
                        // empty modifier. Slot a is read as the clickable and slot b as what is
                        // left.
                        clickableSplit = (fg.f_2) modifier.a(new fg.f_2(null, emptyModifier), x1.v_2.X);
                    } else {
                        clickableSplit = new fg.f_2(null, modifier);
                    }
                    b4.c_2 clickable = (b4.c_2) clickableSplit.a;
                    b4.l_2 rest = (b4.l_2) clickableSplit.b;
                    m4.e_2 fillDimension = m4.e_2.a;
                    b4.h_2 clickableOverlay;
                    // A clickable with an image in c becomes its own child of the box. One without
                    // an image stays on the element's own modifiers instead.
                    if (clickable != null) {
                        b4.m_2 overlayImage = clickable.c;
                        if (overlayImage != null) {
                            clickableOverlay = new b4.h_2();
                            // Fill on both modifiers, so the overlay spans the whole box.
                            clickableOverlay.a = new i4.u_2(fillDimension).d(new i4.m_2(fillDimension));
                            clickableOverlay.b = overlayImage;
                            clickableOverlay.c = clickable.d;
                        } else {
                            targetModifiers.add(clickable);
                            clickableOverlay = null;
                        }
                    } else {
                        clickableOverlay = null;
                    }
                    // Folds from 0 and adds one per c4.b_2 in what is left after the clickable
                    // split. For example, two such entries give 2 and log the warning. This only
                    // logs; the steps below run either way.
                    if (((Number) rest.a(0, BinaryFunction.clickCounter)).intValue() > 1) {
                        Log.w("GlanceAppWidget",
                                "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                    }
                    fg.f_2 actionSplit;
                    // Same split as above, with the ripple filter. The action found here moves to
                    // the box and leaves the element.
                    if (rest.b(ActionFunction.rippleFilter)) {
                        actionSplit = (fg.f_2) rest.a(new fg.f_2(null, emptyModifier), x1.v_2.Y);
                    } else {
                        actionSplit = new fg.f_2(null, rest);
                    }
                    c4.b_2 action = (c4.b_2) actionSplit.a;
                    b4.l_2 remaining = (b4.l_2) actionSplit.b;
                    boxModifiers.add(action);
                    b4.h_2 rippleOverlay;
                    // The ripple child is only added when an action was found.
                    if (action != null) {
                        b4.a_2 ripple = new b4.a_2(at.talrerix.zalvelin.R.drawable.glance_ripple);
                        rippleOverlay = new b4.h_2();
                        rippleOverlay.a = new i4.u_2(fillDimension).d(new i4.m_2(fillDimension));
                        rippleOverlay.b = ripple;
                    } else {
                        rippleOverlay = null;
                    }
                    d0_2 split;
                    // When no entry matches W there is nothing to fold, and d0_2 is built straight
                    // from remaining.
                    if (remaining.b(x1.u_2.W)) {
                        split = (d0_2) remaining.a(new d0_2(null, 3), x1.v_2.S);
                    } else {
                        split = new d0_2(remaining, 1);
                    }
                    // Part a of the split goes on the box. Part b stays on the element, with fill
                    // sizing added so the element covers the box like the overlays.
                    boxModifiers.add(split.a);
                    i4.u_2 widthModifier = new i4.u_2(fillDimension);
                    targetModifiers.add(split.b.d(widthModifier).d(new i4.m_2(fillDimension)));
                    i4.i_2 box = new i4.i_2();
                    box.d = ch.b0_2.h0(boxModifiers);
                    // Child order is fixed: clickable overlay first, then the element, then the
                    // ripple overlay.
                    ArrayList children = box.c;
                    if (clickableOverlay != null) {
                        children.add(clickableOverlay);
                    }
                    // The element's modifiers are replaced by only the entries kept for it.
                    emittable.c(ch.b0_2.h0(targetModifiers));
                    children.add(emittable);
                    if (rippleOverlay != null) {
                        children.add(rippleOverlay);
                    }
                    // The caller receives the box in place of the element.
                    emittable = box;
                }
                return emittable;
            }
            case 1:
                return checkElement((b4.k_2) value);
            case 2:
                return checkElement((b4.k_2) value);
            // emptyCheck reaches checkElement with tag 3 and so always yields false.
            case 3:
                return checkElement((b4.k_2) value);
            case 4:
                return (c4.e_2) value;
            case 5:
                return (c4.e_2) value;
            case 6:
                yd.a_2.M((p4.b_2) value, "$this$initializer");
                return new androidx.lifecycle.u0_2();
            case 7:
                return findParentView((View) value);
            case 8: {
                View view = (View) value;
                yd.a_2.M(view, "viewParent");
                // Null when the view has no tag under this id or the tag is not a LifecycleOwner.
                Object tag = view.getTag(com.applovin.mediation.R.id.view_tree_lifecycle_owner);
                return tag instanceof androidx.lifecycle.LifecycleOwner ? (androidx.lifecycle.LifecycleOwner) tag : null;
            }
            case 9:
                return findParentView((View) value);
            case 10: {
                View view = (View) value;
                yd.a_2.M(view, "view");
                Object tag = view.getTag(at.talrerix.zalvelin.R.id.view_tree_view_model_store_owner);
                return tag instanceof androidx.lifecycle.ViewModelStoreOwner ? (androidx.lifecycle.ViewModelStoreOwner) tag : null;
            }
            case 11:
                return unwrapBaseContext((Context) value);
            case 12:
                return unwrapBaseContext((Context) value);
            case 13: {
                u4.i0_2 builder = (u4.i0_2) value;
                // Inside this branch opTag is 13, so only c is set and the default arm is never
                // taken.
                switch (this.opTag) {
                    case 13:
                        yd.a_2.M(builder, "$this$navOptions");
                        builder.c = true;
                        break;
                    default:
                        yd.a_2.M(builder, "$this$navOptions");
                        builder.b = true;
                        break;
                }
                return unit;
            }
            case 14:
                return findParentDestination((u4.z_2) value);
            case 15:
                return findParentDestination((u4.z_2) value);
            // Sets both a and b of the builder to 0.
            case 16: {
                u4.c_2 anim = (u4.c_2) value;
                yd.a_2.M(anim, "$this$anim");
                anim.a = 0;
                anim.b = 0;
                return unit;
            }
            case 17: {
                u4.u0_2 popUpTo = (u4.u0_2) value;
                yd.a_2.M(popUpTo, "$this$popUpTo");
                popUpTo.b = true;
                return unit;
            }
            case 18:
                return findParentDestination((u4.z_2) value);
            case 19:
                return findParentDestination((u4.z_2) value);
            case 20: {
                u4.i0_2 builder = (u4.i0_2) value;
                // Inside this branch opTag is 20, so the default arm runs and sets b, never c.
                switch (this.opTag) {
                    case 13:
                        yd.a_2.M(builder, "$this$navOptions");
                        builder.c = true;
                        break;
                    default:
                        yd.a_2.M(builder, "$this$navOptions");
                        builder.b = true;
                        break;
                }
                return unit;
            }
            case 21:
                return ((u4.k_2) value).f;
            // Tags 22 to 24 pass an h5.a_2 through one call, and 26 and 27 do the same with an
            // h5.g_2.
            case 22: {
                h5.a_2 database = (h5.a_2) value;
                yd.a_2.M(database, "obj");
                return database.i();
            }
            case 23: {
                h5.a_2 database = (h5.a_2) value;
                yd.a_2.M(database, "db");
                return database.s0();
            }
            case 24: {
                h5.a_2 database = (h5.a_2) value;
                yd.a_2.M(database, "obj");
                return database.b();
            }
            // Tag 25 returns null for any input.
            case 25:
                yd.a_2.M((h5.a_2) value, "it");
                return null;
            case 26: {
                h5.g_2 statement = (h5.g_2) value;
                yd.a_2.M(statement, "obj");
                return statement.z0();
            }
            case 27: {
                h5.g_2 statement = (h5.g_2) value;
                yd.a_2.M(statement, "obj");
                return statement.p();
            }
            case 28:
                return findParentView((View) value);
            // Tag 29 and any unlisted tag end here. The result is null unless the view's tag under
            // this id is a g5.e_2.
            default: {
                View view = (View) value;
                yd.a_2.M(view, "view");
                Object tag = view.getTag(at.talrerix.zalvelin.R.id.view_tree_saved_state_registry_owner);
                return tag instanceof g5.e_2 ? (g5.e_2) tag : null;
            }
        }
    }
}
