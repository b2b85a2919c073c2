package com.comm.common_res.entity;

import java.io.Serializable;

/** An item of a list that shows several kinds of row; each kind names its row type. */
public class CommItemBean implements Serializable {
    public int getViewType() {
        return 0;
    }
}
