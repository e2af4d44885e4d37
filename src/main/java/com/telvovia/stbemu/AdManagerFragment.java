package com.telvovia.stbemu;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.f.databinding.AdmobMainBannerBinding;

import net.digitalstb.R;

/**
 * Shows the ad banner in the main screen's ads container, pausing and resuming it with the screen;
 * the calls below are only valid after onCreateView has run.
 */
public class AdManagerFragment extends Fragment {
    private AdmobMainBannerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false: the fragment manager adds the returned root to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.admob_main_banner, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted, so the banner resumes on a later turn of the main thread, after this lifecycle
        // call has returned.
        binding.getRoot().post(ResumeAdViewRunnable.create(this));
    }

    @Override
    public void onPause() {
        // Posted before super.onPause, so the actual pause runs only after this method has
        // returned.
        binding.getRoot().post(PauseAdViewRunnable.create(this));
        super.onPause();
    }

    void pauseAdView() {
        binding.adView.pause();
    }

    void resumeAdView() {
        binding.adView.resume();
    }

    /**
     * Hides a shown banner and shows a hidden one.
     */
    void toggleBanner() {
        View root = binding.getRoot();
        root.setVisibility(root.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }
}
