/*
 * Forwards every lifecycle step of every fragment, as reported by the FragmentManager these
 * callbacks are registered with, to that fragment's own lifecycle subject as a LifecycleEvent.
 * Each override maps exactly one FragmentManager callback to one event and hands it to send, which
 * does nothing for fragments that do not implement FragmentLifecycleProvider. Because the events
 * follow the FragmentManager's own order, a subscriber sees ATTACH, CREATE, CREATE_VIEW, START,
 * RESUME on the way in and PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH on the way out, so work
 * bound to a given event stops at that step.
 */
package com.jess.arms.integration.lifecycle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import unnamed.FragmentLifecycleProvider;
import unnamed.LifecycleEvent;

/** Tells each fragment that publishes its lifecycle every step of it, so requests bound to it end with it. */
public class FragmentLifecycleForRxLifecycle extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Shared by every callback, so the provider check and the emission live in one place;
     * fragments not implementing the provider interface are skipped silently.
     */
    private static void send(Fragment f, LifecycleEvent event) {
        if (f instanceof FragmentLifecycleProvider) {
            ((FragmentLifecycleProvider) f).provideLifecycleSubject().onNext(event);
        }
    }

    @Override
    public void onFragmentAttached(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull Context context) {
        // First event of a fragment's life, sent before CREATE; a fragment that is added, removed
        // and added again gets a new ATTACH each time.
        send(f, LifecycleEvent.ATTACH);
    }

    @Override
    public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @Nullable Bundle savedInstanceState) {
        send(f, LifecycleEvent.CREATE);
    }

    @Override
    public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, @Nullable Bundle savedInstanceState) {
        send(f, LifecycleEvent.CREATE_VIEW);
    }

    @Override
    public void onFragmentStarted(@NonNull FragmentManager fm, @NonNull Fragment f) {
        send(f, LifecycleEvent.START);
    }

    @Override
    public void onFragmentResumed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        send(f, LifecycleEvent.RESUME);
    }

    @Override
    public void onFragmentPaused(@NonNull FragmentManager fm, @NonNull Fragment f) {
        send(f, LifecycleEvent.PAUSE);
    }

    @Override
    public void onFragmentStopped(@NonNull FragmentManager fm, @NonNull Fragment f) {
        send(f, LifecycleEvent.STOP);
    }

    @Override
    public void onFragmentViewDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // Sent when only the view goes away; the fragment itself can live on and later get
        // CREATE_VIEW again, so view-bound work should end here rather than at DESTROY.
        send(f, LifecycleEvent.DESTROY_VIEW);
    }

    @Override
    public void onFragmentDestroyed(@NonNull FragmentManager fm, @NonNull Fragment f) {
        send(f, LifecycleEvent.DESTROY);
    }

    @Override
    public void onFragmentDetached(@NonNull FragmentManager fm, @NonNull Fragment f) {
        // Last event sent for a fragment; after it no further events reach its subject from this
        // class.
        send(f, LifecycleEvent.DETACH);
    }
}
