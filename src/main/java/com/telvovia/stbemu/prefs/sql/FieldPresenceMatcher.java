/*
 * Stream predicate for contains(): it keeps a greenDAO property only when its Java property name
 * exactly equals the requested key.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Predicate;

import org.greenrobot.greendao.Property;

final class FieldPresenceMatcher implements Predicate
{

	private final String name;

	private FieldPresenceMatcher(String name)
	{
		this.name = name;
	}

	public static Predicate of(String name)
	{
		return new FieldPresenceMatcher(name);
	}

	@Override
	public boolean test(Object value)
	{
		return ((Property) value).name.equals(name);
	}
}
