/*
 * Supplies a view type and up to three position strings to the getters it overrides from
 * CommItemBean; the view type is one of the companion's numeric codes.
 */
package com.comm.common_res.entity

data class CommItemADBean(var adPositon: String, val adType: Int = TYPE_AD_FIRST) :
    CommItemBean() {

    /**
     * The TYPE_AD codes run from 666 to 678 and the TYPE_YYW codes from 881 to 887; being vars
     * exposed as Java static fields, they can be reassigned at runtime.
     */
    companion object{
        @JvmField
        var TYPE_AD_FIRST = 666

        @JvmField
        var TYPE_AD_SECOND = 667

        @JvmField
        var TYPE_AD_THIRD = 668

        @JvmField
        var TYPE_AD_FOURTH = 669

        @JvmField
        var TYPE_AD_FIFTH = 670

        @JvmField
        var TYPE_AD_SIX = 671

        @JvmField
        var TYPE_AD_SEVEN = 672

        @JvmField
        var TYPE_AD_EIGHT = 673

        @JvmField
        var TYPE_AD_NINE = 674

        @JvmField
        var TYPE_AD_TEN = 675

        @JvmField
        var TYPE_AD_ELEVEN = 676

        @JvmField
        var TYPE_AD_TWELVE = 677

        @JvmField
        var TYPE_AD_THIRTEEN = 678

        @JvmField
        var TYPE_YYW_FIRST = 881

        @JvmField
        var TYPE_YYW_SECOND = 882

        @JvmField
        var TYPE_YYW_THIRD = 883

        @JvmField
        var TYPE_YYW_FOURTH = 884

        @JvmField
        var TYPE_YYW_FIFTH = 885

        @JvmField
        var TYPE_YYW_SIX = 886

        @JvmField
        var TYPE_YYW_SEVEN = 887

    }

    /**
     * Declared in the body, so the data-class equals, hashCode and copy ignore it; it stays null
     * until its setter runs.
     */
    private var adPositionDouble1: String? = null

    fun setAdPositionDouble1(position: String?) {
        adPositionDouble1 = position
    }

    private var adPositionDouble2: String? = null

    fun setAdPositionDouble2(position: String?) {
        adPositionDouble2 = position
    }

    /**
     * Without an adType argument this is whatever TYPE_AD_FIRST holds at construction, 666 unless
     * reassigned.
     */
    override fun getViewType() = adType

    override fun getAdPosition() = adPositon

    override fun getAdPosDouble1() = adPositionDouble1

    override fun getAdPosDouble2() = adPositionDouble2


}
