/*
 * Member injector for TaskSchedulerService that sets its database field from a DatabaseSession
 * Provider; that field is what restoreTasks and saveTasks query for profiles.
 */
package com.telvovia.stbemu.services;

import com.telvovia.stbemu.storage.DatabaseSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSchedulerServiceMembersInjector
implements MembersInjector<TaskSchedulerService>  {
    
    private final Provider<DatabaseSession> databaseProvider;
    
    public TaskSchedulerServiceMembersInjector(Provider<DatabaseSession> databaseProvider) {
        // Checked only with assertions enabled; otherwise a null provider fails later, when
        // injectMembers calls get.
        assert databaseProvider != null;
        this.databaseProvider = databaseProvider;
    }
    
    public static MembersInjector<TaskSchedulerService>
    create(Provider<DatabaseSession> databaseProvider) {
        return new TaskSchedulerServiceMembersInjector(databaseProvider);
    }
    
    @Override
    public void injectMembers(TaskSchedulerService instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked on every injection, so whether instances share one session
            // depends on how the provider is scoped.
            instance.database = databaseProvider.get();
        }
    }
}
