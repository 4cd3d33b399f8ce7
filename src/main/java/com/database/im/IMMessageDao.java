/*
 * Maps ChatMessageItem objects to rows of one SQLite table for greenDAO. The static methods create
 * and drop the table, bindValues writes an entity's fields into statement slots, and readEntity
 * fills an entity from cursor columns. Both directions follow the order in Properties: slot n is
 * ordinal n-1, and cursor column offset+n is ordinal n. The Long _id key is assigned by SQLite on
 * insert and copied back into the entity.
 */
package com.database.im;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import chat.ChatMessageItem;
import com.cb.rtm.im.entity.Status;

/**
 * DAO for table "IMMESSAGE" (written in the generated style).
 */
public class IMMessageDao extends AbstractDao<ChatMessageItem, Long> {

    public static final String TABLENAME = "IMMESSAGE";

    /**
     * Each Property gives its ordinal, Java type, entity property name, primary-key flag and
     * column name. The ordinals 0 to 13 must match createTable's column order and the bind and
     * read code. Receiver_id maps the property peerId to the column RECEIVER_ID.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Message_id = new Property(1, String.class, "messageId", false, "MESSAGE_ID");
        public final static Property Channel_id = new Property(2, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property Sender_id = new Property(3, String.class, "senderId", false, "SENDER_ID");
        public final static Property Receiver_id = new Property(4, String.class, "peerId", false, "RECEIVER_ID");
        public final static Property Time_stamp = new Property(5, long.class, "timestamp", false, "TIME_STAMP");
        public final static Property Is_read = new Property(6, boolean.class, "isRead", false, "IS_READ");
        public final static Property Identity = new Property(7, int.class, "identity", false, "IDENTITY");
        public final static Property App_id = new Property(8, String.class, "appId", false, "APP_ID");
        public final static Property Message_type = new Property(9, int.class, "messageType", false, "MESSAGE_TYPE");
        public final static Property Content = new Property(10, String.class, "content", false, "CONTENT");
        public final static Property Storage_key = new Property(11, String.class, "storageKey", false, "STORAGE_KEY");
        public final static Property Status = new Property(12, String.class, "status", false, "STATUS");
        public final static Property Extra = new Property(13, String.class, "extra", false, "EXTRA");
    }

    public IMMessageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * ifNotExists applies to both the table and the index statement, so a repeat call with true
     * does nothing; with false, calling it on an existing table fails in execSQL.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"IMMESSAGE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"MESSAGE_ID\" TEXT,\"CHANNEL_ID\" TEXT," +
                "\"SENDER_ID\" TEXT,\"RECEIVER_ID\" TEXT,\"TIME_STAMP\" INTEGER,\"IS_READ\" INTEGER," +
                "\"IDENTITY\" INTEGER,\"APP_ID\" TEXT,\"MESSAGE_TYPE\" INTEGER,\"CONTENT\" TEXT," +
                "\"STORAGE_KEY\" TEXT,\"STATUS\" TEXT,\"EXTRA\" TEXT);");
        // No two rows may share a MESSAGE_ID, though SQLite still allows many rows whose
        // MESSAGE_ID is NULL.
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_IMMESSAGE_MESSAGE_ID ON \"IMMESSAGE\" (\"MESSAGE_ID\" ASC);");
    }

    public static void dropTable(Database db, boolean ifExists) {
        db.execSQL("DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IMMESSAGE\"");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChatMessageItem entity) {
        // Statements are reused between entities, so a slot that bindOptional skips for a null
        // value binds as NULL rather than keeping the previous entity's value.
        stmt.clearBindings();
        // A null id leaves _id NULL, and SQLite then assigns the next AUTOINCREMENT value, which
        // updateKeyAfterInsert copies back.
        bindOptional(stmt, 1, entity.getId());
        bindOptional(stmt, 2, entity.getMessageId());
        bindOptional(stmt, 3, entity.getChannelId());
        bindOptional(stmt, 4, entity.getSenderId());
        bindOptional(stmt, 5, entity.getPeerId());
        // Timestamp, read flag, identity and message type are primitives and always bound; isRead
        // becomes 1 or 0.
        stmt.bindLong(6, entity.getTimestamp());
        stmt.bindLong(7, entity.isRead() ? 1L : 0L);
        stmt.bindLong(8, entity.getIdentity());
        bindOptional(stmt, 9, entity.getAppId());
        stmt.bindLong(10, entity.getMessageType());
        bindOptional(stmt, 11, entity.getContent());
        bindOptional(stmt, 12, entity.getStorageKey());
        // Status is stored by its enum constant name and read back with Status.valueOf, so
        // renaming a constant leaves older rows unreadable; getStatus() must be non-null here.
        stmt.bindString(13, entity.getStatus().name());
        bindOptional(stmt, 14, entity.getExtra());
    }

    /**
     * Binds a Long as an integer and any other non-null value as a String. A null value binds
     * nothing and relies on the clearBindings call above.
     */
    private static void bindOptional(DatabaseStatement stmt, int index, Object value) {
        if (value instanceof Long) {
            stmt.bindLong(index, (Long) value);
        } else if (value != null) {
            stmt.bindString(index, (String) value);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChatMessageItem entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id gives a null key rather than 0.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public ChatMessageItem readEntity(Cursor cursor, int offset) {
        ChatMessageItem entity = new ChatMessageItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ChatMessageItem entity, int offset) {
        entity.setId(readKey(cursor, offset));
        entity.setMessageId(cursor.getString(offset + 1));
        entity.setChannelId(cursor.getString(offset + 2));
        entity.setSenderId(cursor.getString(offset + 3));
        entity.setPeerId(cursor.getString(offset + 4));
        entity.setTimestamp(cursor.getLong(offset + 5));
        // Any non-zero IS_READ value reads as true.
        entity.setRead(cursor.getShort(offset + 6) != 0);
        entity.setIdentity(cursor.getInt(offset + 7));
        entity.setAppId(cursor.getString(offset + 8));
        entity.setMessageType(cursor.getInt(offset + 9));
        entity.setContent(cursor.getString(offset + 10));
        entity.setStorageKey(cursor.getString(offset + 11));
        // A NULL STATUS reads as Status.SENDING; any other text must match a Status constant name
        // exactly, or valueOf throws.
        entity.setStatus(cursor.isNull(offset + 12) ? Status.SENDING : Status.valueOf(cursor.getString(offset + 12)));
        entity.setExtra(cursor.getString(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(ChatMessageItem entity, long rowId) {
        // rowId is the new _id; writing it into the entity lets later update or delete calls find
        // the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ChatMessageItem entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(ChatMessageItem entity) {
        // An entity whose id is still null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
