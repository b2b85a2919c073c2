/*
 * Groups String constants under one holder class and a tree of nested interfaces: ElementContent,
 * ModuleId, PageId, TabPageId and EventCode, the last two of which hold further nested interfaces.
 * Every value comes from a StringDecoder.decode call run when its enclosing type is initialized,
 * so none is a compile-time constant. A caller reaches a value by its qualified path, such as
 * QjConstant.PageId.HOME_PAGE, and the first read of any field in one interface runs all of that
 * interface's decode calls. The static field sPageId is the one piece of mutable shared state, and
 * any code may overwrite it.
 */
package com.component.statistic.constant;

import unnamed.StringDecoder;

/**
 * Acts only as a namespace. It declares no constructor, so Java supplies a public no-argument one.
 * Initializing QjConstant sets up sPageId and nothing else, because each nested interface is
 * initialized separately on its own first use.
 */
public class QjConstant {
    /**
     * Unlike the interface fields below, this field is neither final nor private, so any caller
     * may reassign it and later reads see the last stored value. It starts with the decoded value
     * assigned when QjConstant is initialized. It is not volatile, so under the Java memory model
     * a write made on one thread is only visible to another thread through outside
     * synchronization.
     */
    public static String sPageId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Interface fields are implicitly public, static and final, so each name here is bound once
     * and can never be reassigned. Because the initializer is a method call rather than a constant
     * expression, the compiler does not inline these values into callers. The first read of any
     * one field triggers initialization of the whole ElementContent interface.
     */
    public interface ElementContent {
        /**
         * Initializers run in declaration order during interface initialization. If any decode
         * call throws, initialization fails with ExceptionInInitializerError, and every later
         * access to any field of this interface raises NoClassDefFoundError. The JVM
         * initialization lock makes concurrent first readers wait until initialization finishes,
         * so decode runs once per field.
         */
        String ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIR_QUALITY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WARNING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPHOON = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * TODAY, TOMORROW and AFTERTOMORROW are independent fields. Nothing in the code orders or
         * links them, so callers that step through them in sequence must list them explicitly.
         */
        String TODAY = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AFTERTOMORROW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * These are runtime-computed Strings, not literals, so compare them with equals. A == test
         * against a literal only succeeds if the decoder happens to return the interned instance.
         */
        String REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TWOHOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ASPECT = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOURLY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SERVICE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TEMPERATURE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIND = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_ICON = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * VOICE_GUIDE_1 and VOICE_GUIDE_2 are separate names with separate initializers. The digit
         * is part of the identifier, so no array or index reaches them, and a third one would need
         * its own declaration.
         */
        String VOICE_GUIDE_1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_GUIDE_2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINUTE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String GREETING = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The entries that begin with WIDGET_, from WIDGET_ADD down to WIDGET_WIDGETS, share a
         * prefix by name only. The code keeps no list of them, so code that needs every widget
         * entry must enumerate them by hand.
         */
        String WIDGET_ADD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SATELLITE_DING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SATELLITE_NODING = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOT_COLD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_REFRESH = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_VOICEBROADCAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_MINUTE_RAINFALL = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * A Java identifier may hold digits anywhere except the first character, so
         * WIDGET_15DAY_FORECAST is legal while a name starting with 15 would not be.
         */
        String WIDGET_15DAY_FORECAST = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_MULTI_DAYWEATHER = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WIDGET_WIDGETS = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * LOCK_INFO, LOCK_INFO_FULL, LOCK_WEATHER_CARD and LOCK_CLOSE form a LOCK_-prefixed run.
         * Like the rest of ElementContent, they become readable together the moment any field in
         * this interface is first touched.
         */
        String LOCK_INFO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_INFO_FULL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_WEATHER_CARD = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_CLOSE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Holds only two entries. Reading either one initializes ModuleId and runs both decode calls,
     * not only the one that was read.
     */
    public interface ModuleId {
        String HOME_24_HOUR = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCATE_PROCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The largest page group. It also nests SearchWeather, Activity, Shopping, LuckDraw and
     * Ranking. Those nested interfaces are initialized only on their own first use, not when
     * PageId itself is initialized.
     */
    public interface PageId {
        /**
         * None of these fields can appear as a switch case label or an annotation element value,
         * because both require constant expressions. Callers have to branch with equals
         * comparisons instead.
         */
        String HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FORECAST_VIDEO = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EDITCITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LOCK_SCREEN_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * DESK_PAGE here and DESK further down are two distinct fields with separate initializers.
         * Code that handles both must test each one.
         */
        String DESK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String START_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String WARNING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TYPHOON_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SHARE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MINUTE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String ABOUT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String METEOROLOGY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HEALTH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AGRICULTURE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MUSIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FISH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * Because the value is not inlined at compile time, a change in what decode returns for
         * DAY45_PAGE reaches callers without recompiling them.
         */
        String DAY45_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String TIDE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String GRAM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MOON_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DATE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String EVERY_DAY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The blank lines around VOICE_PAGE, and elsewhere in this interface, are only layout.
         * Every field belongs to the same flat PageId scope regardless of grouping.
         */
        String VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LIFE_LIST_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String LIFE_DETAIL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String ALARM_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOT_WEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //充电界面
        String CHARGINE_SCREEN = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * AIRMAP has no _PAGE suffix, unlike most neighbours. Its qualified name is exactly
         * QjConstant.PageId.AIRMAP, and the identifier is case-sensitive.
         */
        String AIRMAP = StringDecoder.decode(new byte[]{}, new byte[]{});

        String YIDIANNEWS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEWSDETAIL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String AQI_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * PM2_5_PAGE through O3_PAGE are one field each. Adding another entry of this run means
         * adding its own declaration, since no collection ties them together.
         */
        String PM2_5_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PM10_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SO2_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NO2_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String O3_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * ADDCTIY_PAGE must be referenced with exactly this spelling. A differently spelled name
         * will not compile.
         */
        String ADDCTIY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String DESK = StringDecoder.decode(new byte[]{}, new byte[]{});        //桌面小部件就叫DESK


        //三维皮肤
        String THREE_D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * A Java identifier cannot begin with a digit, so this name starts with letters. The
         * PAGE_START_3D_ names further down can carry the digit because it follows a prefix.
         */
        String THREE_D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * PERMISSION_GUIDANCE shares its name stem with EventCode.PERMISSION_GUIDANCE_CLICK, but
         * the two are unrelated fields in different interfaces, initialized at different times.
         */
        String PERMISSION_GUIDANCE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String WALLPAPER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});


        /**
         * PageId.SEARCH_PAGE and PageId.SearchWeather.SEARCH_PAGE are distinct fields. Inside
         * PageId an unqualified SEARCH_PAGE resolves to this one, while code inside SearchWeather
         * sees its own field, which hides this one.
         */
        String SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LOADING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * WIDGETS_PAGE sits in PageId, while WIDGETS_CLICK sits in EventCode. Readers of one do
         * not trigger initialization of the other interface.
         */
        String WIDGETS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SET_PLUGIN = StringDecoder.decode(new byte[]{}, new byte[]{});    //插件进入设置界面

        //设置页面埋点
        String HELP_CENTER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * HELP_CENTER_PAGE through FONT_SET_PAGE are plain fields of PageId. The comment above
         * them groups them visually, and they are not a separate nested type.
         */
        String HELP_FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String MY_FEEDBACK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VOICE_SETTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FONT_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * VIDEO_PAGE and VIDEO_TAB_PAGE share their base names with the PAGE_START_VIDEO_ and
         * PAGE_END_VIDEO_ entries in TabPageId. Those live in a different interface, so using both
         * kinds initializes two interfaces.
         */
        String VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * FULL_PAGE is the base name of the PAGE_START_FULL_PAGE and PAGE_END_FULL_PAGE pair that
         * follows. Only the naming connects them.
         */
        String FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        //  功能引导页
        String PAGE_START_FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The PAGE_START_ and PAGE_END_ entries come in pairs named after a base entry. When
         * adding or renaming one member of a pair, change its partner too, because no code
         * enforces the pairing.
         */
        String PAGE_END_FULL_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //指点建议详情页
        String STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The STEWARD_PAGE trio follows the same base, start and end naming as FULL_PAGE. Keep the
         * three in step when editing any one of them.
         */
        String PAGE_START_STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_STEWARD_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //3D皮肤-历史天气（地图模式）
        String PAGE_START_3D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * PAGE_END_3D_MAP_PAGE pairs with PAGE_START_3D_MAP_PAGE, and both share a base with
         * THREE_D_MAP_PAGE above. Note the two spellings, 3D and THREE_D, when searching for
         * usages.
         */
        String PAGE_END_3D_MAP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //3D皮肤-历史天气（图片模式）
        String PAGE_START_3D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The 3D_PIC start and end pair mirrors the 3D_MAP pair just above, with THREE_D_PIC_PAGE
         * as its base.
         */
        String PAGE_END_3D_PIC_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //注销页面
        String LOGOUT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //支付中心
        String PAY_CENTER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //19元直冲页
        String NINETEEN_PAY_PAGE_OLD = StringDecoder.decode(new byte[]{}, new byte[]{});         //老页面
        //19元直冲页
        String NINETEEN_PAY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //分享红包落地页
        String RED_PACKET = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Its field has the same simple name as PageId.SEARCH_PAGE. Callers outside PageId must
         * qualify it as PageId.SearchWeather.SEARCH_PAGE to reach this one.
         */
        public interface SearchWeather {
            String SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        //活动
        public interface Activity {
            /**
             * Activity holds a single entry. Reading it initializes only Activity, not PageId.
             */
            String ACTIVITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //商城
        public interface Shopping {
            /**
             * PageId.Shopping and EventCode.Shopping are different interfaces with the same simple
             * name. A single-type import of one forces full qualification of the other in the same
             * source file.
             */
            String GOODS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        //刮刮卡
        public interface LuckDraw {
            /**
             * PageId.LuckDraw, like Shopping, has a namesake under EventCode. The two hold
             * different fields and are initialized independently.
             */
            String JACK_POT_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_GOODS_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * PageId.Ranking keeps its own PAGE_START_ and PAGE_END_ pairs for VOTING and TASK here,
         * rather than in TabPageId. A search for start and end names has to cover both places.
         */
        public interface Ranking {
            String SHARE_WEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SHARE_ACTIVITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_START_VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_END_VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_START_TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PAGE_END_TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * VOTING_PAGE and TASK_PAGE are the base names of those start and end pairs.
             * DRINK_PAGE, WALK_PAGE, SLEEP_PAGE and GETUP_PAGE have no such pair in this
             * interface.
             */
            String VOTING_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String TASK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DRINK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WALK_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String SLEEP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GETUP_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


    }

    /**
     * Collects PAGE_START_ and PAGE_END_ names. Some fields are declared with an explicit public
     * static final and some without; in an interface those modifiers are implicit, so both forms
     * behave identically.
     */
    public interface TabPageId {
        /**
         * The first five PAGE_START_ entries here match, by name, the five PAGE_END_ entries that
         * follow. Each start name has its end partner at the same relative position.
         */
        String PAGE_START_HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_EDWEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_START_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_HOME_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_VOICE_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_EDWEATHER_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_AIRQUALITY_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_SET_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The VIDEO pair and the VIDEO_TAB pair are four separate fields. Choosing between them is
         * up to the caller, since nothing here maps one pair to the other.
         */
        String PAGE_START_VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAGE_END_VIDEO_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String PAGE_START_VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String PAGE_END_VIDEO_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The ACTIVITY_TAB pair has no base ACTIVITY_TAB_PAGE in PageId. Only
         * PageId.Activity.ACTIVITY_PAGE exists, under a different name.
         */
        public static final String PAGE_START_ACTIVITY_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        public static final String PAGE_END_ACTIVITY_TAB_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //搜索天气
        public static final String PAGE_START_SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The SEARCH pair shares its base with PageId.SEARCH_PAGE and
         * PageId.SearchWeather.SEARCH_PAGE. Pick the base field deliberately, because the two are
         * distinct.
         */
        public static final String PAGE_END_SEARCH_PAGE = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * The largest group, made of flat entries followed by many nested interfaces. Each nested
     * interface is initialized lazily on its own first access, independently of EventCode and of
     * its siblings.
     */
    public interface EventCode {
        //空气质量二级页
        String WEATHERINDEX_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});        //空气质量

        /**
         * Flat EventCode entries share one scope, so every name here must be unique within the
         * interface. Nested interfaces below may reuse a name without clashing.
         */
        String SWITCH_CITY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});    //切换城市

        String HOUR24_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NEARBYDAY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String DAY45_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LIFEINDEX_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});             // 生活指数

        String VIDEO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});                 // 视频
        String INFO_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});                  // 资讯

        String LOCK_SCREEN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});           // 锁屏

        String METEOROLOGY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});           //气象计算

        String HEALTH_LIFE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});           //健康生活

        /**
         * HOME1_CLICK and HOUR24_CLICK are separate fields even though the trailing comment and
         * the name both concern a 24-hour view. Callers must choose between them explicitly.
         */
        String HOME1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});                //进入24小时详情

        String DAY15_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NEARBYDAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String DAY45_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LIFEINDEX_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String VIDEO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String INFO_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String WIDGETS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String EVERY_DAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Most entries end in _SHOW, _CLICK or _SLIDE. The suffix is only part of the name, and
         * the code attaches no behaviour to it.
         */
        String HOME_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});                 //二级页左右结束划动
        String HOUR24_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String HOUR24_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String DAY15_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String DAY45_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String NEARBYDAY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String INFO_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});

        String LOCK_SCREEN_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});

        //首页Drawerview
        String EDITCITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});             // 编辑城市

        String ADDCITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});              // 添加城市

        //中心浮标
        String SHARE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});                // 分享

        String MINUTE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});               // 临近降水

        String TYPHOON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});              // 预警

        //Drawerview 下面
        String FEEDBACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});             // 反馈中心
        //弹窗
        String DIALOG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});                //弹窗出现
        //点击弹窗哪一个按钮
        String DIALOG_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});               //弹窗点击
        /**
         * OUTPUSH_CLICK and PUSH_CLICK differ only by a prefix. Each has its own initializer, and
         * either can be reached without touching the other, beyond shared EventCode
         * initialization.
         */
        String OUTPUSH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PUSH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String PERMISSION_GUIDANCE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});      //权限引导页面

        String CHARGING_SCREEN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});       //充电界面

        String SET_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String RAIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //功能引导页 -点击返回按钮
        String BACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * VOICE_PAGE_CLICK and VOICE_SET_PAGE_CLICK are both EventCode fields. Their PageId
         * counterparts, VOICE_PAGE and VOICE_SETTING_PAGE, use different stems, so renaming on one
         * side does not carry over.
         */
        String VOICE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});     //首页语音广播入口点击
        String VOICE_SET_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});    //设置语音播报界面点击

        String FISH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});                    //DrawerView3中鱼跳跳点击
        String ASK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});                    //DrawerViewj中问卷点击
        String TASK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});                    //DrawerViewj中任务点击
        String LOADING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});         // 给启动页返回键用

        String MUSIC_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});               //DrawerViewj中音乐点击

        //户外皮肤
        String SCENES_REQUEST_CUSTOM = StringDecoder.decode(new byte[]{}, new byte[]{});     //环信场景请求次数
        /**
         * SCENES_REQUEST_CUSTOM and SCENES_SOURCES_CUSTOM end in _CUSTOM rather than _SHOW or
         * _CLICK, as do two later entries.
         */
        String SCENES_SOURCES_CUSTOM = StringDecoder.decode(new byte[]{}, new byte[]{});     //环信场景来源

        String AIRQUALITY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});      //空气质量            专题页
        String CALENDAR_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});         //黄历               专题页
        String FORTUNE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});         //运势                专题页
        String HEALTH_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});         //生活健康             专题页

        String HOUR_24_AQI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});         //24AQI             专题页  24H模块
        /**
         * Day15_AQI_SHOW uses mixed case, unlike its neighbour HOUR_24_AQI_SHOW. Identifiers are
         * case-sensitive, so DAY15_AQI_SHOW would not compile.
         */
        String Day15_AQI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});         //15AQI             专题页  15D模块

        //周边
        String SITE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});     //站点显示

        //壁纸点击
        public static final String WALLPAPER_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //时间-第一次点
        public static final String TAB_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        /**
         * The entries that follow carry an explicit public static final, while earlier ones do
         * not. Inside an interface this difference is purely cosmetic.
         */
        public static final String DATE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * AIR_QUALITY_CLICK, AIRQUALITY_SHOW and AIRQUALITY1_CLICK differ only by an underscore or
         * a digit. Select by exact name, since a near match still compiles and refers to a
         * different field.
         */
        public static final String AIR_QUALITY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //进入空气质量页
        public static final String AIRQUALITY1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //万年历
        public static final String CALENDER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //每日运势
        public static final String FORTUNE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //站址
        public static final String SITE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //AirMap
        public static final String AIRMAP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //生活健康
        public static final String HEALTH_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //新手引导
        public static final String NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 华为归因 自定义事件
        String Huawei_attribution_custom = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 自定义事件umeng的userId
        String CUSTOM_UMENG_USER_ID = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * HELP_CENTER_CLICK pairs by name with PageId.HELP_CENTER_PAGE. Using both initializes two
         * interfaces.
         */
        String HELP_CENTER_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PSEUDO_UNLOAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FONT_SETTING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        String WEEKLY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * VIDEO_ENTRY_CLICK and VIDEO_ENTRY_SHOW appear in click-then-show order. Declaration
         * order has no effect, because no initializer refers to another field.
         */
        String VIDEO_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String VIDEO_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FULL_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 运营模块
        String OPERATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * VIDEO_PLAY_CLICK, FARMING_PLAY_CLICK and NEXT_CLICK are unrelated flat fields.
         * NEXT_CLICK carries no qualifier in its name, so its scope comes only from EventCode.
         */
        String VIDEO_PLAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String FARMING_PLAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String NEXT_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        // 3D皮肤入口统计
        String THREE_D_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * The THREE_D_ run spans a guide show, an entry show and several entry clicks. Each _CLICK
         * here has no matching _SHOW, so pairing cannot be assumed from the suffix.
         */
        String THREE_D_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_ICON_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_BANNER_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_ADDCITY_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_MODE_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_MAP_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String THREE_D_PIC_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * PAID_POPUP, RETAIN_POPUP1 and RETAIN_POPUP2 each come as a show and click pair. The
         * digits are part of the identifiers, not an index.
         */
        String PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RETAIN_POPUP1_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RETAIN_POPUP1_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RETAIN_POPUP2_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String RETAIN_POPUP2_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //商品支付点击；
        String GOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * The SIGNIN_ entries and SIGNOUT_SUCCESS are separate constants. No enum or type ties
         * success and fail outcomes together, so callers pick the field themselves.
         */
        String SIGNIN_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNIN_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});
        String SIGNOUT_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});

        String OPERATION_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //1、华飞返利入口曝光数；
        String HUAFEI_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //2、华飞返利入口点击数；
        String HUAFEI_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //3、华飞落地页展示；
        String HUAFEI_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //4、华飞落地页点击；
        String HUAFEI_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //5、华飞弹窗曝光数；
        String HF_PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //6、华飞弹窗点击数；
        String HF_PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * HFCOUPON_PAID_POPUP_ entries sit beside HF_PAID_POPUP_ entries with a near-identical
         * stem. Check the full identifier when wiring a caller.
         */
        String HFCOUPON_PAID_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HFCOUPON_PAID_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        //7、华飞商品点击；
        String HFGOODS_ORDER_SUBMIT = StringDecoder.decode(new byte[]{}, new byte[]{});
        //8、华飞弹窗出现次数；
        String HFRETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //9、华飞弹窗点击次数。
        String HFRETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //1、华飞弹窗曝光
        String HUAFEI_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        //2、华飞弹窗点击
        String HUAFEI_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        //电话号码异常
        String HF_NUMBER_ABNORMAL = StringDecoder.decode(new byte[]{}, new byte[]{});

        //首页自有业务运营位；
        String HOME_OPERATION_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * HOME_OPERATION, HOME_SELFAD, START_SELFAD, CONTRAST and STEWARD_SELFAD each declare a
         * _SHOW line followed by a _CLICK line. New pairs added here should keep the same two-line
         * shape for readability.
         */
        String HOME_OPERATION_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //首页自有业务弹窗；
        String HOME_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String HOME_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        //首页自有业务启动页
        String START_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String START_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        // 空气质量优化；
        String CONTRAST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        String CONTRAST_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * 天气指点业务(启动页，详情页)
         */
        String STEWARD_SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * STEWARD_SELFAD_CLICK ends this run. PageId.STEWARD_PAGE and its start and end pair live
         * in a different interface.
         */
        String STEWARD_SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * 搜索城市界面
         */
        String SEARCH_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * 预警弹窗
         */
        String WEATHER_WARN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * WEATHER_WARN_POPUP_CLICK follows its _SHOW partner. Both initialize with the rest of
         * EventCode's flat fields.
         */
        String WEATHER_WARN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        /**
         * 24小时模块
         */
        String WEATHERINDEX_25H_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * WEATHERINDEX_25H_CLICK pairs with WEATHERINDEX_25H_SHOW just above. Reference the name
         * exactly as spelled here.
         */
        String WEATHERINDEX_25H_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * 15日模块
         */
        String WEATHERINDEX_15DAY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        /**
         * WEATHERINDEX_15DAY_CLICK completes the 15DAY pair. WEATHERINDEX_SHOW near the top of
         * EventCode is a separate field.
         */
        String WEATHERINDEX_15DAY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        /*地理位置*/
        String SET_PAGE_SERVICE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

        /**
         * Attribution is one of the nested interfaces, so reading
         * EventCode.Attribution.GUIYIN_REPORT initializes only Attribution, not the flat EventCode
         * fields.
         */
        public interface Attribution {
            /**
             * 归因初始化HSDK
             */
            String INITIALIZE_HSSDK = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * 上报归因数据
             */
            String GUIYIN_REPORT = StringDecoder.decode(new byte[]{}, new byte[]{});
            //归因失败上报
            String GUIYIN_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

            //归因错失请求上报
            String DISPOSE_REQUEST = StringDecoder.decode(new byte[]{}, new byte[]{});

        }


        /**
         * UserPay groups paid-page entries. Most of them come in _SHOW and _CLICK pairs, though
         * FEEDBACK_POPUP is split by a blank line and a comment.
         */
        public interface UserPay {
            String NINETEEN_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //1、19元直冲页点击
            String NINETEEN_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //2、9.9元直冲页曝光次数
            String NINE_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //3、9.9元直冲页点击
            String NINE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //4.会员入口曝光次数
            String HUIYUAN_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //5.会员入口点击
            String HUIYUAN_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //6、19元直冲页弹窗曝光数
            String NINETEEN_RETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * NINETEEN_RETAIN_POPUP_CLICK pairs with the _SHOW entry above it. The numbered
             * comments in this interface skip it, so the numbering does not count fields.
             */
            String NINETEEN_RETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //7.我的商品曝光次数
            String MY_GOODS_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //8.我的商品点击
            String MY_GOODS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //9.华费支付失败
            String HUAFEI_PAID_FAILURE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * HUAFEI_PAID_FAILURE_CLICK and HUAFEI_PAID_SUCCESS_CLICK are separate fields. Only
             * their middle word tells them apart.
             */
            String HUAFEI_PAID_FAILURE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //10.华费支付成功
            String HUAFEI_PAID_SUCCESS_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_SUCCESS_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //11.华费支付成功页-完成后的弹窗
            String HUAFEI_PAID_SUCCESS_POP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String HUAFEI_PAID_SUCCESS_POP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //12.华费支付失败客服反馈弹窗
            String HUAFEI_PAID_FEEDBACK_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * HUAFEI_PAID_FEEDBACK_CLICK closes the HUAFEI_PAID_ run. The FEEDBACK_POPUP entries
             * after it are unrelated to EventCode.FEEDBACK_CLICK, which lives in the outer
             * interface.
             */
            String HUAFEI_PAID_FEEDBACK_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //直冲页弹窗曝光
            String FEEDBACK_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            //直冲页弹窗点击
            String FEEDBACK_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        /**
         * Ranking declares both voting_page_click and VOTING_PAGE_CLICK. Java identifiers are
         * case-sensitive, so these are two distinct fields, each with its own initializer.
         */
        public interface Ranking {
            //投票页面——进入排行榜页面
            String voting_page_click = StringDecoder.decode(new byte[]{}, new byte[]{});
            //1,分享页面分享弹窗曝光
            String SHARE_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //2,分享页面微信点击
            String SHARE_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //3,弹窗出账户信息
            String SAVING_BANK_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //4,弹窗出账户信息点击
            String SAVING_BANK_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //5,任务完成弹窗
            String TASK_FINISH_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //6,任务完成弹窗点击
            String TASK_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //7,点击任务入口
            String TASK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //1,投票入口曝光——大负责人数/天
            String VOTE_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //2,投票入口点击——大负责人数/天
            String VOTE_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //2,投票界面点击
            String VOTING_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //7,喝水界面地
            String DRINK_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //8,喝水界面地
            String DRINK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //7,走路界面地
            String WALK_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //8,走路界面地
            String WALK_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //9,睡觉界面地
            String SLEEP_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //10,睡觉界面地
            String SLEEP_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ATTEND_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * ATTEND_POPUP_CLICK pairs with ATTEND_POPUP_SHOW. ADD_ATTEND_PAGE_ entries further
             * down share part of the stem but are separate.
             */
            String ATTEND_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //职业值-
            String DESTINATION_DETAIL_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            /**
             * Each _POPUP_ entry from here through CHASE_POPUP_CLICK comes as a show and click
             * pair, with the _SHOW member declared first.
             */
            String DESTINATION_DETAIL_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DONATE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String DONATE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String AUTHENTICATION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String AUTHENTICATION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String NOTHINGCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String NOTHINGCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADDCARD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String ADDCARD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            String CHASE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String CHASE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //8888必买跟买弹窗
            String PAID_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * The 8888 inside PAID_POPUP_8888_CLICK and the other _8888_ names is part of each
             * identifier. It is neither parsed nor compared by any code shown.
             */
            String PAID_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //个人中心——累计签到天数点击
            String ADD_ATTEND_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String ADD_ATTEND_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //任务入口曝光数
            String TASK_ENTRY_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            String TASK_ENTRY_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //游客切换为用户登录弹窗
            String LOGIN_GUIDE_POPUP_8888_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * LOGIN_GUIDE_POPUP_8888_CLICK pairs with its _SHOW above. Ranking ends with
             * ADDCARD_FINISH_POPUP_CLICK, which has no _SHOW partner.
             */
            String LOGIN_GUIDE_POPUP_8888_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //职业值总览界面曝光：
            String VALUE_RANKING_ICON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //职业值总览界面点击：
            String VALUE_RANKING_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //职业值-添加证件弹窗点击
            String ADDCARD_FINISH_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //闹钟埋点
        public interface Clock {
            //打卡成功
            String DAKA_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
            //点击打卡button
            String DAKA_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //点赞埋点
        public interface Like {
            //引导数
            String DIANZAN_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //点击点赞按钮
            String DIANZAN_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //引导数--从新封装
            String DIANZAN_NEW_GUIDE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //点击点赞按钮--从新封装
            String DIANZAN_NEW_GUIDE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //点赞成功，状态由赞->心
            String DIANZAN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //当前已被点赞
            String DIANZAN_ALREADY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //弹窗埋点
        public interface Yyw {
            //曝光数
            String SELFAD_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //点击数-直接打开广告网址
            String SELFAD_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //自有业务弹窗埋点
        public interface SelfAd {
            /**
             * SelfAd's entries resemble the flat HOME_SELFAD_ fields but add POPUP. They are
             * separate constants in a separate interface.
             */
            String HOME_SELFAD_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String HOME_SELFAD_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //城市列表弹窗埋点
        public interface WeatherList {
            /**
             * WeatherList holds just a show and a click entry, and reading either one initializes
             * both.
             */
            String WEATHERLIST_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String WEATHERLIST_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //周边埋点
        public interface Periphery {
            /**
             * Periphery adds a _SLIDE entry alongside show and click, the only nested group with
             * three suffix variants.
             */
            String PERIPHERY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PERIPHERY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            String PERIPHERY_SLIDE = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //权限引导弹窗埋点
        public interface Permission {
            /**
             * Permission's popup pair is independent of EventCode.PERMISSION_GUIDANCE_CLICK, which
             * sits among the flat fields.
             */
            String JURISDICTION_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String JURISDICTION_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        //购物
        public interface Shopping {
            /**
             * EventCode.Shopping shares its simple name with PageId.Shopping. Qualify it through
             * EventCode when both are used in one file.
             */
            String GOODS_MALL_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String GOODS_ENTRY_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{}); //商品入口弹窗曝光次数
            String GOODS_ENTRY_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});  //商品入口弹窗点击次数
            String GOODS_DETAIN_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});  //商品滞留弹窗曝光次数
            String GOODS_DETAIN_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});  //商品滞留弹窗点击次数
        }

        //刮刮卡
        public interface LuckDraw {
            /**
             * The CHOUJIANG_ entries above the ENTRY pair have only _SHOW forms, while the ENTRY
             * pair has both show and click.
             */
            String CHOUJIANG_JIANGCHI_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_SHAIDAN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_INVOVLE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_INFORM_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            String CHOUJIANG_ENTRY_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});    //入口曝光数
            String CHOUJIANG_ENTRY_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});   //入口点击率
        }

        /**
         * RedPacket mixes _SHOW, _CLICK and one _RESULT entry, the only _RESULT name in the file.
         */
        public interface RedPacket {
            //1.红包入口曝光次数
            String RED_PACKET_ICON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //2.零钱按钮被点击次数
            String RED_PACKET_ICON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //3.零钱弹窗曝光量
            String RED_PACKET_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //4.零钱弹窗抢零钱按钮被点击次数
            String RED_PACKET_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            //5.零钱落地页展示量
            String RED_PACKET_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            //6.零钱落地页请求成功曝光
            String RED_PACKET_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            /**
             * RED_PACKET_RECEIVE_RESULT has no numbered comment, so the numbering around it skips
             * it.
             */
            String RED_PACKET_RECEIVE_RESULT = StringDecoder.decode(new byte[]{}, new byte[]{});

            //7.微信零钱支付页展示
            String HONGBAO_PAY_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //8.微信零钱支付页点击
            String HONGBAO_PAY_PAGE_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //9.微信零钱支付滞留弹窗展示
            String HONGBAO_PAY_DETAIN_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //10.微信零钱支付滞留弹窗点击
            String HONGBAO_PAY_DETAIN_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //11.我的兑换中的微信零钱兑换弹窗展示
            String RED_PACKET_EXCHANGE_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //12.我的兑换中的微信零钱兑换弹窗收下零钱点击
            String RED_PACKET_EXCHANGE_POPUP_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});


        }

        /**
         * Wish has a show and click pair for the button, plus a result popup that has no click
         * partner.
         */
        public interface Wish {
            //1.福签入口曝光量
            String WISH_BARRAGE_BUTTON_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            //2.我来说弹幕弹窗占位图曝光量
            String WISH_BARRAGE_BUTTON_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});

            //3.我来说结果弹窗的曝光量
            String WISH_BARRAGE_RESULT_POPUP_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }


        /**
         * UserCenter pairs page show and click with success and fail outcomes, as separate plain
         * constants.
         */
        public interface UserCenter {
            //1.绑定手机号展示
            String BINDING_PAGE_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
            //2.绑定手机号立即绑定点击
            String BINDING_CLICK = StringDecoder.decode(new byte[]{}, new byte[]{});
            //绑定手机号成功
            String BINDING_SUCCESS = StringDecoder.decode(new byte[]{}, new byte[]{});
            //绑定手机号失败
            String BINDING_FAIL = StringDecoder.decode(new byte[]{}, new byte[]{});

        }

        /**
         * Ad's two entries are both _SHOW names. Reading either one initializes only this
         * innermost interface.
         */
        public interface Ad {
            /**
             * 穿山甲广告-弹窗
             */
            String AD_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});

            //视频广告插屏-弹窗
            String AD_VIDEO_GG_SHOW = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


}
