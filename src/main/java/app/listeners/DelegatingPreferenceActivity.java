/*
 * Gives a PreferenceActivity AppCompat behaviour by forwarding its content views, menu inflater,
 * title and lifecycle events to an AppCompatDelegate created on first use. Subclasses call the
 * normal Activity methods, and these overrides route them to the delegate, so the delegate owns
 * the content layout.
 */
package app.listeners;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;

public abstract class DelegatingPreferenceActivity extends PreferenceActivity {
    public AppCompatDelegate delegate;
    
    public final AppCompatDelegate getDelegate() {
        if (delegate == null) {
            // Created lazily with no callback, so every override and lifecycle hook shares one
            // delegate no matter which runs first.
            delegate = AppCompatDelegate.create(this, null);
        }
        
        return delegate;
    }
    
    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().addContentView(view, params);
    }
    
    @Override
    public MenuInflater getMenuInflater() { return getDelegate().getMenuInflater(); }
    
    @Override
    public void invalidateOptionsMenu() { getDelegate().invalidateOptionsMenu(); }
    
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        final AppCompatDelegate delegate = getDelegate();
        // The view factory is installed and the delegate created before super.onCreate, because
        // views inflated there or later would otherwise miss the AppCompat widget substitution.
        delegate.installViewFactory();
        delegate.onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }
    
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }
    
    @Override
    public void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }
    
    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }
    
    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // Keeps the delegate's title, and so the AppCompat action bar, in step with the activity
        // title; the colour is not forwarded.
        getDelegate().setTitle(title);
    }
    
    @Override
    public void setContentView(int rootid) {
        // Content goes through the delegate so it is placed inside the AppCompat decor rather than
        // the plain PreferenceActivity window.
        getDelegate().setContentView(rootid);
    }
    
    @Override
    public void setContentView(View view) {
        getDelegate().setContentView(view);
    }
    
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        getDelegate().setContentView(view, layoutParams);
    }
}
