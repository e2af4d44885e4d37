package com.telvovia.stbemu.platform;

import com.annimon.stream.function.Function;
import com.annimon.stream.function.Predicate;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds the profile variants of a platform together with its video settings.
 * Subclasses register their variants in {@link #loadProfiles()}, which is called on construction.
 */
public abstract class ProfileRegistry {
    /**
     * Profile variants by key.
     */
    protected final HashMap<String, ProfileVariant> profiles = new HashMap<>();

    /**
     * Runs from the base constructor before subclass field initializers, so implementations may
     * use only inherited state such as profiles.
     */
    public abstract void loadProfiles();

    /**
     * Keyed by profile class. settingCache is never read or written here.
     */
    private final HashMap<Class<? extends Profile>, HashMap<String, String>> headerCache = new HashMap<>();
    private final HashMap<Class<? extends Profile>, HashMap<String, String>> settingCache = new HashMap<>();

    /**
     * Subclasses must have profiles ready as soon as construction ends, which is why loading
     * happens here.
     */
    public ProfileRegistry() {
        loadProfiles();
    }

    public HashMap<String, ProfileVariant> getProfiles() { return profiles; }

    /**
     * Finds the options of the first variant whose profile class matches the given class.
     *
     * @param profile Profile class to use as a filter condition.
     * @return Options of the matching variant, or an empty list if there is none.
     */
    public ArrayList<AgentOption> findOptions(Class<? extends Profile> profile) {
        // Pipeline over the profile entries: keep entries whose variant class equals the argument,
        // take the variant, take its options, pick the first one, and otherwise default to a new
        // empty list. With several matches the chosen one depends on HashMap order.
        ArrayList<AgentOption> options = (ArrayList<AgentOption>)
            Stream.of(profiles)
                .filter((Predicate) entry -> ((ProfileVariant) ((Map.Entry) entry).getValue()).profileClass.equals(profile))
                .map((Function) entry -> ((Map.Entry) entry).getValue())
                .map((Function) variant -> ((ProfileVariant) variant).getOptions())
                .findFirst()
                .orElse(new ArrayList<AgentOption>());

        // The returned list is the variant's own list when one matched, so changes to it persist.
        return options;
    }

    /**
     * Get resolution options for a given Profile class; the result is cached per class.
     *
     * @param profile Target Profile class.
     * @return Map of available resolutions.
     */
    public HashMap<String, String> getSettingsFor(Class<? extends Profile> profile) {
        // The first call per class stores the getResolutions() map. Later calls return that same
        // instance, even if getResolutions would now give another.
        HashMap<String, String> options = headerCache.get(profile);
        if (options == null) {
            options = getResolutions();
            headerCache.put(profile, options);
        }

        return options;
    }

    public abstract String getProfileKey();

    /**
     * Get resolution map.
     *
     * @return Map of available resolutions.
     */
    public abstract HashMap<String, String> getResolutions();

    public abstract String getDefaultResolution();

    public abstract String getDefaultVideoMode();

    public abstract String getDisplayName();

    /**
     * This class represents a profile variant.
     */
    public class ProfileVariant {
        protected ArrayList<AgentOption> options = new ArrayList<>();
        String name;
        Class<? extends Profile> profileClass;

        /**
         * Create a profile variant.
         *
         * @param name  Name of this variant.
         * @param clazz Class corresponding to this variant.
         */
        public ProfileVariant(String name, Class<? extends Profile> clazz) {
            this.name = name;
            profileClass = clazz;
            // Every variant starts with one "default" option before any others are added.
            addDefaults();
        }

        /**
         * Load default values.
         */
        protected void addDefaults() {
            // %EMU_DETECTION% is inserted literally as the placeholder text, after "C". Version 2
            // and revision 250 give "ver: 2 rev: 250".
            options.add(new AgentOption("default", "Default",
                    String.format("Mozilla/5.0 (QtEmbedded; U; Linux; C%1$s) AppleWebKit/533.3 (KHTML, like Gecko) MAG200 stbapp ver: %2$d rev: %3$d Safari/533.3",
                            "%EMU_DETECTION%",
                            2,
                            250)));
        }

        public Class<? extends Profile> getProfileClass() {
            return profileClass;
        }

        public String getName() {
            return name;
        }

        protected ArrayList<AgentOption> getOptions() {
            return options;
        }
    }

    /**
     * Inner class, so construction needs an enclosing registry instance.
     */
    public class AgentOption {
        protected String id, label, userAgent;

        /**
         * Create an agent option.
         *
         * @param id        Identifier of this option.
         * @param label     Label of this option.
         * @param userAgent User-Agent string of this option.
         */
        public AgentOption(String id, String label, String userAgent) {
            this.id = id;
            this.label = label;
            this.userAgent = userAgent;
        }

        public String getId() {
            return id;
        }

        public String getLabel() {
            return label;
        }

        public String getUserAgent() {
            return userAgent;
        }
    }
}
