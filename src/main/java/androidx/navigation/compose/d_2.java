package androidx.navigation.compose;

import androidx.compose.foundation.layout.VerticalAlignElement;

import at.talrerix.zalvelin.R;

import casts.CastHelper;

import kotlin.ranges.RangesKt;

import graphics.IconPainter;

import app.zalvelin.compose.ComposeHelpers;

import kotlin.jvm.internal.Lambda;

import lists.ListLayoutInfo;

import material.Dimensions;
import material.IconViews;
import material.TextComponent;

import modifier.ComposeModifier;
import modifier.ModifierCompanion;

import paging.LayoutInfoSource;
import paging.ListLayoutInfoSource;

import resources.AuthComposables;

import rows.ButtonRowScope;

import theme.ColorPair;
import theme.InsetsLocal;
import theme.InsetsState;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SpacerKt;
import app.zalvelin.compose.ComposeJava;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.StringResources_androidKt;

/**
 * One class serves many small lambdas: the index in a picks the branch in c, d and a. The shared
 * instances cover indices 0 to 6 and 8 to 19. None is made for 7, so case 7 in c and d runs only
 * for a separately constructed d_2(7).
 */
public final class d_2 extends Lambda implements Function3 {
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
    public static final d_2 E = new d_2(17);
    public static final d_2 H = new d_2(18);
    public static final d_2 I = new d_2(19);

    /**
     * Branch selector, fixed at construction and never changed.
     */
    public final int a;

    public d_2(int index) {
        super(3);
        this.a = index;
    }

    /**
     * Only index 18 changes the proposed index. Every other index passes layoutInfo to Intrinsics.checkNotNullParameter
     * and returns newIndex unchanged.
     */
    public final Integer a(LayoutInfoSource layoutInfo, int oldIndex, int newIndex) {
        switch (this.a) {
            // If clamp bounds a value to [low, high]: oldIndex 5, newIndex 9 with 8 items gives
            // clamp(9, 4, 6) = 6, then clamp(6, 0, 7) = 6. oldIndex 7, newIndex 8 gives 8, then 7.
            // An empty list makes the upper bound -1, below the lower bound 0.
            case 18:
                Intrinsics.checkNotNullParameter(layoutInfo, "layoutInfo");
                // Move at most one item from the current index and stay inside the list.
                return RangesKt.coerceIn(RangesKt.coerceIn(newIndex, oldIndex - 1, oldIndex + 1), 0,
                        ((ListLayoutInfo) ((ListLayoutInfoSource) layoutInfo).state.layoutInfo()).totalItemsCount - 1);
            default:
                Intrinsics.checkNotNullParameter(layoutInfo, "$noName_0");
                return newIndex;
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Every branch returns this except 17, which returns a modifier, and 18 and default, which
        // return an Integer.
        Unit unit = Unit.INSTANCE;
        switch (this.a) {
            // Index 0 only casts its arguments and draws nothing. A wrong argument type still
            // throws ClassCastException.
            case 0:
                {
                    androidx.navigation.NavBackStackEntry entry = (androidx.navigation.NavBackStackEntry) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    ((Number) third).intValue();
                    return unit;
                }
            // Indices 1 to 16 all forward to d, which switches on a again. Add a new button body
            // there, not here.
            case 1:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 2:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 3:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 4:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 5:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 6:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 7:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 8:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 9:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 10:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 11:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 12:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 13:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 14:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 15:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 16:
                d((ButtonRowScope) first, (androidx.compose.runtime.Composer) second, ((Number) third).intValue());
                return unit;
            case 17:
                {
                    // Index 17 adds to the receiver modifier the insets read through l from
                    // InsetsLocal.local. U is called before the read and s(false) after it, so
                    // keep the two calls together.
                    ComposeModifier modifier = (ComposeModifier) first;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(modifier, "$this$composed");
                    androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                    composerImpl.startReplaceableGroup(833676138);
                    ComposeModifier result = ComposeJava.padding(modifier, ((InsetsState) composerImpl.consume(InsetsLocal.local)).insets);
                    composerImpl.endReplaceableGroup();
                    return result;
                }
            case 18:
                // Index 18 receives the layout info and two ints, old index first and new index
                // second. See a for the bounds.
                return a((LayoutInfoSource) first, ((Number) second).intValue(), ((Number) third).intValue());
            case 19:
                {
                    // Index 19 draws nothing. first is only passed to CastHelper.checkCast and is
                    // not used afterwards.
                    CastHelper.checkCast(first);
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                    int changed = ((Number) third).intValue();
                    Intrinsics.checkNotNullParameter(null, "$this$null");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                        }
                    }
                    return unit;
                }
            // Any index not listed falls back to the path of 18, so first must be a
            // LayoutInfoSource there or the cast fails.
            default:
                return a((LayoutInfoSource) first, ((Number) second).intValue(), ((Number) third).intValue());
        }
    }

    /**
     * Draws the button content for indices 1 to 16. Index 16 and any unlisted index take the
     * default branch.
     */
    public final void d(ButtonRowScope scope, androidx.compose.runtime.Composer composer, int changed) {
        // Spacers and icons build their sizes on this empty modifier, not on the scope.
        ModifierCompanion modifier = ModifierCompanion.empty;
        switch (this.a) {
            case 1:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // When changed & 0x51 equals 16 and A() is true, O() runs and nothing is
                    // drawn. For example, changed 16 gives 16 & 81 = 16 and may return early,
                    // while 17 gives 17 and the text is always drawn.
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.close, composer, 0);
                    // Every branch that passes a color here also passes 384, 0, 131066. Cases 10
                    // and 11 pass 0L with 0, 0, 131070 instead. Check the trailing numbers
                    // whenever this color argument changes.
                    TextComponent.text(stringResource, null, c1.s_2.b, 0L, null, null, null, 0L, null, null, 0L, 0,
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
                    // Same close label as case 1, but in color c1.s_2.f instead of c1.s_2.b.
                    TextComponent.text(stringResource, null, c1.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
            case 3:
                {
                    // Cases 3 and 9 run inside a Button scope. The other text-only cases run
                    // inside a TextButton scope.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    String stringResource = StringResources_androidKt.stringResource(R.string.ok, composer, 0);
                    TextComponent.text(stringResource, null, c1.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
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
                    TextComponent.text(stringResource, null, c1.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0,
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
                    TextComponent.text(stringResource, null, c1.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0,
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
                    TextComponent.text(stringResource, null, c1.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0,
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
                    TextComponent.text(stringResource, null, c1.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0,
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
                    // The cancel label here uses c1.s_2.b, while case 11 shows the same string
                    // with color 0L.
                    TextComponent.text(stringResource, null, c1.s_2.b, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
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
                    TextComponent.text(stringResource, null, c1.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0,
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
                    // Cases 10 and 11 are the only text branches that pass color 0L and a zero
                    // first trailing flag.
                    TextComponent.text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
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
                    TextComponent.text(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, null, null, composer, 0, 0, 131070);
                    return;
                }
            case 12:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Case 12 alone adds scope to the flags. If no bit of 14 is set, it asks
                    // g(scope) and adds 4 or 2. It then masks with 91 and compares to 18 instead
                    // of 0x51 and 16. For example, changed 0 with g true gives 4, and 4 & 91 = 0,
                    // so it draws. Changed 16 with g false gives 18, which matches.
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
                    // icon size come from Dimensions.
                    float spacing = Dimensions.spacing;
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    IconPainter painter = AuthComposables.painterResource(R.drawable.ic_question_answer_black_filled_24dp, composer);
                    float iconSize = Dimensions.iconSize;
                    ComposeModifier iconModifier = ComposeJava.size(modifier, iconSize);
                    long color = c1.s_2.f;
                    // This icon carries a content description, while case 13's icon passes null.
                    IconViews.iconFromPainter(painter, "Write answer icon", iconModifier, color, composer, 3128, 0);
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.today_write_answer_text, composer, 0);
                    c2.n_2 fontWeight = c2.n_2.p;
                    // The label modifier is built by d_2.g from a new VerticalAlignElement and
                    // iconSize, where case 13 passes modifier. The bold weight p and flag 196992
                    // go together in both cases.
                    TextComponent.text(stringResource, ComposeJava.height(new VerticalAlignElement(), iconSize),
                            color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            196992, 0, 131032);
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    return;
                }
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
                    float spacing = Dimensions.spacing;
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    // Case 13 repeats case 12's layout with the mail icon, but keeps the plain
                    // 0x51 check.
                    IconPainter painter = AuthComposables.painterResource(R.drawable.ic_mail_black, composer);
                    float iconSize = Dimensions.iconSize;
                    long color = c1.s_2.f;
                    IconViews.iconFromPainter(painter, null, ComposeJava.size(modifier, iconSize), color,
                            composer, 3128, 0);
                    SpacerKt.Spacer(ComposeJava.size(modifier, spacing), composer, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.today_read_answer, composer, 0);
                    c2.n_2 fontWeight = c2.n_2.p;
                    TextComponent.text(stringResource, ComposeJava.height(modifier, iconSize), color, 0L,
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
                    // Anonymous login label, drawn in the same c1.s_2.f color as the other
                    // TextButton labels.
                    String stringResource = StringResources_androidKt.stringResource(R.string.auth_anon_login, composer, 0);
                    TextComponent.text(stringResource, null, c1.s_2.f, 0L, null, null, null, 0L, null, null, 0L, 0,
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
                    // Case 15 draws the Google icon tinted c1.s_2.j, then one spacer, then the
                    // sign-in label in c1.s_2.b. Unlike cases 12 and 13, it has no leading or
                    // trailing spacer.
                    IconViews.iconFromPainter(AuthComposables.painterResource(R.drawable.google_icon, composer), "Google icon",
                            ComposeJava.size(modifier, Dimensions.iconSize), c1.s_2.j, composer,
                            3128, 0);
                    SpacerKt.Spacer(ComposeJava.size(modifier, Dimensions.spacing), composer, 0);
                    TextComponent.text(StringResources_androidKt.stringResource(R.string.auth_sign_google, composer, 0), null,
                            c1.s_2.b, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384,
                            0, 131066);
                    return;
                }
            default:
                {
                    // Reached by index 16 and by any index not listed above, so a d_2 with an
                    // unexpected index draws the pairing button.
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((changed & 0x51) == 16) {
                        androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                        if (composerImpl.getSkipping()) {
                            composerImpl.skipToGroupEnd();
                            return;
                        }
                    }
                    // accent is assigned inside the icon call's arguments so the same color
                    // reaches the text below. Java requires that assignment to stay before the
                    // text call.
                    long accent;
                    IconViews.iconFromVector(ComposeHelpers.connectIcon(), "Connect user",
                            ComposeJava.size(modifier, Dimensions.iconSize),
                            accent = ColorPair.accent, composer, 3120, 0);
                    SpacerKt.Spacer(ComposeJava.size(modifier, Dimensions.spacing), composer, 0);
                    String stringResource = StringResources_androidKt.stringResource(R.string.pairing_request_accept, composer, 0);
                    TextComponent.text(stringResource, null, accent, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                    return;
                }
        }
    }
}
