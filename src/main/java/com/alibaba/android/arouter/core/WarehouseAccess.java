package com.alibaba.android.arouter.core;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import java.util.Map;

/**
 * The library's own route maps (Warehouse keeps them package-private), so that the app's route
 * loading in AppUtils fills the maps ARouter navigates with.
 */
public class WarehouseAccess {
    public static final Map<String, Class<? extends IRouteGroup>> groupsIndex = Warehouse.groupsIndex;
    public static final Map<String, RouteMeta> routes = Warehouse.routes;
    public static final Map<Class, IProvider> providers = Warehouse.providers;
    public static final Map<String, RouteMeta> providersIndex = Warehouse.providersIndex;
    public static final Map<Integer, Class<? extends IInterceptor>> interceptorsIndex = Warehouse.interceptorsIndex;
}
