package com.telvovia.stbemu.upnp;

import org.jupnp.support.model.container.Container;

import com.annimon.stream.function.Function;

/**
 * Stateless singleton adapter that turns each Container into its folder entry; one shared instance
 * suffices.
 */
final class ContainerMapper implements Function
{
	//region Fields
	private static final ContainerMapper INSTANCE = new ContainerMapper();
	//endregion

	//region Constructors
	private ContainerMapper() { }
	//endregion

	//region Properties

	public static Function getInstance()
	{
		return INSTANCE;
	}
	//endregion

	//region Overridden Methods

	@Override
	public Object apply(Object container)
	{
		// The cast throws ClassCastException if anything other than a Container is passed.
		return UpnpMediaProvider.containerToEntry((Container)container);
	}
	//endregion

}
