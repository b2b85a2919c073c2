package com.dravato.weather;

/** Constant ids for the ButterKnife annotations of the weather pages (the views are found by R.id in the _ViewBinding classes). */
public final class R2 {
    private R2() {
    }

    public static final class id {
        private id() {
        }

        public static final int alertWarnOverdueIc = 2131500001;
        public static final int alertWarnOverdueTv = 2131500002;
        public static final int bottonLine = 2131500003;
        public static final int gradeIm = 2131500004;
        public static final int gradeRecyclerview = 2131500005;
        public static final int guideRecyclerview = 2131500006;
        public static final int ivAlertWarnIcon = 2131500007;
        public static final int llAlertWarnDetailLayout = 2131500008;
        public static final int llContent = 2131500009;
        public static final int llGrade = 2131500010;
        public static final int llGuide = 2131500011;
        public static final int llOverdue = 2131500012;
        public static final int ll_chenglian = 2131500013;
        public static final int ll_guomin = 2131500014;
        public static final int ll_health = 2131500015;
        public static final int ll_home_ = 2131500016;
        public static final int ll_hour_click_view = 2131500017;
        public static final int ll_hours_ = 2131500018;
        public static final int ll_kongqi = 2131500019;
        public static final int ll_kongtiao = 2131500020;
        public static final int mImageShadow = 2131500021;
        public static final int mNestedScrollView = 2131500022;
        public static final int qj_comm_day_air_quality_tv = 2131500023;
        public static final int qj_comm_day_desc_tv = 2131500024;
        public static final int qj_comm_day_icon_iv = 2131500025;
        public static final int qj_comm_day_temperature_tv = 2131500026;
        public static final int qj_comm_day_tips_tv = 2131500027;
        public static final int tvAlertWarnDetailContent = 2131500028;
        public static final int tvAlertWarnDetailSource = 2131500029;
        public static final int tvAlertWarnDetailTitle = 2131500030;
        public static final int tvAlertWarnReleaseTime = 2131500031;
        public static final int tvContent = 2131500032;
        public static final int tvName = 2131500033;
        public static final int tvNumber = 2131500034;
    }
}
