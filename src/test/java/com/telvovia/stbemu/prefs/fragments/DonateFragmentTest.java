package com.telvovia.stbemu.prefs.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.telvovia.stbemu.activities.AppSettings;
import com.telvovia.stbemu.activities.DonateCryptoCoinsActivity;
import com.telvovia.stbemu.host.Host;

import net.digitalstb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The donate page. Its settings header is kept only for a build signed with the maker's key, which
 * this host's build is not; the page itself is opened as that header opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class DonateFragmentTest {

    private static DonateCryptoCoinsActivity click(DonateFragment page, String key) {
        // The row holding the preference is clicked, so the preference's own click handling runs.
        ListView list = page.getView().findViewById(android.R.id.list);
        ListAdapter adapter = list.getAdapter();
        Preference entry = page.findPreference(key);
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) == entry) {
                list.performItemClick(null, i, adapter.getItemId(i));
            }
        }
        // The row only starts an activity; that activity is built here from the started intent.
        Intent started = Shadows.shadowOf(page.getActivity()).getNextStartedActivity();
        return Robolectric.buildActivity(DonateCryptoCoinsActivity.class, started).setup().get();
    }

    private static int image(DonateCryptoCoinsActivity screen) {
        ImageView qr = screen.findViewById(R.id.donateQrView);
        // Resource id the QR drawable was made from.
        return Shadows.shadowOf(qr.getDrawable()).getCreatedFromResId();
    }

    private static String text(DonateCryptoCoinsActivity screen) {
        return ((TextView) screen.findViewById(R.id.donateText)).getText().toString();
    }

    @Test
    public void donateHeaderNeedsTheMakersSignature() {
        Host.prepare();
        AppSettings settings = Robolectric.buildActivity(AppSettings.class).setup().get();
        ListAdapter headers = ((ListView) settings.findViewById(android.R.id.list)).getAdapter();
        for (int i = 0; i < headers.getCount(); i++) {
            // No header on this build points to DonateFragment.
            assertFalse(DonateFragment.class.getName().equals(((PreferenceActivity.Header) headers.getItem(i)).fragment));
        }
    }

    @Test
    public void eachCoinOpensItsQrCodeAndText() {
        Host.prepare();
        // Opens the page as its header would: EXTRA_SHOW_FRAGMENT names the fragment and
        // EXTRA_NO_HEADERS leaves out the header list.
        Intent header = new Intent(RuntimeEnvironment.getApplication(), AppSettings.class)
                .putExtra(PreferenceActivity.EXTRA_SHOW_FRAGMENT, DonateFragment.class.getName())
                .putExtra(PreferenceActivity.EXTRA_NO_HEADERS, true);
        AppSettings settings = Robolectric.buildActivity(AppSettings.class, header).setup().get();
        ShadowLooper.idleMainLooper();
        DonateFragment page = (DonateFragment) settings.getFragmentManager().getFragments().get(0);

        DonateCryptoCoinsActivity bitcoin = click(page, "donate_bitcoins");
        assertEquals("Donate bitcoins", text(bitcoin));
        assertEquals(R.drawable.bitcoin_donate, image(bitcoin));

        DonateCryptoCoinsActivity litecoin = click(page, "donate_litecoins");
        assertEquals("Donate litecoins", text(litecoin));
        assertEquals(R.drawable.litecoin_donate, image(litecoin));

        DonateCryptoCoinsActivity unknown = Robolectric.buildActivity(DonateCryptoCoinsActivity.class,
                new Intent().putExtra("name", 3)).setup().get();
        assertEquals("", text(unknown));
        assertNull(((ImageView) unknown.findViewById(R.id.donateQrView)).getDrawable());
    }
}
