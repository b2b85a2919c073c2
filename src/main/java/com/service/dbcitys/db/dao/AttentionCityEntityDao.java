/*
 * Maps AttentionCityEntity objects to and from rows of one SQLite table through greenDAO's
 * AbstractDao, keyed by a nullable Long id. Properties gives the 20 columns ordinals 0 to 19.
 * Those ordinals tie the methods together: bindValues writes field n to statement parameter n+1,
 * and both readEntity overloads read field n from cursor column offset+n. The base class calls
 * these during insert, update and load. After an insert, updateKeyAfterInsert copies the new row
 * id into the entity. The static createTable and dropTable build their SQL from pieces returned by
 * StringDecoder.a and run it on the given Database.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.AttentionCityEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.StringDecoder;

/**
 * Gives the greenDAO base class the per-column binding and reading for AttentionCityEntity. The
 * base class owns statement reuse, identity scope and the calls into these methods.
 */
public class AttentionCityEntityDao extends AbstractDao<AttentionCityEntity, Long> {

    /**
     * Computed once, when the class is initialised, by StringDecoder.a.
     */
    public static final String TABLENAME = StringDecoder.a(new byte[]{}, new byte[]{});

    /**
     * Each Property takes an ordinal, a Java type, a property name, a primary-key flag and a
     * column name. The ordinal must equal the cursor column index relative to offset, and the bind
     * index minus one, used below. Reordering or inserting an entry means changing bindValues,
     * readKey and both readEntity methods together.
     */
    public static class Properties {
        /**
         * Id is the only Property whose primary-key flag is true; readKey, getKey and hasKey all
         * work from it.
         */
        public final static Property Id = new Property(0, Long.class, StringDecoder.a(new byte[]{}, new byte[]{}), true, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property AreaCode = new Property(1, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property CityName = new Property(2, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        /**
         * Properties declared with int.class are bound unconditionally and read with getInt
         * without a null check, so they never become null in the entity.
         */
        public final static Property CityType = new Property(3, int.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property ParentAreaCode = new Property(4, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property SkyCondition = new Property(5, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property SkyDay = new Property(6, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property SkyNight = new Property(7, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property LabelType = new Property(8, int.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property Desc = new Property(9, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property LowestTemperature = new Property(10, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property HighestTemperature = new Property(11, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property WeatherDate = new Property(12, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property AttentionTime = new Property(13, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property IsDefault = new Property(14, int.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property IsPosition = new Property(15, int.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property InsertFrom = new Property(16, int.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property DefaultCityFrom = new Property(17, int.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property SunRiseTime = new Property(18, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
        public final static Property SunSetTime = new Property(19, String.class, StringDecoder.a(new byte[]{}, new byte[]{}), false, StringDecoder.a(new byte[]{}, new byte[]{}));
    }


    /**
     * Passes the table configuration and the owning session straight to AbstractDao, which uses
     * them to prepare and cache statements.
     */
    public AttentionCityEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is false the constraint is the empty string, so only the outer two
        // pieces are executed.
        String constraint = ifNotExists? StringDecoder.a(new byte[]{}, new byte[]{}): "";
        db.execSQL(StringDecoder.a(new byte[]{}, new byte[]{}) + constraint +
                StringDecoder.a(new byte[]{}, new byte[]{}));
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Same three-part layout as createTable; the middle piece is included only when ifExists
        // is true.
        String sql = StringDecoder.a(new byte[]{}, new byte[]{}) + (ifExists ? StringDecoder.a(new byte[]{}, new byte[]{}) : "") + StringDecoder.a(new byte[]{}, new byte[]{});
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, AttentionCityEntity entity) {
        // The statement object is reused between rows, so old values must be cleared. Otherwise a
        // null field would silently keep the previous row's value instead of becoming NULL.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 unbound, which SQLite treats as NULL. After the insert,
        // updateKeyAfterInsert stores the returned row id in the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // areaCode and cityName are bound without a null check, so the entity must carry non-null
        // values for them; readEntity likewise reads their columns without isNull.
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        // Primitive int fields are widened to long for binding and are always written, so they
        // have no null case.
        stmt.bindLong(4, entity.getCityType());
 
        // Each nullable String field follows one pattern: bind only when non-null, and leave the
        // parameter as NULL otherwise. For example, a null skyDay leaves parameter 7 unbound.
        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }
 
        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }
 
        String skyDay = entity.getSkyDay();
        if (skyDay != null) {
            stmt.bindString(7, skyDay);
        }
 
        String skyNight = entity.getSkyNight();
        if (skyNight != null) {
            stmt.bindString(8, skyNight);
        }
        stmt.bindLong(9, entity.getLabelType());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }
 
        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(11, lowestTemperature);
        }
 
        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(12, highestTemperature);
        }
 
        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(13, weatherDate);
        }
 
        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(14, attentionTime);
        }
        // Parameters 15 to 18 take isDefault, isPosition, insertFrom and defaultCityFrom, matching
        // Property ordinals 14 to 17.
        stmt.bindLong(15, entity.getIsDefault());
        stmt.bindLong(16, entity.getIsPosition());
        stmt.bindLong(17, entity.getInsertFrom());
        stmt.bindLong(18, entity.getDefaultCityFrom());
 
        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(19, sunRiseTime);
        }
 
        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(20, sunSetTime);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, AttentionCityEntity entity) {
        // Clearing is needed for the same reason as in the other overload: unbound nullable fields
        // must end up NULL rather than keep the last row's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getAreaCode());
        stmt.bindString(3, entity.getCityName());
        stmt.bindLong(4, entity.getCityType());
 
        String parentAreaCode = entity.getParentAreaCode();
        if (parentAreaCode != null) {
            stmt.bindString(5, parentAreaCode);
        }
 
        String skyCondition = entity.getSkyCondition();
        if (skyCondition != null) {
            stmt.bindString(6, skyCondition);
        }
 
        String skyDay = entity.getSkyDay();
        if (skyDay != null) {
            stmt.bindString(7, skyDay);
        }
 
        String skyNight = entity.getSkyNight();
        if (skyNight != null) {
            stmt.bindString(8, skyNight);
        }
        stmt.bindLong(9, entity.getLabelType());
 
        String desc = entity.getDesc();
        if (desc != null) {
            stmt.bindString(10, desc);
        }
 
        String lowestTemperature = entity.getLowestTemperature();
        if (lowestTemperature != null) {
            stmt.bindString(11, lowestTemperature);
        }
 
        String highestTemperature = entity.getHighestTemperature();
        if (highestTemperature != null) {
            stmt.bindString(12, highestTemperature);
        }
 
        String weatherDate = entity.getWeatherDate();
        if (weatherDate != null) {
            stmt.bindString(13, weatherDate);
        }
 
        String attentionTime = entity.getAttentionTime();
        if (attentionTime != null) {
            stmt.bindString(14, attentionTime);
        }
        stmt.bindLong(15, entity.getIsDefault());
        stmt.bindLong(16, entity.getIsPosition());
        stmt.bindLong(17, entity.getInsertFrom());
        stmt.bindLong(18, entity.getDefaultCityFrom());
 
        String sunRiseTime = entity.getSunRiseTime();
        if (sunRiseTime != null) {
            stmt.bindString(19, sunRiseTime);
        }
 
        String sunSetTime = entity.getSunSetTime();
        if (sunSetTime != null) {
            stmt.bindString(20, sunSetTime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key sits in column offset+0. With offset 0 that is column 0, and with offset 20 it
        // is column 20.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public AttentionCityEntity readEntity(Cursor cursor, int offset) {
        // Nullable String columns are checked with isNull first so the entity gets a real null;
        // the int and the first two String columns are read directly.
        AttentionCityEntity entity = new AttentionCityEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // areaCode
            cursor.getString(offset + 2), // cityName
            cursor.getInt(offset + 3), // cityType
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // parentAreaCode
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // skyCondition
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // skyDay
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // skyNight
            cursor.getInt(offset + 8), // labelType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // desc
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // lowestTemperature
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // highestTemperature
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // weatherDate
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // attentionTime
            cursor.getInt(offset + 14), // isDefault
            cursor.getInt(offset + 15), // isPosition
            cursor.getInt(offset + 16), // insertFrom
            cursor.getInt(offset + 17), // defaultCityFrom
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // sunRiseTime
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // sunSetTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, AttentionCityEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAreaCode(cursor.getString(offset + 1));
        entity.setCityName(cursor.getString(offset + 2));
        entity.setCityType(cursor.getInt(offset + 3));
        entity.setParentAreaCode(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSkyCondition(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSkyDay(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSkyNight(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLabelType(cursor.getInt(offset + 8));
        entity.setDesc(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLowestTemperature(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setHighestTemperature(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setWeatherDate(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setAttentionTime(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIsDefault(cursor.getInt(offset + 14));
        entity.setIsPosition(cursor.getInt(offset + 15));
        entity.setInsertFrom(cursor.getInt(offset + 16));
        entity.setDefaultCityFrom(cursor.getInt(offset + 17));
        entity.setSunRiseTime(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSunSetTime(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }
    
    @Override
    public final Long updateKeyAfterInsert(AttentionCityEntity entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(AttentionCityEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(AttentionCityEntity entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
