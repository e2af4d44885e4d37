package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.e_2;

import org.greenrobot.greendao.Property;

/**
 * Selects the property whose f.c equals the requested key.
 */
final class FieldNameMatcher implements e_2
{

	private final String name;

	private FieldNameMatcher(String name)
	{
		this.name = name;
	}

	public static e_2 of(String name)
	{
		return new FieldNameMatcher(name);
	}

	@Override
	public boolean a(Object value)
	{
		return ((Property) value).name.equals(this.name);
	}
}
