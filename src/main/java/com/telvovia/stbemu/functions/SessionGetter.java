package com.telvovia.stbemu.functions;


/**
 * Stateless mapper that calls getDatabase() on an AbstractDaoSession and returns the result.
 */
final class SessionGetter implements com.annimon.stream.function.Function {
    private static final SessionGetter INSTANCE = new SessionGetter();

    private SessionGetter() {
    }

    public static com.annimon.stream.function.Function getInstance() {
        return INSTANCE;
    }

    @Override
    public java.lang.Object apply(java.lang.Object object) {
        return ((org.greenrobot.greendao.AbstractDaoSession) object).getDatabase();
    }
}
