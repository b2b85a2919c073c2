/*
 * Maps CityMaps entities to rows of a three-column greenDAO table keyed by a String area code.
 * AbstractDao fills statements through bindValues and rebuilds entities through readKey and
 * readEntity. Both sides depend on one column order, area code, new area code, new area name,
 * which the Properties ordinals also follow. Table and column names come from StringDecoder.decode
 * when the class loads.
 */
package com.service.dbcitys.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.service.dbcitys.entity.CityMaps;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.DaoSession;
import unnamed.StringDecoder;

public class CityMapsDao extends AbstractDao<CityMaps, String> {

    public static final String TABLENAME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Ordinals 0 to 2 give each column's position, and only AreaCode passes true as the
     * primary-key flag.
     */
    public static class Properties {
        public final static Property AreaCode = new Property(0, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), true, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property NewAreaCode = new Property(1, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        public final static Property NewAreaName = new Property(2, String.class, StringDecoder.decode(new byte[]{}, new byte[]{}), false, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    public CityMapsDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CityMaps entity) {
        // The statement is reused, so clearing first stops a name bound for an earlier entity from
        // staying in slot 3 when this entity's name is null; that slot is then left as SQL NULL.
        stmt.clearBindings();
 
        // Bind indexes are 1-based, one above the cursor offsets, and the first two values are
        // bound with no null check.
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());
 
        String newAreaName = entity.getNewAreaName();
        if (newAreaName != null) {
            stmt.bindString(3, newAreaName);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CityMaps entity) {
        stmt.clearBindings();
 
        stmt.bindString(1, entity.getAreaCode());
        stmt.bindString(2, entity.getNewAreaCode());
 
        String newAreaName = entity.getNewAreaName();
        if (newAreaName != null) {
            stmt.bindString(3, newAreaName);
        }
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Offset is where this entity's columns begin in a possibly wider cursor row, so the key
        // sits at the offset itself.
        return cursor.getString(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CityMaps readEntity(Cursor cursor, int offset) {
        // With offset 4, the three fields come from columns 4, 5 and 6, and only the name column
        // is checked for SQL NULL.
        CityMaps entity = new CityMaps( //
            cursor.getString(offset + 0), // areaCode
            cursor.getString(offset + 1), // newAreaCode
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // newAreaName
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CityMaps entity, int offset) {
        // Overwrites every field of the given entity in place, and clears the name to null when
        // its column is NULL.
        entity.setAreaCode(cursor.getString(offset + 0));
        entity.setNewAreaCode(cursor.getString(offset + 1));
        entity.setNewAreaName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }
    
    /** @inheritdoc */
    @Override
    public final String updateKeyAfterInsert(CityMaps entity, long rowId) {
        // The key is the area code string, so the SQLite row id is ignored.
        return entity.getAreaCode();
    }
    
    /** @inheritdoc */
    @Override
    public String getKey(CityMaps entity) {
        if(entity != null) {
            return entity.getAreaCode();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CityMaps entity) {
        // Callers get an UnsupportedOperationException here; getKey reads the key instead.
        throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
