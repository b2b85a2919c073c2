/*
 * Keeps one greenDAO session over a writable SQLite database that stores the user's followed
 * cities as AttentionCityEntity rows. getInstance builds the manager lazily; the constructor opens
 * the database through QjUpgradeSQLiteOpenHelper using the context held by
 * QjDBServerDelegateService. Each query and write goes through the session's
 * AttentionCityEntityDao, catching exceptions and returning false, null or 0 instead of throwing.
 * Single inserts and deletes then call QjAttentionCityHelper refreshGetuiTag, and
 * optionWorkInTransaction runs caller work in a transaction on the same database.
 */
package com.component.databasecity.db;

import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.databasecity.QjDBServerDelegateService;
import com.component.databasecity.QjUpgradeSQLiteOpenHelper;
import com.component.databasecity.utils.QjCityManagerCacheUtils;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import unnamed.DaoMaster;
import unnamed.DaoSession;
import unnamed.Logger2;
import unnamed.StringDecoder;
import unnamed.DateFormatter;
import unnamed.TransactionWork;

public class QjGreenDaoManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile QjGreenDaoManager mInstance;

    /**
     * Held separately from the DaoMaster so optionWorkInTransaction can open transactions and
     * getDatabase can expose the connection.
     */
    private SQLiteDatabase database;

    private DaoMaster mAttentionCityDaoMaster;
    private DaoSession mAttentionCityDaoSession;

    private QjGreenDaoManager() {


        // Reached only from getInstance while mInstance is still null, so this check passes there;
        // with no context the fields stay null and later DAO calls throw inside their try blocks,
        // returning their fallback values.
        if (mInstance == null) {
            if(QjDBServerDelegateService.getInstance().getContext()==null){
                return;
            }
            QjUpgradeSQLiteOpenHelper openHelper = new QjUpgradeSQLiteOpenHelper(QjDBServerDelegateService.getInstance().getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            database = openHelper.getWritableDatabase();
            // SQLiteOpenHelper returns its cached open database on repeated calls, so the
            // DaoMaster and the database field share one connection and DAO writes run inside
            // transactions begun on that field.
            mAttentionCityDaoMaster = new DaoMaster(openHelper.getWritableDatabase());
            mAttentionCityDaoSession = mAttentionCityDaoMaster.newSession();

        }

    }

    /**
     * Called from a finally block, so it must run even when beginTransaction itself failed;
     * exceptions are swallowed so the finally never throws.
     */
    private void endTransaction(){
        try{
            //有可能出现数据库没有开启事务的异常，加上判断
            if(database!=null&&database.inTransaction()){
                database.endTransaction();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Double-checked locking: the unsynchronized read is the fast path, and the second check stops
     * two threads that both saw null from building two instances.
     */
    public static QjGreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (QjGreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new QjGreenDaoManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * 删除单个关注城市
     */
    public boolean deleteAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        // The @NonNull annotation is not enforced at runtime, so null is still checked here.
        if (attentionCityEntity == null) return false;
        try {
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(attentionCityEntity);
            // Reached only after delete succeeds; a failed delete skips the tag refresh.
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Writes the whole list in one transaction, replacing rows whose key already exists; unlike
     * insertAttentionCity it neither sets a default city nor refreshes the tag.
     */
    public boolean directInsertOrReplaceAttentionCitys(@NonNull List<AttentionCityEntity> attentionCityEntityList) {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (attentionCityEntityList == null || attentionCityEntityList.isEmpty()) return false;
        try {
            mAttentionCityDaoSession.getAttentionCityEntityDao().insertOrReplaceInTx(attentionCityEntityList);
            return true;
        } catch (Exception e) {
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * 插入关注城市
     */
    public boolean insertAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        if (attentionCityEntity == null) return false;
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntity.toString());
        try {
            // The first followed city becomes the default: with 0 rows stored, isDefault is set to
            // 1. A failed count also returns 0, so the entity is then marked default as well.
            long cityCount = QjGreenDaoManager.getInstance().queryHasAttentionedCitys();
            if (cityCount == 0) {
                attentionCityEntity.setIsDefault(1);
            }
            if(TextUtils.isEmpty(attentionCityEntity.getAttentionTime())){//如果关注时间为空，设置为当前系统时间
                attentionCityEntity.setAttentionTime(DateFormatter.now());
            }
            // Plain insert, so an existing primary key throws and the method returns false, though
            // the default flag and attention time set above stay on the caller's entity.
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(attentionCityEntity);
            // Checked after the insert so a default flag set by the caller or by the empty-table
            // case above is both cached.
            if (attentionCityEntity.isDefaultCity()) {//如果是默认城市需要保存在缓存中
                QjCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }
            QjAttentionCityHelper.INSTANCE.refreshGetuiTag();
            return true;
        } catch (Exception e) {
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Commits only if workJob returns without throwing; an exception skips
     * setTransactionSuccessful, so the end call rolls back. A null workJob commits an empty
     * transaction.
     */
    public void optionWorkInTransaction(TransactionWork workJob) {
        try {
            database.beginTransaction();
            if (workJob != null) workJob.execute();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            this.endTransaction();
        }
    }

    /**
     * 根据areacode查询关注的城市是否存在
     */
    @Nullable
    public AttentionCityEntity queryAttentionCityByAreaCode(@NonNull String areaCode) {
        if(TextUtils.isEmpty(areaCode))return null;
        try {
            // unique() throws when more than one row has this area code; that is caught, so
            // duplicates are returned as null just like no match.
            AttentionCityEntity result = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode)).unique();
            return result;
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 查询关注的城市数量
     */
    public long queryHasAttentionedCitys() {
        try {
            // Counts every row with no filter.
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().count();
        } catch (Exception e) {
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 查询所有关注的城市列表
     */
    public List<AttentionCityEntity> selectAllAttentionCity() {
        // Stays null when loading fails, so callers get null rather than an empty list.
        List<AttentionCityEntity> attentionCityEntityList = null;
        try {
            attentionCityEntityList = mAttentionCityDaoSession.getAttentionCityEntityDao().loadAll();
        } catch (Exception e) {
            Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return attentionCityEntityList;
    }

    /**
     * 查询默认关注城市
     * IsDefault = 1
     */
    @Nullable
    public AttentionCityEntity selectDefaultAttentionCity() {
        try {
            // Uses list() instead of unique(), so several rows with IsDefault = 1 are tolerated
            // and the first in query order is returned.
            List<AttentionCityEntity> relParentCityList = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).list();
            if (relParentCityList != null && !relParentCityList.isEmpty()) {
                return relParentCityList.get(0);
            }
        } catch (Exception e) {
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 查询定位城市
     * IsPosition = 1
     */
    @Nullable
    public AttentionCityEntity selectLocationedAttentionCity() {
        try {
            // As with unique() above, two rows marked as position make this return null.
            AttentionCityEntity result = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.IsPosition.eq(1)).unique();
            return result;
        } catch (Exception e) {
            Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 更新关注城市
     */
    public void updateAttentionCity(AttentionCityEntity attentionCityEntity) {
        Logger2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // The update runs on the io scheduler and this method returns at once, so the caller
            // never learns whether it succeeded; errors in the update reach
            // Throwable::printStackTrace, not the outer catch.
            Observable.create((ObservableEmitter<Boolean> emitter) -> {
                if (attentionCityEntity == null) return;
                mAttentionCityDaoSession.getAttentionCityEntityDao().update(attentionCityEntity);
            }).subscribeOn(Schedulers.io()).subscribe(b -> {
            }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
