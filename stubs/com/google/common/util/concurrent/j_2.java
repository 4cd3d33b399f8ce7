// Stand-in for an obfuscated Guava future that media3-session uses (internal name): its holder completes it with set.
package com.google.common.util.concurrent;

public final class j_2 extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }
}
