/*
 * Draws the body of the category screen as a three-argument composable lambda taking padding, a
 * Composer and changed flags. It lays out a full-size box with a gradient background. Inside the
 * box is a vertically scrolling column of seven category cards followed by a spacer. Card flags
 * are read from the State fields captured at construction on each pass, so a redraw shows their
 * current values. The two premium-gated cards send toggles to CategorySwitchHandler, and three
 * others send them to CategoryCallback along with the view model.
 */
package categoryscreen.compose;

import a0.CategoryCallback;

import app.jobs.CategoryComposables;

import at.talrerix.zalvelin.R;
import at.talrerix.zalvelin.ui.screens.categories.CategoryScreenViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import com.ramcosta.composedestinations.navigation.DestinationsNavigator;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ComposerImpl;



import androidx.compose.foundation.layout.PaddingValues;



import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.layout.LayoutKt;
import app.zalvelin.compose.ComposeJava;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.StringResources_androidKt;
import app.zalvelin.ui.GradientBackgroundKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class CategoryScreenContent extends Lambda implements Function3 {
    public final CategoryScreenViewModel viewModel;
    /**
     * Fills the adult card's seventh argument, the one CategoryCardComposable stores as expanded;
     * the partner state next to it fills the eighth.
     */
    public final State adultEnabled;
    public final State adultPartnerEnabled;
    /**
     * Negated to fill the locked argument of the adult and conflict cards. It is also handed to
     * CategorySwitchHandler, which rereads it on each toggle.
     */
    public final State premiumUnlocked;
    public final DestinationsNavigator navigator;
    public final State yourselfEnabled;
    public final State yourselfPartnerEnabled;
    public final State conflictEnabled;
    public final State conflictPartnerEnabled;
    public final State quizEnabled;
    public final State quizPartnerEnabled;
    public final State funEnabled;
    public final State funPartnerEnabled;

    /**
     * MutableState arguments are kept only as read-only State; this lambda never writes them.
     */
    public CategoryScreenContent(CategoryScreenViewModel categoryScreenViewModel, MutableState adultEnabled, MutableState adultPartnerEnabled, MutableState premiumUnlocked, DestinationsNavigator navigator, MutableState yourselfEnabled, MutableState yourselfPartnerEnabled, MutableState conflictEnabled, MutableState conflictPartnerEnabled, MutableState quizEnabled, MutableState quizPartnerEnabled, MutableState funEnabled, MutableState funPartnerEnabled) {
        super(3);
        this.viewModel = categoryScreenViewModel;
        this.adultEnabled = adultEnabled;
        this.adultPartnerEnabled = adultPartnerEnabled;
        this.premiumUnlocked = premiumUnlocked;
        this.navigator = navigator;
        this.yourselfEnabled = yourselfEnabled;
        this.yourselfPartnerEnabled = yourselfPartnerEnabled;
        this.conflictEnabled = conflictEnabled;
        this.conflictPartnerEnabled = conflictPartnerEnabled;
        this.quizEnabled = quizEnabled;
        this.quizPartnerEnabled = quizPartnerEnabled;
        this.funEnabled = funEnabled;
        this.funPartnerEnabled = funPartnerEnabled;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        PaddingValues paddingValues = (PaddingValues) p0;
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // A null padding throws here, before any composition work.
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // When the caller leaves the padding bits (mask 14) unset, the composer is asked: 4 means
        // the padding changed, 2 means it is the same. E.g. p2 = 0 with the same padding gives 2.
        if ((intValue & 14) == 0) {
            intValue |= ((ComposerImpl) composer).changed(paddingValues) ? 4 : 2;
        }
        // Skipping needs (intValue & 91) to equal 18 and the composer to be skipping. p2 = 16 with
        // unchanged padding gives 16 | 2 = 18, which can skip. p2 = 0 gives 2, which always draws.
        if ((intValue & 91) != 18 || !((ComposerImpl) composer).getSkipping()) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Scaffold padding is applied first and fillMaxSize then fills what remains. The
            // gradient gets gradientEnd before gradientStart.
            Modifier boxModifier = GradientBackgroundKt.gradientBackground(SizeKt.fillMaxSize(PaddingKt.padding(modifierCompanion, paddingValues), 1.0F), theme.ColorPair.gradientEnd, theme.ColorPair.gradientStart);
            ComposerImpl composerImpl = (ComposerImpl) composer;

            // Outer box filling the screen with the background.
            composerImpl.startReplaceableGroup(733328855);
            // Children sit at the top start; the false argument turns off passing the box's
            // minimum constraints down to its children.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are captured now so the node can be updated with
            // them below.
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            kotlin.jvm.functions.Function3 boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            // A layout node can only be emitted when the composer's applier is an Applier;
            // otherwise invalidApplier is called before any node is touched.
            boolean hasApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            // On first composition a new layout node is created from the ComposeUiNode
            // constructor; on later passes the existing node is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Each of these three updates runs when inserting or when the remembered value
            // differs. It stores the new value and applies the matching setter to the node, so an
            // unchanged policy, locals map or hash costs no node write.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxPolicy)) { composerImpl.updateRememberedValue(boxPolicy); composerImpl.apply(boxPolicy, setMeasurePolicy); }
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxLocals)) { composerImpl.updateRememberedValue(boxLocals); composerImpl.apply(boxLocals, setLocals); }
            Function2 setCompositeHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(boxHash)); composerImpl.apply(Integer.valueOf(boxHash), setCompositeHash);
            }
            // Materializes the box modifier onto its node, then opens two groups for the box's
            // children; they are closed near the end in reverse order.
            boxContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(-1915472565);

            // Scrollable column holding the category cards.
            Modifier columnModifier = ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false);
            // The scroll state starts at 0 and is remembered across passes; the column fills the
            // box and scrolling is enabled.
            composerImpl.startReplaceableGroup(-483455358);
            // Children stack from the top and align to the start edge.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            composerImpl.startReplaceableGroup(-1323940314);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Reuses the applier check already made for the box.
            if (!hasApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            // Same create-or-reuse step and three guarded updates as for the box, now for the
            // column node with its own policy, locals and hash; the setter functions fetched for
            // the box are reused.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnPolicy)) { composerImpl.updateRememberedValue(columnPolicy); composerImpl.apply(columnPolicy, setMeasurePolicy); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnLocals)) { composerImpl.updateRememberedValue(columnLocals); composerImpl.apply(columnLocals, setLocals); }
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                composerImpl.updateRememberedValue(Integer.valueOf(columnHash)); composerImpl.apply(Integer.valueOf(columnHash), setCompositeHash);
            }
            // Materializes the column modifier, then opens the two groups that hold the cards.
            columnContent.invoke(app.zalvelin.compose.ComposeJava.skippableUpdater(composerImpl), composerImpl, Integer.valueOf(0)); composerImpl.startReplaceableGroup(2058660585); composerImpl.startReplaceableGroup(866136513);

            // A single spacing value of 16 serves every card's padding and the closing spacer.
            float f = 16;
            // The general and special cards pass true as the fifth argument, false for every other
            // flag and null as the click handler, so their content comes only from string
            // resources.
            CategoryComposables.CategoryCard(ComposeJava.padding(modifierCompanion, f, f, f, 0.0F), StringResources_androidKt.stringResource(R.string.category_general, composerImpl, 0), StringResources_androidKt.stringResource(R.string.category_general_desc, composerImpl, 0), StringResources_androidKt.stringResource(R.string.category_general_example, composerImpl, 0), true, false, false, false, false, null, composerImpl, 24576, 992);
            CategoryComposables.CategoryCard(ComposeJava.padding(modifierCompanion, f, f, f, 0.0F), StringResources_androidKt.stringResource(R.string.category_special, composerImpl, 0), StringResources_androidKt.stringResource(R.string.category_special_desc, composerImpl, 0), StringResources_androidKt.stringResource(R.string.category_special_example, composerImpl, 0), true, false, false, false, false, null, composerImpl, 24576, 992);
            String adultTitle = StringResources_androidKt.stringResource(R.string.category_adult, composerImpl, 0);
            String adultDescription = StringResources_androidKt.stringResource(R.string.category_adult_desc, composerImpl, 0);
            String adultExample = StringResources_androidKt.stringResource(R.string.category_adult_example, composerImpl, 0);
            Modifier adultModifier = ComposeJava.padding(modifierCompanion, f, f, f, 0.0F);
            // Adult card: the user and partner flags fill the seventh and eighth arguments, and
            // locked is true whenever premiumUnlocked is false. Toggles go to
            // CategorySwitchHandler variant 0, which acts on QuestionCategory.Adult. E.g. with
            // premiumUnlocked false the card shows as locked, and a toggle opens the premium
            // screen instead.
            CategoryComposables.CategoryCard(adultModifier, adultTitle, adultDescription, adultExample, false, false, (Boolean) this.adultEnabled.getValue(), (Boolean) this.adultPartnerEnabled.getValue(), !(Boolean) this.premiumUnlocked.getValue(), new CategorySwitchHandler(this.viewModel, this.navigator, this.premiumUnlocked, 0), composerImpl, 0, 48);
            String yourselfTitle = StringResources_androidKt.stringResource(R.string.category_yourself, composerImpl, 0);
            String yourselfDescription = StringResources_androidKt.stringResource(R.string.category_yourself_desc, composerImpl, 0);
            String yourselfExample = StringResources_androidKt.stringResource(R.string.category_yourself_example, composerImpl, 0);
            // Yourself card is never locked (false in the ninth argument), and its toggles go to a
            // CategoryCallback built with the view model and index 1.
            CategoryComposables.CategoryCard(ComposeJava.padding(modifierCompanion, f, f, f, 0.0F), yourselfTitle, yourselfDescription, yourselfExample, false, false, (Boolean) this.yourselfEnabled.getValue(), (Boolean) this.yourselfPartnerEnabled.getValue(), false, new CategoryCallback(this.viewModel, 1), composerImpl, 0, 304);
            String conflictTitle = StringResources_androidKt.stringResource(R.string.category_conflict, composerImpl, 0);
            String conflictDescription = StringResources_androidKt.stringResource(R.string.category_conflict_desc, composerImpl, 0);
            String conflictExample = StringResources_androidKt.stringResource(R.string.category_conflict_example, composerImpl, 0);
            // Conflict card mirrors the adult card but uses CategorySwitchHandler variant 1, which
            // acts on QuestionCategory.Conflict.
            CategoryComposables.CategoryCard(ComposeJava.padding(modifierCompanion, f, f, f, 0.0F), conflictTitle, conflictDescription, conflictExample, false, false, (Boolean) this.conflictEnabled.getValue(), (Boolean) this.conflictPartnerEnabled.getValue(), !(Boolean) this.premiumUnlocked.getValue(), new CategorySwitchHandler(this.viewModel, this.navigator, this.premiumUnlocked, 1), composerImpl, 0, 48);
            // Quiz and fun cards follow the yourself pattern with CategoryCallback indexes 2 and
            // 3.
            CategoryComposables.CategoryCard(ComposeJava.padding(modifierCompanion, f, f, f, 0.0F), StringResources_androidKt.stringResource(R.string.category_quiz, composerImpl, 0), StringResources_androidKt.stringResource(R.string.category_quiz_desc, composerImpl, 0), StringResources_androidKt.stringResource(R.string.category_quiz_example, composerImpl, 0), false, false, (Boolean) this.quizEnabled.getValue(), (Boolean) this.quizPartnerEnabled.getValue(), false, new CategoryCallback(this.viewModel, 2), composerImpl, 0, 304);
            CategoryComposables.CategoryCard(ComposeJava.padding(modifierCompanion, f, f, f, 0.0F), StringResources_androidKt.stringResource(R.string.category_fun, composerImpl, 0), StringResources_androidKt.stringResource(R.string.category_fun_desc, composerImpl, 0), StringResources_androidKt.stringResource(R.string.category_fun_example, composerImpl, 0), false, false, (Boolean) this.funEnabled.getValue(), (Boolean) this.funPartnerEnabled.getValue(), false, new CategoryCallback(this.viewModel, 3), composerImpl, 0, 304);
            // A spacer of 16 after the last card leaves room below it inside the scrolling column.
            SpacerKt.Spacer(ComposeJava.size(modifierCompanion, f), composerImpl, 0);

            // Close the column and box groups.
            composerImpl.endReplaceableGroup();
            // With the call above, this closes the two card groups. The remaining ends follow the
            // starts in reverse: the column node, the column's two layout groups, the box's two
            // child groups, the box node and the box's two layout groups. Dropping or reordering
            // one leaves the composer's groups unbalanced.
            composerImpl.endReplaceableGroup();
            composerImpl.endNode();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup(); composerImpl.endReplaceableGroup(); composerImpl.endNode(); composerImpl.endReplaceableGroup();
            composerImpl.endReplaceableGroup();
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        // Unit is returned whether the body was drawn or skipped.
        return Unit.INSTANCE;
    }
}
