/*
 * Raw-typed stream predicate that casts each element to ProfileRegistry and asks
 * FirmwareModule.matchesProfile, so createFirmware picks the first registry whose key equals the
 * stored STB model. An element that is not a registry throws ClassCastException.
 */
package com.telvovia.stbemu.firmware.di;

import com.annimon.stream.function.Predicate;
import com.telvovia.stbemu.platform.ProfileRegistry;

final class FirmwareProfileFilter implements Predicate {
  private final FirmwareModule profileFilter;

  private FirmwareProfileFilter(FirmwareModule profileFilter) {
    this.profileFilter = profileFilter;
  }

  @SuppressWarnings("unchecked")
  public static Predicate create(FirmwareModule profileFilter) {
    return new FirmwareProfileFilter(profileFilter);
  }

  @Override public boolean test(Object target) {
    return profileFilter.matchesProfile((ProfileRegistry) target);
  }
}
