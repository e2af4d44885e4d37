package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.e_2;

import org.greenrobot.greendao.Property;

/**
 * Matches on f.c, the same test FieldNameMatcher uses.
 */
final class FieldPresenceMatcher implements e_2
{

	private final String name;

	private FieldPresenceMatcher(String name)
	{
		this.name = name;
	}

	public static e_2 of(String name)
	{
		return new FieldPresenceMatcher(name);
	}

	@Override
	public boolean a(Object value)
	{
		return ((Property) value).name.equals(name);
	}
}
