/*
 * Supplies an AndroidUpnpService to whatever code needs one.
 */
package com.telvovia.stbemu.upnp.browse.service;

import org.jupnp.android.AndroidUpnpService;

public interface UpnpServiceProvider
{
	public AndroidUpnpService getUpnpService();
}
