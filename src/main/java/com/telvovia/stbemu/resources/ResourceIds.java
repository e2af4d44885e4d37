/*
 * Re-exports view ids and string resource ids from net.digitalstb.R under this package, in two
 * nested classes named like R's own, so a caller writes ResourceIds.id.title where it would write
 * R.id.title. Each field holds the same int as the R field of the same name, with nothing computed
 * or remapped. Adding an entry needs a matching resource in R, and renaming or removing that
 * resource stops this file from compiling.
 */
package com.telvovia.stbemu.resources;

import net.digitalstb.R;

/**
 * The outer class has no fields or methods of its own, so every value is reached through one of
 * the two nested classes.
 */
public final class ResourceIds
{
	/**
	 * View ids, each copied from the R.id field of the same name, so any of them can go wherever
	 * an R.id value is accepted, such as a findViewById call.
	 */
	public static final class id
	{
		/**
		 * Each value is an int resource id, not a view, so a lookup with it still returns whatever
		 * view in the current hierarchy carries that id, or none.
		 */
		public static final int action0 = R.id.action0;
		/**
		 * Entries whose names start with action_ share that prefix with their R.id source fields,
		 * and the name must match exactly for the reference to compile.
		 */
		public static final int action_bar = R.id.action_bar;
		public static final int action_bar_activity_content = R.id.action_bar_activity_content;
		public static final int action_bar_container = R.id.action_bar_container;
		public static final int action_bar_root = R.id.action_bar_root;
		public static final int action_bar_spinner = R.id.action_bar_spinner;
		public static final int action_bar_subtitle = R.id.action_bar_subtitle;
		public static final int action_bar_title = R.id.action_bar_title;
		public static final int action_container = R.id.action_container;
		public static final int action_context_bar = R.id.action_context_bar;
		public static final int action_divider = R.id.action_divider;
		public static final int action_image = R.id.action_image;
		public static final int action_menu_divider = R.id.action_menu_divider;
		public static final int action_menu_presenter = R.id.action_menu_presenter;
		public static final int action_mode_bar = R.id.action_mode_bar;
		public static final int action_mode_bar_stub = R.id.action_mode_bar_stub;
		public static final int action_mode_close_button = R.id.action_mode_close_button;
		public static final int action_text = R.id.action_text;
		public static final int actions = R.id.actions;
		public static final int activity_chooser_view_content = R.id.activity_chooser_view_content;
		public static final int add = R.id.add;
		public static final int alertTitle = R.id.alertTitle;
		public static final int always = R.id.always;
		public static final int beginning = R.id.beginning;
		public static final int bottom = R.id.bottom;
		public static final int buttonPanel = R.id.buttonPanel;
		public static final int cancel_action = R.id.cancel_action;
		public static final int checkbox = R.id.checkbox;
		public static final int chronometer = R.id.chronometer;
		public static final int collapseActionView = R.id.collapseActionView;
		public static final int contentPanel = R.id.contentPanel;
		public static final int custom = R.id.custom;
		public static final int customPanel = R.id.customPanel;
		/**
		 * A field is found by its name and not by its position, so adding entries anywhere in this
		 * list leaves existing lookups unchanged.
		 */
		public static final int decor_content_parent = R.id.decor_content_parent;
		public static final int default_activity_button = R.id.default_activity_button;
		public static final int disableHome = R.id.disableHome;
		public static final int edit_query = R.id.edit_query;
		public static final int end = R.id.end;
		public static final int end_padder = R.id.end_padder;
		public static final int expand_activities_button = R.id.expand_activities_button;
		public static final int expanded_menu = R.id.expanded_menu;
		public static final int home = R.id.home;
		public static final int homeAsUp = R.id.homeAsUp;
		public static final int icon = R.id.icon;
		public static final int icon_group = R.id.icon_group;
		public static final int ifRoom = R.id.ifRoom;
		public static final int image = R.id.image;
		public static final int info = R.id.info;
		public static final int line1 = R.id.line1;
		public static final int line3 = R.id.line3;
		public static final int listMode = R.id.listMode;
		public static final int list_item = R.id.list_item;
		public static final int media_actions = R.id.media_actions;
		public static final int middle = R.id.middle;
		public static final int multiply = R.id.multiply;
		public static final int never = R.id.never;
		public static final int none = R.id.none;
		public static final int normal = R.id.normal;
		/**
		 * The notification_ entries are ordinary int ids like the rest, and what they refer to is
		 * fixed by the layouts that declare them in R.
		 */
		public static final int notification_background = R.id.notification_background;
		public static final int notification_main_column = R.id.notification_main_column;
		/**
		 * The initializer is wrapped onto the next line only for length, and the assignment is the
		 * same as on the other lines.
		 */
		public static final int notification_main_column_container =
			R.id.notification_main_column_container;
		public static final int parentPanel = R.id.parentPanel;
		public static final int progress_circular = R.id.progress_circular;
		public static final int progress_horizontal = R.id.progress_horizontal;
		public static final int radio = R.id.radio;
		public static final int right_icon = R.id.right_icon;
		public static final int right_side = R.id.right_side;
		public static final int screen = R.id.screen;
		public static final int scrollIndicatorDown = R.id.scrollIndicatorDown;
		public static final int scrollIndicatorUp = R.id.scrollIndicatorUp;
		public static final int scrollView = R.id.scrollView;
		/**
		 * The search_ entries copy the R.id fields with those exact names, so renaming one side
		 * without the other breaks the build.
		 */
		public static final int search_badge = R.id.search_badge;
		public static final int search_bar = R.id.search_bar;
		public static final int search_button = R.id.search_button;
		public static final int search_close_btn = R.id.search_close_btn;
		public static final int search_edit_frame = R.id.search_edit_frame;
		public static final int search_go_btn = R.id.search_go_btn;
		public static final int search_mag_icon = R.id.search_mag_icon;
		public static final int search_plate = R.id.search_plate;
		public static final int search_src_text = R.id.search_src_text;
		public static final int search_voice_btn = R.id.search_voice_btn;
		public static final int select_dialog_listview = R.id.select_dialog_listview;
		public static final int shortcut = R.id.shortcut;
		public static final int showCustom = R.id.showCustom;
		public static final int showHome = R.id.showHome;
		public static final int showTitle = R.id.showTitle;
		public static final int spacer = R.id.spacer;
		public static final int split_action_bar = R.id.split_action_bar;
		public static final int src_atop = R.id.src_atop;
		public static final int src_in = R.id.src_in;
		public static final int src_over = R.id.src_over;
		public static final int status_bar_latest_event_content = R.id.status_bar_latest_event_content;
		public static final int submenuarrow = R.id.submenuarrow;
		public static final int submit_area = R.id.submit_area;
		public static final int tabMode = R.id.tabMode;
		public static final int text = R.id.text;
		public static final int text2 = R.id.text2;
		public static final int textSpacerNoButtons = R.id.textSpacerNoButtons;
		public static final int time = R.id.time;
		public static final int title = R.id.title;
		public static final int title_template = R.id.title_template;
		public static final int top = R.id.top;
		public static final int topPanel = R.id.topPanel;
		public static final int up = R.id.up;
		public static final int useLogo = R.id.useLogo;
		public static final int withText = R.id.withText;
		public static final int wrap_content = R.id.wrap_content;
		/**
		 * These video ids come after the alphabetical run above, which is harmless because lookups
		 * go by field name.
		 */
		public static final int video_container = R.id.video_container;
		public static final int shutter = R.id.shutter;
		public static final int subtitle_view = R.id.subtitle_view;
		public static final int video_surface = R.id.video_surface;
		public static final int video_tooltip = R.id.video_tooltip;
	}

	/**
	 * String resource ids copied from R.string. The int is an id and not the text, so callers
	 * still resolve it through Android's resource lookup, for example Context.getString, which
	 * returns the string for the current locale.
	 */
	public static final class string
	{
		/**
		 * The abc_ entries copy their R.string fields by exact name, and long initializers are
		 * wrapped only for line length.
		 */
		public static final int abc_action_bar_home_description =
			R.string.abc_action_bar_home_description;
		public static final int abc_action_bar_home_description_format =
			R.string.abc_action_bar_home_description_format;
		public static final int abc_action_bar_home_subtitle_description_format =
			R.string.abc_action_bar_home_subtitle_description_format;
		public static final int abc_action_bar_up_description =
			R.string.abc_action_bar_up_description;
		public static final int abc_action_menu_overflow_description =
			R.string.abc_action_menu_overflow_description;
		public static final int abc_action_mode_done = R.string.abc_action_mode_done;
		public static final int abc_activity_chooser_view_see_all =
			R.string.abc_activity_chooser_view_see_all;
		public static final int abc_activitychooserview_choose_application =
			R.string.abc_activitychooserview_choose_application;
		public static final int abc_capital_off = R.string.abc_capital_off;
		public static final int abc_capital_on = R.string.abc_capital_on;
		public static final int abc_font_family_body_1_material =
			R.string.abc_font_family_body_1_material;
		public static final int abc_font_family_body_2_material =
			R.string.abc_font_family_body_2_material;
		public static final int abc_font_family_button_material =
			R.string.abc_font_family_button_material;
		public static final int abc_font_family_caption_material =
			R.string.abc_font_family_caption_material;
		public static final int abc_font_family_display_1_material =
			R.string.abc_font_family_display_1_material;
		public static final int abc_font_family_display_2_material =
			R.string.abc_font_family_display_2_material;
		public static final int abc_font_family_display_3_material =
			R.string.abc_font_family_display_3_material;
		public static final int abc_font_family_display_4_material =
			R.string.abc_font_family_display_4_material;
		public static final int abc_font_family_headline_material =
			R.string.abc_font_family_headline_material;
		public static final int abc_font_family_menu_material =
			R.string.abc_font_family_menu_material;
		public static final int abc_font_family_subhead_material =
			R.string.abc_font_family_subhead_material;
		public static final int abc_font_family_title_material =
			R.string.abc_font_family_title_material;
		public static final int abc_search_hint = R.string.abc_search_hint;
		public static final int abc_searchview_description_clear =
			R.string.abc_searchview_description_clear;
		public static final int abc_searchview_description_query =
			R.string.abc_searchview_description_query;
		public static final int abc_searchview_description_search =
			R.string.abc_searchview_description_search;
		public static final int abc_searchview_description_submit =
			R.string.abc_searchview_description_submit;
		public static final int abc_searchview_description_voice =
			R.string.abc_searchview_description_voice;
		public static final int abc_shareactionprovider_share_with =
			R.string.abc_shareactionprovider_share_with;
		public static final int abc_shareactionprovider_share_with_application =
			R.string.abc_shareactionprovider_share_with_application;
		public static final int abc_toolbar_collapse_description =
			R.string.abc_toolbar_collapse_description;
		/**
		 * The names ending in _player_name form one group of string ids, each an int like every
		 * other entry here.
		 */
		public static final int auto_player_name = R.string.auto_player_name;
		/**
		 * The error_ entries differ from the upper-case MEDIA_ERROR_ entries further down only in
		 * name, and each copies its own R.string field.
		 */
		public static final int error_drm_not_supported = R.string.error_drm_not_supported;
		public static final int error_drm_unknown = R.string.error_drm_unknown;
		public static final int error_drm_unsupported_scheme = R.string.error_drm_unsupported_scheme;
		public static final int error_instantiating_decoder = R.string.error_instantiating_decoder;
		public static final int error_no_decoder = R.string.error_no_decoder;
		public static final int error_no_secure_decoder = R.string.error_no_secure_decoder;
		public static final int error_querying_decoders = R.string.error_querying_decoders;
		public static final int exo_player_name = R.string.exo_player_name;
		public static final int external_player_name = R.string.external_player_name;
		public static final int ijk_player_name = R.string.ijk_player_name;
		public static final int internal_player_name = R.string.internal_player_name;
		public static final int search_menu_title = R.string.search_menu_title;
		public static final int status_bar_notification_info_overflow =
			R.string.status_bar_notification_info_overflow;
		/**
		 * Upper-case names are kept because a Java field reference must match the R field name
		 * exactly, case included.
		 */
		public static final int ERROR_PLAYING_MEDIA = R.string.ERROR_PLAYING_MEDIA;
		/**
		 * The MEDIA_ERROR_ group is just string ids, and which text each resolves to depends on
		 * the resources behind R.
		 */
		public static final int MEDIA_ERROR_IO = R.string.MEDIA_ERROR_IO;
		public static final int MEDIA_ERROR_MALFORMED = R.string.MEDIA_ERROR_MALFORMED;
		public static final int MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK =
			R.string.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK;
		public static final int MEDIA_ERROR_SERVER_DIED = R.string.MEDIA_ERROR_SERVER_DIED;
		public static final int MEDIA_ERROR_TIMED_OUT = R.string.MEDIA_ERROR_TIMED_OUT;
		public static final int MEDIA_ERROR_UNKNOWN = R.string.MEDIA_ERROR_UNKNOWN;
		public static final int MEDIA_ERROR_UNSUPPORTED = R.string.MEDIA_ERROR_UNSUPPORTED;
		/**
		 * The USER_AUTH_ entries follow the same rule: the same name and the same int as in
		 * R.string.
		 */
		public static final int USER_AUTH_ERROR = R.string.USER_AUTH_ERROR;
		public static final int USER_AUTH_FAILED_ON_PROXY = R.string.USER_AUTH_FAILED_ON_PROXY;
	}
}
