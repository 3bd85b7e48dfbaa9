/*
 * Stores and loads VpElem rows through Room, using the two shared statement adapters for writes
 * and a raw query for reads. Each write runs inside its own transaction, and every borrowed
 * statement or cursor is returned in a finally block, so a thrown exception leaves no statement
 * checked out.
 */
package app.db;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.sqlite.db.SupportSQLiteStatement;

import top.zenrazo.proxy.entity.VpElem;

public final class VpElemDaoImpl implements VpElemDao {
  public final RoomDatabase __db;

  public final InsertionAdapter __insertionAdapterOfVpElem;

  public final DeletionAdapter __preparedStmtOfDeleteAll;

  public VpElemDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVpElem = new InsertionAdapter(__db);
    this.__preparedStmtOfDeleteAll = new DeletionAdapter(__db);
  }

  @Override
  public void insert(VpElem elem) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVpElem.insert(elem);
      // Marking the transaction successful before endTransaction makes it commit. If insert
      // throws, this step is skipped and the row is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released only after it ends, so
    // it is held for the whole delete.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public ArrayList getAll() {
            // The boolean sort key puts rows whose ping is not 1000 first, ordered by ascending
            // ping, with all ping-1000 rows last. For example, pings 1000, 50 and 20 come out as
            // 20, 50 and 1000.
            final String _sql = "select * from vpelem order by ping != 1000 desc,ping asc";
					final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
					__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name once, before the loop, so their order in the table does not
      // matter. A missing column throws here, before any row is read.
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfPing = CursorUtil.getColumnIndexOrThrow(_cursor, "ping");
      final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor, "port");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfRelping = CursorUtil.getColumnIndexOrThrow(_cursor, "relping");
      final int _cursorIndexOfTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "timeout");
      // Presized to the row count; an empty table gives an empty list, not null.
      final ArrayList _result = new ArrayList(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final VpElem _item;
        final String _tmpIp;
        // Only the string columns are checked for NULL; ping, weight, relping and timeout are read
        // directly as numbers.
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final int _tmpPing;
        _tmpPing = _cursor.getInt(_cursorIndexOfPing);
        final String _tmpPort;
        if (_cursor.isNull(_cursorIndexOfPort)) {
          _tmpPort = null;
        } else {
          _tmpPort = _cursor.getString(_cursorIndexOfPort);
        }
        final int _tmpWeight;
        _tmpWeight = _cursor.getInt(_cursorIndexOfWeight);
        final int _tmpRelping;
        _tmpRelping = _cursor.getInt(_cursorIndexOfRelping);
        final long _tmpTimeout;
        _tmpTimeout = _cursor.getLong(_cursorIndexOfTimeout);
        _item = new VpElem(_tmpIp,_tmpName,_tmpCountry,_tmpCity,_tmpPing,_tmpPort,_tmpWeight,_tmpRelping,_tmpTimeout);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }
}
