/*
 * Gathers many small Compose lambda bodies behind one Function3 type and chooses the body by the
 * index fixed at construction. invoke casts and unpacks its three arguments for that index. It
 * then draws button row content through d, pads a Modifier by the current insets, clamps a snap
 * target through a, or does nothing. Sixteen indices, 1 to 16, route to d, where each branch
 * null-checks the row receiver and may skip its work before placing text, icons and spacers. The
 * shared instances are created once at class load, and e_2 wraps the index 0 instance.
 */
package androidx.navigation.compose;


import at.talrerix.zalvelin.R;

import kotlin.ranges.RangesKt;

import androidx.compose.ui.graphics.painter.Painter;

import app.zalvelin.compose.ComposeHelpers;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import app.zalvelin.compose.Material3Java;

import androidx.compose.ui.Modifier;

import dev.chrisbanes.snapper.SnapperLayoutInfo;
import dev.chrisbanes.snapper.LazyListSnapperLayoutInfo;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.foundation.layout.RowScope;

import theme.ColorPair;
import theme.InsetsLocal;
import theme.InsetsState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import app.zalvelin.compose.ComposeJava;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * One class serves many small lambdas: the index in a picks the branch in invoke, d and a. The shared
 * instances cover indices 0 to 6 and 8 to 19. None is made for 7, so case 7 in invoke and d runs only
 * for a separately constructed d_2(7).
 */
public final class d_2 extends Lambda implements Function3 {
    /**
     * Fields are initialized in the order listed when the class loads; reading any of them, as e_2
     * does with b, builds all nineteen instances first.
     */
    public static final d_2 b = new d_2(0);
    public static final d_2 c = new d_2(1);
    public static final d_2 d = new d_2(2);
    public static final d_2 e = new d_2(3);
    public static final d_2 f = new d_2(4);
    public static final d_2 n = new d_2(5);
    public static final d_2 o = new d_2(6);
    public static final d_2 p = new d_2(8);
    public static final d_2 q = new d_2(9);
    public static final d_2 r = new d_2(10);
    public static final d_2 s = new d_2(11);
    public static final d_2 t = new d_2(12);
    public static final d_2 v = new d_2(13);
    public static final d_2 B = new d_2(14);
    public static final d_2 C = new d_2(15);
    public static final d_2 D = new d_2(16);
    /**
     * E (index 17) returns a padded Modifier from invoke instead of Unit.
     */
    public static final d_2 E = new d_2(17);
    /**
     * H (index 18) returns the clamped snap index as an Integer, so it only fits callers that pass
     * layout info and two ints.
     */
    public static final d_2 H = new d_2(18);
    /**
     * I (index 19) draws nothing and only runs the skip check.
     */
    public static final d_2 I = new d_2(19);

    /**
     * Read by every switch in invoke, d and a; being final, one instance always takes the same
     * branch.
     */
    public final int a;

    /**
     * Any int is accepted without a check; indices outside 0 to 19 reach the default branch of
     * invoke, which hands the arguments to a.
     */
    public d_2(int index) {
        // Arity 3 matches Function3: invoke always receives three arguments, even for indices that
        // ignore them.
        super(3);
        this.a = index;
    }

    /**
     * Only index 18 changes the proposed index. Every other index passes layoutInfo to Intrinsics.checkNotNullParameter
     * and returns newIndex unchanged.
     */
    public final Integer a(SnapperLayoutInfo layoutInfo, int oldIndex, int newIndex) {
        // The switch only separates 18 from everything else; invoke sends 18 and every unknown
        // index to this method.
        switch (this.a) {
            case 18:
                // Example with 7 items: oldIndex 5 and newIndex 9 are clamped first to 4..6,
                // giving 6, and then to 0..6, which keeps 6; newIndex 2 gives 4. With zero items
                // the outer range becomes 0..-1, and Kotlin's coerceIn throws
                // IllegalArgumentException for an empty range.
                Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
                // Move at most one item from the current index and stay inside the list.
                return RangesKt.coerceIn(RangesKt.coerceIn(newIndex, oldIndex - 1, oldIndex + 1), 0,
                        ((LazyListSnapperLayoutInfo) layoutInfo).getTotalItemsCount() - 1);
            default:
                // Reached for every index but 18, including calls from invoke's default branch;
                // the layout info is only checked for null and newIndex passes through, so
                // d_2(20).a(info, 3, 7) returns 7.
                Intrinsics.checkNotNullParameter(layoutInfo, "$noName_0");
                return newIndex;
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Drawing and no-op cases return this shared Unit, but cases 17 and 18 return a Modifier
        // and an Integer, so a caller must know which index it holds before using the result.
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            // Index 0 casts the entry and composer and unboxes the flags, so a wrong type throws
            // ClassCastException and a null third argument fails at unboxing, but nothing is
            // drawn.
            case 0:
                {
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    ((Number) third).intValue();
                    return unit;
                }
            // Cases 1 through 16 forward identically: first becomes the row receiver, second the
            // composer, and third is unboxed into the changed flags. d's own switch on the same
            // index then picks the body.
            case 1:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 2:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 3:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 4:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 5:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 6:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 7:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 8:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 9:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 10:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 11:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 12:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 13:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 14:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 15:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            // Index 16 has no case of its own in d and lands in its default branch, the
            // connect-user button content.
            case 16:
                d((RowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            // Index 17 builds a modifier rather than drawing content: first is the receiver
            // modifier, and the returned value is that modifier with inset padding added.
            case 17:
                {
                    Modifier modifier = (Modifier) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    // The group key is fixed, and startReplaceableGroup and endReplaceableGroup
                    // must stay paired around the consume call, or the composer's groups go out of
                    // balance.
                    composerImpl.startReplaceableGroup(833676138);
                    // consume reads the InsetsState that InsetsLocal.local provides at this point
                    // in the tree, and its insets field becomes padding on the incoming modifier.
                    Modifier result = androidx.compose.foundation.layout.PaddingKt.padding(modifier, ((InsetsState) composerImpl.consume(InsetsLocal.local)).insets);
                    composerImpl.endReplaceableGroup();
                    return result;
                }
            case 18:
                // Argument order for index 18: first is the snapper layout info, second the
                // current index, third the proposed index.
                return a((SnapperLayoutInfo) first, ((Number) second).intValue(), ((Number) third).intValue());
            case 19:
                {
                    // Index 19 draws nothing. first is only null-checked (the receiver cast) and is
                    // not used afterwards.
                    Intrinsics.checkNotNull(first);
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(first, "$this$null");
                    // When the flags masked with 0x51 equal 16 and the composer reports skipping,
                    // skipToGroupEnd is called; otherwise nothing further happens, and Unit is
                    // returned either way.
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return unit;
                }
            default:
                // Indices outside 0 to 19, such as a negative one, fall here and are treated as
                // snapper callbacks: a's default branch returns the proposed index unchanged.
                return a((SnapperLayoutInfo) first, ((Number) second).intValue(), ((Number) third).intValue());
        }
    }

    /**
     * Builds the row content for indices 1 to 16. Each branch null-checks scope, then returns
     * early through skipToGroupEnd when the changed flags masked with 0x51 equal 16 and the
     * composer is skipping; only case 12 uses a different test. Labels come from stringResource
     * through the composer, so this must run inside composition.
     */
    public final void d(RowScope scope, androidx.compose.runtime.Composer composer, int changed) {
        // Modifier.Companion is the empty modifier that every size and height call below extends,
        // so each spacer and icon starts with no other modifiers.
        Modifier.Companion modifier = Modifier.Companion;
        switch (this.a) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Cases 1 to 9 and 14 to 16 pass a color with trailing arguments 384, 0 and
                    // 131066. Cases 10 and 11 pass 0L with 0, 0 and 131070, and cases 12 and 13
                    // pass 196992, 0 and 131032 together with a font weight.
                    String stringResource = StringResources_androidKt.stringResource(R.string.close, composer, 0);
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFF000000), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 2:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.close, composer, 0);
                    // Same close label as case 1, but in color Color.White instead of Color.Black.
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 3:
                {
                    // Case 3 is one of two Button receivers; it shows the OK label in white, and
                    // case 9 uses the same layout with the save label.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.ok, composer, 0);
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            // Cases 4 through 7 are identical white close labels and differ only in which instance
            // runs them, so changing one leaves the others as they were.
            case 4:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.close, composer, 0);
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 5:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.close, composer, 0);
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 6:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.close, composer, 0);
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 7:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.close, composer, 0);
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 8:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                    // The cancel label here uses Color.Black, while case 11 shows the same string
                    // with color 0L.
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFF000000), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            // Case 9 matches case 3 except for the save string.
            case 9:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.save, composer, 0);
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 10:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.ok, composer, 0);
                    // Case 10 shows the OK string like case 3, but with color 0L and the other
                    // argument set, and its receiver is a TextButton rather than a Button.
                    Material3Java.Text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                    return;
                }
            case 11:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.cancel, composer, 0);
                    Material3Java.Text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                    return;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Case 12 is the only body that reads scope (through align), and the only one
                    // that folds scope's change status into the flags. If the bits under mask 14
                    // are clear, the composer is asked whether scope changed, and 4 or 2 is ORed
                    // in. Example: changed 16 with an unchanged scope gives 18, and 18 & 91 is 18,
                    // so it may skip. With a changed scope it gives 20, and 20 & 91 is 16, so the
                    // row is redrawn.
                    int dirty = changed;
                    if ((dirty & 14) == 0) {
                        dirty |= (((androidx.compose.runtime.ComposerImpl) composer).changed(scope) ? 4 : 2);
                    }
                    if ((dirty & 91) == 18) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Row order is spacer, icon, spacer, label, spacer. All spacer widths and the
                    // icon size come from ButtonDefaults.
                    float spacing = Material3Java.getButtonIconSpacing();
                    // Leading spacer; spacing and iconSize are each read once and reused for every
                    // spacer and for the label height in this case.
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_question_answer_black_filled_24dp, composer, 0);
                    float iconSize = Material3Java.getButtonIconSize();
                    Modifier iconModifier = ComposeJava.size(modifier, iconSize);
                    // One white value tints the icon and colors the label.
                    long color = ColorKt.Color(0xFFFFFFFF);
                    // Unlike the null in case 13, this icon has a content description.
                    Material3Java.Icon(painter, "Write answer icon", iconModifier, color, composer, 3128, 0);
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.today_write_answer_text, composer, 0);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // The label modifier is built from scope.align(CenterVertically) and
                    // iconSize, where case 13 passes modifier. The weight FontWeight.SemiBold and flag 196992
                    // go together in both cases.
                    Material3Java.Text(stringResource, ComposeJava.height(scope.align(modifier, Alignment.Companion.getCenterVertically()), iconSize),
                            color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            196992, 0, 131032);
                    // The trailing spacer matches the leading one, so the icon and label sit
                    // between equal gaps.
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    return;
                }
            // Same spacer, icon, spacer, label, spacer row as case 12, with a mail icon and the
            // read-answer label. Its body never reads scope beyond the null check, so it keeps the
            // plain 0x51 skip test.
            case 13:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    float spacing = Material3Java.getButtonIconSpacing();
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    // The mail drawable and the label string are what set this row apart from case
                    // 12.
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_mail_black, composer, 0);
                    float iconSize = Material3Java.getButtonIconSize();
                    long color = ColorKt.Color(0xFFFFFFFF);
                    // No content description is given for this icon.
                    Material3Java.Icon(painter, null, ComposeJava.size(modifier, iconSize), color,
                            composer, 3128, 0);
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.today_read_answer, composer, 0);
                    FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                    // The label gets the icon's height, so text and icon are equally tall in the
                    // row.
                    Material3Java.Text(stringResource, ComposeJava.height(modifier, iconSize), color, 0L,
                            null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0,
                            131032);
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    return;
                }
            case 14:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Anonymous login label, drawn in the same Color.White color as the other
                    // TextButton labels.
                    String stringResource = StringResources_androidKt.stringResource(R.string.auth_anon_login, composer, 0);
                    Material3Java.Text(stringResource, null, ColorKt.Color(0xFFFFFFFF), 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 15:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // Case 15 draws the Google icon tinted Color.Unspecified, then one spacer, then the
                    // sign-in label in Color.Black. Unlike cases 12 and 13, it has no leading or
                    // trailing spacer.
                    Material3Java.Icon(PainterResources_androidKt.painterResource(R.drawable.google_icon, composer, 0), "Google icon",
                            ComposeJava.size(modifier, Material3Java.getButtonIconSize()), ColorKt.UnspecifiedColor, composer,
                            3128, 0);
                    // A single spacer separates icon and label; the spacing is read directly
                    // instead of through a local.
                    SpacerKt.Spacer(ComposeJava.size(modifier, Material3Java.getButtonIconSpacing()), composer, 0);
                    Material3Java.Text(StringResources_androidKt.stringResource(R.string.auth_sign_google, composer, 0), null,
                            ColorKt.Color(0xFF000000), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384,
                            0, 131066);
                    return;
                }
            // Reached through invoke for index 16, and for any index outside 1 to 15 if d is
            // called directly, so d_2.b.d(...) would also draw this connect-user content.
            default:
                {
                    // Same OutlinedButton receiver check as case 15.
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // accent is assigned inside the Icon argument list, reading ColorPair.accent
                    // once, and the same value then colors the label.
                    long accent;
                    Material3Java.Icon(ComposeHelpers.connectIcon(), "Connect user",
                            ComposeJava.size(modifier, Material3Java.getButtonIconSize()),
                            accent = ColorPair.accent, composer, 3120, 0);
                    SpacerKt.Spacer(ComposeJava.size(modifier, Material3Java.getButtonIconSpacing()), composer, 0);
                    // The pairing-accept label follows the icon and one spacer, in the same icon,
                    // spacer, text order as case 15.
                    String stringResource = StringResources_androidKt.stringResource(R.string.pairing_request_accept, composer, 0);
                    Material3Java.Text(stringResource, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
        }
    }
}
