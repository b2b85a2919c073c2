/*
 * Keeps the current user for the whole process through a lazily created singleton. The user bean
 * is read from LocalStorage as JSON on first use and then cached. The token is read from storage
 * on every call, and login state depends on the token alone. The effective-time values live only
 * in memory and are formatted on request.
 */
package com.service.user.bean;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import unnamed.JsonHelper;
import unnamed.LocalStorage;
import unnamed.StringDecoder;

public class QjUserCenter
{
    public ArrayList<QjRightsBean.RightDTO> rights;
    public boolean isAdVips;
    public boolean isVips;
    private long adEffectiveTime;
    private long effectiveTime;
    private QjUserBean mUserBean;
    
    public QjUserCenter() {
        this.effectiveTime = 0L;
        this.isVips = false;
        this.rights = new ArrayList<QjRightsBean.RightDTO>();
        this.mUserBean = null;
        this.adEffectiveTime = 0L;
        this.isAdVips = false;
    }
    
    /**
     * The holder idiom creates the instance when UserHolder is first used, and JVM class
     * initialization ensures only one instance is created.
     */
    public static QjUserCenter getInstance() {
        return UserHolder.INSTANCE;
    }
    
    public String getAdEffectiveTime() {
        // The time is given in epoch milliseconds, so with the default 0 this formats the epoch in
        // the device's time zone and then adds the suffix.
        final String pattern = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String suffix = StringDecoder.decode(new byte[] {}, new byte[] {});
        return new SimpleDateFormat(pattern).format(new Date(this.adEffectiveTime)) + suffix;
    }
    
    public String getAvatar() {
        // Never null here, because getUserBean always returns at least an empty bean.
        return this.getUserBean().avatar;
    }
    
    public String getEffectiveTime() {
        // A new SimpleDateFormat is made on each call, so no formatter is shared between threads.
        final String pattern = StringDecoder.decode(new byte[] {}, new byte[] {});
        final String suffix = StringDecoder.decode(new byte[] {}, new byte[] {});
        return new SimpleDateFormat(pattern).format(new Date(this.effectiveTime)) + suffix;
    }
    
    public String getNickName() {
        return this.getUserBean().nickName;
    }
    
    public String getOpenId() {
        return this.getUserBean().openId;
    }
    
    public String getPhone() {
        return this.getUserBean().phone;
    }
    
    public String getToken() {
        return LocalStorage.getString(LocalStorage.KEY_TOKEN);
    }
    
    // Lazily restores the user from its stored JSON, falling back to an empty user.
    public QjUserBean getUserBean() {
        if (this.mUserBean == null) {
            try {
                // If the stored JSON is malformed, the exception is printed and the code falls
                // through to the empty-bean fallback.
                this.mUserBean = (QjUserBean) JsonHelper.fromJson(LocalStorage.getString(LocalStorage.KEY_USER), QjUserBean.class);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The empty bean is cached too, so a user saved to storage later is not seen until
        // setLogout or setUserBean clears or replaces it.
        if (this.mUserBean == null) {
            this.mUserBean = new QjUserBean();
        }
        return this.mUserBean;
    }
    
    public String getUserId() {
        return this.getUserBean().id;
    }
    
    public boolean isLogin() {
        // A stored but empty token counts as logged out, whatever the cached user bean holds.
        return !TextUtils.isEmpty(this.getToken());
    }
    
    public boolean isVisitor() {
        return this.getUserBean().isVisitor();
    }
    
    public void setAdEffectiveTime(final long adEffectiveTime) {
        this.adEffectiveTime = adEffectiveTime;
    }
    
    public void setEffectiveTime(final long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }
    
    public void setLogout() {
        // Only the cache and the token are cleared; the stored user JSON and the VIP fields stay
        // as they are, so the next getUserBean reloads the stored user.
        this.mUserBean = null;
        LocalStorage.putString(LocalStorage.KEY_TOKEN, "");
    }
    
    public void setUserBean(final QjUserBean mUserBean) {
        // Sets the in-memory user only, and passing null makes the next getUserBean read storage
        // again.
        this.mUserBean = mUserBean;
    }
    
    public static class UserHolder
    {
        public static QjUserCenter INSTANCE;
        
        static {
            UserHolder.INSTANCE = new QjUserCenter();
        }
        
        private UserHolder() {
        }
    }
}
