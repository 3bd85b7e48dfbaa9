/*
 * Room database holding the VpElem table, reached through one lazily built, process-wide instance.
 * getInstance builds it on the first call under a lock and allows queries on the main thread. It
 * also attaches a callback that seeds five default servers when the database file is first
 * created. Subclasses supply dao().
 */
package top.zenrazo.proxy.dbs

import android.content.Context
import androidx.room.Room
import app.db.VpElemDao
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDatas : RoomDatabase() {

    abstract fun dao(): VpElemDao

    companion object {
        /**
         * Guarded by lock. Once it is set, it is returned for every later call, and the context
         * passed to those calls is not used.
         */
        private var INSTANCE: AppDatas? = null

        private val lock = Any()

        fun getInstance(context: Context): AppDatas {
            synchronized(lock) {
               if (INSTANCE == null) {
                   val sqlite = Room.databaseBuilder(context, AppDatas::class.java, "vps.db")
                     .allowMainThreadQueries()

                   // The callback must be added before build() for the seed rows to be inserted
                   // when the file is created.
                   sqlite.addCallback(Companion.callback)

                   INSTANCE = sqlite.build() as AppDatas
               }

                return INSTANCE!!
            }
        }

        // Inserts the default server list
        private val callback = object : RoomDatabase.Callback() {
            // Runs once, when the database file is created; ip is the primary key.
            override fun onCreate(db: SupportSQLiteDatabase) {
                // The seed rows have distinct ip values. Each row gives ping and relping the same
                // rank, 1 through 6, while weight stays 1 and timeout stays 5000.
                db.execSQL(("insert into VpElem(name,country,city, ping, ip, port,weight,relping,timeout) \n"
                        + "values('US - Ashburn','United States','Ashburn', 1, '203.0.113.1', '1194',1,1,5000)"))
                db.execSQL(("insert into VpElem(name,country,city, ping, ip, port,weight,relping,timeout) \n"
                        + "values('CA - Toronto','Canada','Toronto', 2, '203.0.113.2', '1194',1,2,5000)"))
                db.execSQL(("insert into VpElem(name,country,city, ping, ip, port,weight,relping,timeout) \n"
                        + "values('KR - Seoul','Korea','Seoul', 4, '203.0.113.3', '1194',1,4,5000)"))
                db.execSQL(("insert into VpElem(name,country,city, ping, ip, port,weight,relping,timeout) \n"
                        + "values('DE - Frankfurt','Germany','Frankfurt', 5, '203.0.113.4', '1194',1,5,5000)"))
                db.execSQL(("insert into VpElem(name,country,city, ping, ip, port,weight,relping,timeout) \n"
                        + "values('RU - Moscow','Russian','Moscow', 6, '203.0.113.5', '1194',1,6,5000)"))
            }
        }
    }
}
