/*
 * Stores notifications and their buttons in two SQLite tables through Room, and reads them back
 * either as a live list of short summaries or as one notification with its buttons. The
 * constructor builds the shared delete statements and the upsertion adapters once; every later
 * call reuses them against the same RoomDatabase. Rows carry an updateToken: rows upserted with
 * token T survive cleanup(T) and every other row in both tables is deleted. Enum fields of buttons
 * are stored as their constant names and mapped back by the private converters, which throw on any
 * name they don't know.
 */
package com.syrivan.smarthome.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.syrivan.smarthome.cms.models.Button;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All members below are built once per instance and shared by every call, so each call must
 * acquire and release its statement rather than keep it.
 */
public final class NotificationDao_Impl extends NotificationDao {
  /**
   * Every statement, transaction, query and change observation in this class goes through this
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Deletes every notification row whose updateToken differs from the bound one; acquire/release
   * lets calls reuse one compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanupNotifications;

  /**
   * Same sweep as the notification delete, applied to the notification_button table.
   */
  private final SharedSQLiteStatement __preparedStmtOfCleanupNotificationButtons;

  /**
   * Upsert tries the insert first and, when a unique-key conflict occurs, runs the update keyed by
   * id instead.
   */
  private final EntityUpsertionAdapter<NotificationEntity> __upsertionAdapterOfNotificationEntity;

  private final EntityUpsertionAdapter<NotificationButtonEntity> __upsertionAdapterOfNotificationButtonEntity;

  public NotificationDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfCleanupNotifications = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: binding "B" deletes rows with token "A" and keeps rows with token "B".
        final String _query = "delete from notification where updateToken != ?";
        return _query;
      }
    };
    this.__preparedStmtOfCleanupNotificationButtons = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from notification_button where updateToken != ?";
        return _query;
      }
    };
    this.__upsertionAdapterOfNotificationEntity = new EntityUpsertionAdapter<NotificationEntity>(new EntityInsertionAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // Column order here fixes the bind indexes 1 to 16 used in bind below; adding a column
        // means changing both.
        return "INSERT INTO `notification` (`id`,`updateToken`,`category`,`type`,`title`,`content`,`faqUrl`,`locale`,`video_name`,`video_alternativeText`,`video_caption`,`video_width`,`video_height`,`video_mime`,`video_url`,`video_previewUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NotificationEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUpdateToken());
        statement.bindLong(3, entity.getCategory());
        statement.bindLong(4, entity.getType());
        statement.bindString(5, entity.getTitle());
        // Nullable columns are bound explicitly to NULL because one statement is reused for every
        // entity in a batch, and an index left unbound would keep the previous entity's value.
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent());
        }
        if (entity.getFaqUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFaqUrl());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocale());
        }
        // The embedded video is flattened into the eight video_ columns, indexes 9 to 16.
        final NotificationEntity.Video _tmpVideo = entity.getVideo();
        if (_tmpVideo != null) {
          if (_tmpVideo.getName() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpVideo.getName());
          }
          if (_tmpVideo.getAlternativeText() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpVideo.getAlternativeText());
          }
          if (_tmpVideo.getCaption() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpVideo.getCaption());
          }
          if (_tmpVideo.getWidth() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpVideo.getWidth());
          }
          if (_tmpVideo.getHeight() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpVideo.getHeight());
          }
          if (_tmpVideo.getMime() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpVideo.getMime());
          }
          statement.bindString(15, _tmpVideo.getUrl());
          if (_tmpVideo.getPreviewUrl() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpVideo.getPreviewUrl());
          }
        } else {
          // A missing video writes NULL into all eight video columns, which getNotification reads
          // back as a null video.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    }, new EntityDeletionOrUpdateAdapter<NotificationEntity>(__db) {
      @Override
      protected String createQuery() {
        // Every column is rewritten, including id, and the row is matched by the seventeenth
        // parameter.
        return "UPDATE `notification` SET `id` = ?,`updateToken` = ?,`category` = ?,`type` = ?,`title` = ?,`content` = ?,`faqUrl` = ?,`locale` = ?,`video_name` = ?,`video_alternativeText` = ?,`video_caption` = ?,`video_width` = ?,`video_height` = ?,`video_mime` = ?,`video_url` = ?,`video_previewUrl` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final NotificationEntity entity) {
        // Indexes 1 to 16 are bound exactly as in the insert adapter, so both paths store the same
        // row for the same entity.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUpdateToken());
        statement.bindLong(3, entity.getCategory());
        statement.bindLong(4, entity.getType());
        statement.bindString(5, entity.getTitle());
        if (entity.getContent() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getContent());
        }
        if (entity.getFaqUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getFaqUrl());
        }
        if (entity.getLocale() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getLocale());
        }
        final NotificationEntity.Video _tmpVideo = entity.getVideo();
        if (_tmpVideo != null) {
          if (_tmpVideo.getName() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpVideo.getName());
          }
          if (_tmpVideo.getAlternativeText() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpVideo.getAlternativeText());
          }
          if (_tmpVideo.getCaption() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpVideo.getCaption());
          }
          if (_tmpVideo.getWidth() == null) {
            statement.bindNull(12);
          } else {
            statement.bindLong(12, _tmpVideo.getWidth());
          }
          if (_tmpVideo.getHeight() == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmpVideo.getHeight());
          }
          if (_tmpVideo.getMime() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpVideo.getMime());
          }
          statement.bindString(15, _tmpVideo.getUrl());
          if (_tmpVideo.getPreviewUrl() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpVideo.getPreviewUrl());
          }
        } else {
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
        // Binds the WHERE id, so the update only touches the row whose id equals the entity's own
        // id.
        statement.bindLong(17, entity.getId());
      }
    });
    this.__upsertionAdapterOfNotificationButtonEntity = new EntityUpsertionAdapter<NotificationButtonEntity>(new EntityInsertionAdapter<NotificationButtonEntity>(__db) {
      @Override
      protected String createQuery() {
        // Same pattern as the notification insert, with seven columns and notificationId linking
        // each button to its notification.
        return "INSERT INTO `notification_button` (`id`,`updateToken`,`notificationId`,`text`,`action`,`url`,`style`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NotificationButtonEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUpdateToken());
        statement.bindLong(3, entity.getNotificationId());
        statement.bindString(4, entity.getText());
        if (entity.getAction() == null) {
          statement.bindNull(5);
        } else {
          // The action is stored as its constant name, for example OPEN_VALVE becomes
          // "OPEN_VALVE"; the null check comes first because the converter takes only non-null
          // values.
          statement.bindString(5, __Action_enumToString(entity.getAction()));
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(7);
        } else {
          // Style is stored the same way, for example GREEN becomes "GREEN".
          statement.bindString(7, __Style_enumToString(entity.getStyle()));
        }
      }
    }, new EntityDeletionOrUpdateAdapter<NotificationButtonEntity>(__db) {
      @Override
      protected String createQuery() {
        return "UPDATE `notification_button` SET `id` = ?,`updateToken` = ?,`notificationId` = ?,`text` = ?,`action` = ?,`url` = ?,`style` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final NotificationButtonEntity entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getUpdateToken());
        statement.bindLong(3, entity.getNotificationId());
        statement.bindString(4, entity.getText());
        if (entity.getAction() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, __Action_enumToString(entity.getAction()));
        }
        if (entity.getUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getUrl());
        }
        if (entity.getStyle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, __Style_enumToString(entity.getStyle()));
        }
        // Eighth parameter is the WHERE id for the button row being updated.
        statement.bindLong(8, entity.getId());
      }
    });
  }

  @Override
  public Object cleanup(final String updateToken, final Continuation<? super Unit> $completion) {
    // Runs the inherited cleanup inside one transaction, so any database work it does through this
    // DAO commits together, or rolls back together if it throws.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> {
      return NotificationDao_Impl.super.cleanup(updateToken, __cont);
    }, $completion);
  }

  @Override
  protected Object cleanupNotifications(final String updateToken,
      final Continuation<? super Unit> $completion) {
    // The true flag asks Room to run the callable on its transaction executor, off the caller's
    // thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired before binding and released in the outer finally, so it
        // goes back to the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanupNotifications.acquire();
        int _argIndex = 1;
        // The token is the statement's only parameter, at index 1.
        _stmt.bindString(_argIndex, updateToken);
        try {
          __db.beginTransaction();
          try {
            // The count of deleted rows is not used; zero matching rows is not an error.
            _stmt.executeUpdateDelete();
            // Without marking success, endTransaction would roll the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCleanupNotifications.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  protected Object cleanupNotificationButtons(final String updateToken,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, delete and release sequence as cleanupNotifications, against the
        // button table.
        final SupportSQLiteStatement _stmt = __preparedStmtOfCleanupNotificationButtons.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, updateToken);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfCleanupNotificationButtons.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final NotificationEntity notification,
      final Continuation<? super Unit> $completion) {
    // Upserts one notification inside its own transaction; its buttons are written separately by
    // the list overload.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // An existing id leads to an update of all columns, a new id to an insert.
          __upsertionAdapterOfNotificationEntity.upsert(notification);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object upsert(final List<NotificationButtonEntity> buttons,
      final Continuation<? super Unit> $completion) {
    // All buttons are written in one transaction, so a failure on any button undoes the ones
    // written before it; an empty list changes nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __upsertionAdapterOfNotificationButtonEntity.upsert(buttons);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SimpleNotification>> getSimpleNotificationsFlow() {
    // The subquery returns whole rows and the outer select keeps three columns in a fixed order,
    // which is why the indexes below are constants 0, 1 and 2.
    final String _sql = "SELECT `category`, `type`, `title` FROM (select * from notification)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The flow watches the notification table and reruns the callable to emit a fresh list
    // whenever that table changes; it does not watch notification_button.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"notification"}, new Callable<List<SimpleNotification>>() {
      @Override
      public List<SimpleNotification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCategory = 0;
          final int _cursorIndexOfType = 1;
          final int _cursorIndexOfTitle = 2;
          // Capacity comes from the row count, so an empty table yields an empty list, not null.
          final List<SimpleNotification> _result = new ArrayList<SimpleNotification>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SimpleNotification _item;
            final int _tmpCategory;
            _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item = new SimpleNotification(_tmpCategory,_tmpType,_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the callable is finalized, because the flow reruns the
      // same statement on each change and cannot release it after one run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getNotification(final int category, final int type,
      final Continuation<? super NotificationWithButtons> $completion) {
    // Both parameters are bound before execution, category at index 1 and type at index 2.
    final String _sql = "select * from notification where category = ? and type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, category);
    _argIndex = 2;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<NotificationWithButtons>() {
      @Override
      public NotificationWithButtons call() throws Exception {
        // The notification row and its buttons are read in one transaction, so no write can land
        // between the two queries.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Columns are looked up by name because the query uses select *, whose column order is
            // set by the table rather than by this code.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfUpdateToken = CursorUtil.getColumnIndexOrThrow(_cursor, "updateToken");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
            final int _cursorIndexOfFaqUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "faqUrl");
            final int _cursorIndexOfLocale = CursorUtil.getColumnIndexOrThrow(_cursor, "locale");
            final int _cursorIndexOfVideoName = CursorUtil.getColumnIndexOrThrow(_cursor, "video_name");
            final int _cursorIndexOfVideoAlternativeText = CursorUtil.getColumnIndexOrThrow(_cursor, "video_alternativeText");
            final int _cursorIndexOfVideoCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "video_caption");
            final int _cursorIndexOfVideoWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "video_width");
            final int _cursorIndexOfVideoHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "video_height");
            final int _cursorIndexOfVideoMime = CursorUtil.getColumnIndexOrThrow(_cursor, "video_mime");
            final int _cursorIndexOfVideoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_url");
            final int _cursorIndexOfVideoPreviewUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "video_previewUrl");
            // Maps each notification id to the list its buttons will be added to.
            final LongSparseArray<ArrayList<NotificationButtonEntity>> _collectionNotificationButton = new LongSparseArray<ArrayList<NotificationButtonEntity>>();
            // First pass over the cursor gathers the ids of all matching rows.
            while (_cursor.moveToNext()) {
              final long _tmpKey;
              _tmpKey = _cursor.getLong(_cursorIndexOfId);
              if (!_collectionNotificationButton.containsKey(_tmpKey)) {
                _collectionNotificationButton.put(_tmpKey, new ArrayList<NotificationButtonEntity>());
              }
            }
            // Rewinds the cursor after the first pass, before rows are read again.
            _cursor.moveToPosition(-1);
            // Fills the lists in the map with the buttons of every collected id.
            __fetchRelationshipnotificationButtonAscomSyrivanSmarthomeDatabaseNotificationButtonEntity(_collectionNotificationButton);
            final NotificationWithButtons _result;
            // Only the first row becomes the result; if two notifications share a category and
            // type, the others are read for their buttons but not returned.
            if (_cursor.moveToFirst()) {
              final NotificationEntity _tmpNotification;
              final long _tmpId;
              _tmpId = _cursor.getLong(_cursorIndexOfId);
              final String _tmpUpdateToken;
              _tmpUpdateToken = _cursor.getString(_cursorIndexOfUpdateToken);
              final int _tmpCategory;
              _tmpCategory = _cursor.getInt(_cursorIndexOfCategory);
              final int _tmpType;
              _tmpType = _cursor.getInt(_cursorIndexOfType);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpContent;
              if (_cursor.isNull(_cursorIndexOfContent)) {
                _tmpContent = null;
              } else {
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
              }
              final String _tmpFaqUrl;
              if (_cursor.isNull(_cursorIndexOfFaqUrl)) {
                _tmpFaqUrl = null;
              } else {
                _tmpFaqUrl = _cursor.getString(_cursorIndexOfFaqUrl);
              }
              final String _tmpLocale;
              if (_cursor.isNull(_cursorIndexOfLocale)) {
                _tmpLocale = null;
              } else {
                _tmpLocale = _cursor.getString(_cursorIndexOfLocale);
              }
              final NotificationEntity.Video _tmpVideo;
              // The video is null only when all eight video columns are NULL; for example a row
              // with only video_url set still yields a Video whose other fields are null.
              if (!(_cursor.isNull(_cursorIndexOfVideoName) && _cursor.isNull(_cursorIndexOfVideoAlternativeText) && _cursor.isNull(_cursorIndexOfVideoCaption) && _cursor.isNull(_cursorIndexOfVideoWidth) && _cursor.isNull(_cursorIndexOfVideoHeight) && _cursor.isNull(_cursorIndexOfVideoMime) && _cursor.isNull(_cursorIndexOfVideoUrl) && _cursor.isNull(_cursorIndexOfVideoPreviewUrl))) {
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfVideoName)) {
                  _tmpName = null;
                } else {
                  _tmpName = _cursor.getString(_cursorIndexOfVideoName);
                }
                final String _tmpAlternativeText;
                if (_cursor.isNull(_cursorIndexOfVideoAlternativeText)) {
                  _tmpAlternativeText = null;
                } else {
                  _tmpAlternativeText = _cursor.getString(_cursorIndexOfVideoAlternativeText);
                }
                final String _tmpCaption;
                if (_cursor.isNull(_cursorIndexOfVideoCaption)) {
                  _tmpCaption = null;
                } else {
                  _tmpCaption = _cursor.getString(_cursorIndexOfVideoCaption);
                }
                final Integer _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfVideoWidth)) {
                  _tmpWidth = null;
                } else {
                  // Width and height are boxed Integers so that NULL stays distinct from zero.
                  _tmpWidth = _cursor.getInt(_cursorIndexOfVideoWidth);
                }
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfVideoHeight)) {
                  _tmpHeight = null;
                } else {
                  _tmpHeight = _cursor.getInt(_cursorIndexOfVideoHeight);
                }
                final String _tmpMime;
                if (_cursor.isNull(_cursorIndexOfVideoMime)) {
                  _tmpMime = null;
                } else {
                  _tmpMime = _cursor.getString(_cursorIndexOfVideoMime);
                }
                final String _tmpUrl;
                _tmpUrl = _cursor.getString(_cursorIndexOfVideoUrl);
                final String _tmpPreviewUrl;
                if (_cursor.isNull(_cursorIndexOfVideoPreviewUrl)) {
                  _tmpPreviewUrl = null;
                } else {
                  _tmpPreviewUrl = _cursor.getString(_cursorIndexOfVideoPreviewUrl);
                }
                _tmpVideo = new NotificationEntity.Video(_tmpName,_tmpAlternativeText,_tmpCaption,_tmpWidth,_tmpHeight,_tmpMime,_tmpUrl,_tmpPreviewUrl);
              } else {
                _tmpVideo = null;
              }
              _tmpNotification = new NotificationEntity(_tmpId,_tmpUpdateToken,_tmpCategory,_tmpType,_tmpTitle,_tmpContent,_tmpFaqUrl,_tmpVideo,_tmpLocale);
              // Every id was put into the map with an empty list, so a notification without
              // buttons gets an empty list, not null.
              final ArrayList<NotificationButtonEntity> _tmpButtonsCollection = _collectionNotificationButton.get(_cursor.getLong(_cursorIndexOfId));
              _result = new NotificationWithButtons(_tmpNotification,_tmpButtonsCollection);
            } else {
              // No matching row makes the whole result null.
              _result = null;
            }
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            // The query statement is used once here, so it is released together with the cursor.
            _statement.release();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Returns an empty list because the enum columns are handled by the private converters below
   * rather than by converter classes.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Maps each action to its constant name; callers check for null first, as the parameter must not
   * be null.
   */
  private String __Action_enumToString(@NonNull final Button.Action _value) {
    switch (_value) {
      case OPEN_URL:
        return "OPEN_URL";
      case OPEN_DEVICE_SETTINGS:
        return "OPEN_DEVICE_SETTINGS";
      case CLOSE_VALVE:
        return "CLOSE_VALVE";
      case OPEN_VALVE:
        return "OPEN_VALVE";
      case INCREASE_TEMP_THRESHOLD:
        return "INCREASE_TEMP_THRESHOLD";
      case INCREASE_HUM_THRESHOLD:
        return "INCREASE_HUM_THRESHOLD";
      case DECREASE_TEMP_THRESHOLD:
        return "DECREASE_TEMP_THRESHOLD";
      case DECREASE_HUMP_THRESHOLD:
        return "DECREASE_HUMP_THRESHOLD";
      case START_FOTA:
        return "START_FOTA";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Maps each style to its constant name, with the same null precondition as the action converter.
   */
  private String __Style_enumToString(@NonNull final Button.Style _value) {
    switch (_value) {
      case DARK:
        return "DARK";
      case LIGHT:
        return "LIGHT";
      case YELLOW:
        return "YELLOW";
      case GREEN:
        return "GREEN";
      case RED:
        return "RED";
      default:
        throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Matching is exact and case-sensitive, so "open_url" or any name not listed throws
   * IllegalArgumentException and fails the whole read.
   */
  private Button.Action __Action_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "OPEN_URL": {
        return Button.Action.OPEN_URL;
      }
      case "OPEN_DEVICE_SETTINGS": {
        return Button.Action.OPEN_DEVICE_SETTINGS;
      }
      case "CLOSE_VALVE": {
        return Button.Action.CLOSE_VALVE;
      }
      case "OPEN_VALVE": {
        return Button.Action.OPEN_VALVE;
      }
      case "INCREASE_TEMP_THRESHOLD": {
        return Button.Action.INCREASE_TEMP_THRESHOLD;
      }
      case "INCREASE_HUM_THRESHOLD": {
        return Button.Action.INCREASE_HUM_THRESHOLD;
      }
      case "DECREASE_TEMP_THRESHOLD": {
        return Button.Action.DECREASE_TEMP_THRESHOLD;
      }
      case "DECREASE_HUMP_THRESHOLD": {
        return Button.Action.DECREASE_HUMP_THRESHOLD;
      }
      case "START_FOTA": {
        return Button.Action.START_FOTA;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Same exact match for styles; a stored value outside the five names throws.
   */
  private Button.Style __Style_stringToEnum(@NonNull final String _value) {
    switch (_value) {
      case "DARK": {
        return Button.Style.DARK;
      }
      case "LIGHT": {
        return Button.Style.LIGHT;
      }
      case "YELLOW": {
        return Button.Style.YELLOW;
      }
      case "GREEN": {
        return Button.Style.GREEN;
      }
      case "RED": {
        return Button.Style.RED;
      }
      default: {
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
      }
    }
  }

  /**
   * Loads the buttons for every id key in the map and appends each one to its notification's list.
   */
  private void __fetchRelationshipnotificationButtonAscomSyrivanSmarthomeDatabaseNotificationButtonEntity(
      @NonNull final LongSparseArray<ArrayList<NotificationButtonEntity>> _map) {
    // An empty map needs no query; an empty IN list would not be valid SQL.
    if (_map.isEmpty()) {
      return;
    }
    // With more ids than SQLite bind parameters allowed, RelationUtil splits the map into smaller
    // maps, calls this method on each, and the results land in the original lists.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshipnotificationButtonAscomSyrivanSmarthomeDatabaseNotificationButtonEntity(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds one IN query with a placeholder per id; for example three ids give "IN (?,?,?)" and
    // an argument count of 3.
    _stringBuilder.append("SELECT `id`,`updateToken`,`notificationId`,`text`,`action`,`url`,`style` FROM `notification_button` WHERE `notificationId` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in map order starting at index 1, one per placeholder.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no notificationId column nothing can be matched, so the method returns
      // and leaves every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "notificationId");
      if (_itemKeyIndex == -1) {
        return;
      }
      // The select names its columns, so their positions are fixed and need no lookup.
      final int _cursorIndexOfId = 0;
      final int _cursorIndexOfUpdateToken = 1;
      final int _cursorIndexOfNotificationId = 2;
      final int _cursorIndexOfText = 3;
      final int _cursorIndexOfAction = 4;
      final int _cursorIndexOfUrl = 5;
      final int _cursorIndexOfStyle = 6;
      while (_cursor.moveToNext()) {
        final long _tmpKey;
        _tmpKey = _cursor.getLong(_itemKeyIndex);
        final ArrayList<NotificationButtonEntity> _tmpRelation = _map.get(_tmpKey);
        // A button whose notificationId is not in the map is skipped rather than added.
        if (_tmpRelation != null) {
          final NotificationButtonEntity _item_1;
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          final String _tmpUpdateToken;
          _tmpUpdateToken = _cursor.getString(_cursorIndexOfUpdateToken);
          final long _tmpNotificationId;
          _tmpNotificationId = _cursor.getLong(_cursorIndexOfNotificationId);
          final String _tmpText;
          _tmpText = _cursor.getString(_cursorIndexOfText);
          final Button.Action _tmpAction;
          // A NULL action stays null; only stored text goes through the converter, which throws on
          // unknown names.
          if (_cursor.isNull(_cursorIndexOfAction)) {
            _tmpAction = null;
          } else {
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAction);
            _tmpAction = __Action_stringToEnum(_tmp);
          }
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final Button.Style _tmpStyle;
          if (_cursor.isNull(_cursorIndexOfStyle)) {
            _tmpStyle = null;
          } else {
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfStyle);
            _tmpStyle = __Style_stringToEnum(_tmp_1);
          }
          _item_1 = new NotificationButtonEntity(_tmpId,_tmpUpdateToken,_tmpNotificationId,_tmpText,_tmpAction,_tmpUrl,_tmpStyle);
          // Buttons are appended in cursor order; the query sets no ORDER BY, so no order among
          // buttons is enforced.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
