/*
 * Splash screen fragment driven by data binding: onCreateView inflates the layout and attaches a
 * new SplashScreenModel to it. Because BaseFragment.onViewCreated calls onMenuAction, the model's
 * visible flag is set to false right after the view is created.
 */
package com.telvovia.stbemu.gui;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.f.databinding.FragmentSplashScreenDefaultBinding;

import net.digitalstb.R;

public class SplashScreenFragment extends BaseFragment {
    private FragmentSplashScreenDefaultBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        h.a.a_2.a("Creating splash screen", new Object[0]);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash_screen_default, container, false);
        // A fresh state on each view creation: progress 0 of 10, shown, level 0.
        binding.setFragmentModel(new SplashScreenModel());
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the view is gone; the field gets a new binding on the next
        // onCreateView.
        binding.unbind();
    }


    @Override
    public void onMenuAction() {
        h.a.a_2.a("Hiding splash screen", new Object[0]);
        binding.getFragmentModel().visible.set(false);
    }

    public class SplashScreenModel {
        /** Текущая стадия загрузки. */
        public ObservableField<Integer> progress = new ObservableField<>(0);
        public ObservableField<Integer> maxProgress = new ObservableField<>(10);
        public ObservableField<String> title = new ObservableField<>();

        public ObservableField<Boolean> visible = new ObservableField<>(true);

        /**
         * level starts at 0 and title at null, and nothing in this class changes either of them.
         */
        public ObservableField<Integer> level = new ObservableField<>(0);
    }
}
