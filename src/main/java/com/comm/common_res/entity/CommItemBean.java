package com.comm.common_res.entity;

import java.io.Serializable;

/** One row of a multi-type list: each kind of row names its view type. */
public abstract class CommItemBean implements Serializable {

    public abstract int getViewType();
}
