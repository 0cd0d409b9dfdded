/*
 * Stores and reads WorkTag rows, each of which pairs a tag with a work_spec_id. Inserts go through
 * an EntityInsertionAdapter inside a transaction, and the INSERT OR IGNORE statement skips
 * conflicting rows instead of failing. getTags runs a pooled query and copies the cursor into a
 * list, then returns both the cursor and the statement in a finally block.
 */
package data.worktag

import android.database.Cursor

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.ArrayList

internal class WorkTagDaoImpl(
  private val __db: RoomDatabase
) : WorkTagDao {
  private val __insertAdapterOfWorkTag: EntityInsertionAdapter<WorkTag>

  init {
    this.__insertAdapterOfWorkTag = object : EntityInsertionAdapter<WorkTag>(__db) {
      // OR IGNORE turns a row that conflicts with a table constraint into a silent no-op instead
      // of an error.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)"

      // Placeholders are 1-based and follow the column order in the query: tag is 1 and
      // work_spec_id is 2. Nulls are bound explicitly.
      public override fun bind(statement: SupportSQLiteStatement, entity: WorkTag) {
        if (entity.tag == null) {
          statement.bindNull(1)
        } else {
          statement.bindString(1, entity.tag)
        }
        if (entity.workSpecId == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.workSpecId)
        }
      }
    }
    // The delete statement is created with the DAO but is not kept
    object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM worktag WHERE work_spec_id=?"
    }
  }

  /**
   * If the insert throws, setTransactionSuccessful is skipped, so the endTransaction in the
   * finally block rolls the transaction back.
   */
  public override fun insertWorkTag(workTag: WorkTag) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfWorkTag.insert(workTag)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getTags(id: String): MutableList<String?> {
    val _sql: String = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
    // acquire takes a statement with one argument slot from Room's shared pool; the finally block
    // must hand it back with release.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    if (id == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindString(1, id)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // The list is presized to the row count. DISTINCT returns each tag once, a null tag becomes
      // a null entry, and an id with no rows gives an empty list.
      val _result: MutableList<String?> = ArrayList<String?>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: String?
        if (_cursor.isNull(0)) {
          _item = null
        } else {
          _item = _cursor.getString(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun insertTags(id: String, tags: Set<String>) {
    super.insertTags(id, tags)
  }
}
