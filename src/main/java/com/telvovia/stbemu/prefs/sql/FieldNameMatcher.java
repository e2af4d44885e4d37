/*
 * Stream predicate that keeps a greenDAO property only when its Java property name equals the
 * given key exactly, case included.
 */
package com.telvovia.stbemu.prefs.sql;

import com.annimon.stream.function.Predicate;

import org.greenrobot.greendao.Property;

final class FieldNameMatcher implements Predicate
{

	private final String name;

	private FieldNameMatcher(String name)
	{
		this.name = name;
	}

	public static Predicate of(String name)
	{
		return new FieldNameMatcher(name);
	}

	@Override
	public boolean test(Object value)
	{
		return ((Property) value).name.equals(this.name);
	}
}
