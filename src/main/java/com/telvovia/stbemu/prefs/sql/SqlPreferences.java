/*
 * Presents one greenDAO entity object as Android SharedPreferences. A preference key is the Java
 * name of one of the entity's DAO properties, and values move in and out of the matching declared
 * field by reflection. Getters fall back to the caller's default for unknown keys or null fields.
 * The shared editor writes fields immediately and notifies listeners, while only commit or apply
 * saves the object through the session.
 */
package com.telvovia.stbemu.prefs.sql;

import android.content.SharedPreferences;

import com.annimon.stream.Stream;
import com.telvovia.stbemu.browser.Entity;
import com.telvovia.stbemu.storage.DatabaseSession;

import h.a.a_2;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.Property;

public final class SqlPreferences<T extends Entity> implements SharedPreferences
{
	private DatabaseSession session;
	private T data = null;
	/**
	 * One editor per instance, returned by every edit() call; its puts change data directly
	 * instead of buffering.
	 */
	private SqlPreferences<T>.SqlEditor editor;
	/**
	 * Notified after each put whose key matches a property; duplicates are kept and unregister
	 * removes one occurrence.
	 */
	private ArrayList<OnSharedPreferenceChangeListener> listeners = new ArrayList<OnSharedPreferenceChangeListener>();

	public SqlPreferences(DatabaseSession session, T data)
	{
		this.session = session;
		this.data = data;

		a_2.a("data field %s", this.data);

		assert this.data != null;
		editor = new SqlEditor();
	}

	@SuppressWarnings("unchecked")
	protected <R> R readField(String name)
	{
		try {
			// Only fields declared by the runtime class itself are found, not inherited ones; a
			// missing or inaccessible field yields null, which readers treat as unset.
			Field f = data.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (R) f.get(data);
		} catch (NoSuchFieldException e) {
			a_2.b(e);
		} catch (IllegalAccessException e) {
			a_2.b(e);
		}
		return null;
	}

	@Override
	public Map<String, ?> getAll()
	{
		a_2.a("getAll()");
		AbstractDaoSession session = this.session.getSession();
		Map<String, Object> values = new HashMap<String, Object>();
		// Keys here are DAO column names, whereas every getter and put matches on property names.
		for (Property f : session.getDao(data.getClass()).getProperties()) {
			values.put(f.columnName, readField(f.name));
		}
		for (Map.Entry<String, Object> e : values.entrySet())
			a_2.a("%s -> %s", e.getKey(), e.getValue());
		return values;
	}

	/**
	 * Only the first property whose f.name equals the key is used; if none matches, the caller's
	 * default is returned unchanged.
	 */
	protected <T2> T2 getValue2(String key, T2 defaultValue)
	{
		a_2.a("getValue(" + key + ", " + defaultValue + ")");
		AbstractDaoSession session = this.session.getSession();
		return (T2) Stream.of(session.getDao(data.getClass()).getProperties())
				.filter(FieldNameMatcher.of(key))
				.findFirst()
				.map(FieldValueResolver.of(this, key, defaultValue))
				.orElse(defaultValue);
	}

	/**
	 * Returns the field value when non-null, else the default; e.g. an Integer field holding null,
	 * read by getInt(key, 7), gives 7.
	 */
	Object resolveValue(String key, Object defaultValue, Property f)
	{
		try {
			Object v = readField(f.name);
			if (v != null) {
				defaultValue = v;
				a_2.a("    -> %s", v);
				return defaultValue;
			}
		} catch (IllegalStateException err) {
			a_2.a(String.valueOf(err));
		}
		a_2.d("Value %s is not set", key);
		return defaultValue;
	}

	@Override
	public String getString(String key, String defaultValue)
	{
		// Non-string values are converted by toString, so an Integer field holding 5 reads as "5";
		// null stays null.
		return Objects.toString(getValue2(key, defaultValue), null);
	}

	@Override
	public Set<String> getStringSet(String key, Set<String> defaultValue)
	{
		a_2.a("getStringSet(" + key + ", " + defaultValue + ")");
		// A null default lets a missing key or null field return the caller's set untouched; a
		// stored "a:b" becomes the set {a, b}.
		String value = getValue2(key, (String) null);
		if (value == null)
			return defaultValue;
		return new HashSet<String>(Arrays.asList(value.split(":")));
	}

	@Override
	public int getInt(String key, int defaultValue)
	{
		return getValue2(key, defaultValue);
	}

	@Override
	public long getLong(String key, long defaultValue)
	{
		return getValue2(key, defaultValue);
	}

	@Override
	public float getFloat(String key, float defaultValue)
	{
		return getValue2(key, defaultValue);
	}

	@Override
	public boolean getBoolean(String key, boolean defaultValue)
	{
		return getValue2(key, defaultValue);
	}

	@Override
	public boolean contains(String key)
	{
		a_2.a("contains(%s)", key);
		AbstractDaoSession session = this.session.getSession();
		// Only the first property with this name is checked; if none matches the result is false.
		return (Boolean) Stream.of(session.getDao(data.getClass()).getProperties())
				.filter(FieldPresenceMatcher.of(key))
				.map(FieldPresenceFunction.of(this))
				.findFirst()
				.orElse(false);
	}

	Boolean hasField(Property f)
	{
		try {
			if (data.getClass().getDeclaredField(f.name) != null) {
				a_2.a("    -> true");
				return true;
			}
		} catch (NoSuchFieldException e) {
			a_2.b(e);
		}
		return false;
	}

	@Override
	public Editor edit()
	{
		return editor;
	}

	@Override
	public void registerOnSharedPreferenceChangeListener(
			OnSharedPreferenceChangeListener listener)
	{
		listeners.add(listener);
	}

	@Override
	public void unregisterOnSharedPreferenceChangeListener(
			OnSharedPreferenceChangeListener listener)
	{
		listeners.remove(listener);
	}

	private class SqlEditor implements Editor
	{

		<T2> Editor putValue2(String key, T2 defaultValue)
		{
			// The first property named key is written and the method returns at once; when none
			// matches, data is untouched and no listener fires.
			a_2.a("putValue(%s -> %s)", key, defaultValue);
			AbstractDaoSession session = SqlPreferences.this.session.getSession();
			for (Property f : session.getDao(data.getClass()).getProperties()) {
				if (f.name.equals(key)) {
					try {
						Field D = data.getClass().getDeclaredField(f.name);
						D.setAccessible(true);
						// Null is accepted for any field type, which is how remove clears a value;
						// otherwise the value must be an instance of the field's declared type.
						if (defaultValue == null || D.getType().isInstance(defaultValue)) {
							D.set(data, defaultValue);
						} else {
							a_2.c("Incorrect value type. Expecting %s, got %s", D.getType()
									.getName(), defaultValue.getClass());
							// Integer fields alone get a fallback: the value's string form is
							// parsed, so putString(key, "42") stores 42 and "abc" stores 0; other
							// mismatches leave the field unchanged.
							if (D.getType() == Integer.class) {
								Integer v = null;
								try {
									v = Integer.parseInt(String.valueOf(defaultValue));
								} catch (NumberFormatException ignored) {
									v = 0;
								}
								D.set(data, v);
								a_2.a("    -> value converted to %s", v);
							}
						}
						// Listeners run before commit, so they see the in-memory field while the
						// database still lacks the change.
						for (OnSharedPreferenceChangeListener l : listeners) {
							l.onSharedPreferenceChanged(SqlPreferences.this, key);
						}
						return this;
					} catch (NoSuchFieldException e) {
						a_2.b(e);
					} catch (IllegalAccessException e) {
						a_2.b(e);
					}
				}
			}
			return this;
		}

		@Override
		public Editor putString(String key, String value)
		{
			return putValue2(key, value);
		}

		@Override
		public Editor putStringSet(String key, Set<String> values)
		{
			a_2.a("putStringSet(" + key + ", " + values + ")");
			// Joined with ':', the separator getStringSet splits on, in the set's iteration order;
			// {a, b} is saved as "a:b" or "b:a".
			return putString(key, org.apache.commons.lang3.StringUtils.join(values, ":"));
		}

		@Override
		public Editor putInt(String key, int value)
		{
			return putValue2(key, value);
		}

		@Override
		public Editor putLong(String key, long value)
		{
			return putValue2(key, value);
		}

		@Override
		public Editor putFloat(String key, float value)
		{
			return putValue2(key, value);
		}

		@Override
		public Editor putBoolean(String key, boolean value)
		{
			return putValue2(key, value);
		}

		@Override
		public Editor remove(String key)
		{
			return putValue2(key, null);
		}

		@Override
		public Editor clear()
		{
			throw new org.apache.commons.lang3.NotImplementedException("SqlPreferences::Editor::clear()");
		}

		@Override
		public boolean commit()
		{
			// Saves the whole entity object, covering every put since the previous save.
			session.save(data);
			return true;
		}

		@Override
		public void apply()
		{
			commit();
		}
	}
}
