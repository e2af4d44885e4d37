package com.telvovia.stbemu.actions2;

/**
 * Carries a profile id to refreshPortalData when run. The id is passed on unchanged, even if null.
 */
final class RefreshTask implements Runnable {

    private final SettingsManager owner;
    private final Long profileId;

    private RefreshTask(SettingsManager owner, Long profileId) {
        this.owner = owner;
        this.profileId = profileId;
    }

    public static Runnable create(SettingsManager controller, Long profileId) {
        return new RefreshTask(controller, profileId);
    }

    @Override
    public void run() {
        owner.refreshPortalData(profileId);
    }
}
