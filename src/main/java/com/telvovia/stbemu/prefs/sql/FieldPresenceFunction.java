package com.telvovia.stbemu.prefs.sql;

import com.b.a.a.c_2;

import org.greenrobot.greendao.Property;

/**
 * Maps a matched property to whether the entity declares it.
 */
final class FieldPresenceFunction implements c_2
{

	private final SqlPreferences owner;

	private FieldPresenceFunction(SqlPreferences owner)
	{
		this.owner = owner;
	}

	public static c_2 of(SqlPreferences owner)
	{
		return new FieldPresenceFunction(owner);
	}

	@Override
	public Object a(Object f)
	{
		return owner.hasField((Property) f);
	}
}
