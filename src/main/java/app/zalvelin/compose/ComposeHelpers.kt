// TailModifierNode and requireLayoutNode (isTailAttached) are internal to androidx.compose.ui.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.zalvelin.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.TailModifierNode
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.core.content.res.ComplexColorCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.util.Preconditions
import androidx.datastore.dataStoreFile

import androidx.glance.Applier
import androidx.glance.Emittable
import androidx.glance.EmittableWithChildren
import androidx.glance.GlanceModifier
import androidx.glance.action.ActionParameters
import androidx.glance.action.MutableActionParameters
import androidx.glance.action.mutableActionParametersOf
import androidx.glance.appwidget.protobuf.ByteString
import androidx.core.widget.TextViewCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.get
import app.zalvelin.ads.AdsState
import consent.ConsentManager
import ads.knock.InterstitialAdLoader


import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import managers.PurchaseStore
import app.billing.QuestionManager
import app.billing.PairingViewModel


import androidx.glance.layout.Row
import app.model.Answer as Knock
import app.model.Question
import app.model.User
import app.zalvelin.paywall.PurchaseHistoryStore
import app.zalvelin.ui.AppButton
import theme.ColorPair
import app.zalvelin.ui.AppTheme
import app.zalvelin.ui.HomeScreen
import app.zalvelin.ui.KnockContent
import app.zalvelin.ui.KnockScreenEffect
import app.navigation.NavRouteState
import app.zalvelin.ui.TimeInfoDialogContent
import app.zalvelin.ui.PairingStart
import app.zalvelin.ui.WelcomeScreen
import app.zalvelin.ui.gradientBackground
import ads.knock.AdProviderInit
import app.zalvelin.util.TimeFormatter
import app.zalvelin.util.Ulid
import at.talrerix.zalvelin.NavigatorViewModel
import at.talrerix.zalvelin.ui.screens.knock.KnockViewModel
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.lifecycle.runtime.R
import com.ramcosta.composedestinations.navigation.DependenciesContainerBuilder
import com.ramcosta.composedestinations.navigation.DestinationsNavigator

import com.ramcosta.composedestinations.spec.DestinationSpec
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Array as ReflectArray
import java.time.Instant
import kotlin.math.abs
import kotlinx.coroutines.flow.StateFlow

abstract class ComposeHelpers {

    constructor()

    /**
     * The argument is ignored, so this constructor leaves the object exactly as the no-argument
     * one does; the same holds for the Any? overload below.
     */
    constructor(@Suppress("UNUSED_PARAMETER") value: Int)

    constructor(@Suppress("UNUSED_PARAMETER") value: Any?)

    /**
     * Open with a default that returns null for every context and input; only a subclass that
     * overrides it can hand back a ready result.
     */
    open fun createEmptyNavigationEntry(context: Context, input: Any?): ActivityResultContract.SynchronousResult<Any?>? {
        return null
    }

    /**
     * Each concrete subclass defines this conversion; nothing in the base class calls it, so its
     * meaning is set entirely by the subclass.
     */
    abstract fun create(source: Any?): Any?

    abstract fun onFindViewById(id: Int): View?

    abstract fun onHasView(): Boolean

    /**
     * Takes the intent first and the result code second, so callers must pass arguments in this
     * order rather than the result-code-first order of ActivityResultContract.parseResult.
     */
    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun release()

    /**
     * Every subclass must return a non-null Intent for any input it accepts.
     */
    abstract fun createIntent(context: Context, input: Any?): Intent

    companion object {
        /**
         * A compile-time constant, so its value is copied into each call site and changing it
         * requires recompiling those callers.
         */
        const val DEFAULT_FLAGS = 0

        /**
         * Backing cache for favoriteBorder: null until the getter first runs; because it is public
         * and writable, setting it back to null makes the next read build a fresh vector.
         */
        @JvmField
        var favoriteBorderIcon: ImageVector? = null

        /**
         * A bare object with no fields; only its identity is usable, for example as a monitor or
         * as a marker compared with ===.
         */
        @JvmField
        val sharedLock = Any()

        @JvmField
        val emptyState = Any()

        @JvmField
        val recentEntries = Any()

        @JvmField
        val foundationDefaults = Any()

        /**
         * A single shared zero-length array; toArray returns this same instance for an empty
         * collection instead of allocating, which is harmless since a zero-length array cannot be
         * written to.
         */
        @JvmField
        val EMPTY_ARRAY: Array<Any?> = arrayOfNulls(0)

        @JvmField
        val sharedDispatcher = Any()

        /**
         * Builds the vector once and serves the cached instance afterwards; concurrent first reads
         * may each build one, and the last write wins, which only costs a duplicate build.
         */
        @JvmStatic
        val favoriteBorder: ImageVector
            get() {
                val cached = favoriteBorderIcon
                if (cached != null) return cached
                // The viewport equals the default size (24 by 24), so each path coordinate maps
                // one to one onto dp.
                return ImageVector.Builder(
                    name = "Outlined.FavoriteBorder",
                    defaultWidth = 24f.dp,
                    defaultHeight = 24f.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f
                ).apply {
                    // One filled path with two closed contours: the outer edge is traced one way
                    // and the inner edge, started by the second moveTo, the opposite way, so under
                    // the default non-zero fill rule the area inside the inner contour stays
                    // unpainted and only the band between them is filled.
                    path(fill = SolidColor(Color.Black)) {
                        moveTo(16.5f, 3.0f)
                        curveToRelative(-1.74f, 0.0f, -3.41f, 0.81f, -4.5f, 2.09f)
                        curveTo(10.91f, 3.81f, 9.24f, 3.0f, 7.5f, 3.0f)
                        curveTo(4.42f, 3.0f, 2.0f, 5.42f, 2.0f, 8.5f)
                        curveToRelative(0.0f, 3.78f, 3.4f, 6.86f, 8.55f, 11.54f)
                        lineTo(12.0f, 21.35f)
                        lineToRelative(1.45f, -1.32f)
                        curveTo(18.6f, 15.36f, 22.0f, 12.28f, 22.0f, 8.5f)
                        curveTo(22.0f, 5.42f, 19.58f, 3.0f, 16.5f, 3.0f)
                        close()
                        // Second contour begins here; moveTo starts a new subpath so it is not
                        // joined to the first by a line.
                        moveTo(12.1f, 18.55f)
                        lineToRelative(-0.1f, 0.1f)
                        lineToRelative(-0.1f, -0.1f)
                        curveTo(7.14f, 14.24f, 4.0f, 11.39f, 4.0f, 8.5f)
                        curveTo(4.0f, 6.5f, 5.5f, 5.0f, 7.5f, 5.0f)
                        curveToRelative(1.54f, 0.0f, 3.04f, 0.99f, 3.57f, 2.36f)
                        horizontalLineToRelative(1.87f)
                        curveTo(13.46f, 5.99f, 14.96f, 5.0f, 16.5f, 5.0f)
                        curveToRelative(2.0f, 0.0f, 3.5f, 1.5f, 3.5f, 3.5f)
                        curveToRelative(0.0f, 2.89f, -3.14f, 5.74f, -7.9f, 10.05f)
                        close()
                    }
                }.build().also { favoriteBorderIcon = it }
            }

        // Glance's EmittableIgnoreResult and IgnoreResult are Kotlin-internal (public in bytecode).
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @JvmStatic
        fun hasTerminalNode(node: Emittable): Boolean {
            // This is a depth-first search that stops at the first EmittableIgnoreResult (the node
            // EmptyGlanceNode emits) found at any depth.
            if (node is androidx.glance.appwidget.EmittableIgnoreResult) return true
            // Only containers are searched further; a leaf that is not the marker ends its branch.
            // Because any short-circuits, siblings after the first hit are never visited.
            if (node is EmittableWithChildren) {
                if (node.children.any { hasTerminalNode(it) }) return true
            }
            return false
        }

        // True for every byte that is not a UTF-8 continuation byte.
        @JvmStatic
        fun isUtf8LeadByte(value: Byte): Boolean = value > -65

        /**
         * Reads the paywall setup from the Firebase Remote Config key "android_paywall" as JSON.
         * Any exception while reading or parsing, such as malformed JSON or a missing field,
         * yields the fixed fallback below, so callers always receive a config and never see the
         * error.
         */
        @JvmStatic
        fun loadPaywallConfig(): PurchaseHistoryStore {
            return try {
                val configString = FirebaseRemoteConfig.getInstance().getString("android_paywall")

                val json = JSONObject(configString)

                // The value under "productIDs" must be a JSON array or getJSONArray throws and the
                // fallback is used; an empty array yields an empty product list, not the fallback.
                val productIDsArray = json.getJSONArray("productIDs")
                val productIDs = ArrayList<String>()
                for (i in 0 until productIDsArray.length()) {
                    productIDs.add(productIDsArray.getString(i))
                }

                // The highlighted id is taken as given and is not checked against the product
                // list, so it can name a product that is not offered.
                PurchaseHistoryStore(
                    highlightedId = json.getString("highlightedID"),
                    productIds = productIDs
                )
            } catch (e: Exception) {
                // Fallback config with two product ids, the first also being the highlighted one.
                PurchaseHistoryStore(
                    highlightedId = "zalvelin-plus-one-year",
                    productIds = listOf("zalvelin-plus-one-year", "zalvelin-plus-one-month-b")
                )
            }
        }

        /**
         * The name gets the suffix ".preferences_pb" and is resolved by dataStoreFile inside the
         * app's DataStore directory; for example "settings" becomes the file
         * settings.preferences_pb there.
         */
        @JvmStatic
        fun preferencesDataStoreFile(context: Context, name: String): File {
            return context.dataStoreFile("$name.preferences_pb")
        }

        /**
         * The owner is kept as a view tag under a lifecycle-runtime id, so
         * findViewTreeLifecycleOwner can find it from this view or any descendant; passing null
         * clears it.
         */
        @JvmStatic
        fun setViewTreeLifecycleOwner(view: View, owner: LifecycleOwner?) {
            view.setTag(R.id.view_tree_lifecycle_owner, owner)
        }

        @JvmStatic
        fun findViewTreeLifecycleOwner(view: View): LifecycleOwner? {
            // Walks from the view up through parents while each parent is a View and returns the
            // first tagged LifecycleOwner; the walk stops at the root, whose parent is not a View,
            // and yields null if no view on the path carries an owner.
            return generateSequence(view) { it.parent as? View }
                .mapNotNull { it.getTag(R.id.view_tree_lifecycle_owner) as? LifecycleOwner }
                .firstOrNull()
        }

        @JvmStatic
        fun setFirstBaselineToTopHeight(textView: TextView, firstBaselineToTopHeight: Int) {
            // A negative height throws IllegalArgumentException before anything is changed.
            Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
            // From API 28 the framework setter does the work, so the padding fallback below runs
            // only on older versions.
            if (Build.VERSION.SDK_INT >= 28) {
                textView.firstBaselineToTopHeight = firstBaselineToTopHeight
                return
            }
            // With font padding the line's top metric is used, otherwise the ascent; both are
            // negative because they lie above the baseline.
            val fm = textView.paint.fontMetricsInt
            val fontMetricsTop = if (textView.includeFontPadding) fm.top else fm.ascent
            // Top padding is set so that padding plus the distance from the text's top to the
            // baseline equals the request: with a top metric of -20 and a request of 30 the
            // padding becomes 10. A request of 20 or less leaves the padding untouched, since it
            // cannot be reached by shrinking padding.
            if (firstBaselineToTopHeight > abs(fontMetricsTop)) {
                textView.setPadding(
                    textView.paddingLeft,
                    firstBaselineToTopHeight + fontMetricsTop,
                    textView.paddingRight,
                    textView.paddingBottom
                )
            }
        }

        @JvmStatic
        fun setLastBaselineToBottomHeight(textView: TextView, lastBaselineToBottomHeight: Int) {
            // Unlike the first-baseline helper there is no API branch, so the padding path runs on
            // every version.
            Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)
            val fm = textView.paint.fontMetricsInt
            val fontMetricsBottom = if (textView.includeFontPadding) fm.bottom else fm.descent
            // Bottom metrics are positive below the baseline, so the padding is the request minus
            // that distance: with a bottom of 6 and a request of 10 the bottom padding becomes 4;
            // requests of 6 or less change nothing.
            if (lastBaselineToBottomHeight > abs(fontMetricsBottom)) {
                textView.setPadding(
                    textView.paddingLeft,
                    textView.paddingTop,
                    textView.paddingRight,
                    lastBaselineToBottomHeight - fontMetricsBottom
                )
            }
        }

        /**
         * Exposed to Java as findAnswer; returns null when no knock goes from the sender to the
         * receiver.
         */
        @JvmStatic
        @JvmName("findAnswer")
        fun latestKnock(from: String, to: String, knocks: List<Knock>): Knock? {
            val matching = filterKnocks(from, to, knocks)
            // Sorting is stable and ascending by time, so the last element is the newest; among
            // knocks with the same time, the one latest in the input list wins.
            return matching.sortedWith(compareBy { timestamp(it) }).lastOrNull()
        }

        @JvmStatic
        fun hasMutualKnocks(user1: String, user2: String, knocks: List<Knock>): Boolean {
            // True only when each direction has at least one knock; with the same id for both
            // users it reduces to asking whether that user knocked at themselves.
            return filterKnocks(user1, user2, knocks).isNotEmpty() && filterKnocks(user2, user1, knocks).isNotEmpty()
        }

        // A null sender or receiver matches every knock.
        @JvmStatic
        fun filterKnocks(from: String?, to: String?, knocks: List<Knock>): ArrayList<Knock> {
            // Returns a new list in the input order, leaving the input untouched; both filters
            // passing null returns a copy of every knock.
            return knocks.filterTo(ArrayList()) { knock ->
                (from == null || knock.answeredBy == from) && (to == null || knock.answeredFor == to)
            }
        }

        // Falls back to the millisecond timestamp encoded in the first ten characters of the ULID id.
        @JvmStatic
        @JvmName("answerTime")
        fun timestamp(knock: Knock): Instant {
            // Exposed to Java as answerTime. The stored date wins whenever present; the id is
            // decoded only when it is null.
            var createdAt = knock.originalDate
            if (createdAt == null) {
                // Each of the first ten characters is looked up in Ulid.DECODING by its char code
                // and contributes five bits, the first at the highest position (shift 45) and the
                // tenth at the lowest, giving a 50-bit millisecond count. An id shorter than ten
                // characters, or a character outside the table, throws an index exception.
                val ulid: CharSequence = knock.id
                val decoding = Ulid.DECODING
                createdAt = Instant.ofEpochMilli(
                    (decoding[ulid[0].code].toLong() shl 45) or (decoding[ulid[1].code].toLong() shl 40)
                        or (decoding[ulid[2].code].toLong() shl 35) or (decoding[ulid[3].code].toLong() shl 30)
                        or (decoding[ulid[4].code].toLong() shl 25) or (decoding[ulid[5].code].toLong() shl 20)
                        or (decoding[ulid[6].code].toLong() shl 15) or (decoding[ulid[7].code].toLong() shl 10)
                        or (decoding[ulid[8].code].toLong() shl 5) or decoding[ulid[9].code].toLong()
                )
            }
            return createdAt
        }

        /**
         * Exposed to Java as queryEntitlement; the refresh flag is passed through unchanged and
         * the third argument to fetchNextQuestion is always false here.
         */
        @JvmStatic
        @JvmName("queryEntitlement")
        fun fetchQuestion(store: PurchaseStore, user: User, refresh: Boolean): Question? {
            // The store must be a QuestionManager, or this cast throws.
            return (store as QuestionManager).fetchNextQuestion(user, refresh, false)
        }

        @JvmStatic
        fun actionParametersOf(vararg parameters: ActionParameters.Pair<out Any>): MutableActionParameters {
            // The parameters must be empty: any pair throws before the map is built.
            if (parameters.isNotEmpty()) {
                // The exception carries no message, so callers see only its type.
                throw NullPointerException()
            }
            // A new, empty mutable parameter set is returned on every call, so callers may add to
            // it without affecting others.
            return mutableActionParametersOf()
        }

        /**
         * A shader takes precedence over the color; with no shader, the int color is read as
         * packed ARGB, so 0xFF000000 becomes a solid black brush. A color of 0 without a shader
         * yields null rather than a transparent brush.
         */
        @JvmStatic
        fun ComplexColorCompat.toComposeBrushZero(): Brush? {
            val shader = this.shader
            return if (shader != null || this.color != 0) {
                if (shader != null) ShaderBrush(shader) else SolidColor(Color(this.color))
            } else {
                null
            }
        }

        /**
         * Builds the text metrics parameters of the given text view, resolving the text direction
         * from its transformation method, input type and layout direction before API 28.
         */
        @JvmStatic
        fun getTextMetricsParams(container: TextView): PrecomputedTextCompat.Params {
            // From API 28 the view's own metrics params are wrapped directly and the manual
            // resolution below is skipped.
            if (Build.VERSION.SDK_INT >= 28) {
                return PrecomputedTextCompat.Params(container.textMetricsParams)
            }
            // A new TextPaint built from the view's paint, so the params hold their own paint
            // object rather than the view's.
            val newPaint = TextPaint(container.paint)
            val heuristic: TextDirectionHeuristic
            val breakStrategy = container.breakStrategy
            val hyphenationFrequency = container.hyphenationFrequency
            // Password fields are always laid out left to right, whatever the locale or layout
            // direction.
            if (container.transformationMethod is PasswordTransformationMethod) {
                heuristic = TextDirectionHeuristics.LTR
            } else {
                if (Build.VERSION.SDK_INT >= 28 && container.inputType and 0xF == 3) {
                    val digit = Character.getDirectionality(
                        DecimalFormatSymbols.getInstance(container.textLocale).digitStrings[0].codePointAt(0)
                    )
                    heuristic = if (digit.toInt() == 1 || digit.toInt() == 2) {
                        TextDirectionHeuristics.RTL
                    } else {
                        TextDirectionHeuristics.LTR
                    }
                } else {
                    // 1 is View.LAYOUT_DIRECTION_RTL; the layout direction matters only for the
                    // default branch below.
                    val isRtl = container.layoutDirection == 1
                    // Explicit text direction values map to their fixed heuristics; any other
                    // value, such as inherit or first-strong, falls to the default and follows the
                    // layout direction, so an RTL layout gives FIRSTSTRONG_RTL.
                    heuristic = when (container.textDirection) {
                        2 -> TextDirectionHeuristics.ANYRTL_LTR
                        3 -> TextDirectionHeuristics.LTR
                        4 -> TextDirectionHeuristics.RTL
                        5 -> TextDirectionHeuristics.LOCALE
                        6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                        7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                        else -> if (isRtl) TextDirectionHeuristics.FIRSTSTRONG_RTL else TextDirectionHeuristics.FIRSTSTRONG_LTR
                    }
                }
            }
            // Break strategy and hyphenation frequency are copied from the view so the params
            // match how the view itself would break lines.
            return PrecomputedTextCompat.Params.Builder(newPaint)
                .setBreakStrategy(breakStrategy)
                .setHyphenationFrequency(hyphenationFrequency)
                .setTextDirection(heuristic)
                .build()
        }

        @JvmStatic
        fun wrapCustomSelectionActionModeCallback(callback: ActionMode.Callback?, textView: TextView): ActionMode.Callback? {
            // Callbacks are wrapped only on API 26 and 27. An already wrapped callback is not
            // wrapped again, and null passes through.
            return TextViewCompat.wrapCustomSelectionActionModeCallback(textView, callback)
        }

        /**
         * Reads one attribute from the platform's Animation_Activity style and returns its
         * resource id, or -1 when the style does not define it.
         */
        @JvmStatic
        fun getActivityAnimationResourceId(context: Context, attribute: Int): Int {
            val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attribute))
            // Index 0 because exactly one attribute was requested.
            val resourceId = array.getResourceId(0, -1)
            // The resource id is read before recycling, as the typed array must not be used after
            // recycle.
            array.recycle()
            return resourceId
        }

        /**
         * Copies the collection into a new Object array sized by its reported size, trimming or
         * growing if the iterator yields a different count. For example, a size of 4 with only 2
         * elements returns an array of length 2.
         */
        @JvmStatic
        fun toArray(collection: Collection<*>): Array<Any?> {
            val size = collection.size
            var result = EMPTY_ARRAY
            if (size != 0) {
                val iterator = collection.iterator()
                // A non-zero size with an iterator that is already empty falls through and returns
                // the shared empty array.
                if (iterator.hasNext()) {
                    result = arrayOfNulls<Any>(size)
                    var index = 0
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        // The array is full; if more elements follow it grows. With 4 slots and a
                        // fifth element, newSize is (4 * 3 + 1) ushr 1 = 6; after the fifth
                        // element the loop ends early and the result is trimmed to length 5.
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            // Grow by half, capped just below the maximum array size.
                            var newSize = next * 3 + 1 ushr 1
                            // When next * 3 + 1 overflows, the unsigned shift gives a value no
                            // larger than next, so the size is capped; reaching the cap itself
                            // throws OutOfMemoryError.
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Fewer elements than slots: the result is trimmed to the number
                            // actually written.
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
            }
            return result
        }

        /**
         * Fills the caller's array when the reported size fits, otherwise a new array of the same
         * component type; after the last element in a larger caller array a null is written as
         * terminator, in the manner of Collection.toArray(T[]).
         */
        @JvmStatic
        fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
            val size = collection.size
            var index = 0
            if (size == 0) {
                // An empty collection still marks slot 0 with null when the array has room, and
                // the caller's array is returned.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            } else {
                val iterator = collection.iterator()
                if (iterator.hasNext()) {
                    @Suppress("UNCHECKED_CAST")
                    var result: Array<Any?> = if (size <= array.size) {
                        array
                    } else {
                        // A reflective allocation keeps the caller's runtime element type, so the
                        // result can be cast back to that array type.
                        ReflectArray.newInstance(array.javaClass.componentType, size) as Array<Any?>
                    }
                    while (true) {
                        val next = index + 1
                        result[index] = iterator.next()
                        if (next >= result.size) {
                            if (!iterator.hasNext()) {
                                return result
                            }
                            var newSize = next * 3 + 1 ushr 1
                            if (newSize <= next) {
                                newSize = 2147483645
                                if (next >= 2147483645) {
                                    throw OutOfMemoryError()
                                }
                            }
                            // copyOf keeps the runtime component type, so a grown array is still
                            // of the caller's element type.
                            result = result.copyOf(newSize)
                        } else if (!iterator.hasNext()) {
                            // Only the caller's own array gets the null terminator: with length 5
                            // and 3 elements, slot 3 becomes null and slot 4 keeps its old value.
                            // A newly allocated array is trimmed instead.
                            if (result === array) {
                                array[next] = null
                                return array
                            }
                            return result.copyOf(next)
                        }
                        index = next
                    }
                }
                // Reached when the size was non-zero but the iterator yielded nothing; the array
                // is treated as for an empty collection.
                if (array.isNotEmpty()) {
                    array[0] = null
                }
            }
            return array
        }

        @JvmStatic
        fun isTailAttached(node: DelegatableNode): Boolean {
            // The tail of the layout node's modifier chain is cast to TailModifierNode, and the
            // cast throws if it is some other node type; the result reports whether attach has run
            // on that tail.
            val tail = node.requireLayoutNode().nodes.tail as TailModifierNode
            return tail.attachHasBeenRun
        }

        @JvmStatic
        fun escapeBytes(input: ByteString): String {
            val bytes = input
            // Capacity equals the byte count, which suffices when no byte needs escaping; escapes
            // grow the builder as needed.
            val builder = StringBuilder(bytes.size())
            for (i in 0 until bytes.size()) {
                // toInt sign-extends, so bytes above 127 become negative; they fail the 32..126
                // range test and take the octal path.
                val value = bytes.byteAt(i).toInt()
                // Quote, apostrophe and backslash get a backslash prefix, and the listed control
                // bytes their one-letter escapes, as the appended strings show.
                when (value) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        if (value in 32..126) {
                            builder.append(value.toChar())
                        } else {
                            // Octal escape of the byte.
                            builder.append('\\')
                            // Three octal digits from the low eight bits: masking with 3 after the
                            // shift discards the sign extension, so byte -1 (0xFF) gives digits 3,
                            // 7, 7 and is written as \377, and byte 0 as \000.
                            builder.append(((value ushr 6 and 3) + 48).toChar())
                            builder.append(((value ushr 3 and 7) + 48).toChar())
                            builder.append(((value and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun getColumnIndex(c: Cursor, name: String): Int {
            // A plain match wins; only when it fails is the name retried wrapped in backticks, so
            // "id" is looked up as "`id`" on the second attempt.
            val index = c.getColumnIndex(name)
            if (index >= 0) {
                return index
            }
            val backtickIndex = c.getColumnIndex("`$name`")
            // Any negative result from the cursor is reported as exactly -1.
            return if (backtickIndex < 0) -1 else backtickIndex
        }

        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            val index = getColumnIndex(c, name)
            if (index >= 0) {
                return index
            }
            // Listing the columns serves only the error message; if that itself throws, the
            // failure is logged and "unknown" is used so the IllegalArgumentException below is
            // still thrown.
            val availableColumns = try {
                c.columnNames.joinToString()
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
        }

        @JvmStatic
        fun composable(
            builder: NavGraphBuilder,
            route: String,
            arguments: List<NamedNavArgument>,
            deepLinks: List<NavDeepLink>,
            enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)?,
            popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)?,
            content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
        ) {
            // navigation-compose's own composable() configures the destination (route,
            // arguments, deep links, transitions) before it adds it to the graph.
            builder.composable(route, arguments, deepLinks, enterTransition, exitTransition, popEnterTransition, popExitTransition, content)
        }

        /**
         * Default title and cancel texts are resolved from string resources at each call, so they
         * follow the current locale.
         */
        @Composable
        @JvmStatic
        fun ConfirmationContent(
            onCta: () -> Unit,
            onDismiss: () -> Unit,
            bodyText: String,
            ctaText: String,
            titleText: String = stringResource(at.talrerix.zalvelin.R.string.are_you_sure),
            cancelText: String = stringResource(at.talrerix.zalvelin.R.string.cancel),
            showProgressOnCta: Boolean = true,
        ) {
            // Once set to true this flag is never reset here, so after the CTA the content stays
            // on the spinner until the caller removes it from composition.
            val isLoading = remember { mutableStateOf(false) }
            // The early return replaces the whole dialog body with a spinner, hiding both buttons
            // so the CTA cannot be tapped twice.
            if (isLoading.value) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator(modifier = Modifier.padding(12.dp), color = Color.Black)
                }
                return
            }
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(16.dp))
                Text(
                    text = titleText,
                    color = Color.Black,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                Spacer(Modifier.height(16.dp))
                Text(text = bodyText, color = Color.Black, textAlign = TextAlign.Center)
                Spacer(Modifier.height(16.dp))
                // The loading flag is set before onCta runs, so the next recomposition shows the
                // spinner; with showProgressOnCta false the buttons remain and the CTA can fire
                // repeatedly.
                AppButton(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    backgroundColor = Color.Red,
                    text = ctaText,
                    enabled = true,
                    onClick = {
                        if (showProgressOnCta) {
                            isLoading.value = true
                        }
                        onCta()
                    },
                    textColor = Color.LightGray,
                    disabledAlpha = 0.4f,
                )
                Spacer(Modifier.size(8.dp))
                // Cancel calls onDismiss directly and never enters the loading state.
                AppButton(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    backgroundColor = Color.Black,
                    text = cancelText,
                    enabled = true,
                    onClick = onDismiss,
                    textColor = Color.LightGray,
                    disabledAlpha = 0.4f,
                )
                Spacer(Modifier.size(8.dp))
            }
        }

        @Composable
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun EmptyGlanceNode() {
            // Emits the marker node that hasTerminalNode looks for when walking a Glance tree.
            androidx.glance.appwidget.IgnoreResult()
        }

        @Composable
        @JvmStatic
        fun GlanceRow(
            modifier: GlanceModifier = GlanceModifier,
            horizontalAlignment: androidx.glance.layout.Alignment.Horizontal = androidx.glance.layout.Alignment.Start,
            verticalAlignment: androidx.glance.layout.Alignment.Vertical = androidx.glance.layout.Alignment.Top,
            content: @Composable androidx.glance.layout.RowScope.() -> Unit,
        ) {
            // Glance's Row writes each value to its node only when it differs from the previous
            // composition.
            Row(modifier, horizontalAlignment, verticalAlignment, content)
        }

        @Composable
        @JvmStatic
        fun KnockScreen(
            model: KnockViewModel = hiltViewModel(),
            destinationsNavigator: DestinationsNavigator,
        ) {
            // The composition loads asynchronously from a raw resource; until it is ready the
            // animation state has nothing to play.
            val composition = rememberLottieComposition(
                LottieCompositionSpec.RawRes(at.talrerix.zalvelin.R.raw.bellnotification)
            )
            // Int.MAX_VALUE iterations keep the bell animation looping for as long as the screen
            // is shown.
            val progress = animateLottieCompositionAsState(composition.value, iterations = Int.MAX_VALUE)
            val messageState = remember { mutableStateOf(TextFieldValue("")) }
            @Suppress("UNCHECKED_CAST") val knocks = model.knockState as State<String?>
            val context = LocalContext.current
            val activity = context as? Activity
            val adsReady = AdsState.isReady.collectAsState()
            @Suppress("UNCHECKED_CAST") val isPlusUser = ((model.userManager as PairingViewModel).premiumFlow as StateFlow<Boolean>).collectAsState()
            // Recomputed whenever the plus status or ad readiness changes. The "ad_provider"
            // string is parsed as an int and a parse failure keeps 2: provider 1 makes showAds
            // follow the plus status, any other value, for example "abc" giving 2, makes it follow
            // ad readiness.
            val showAds = remember(isPlusUser.value, adsReady.value) {
                val adProvider = FirebaseRemoteConfig.getInstance().getString("ad_provider")
                var provider = 2
                try {
                    provider = adProvider.toInt()
                } catch (e: Exception) {
                }
                mutableStateOf(if (provider == 1) isPlusUser.value else adsReady.value)
            }
            @Suppress("UNCHECKED_CAST") val isAdLoaded = model.isInterstitialLoaded as MutableState<Boolean>
            KnockScreenEffect()
            @Suppress("UNCHECKED_CAST") val currentUser = (model.userManager as PairingViewModel).reminderNeeded as State<Boolean>
            val showSheet = remember { mutableStateOf(false) }
            val consentGiven = ConsentManager.consentStateFlow.collectAsState()
            // Keyed on Unit, so the provider setup runs once each time the screen enters
            // composition, not on recomposition.
            LaunchedEffect(Unit) {
                AdProviderInit(context, null).invokeSuspend(Unit)
            }
            // Restarts whenever the loaded flag or the consent state changes, cancelling the
            // previous run first.
            LaunchedEffect(isAdLoaded.value, consentGiven.value) {
                InterstitialAdLoader(context, activity, model, showAds, isAdLoaded, consentGiven, null).invokeSuspend(Unit)
            }
            // All the state gathered above is passed down so KnockContent itself holds none of
            // this wiring.
            AppTheme {
                KnockContent(
                    destinationsNavigator,
                    progress,
                    messageState,
                    composition,
                    knocks,
                    showSheet,
                    showAds,
                    currentUser,
                    model,
                    context,
                    activity,
                )
            }
        }

        @Composable
        @JvmStatic
        fun LoadingScreen() {
            Column(
                modifier = Modifier.fillMaxSize().gradientBackground(Color(ColorPair.gradientEnd.toULong()), Color(ColorPair.gradientStart.toULong())),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                CircularProgressIndicator(color = Color.White)
            }
        }

        @Composable
        @JvmStatic
        fun NavigatorScreen(
            navigator: DestinationsNavigator,
            model: NavigatorViewModel = hiltViewModel(),
        ) {
            // Each known route state chooses one screen; any other value renders nothing at all.
            when (model.uiState.value) {
                NavRouteState.loading -> LoadingScreen()
                NavRouteState.unpaired -> PairingStart(navigator)
                NavRouteState.signedOut -> WelcomeScreen(navigator)
                NavRouteState.paired -> HomeScreen(destinationsNavigator = navigator)
                else -> {}
            }
        }

        /** The icon of the accept-pairing-request button. */
        @JvmStatic
        fun connectIcon(): ImageVector = Icons.Filled.AccountCircle

        /** The navigator screen with its view model given (restart entry of ItemContentLambda kind 4). */
        @Composable
        @JvmStatic
        fun navigatorHost(navigator: DestinationsNavigator, model: NavigatorViewModel = hiltViewModel()) {
            NavigatorScreen(navigator, model)
        }

        /** The knock screen with its view model given (restart entry of ItemContentLambda kind 9). */
        @Composable
        @JvmStatic
        fun knockScreen(model: KnockViewModel = hiltViewModel(), destinationsNavigator: DestinationsNavigator) {
            KnockScreen(model, destinationsNavigator)
        }

        @Composable
        @JvmStatic
        fun TimeInfoDialog(onDismissRequest: () -> Unit) {
            // Remembered without keys, so the text is computed once when the dialog appears and
            // does not update while it stays open.
            val timeText = remember { TimeFormatter.currentTimeText() }
            // The same callback serves the dialog's own dismissal and the content's close action,
            // so both paths close it the same way.
            Dialog(onDismissRequest = onDismissRequest) {
                TimeInfoDialogContent(timeText, onDismissRequest)
            }
        }

        // compose-destinations' AnimatedDestinationScopeImpl is Kotlin-internal (public in bytecode).
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        @Composable
        @JvmStatic
        fun <T> CallComposable(
            animatedVisibilityScope: AnimatedVisibilityScope,
            destination: DestinationSpec<T>,
            navController: NavHostController,
            navBackStackEntry: NavBackStackEntry,
            dependenciesContainerBuilder: @Composable DependenciesContainerBuilder<*>.() -> Unit,
        ) {
            // Keyed only on the back stack entry: a new entry builds a new scope, while changes to
            // the other arguments for the same entry are not picked up.
            val destinationScope = remember(navBackStackEntry) {
                com.ramcosta.composedestinations.scope.AnimatedDestinationScopeImpl(
                    destination,
                    navBackStackEntry,
                    navController,
                    animatedVisibilityScope,
                    dependenciesContainerBuilder,
                )
            }
            // Content is an extension declared inside the destination, so it needs the destination
            // as receiver to be called on the scope.
            with(destination) { destinationScope.Content() }
        }
    }
}
