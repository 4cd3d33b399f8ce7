/*
 * Gives per-session access to IMMessageDao. The constructor copies the config DaoMaster
 * registered, gives the copy an identity scope of the requested type, and registers the DAO under
 * ChatMessageItem so the session's generic entity methods reach it.
 */
package com.database.im;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import chat.ChatMessageItem;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig imMessageDaoConfig;
    private final IMMessageDao imMessageDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's entity cache apart from other sessions built from the same
        // DaoMaster.
        imMessageDaoConfig = daoConfigMap.get(IMMessageDao.class).clone();
        imMessageDaoConfig.initIdentityScope(type);
        imMessageDao = new IMMessageDao(imMessageDaoConfig, this);
        registerDao(ChatMessageItem.class, imMessageDao);
    }

    /**
     * After this, loads return new objects read from the database rather than cached ones.
     */
    public void clear() {
        imMessageDaoConfig.clearIdentityScope();
    }

    public IMMessageDao getIMMessageDao() {
        return imMessageDao;
    }
}
