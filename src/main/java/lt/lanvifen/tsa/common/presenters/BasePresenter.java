package lt.lanvifen.tsa.common.presenters;

import io.reactivex.disposables.CompositeDisposable;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the subscriptions made for it. Detaching the view (null) clears
 * the subscriptions; the composite stays usable for the next view.
 */
public abstract class BasePresenter<V> implements Presenter<V> {

    protected final CompositeDisposable compositeDisposableSubscriptions = new CompositeDisposable();
    protected final CompositeSubscription subscriptions = new CompositeSubscription();

    private V view;

    @Override
    public void setView(V view) {
        this.view = view;
        if (view == null) {
            compositeDisposableSubscriptions.clear();
            subscriptions.clear();
        }
    }

    public V getView() {
        return view;
    }

    public boolean hasView() {
        return view != null;
    }
}
