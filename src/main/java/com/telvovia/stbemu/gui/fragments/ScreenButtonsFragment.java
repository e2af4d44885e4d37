/*
 * Fragment that shows an overlay of on-screen buttons through a data-bound layout, with a
 * PlayerStateObservable as its model. onCreateView must run first: every other method reads the
 * binding it sets. show and hide toggle the root layout, raise puts it on top and focuses it, and
 * showPopup reveals the popup buttons, which no method here hides again.
 */
package com.telvovia.stbemu.gui.fragments;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.f.databinding.FragmentScreenButtonsBinding;
import h.a.a_2;

import net.digitalstb.R;

public class ScreenButtonsFragment extends BaseFragment {
    private FragmentScreenButtonsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_screen_buttons, container, false);
        // A new model is created on each view creation; getPlayerState returns that same object.
        binding.setFragmentModel(new PlayerStateObservable());

        // Clears any padding the layout gives the popup buttons.
        binding.popupButtons.setPadding(0, 0, 0,0);
        return binding.getRoot();
    }

    @Override
    protected void setupViews() {
        toolbar  = binding.toolbar.toolbar;
    }

    @Override
    protected PlayerStateObservable getPlayerState() {
        return binding.getFragmentModel();
    }

    @Override
    protected ViewDataBinding getBinding() {
        return binding;
    }

    @Override
    public void show() {
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // INVISIBLE rather than GONE keeps the layout's space, so showing again does not re-layout
        // siblings.
        binding.rootLayout.setVisibility(View.INVISIBLE);
    }

    @Override
    public void raise() {
        a_2.a("raise()");

        binding.getRoot().bringToFront();
        binding.rootLayout.requestFocus();
    }

    @Override
    public void showPopup() {
        binding.popupButtons.setVisibility(View.VISIBLE);
    }
}
