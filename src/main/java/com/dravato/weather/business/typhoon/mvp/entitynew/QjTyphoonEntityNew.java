package com.dravato.weather.business.typhoon.mvp.entitynew;

import java.io.Serializable;

public class QjTyphoonEntityNew implements Serializable {
    // encoded typhoon list, decoded before parsing
    public String typhoon_v3;
}
