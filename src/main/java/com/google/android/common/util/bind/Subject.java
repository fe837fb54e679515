/*
 * Holds a latest value and a list of observers. update stores a non-null value and calls each
 * observer synchronously on the caller's thread. subscribe replays the stored value to a new
 * observer and returns a handle that removes it.
 */
package com.google.android.common.util.bind;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Subject<T> {

  public interface Observer<T> {
    void onUpdate(T state);
  }

  public interface Subscription {
    void unsubscribe();

    boolean isUnsubscribed();
  }

  /**
   * Copy-on-write list: update iterates a snapshot, so observers may subscribe or unsubscribe
   * inside onUpdate without breaking the loop.
   */
  final List<Observer<T>> mObservers = new CopyOnWriteArrayList<>();

  T mCurrent;

  public Subject() {
    super();
  }

  public Subject(T current) {
    super();
    mCurrent = current;
  }

  /**
   * Returns null, with no replay, for a null observer or one already subscribed.
   */
  public Subscription subscribe(final Observer<T> observer) {
    if (observer != null && !mObservers.contains(observer)) {
      mObservers.add(observer);
      if (mCurrent != null) {
        observer.onUpdate(mCurrent);
      }
      return new Subscription() {
        @Override
        public void unsubscribe() {
          if (mObservers.contains(observer)) {
            mObservers.remove(observer);
          }
        }

        @Override
        public boolean isUnsubscribed() {
          return !mObservers.contains(observer);
        }
      };
    }
    return null;
  }

  public void update(T state) {
    if (state == null) {
      return;
    }
    mCurrent = state;
    for (Observer<T> o : mObservers) {
      o.onUpdate(state);
    }
  }

  public T current() {
    return mCurrent;
  }
}
