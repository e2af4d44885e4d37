/*
 * Adapts SqlPreferences.resolveValue into a stream mapping function. It binds the owner, key and
 * default up front, so getValue2 can map the first matching property to its stored value, or to
 * the default when that value is null.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Function;

import org.greenrobot.greendao.Property;

final class FieldValueResolver implements Function
{

	private final SqlPreferences owner;
	private final String key;
	private final Object defaultValue;

	private FieldValueResolver(SqlPreferences owner, String key, Object defaultValue)
	{
		this.owner = owner;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public static Function of(SqlPreferences owner, String key,
	                     Object defaultValue)
	{
		return new FieldValueResolver(owner, key, defaultValue);
	}

	@Override
	public Object apply(Object value)
	{
		return owner.resolveValue(key, defaultValue, (Property) value);
	}
}
