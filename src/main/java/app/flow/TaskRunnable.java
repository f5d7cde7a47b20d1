package app.flow;

import app.download.ui.DetectedMedia;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import state.ObservableList;

import state.StateListIterator;

import vn.garbero.MainActivity;

/**
 * Runnable that performs one of several small tasks, selected by {@link #type}.
 */
public final class TaskRunnable implements Runnable {
  /**
   * Selects the branch in run(). Only 5 (replace a sniffed item by its url) is handled; any other
   * value does nothing.
   */
  public final int type;
  public final Object arg1;
  public final Object arg2;
  public final Object arg3;

  /**
   * The argument types must match the branch chosen by type, or run() fails with a
   * ClassCastException when it casts them.
   */
  public TaskRunnable(final Object arg1, final Object arg2, final Object arg3, final int type) {
    this.type = type;
    this.arg1 = arg1;
    this.arg2 = arg2;
    this.arg3 = arg3;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    switch (this.type) {
      case 5 -> {
        final DetectedMedia request = (DetectedMedia) this.arg1;
        final MainActivity requestCounter = (MainActivity) this.arg2;
        final Function1 requestType = (Function1) this.arg3;
        // A request whose generation differs from selectedIndex is dropped, so a result for an
        // earlier selection never overwrites current items.
        if (request.generation != requestCounter.selectedIndex) {
          return;
        }
        int itemIdx = -1;
        int urlCheckIdx = 0;
        final Iterator it = requestCounter.sniffedItems.iterator();
        // Linear search by url. Only the first match is replaced, and later items with the same
        // url keep their values.
        while (true) {
          final StateListIterator stateIterator = (StateListIterator) it;
          if (!stateIterator.hasNext()) break;
          if (Intrinsics.areEqual(((DetectedMedia) stateIterator.next()).url, request.url)) {
            itemIdx = urlCheckIdx; // first item with the same URL
            break;
          }
          urlCheckIdx++;
        }
        if (itemIdx >= 0) {
          final ObservableList sniffedItems = requestCounter.sniffedItems;
          // The function receives the current item, and its result is stored at the same index.
          sniffedItems.set(itemIdx, requestType.invoke(sniffedItems.get(itemIdx)));
        }
      }
    }
  }
}
