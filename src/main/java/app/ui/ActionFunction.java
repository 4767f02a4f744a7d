/*
 * Packs many one-argument functions into one Function1 class. The opTag field is fixed when an
 * instance is built, and it picks the branch that invoke runs. The public static fields are
 * ready-made instances for most tags. invoke casts its Object argument to the type each tag
 * expects, and some tags are passed on to helper methods that switch on opTag again. Tag 0
 * rewrites a Glance element into a box that holds overlay images and the element itself. Other
 * tags find parents of views and navigation destinations, read view tags, unwrap contexts, set
 * navigation builder options or make a single SQLite call.
 */
package app.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;

import androidx.glance.BackgroundModifier;
import androidx.glance.Emittable;
import androidx.glance.GlanceModifier;
import androidx.glance.action.Action;
import androidx.glance.action.ActionModifier;
import androidx.glance.AndroidResourceImageProvider;
import androidx.glance.EmittableImage;
import androidx.glance.ImageProvider;
import androidx.glance.appwidget.EmittableSizeBox;
import androidx.glance.layout.EmittableBox;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.WidthModifier;
import androidx.glance.unit.Dimension;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.AnimBuilder;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;
import androidx.savedstate.SavedStateRegistryOwner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.zalvelin.compose.LibraryInternals;

public final class ActionFunction extends Lambda implements Function1 {

    /** Glance's own class whose private lambdas and collect() the box wrapping (tag 0) calls. */
    private static final String NORMALIZE_TREE = "androidx.glance.appwidget.NormalizeCompositionTreeKt";

    /**
     * Chooses the branch in invoke and in the helpers. Any value without its own case falls to the
     * default arm of each switch, so in invoke an unlisted tag behaves like 29 and casts its
     * argument to View.
     */
    public final int opTag;
    /**
     * Tag 0 takes one Emittable and returns either that Emittable or a new EmittableBox that wraps
     * it.
     */
    public static final ActionFunction clickableMapper = new ActionFunction(0);
    /**
     * Used by tag 0 as the any() test that asks whether the modifier holds a
     * BackgroundModifier.Image. It goes through checkElement tag 1.
     */
    public static final ActionFunction clickableFilter = new ActionFunction(1);
    /**
     * Used by tag 0 as the any() test for an ActionModifier, through checkElement tag 2.
     */
    public static final ActionFunction rippleFilter = new ActionFunction(2);
    /**
     * Tag 3 falls to the default arm of checkElement, so it returns false for every element.
     */
    public static final ActionFunction emptyCheck = new ActionFunction(3);
    /**
     * Tags 4 and 5 only cast to Action. A non-null value of another type throws
     * ClassCastException, and null passes through unchanged.
     */
    public static final ActionFunction castToEvent = new ActionFunction(4);
    public static final ActionFunction castToEventAlt = new ActionFunction(5);
    /**
     * Tag 6 builds a new SavedStateHandlesVM on each call. It checks that the CreationExtras is
     * not null but does not read it.
     */
    public static final ActionFunction lifecycleInitializer = new ActionFunction(6);
    /**
     * Tags 7, 9 and 28 give the same result: the view's parent when that parent is a View, and
     * null otherwise.
     */
    public static final ActionFunction parentViewFinder = new ActionFunction(7);
    /**
     * Tag 8 returns the LifecycleOwner stored in the view's tag under view_tree_lifecycle_owner,
     * or null when that tag holds something else or nothing.
     */
    public static final ActionFunction lifecycleOwnerFinder = new ActionFunction(8);
    public static final ActionFunction parentViewFinderAlt = new ActionFunction(9);
    public static final ActionFunction viewModelStoreOwnerFinder = new ActionFunction(10);
    /**
     * Tags 11 and 12 take the same path through unwrapBaseContext. Each call goes down only one
     * level of wrapping.
     */
    public static final ActionFunction baseContextUnwrapper = new ActionFunction(11);
    public static final ActionFunction contextUnwrapper = new ActionFunction(12);
    /**
     * Despite its name, tag 13 sets restoreState on the builder, while tag 20
     * (restoreStateOptions) sets launchSingleTop.
     */
    public static final ActionFunction singleTopOptions = new ActionFunction(13);
    public static final ActionFunction parentDestinationFinder = new ActionFunction(14);
    public static final ActionFunction parentDestinationFinderAlt = new ActionFunction(15);
    /**
     * Tag 16 sets both enter and exit of the AnimBuilder to 0.
     */
    public static final ActionFunction zeroAnimations = new ActionFunction(16);
    /**
     * Tag 17 sets saveState on the PopUpToBuilder and does nothing else.
     */
    public static final ActionFunction inclusivePopUpTo = new ActionFunction(17);
    public static final ActionFunction destinationParent = new ActionFunction(18);
    public static final ActionFunction destinationParentAlt = new ActionFunction(19);
    public static final ActionFunction restoreStateOptions = new ActionFunction(20);
    /**
     * Tag 21 returns the id of the NavBackStackEntry it is given.
     */
    public static final ActionFunction backStackEntryArgs = new ActionFunction(21);
    /**
     * No static instance exists for tags 22 to 27, so they are reached only by building an
     * instance with that tag.
     */
    public static final ActionFunction parentViewFinderSecond = new ActionFunction(28);
    public static final ActionFunction savedStateRegistryOwnerFinder = new ActionFunction(29);

    /**
     * super(1) gives the lambda an arity of one. The tag is stored without a range check, so an
     * unknown tag takes the default arms.
     */
    public ActionFunction(int i) {
        super(1);
        this.opTag = i;
    }

    /**
     * Both arms run the same code. A ContextWrapper yields its base context, and any other Context
     * yields null. A null argument fails the non-null check and throws.
     */
    public final Context unwrapBaseContext(Context context) {
        switch (this.opTag) {
            case 11:
                Intrinsics.checkNotNullParameter(context, "it");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
            default:
                Intrinsics.checkNotNullParameter(context, "it");
                return context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
    }

    /**
     * The three arms differ only in the parameter name given to the null check. A parent that is
     * not a View, such as the root of a window, gives null.
     */
    public final View findParentView(View view) {
        View result;
        switch (this.opTag) {
            case 7:
                Intrinsics.checkNotNullParameter(view, "currentView");
                ViewParent parent = view.getParent();
                result = parent instanceof View ? (View) parent : null;
                break;
            case 9:
                Intrinsics.checkNotNullParameter(view, "view");
                parent = view.getParent();
                result = parent instanceof View ? (View) parent : null;
                break;
            default:
                Intrinsics.checkNotNullParameter(view, "view");
                parent = view.getParent();
                result = parent instanceof View ? (View) parent : null;
                break;
        }
        return result;
    }

    /**
     * Tag 1 tests for a background image and tag 2 for an action. Every other tag, including 3, returns false
     * without looking at the element.
     */
    public final Boolean checkElement(GlanceModifier.Element element) {
        // Starts as false, so every tag other than 1 and 2 returns false.
        Boolean result = Boolean.FALSE;
        switch (this.opTag) {
            case 1:
                return Boolean.valueOf(element instanceof BackgroundModifier.Image);
            case 2:
                return Boolean.valueOf(element instanceof ActionModifier);
            default:
                break;
        }
        return result;
    }

    /**
     * Tags 14 and 15 return the parent only when its start destination is this destination, and
     * null otherwise. Tag 18 returns the parent with no check. Tag 19 and any other tag return null
     * unless the destination is itself a NavGraph, in which case its start destination is returned.
     */
    public final NavDestination findParentDestination(NavDestination destination) {
        switch (this.opTag) {
            case 14: {
                Intrinsics.checkNotNullParameter(destination, "destination");
                NavGraph parent = destination.getParent();
                // The parent is returned only when this destination is its start destination. For
                // example, a destination with id 5 under a graph whose start id is 5 gives the
                // graph, while a start id of 7 gives null. A destination with no parent also gives
                // null.
                return parent != null && parent.getStartDestinationId() == destination.getId() ? parent : null;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(destination, "destination");
                NavGraph parent = destination.getParent();
                return parent != null && parent.getStartDestinationId() == destination.getId() ? parent : null;
            }
            case 18:
                Intrinsics.checkNotNullParameter(destination, "it");
                return destination.getParent();
            default:
                Intrinsics.checkNotNullParameter(destination, "it");
                // Only graphs lead anywhere here. The graph's start destination id is looked up
                // through findNode, and a plain destination gives null.
                if (destination instanceof NavGraph) {
                    NavGraph graph = (NavGraph) destination;
                    return graph.findNode(graph.getStartDestinationId(), true);
                }
                return null;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.opTag) {
            case 0: {
                // Wraps the element in a box carrying its action modifiers, with optional overlay images.
                Emittable emittable = (Emittable) value;
                // Elements that are already EmittableSizeBox, or whose modifier fails the
                // shouldWrapTargetInABox test, come back unchanged. All others are returned wrapped in a
                // new box.
                if (!(emittable instanceof EmittableSizeBox) && emittable.getModifier().any((Function1) LibraryInternals.newInstance(NORMALIZE_TREE + "$transformBackgroundImageAndActionRipple$shouldWrapTargetInABox$1", false, emittable))) {
                    // boxModifiers collects what goes on the outer box, which is the action and
                    // the size part. targetModifiers collects what stays on the wrapped element.
                    ArrayList boxModifiers = new ArrayList<>();
                    ArrayList targetModifiers = new ArrayList<>();
                    GlanceModifier modifier = emittable.getModifier();
                    // This is true when some element is a BackgroundModifier.Image. Only then is
                    // the fold run to pull that modifier out.
                    boolean hasClickable = modifier.any(ActionFunction.clickableFilter);
                    // The empty modifier seeds both splits, so the fold's second slot builds up
                    // from nothing.
                    GlanceModifier emptyModifier = GlanceModifier.Companion;
                    Pair clickableSplit;
                    if (hasClickable) {
                        // The fold turns the modifier into a pair, starting from no clickable and the
                        // empty modifier. Slot a is read as the clickable and slot b as what is
                        // left.
                        clickableSplit = (Pair) modifier.foldIn(new Pair(null, emptyModifier), (kotlin.jvm.functions.Function2) LibraryInternals.getStatic(NORMALIZE_TREE + "$transformBackgroundImageAndActionRipple$$inlined$extractModifier$2", "INSTANCE"));
                    } else {
                        // With no background image there is nothing to pull out. The whole
                        // modifier becomes the rest and the first slot stays null.
                        clickableSplit = new Pair(null, modifier);
                    }
                    BackgroundModifier.Image clickable = (BackgroundModifier.Image) clickableSplit.getFirst();
                    GlanceModifier rest = (GlanceModifier) clickableSplit.getSecond();
                    Dimension.Fill fillDimension = Dimension.Fill.INSTANCE;
                    EmittableImage clickableOverlay;
                    if (clickable != null) {
                        ImageProvider overlayImage = clickable.getImageProvider();
                        // When the background image has a provider, it becomes a full-size
                        // EmittableImage that is placed in the box before the element. When it has
                        // no provider, the modifier is kept on the element instead and no overlay
                        // is made.
                        if (overlayImage != null) {
                            clickableOverlay = new EmittableImage();
                            clickableOverlay.setModifier(new WidthModifier(fillDimension).then(new HeightModifier(fillDimension)));
                            clickableOverlay.setProvider(overlayImage);
                            GlanceNodeSetters.copyContentScale(clickableOverlay, clickable);
                        } else {
                            targetModifiers.add(clickable);
                            clickableOverlay = null;
                        }
                    } else {
                        clickableOverlay = null;
                    }
                    // Folds from 0 and adds one per ActionModifier in what is left after the clickable
                    // split. For example, two such entries give 2 and log the warning. This only
                    // logs; the steps below run either way.
                    if (((Number) rest.foldIn(0, BinaryFunction.clickCounter)).intValue() > 1) {
                        Log.w("GlanceAppWidget",
                                "More than one clickable defined on the same GlanceModifier, only the last one will be used.");
                    }
                    Pair actionSplit;
                    // The second split pulls an ActionModifier out of what was left by the first
                    // split, using the same pair shape with the action in the first slot.
                    if (rest.any(ActionFunction.rippleFilter)) {
                        actionSplit = (Pair) rest.foldIn(new Pair(null, emptyModifier), (kotlin.jvm.functions.Function2) LibraryInternals.getStatic(NORMALIZE_TREE + "$transformBackgroundImageAndActionRipple$$inlined$extractModifier$8", "INSTANCE"));
                    } else {
                        actionSplit = new Pair(null, rest);
                    }
                    ActionModifier action = (ActionModifier) actionSplit.getFirst();
                    GlanceModifier remaining = (GlanceModifier) actionSplit.getSecond();
                    // The action is added even when it is null. The list goes to collect as it is.
                    boxModifiers.add(action);
                    EmittableImage rippleOverlay;
                    // A ripple overlay is made only when an action was found, and it fills the box
                    // like the background overlay.
                    if (action != null) {
                        AndroidResourceImageProvider ripple = new AndroidResourceImageProvider(at.talrerix.zalvelin.R.drawable.glance_ripple);
                        rippleOverlay = new EmittableImage();
                        rippleOverlay.setModifier(new WidthModifier(fillDimension).then(new HeightModifier(fillDimension)));
                        rippleOverlay.setProvider(ripple);
                    } else {
                        rippleOverlay = null;
                    }
                    Object split;
                    // When no entry is a size or corner radius modifier there is nothing to fold, and the
                    // split is built straight from remaining.
                    if (remaining.any((Function1) LibraryInternals.getStatic(NORMALIZE_TREE + "$extractSizeAndCornerRadiusModifiers$1", "INSTANCE"))) {
                        split = remaining.foldIn(LibraryInternals.newInstance("androidx.glance.appwidget.ExtractedSizeModifiers", null, null, 3, null), (kotlin.jvm.functions.Function2) LibraryInternals.getStatic(NORMALIZE_TREE + "$extractSizeAndCornerRadiusModifiers$2", "INSTANCE"));
                    } else {
                        split = LibraryInternals.newInstance("androidx.glance.appwidget.ExtractedSizeModifiers", null, remaining, 1, null);
                    }
                    // The size part of the split goes on the box. The rest stays on the element, with fill
                    // sizing added so the element covers the box like the overlays.
                    boxModifiers.add((GlanceModifier) LibraryInternals.invokeVirtual(split, "getSizeModifiers"));
                    WidthModifier widthModifier = new WidthModifier(fillDimension);
                    targetModifiers.add(((GlanceModifier) LibraryInternals.invokeVirtual(split, "getNonSizeModifiers")).then(widthModifier).then(new HeightModifier(fillDimension)));
                    // The new box takes the element's place. From here on the element exists only
                    // as a child of this box.
                    EmittableBox box = new EmittableBox();
                    // collect merges boxModifiers, which hold the action and the size modifiers,
                    // into the single modifier of the box.
                    box.setModifier((GlanceModifier) LibraryInternals.invokeStatic(NORMALIZE_TREE, "collect", boxModifiers));
                    // Children are added in the order background overlay, element, ripple overlay,
                    // so the ripple is always the last child when it exists.
                    java.util.List children = box.getChildren();
                    if (clickableOverlay != null) {
                        children.add(clickableOverlay);
                    }
                    // The element keeps only what was not moved to the box: a background modifier
                    // without an image, and its non-size modifiers with fill width and height.
                    emittable.setModifier((GlanceModifier) LibraryInternals.invokeStatic(NORMALIZE_TREE, "collect", targetModifiers));
                    children.add(emittable);
                    if (rippleOverlay != null) {
                        children.add(rippleOverlay);
                    }
                    // From here on the box is the return value, not the original element.
                    emittable = box;
                }
                return emittable;
            }
            case 1:
                return checkElement((GlanceModifier.Element) value);
            case 2:
                return checkElement((GlanceModifier.Element) value);
            case 3:
                return checkElement((GlanceModifier.Element) value);
            case 4:
                return (Action) value;
            case 5:
                return (Action) value;
            case 6:
                // The cast runs before the null check, so a non-CreationExtras argument throws
                // ClassCastException before the check is reached.
                Intrinsics.checkNotNullParameter((CreationExtras) value, "$this$initializer");
                return new SavedStateHandlesVM();
            case 7:
                return findParentView((View) value);
            case 8: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "viewParent");
                Object tag = view.getTag(androidx.lifecycle.runtime.R.id.view_tree_lifecycle_owner);
                return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            }
            case 9:
                return findParentView((View) value);
            case 10: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                // Tag 10 returns the ViewModelStoreOwner stored in the view's tag under
                // view_tree_view_model_store_owner, and null otherwise.
                Object tag = view.getTag(at.talrerix.zalvelin.R.id.view_tree_view_model_store_owner);
                return tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            }
            case 11:
                return unwrapBaseContext((Context) value);
            case 12:
                return unwrapBaseContext((Context) value);
            case 13: {
                NavOptionsBuilder builder = (NavOptionsBuilder) value;
                // Inside this branch opTag is 13, so only restoreState is set and the default arm is never
                // taken.
                switch (this.opTag) {
                    case 13:
                        Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                        builder.setRestoreState(true);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                        builder.setLaunchSingleTop(true);
                        break;
                }
                return unit;
            }
            case 14:
                return findParentDestination((NavDestination) value);
            case 15:
                return findParentDestination((NavDestination) value);
            // Sets both enter and exit of the builder to 0.
            case 16: {
                AnimBuilder anim = (AnimBuilder) value;
                Intrinsics.checkNotNullParameter(anim, "$this$anim");
                anim.setEnter(0);
                anim.setExit(0);
                return unit;
            }
            case 17: {
                PopUpToBuilder popUpTo = (PopUpToBuilder) value;
                Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
                popUpTo.setSaveState(true);
                return unit;
            }
            case 18:
                return findParentDestination((NavDestination) value);
            case 19:
                return findParentDestination((NavDestination) value);
            case 20: {
                NavOptionsBuilder builder = (NavOptionsBuilder) value;
                // Inside this branch opTag is 20, so the default arm runs and sets launchSingleTop, never restoreState.
                switch (this.opTag) {
                    case 13:
                        Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                        builder.setRestoreState(true);
                        break;
                    default:
                        Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                        builder.setLaunchSingleTop(true);
                        break;
                }
                return unit;
            }
            case 21:
                // Returns the entry's id string, not its arguments.
                return ((NavBackStackEntry) value).getId();
            // Tags 22 to 24 pass a SupportSQLiteDatabase through one call, and 26 and 27 do the same
            // with a SupportSQLiteStatement.
            case 22: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) value;
                Intrinsics.checkNotNullParameter(database, "obj");
                // getAttachedDbs returns the list of name and path pairs for the attached
                // databases.
                return database.getAttachedDbs();
            }
            case 23: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) value;
                Intrinsics.checkNotNullParameter(database, "db");
                return database.isWriteAheadLoggingEnabled();
            }
            case 24: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) value;
                Intrinsics.checkNotNullParameter(database, "obj");
                return database.getPath();
            }
            case 25:
                // Tag 25 checks only that the database is not null and then returns null without
                // calling it.
                Intrinsics.checkNotNullParameter((SupportSQLiteDatabase) value, "it");
                return null;
            case 26: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) value;
                Intrinsics.checkNotNullParameter(statement, "obj");
                // executeInsert returns the new row id as a boxed long. Tag 27 returns the count
                // of rows changed by executeUpdateDelete.
                return statement.executeInsert();
            }
            case 27: {
                SupportSQLiteStatement statement = (SupportSQLiteStatement) value;
                Intrinsics.checkNotNullParameter(statement, "obj");
                return statement.executeUpdateDelete();
            }
            case 28:
                return findParentView((View) value);
            // Tag 29 and any unlisted tag end here. The result is null unless the view's tag under
            // this id is a SavedStateRegistryOwner.
            default: {
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag(at.talrerix.zalvelin.R.id.view_tree_saved_state_registry_owner);
                return tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            }
        }
    }
}
