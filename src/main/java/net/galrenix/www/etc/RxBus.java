/*
 * A single process-wide bus carrying long values: post pushes a value to every current listener,
 * and register delivers each later value to its listener on the Android main thread.
 */
package net.galrenix.www.etc;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class RxBus {

    private static final RxBus INSTANCE = new RxBus();

    /**
     * A PublishSubject keeps no history, so a listener registered after a post never receives that
     * value.
     */
    private final PublishSubject<Long> subject = PublishSubject.create();

    public interface Listener {

        void on(long sno);
    }

    public static RxBus getInstance() {

        return INSTANCE;
    }

    public Subscription register(Listener listener) {

        return subject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long sno) {

                        listener.on(sno);
                    }
                });

    }

    public void post(long sno) {

        subject.onNext(sno);
    }
}
