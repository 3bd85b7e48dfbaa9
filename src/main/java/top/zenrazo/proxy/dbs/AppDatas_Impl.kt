package top.zenrazo.proxy.dbs

import androidx.room.util.dropFtsSyncTriggers
import app.db.VpElemDao
import app.db.VpElemDaoImpl
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration as SchemaMigration
import androidx.room.RoomDatabase as BaseDatabase
import androidx.room.InvalidationTracker as ChangeTracker
import androidx.room.DatabaseConfiguration as DatabaseConfig
import androidx.room.RoomOpenHelper as OpenCallback
import androidx.room.util.TableInfo as TableSchema
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase as SqlDatabase
import java.util.Arrays
import java.util.Collections

/**
 * Database implementation: sets up the VpElem schema, validates it against the stored table and
 * lazily creates the DAO.
 */
class AppDatas_Impl : AppDatas() {

    @Volatile
    private var vpElemDao: VpElemDaoImpl? = null

    override fun createOpenHelper(config: DatabaseConfig): OpenHelper {
        // Delegate version 1 is the schema version the open helper checks, separate from
        // dbVersion, which is 0.
        val _openCallback = OpenCallback(config, object : OpenCallback.Delegate(1) {
                public override fun onOpen(_db: SqlDatabase) {
                    val _version: Int = dbVersion
                    // The database and change tracker are set before user callbacks run, so the
                    // seed inserts see a ready database.
                    this@AppDatas_Impl.mDatabase = _db
                    this@AppDatas_Impl.internalInitInvalidationTracker(_db)
                    val _callbacks: List<BaseDatabase.Callback>? = this@AppDatas_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onOpen(_db)
                        }
                    }
                }

                public override fun onPostMigrate(_db: SqlDatabase) {
                }

                public override fun onCreate(_db: SqlDatabase) {
                    val _version: Int = dbVersion
                    val _callbacks: List<BaseDatabase.Callback>? = this@AppDatas_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onCreate(_db)
                        }
                    }
                }

                public override fun dropAllTables(_db: SqlDatabase) {
                    // Dropping VpElem discards every stored server; callbacks then get
                    // onDestructiveMigration.
                    _db.execSQL("DROP TABLE IF EXISTS `VpElem`")
                    val _version: Int = dbVersion
                    val _callbacks: List<BaseDatabase.Callback>? = this@AppDatas_Impl.mCallbacks
                    if (_callbacks != null) {
                        for (_i in _callbacks.indices) {
                            _callbacks[_i].onDestructiveMigration(_db)
                        }
                    }
                }

                public override fun createAllTables(_db: SqlDatabase) {
                    // ip is the primary key, so two rows cannot share an address; the defaults
                    // must match onValidateSchema below.
                    _db.execSQL("CREATE TABLE IF NOT EXISTS `VpElem` (`ip` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `country` TEXT NOT NULL DEFAULT '', `city` TEXT NOT NULL DEFAULT '', `ping` INTEGER NOT NULL DEFAULT 1000, `port` TEXT NOT NULL DEFAULT '', `weight` INTEGER NOT NULL DEFAULT 1, `relping` INTEGER NOT NULL DEFAULT 0, `timeout` INTEGER NOT NULL DEFAULT 5000, PRIMARY KEY(`ip`))")
                    _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // The fixed row id 42 stores the identity hash, which must equal the first
                    // hash passed to OpenCallback.
                    _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0ee116ad4bc614e843b61f83f8888eaa')")
                }

                public override fun onPreMigrate(_db: SqlDatabase) {
                    dropFtsSyncTriggers(_db)
                }

                public override fun onValidateSchema(_db: SqlDatabase): OpenCallback.ValidationResult {
                    val _columnsVpElem: HashMap<String, TableSchema.Column> = HashMap<String, TableSchema.Column>(9)
                    // Arguments run as name, type, not-null flag, primary-key position, default and
                    // origin; only ip has position 1 and no default.
                    _columnsVpElem.put("ip", TableSchema.Column("ip", "TEXT", true, 1, null, 1))
                    _columnsVpElem.put("name", TableSchema.Column("name", "TEXT", true, 0, "''", 1))
                    _columnsVpElem.put("country", TableSchema.Column("country", "TEXT", true, 0, "''", 1))
                    _columnsVpElem.put("city", TableSchema.Column("city", "TEXT", true, 0, "''", 1))
                    _columnsVpElem.put("ping", TableSchema.Column("ping", "INTEGER", true, 0, "1000", 1))
                    _columnsVpElem.put("port", TableSchema.Column("port", "TEXT", true, 0, "''", 1))
                    _columnsVpElem.put("weight", TableSchema.Column("weight", "INTEGER", true, 0, "1", 1))
                    _columnsVpElem.put("relping", TableSchema.Column("relping", "INTEGER", true, 0, "0", 1))
                    _columnsVpElem.put("timeout", TableSchema.Column("timeout", "INTEGER", true, 0, "5000", 1))
                    val _foreignKeysVpElem: HashSet<TableSchema.ForeignKey> = HashSet<TableSchema.ForeignKey>(0)
                    val _indicesVpElem: HashSet<TableSchema.Index> = HashSet<TableSchema.Index>(0)
                    val _infoVpElem: TableSchema = TableSchema(
                        "VpElem",
                        _columnsVpElem,
                        _foreignKeysVpElem,
                        _indicesVpElem
                    )
                    val _existingVpElem: TableSchema = TableSchema.read(_db, "VpElem")
                    // Any difference in columns, types, defaults or keys fails validation and
                    // reports both the expected and the found schema.
                    if (!_infoVpElem.equals(_existingVpElem)) {
                        return OpenCallback.ValidationResult(false,
                            "VpElem(top.zenrazo.proxy.entity.VpElem).\n"
                                    + " Expected:\n" + _infoVpElem + "\n"
                                    + " Found:\n" + _existingVpElem
                        )
                    }
                    return OpenCallback.ValidationResult(true, null)
                }
            }, "0ee116ad4bc614e843b61f83f8888eaa", "73ea8b0ae05273e70d42ca1623e02073")
        // The false flag is passed to OpenHelper.Configuration along with the name and callback
        // from config.
        val _sqliteConfig = OpenHelper.Configuration(config.context, config.name, _openCallback, false)
        val _helper: OpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    public override fun createInvalidationTracker(): ChangeTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        // VpElem is the only table observed for changes; there are no shadow or view tables.
        return ChangeTracker(this, _shadowTablesMap, _viewTables, "VpElem")
    }

    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(VpElemDao::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    public override fun getAutoMigrations(
        _autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<SchemaMigration> {
        val _autoMigrations: List<SchemaMigration> = Arrays.asList(*arrayOf<SchemaMigration>())
        return _autoMigrations
    }

    override fun clearAllTables() {
        openHelper.writableDatabase.execSQL("DELETE FROM `VpElem`")
    }

    override fun dao(): VpElemDao {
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
