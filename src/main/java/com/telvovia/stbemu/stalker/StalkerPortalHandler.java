/*
 * Extracts channel, video and playback details from Stalker portal traffic into the injected
 * ChannelRepository. Both entry points test each entry of knownActions as a substring of the URL
 * and dispatch once per matching action: handleUrl goes to checkUrl2, which acts only on the play
 * log action, and handleRequest goes to checkData2, which parses the response body for the two
 * list actions and the profile action. The list actions set the repository position, clear it,
 * then add items, so each parsed response replaces the previous list. Exceptions inside checkData2
 * and checkUrl2 are caught and printed rather than passed to the caller.
 */
package com.telvovia.stbemu.stalker;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.telvovia.stbemu.logging.TagLogger;
import com.telvovia.stbemu.activities.StalkerLoginActivity;
import com.telvovia.stbemu.database.DBProfile;
import com.telvovia.stbemu.api.model2.DataEnvelope;
import com.telvovia.stbemu.api.model2.DataList;
import com.telvovia.stbemu.api.model.channel.ChannelInfo;
import com.telvovia.stbemu.api.model.payload.JsonPayload;
import com.telvovia.stbemu.api.model.portal.PortalItem;
import com.telvovia.stbemu.player.api.ChannelRepository;

import okhttp3.Response;

import java.lang.reflect.Type;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StalkerPortalHandler extends StalkerHandler
{
    static final TagLogger log = TagLogger.create(StalkerPortalHandler.class);
    /**
     * Captures the digits after the first content_id= in the URL, e.g. 42 from
     * ...&content_id=42&...
     */
    private static final Pattern contentIdPattern =
            Pattern.compile("content_id=(\\d+)", Pattern.COMMENTS);
    private final Context context;

    private Gson gson;

    static {
        knownActions.add("?type=itv&action=get_all_channels");
        knownActions.add("?type=itv&action=get_ordered_list");
        knownActions.add("?type=vod&action=get_ordered_list");
        knownActions.add("?type=stb&action=log&real_action=play");
        knownActions.add("?type=stb&action=get_profile");
    }

    StalkerPortalHandler(Context context)
    {
        this.context = context;

        gson = new GsonBuilder().create();
    }

    /**
     * Calling this static method initializes the class first, so the static block has already
     * filled knownActions; the match is a plain substring test, so extra query parameters around
     * the action still match.
     */
    static boolean matchesKnownAction(String url) {
        // Determine if this is one of the actions we want to parse for additional details.
        for (String action : knownActions) {
            if (url.contains(action)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void handleUrl(String url) {
        com.annimon.stream.Stream.of(knownActions)
                .filter((String action) -> url.contains(action))
                .forEach(action -> dispatchUrl(url, action));
    }

    /**
     * Called once per matching action, so one URL can be handled under several actions.
     */
    void dispatchUrl(String url, String action) {
        checkUrl2(url, action);
    }

    @Override
    public void handleRequest(Response request, String response) {
        String url = request.request().url().toString();

        // Determine if this is one of the actions we want to parse for additional details.
        com.annimon.stream.Stream.of(knownActions)
                .filter((String action) -> url.contains(action))
                .forEach(action -> dispatchRequest(request, response, action));
    }

    void dispatchRequest(Response request, String response, String action) {
        checkData2(request, action, response);
    }

    private void checkData2(Response request, String action, String response) {
        String url = request.request().url().toString();
        log.debug("checkData(" + url + ", " + action + ")");

        try {
            Type type;
            switch (action) {
                case "?type=vod&action=get_ordered_list":
                    // Position 2 is used for video lists and 1 for channel lists; the repository
                    // is cleared before parsing, so a body that cannot be parsed still leaves it
                    // empty.
                    repository.setPosition(2);
                    repository.clear();
                    type = new TypeToken<DataEnvelope<PortalItem>>() {}.getType();
                    DataEnvelope<PortalItem> envelopeItem = gson.fromJson(response, type);
                    if (envelopeItem == null) {
                        log.warn("Cannot parse stalker answer");
                        return;
                    }
                    // Items are added synchronously in order; an exception from one item stops the
                    // rest, but items already added stay in the repository.
                    try {
                        com.annimon.stream.Stream.of(envelopeItem.getValue().getItems())
                                .peek((PortalItem item) -> handleVodItem(item))
                                .forEach(item -> log.debug("    " + item.getId() + " -> " + item.getName()));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case "?type=itv&action=get_all_channels":
                case "?type=itv&action=get_ordered_list":
                    repository.setPosition(1);
                    repository.clear();
                    type = new TypeToken<DataEnvelope<ChannelInfo>>() {}.getType();
                    DataEnvelope<ChannelInfo> envelopeChannel = gson.fromJson(response, type);
                    if (envelopeChannel == null) {
                        log.warn("Cannot parse stalker answer");
                        return;
                    }

                    // Channels are added later on a computation thread, so this method returns
                    // before the repository is filled.
                    com.annimon.stream.Optional.ofNullable(envelopeChannel)
                            .map((DataEnvelope<ChannelInfo> envelope) -> envelope.getValue())
                            .map((DataList<ChannelInfo> dataList) -> dataList.getItems())
                            .ifPresent((List<ChannelInfo> channels) -> handleChannelList(channels));
                    break;
                case "?type=stb&action=get_profile":
                    // Open the login screen when the portal reports status 2 and the
                    // profile has the alternative Stalker login dialog enabled.
                    JsonPayload payload = gson.fromJson(response, JsonPayload.class);
                    // If the profile is not a DBProfile or the payload has no body, the thrown
                    // exception lands in the outer catch and no screen opens.
                    if (payload.getBody().getStatus() == 2
                            && ((DBProfile) settings.getProfile()).getUseAltStalkerAuthDialog()) {
                        Intent intent = new Intent(context, StalkerLoginActivity.class);
                        intent.putExtra("url", url);
                        // Passes the original URL and its request headers, serialized to JSON with
                        // a fresh Gson, as intent extras.
                        intent.putExtra("headers", new GsonBuilder().create().toJson(request.request().headers()));
                        context.startActivity(intent);
                    }
                default:
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleChannelList(List<ChannelInfo> channels) {
        // Each channel is emitted on a computation thread; an exception from handleChannel ends
        // the stream through the error callback, so later channels are not added.
        io.reactivex.Observable
                .fromIterable(channels)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.schedulers.Schedulers.computation())
                .subscribe(channel -> handleChannel(channel), throwable -> throwable.printStackTrace());
    }

    void handleChannel(ChannelInfo info) throws Exception {
        addChannel(repository, info);
    }

    private void addChannel(ChannelRepository repository, ChannelInfo info) {
        repository.addItem(info.getId(), info.getName(), resolveChannelLogo(info));
    }

    private String resolveChannelLogo(ChannelInfo itv) {
        // Null and empty logos both become null. Relative names get the portal logo path, e.g.
        // 12.png becomes /stalker_portal/misc/logos/320/12.png, while values starting with http or
        // / are kept as they are.
        String logo = itv.getLogo() != null && !itv.getLogo().isEmpty() ? itv.getLogo() : null;

        if (logo != null) {
            if (!logo.startsWith("http") && !logo.startsWith("/")) {
                logo = "/stalker_portal/misc/logos/320/" + logo;
            }
        }

        return logo;
    }

    private void addVodItem(ChannelRepository repository, PortalItem item) {
        repository.addItem(item.getId(), item.getName(), resolveVodLogo(item));
    }

    void handleVodItem(PortalItem item) {
        addVodItem(repository, item);
    }

    private static String resolveVodLogo(final PortalItem itv) {
        // Falls back to the screenshot URI when pic is null or empty, whatever that URI holds.
        return itv.getPic() != null && !itv.getPic().isEmpty() ? itv.getPic() : itv.getScreenshotUri();
    }

    private void checkUrl2(String url, String action) {
        log.debug("checkUrl(" + url + ", " + action + ")");

        try {
            switch (action) {
                // Only the play log action is handled here; other actions that reach this method
                // go to the empty default.
                case "?type=stb&action=log&real_action=play":
                    final Matcher matcher = contentIdPattern.matcher(url);
                    if (matcher.find()) {
                        // Digits too large for an int make valueOf throw, which the catch below
                        // prints without selecting anything.
                        Integer contentId = Integer.valueOf(matcher.group(1));
                        log.debug("Playing content id: " + contentId);
                        repository.selectItem(contentId);
                        break;
                    }

                    // No content id in the URL: report 0 instead.
                    repository.selectItem(0);
                    log.warn("Content id not found!");
                default:
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
