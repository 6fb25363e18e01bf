/*
 * Provides one process-wide event bus. post pushes any object into a single serialized
 * PublishSubject, and registerEvent filters that stream by class, subscribes on the io scheduler
 * and delivers on the Android main thread. Callers pass the returned Disposable to
 * addSubscription, which groups it under the owner object's identity; a later unSubscrible with
 * the same owner disposes the whole group. Sticky events are also stored, one per exact class, so
 * a later registerStickyEvent can receive the last one posted before it subscribed.
 */
package com.welrevan.b2b.platform.rxbus;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import org.reactivestreams.Publisher;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RxBusManager {
    /**
     * Volatile so the double-checked creation in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile RxBusManager instance;

    public static RxBusManager getInstance() {
        if (instance == null) {
            synchronized (RxBusManager.class) {
                // Second check inside the lock stops two threads that both saw null from each
                // creating a bus.
                if (instance == null) {
                    instance = new RxBusManager();
                }
            }
        }
        return instance;
    }


    // 存放所有注册的Flow
    private Subject<Object> mSubject;
    // 存放所有Event的订阅回调
    private Map<String, CompositeDisposable> mSubscriptionMap;
    // 存放所有sticky事件
    private Map<Class<?>, Object> mStickyEventMap;

    private RxBusManager() {
        // Serialized so post may be called from several threads without overlapping onNext calls;
        // a PublishSubject keeps nothing, so subscribers miss events posted before they registered
        // unless the sticky path is used.
        mSubject = PublishSubject.create().toSerialized();
        mSubscriptionMap = new HashMap<>();
        mStickyEventMap = new ConcurrentHashMap<>();
    }

    public void post(Object event) {
        mSubject.onNext(event);
    }

    // 根据传递的type返回特定类型的Flow
    private <T> Flowable<T> getObservable(Class<T> type) {
        // BUFFER keeps every event for a slow subscriber, and ofType passes only instances of
        // type, so registering for a supertype also receives its subclasses.
        return mSubject.toFlowable(BackpressureStrategy.BUFFER).ofType(type);
    }
    // 注册事件
    public <T> Disposable registerEvent(Class<T> type, Consumer<T> next, Consumer<Throwable> error) {
        return getObservable(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(next, error);
    }

    public void addSubscription(Object o, Disposable disposable) {
        if (mSubscriptionMap == null) {
            mSubscriptionMap = new HashMap<>();
        }
        // Key joins class name and identity hash, for example "com.example.MainActivity@12345678",
        // so two equal but distinct owners get separate groups while one owner maps to the same
        // key in both methods.
        String key = o.getClass().getName() + "@" + System.identityHashCode(o);
        if (mSubscriptionMap.get(key) != null) {
            mSubscriptionMap.get(key).add(disposable);
        } else {
            // 一次性容器,可以持有多个并提供 添加和移除。
            CompositeDisposable disposables = new CompositeDisposable();
            disposables.add(disposable);
            mSubscriptionMap.put(key, disposables);
        }

    }

    /**
     * 取消订阅
     */
    public void unSubscrible(Object o) {
        if (mSubscriptionMap == null) {
            return;
        }

        String key = o.getClass().getName() + "@" + System.identityHashCode(o);
        if (!mSubscriptionMap.containsKey(key)) {
            return;
        }
        if (mSubscriptionMap.get(key) != null) {
            // Disposing the composite ends every subscription added for this owner; the entry is
            // then removed because a disposed CompositeDisposable would dispose anything added to
            // it later.
            mSubscriptionMap.get(key).dispose();
        }

        mSubscriptionMap.remove(key);
    }

    /**
     * *********************** sticky event *******************
     */

    public void postSticky(Object event) {
        synchronized (mStickyEventMap) {
            // Stored under the event's exact runtime class, so only a lookup with that same class
            // finds it, and a newer event of that class replaces the older one.
            mStickyEventMap.put(event.getClass(), event);
        }
        // Current subscribers also get the event right away, whether they registered as sticky or
        // not.
        post(event);
    }

    /**
     * 注册sticky事件
     *
     * @param type        被观察对象的Class
     */
    public <T> Disposable registerStickyEvent(Class<T> type, Consumer<T> next, Consumer<Throwable> error) {
        synchronized (mStickyEventMap) {
            // 根据type取出相应的flow
            Flowable<T> observable = getObservable(type);
            // 根据type找出相应的通知事件
            Object event = mStickyEventMap.get(type);
            // 如果事件不为空,则发射
            if (event != null) {
                // mergeWith adds a source that hands the stored event to this subscriber,
                // alongside later live events from the bus.
                observable = observable.mergeWith((Publisher<T>) o -> o.onNext(type.cast(event)));
                // Removed once picked up, so only the first sticky registration after a postSticky
                // receives it; later ones see only live events.
                removeStickyEvent(type);
            }
            return observable
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(next, error);

        }
    }
    // 取得indicated type的sticky event
    public <T> T getStickyEvent(Class<T> type) {
        synchronized (mStickyEventMap) {
            // Returns null when no event of exactly this class is stored.
            return type.cast(mStickyEventMap.get(type));
        }
    }

    // 删除indicated type的sticky event
    public <T> T removeStickyEvent(Class<T> type) {
        synchronized (mStickyEventMap) {
            // Returns the removed event, or null if none was stored for this class.
            return type.cast(mStickyEventMap.remove(type));
        }
    }

    // 删除所有sticky event
    public void removeAllStickyEvents() {
        synchronized (mStickyEventMap) {
            mStickyEventMap.clear();
        }
    }

}
