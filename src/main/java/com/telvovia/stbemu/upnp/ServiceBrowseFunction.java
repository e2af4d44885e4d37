/*
 * Turns each received Container into the result of owner.browseContainer on that container's id,
 * passing the service, names, start and count fixed at creation.
 */
package com.telvovia.stbemu.upnp;

import org.jupnp.model.meta.Service;
import org.jupnp.support.model.container.Container;

import c.b.d.e_2;

final class ServiceBrowseFunction implements e_2
{
	//region Fields
	private final UpnpMediaProvider owner;
	private final Service service;
	private final String[] names;
	private final int start;
	private final int count;
	//endregion

	//region Constructors
	private ServiceBrowseFunction(
		UpnpMediaProvider owner, Service service, String[] names, int start, int count)
	{
		this.owner = owner;
		this.service = service;
		this.names = names;
		this.start = start;
		this.count = count;
	}
	//endregion

	//region Creation
	public static e_2 create(
		UpnpMediaProvider owner, Service service, String[] names,
		int start, int count)
	{
		return new ServiceBrowseFunction(owner, service, names, start, count);
	}
	//endregion

	//region Overridden Methods

	@Override
	public Object a(Object node) throws Exception
	{
		// A non-Container node throws ClassCastException, and the value from browseContainer is
		// returned unchanged.
		return owner.browseContainer(service, ((Container)node).getId(), names, start, count);
	}
	//endregion

}
