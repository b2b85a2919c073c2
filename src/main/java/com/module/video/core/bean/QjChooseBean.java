package com.module.video.core.bean;

import com.comm.common_res.entity.CommItemBean;

/** One choice of the date row above the videos: its text, whether it is checked, and its place in the row. */
public class QjChooseBean extends CommItemBean {
    public String time;
    public boolean checked;
    public int position;

    public QjChooseBean(String time) {
        this.time = time;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
