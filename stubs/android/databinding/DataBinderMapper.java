// Stand-in for android.databinding.DataBinderMapper, which the data binding compiler generates per app:
// maps each data-bound layout of this app to its hand-written binding class in com.f.databinding.
package android.databinding;

import android.view.View;

import com.f.databinding.ActivityMainBinding;
import com.f.databinding.AdmobMainBannerBinding;
import com.f.databinding.AdsContainerBannerBinding;
import com.f.databinding.FacebookBannerBinding;
import com.f.databinding.FragmentImportExportBinding;
import com.f.databinding.FragmentScreenButtonsBinding;
import com.f.databinding.FragmentSplashScreenDefaultBinding;
import com.f.databinding.PartialFragmentSplashScreenBinding;
import com.f.databinding.ScreenButtonsFragmentBaseBinding;
import com.f.databinding.ToolbarBinding;
import com.f.databinding.TouchControlFragmentBaseBinding;
import com.f.databinding.TouchControlsBinding;
import com.f.databinding.WebVideoLayoutBinding;

import net.digitalstb.R;

class DataBinderMapper {
    static final int TARGET_MIN_SDK = 17;

    private static final String[] BR_NAMES = {"_all", "fragmentModel"};

    public DataBinderMapper() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.admob_main_banner:
                return AdmobMainBannerBinding.bind(view, bindingComponent);
            case R.layout.ads_container:
                if ("layout/ads_container_0".equals(view.getTag())) {
                    return new AdsContainerBannerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ads_container is invalid. Received: " + view.getTag());
            case R.layout.facebook_banner:
                return FacebookBannerBinding.bind(view, bindingComponent);
            case R.layout.fragment_import_export:
                return FragmentImportExportBinding.bind(view, bindingComponent);
            case R.layout.fragment_screen_buttons:
                return FragmentScreenButtonsBinding.bind(view, bindingComponent);
            case R.layout.fragment_splash_screen_default:
                return FragmentSplashScreenDefaultBinding.bind(view, bindingComponent);
            case R.layout.partial_fragment_splash_screen:
                return PartialFragmentSplashScreenBinding.bind(view, bindingComponent);
            case R.layout.screen_buttons_fragment_base:
                return ScreenButtonsFragmentBaseBinding.bind(view, bindingComponent);
            case R.layout.toolbar:
                return ToolbarBinding.bind(view, bindingComponent);
            case R.layout.touch_control_fragment_base:
                return TouchControlFragmentBaseBinding.bind(view, bindingComponent);
            case R.layout.touch_controls:
                return TouchControlsBinding.bind(view, bindingComponent);
            case R.layout.webvideolayout:
                return WebVideoLayoutBinding.bind(view, bindingComponent);
        }
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        String name = tag.substring("layout/".length(), tag.length() - 2);
        switch (name) {
            case "activity_main": return R.layout.activity_main;
            case "admob_main_banner": return R.layout.admob_main_banner;
            case "ads_container": return R.layout.ads_container;
            case "facebook_banner": return R.layout.facebook_banner;
            case "fragment_import_export": return R.layout.fragment_import_export;
            case "fragment_screen_buttons": return R.layout.fragment_screen_buttons;
            case "fragment_splash_screen_default": return R.layout.fragment_splash_screen_default;
            case "partial_fragment_splash_screen": return R.layout.partial_fragment_splash_screen;
            case "screen_buttons_fragment_base": return R.layout.screen_buttons_fragment_base;
            case "toolbar": return R.layout.toolbar;
            case "touch_control_fragment_base": return R.layout.touch_control_fragment_base;
            case "touch_controls": return R.layout.touch_controls;
            case "webvideolayout": return R.layout.webvideolayout;
            default: return 0;
        }
    }

    String convertBrIdToString(int id) {
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }
}
