/*
 * Keeps the view ids as static final int fields inside a nested id class, which makes them
 * compile-time constants as Java requires for annotation arguments. Neither class can be
 * instantiated, so code only reads the fields by name.
 */
package com.component.modifycity;

/** Constant ids for the ButterKnife annotations of the city pages (the views are found by R.id in the _ViewBinding classes). */
public final class R2 {
    private R2() {
    }

    /**
     * Every value here is distinct; two names sharing a value would make their annotations point
     * at the same view.
     */
    public static final class id {
        private id() {
        }

        public static final int backIv = 2131427329;
        public static final int city_flow_layout = 2131427330;
        public static final int city_recycle_view = 2131427331;
        public static final int etSearchCityContent = 2131427332;
        public static final int fragmentContainer = 2131427333;
        public static final int ivSearchCitySearchIcon = 2131427334;
        public static final int jk_status_view = 2131427335;
        public static final int mAdContainer = 2131427336;
        public static final int noSearchCityHint = 2131427337;
        public static final int placeholder_llyt = 2131427338;
        public static final int rl_Search_City_Result_Layout = 2131427339;
        public static final int searchCityClear = 2131427340;
        public static final int searchCityResult = 2131427341;
        public static final int search_result_recycle = 2131427342;
        public static final int step_find_back = 2131427343;
        public static final int step_find_title = 2131427344;
        public static final int step_find_title_root = 2131427345;
        public static final int tv_click_location = 2131427346;
        public static final int tv_location_city_hint = 2131427347;
        /**
         * The order of fields in this class has no effect in Java, since each id is referenced
         * only by its name. That is why the last five need not follow alphabetical order.
         */
        public static final int smartTabLayout = 2131427348;
        public static final int addCityViewPager = 2131427349;
        public static final int bottomAdFl = 2131427350;
        public static final int bottomAdSl = 2131427351;
        public static final int view_status = 2131427352;
    }
}
