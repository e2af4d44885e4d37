/*
 * Component type that build() returns; it adds nothing beyond FirmwareInjector.
 */
package com.telvovia.stbemu.firmware.di;

public interface FirmwareComponent extends FirmwareInjector {
}
