package com.telvovia.stbemu.actions2;

import h.a.a_2;

final class MacResolver implements com.annimon.stream.function.Function {

    private final String macPrefix;
    private final int macParts;

    private MacResolver(String macPrefix, int macParts) {
        this.macPrefix = macPrefix;
        this.macParts = macParts;
    }

    public static com.annimon.stream.function.Function create(String macPrefix, int macParts) {
        return new MacResolver(macPrefix, macParts);
    }

    // Appends the last macParts octets of the given address to the prefix
    @Override
    public Object apply(Object s) {
        // Uppercased first, so the output octets are always uppercase.
        String mac = ((String) s).toUpperCase();

        String[] macParts = mac.split(":");

        // Anything other than six colon-separated parts gives prefix plus ":00:00:00".
        if (macParts.length != 6) {
            a_2.c("Incorrect amount of MAC parts");

            return this.macPrefix+ ":00:00:00";
        }

        StringBuilder result = new StringBuilder(this.macPrefix);

        // A colon goes before every kept octet except index 0, so an empty prefix with 6 parts has
        // no leading colon. For example, "00:1A:79" with 3 parts and "aa:bb:cc:dd:ee:ff" gives
        // "00:1A:79:DD:EE:FF".
        for (int i = 6 - this.macParts; i < 6; i++) {
            if (i > 0) {
                result.append(":");
            }

            result.append(macParts[i]);
        }

        return result.toString();
    }
}
