package unnamed

import com.google.gson.reflect.TypeToken
import com.service.user.bean.QjCouponBean

/** A coupon of the user's list. */
typealias CouponModel = QjCouponBean

/** The Gson type of a coupon list. */
class CouponListType : TypeToken<List<CouponModel?>>()
