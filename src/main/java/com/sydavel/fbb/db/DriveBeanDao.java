/*
 * Maps DriveBean objects to the DRIVE_BEAN table for greenDAO: an id, a NOT NULL done flag and
 * five nullable text fields. The bind methods turn a bean into statement parameters for writes.
 * The two readEntity forms and readKey turn a cursor row back into a bean, starting at a given
 * offset, so the same code also serves the joined row that BasicInforBeanDao reads.
 * BasicInforBeanDao joins this table on _id, so a drive row belongs to the basic-information row
 * with the same _id. The DAO has no deep load and keeps no session of its own.
 */
package com.sydavel.fbb.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.sydavel.fbb.db.record.basicinfor.DriveBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DRIVE_BEAN".
*/
public class DriveBeanDao extends AbstractDao<DriveBean, Long> {

    public static final String TABLENAME = "DRIVE_BEAN";

    /**
     * Properties of entity DriveBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal is the column index; the bind index is ordinal plus one, so _id binds at 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IsDone = new Property(1, boolean.class, "isDone", false, "IS_DONE");
        /**
         * Every text property, ordinals 2 to 6, is nullable in the table and binds at indexes 3 to
         * 7.
         */
        public final static Property DriversLicenseInformation = new Property(2, String.class, "driversLicenseInformation", false, "DRIVERS_LICENSE_INFORMATION");
        public final static Property DriversLicenseInformationId = new Property(3, String.class, "driversLicenseInformationId", false, "DRIVERS_LICENSE_INFORMATION_ID");
        public final static Property FakeModel = new Property(4, String.class, "fakeModel", false, "FAKE_MODEL");
        public final static Property FakeModelId = new Property(5, String.class, "fakeModelId", false, "FAKE_MODEL_ID");
        public final static Property IssueDate = new Property(6, String.class, "issueDate", false, "ISSUE_DATE");
    }


    public DriveBeanDao(DaoConfig config) {
        super(config);
    }
    
    public DriveBeanDao(DaoConfig config, DaoSession daoSession) {
        // The session is only passed to the base class; this DAO keeps no field for it.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only IS_DONE is NOT NULL; the five TEXT columns accept NULL, which is how absent strings
        // are stored.
        db.execSQL("CREATE TABLE " + constraint + "\"DRIVE_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"IS_DONE\" INTEGER NOT NULL ," + // 1: isDone
                "\"DRIVERS_LICENSE_INFORMATION\" TEXT," + // 2: driversLicenseInformation
                "\"DRIVERS_LICENSE_INFORMATION_ID\" TEXT," + // 3: driversLicenseInformationId
                "\"FAKE_MODEL\" TEXT," + // 4: fakeModel
                "\"FAKE_MODEL_ID\" TEXT," + // 5: fakeModelId
                "\"ISSUE_DATE\" TEXT);"); // 6: issueDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DRIVE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DriveBean entity) {
        // Bindings persist on a reused statement, so clearing first keeps a null field from
        // inheriting the previous bean's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // With no id, parameter 1 stays NULL and SQLite supplies the rowid as the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Always bound, since the column is NOT NULL; true becomes 1 and false 0.
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String driversLicenseInformation = entity.getDriversLicenseInformation();
        // A null string is simply not bound, leaving NULL in DRIVERS_LICENSE_INFORMATION; the same
        // rule applies to the text fields that follow.
        if (driversLicenseInformation != null) {
            stmt.bindString(3, driversLicenseInformation);
        }
 
        String driversLicenseInformationId = entity.getDriversLicenseInformationId();
        if (driversLicenseInformationId != null) {
            stmt.bindString(4, driversLicenseInformationId);
        }
 
        String fakeModel = entity.getFakeModel();
        if (fakeModel != null) {
            stmt.bindString(5, fakeModel);
        }
 
        String fakeModelId = entity.getFakeModelId();
        if (fakeModelId != null) {
            stmt.bindString(6, fakeModelId);
        }
 
        String issueDate = entity.getIssueDate();
        if (issueDate != null) {
            // issueDate is kept as text exactly as the bean holds it; nothing here parses it.
            stmt.bindString(7, issueDate);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DriveBean entity) {
        // Must bind the same indexes as the DatabaseStatement overload above.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIsDone() ? 1L: 0L);
 
        String driversLicenseInformation = entity.getDriversLicenseInformation();
        if (driversLicenseInformation != null) {
            stmt.bindString(3, driversLicenseInformation);
        }
 
        String driversLicenseInformationId = entity.getDriversLicenseInformationId();
        if (driversLicenseInformationId != null) {
            stmt.bindString(4, driversLicenseInformationId);
        }
 
        String fakeModel = entity.getFakeModel();
        if (fakeModel != null) {
            stmt.bindString(5, fakeModel);
        }
 
        String fakeModelId = entity.getFakeModelId();
        if (fakeModelId != null) {
            stmt.bindString(6, fakeModelId);
        }
 
        String issueDate = entity.getIssueDate();
        if (issueDate != null) {
            stmt.bindString(7, issueDate);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reading at offset+0 allows a read from the middle of a joined row, such as
        // BasicInforBeanDao's deep select.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public DriveBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order from offset+0 to offset+6; reordering columns means
        // changing this, the bind indexes and createTable together.
        DriveBean entity = new DriveBean(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isDone
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // driversLicenseInformation
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // driversLicenseInformationId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // fakeModel
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // fakeModelId
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // issueDate
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DriveBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Any non-zero stored value becomes true.
        entity.setIsDone(cursor.getShort(offset + 1) != 0);
        // NULL columns become null strings rather than empty text.
        entity.setDriversLicenseInformation(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDriversLicenseInformationId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFakeModel(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFakeModelId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIssueDate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(DriveBean entity, long rowId) {
        // Stores the SQLite-assigned rowid as the bean's id and returns it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DriveBean entity) {
        // Returns null for a null bean instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(DriveBean entity) {
        // Calls entity.getId() directly, so entity must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
