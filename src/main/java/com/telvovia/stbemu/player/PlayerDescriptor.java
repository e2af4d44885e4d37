/*
 * Pairs a player implementation class with a display name. The name is looked up from string
 * resources once, in the constructor, and the getters return the stored values unchanged, so a
 * later locale change does not update the name.
 */
package com.telvovia.stbemu.player;

import android.content.Context;

import com.telvovia.stbemu.player.api.ConfigNode;
import com.telvovia.stbemu.player.api.MediaPlayerInfo;

public class PlayerDescriptor implements MediaPlayerInfo {
	private Class<? extends ConfigNode> playerClass;
	private String playerName;
	
	public PlayerDescriptor(Context context, Class<? extends ConfigNode> playerClass, int nameResId) {
		super();
		this.playerClass = playerClass;
		// The context must be non-null here, because getString is called on it immediately.
		playerName = context.getString(nameResId);
	}

	/* (non-Javadoc)
	 * @see com.telvovia.stbemu.player.api.MediaPlayerInfo#getPlayerClass()
	 */
	@Override
	public Class<? extends ConfigNode> getPlayerClass() {
		return playerClass;
	}

	/* (non-Javadoc)
	 * @see com.telvovia.stbemu.player.api.MediaPlayerInfo#getName()
	 */
	@Override
	public String getName() {
		return playerName;
	}

}
