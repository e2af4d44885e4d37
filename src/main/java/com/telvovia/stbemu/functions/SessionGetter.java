package com.telvovia.stbemu.functions;


/**
 * Stateless mapper that calls getDatabase() on an AbstractDaoSession and returns the result.
 */
final class SessionGetter implements com.b.a.a.c_2 {
    private static final SessionGetter INSTANCE = new SessionGetter();

    private SessionGetter() {
    }

    public static com.b.a.a.c_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object a(java.lang.Object object) {
        return ((org.greenrobot.greendao.AbstractDaoSession) object).getDatabase();
    }
}
