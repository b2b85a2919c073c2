package com.dravato.weather.main.fragment.mvvm.bean;

import java.util.List;

/** The home list of one city as built from the weather answer: its items, whether it succeeded and whether it came from the cache. */
public class QjResponseData {
    private List list;
    private boolean success;
    private boolean cacheData;

    public List getList() {
        return list;
    }

    public void setList(List list) {
        this.list = list;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean getCacheData() {
        return cacheData;
    }

    public boolean isCacheData() {
        return cacheData;
    }

    public void setCacheData(boolean cacheData) {
        this.cacheData = cacheData;
    }
}
