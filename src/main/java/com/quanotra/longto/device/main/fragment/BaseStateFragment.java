/*
 * Abstract base for fragments that show robot state. onCreateView asks the subclass for its view
 * through createContentView, and onViewCreated then passes that view to initViews, in that order.
 * Robot detail, map detail, map info and state are pushed in through setters and stored in public
 * fields for subclasses. The picReady flag is cleared when a map arrives without a bitmap or when
 * markPicUnready is called. The argument helpers create the Bundle on demand and fall back to
 * defaults when it is absent.
 */
package com.quanotra.longto.device.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.device.listener.callback.LoadCallback;

import com.quanotra.longto.device.main.model.EMap;
import com.quanotra.longto.device.main.model.MapDetailBean;
import com.quanotra.longto.device.main.model.RobotDetailBean;
import com.quanotra.longto.device.main.vm.RobotOperateVM;
import com.quanotra.longto.map.bean.MapPicBean;

public abstract class BaseStateFragment extends Fragment {
    public LoadCallback callback;
    public Integer count;
    public EMap mapInfo;
    public String state;
    public RobotOperateVM robotViewModel;
    public View rootView;
    public RobotDetailBean robotDetail;
    public MapDetailBean mapDetail;
    public String currentId = "";
    public String currentType = "";
    /**
     * Starts true; nothing in this class sets it back to true once it has been cleared.
     */
    public boolean picReady = true;

    public abstract View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle);

    public abstract void initViews(View view);

    /**
     * setArguments is only allowed while the fragment's state is not saved, so the empty Bundle is
     * created only when no fragment manager exists or the state is unsaved.
     */
    public final void ensureArguments() {
        if (getArguments() == null) {
            if (getFragmentManager() == null || !isStateSaved()) {
                setArguments(new Bundle());
            }
        }
    }

    public final void setCurrentId(String id) {
        this.currentId = id;
    }

    public final void setCurrentType(String type) {
        this.currentType = type;
    }

    public final void putStringArg(String key, String value) {
        ensureArguments();
        Bundle arguments = getArguments();
        // If no Bundle could be created, the value is dropped without error.
        if (arguments == null) {
            return;
        }
        // A null value is stored as "", so a later getStringArg returns "" rather than the
        // default.
        if (value == null) {
            value = "";
        }
        arguments.putString(key, value);
    }

    public final String getStringArg(String key, String defValue) {
        Bundle arguments = getArguments();
        String string = arguments == null ? null : arguments.getString(key, defValue);
        // defValue is returned when there are no arguments, the key is absent or the stored value
        // is null.
        return string == null ? defValue : string;
    }

    public final void putBooleanArg(String key, boolean value) {
        ensureArguments();
        Bundle arguments = getArguments();
        if (arguments == null) {
            return;
        }
        arguments.putBoolean(key, value);
    }

    public final boolean getBooleanArg(String key, boolean defValue) {
        Bundle arguments = getArguments();
        return arguments == null ? defValue : arguments.getBoolean(key, defValue);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept so subclasses can reach it outside initViews.
        this.rootView = createContentView(inflater, container, savedInstanceState);
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base setup, on the same view that createContentView returned.
        initViews(view);
    }

    public void setRobotDetail(RobotDetailBean robot) {
        this.robotDetail = robot;
    }

    public void setMapDetail(MapDetailBean map) {
        this.mapDetail = map;
    }

    public void setMapInfo(EMap map) {
        MapPicBean mapPicBean = map.pic;
        // A map with no pic or no bitmap clears picReady. A map that has a bitmap leaves the flag
        // as it was and does not restore it.
        if (mapPicBean == null || mapPicBean.bitmap == null) {
            this.picReady = false;
        }
        this.mapInfo = map;
    }

    public void markPicUnready(int reason) {
        this.picReady = false;
    }

    public void setState(String state) {
        this.state = state;
    }
}
