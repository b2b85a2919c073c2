/*
 * Gives each view name a fixed int, so the names can be used where Java requires a compile-time
 * constant, such as annotation arguments. The private constructors keep both classes from being
 * instantiated.
 */
package com.dravato.weather;

/** Constant ids for the ButterKnife annotations of com.dravato.weather (the views are found by R.id in the _ViewBinding classes). */
public final class R2 {
    private R2() {
    }

    /**
     * The names keep their spelling as given, mixing camelCase and snake_case.
     */
    public static final class id {
        private id() {
        }

        /**
         * The values run without gaps from 2131429001 to 2131429035, one per name, and none
         * repeats; a new id needs an unused value. As static final ints they are inlined where
         * they are used, so a change here needs those classes recompiled.
         */
        public static final int alertWarnOverdueIc = 2131429001;
        public static final int alertWarnOverdueTv = 2131429002;
        public static final int bottonLine = 2131429003;
        public static final int gradeIm = 2131429004;
        public static final int gradeRecyclerview = 2131429005;
        public static final int guideRecyclerview = 2131429006;
        public static final int ivAlertWarnIcon = 2131429007;
        public static final int llAlertWarnDetailLayout = 2131429008;
        public static final int llContent = 2131429009;
        public static final int llGrade = 2131429010;
        public static final int llGuide = 2131429011;
        public static final int llOverdue = 2131429012;
        public static final int ll_chenglian = 2131429013;
        public static final int ll_guomin = 2131429014;
        public static final int ll_health = 2131429015;
        public static final int ll_home_24_layout = 2131429016;
        public static final int ll_home_24_root_view = 2131429017;
        public static final int ll_hour_click_view = 2131429018;
        public static final int ll_hours_24 = 2131429019;
        public static final int ll_kongqi = 2131429020;
        public static final int ll_kongtiao = 2131429021;
        public static final int mImageShadow = 2131429022;
        public static final int mNestedScrollView = 2131429023;
        public static final int qj_comm_day_air_quality_tv = 2131429024;
        public static final int qj_comm_day_desc_tv = 2131429025;
        public static final int qj_comm_day_icon_iv = 2131429026;
        public static final int qj_comm_day_temperature_tv = 2131429027;
        public static final int qj_comm_day_tips_tv = 2131429028;
        public static final int tvAlertWarnDetailContent = 2131429029;
        public static final int tvAlertWarnDetailSource = 2131429030;
        public static final int tvAlertWarnDetailTitle = 2131429031;
        public static final int tvAlertWarnReleaseTime = 2131429032;
        public static final int tvContent = 2131429033;
        public static final int tvName = 2131429034;
        public static final int tvNumber = 2131429035;
    }
}
