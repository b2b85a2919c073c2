package com.jess.arms.base;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import unnamed.AppComponent2;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import unnamed.AppComponentProvider;
import unnamed.LifecycleEvent;
import unnamed.LifecycleProvider2;
import unnamed.BasePresenter2;

/**
 * The base of the app's presenter pages. On create it lets the page set up its component (which
 * injects the presenter), shows the page's view (a binding's view, else the layout the page names),
 * binds its ButterKnife views, then lets the page load its data. The presenter is destroyed with the page.
 */
public abstract class BaseActivity<P extends BasePresenter2> extends AppCompatActivity implements LifecycleProvider2 {
    public static final String TAG = "BaseActivity";
    private final BehaviorSubject<LifecycleEvent> lifecycleSubject = BehaviorSubject.create();
    @Nullable
    protected P mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(LifecycleEvent.CREATE);
        setupActivityComponent(appComponent());
        View view = getBindingView(savedInstanceState);
        if (view != null) {
            setContentView(view);
        } else {
            int layoutId = initView(savedInstanceState);
            if (layoutId != 0) {
                setContentView(layoutId);
                ButterKnife.bind(this);
            }
        }
        ButterKnife.bind(this);
        initData(savedInstanceState);
    }

    /** Sets the page's presenter (the page's component does). */
    public void setPresenter(@Nullable P presenter) {
        mPresenter = presenter;
    }

    /** The app-wide component the application holds, or a plain one (its defaults) when it holds none. */
    private AppComponent2 appComponent() {
        Application application = getApplication();
        return application instanceof AppComponentProvider
                ? ((AppComponentProvider) application).getAppComponent() : new AppComponent2() {
        };
    }

    /** The page's view from its view binding, or null to use {@link #initView}. */
    @Nullable
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        return null;
    }

    /** The page's layout, or 0 when the page sets its view itself. */
    public abstract int initView(@Nullable Bundle savedInstanceState);

    public abstract void initData(@Nullable Bundle savedInstanceState);

    public abstract void setupActivityComponent(@NonNull AppComponent2 appComponent);

    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    /** The page's lifecycle, to which its presenter's requests are bound. */
    @Override
    public Subject<LifecycleEvent> provideLifecycleSubject() {
        return lifecycleSubject;
    }

    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        lifecycleSubject.onNext(LifecycleEvent.DESTROY);
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mPresenter = null;
    }
}
