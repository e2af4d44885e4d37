/*
 * Stateless adapter that casts its input to a List, passes it to MainActivity.filterReleases and
 * returns that result; one shared instance serves every caller.
 */
package com.telvovia.stbemu.activities;

import c.b.d.e_2;

import java.util.List;

final class ActivityListMapper implements e_2
{
	private final static ActivityListMapper instance = new ActivityListMapper();

	private ActivityListMapper()
	{
	}

	public static e_2 getInstance()
	{
		return instance;
	}

	@Override
	public Object a(final Object data) throws Exception
	{
		return MainActivity.filterReleases((List)data);
	}
}
