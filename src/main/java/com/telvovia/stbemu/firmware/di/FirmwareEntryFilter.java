/*
 * Raw-typed stream predicate that passes each map entry to FirmwareModule.matchesEntry, so
 * createFirmware keeps only the profile entry whose key equals the stored firmware name.
 */
package com.telvovia.stbemu.firmware.di;

import com.annimon.stream.function.Predicate;

import java.util.Map;

final class FirmwareEntryFilter implements Predicate {
  private final FirmwareModule module;

  private FirmwareEntryFilter(FirmwareModule module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked") public static Predicate create(FirmwareModule module) {
    return new FirmwareEntryFilter(module);
  }

  @Override public boolean test(Object target) {
    return module.matchesEntry((Map.Entry) target);
  }
}
