/*
 * Resolves this module's layouts to their generated ViewDataBinding classes for the data binding
 * runtime, in both directions. A static SparseIntArray turns each R.layout id into a local
 * constant from 1 to 27, and getDataBinder switches on that constant, checks the root view's tag
 * against a decoded string and builds the matching BindingImpl, or throws. getLayoutId goes the
 * other way, from a tag string to an R.layout id, through the nested InnerLayoutIdLookup map.
 * collectDependencies hands back two further mappers for layouts not listed here, and
 * convertBrIdToString reads the nested BrIdNames table. All shared state is static and filled by
 * class initializers, so no call order is required of callers.
 */
package com.module.core.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.StringDecoder;

/*
 * Maps the layouts of this module to their generated bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks;
   * getDataBinder relies on that, so 0 must stay reserved for "not a layout of this module" and
   * every constant here must be distinct and positive.
   */
  private static final int LAYOUT_QJACTIVITY29PAYFAIL = 1;

  private static final int LAYOUT_QJACTIVITY29PAYSUCCESS = 2;

  private static final int LAYOUT_QJACTIVITYACCOUNTLAYOUT = 3;

  private static final int LAYOUT_QJACTIVITYBINDWECHAT = 4;

  private static final int LAYOUT_QJACTIVITYCOMPLAINLAYOUT = 5;

  private static final int LAYOUT_QJACTIVITYCOUPON = 6;

  private static final int LAYOUT_QJACTIVITYFEEDBACKLAYOUT = 7;

  private static final int LAYOUT_QJACTIVITYLOGINLAYOUT = 8;

  private static final int LAYOUT_QJACTIVITYORDER = 9;

  private static final int LAYOUT_QJACTIVITYPAIDCARDPAYFAIL = 10;

  private static final int LAYOUT_QJACTIVITYPAYCENTERLAYOUT = 11;

  private static final int LAYOUT_QJACTIVITYPAYLAYOUT = 12;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUT = 13;

  private static final int LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD = 14;

  private static final int LAYOUT_QJACTIVITYPAYPAIDCARD = 15;

  private static final int LAYOUT_QJACTIVITYTESTLAYOUT = 16;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUT = 17;

  private static final int LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD = 18;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT = 19;

  private static final int LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD = 20;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUT = 21;

  private static final int LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD = 22;

  private static final int LAYOUT_QJLAYOUTPAYVIEW = 23;

  private static final int LAYOUT_QJLAYOUTPHONEPAYPAY = 24;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY = 25;

  private static final int LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2 = 26;

  private static final int LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST = 27;

  /**
   * Keyed by R.layout id and valued by the local constants above; 27 is only the initial capacity
   * and matches the number of constants, so a new layout needs a new constant, a put below and a
   * case in getDataBinder.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class is initialized; a second put with the same R.layout id would
    // replace the first mapping rather than add an entry.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_29_pay_fail, LAYOUT_QJACTIVITY29PAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_29_pay_success, LAYOUT_QJACTIVITY29PAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_account_layout, LAYOUT_QJACTIVITYACCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_bind_wechat, LAYOUT_QJACTIVITYBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_complain_layout, LAYOUT_QJACTIVITYCOMPLAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_coupon, LAYOUT_QJACTIVITYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_feedback_layout, LAYOUT_QJACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_login_layout, LAYOUT_QJACTIVITYLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_order, LAYOUT_QJACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_paid_card_pay_fail, LAYOUT_QJACTIVITYPAIDCARDPAYFAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_pay_center_layout, LAYOUT_QJACTIVITYPAYCENTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_pay_layout, LAYOUT_QJACTIVITYPAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_pay_nineteen_layout, LAYOUT_QJACTIVITYPAYNINETEENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_pay_nineteen_layout_old, LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_pay_paid_card, LAYOUT_QJACTIVITYPAYPAIDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_activity_test_layout, LAYOUT_QJACTIVITYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_item_pay_coupon_noad_layout, LAYOUT_QJITEMPAYCOUPONNOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_item_pay_coupon_noad_layout_old, LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_item_pay_coupon_rights_layout, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_item_pay_coupon_rights_layout_old, LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_item_pay_coupon_top_layout, LAYOUT_QJITEMPAYCOUPONTOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_item_pay_coupon_top_layout_old, LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_layout_pay_view, LAYOUT_QJLAYOUTPAYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_layout_phone_pay_pay, LAYOUT_QJLAYOUTPHONEPAYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_layout_phone_pay_ticket_pay, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_layout_phone_pay_ticket_pay_2, LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.core.user.R.layout.qj_layout_safety_verification_first, LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST);
  }

  /**
   * Builds a new list on every call, so callers may keep or change it without touching any shared
   * state.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added next; adding a third only makes the list grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base-adapters mapper and the common_sdk mapper are returned so that layouts and ids
    // outside this module can be resolved by them instead of here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.comm.common_sdk.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in BrIdNames; SparseArray.get yields null for an absent key, and only id 0 is
   * registered, so every other brId returns null.
   */
  @Override
  public String convertBrIdToString(int brId) {
    return BrIdNames.brNamesById.get(brId);
  }

  /**
   * Single-root path: maps the R.layout id to a local constant, insists on a tag on the root view,
   * then builds the binding for that layout. Example: layoutId R.layout.qj_activity_coupon yields
   * 6, case LAYOUT_QJACTIVITYCOUPON is taken, and if the tag equals its decoded string a
   * QjActivityCouponBindingImpl is returned. A layoutId absent from the table yields 0 and the
   * method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not put in the static block, including those of dependency mappers, comes back
    // as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values belong to this module, so the tag is never read for foreign layouts and
    // those fall straight through to the null return.
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, which the runtime hands over as the layout's
      // root.
      final Object tag = view.getTag();
      // A root without any tag cannot be matched to a layout variant, so this fails fast before
      // any case is tried.
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
      // Each of the 27 cases either returns a binding or throws, so none falls through; since the
      // table only holds values 1 to 27, leaving the switch is not possible once it is entered.
      switch(localizedLayoutId) {
        case  LAYOUT_QJACTIVITY29PAYFAIL: {
          // The expected tag string is decoded anew on each call; equals is invoked on the decoded
          // String, so a non-String tag never matches and the case goes on to the throw below.
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivity29PayFailBindingImpl(component, view);
          }
          // String concatenation appends String.valueOf(tag), so the message always ends with the
          // tag that failed to match.
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // From here on each case repeats the same check-then-construct pattern, differing only in
        // the expected tag and the BindingImpl class it creates.
        case  LAYOUT_QJACTIVITY29PAYSUCCESS: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivity29PaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYACCOUNTLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityAccountLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYBINDWECHAT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYCOMPLAINLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityComplainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYCOUPON: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYFEEDBACKLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityFeedbackLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYLOGINLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYORDER: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAIDCARDPAYFAIL: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityPaidCardPayFailBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYCENTERLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityPayCenterLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityPayNineteenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // The layout with the _old suffix has its own local id, its own tag check and its own
        // BindingImpl, separate from the one above.
        case  LAYOUT_QJACTIVITYPAYNINETEENLAYOUTOLD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityPayNineteenLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYPAYPAIDCARD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityPayPaidCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJACTIVITYTESTLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjActivityTestLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjItemPayCouponNoadLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONNOADLAYOUTOLD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjItemPayCouponNoadLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjItemPayCouponRightsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONRIGHTSLAYOUTOLD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUT: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjItemPayCouponTopLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJITEMPAYCOUPONTOPLAYOUTOLD: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPAYVIEW: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjLayoutPayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYPAY: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjLayoutPhonePayPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjLayoutPhonePayTicketPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        case  LAYOUT_QJLAYOUTPHONEPAYTICKETPAY2: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjLayoutPhonePayTicketPay2BindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
        // Last case, local id 27, which equals the table size; a new layout needs its own constant
        // above 27 and a matching case here.
        case  LAYOUT_QJLAYOUTSAFETYVERIFICATIONFIRST: {
          if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(tag)) {
            return new com.module.core.user.databinding.QjLayoutSafetyVerificationFirstBindingImpl(component, view);
          }
          throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the runtime
    // this mapper does not handle the layout.
    return null;
  }

  /**
   * Inverse of the table in getDataBinder: turns a tag string into the R.layout id it stands for,
   * with 0 meaning unknown.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once, before InnerLayoutIdLookup is touched, so that nested class is
    // not initialized by a null lookup.
    if (tag == null) {
      return 0;
    }
    // The first access here triggers InnerLayoutIdLookup's static initializer, which decodes all
    // of its keys once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing; returning tmpVal directly on a miss would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Multi-root path: guards against a null or empty array, then for a known layout requires a tag
   * on the first view; in every case that does not throw it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked before indexing so that views[0] below can never go out of bounds.
    if (views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not this module's.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on any further views are not looked at here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        // Thrown only for this module's layouts whose first view has no tag; foreign layouts skip
        // the check entirely.
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
    // Every path that does not throw ends here, so no binding is built from a view array by this
    // mapper.
    return null;
  }

  /**
   * Holds the names returned by convertBrIdToString; as a nested class it is initialized only when
   * first used, so the decode below runs on the first name lookup and not when the outer class
   * loads.
   */
  public static class BrIdNames {
    /**
     * Capacity 1 matches the single entry put below; public and mutable, so a put from outside
     * would change what convertBrIdToString returns.
     */
    public static final SparseArray<String> brNamesById = new SparseArray<>(1);
    static {
      // Id 0 is the only key, so it is the only id with a non-null name.
      brNamesById.put(0, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Maps decoded tag strings to R.layout ids for getLayoutId, holding the same 27 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP but keyed the other way round.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 27 matches the puts below; the map is public and static, so any entry added from
     * elsewhere would be visible to getLayoutId.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);
    static {
      // Every key is decoded once, when this nested class is initialized; a key equal to an
      // earlier one replaces that entry, as HashMap.put keeps one value per key.
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_29_pay_fail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_29_pay_success);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_account_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_bind_wechat);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_complain_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_coupon);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_feedback_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_login_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_order);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_paid_card_pay_fail);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_pay_center_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_pay_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_pay_nineteen_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_pay_nineteen_layout_old);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_pay_paid_card);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_activity_test_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_item_pay_coupon_noad_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_item_pay_coupon_noad_layout_old);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_item_pay_coupon_rights_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_item_pay_coupon_rights_layout_old);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_item_pay_coupon_top_layout);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_item_pay_coupon_top_layout_old);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_layout_pay_view);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_layout_phone_pay_pay);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_layout_phone_pay_ticket_pay);
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_layout_phone_pay_ticket_pay_2);
      // Last of the 27 entries; a layout added to the outer table needs its tag here too, or
      // getLayoutId returns 0 for it.
      sKeys.put(StringDecoder.decode(new byte[]{}, new byte[]{}), com.module.core.user.R.layout.qj_layout_safety_verification_first);
    }
  }
}
