package com.garsalix.capture.base.ui;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.ref.WeakReference;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View model base: a loading flag the layouts bind, the subscriptions disposed with the model,
 * and a weakly held view (V) that the screen attaches itself.
 */
public class BaseViewModel<V> extends ViewModel {

    public final ObservableBoolean loadingState = new ObservableBoolean(false);
    /** Same flag as loadingState, under the name some callers use. */
    public final ObservableBoolean loading = loadingState;

    public final CompositeDisposable disposables = new CompositeDisposable();
    /** Same container as disposables. */
    public final CompositeDisposable compositeDisposable = disposables;

    private WeakReference<V> view;

    public void attachView(V view) {
        this.view = new WeakReference<>(view);
    }

    public V getView() {
        return view == null ? null : view.get();
    }

    public void showLoading(boolean show) {
        loadingState.set(show);
    }

    @Override
    public void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    /** The view model of the type the owner's class gives as type argument 1 of base (BaseViewModel when raw). */
    @SuppressWarnings("unchecked")
    static <VM extends BaseViewModel> VM create(ViewModelStoreOwner owner, Class<?> base) {
        Map<TypeVariable<?>, Type> args = new HashMap<>();
        for (Class<?> c = owner.getClass(); c != null && c != base; c = c.getSuperclass()) {
            if (c.getGenericSuperclass() instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) c.getGenericSuperclass();
                TypeVariable<?>[] vars = ((Class<?>) p.getRawType()).getTypeParameters();
                for (int i = 0; i < vars.length; i++) args.put(vars[i], p.getActualTypeArguments()[i]);
            }
        }
        Type t = base.getTypeParameters()[1];
        while (args.containsKey(t)) t = args.get(t);
        if (t instanceof ParameterizedType) t = ((ParameterizedType) t).getRawType();
        Class<? extends BaseViewModel> cls = t instanceof Class ? (Class<? extends BaseViewModel>) t : BaseViewModel.class;
        return (VM) new ViewModelProvider(owner).get(cls);
    }
}
