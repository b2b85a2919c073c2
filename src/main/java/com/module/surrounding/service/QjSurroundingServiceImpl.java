package com.module.surrounding.service;

import android.content.Context;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.module.surrounding.widget.QjSurroundingView;
import com.service.surrounding.QjSurroundingService;
import com.service.surrounding.bean.QjSurroundingEntity;

import java.util.HashMap;
import java.util.List;

import unnamed.GsonHelper;
import unnamed.JsonLoader;
import unnamed.SurroundingListener;
import unnamed.SurroundingListenerRegistry;

@Route(path = "/surrounding/server")
public class QjSurroundingServiceImpl implements QjSurroundingService {

    public HashMap<String, QjSurroundingView> views = new HashMap<>();

    @Override
    public void init(Context context) {

    }

    @Override
    public ViewGroup createView(Context context, String cityCode, List<QjSurroundingEntity> entity) {
        QjSurroundingView view = views.get(cityCode);
        if (view == null) {
            view = new QjSurroundingView(context, entity);
            views.put(cityCode, view);
        } else {
            view.refreshData(entity);
        }
        return view;
    }

    @Override
    public void addListener(String pageId, SurroundingListener listener) {
        SurroundingListenerRegistry.register(pageId, listener);
    }

    @Override
    public List<QjSurroundingEntity> parseEntities(String cities) {
        cities = JsonLoader.readJson(cities);
        List<QjSurroundingEntity> cityEntities = (List<QjSurroundingEntity>) GsonHelper.fromJson(cities, new TypeToken<List<QjSurroundingEntity>>() {
        }.getType());
        return cityEntities;
    }
}
