/*
 * Implements AppDatas for Room: it builds the SQLite open helper that creates, validates and drops
 * the VpElem table, and it hands out a single VpElemDaoImpl. createOpenHelper wraps a
 * RoomOpenHelper whose delegate creates the table and the identity row in a fresh file and checks
 * on open that the live VpElem schema matches the expected columns. The delegate also forwards
 * create, open and destructive-migration events to the registered callbacks, such as the seeding
 * callback added in AppDatas. The invalidation tracker watches only VpElem, and no type converters
 * or auto-migrations are declared.
 */
package top.zenrazo.proxy.dbs

import androidx.room.util.dropFtsSyncTriggers
import app.db.VpElemDao
import app.db.VpElemDaoImpl
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.RoomDatabase
import androidx.room.InvalidationTracker
import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import java.util.Arrays
import java.util.Collections

class AppDatas_Impl : AppDatas() {

    /**
     * Volatile, so the unlocked null check in dao() sees a fully published instance that another
     * thread created.
     */
    @Volatile
    private var vpElemDao: VpElemDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Delegate(1) sets the schema version. The two strings after the delegate are the current
        // and legacy identity hashes, which RoomOpenHelper compares with the value stored in
        // room_master_table.
        val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
                public override fun onOpen(_db: SupportSQLiteDatabase) {
                    val _version: Int = dbVersion
                    // mDatabase is set before the invalidation tracker and the callbacks run, so
                    // they all see the open database.
                    this@AppDatas_Impl.mDatabase = _db
                    this@AppDatas_Impl.internalInitInvalidationTracker(_db)
                    val _callbacks: List<RoomDatabase.Callback>? = this@AppDatas_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onOpen(_db)
                        }
                    }
                }

                public override fun onPostMigrate(_db: SupportSQLiteDatabase) {
                }

                // RoomOpenHelper calls this after createAllTables on a new file, so callbacks such
                // as the seed inserts in AppDatas find the table already present.
                public override fun onCreate(_db: SupportSQLiteDatabase) {
                    val _version: Int = dbVersion
                    val _callbacks: List<RoomDatabase.Callback>? = this@AppDatas_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onCreate(_db)
                        }
                    }
                }

                // Called on a destructive migration: VpElem is removed first, then callbacks are
                // notified through onDestructiveMigration.
                public override fun dropAllTables(_db: SupportSQLiteDatabase) {
                    _db.execSQL("DROP TABLE IF EXISTS `VpElem`")
                    val _version: Int = dbVersion
                    val _callbacks: List<RoomDatabase.Callback>? = this@AppDatas_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onDestructiveMigration(_db)
                        }
                    }
                }

                public override fun createAllTables(_db: SupportSQLiteDatabase) {
                    // The column types, NOT NULL flags and defaults here must match those checked
                    // in onValidateSchema, or validation fails on open.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `VpElem` (`ip` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `country` TEXT NOT NULL DEFAULT '', `city` TEXT NOT NULL DEFAULT '', `ping` INTEGER NOT NULL DEFAULT 1000, `port` TEXT NOT NULL DEFAULT '', `weight` INTEGER NOT NULL DEFAULT 1, `relping` INTEGER NOT NULL DEFAULT 0, `timeout` INTEGER NOT NULL DEFAULT 5000, PRIMARY KEY(`ip`))")
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // The fixed row id 42 stores the identity hash, which must equal the first
                    // hash passed to RoomOpenHelper.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ee116ad4bc614e843b61f83f8888eaa')")
                }

                public override fun onPreMigrate(_db: SupportSQLiteDatabase) {
                    // Removes Room's full-text sync triggers before a migration runs. This schema
                    // declares no full-text tables.
                    dropFtsSyncTriggers(_db)
                }

                public override fun onValidateSchema(_db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val _columnsVpElem: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(9)
                    // Arguments run as name, type, not-null flag, primary-key position, default and
                    // origin; only ip has position 1 and no default.
                    _columnsVpElem.put("ip", TableInfo.Column("ip", "TEXT", true, 1, null, 1))
                    _columnsVpElem.put("name", TableInfo.Column("name", "TEXT", true, 0, "''", 1))
                    _columnsVpElem.put("country", TableInfo.Column("country", "TEXT", true, 0, "''", 1))
                    _columnsVpElem.put("city", TableInfo.Column("city", "TEXT", true, 0, "''", 1))
                    _columnsVpElem.put("ping", TableInfo.Column("ping", "INTEGER", true, 0, "1000", 1))
                    _columnsVpElem.put("port", TableInfo.Column("port", "TEXT", true, 0, "''", 1))
                    _columnsVpElem.put("weight", TableInfo.Column("weight", "INTEGER", true, 0, "1", 1))
                    _columnsVpElem.put("relping", TableInfo.Column("relping", "INTEGER", true, 0, "0", 1))
                    _columnsVpElem.put("timeout", TableInfo.Column("timeout", "INTEGER", true, 0, "5000", 1))
                    val _foreignKeysVpElem: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesVpElem: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                    val _infoVpElem: TableInfo = TableInfo(
                        "VpElem",
                        _columnsVpElem,
                        _foreignKeysVpElem,
                        _indicesVpElem
                    )
                    val _existingVpElem: TableInfo = TableInfo.read(_db, "VpElem")
                    // Any difference in a column's type, nullability, key position or default, or
                    // a missing or extra column, fails validation. Room then refuses to open the
                    // database and reports both table descriptions.
                    if (!_infoVpElem.equals(_existingVpElem)) {
                        return RoomOpenHelper.ValidationResult(false,
                            "VpElem(top.zenrazo.proxy.entity.VpElem).\n"
                                    + " Expected:\n" + _infoVpElem + "\n"
                                    + " Found:\n" + _existingVpElem
                        )
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            }, "0ee116ad4bc614e843b61f83f8888eaa", "73ea8b0ae05273e70d42ca1623e02073")
        // The false flag is passed to SupportSQLiteOpenHelper.Configuration along with the name and callback
        // from config.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback, false)
        // The factory from the configuration builds the actual helper, and the file is opened
        // later, on first database access.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    public override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // Only VpElem is tracked, and no shadow or view tables need mapping.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "VpElem")
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        // The DAO needs no type converters, so its list is empty.
        _typeConvertersMap.put(VpElemDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * With no auto-migration specs and no auto-migrations, both methods return empty collections.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(
        _autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> {
        val _autoMigrations: List<Migration> = Arrays.asList(*arrayOf<Migration>())
        return _autoMigrations
    }

    override fun clearAllTables() {
        // Deletes every row but keeps the table and room_master_table. The seed rows do not
        // return, because onCreate runs only when the file is created.
        openHelper.writableDatabase.execSQL("DELETE FROM `VpElem`")
    }

    override fun dao(): VpElemDao {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check inside the lock keeps two threads from each building one.
        if (vpElemDao != null) {
            return vpElemDao!!
        } else {
            synchronized(this) {
                if (vpElemDao == null) {
                    vpElemDao = VpElemDaoImpl(this)
                }
                return vpElemDao!!
            }
        }
    }

    companion object {
        public val dbVersion: Int = 0
    }
}
