package com.telvovia.stbemu.upnp;

import org.jupnp.support.model.container.Container;

import c.b.d.g_2;

/**
 * Predicate that keeps only Containers whose title equals the stored name.
 */
final class ContainerNameFilter implements g_2
{
	//region Fields
	private final String name;
	//endregion

	//region Constructors
	private ContainerNameFilter(String name)
	{
		this.name = name;
	}
	//endregion

	//region Creation
	public static g_2 create(String name)
	{
		return new ContainerNameFilter(name);
	}
	//endregion

	//region Overridden Methods

	@Override
	public boolean a(Object node) throws Exception
	{
		return	((Container)node).getTitle().equals(name);
	}
	//endregion

}
