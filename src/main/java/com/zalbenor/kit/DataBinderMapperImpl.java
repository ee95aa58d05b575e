package com.zalbenor.kit;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the kit module. The kit has no layouts of its own, so it binds nothing and only names
 * its BR ids.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private static final String[] BR_NAMES = {"_all", "appId", "author", "description", "email", "enabled",
            "hasSettings", "icon", "imageLink", "item", "languagesString", "link", "name", "packageName", "samples",
            "service", "serviceId", "setting", "subtitle", "title", "upToDate", "v", "view", "vm"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
