/*
 * Sets RecommendationsScheduler.settings from a Settings2 provider. Each injectMembers call asks
 * the provider afresh, so whether schedulers share one Settings2 depends on that provider.
 */
package com.telvovia.stbemu.recommendations;

import com.telvovia.stbemu.database.Settings2;

public final class RecommendationsSchedulerMembersInjector implements dagger.MembersInjector<RecommendationsScheduler>
{
	private final javax.inject.Provider<Settings2> provider;

	public RecommendationsSchedulerMembersInjector(final javax.inject.Provider<Settings2> provider)
	{
		// Checked only when the JVM runs with assertions enabled.
		assert provider != null;
		this.provider = provider;
	}

	public static dagger.MembersInjector<RecommendationsScheduler> create(final javax.inject.Provider<Settings2> provider)
	{
		return new RecommendationsSchedulerMembersInjector(provider);
	}

	@Override
	public void injectMembers(final RecommendationsScheduler instance)
	{
		if (instance == null)
		{
			throw new NullPointerException("Cannot inject members into a null reference");
		}

		// Writes the package-visible field directly, which is why settings is protected, not
		// private.
		instance.settings = provider.get();
	}
}
