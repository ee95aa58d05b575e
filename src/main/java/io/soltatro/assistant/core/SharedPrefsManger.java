/*
 * Base class giving subclasses typed save and load helpers over the app's default
 * SharedPreferences, keyed by string. It reads App.context when constructed, so that field must
 * already be set. Each save opens its own editor and writes asynchronously with apply. Each load
 * returns the supplied default when the key is absent.
 */
package io.soltatro.assistant.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import io.soltatro.assistant.App;

public class SharedPrefsManger {
	private Context context;

	protected SharedPrefsManger() {
		this.context = App.context;
	}

	protected void save(String key, boolean value) {
		edit().putBoolean(key, value).apply();
	}

	protected void save(String key, int value) {
		edit().putInt(key, value).apply();
	}

	protected void save(String key, long value) {
		edit().putLong(key, value).apply();
	}

	protected void save(String key, float value) {
		edit().putFloat(key, value).apply();
	}

	protected void save(String key, String value) {
		edit().putString(key, value).apply();
	}

	/**
	 * Returns a boxed Boolean, which callers declared as boolean unbox automatically.
	 */
	protected Boolean load(String key, boolean def) {
		return getPrefs().getBoolean(key, def);
	}

	protected int load(String key, int def) {
		return getPrefs().getInt(key, def);
	}

	/**
	 * Reading a key that was stored with a different type throws ClassCastException. Floats must
	 * be read through this method and nowhere else.
	 */
	protected float loadFloat(String key, float def) {
		return getPrefs().getFloat(key, def);
	}

	protected long load(String key, long def) {
		return getPrefs().getLong(key, def);
	}

	protected String load(String key, String def) {
		return getPrefs().getString(key, def);
	}

	private SharedPreferences.Editor edit() {
		return getPrefs().edit();
	}

	/**
	 * Looked up on every call; Android caches the preferences object per file.
	 */
	protected SharedPreferences getPrefs() {
		return PreferenceManager.getDefaultSharedPreferences(context);
	}

	public Context getContext() {
		return context;
	}
}
