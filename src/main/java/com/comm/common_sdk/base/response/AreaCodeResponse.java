package com.comm.common_sdk.base.response;

import java.io.Serializable;

/** The back end's answer to "which area code has this province and city": the code and its parent's. */
public class AreaCodeResponse implements Serializable {
    public String areaCode;
    public String parentAreaCode;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getParentAreaCode() {
        return parentAreaCode;
    }

    public void setParentAreaCode(String parentAreaCode) {
        this.parentAreaCode = parentAreaCode;
    }
}
