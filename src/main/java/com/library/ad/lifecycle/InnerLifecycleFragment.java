/*
 * Passes each platform Fragment lifecycle callback on to one InnerLifecycleDelegate that it owns,
 * so code in the same package can reach that delegate through getLifecycleDelegate and follow the
 * host's lifecycle. Most callbacks call super first and then forward. onStop and onDestroy forward
 * first, and onDestroy also clears the delegate.
 */
package com.library.ad.lifecycle;

import android.app.Fragment;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * 仅用于挂载mLifecycleDelegate
 */
public class InnerLifecycleFragment extends Fragment {

    /**
     * Final and created with the fragment, so every forwarded callback reaches the same delegate
     * for the fragment's whole life.
     */
    private final InnerLifecycleDelegate mLifecycleDelegate = new InnerLifecycleDelegate();

    /* package */ InnerLifecycleDelegate getLifecycleDelegate() {
        return mLifecycleDelegate;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mLifecycleDelegate.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The delegate gets onDestroy and is then cleared, both before super.onDestroy runs.
        mLifecycleDelegate.onDestroy();
        mLifecycleDelegate.clear();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mLifecycleDelegate.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        mLifecycleDelegate.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleDelegate.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mLifecycleDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleDelegate.onStart();
    }

    @Override
    public void onStop() {
        // The delegate hears onStop before super, the reverse of onStart, which forwards after
        // super.
        mLifecycleDelegate.onStop();
        super.onStop();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        mLifecycleDelegate.onTrimMemory(level);
    }
}
