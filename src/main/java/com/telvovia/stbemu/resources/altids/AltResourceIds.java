/*
 * Holds a fixed set of int ids under readable names in the nested AltStringIds class. Most are
 * constants written at their declaration. The seven MEDIA_ERROR_ ones are blank finals set in a
 * static block instead. Every name it shares with ResourceIds.StringIds holds the same number
 * there. ijkplayer_dummy appears only here, while audio_tracks_not_supported and the exo_controls_
 * ids appear only in StringIds.
 */
package com.telvovia.stbemu.resources.altids;

public final class AltResourceIds {

    /**
     * Fields declared with a literal are compile-time constants. Code in other classes that reads
     * them gets the number copied in when compiled, so changing a value here needs those classes
     * rebuilt to see it.
     */
    public static final class AltStringIds {
        public static final int USER_AUTH_ERROR = 2131427699;
        public static final int USER_AUTH_FAILED_ON_PROXY = 2131427700;
        /**
         * The MEDIA_ERROR_ values run on from this one, one apart, from 2131427920 to 2131427926.
         */
        public static final int ERROR_PLAYING_MEDIA = 2131427919;

        /**
         * These seven have no initializer, so they are not compile-time constants. A read from
         * another class goes through the field, triggers class initialization first, and cannot be
         * used as a switch case label.
         */
        public static final int MEDIA_ERROR_IO;
        public static final int MEDIA_ERROR_MALFORMED;
        public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK;
        public static final int MEDIA_ERROR_SERVER_DIED;
        public static final int MEDIA_ERROR_TIMED_OUT;
        public static final int MEDIA_ERROR_UNKNOWN;
        public static final int MEDIA_ERROR_UNSUPPORTED;

        public static final int auto_player_name = 2131427481;
        public static final int exo_player_name = 2131427985;
        public static final int external_player_name = 2131427610;
        public static final int internal_player_name = 2131427617;

        /**
         * ijkplayer_dummy has no counterpart in ResourceIds.StringIds.
         */
        public static final int ijk_player_name = 2131427997;
        public static final int ijkplayer_dummy = 2131427998;

        public static final int abc_font_family_body_1_material = 2131427931;
        public static final int abc_font_family_body_2_material = 2131427932;
        public static final int abc_font_family_button_material = 2131427933;
        public static final int abc_font_family_caption_material = 2131427934;
        public static final int abc_font_family_display_1_material = 2131427935;
        public static final int abc_font_family_display_2_material = 2131427936;
        public static final int abc_font_family_display_3_material = 2131427937;
        public static final int abc_font_family_display_4_material = 2131427938;
        public static final int abc_font_family_headline_material = 2131427939;
        public static final int abc_font_family_menu_material = 2131427940;
        public static final int abc_font_family_subhead_material = 2131427941;
        public static final int abc_font_family_title_material = 2131427942;

        /**
         * Declared out of numeric order: error_drm_unsupported_scheme is 2131427604 while
         * error_drm_unknown is one less. Do not rely on declaration order matching value order.
         */
        public static final int error_drm_unsupported_scheme = 2131427604;
        public static final int error_drm_unknown = 2131427603;
        public static final int error_drm_not_supported = 2131427602;
        public static final int error_no_secure_decoder = 2131427607;
        public static final int error_no_decoder = 2131427606;
        public static final int error_instantiating_decoder = 2131427605;
        public static final int error_querying_decoders = 2131427608;

        /**
         * Declaration order roughly follows value order, except for the two _format ids at the
         * end. At 2131427330 and 2131427329, they fall between home_description and
         * up_description.
         */
        public static final int abc_action_bar_home_description = 2131427328;
        public static final int abc_action_bar_up_description = 2131427331;
        public static final int abc_action_menu_overflow_description = 2131427332;
        public static final int abc_action_mode_done = 2131427333;
        public static final int abc_activity_chooser_view_see_all = 2131427334;
        public static final int abc_activitychooserview_choose_application = 2131427335;
        public static final int abc_capital_off = 2131427336;
        public static final int abc_capital_on = 2131427337;
        public static final int abc_search_hint = 2131427338;
        public static final int abc_searchview_description_clear = 2131427339;
        public static final int abc_searchview_description_query = 2131427340;
        public static final int abc_searchview_description_search = 2131427341;
        public static final int abc_searchview_description_submit = 2131427342;
        public static final int abc_searchview_description_voice = 2131427343;
        public static final int abc_shareactionprovider_share_with = 2131427344;
        public static final int abc_shareactionprovider_share_with_application = 2131427345;
        public static final int abc_toolbar_collapse_description = 2131427346;
        public static final int abc_action_bar_home_subtitle_description_format = 2131427330;
        public static final int abc_action_bar_home_description_format = 2131427329;
        public static final int search_menu_title = 2131427439;
        public static final int status_bar_notification_info_overflow = 2131427440;

        static {
            // Runs once when the class is initialized. Each blank final above must be assigned
            // exactly once here, or the class does not compile.
            MEDIA_ERROR_IO = 2131427920;
            MEDIA_ERROR_MALFORMED = 2131427921;
            MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = 2131427922;
            MEDIA_ERROR_SERVER_DIED = 2131427923;
            MEDIA_ERROR_TIMED_OUT = 2131427924;
            MEDIA_ERROR_UNKNOWN = 2131427925;
            MEDIA_ERROR_UNSUPPORTED = 2131427926;
        }
    }
}
