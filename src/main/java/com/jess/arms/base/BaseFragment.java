/*
 * Drives a presenter fragment through a fixed order. The component is set up in onAttach, before
 * onCreate, so the presenter exists when initData runs in onActivityCreated after the view is
 * built. A BehaviorSubject carries the CREATE and DESTROY events to whatever binds to the
 * fragment's lifecycle, and event bus registration spans onCreate to onDestroy.
 */
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import unnamed.AppComponent2;
import unnamed.AppComponentProvider;
import unnamed.BasePresenter2;
import unnamed.EventBusHelper;
import unnamed.FragmentLifecycleProvider;
import unnamed.LifecycleEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

/**
 * The base of the app's presenter fragments: on attach the fragment sets up its component (which
 * injects the presenter), its view comes from {@link #initView}, and once created it loads its data;
 * while it lives, its subscriber methods hear the event bus.
 */
public abstract class BaseFragment<P extends BasePresenter2> extends Fragment implements FragmentLifecycleProvider {
    /**
     * Static, so it always holds the base class's name, not the subclass's.
     */
    public static final String TAG = BaseFragment.class.getSimpleName();
    /**
     * A BehaviorSubject hands its latest event to each new subscriber, so any subscriber arriving
     * after onCreate still receives CREATE.
     */
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();
    @Nullable
    protected P mPresenter;
    /**
     * Null until onAttach.
     */
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        Application application = (Application) context.getApplicationContext();
        // An application that is not a provider gets a fresh empty component on each attach.
        setupFragmentComponent(application instanceof AppComponentProvider
                ? ((AppComponentProvider) application).getAppComponent() : new AppComponent2() {
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
        EventBusHelper.getInstance().register(this);
    }

    /** The fragment's lifecycle, to which its presenter's requests are bound. */
    @Override
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // initView may return null, which leaves the fragment without a view and skips the
        // ButterKnife bind.
        View view = initView(inflater, container, savedInstanceState);
        if (view != null) {
            ButterKnife.bind(this, view);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so views bound there are ready when data loading starts.
        initData(savedInstanceState);
    }

    public abstract View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                                  @Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setupFragmentComponent(@NonNull AppComponent2 appComponent);

    /** Sets the fragment's presenter (its component does). */
    public void setPresenter(@Nullable P presenter) {
        mPresenter = presenter;
    }

    /** Data handed to the fragment by its page. */
    public void setData(@Nullable Object data) {
    }

    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    public void killMyself() {
        // getActivity is null while the fragment is detached, and then nothing happens.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // DESTROY reaches lifecycle subscribers before the event bus unregistration and the
        // presenter's onDestroy.
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        EventBusHelper.getInstance().unregister(this);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        // Cleared so the presenter is not reached again after destruction.
        mPresenter = null;
    }
}
