/*
 * Stateless stream function shared through a single instance. It casts each element to Map.Entry
 * and returns that entry's value, turning the matched profile entry into its ProfileVariant.
 */
package com.telvovia.stbemu.firmware.di;

import com.annimon.stream.function.Function;

import java.util.Map;

final class FirmwareEntryValueExtractor implements Function {
  private static final FirmwareEntryValueExtractor instance = new FirmwareEntryValueExtractor();

  private FirmwareEntryValueExtractor() {
  }

  @SuppressWarnings("unchecked") public static Function getInstance() {
    return instance;
  }

  @Override public Object apply(Object target) {
    return ((Map.Entry) target).getValue();
  }
}
