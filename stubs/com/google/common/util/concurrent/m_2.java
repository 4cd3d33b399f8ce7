// Stand-in for an obfuscated Guava class that media3-session uses (internal name); named only.
package com.google.common.util.concurrent;

public final class m_2 {
}
