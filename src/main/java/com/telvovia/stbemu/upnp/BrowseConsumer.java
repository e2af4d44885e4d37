/*
 * For each Container it receives, caches that Container in the owner's folderCache, keyed by
 * joinPath(names, index), a slash and the container's title.
 */
package com.telvovia.stbemu.upnp;

import org.jupnp.support.model.container.Container;

import c.b.d.d_2;

final class BrowseConsumer implements d_2
{
	//region Fields
	private final UpnpMediaProvider owner;
	private final String[] names;
	private final int index;
	//endregion

	//region Constructors
	private BrowseConsumer(
		UpnpMediaProvider owner, String[] names, int index)
	{
		this.owner = owner;
		this.names = names;
		this.index = index;
	}
	//endregion

	//region Creation
	public static d_2 create(
		UpnpMediaProvider owner, String[] names, int index)
	{
		return new BrowseConsumer(owner, names, index);
	}
	//endregion

	//region Overridden Methods

	@Override
	public void a(Object node) throws Exception
	{
		// A node that is not a Container throws ClassCastException, and containers with the same
		// title under the same path share one key.
		owner.folderCache.cacheFolder(UpnpMediaProvider.joinPath(names, index) + "/" + ((Container)node).getTitle(), (Container)node);
	}
	//endregion

}
