/*
 * Connects Subject values to observers, optionally to Views through a ViewBinder.
 * WeakViewBinderObserver holds its View weakly, so a bound View can be collected, after which
 * updates do nothing. autoBind ties the subscription to the View's window attachment: it
 * subscribes now only if the View is attached, subscribes again on every attach and unsubscribes
 * on every detach.
 */
package com.google.android.common.util.bind;

import android.view.View;

import com.google.android.common.util.bind.Subject.Observer;
import com.google.android.common.util.bind.Subject.Subscription;
import com.google.android.common.util.log.CommonMyLog;

import java.lang.ref.WeakReference;

public class Binder {
	public static<T> Subscription subscribe(Subject<T> subject, Observer<T> observer) {
		return subject.subscribe(observer);
	}
	
	// 观察者绑定View
	public static<V extends View, T> Subscription subscribe(V v, Subject<T> subject, ViewBinder<V, T> viewBinder) {
		return subject.subscribe(new WeakViewBinderObserver<V, T>(v, viewBinder));
	}
	
	// 观察者绑定View，并确保View attach和detach在的时候才去订阅
	public static<V extends View, T> Subscription autoBind(V v, final Subject<T> subject, ViewBinder<V, T> viewBinder) {
		Subscription initialSubscription = null;
		if (v != null && subject != null) {
			final WeakViewBinderObserver<V, T> observer = new WeakViewBinderObserver<V, T>(v, viewBinder);
			// A null window token means the View is not attached yet, so subscribing waits for the
			// attach callback.
			boolean isAttached = v.getWindowToken() != null;
			initialSubscription = isAttached ? subject.subscribe(observer) : null;
			CommonMyLog.d(CommonMyLog.COMMON, "autoBind isAttached:" + isAttached);
			
			// 根据是否已经Attached状态获取初始订阅引用
			final Subscription[] wrap = {initialSubscription};
			v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				public void onViewAttachedToWindow(View v) {
					wrap[0] = subject.subscribe(observer);
					CommonMyLog.d(CommonMyLog.COMMON, "onViewAttachedToWindow");
				}
				public void onViewDetachedFromWindow(View v) {
					wrap[0].unsubscribe();
					CommonMyLog.d(CommonMyLog.COMMON, "onViewDetachedFromWindow");
				}
			});
		}
		return initialSubscription;
	}
	
	
	// 弱引用View的观察者
	public static class WeakViewBinderObserver<V extends View, T> implements Observer<T> {
		final WeakReference<V> mViewRef;
		final ViewBinder<V, T> mBinder;
		
		public WeakViewBinderObserver(V v, ViewBinder<V, T> viewBinder) {
			super();
			mViewRef = new WeakReference<V>(v);
			mBinder = viewBinder;
		}
		
		public void onUpdate(T newValue) {
			final V view = mViewRef != null ? mViewRef.get() : null;
			if (mBinder != null && view != null) {
				mBinder.bind(view, newValue);
			}
		}
		
	}
	
	// View绑定接口
	public static interface ViewBinder<V extends View, T> {
		void bind(V v, T data);
	}
	
	
}
