/*
 * Supplies the statement that removes every row from vpelem, shared through Room's acquire and
 * release so it is compiled once.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeletionAdapter extends SharedSQLiteStatement {
			public DeletionAdapter(final RoomDatabase __db) {
							super(__db);
						}
					@Override
					public final String createQuery() {
							final String _query = "delete from vpelem";
							return _query;
						}
				}
