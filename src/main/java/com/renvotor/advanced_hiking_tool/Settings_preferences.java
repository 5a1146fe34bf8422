package com.renvotor.advanced_hiking_tool;

import android.os.Bundle;

import app.listeners.DelegatingPreferenceActivity;

/**
 * The settings screen opened from the drawer. Every choice is kept in the default
 * SharedPreferences under the key the screens read (res/xml/preferences.xml); list values are
 * stored as text and converted by utils.MapTypeUtils.
 */
public class Settings_preferences extends DelegatingPreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
