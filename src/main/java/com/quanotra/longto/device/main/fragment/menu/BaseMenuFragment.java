/*
 * Declares the menu calls a state fragment must support: selecting the charge and "more" entries
 * and setting the charge label.
 */
package com.quanotra.longto.device.main.fragment.menu;

import com.quanotra.longto.device.main.fragment.BaseStateFragment;

public abstract class BaseMenuFragment extends BaseStateFragment {
    public abstract void setChargeSelected(boolean z);

    public abstract void setChargeText(String str);

    public abstract void setMoreSelected(boolean z);
}
