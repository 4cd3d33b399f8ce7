// Stand-in for an obfuscated Mintegral SDK report (not served): a report of some content, made through its builder.
package com.mbridge.msdk.foundation.same.report;

public final class s_2 {
    public final String content;

    private s_2(String content) { this.content = content; }

    public static final class a_2 {
        private final String content;

        public a_2(String content) { this.content = content; }

        public s_2 a() { return new s_2(content); }
    }
}
