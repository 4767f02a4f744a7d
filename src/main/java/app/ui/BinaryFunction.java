/*
 * Packs many two-argument functions into one Function2 class, with opTag choosing the branch in
 * invoke. Several tags are fold steps over GlanceModifier elements: tag 1 counts ActionModifier
 * entries, and the tags routed to selectInstance keep the last element of one type.
 * ActionFunction's tag 0 uses clickCounter in this way. Most other tags set one property on a
 * Glance node from the second argument and return Unit. Tag 20 joins two lists, tag 25 saves a
 * NavController's state, and tags 26 and up draw a composable through renderComposable.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.glance.GlanceModifier;
import androidx.glance.action.ActionModifier;
import androidx.glance.appwidget.EmittableSizeBox;
import androidx.glance.appwidget.SizeMode;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.EmittableBox;
import androidx.glance.layout.EmittableColumn;
import androidx.glance.layout.EmittableRow;
import androidx.glance.layout.EmittableSpacer;
import androidx.glance.layout.HeightModifier;
import androidx.glance.layout.PaddingModifier;
import androidx.glance.layout.WidthModifier;
import androidx.glance.text.EmittableText;
import androidx.glance.text.TextStyle;
import androidx.navigation.NavController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import app.zalvelin.compose.MaterialJava;
import androidx.compose.ui.unit.DpSize;

public final class BinaryFunction extends Lambda implements Function2 {

    /**
     * Any tag without its own case goes to the default arm. In invoke that arm treats the pair as
     * a Composer and an int.
     */
    public final int opTag;
    /**
     * Tag 1 is the fold step that ActionFunction tag 0 runs from 0 to count ActionModifier
     * entries.
     */
    public static final BinaryFunction clickCounter = new BinaryFunction(1);
    /**
     * Tag 3 passes an EmittableSizeBox and a DpSize to GlanceNodeSetters.setSize.
     */
    public static final BinaryFunction valueSetter = new BinaryFunction(3);
    public static final BinaryFunction intSetter = new BinaryFunction(4);
    /**
     * Tag 5 is a selectInstance fold step that keeps the last ActionModifier, not a setter.
     */
    public static final BinaryFunction sizeSetter = new BinaryFunction(5);
    /**
     * Tag 6 leaves the accumulator unchanged whatever the element is.
     */
    public static final BinaryFunction iconSetter = new BinaryFunction(6);
    /**
     * Tags 7 and 9 keep the last WidthModifier. Tags 8 and 10 keep the last HeightModifier, tag 10
     * by way of the default arm of selectInstance.
     */
    public static final BinaryFunction imageSetter = new BinaryFunction(7);
    public static final BinaryFunction filterInstanceSetter = new BinaryFunction(8);
    public static final BinaryFunction filterActionSet = new BinaryFunction(9);
    public static final BinaryFunction filterMaybeMatch = new BinaryFunction(10);
    /**
     * Tags 11 to 19 set a single property: the box modifier, the box content alignment, the column
     * modifier, the column horizontal and vertical alignment, the row modifier, the row vertical
     * and horizontal alignment, and the spacer modifier.
     */
    public static final BinaryFunction filterActionIfUnit = new BinaryFunction(11);
    public static final BinaryFunction layoutSetter = new BinaryFunction(12);
    public static final BinaryFunction layoutSetterAlt = new BinaryFunction(13);
    public static final BinaryFunction valueSetterAlt = new BinaryFunction(14);
    public static final BinaryFunction offsetSetter = new BinaryFunction(15);
    public static final BinaryFunction widthSetter = new BinaryFunction(16);
    public static final BinaryFunction lookupSetter = new BinaryFunction(17);
    public static final BinaryFunction lookupSetterAlt = new BinaryFunction(18);
    public static final BinaryFunction lookupSetterThird = new BinaryFunction(19);
    /**
     * Tags 21 to 24 set the text, modifier, style and maxLines of an EmittableText. Tags 0, 2 and
     * 20 have no static instance.
     */
    public static final BinaryFunction stringSetter = new BinaryFunction(21);
    public static final BinaryFunction keyedSetter = new BinaryFunction(22);
    public static final BinaryFunction keyedSetterAlt = new BinaryFunction(23);
    public static final BinaryFunction keyedSetterThird = new BinaryFunction(24);
    /**
     * Tag 25 ignores its first argument and returns the Bundle from NavController.saveState.
     */
    public static final BinaryFunction navStateSaver = new BinaryFunction(25);
    public static final BinaryFunction backButtonComposable = new BinaryFunction(26);
    public static final BinaryFunction arrowBackComposable = new BinaryFunction(27);
    public static final BinaryFunction keyboardArrowComposable = new BinaryFunction(28);
    public static final BinaryFunction placeholderComposable = new BinaryFunction(29);

    /**
     * super(2) gives an arity of two. Any int is accepted as the tag.
     */
    public BinaryFunction(int i) {
        super(2);
        this.opTag = i;
    }

    /**
     * A fold step that keeps the latest element of one type. For example, tag 8 folding [m1, x,
     * m2] from null gives m1, then m1, then m2, so the last HeightModifier wins. Tag 6 always returns
     * current unchanged, and tag 7 behaves like tag 9.
     */
    public final Object selectInstance(Object current, GlanceModifier.Element element) {
        switch (this.opTag) {
            // Tags 0 and 2 keep the last PaddingModifier seen.
            case 0:
                return element instanceof PaddingModifier ? element : current;
            case 2:
                return element instanceof PaddingModifier ? element : current;
            case 5:
                return element instanceof ActionModifier ? element : current;
            // Tag 6 breaks out of the switch, so current is returned as it came in.
            case 6:
                break;
            case 7:
                if (element instanceof WidthModifier) {
                    current = element;
                }
                break;
            case 8:
                return element instanceof HeightModifier ? element : current;
            case 9:
                return element instanceof WidthModifier ? element : current;
            // Tag 10 and every other tag without its own case keep the last HeightModifier.
            default:
                return element instanceof HeightModifier ? element : current;
        }
        return current;
    }

    public final void renderComposable(androidx.compose.runtime.Composer composer, int changed) {
        switch (this.opTag) {
            case 26:
                // The same guard starts every arm. When changed masked with 11 equals 2 and the
                // composer reports skipping, the rest of the group is skipped and nothing is
                // drawn. The cast assumes the composer is a ComposerImpl.
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Tag 26 hosts the root navigation graph through DestinationsNavHost and passes
                // null for every optional argument.
                com.ramcosta.composedestinations.DestinationsNavHostKt.DestinationsNavHost(app.navigation.NavGraphs.root, null, null, null, null, null, null, composer, 8, 126);
                return;
            case 27:
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Tag 27 draws the arrow_back_ios_24_dp drawable as an Icon with a fixed color.
                MaterialJava.Icon(PainterResources_androidKt.painterResource(at.talrerix.zalvelin.R.drawable.arrow_back_ios_24_dp, composer, 0), null, null,
                        ColorKt.Color(0xFFFFFFFF), composer, 3120, 4);
                return;
            case 28:
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Tag 28 draws the ic_keyboard_arrow_down_black drawable in the same way as tag
                // 27.
                MaterialJava.Icon(PainterResources_androidKt.painterResource(at.talrerix.zalvelin.R.drawable.ic_keyboard_arrow_down_black, composer, 0), null,
                        null, ColorKt.Color(0xFFFFFFFF), composer, 3120, 4);
                return;
            default:
                if ((changed & 11) == 2) {
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return;
                    }
                }
                // Tag 29 and any unlisted tag draw the answer_placeholder string as Text in a
                // fixed color.
                MaterialJava.Text(StringResources_androidKt.stringResource(at.talrerix.zalvelin.R.string.answer_placeholder, composer, 0), null, ColorKt.Color(0xFF888888), 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                return;
        }
    }

    @Override
    public final Object invoke(Object current, Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.opTag) {
            case 0:
                return selectInstance(current, (GlanceModifier.Element) argument);
            // Counts ActionModifier elements in a fold started at 0. Each one adds 1; anything else leaves
            // the count as is.
            case 1: {
                int count = ((Number) current).intValue();
                return (GlanceModifier.Element) argument instanceof ActionModifier ? count + 1 : count;
            }
            case 2:
                return selectInstance(current, (GlanceModifier.Element) argument);
            case 3:
                // Tag 3 passes the work to GlanceNodeSetters.setSize and returns Unit.
                GlanceNodeSetters.setSize((EmittableSizeBox) current, (DpSize) argument);
                return unit;
            case 4:
                ((EmittableSizeBox) current).setSizeMode((SizeMode) argument);
                return unit;
            case 5:
                return selectInstance(current, (GlanceModifier.Element) argument);
            case 6:
                return selectInstance(current, (GlanceModifier.Element) argument);
            case 7:
                return selectInstance(current, (GlanceModifier.Element) argument);
            case 8:
                return selectInstance(current, (GlanceModifier.Element) argument);
            case 9:
                return selectInstance(current, (GlanceModifier.Element) argument);
            case 10:
                return selectInstance(current, (GlanceModifier.Element) argument);
            case 11:
                ((EmittableBox) current).setModifier((GlanceModifier) argument);
                return unit;
            case 12:
                ((EmittableBox) current).setContentAlignment((Alignment) argument);
                return unit;
            case 13:
                ((EmittableColumn) current).setModifier((GlanceModifier) argument);
                return unit;
            case 14:
                GlanceNodeSetters.setHorizontalAlignment((EmittableColumn) current, (Alignment.Horizontal) argument);
                return unit;
            case 15:
                GlanceNodeSetters.setVerticalAlignment((EmittableColumn) current, (Alignment.Vertical) argument);
                return unit;
            case 16:
                ((EmittableRow) current).setModifier((GlanceModifier) argument);
                return unit;
            case 17:
                GlanceNodeSetters.setVerticalAlignment((EmittableRow) current, (Alignment.Vertical) argument);
                return unit;
            case 18:
                GlanceNodeSetters.setHorizontalAlignment((EmittableRow) current, (Alignment.Horizontal) argument);
                return unit;
            case 19:
                ((EmittableSpacer) current).setModifier((GlanceModifier) argument);
                return unit;
            case 20: {
                List list = (List) current;
                List other = (List) argument;
                // A null first list returns the second list itself, not a copy. Otherwise a new
                // list is built, with the first list's items followed by the second's, and neither
                // input is changed. For example, [a] and [b] give a new [a, b].
                if (list != null) {
                    ArrayList merged = (ArrayList) CollectionsKt.toMutableList((Collection) list);
                    merged.addAll((Collection) other);
                    other = merged;
                }
                return other;
            }
            case 21:
                ((EmittableText) current).setText((String) argument);
                return unit;
            case 22:
                ((EmittableText) current).setModifier((GlanceModifier) argument);
                return unit;
            case 23:
                ((EmittableText) current).setStyle((TextStyle) argument);
                return unit;
            case 24:
                ((EmittableText) current).setMaxLines(((Number) argument).intValue());
                return unit;
            case 25:
                // Saves the navigation controller state into a Bundle.
                return ((NavController) argument).saveState();
            case 26:
                // Tags 26 to 28 and the default arm unbox the second argument as the changed flags
                // for renderComposable.
                renderComposable((androidx.compose.runtime.Composer) current, ((Number) argument).intValue());
                return unit;
            case 27:
                renderComposable((androidx.compose.runtime.Composer) current, ((Number) argument).intValue());
                return unit;
            case 28:
                renderComposable((androidx.compose.runtime.Composer) current, ((Number) argument).intValue());
                return unit;
            default:
                renderComposable((androidx.compose.runtime.Composer) current, ((Number) argument).intValue());
                return unit;
        }
    }
}
