/*
 * Marks the active video aspect ratio in a submenu whose items must already exist, since this
 * class adds none. Each time the submenu is about to open, the stored aspect-ratio code is read
 * from the injected settings and the matching item is checked.
 */
package com.telvovia.stbemu.gui.menu;

import android.content.Context;
import android.support.v4.view.ActionProvider;
import android.view.SubMenu;
import android.view.View;

import com.telvovia.stbemu.database.Settings2;
import com.telvovia.stbemu.di.ComponentHolder;
import net.digitalstb.R;

public class AspectRatioActionProvider extends ActionProvider {

    /**
     * Source of the stored aspect-ratio code; AspectRatioActionProviderInjector assigns it, and it
     * stays null until injection has run.
     */
    protected Settings2 settings;

    public AspectRatioActionProvider(Context context) {
        super(context);

        // Injection runs in the constructor, so settings is set before the framework can call
        // onPrepareSubMenu.
        ComponentHolder.getComponent().inject(this);
    }

    @Override
    public View onCreateActionView() {
        // No custom view: returning null with hasSubMenu true makes the item open its submenu
        // instead.
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return true;
    }

    @Override
    public void onPrepareSubMenu(SubMenu subMenu) {
        int aspectRatioId;

        int currentVideoAspectRatio = settings.getVideoAspectRatio();

        // Codes 0 to 5 map to six item ids; for example, a stored 3 checks the fill item. Any
        // other code returns early and leaves every check state as it was.
        switch (currentVideoAspectRatio) {
            case 0:
                aspectRatioId = R.id.btn_aspect_ratio_auto;
                break;
            case 1:
                aspectRatioId = R.id.btn_aspect_ratio_fit_horizontal;
                break;
            case 2:
                aspectRatioId = R.id.btn_aspect_ratio_fit_vertical;
                break;
            case 3:
                aspectRatioId = R.id.btn_aspect_ratio_fill;
                break;
            case 4:
                aspectRatioId = R.id.btn_aspect_ratio_16_9;
                break;
            case 5:
                aspectRatioId = R.id.btn_aspect_ratio_4_3;
                break;
            default:
                return;
        }

        try {
            subMenu.findItem(aspectRatioId).setChecked(true);
        } catch (NullPointerException e) {
            // the sub menu has no item with this id
            h.a.a_2.d(e + "");
        }
    }
}
