/*
 * Thin wrapper around a DBProfile; the name and id are read from it each time they are asked for.
 */
package com.telvovia.stbemu.prefs.sql;

import com.telvovia.stbemu.database.DBProfile;

public class ProfileItem {

	public DBProfile profile;

	public ProfileItem(DBProfile profile) {
		this.profile = profile;
	}

	public String getName() {
		return profile.getName();
	}

	public Long getId() {
		return profile.getId();
	}
}
