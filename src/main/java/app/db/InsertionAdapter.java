/*
 * Writes one VpElem as a row, binding its nine properties to the placeholders of the insert
 * statement that Room compiles and reuses.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import top.zenrazo.proxy.entity.VpElem;

public final class InsertionAdapter extends EntityInsertionAdapter {
			@Override
					public void bind(SupportSQLiteStatement stmt, Object obj) {
					// Anything other than a VpElem fails this cast with a ClassCastException.
					VpElem entity = (VpElem) obj;
								// Bind indices 1 to 9 follow the column list in createQuery, so
								// both must change together. String properties that are null are
								// bound as SQL NULL, and numeric ones are bound directly.
								if (entity.getIp() == null) {
										stmt.bindNull(1);
									} else {
										stmt.bindString(1, entity.getIp());
									}
								if (entity.getName() == null) {
										stmt.bindNull(2);
									} else {
										stmt.bindString(2, entity.getName());
									}
								if (entity.getCountry() == null) {
										stmt.bindNull(3);
									} else {
										stmt.bindString(3, entity.getCountry());
									}
								if (entity.getCity() == null) {
										stmt.bindNull(4);
									} else {
										stmt.bindString(4, entity.getCity());
									}
								stmt.bindLong(5, entity.getPing());
								if (entity.getPort() == null) {
										stmt.bindNull(6);
									} else {
										stmt.bindString(6, entity.getPort());
									}
								stmt.bindLong(7, entity.getWeight());
								stmt.bindLong(8, entity.getRelping());
								stmt.bindLong(9, entity.getTimeout());

					}

					public InsertionAdapter(final RoomDatabase __db) {
							super(__db);
						}
					@Override
					public final String createQuery() {
							// OR REPLACE makes a row that conflicts with an existing one on a
							// unique constraint overwrite it instead of failing the insert.
							return "INSERT OR REPLACE INTO `VpElem` (`ip`,`name`,`country`,`city`,`ping`,`port`,`weight`,`relping`,`timeout`) VALUES (?,?,?,?,?,?,?,?,?)";
						}
				}
