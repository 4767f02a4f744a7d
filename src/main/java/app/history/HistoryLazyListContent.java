/*
 * Builds the history list inside a lazy list: one header item first, then one item per day group.
 * invoke wraps a DownloadHistoryItem as the header, sorts the group entries with ItemComparator
 * and registers a single interval. That interval takes its keys from IndexedItemMapper and its
 * rows from AnsweredDaysContent. The sorted list is built once per invoke, so later changes to
 * groups show up only when the list content is built again.
 */
package app.history;

import android.content.Context;

import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import app.navigation.ConfigActions;

public final class HistoryLazyListContent extends Lambda implements Function1 {
  /**
   * Day groups to display; they are only read, then copied into a sorted list of entries.
   */
  public final Map groups;
  public final boolean showDates;
  public final Function0 onHeaderClick;
  public final Function0 onItemClick;
  public final int pageSize;
  public final DateTimeFormatter timeFormatter;
  public final boolean showTimes;
  public final Function2 onItemSelected;
  public final Map userNames;
  /**
   * Haptic feedback handle, passed on unchanged to the row content.
   */
  public final HapticFeedback navigator;
  public final Function0 onRefresh;
  public final Function2 onAction;
  public final Context appContext;

  public HistoryLazyListContent(Map groups, boolean showDates, Function0 onHeaderClick, Function0 onItemClick, int pageSize, DateTimeFormatter timeFormatter, boolean showTimes, Function2 onItemSelected, Map userNames, HapticFeedback navigator, Function0 onRefresh, Function2 onAction, Context appContext) {
    // Arity 1: the lambda takes the LazyListScope.
    super(1);
    this.groups = groups;
    this.showDates = showDates;
    this.onHeaderClick = onHeaderClick;
    this.onItemClick = onItemClick;
    this.pageSize = pageSize;
    this.timeFormatter = timeFormatter;
    this.showTimes = showTimes;
    this.onItemSelected = onItemSelected;
    this.userNames = userNames;
    this.navigator = navigator;
    this.onRefresh = onRefresh;
    this.onAction = onAction;
    this.appContext = appContext;
  }

  @Override
  public final Object invoke(Object o) {
    LazyListScope scope = (LazyListScope) o;
    Function0 headerItemClick = this.onItemClick;
    int headerPageSize = this.pageSize;
    boolean headerShowDates = this.showDates;
    Function0 headerClick = this.onHeaderClick;
    DownloadHistoryItem header = new DownloadHistoryItem(headerShowDates, headerClick, headerItemClick, headerPageSize);
    // Null key and content type; the header always takes the first slot, before any group.
    scope.item(null, null, (kotlin.jvm.functions.Function3) new androidx.compose.runtime.internal.ComposableLambdaImpl(-1128572570, true, header));
    // Entries are copied into a list first, so sorting never touches the groups map itself.
    Iterable toList = (Iterable) CollectionsKt.toList((Iterable) this.groups.entrySet());
    // Groups are shown in the order given by the comparator.
    List sortedGroups = CollectionsKt.sortedWith(toList, new ItemComparator(9));
    DateTimeFormatter dateTimeFormatter = this.timeFormatter;
    boolean itemShowDates = this.showDates;
    boolean itemShowTimes = this.showTimes;
    Function2 itemSelected = this.onItemSelected;
    int itemPageSize = this.pageSize;
    Map itemUserNames = this.userNames;
    HapticFeedback itemNavigator = this.navigator;
    Function0 refresh = this.onRefresh;
    Function0 itemClick = this.onItemClick;
    Function2 action = this.onAction;
    Context resultContext = this.appContext;
    ConfigActions config = ConfigActions.NULL_RESULT_11;
    // The interval size equals the group count; with no groups, only the header remains.
    int size = sortedGroups.size();
    IndexedItemMapper keyMapper = new IndexedItemMapper(0, sortedGroups, config);
    AnsweredDaysContent content = new AnsweredDaysContent(sortedGroups, dateTimeFormatter, itemShowDates, itemShowTimes, itemSelected, itemPageSize, itemUserNames, itemNavigator, refresh, itemClick, action, resultContext);
    androidx.compose.runtime.internal.ComposableLambdaImpl itemContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-632812321, true, content);
    // Registering the interval directly needs the scope to be a LazyListIntervalContent; otherwise
    // this cast throws ClassCastException.
    LazyListIntervalContent scopeImpl = (LazyListIntervalContent) scope;
    LazyListInterval interval = new LazyListInterval(null, keyMapper, (kotlin.jvm.functions.Function4) itemContent);
    // Row i of this interval corresponds to index i of sortedGroups for both the key mapper and
    // the content, since both hold the same list.
    scopeImpl.getIntervals().addInterval(size, interval);
    return Unit.INSTANCE;
  }
}
