/*
 * Keeps a fixed, ordered list of thirteen ProfileRegistry instances, one per device profile class,
 * built once in the static initializer. Callers can read the whole list, look up an entry by
 * class, or get the default entry. The default is the Mag250Device instance stored in the list. A
 * lookup streams the list, keeps the first element accepted by ClassTypePredicate.create(type),
 * and otherwise throws the IllegalStateException supplied by ClassSupplier.create(type).
 */
package com.telvovia.stbemu.pipeline;

import com.telvovia.stbemu.platform.ProfileRegistry;
import com.telvovia.stbemu.stb.profile.aura.AuraHd1Registry;
import com.telvovia.stbemu.stb.profile.aura.AuraHd9Registry;
import com.telvovia.stbemu.stb.profile.aura.AuraHdRegistry;
import com.telvovia.stbemu.firmware.mag200.Mag200Device;
import com.telvovia.stbemu.firmware.mag245.Mag245DDevice;
import com.telvovia.stbemu.firmware.mag245.Mag245Device;
import com.telvovia.stbemu.firmware.mag250.Mag250Device;
import com.telvovia.stbemu.firmware.mag254.Mag254Device;
import com.telvovia.stbemu.firmware.mag255.Mag255Device;
import com.telvovia.stbemu.profiles.mag256.Mag256Device;
import com.telvovia.stbemu.profiles.mag260.Mag260Device;
import com.telvovia.stbemu.profiles.mag270.Mag270Device;
import com.telvovia.stbemu.profiles.mag275.Mag275Device;

import java.util.ArrayList;
import java.util.List;

public class ProcessorRegistry {

    private static final List<ProfileRegistry> processors;
    private static final ProfileRegistry defaultProcessor;

    static {
        // Insertion order here is the order in which findProcessor tests the entries.
        processors = new ArrayList<>();

        processors.add(new Mag200Device());
        processors.add(new Mag245Device());
        processors.add(new Mag245DDevice());
        // The default is the same object that sits in the list, not a second instance, so any
        // state changed through one is seen through the other.
        processors.add(defaultProcessor = new Mag250Device());
        processors.add(new Mag254Device());
        processors.add(new Mag255Device());
        processors.add(new Mag256Device());
        processors.add(new Mag260Device());
        processors.add(new Mag270Device());
        processors.add(new Mag275Device());
        processors.add(new AuraHdRegistry());
        processors.add(new AuraHd1Registry());
        processors.add(new AuraHd9Registry());
    }

    /**
     * Returns the live list itself rather than a copy, so a caller that adds or removes entries
     * changes every later lookup.
     */
    public static List<ProfileRegistry> getProcessors() {
        return processors;
    }

    /**
     * Because of findFirst, the earliest entry the predicate accepts wins. If the predicate
     * accepted several entries, the one added first in the static block would be returned.
     */
    public static ProfileRegistry findProcessor(Class<? extends ProfileRegistry> type) {
        return (ProfileRegistry) com.annimon.stream.Stream.of(processors)
                .filter((com.annimon.stream.function.Predicate<ProfileRegistry>) ClassTypePredicate.create(type))
                .findFirst()
                .orElseThrow((com.annimon.stream.function.Supplier<IllegalStateException>) ClassSupplier.create(type));
    }

    public static ProfileRegistry getDefaultProcessor() {
        return defaultProcessor;
    }
}
