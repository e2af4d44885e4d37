package com.telvovia.stbemu.settings;

/**
 * Access control settings written out as "access.control.json"; nothing is stored, so it is "{}".
 */
final class AccessControlConfig {
}
